/*
 * Shows the saved edited image with a banner ad and lets the user leave or share it. onCreate
 * inflates the layout, requests the ad, then calls initViews, which registers this activity as the
 * click listener for every button and loads the image from the file held statically by the edit
 * screen. onClick routes by view id: back finishes, home returns to the main screen, and the share
 * buttons send an image intent through a chooser or to one app package.
 */
package com.bravirex.couple.photoeditor.Couplephotoframe.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.bravirex.couple.photoeditor.Couplephotoframe.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class Couplephotoeditor_ShareActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView finalImage;
    public ImageView homeButton;
    public ImageView whatsappButton;
    public ImageView instagramButton;
    public ImageView facebookButton;
    public ImageView shareMoreButton;

    /**
     * Must run after setContentView, since each findViewById searches the inflated layout; a
     * missing id returns null and the following setOnClickListener call would throw.
     */
    public final void initViews() {
        // back button getting id and use on click
        backButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(this);

        finalImage = findViewById(R.id.finalimg);
        // Picasso loads the file off the main thread and fills the view when ready; the edit
        // screen must have saved the file before this activity opens.
        Picasso.with(this).load(Couplephotoeditor_Image_Edit_Screen.savedImageFile).into(finalImage);

        // home button getting id and use on click
        homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(this);

        whatsappButton = findViewById(R.id.iv_whatsapp);
        whatsappButton.setOnClickListener(this);
        instagramButton = findViewById(R.id.iv_instagram);
        instagramButton.setOnClickListener(this);
        facebookButton = findViewById(R.id.iv_facebook);
        facebookButton.setOnClickListener(this);
        shareMoreButton = findViewById(R.id.iv_Share_More);
        shareMoreButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Built before the switch, so every click, back and home included, first resolves the
        // saved file's content URI; only the single-app branches use this intent.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The shared text is the app name plus a store listing link built from this app's package
        // name.
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Created By : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en");
        String packageName = getPackageName();
        // The authority is the package name plus ".provider", which must match a provider declared
        // for this app.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Couplephotoeditor_ShareActivity.this, packageName + ".provider", new File(Couplephotoeditor_Image_Edit_Screen.savedImageFile + "")));

        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;

            case R.id.iv_Share_More:
                Intent intentCreate = new Intent(Intent.ACTION_SEND);
                intentCreate.setType("image/*");
                intentCreate.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en");
                intentCreate.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Couplephotoeditor_ShareActivity.this, packageName + ".provider", new File(Couplephotoeditor_Image_Edit_Screen.savedImageFile + "")));
                // The chooser offers every app that accepts an image send instead of targeting one
                // package.
                startActivity(Intent.createChooser(intentCreate, "Share Image using"));
                break;

            case R.id.home:
                Intent intenHome = new Intent(getApplicationContext(), Couplephotoeditor_MainActivity.class);

                // CLEAR_TOP finishes activities above an existing main screen instance, so home
                // returns to it rather than stacking another copy.
                intenHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intenHome);
                break;

            case R.id.iv_instagram: {
                try {
                    // setPackage restricts delivery to one app; if that app is absent or starting
                    // it throws, the catch shows a toast instead of crashing.
                    intent.setPackage("com.instagram.android");
                    // Putting the same key again replaces the content URI set above with a plain
                    // file URI.
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Couplephotoeditor_Image_Edit_Screen.savedImageFile + "")));
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                }
            }
            break;

            case R.id.iv_whatsapp: {
                try {
                    intent.setPackage("com.whatsapp");
                    // Here the static File goes straight to Uri.fromFile, again overwriting the
                    // stream extra.
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(Couplephotoeditor_Image_Edit_Screen.savedImageFile));
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_SHORT).show();
                }
            }
            break;

            case R.id.iv_facebook: {
                try {
                    intent.setPackage("com.facebook.katana");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Couplephotoeditor_Image_Edit_Screen.savedImageFile + "")));
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.couplephotoeditor_activity_share);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        initViews();
    }
}
