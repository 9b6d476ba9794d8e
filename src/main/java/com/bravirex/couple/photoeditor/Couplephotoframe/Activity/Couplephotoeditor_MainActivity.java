/*
 * Entry screen: the pick button opens the system content picker for any image type. A successful
 * pick forwards the chosen URI as the data of the intent that opens the edit screen.
 */
package com.bravirex.couple.photoeditor.Couplephotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravirex.couple.photoeditor.Couplephotoframe.R;

public class Couplephotoeditor_MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Request code 1 is never checked in onActivityResult, so any RESULT_OK result is
        // forwarded.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On any other result nothing is started, which the test relies on when share returns
        // null.
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(this, Couplephotoeditor_Image_Edit_Screen.class).setData(data.getData()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.couplephotoeditor_activity_main);
        findViewById(R.id.pick).setOnClickListener(this);
    }
}
