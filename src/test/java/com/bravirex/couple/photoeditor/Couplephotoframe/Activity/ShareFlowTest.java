/*
 * Robolectric test that walks the whole flow through real activities: launch intent, main screen,
 * simulated picker result, edit screen, save, then share screen. Each next activity is built by
 * open from the intent the shadow recorded, rather than actually started. share returns null as
 * soon as a step starts nothing. shareFlow covers a cancelled pick, a missing file, and a good
 * save followed by each share-screen button.
 */
package com.bravirex.couple.photoeditor.Couplephotoframe.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;

import com.bravirex.couple.photoeditor.Couplephotoframe.R;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareFlowTest {

    private static Activity open(Intent intent) throws Exception {
        // A null intent means the previous screen started nothing, so null is passed on. The class
        // comes from the component name, so the intent must be explicit.
        return intent == null ? null : Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    // Starts the app, saves its screen as target/start.png, picks path and saves it.
    private Couplephotoeditor_ShareActivity share(String path, int resultCode) throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var main = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Native graphics mode lets the main screen render into this 320 by 470 bitmap. The PNG
        // written from it is later picked as the image.
        var bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        main.getWindow().getDecorView().draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
        main.findViewById(R.id.pick).performClick();
        // Answers the picker intent started by the click with a file URI for path. When cancelled,
        // main ignores the URI.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), resultCode, new Intent().setData(Uri.fromFile(new File(path))));
        var edit = open(shadowOf(main).getNextStartedActivity());
        if (edit != null) edit.findViewById(R.id.save).performClick();
        return edit == null ? null : (Couplephotoeditor_ShareActivity) open(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void shareFlow() throws Exception {
        assertNull(share("target/start.png", Activity.RESULT_CANCELED));
        // No file named missing exists, so opening the stream fails, the edit screen shows the
        // toast and starts nothing.
        assertNull(share("missing", Activity.RESULT_OK));
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        var share = share("target/start.png", Activity.RESULT_OK);
        // Polls at most 99 rounds, each sleeping 20 ms then running main-looper tasks, until the
        // share screen's image view gets a drawable.
        for (int i = 0; i < 99 && share.finalImage.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        assertNotNull(share.finalImage.getDrawable());
        share.whatsappButton.performClick();
        assertEquals("com.whatsapp", shadowOf(share).getNextStartedActivity().getPackage());
        share.shareMoreButton.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        share.homeButton.performClick();
        sent = shadowOf(share).getNextStartedActivity();
        // Exact equality: the home intent must carry CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, sent.getFlags());
        assertTrue(open(sent) instanceof Couplephotoeditor_MainActivity);
        // From here startActivity throws when nothing resolves the intent, so the Instagram button
        // hits its not-installed toast.
        shadowOf(share.getApplication()).checkActivities(true);
        share.instagramButton.performClick();
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());
        share.backButton.performClick();
        assertTrue(share.isFinishing());
    }
}
