/*
 * Copies the image whose URI arrives as the launching intent's data into app-private storage when
 * the save button is clicked. It then exposes the copy through a static field and opens the share
 * screen. onCreate only wires the save button, and onClick does all the work. Any failure shows a
 * toast and keeps the user on this screen.
 */
package com.bravirex.couple.photoeditor.Couplephotoframe.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravirex.couple.photoeditor.Couplephotoframe.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class Couplephotoeditor_Image_Edit_Screen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static so the share screen can read it after being started; it is assigned only after the
     * copy succeeds, so a failed save leaves the previous value.
     */
    public static File savedImageFile;

    @Override
    public void onClick(View v) {
        // Named by the current time in milliseconds; Files.copy without REPLACE_EXISTING throws if
        // that name already exists.
        File file = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            Files.copy(in, file.toPath());
            savedImageFile = file;
            startActivity(new Intent(this, Couplephotoeditor_ShareActivity.class));
        } catch (Exception ex) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.couplephotoeditor_activity_edit);
        findViewById(R.id.save).setOnClickListener(this);
    }
}
