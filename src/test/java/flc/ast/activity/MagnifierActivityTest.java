/*
 * Robolectric test of the magnifier screen that grants the camera permission and routes the media
 * store to a temp file. It then checks the camera setup, zoom slider, torch toggle, picture saving
 * and back button. Last, it checks that a denied permission hides the slider and leaves the camera
 * mode unset.
 */
package flc.ast.activity;

import static flc.ast.activity.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.Utils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import gkd.lp.luo.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    /** Stands in for the system's media store: every picture inserted is written to one file. */
    static class MediaStore extends ContentProvider {

        /**
         * File that every opened media Uri reads and writes, whatever the Uri.
         */
        final File file;

        MediaStore(File file) {
            this.file = file;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns a fixed child Uri so the saver gets something it can open; openFile ignores
            // the Uri anyway.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void zoomsLightsAndSavesAPicture() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // utilcode needs the application before its helpers, such as the toast read later, can
        // run.
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The picture saved through the media store ends up in this file, which is decoded below.
        File album = File.createTempFile("album", ".png");
        album.deleteOnExit();
        MediaStore store = new MediaStore(album);
        ProviderInfo info = new ProviderInfo();
        // "media" is the media store's authority, so the app's inserts and file opens on media
        // Uris reach this provider.
        info.authority = "media";
        store.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal("media", store);

        MagnifierActivity activity = Robolectric.setupActivity(MagnifierActivity.class);
        CameraView camera = activity.findViewById(R.id.cameraView);
        SeekBar slider = activity.findViewById(R.id.sbMagnifierZoom);
        assertEquals(Mode.PICTURE, camera.mode);
        assertSame(activity, camera.lifecycleOwner);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The slider has a maximum of 100 here, so progress 50 is expected to become zoom 0.5.
        slider.setProgress(50);
        assertEquals(0.5f, camera.zoom, 0f);
        View flash = activity.findViewById(R.id.ivMagnifierFlash);
        // Each click toggles the flash: OFF to TORCH, then back to OFF.
        flash.performClick();
        assertEquals(Flash.TORCH, camera.flash);
        flash.performClick();
        assertEquals(Flash.OFF, camera.flash);

        View shot = activity.findViewById(R.id.ivMagnifierShot);
        shot.performClick();
        // The camera posts the picture result to the main looper, so the button stays disabled
        // until idle() runs that post and the screen enables it again.
        assertFalse(shot.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shot.isEnabled());
        // decodeFile returns null if nothing was written, so a failed save fails on the width
        // check below.
        Bitmap saved = BitmapFactory.decodeFile(album.getPath());
        assertEquals(1080, saved.getWidth());
        assertEquals(1920, saved.getHeight());
        assertEquals(activity.getString(R.string.pic_save_to_album), toastText());
        activity.findViewById(R.id.ivMagnifierBack).performClick();
        assertTrue(activity.isFinishing());

        // With the permission withdrawn, a new activity must skip the camera setup: the slider is
        // hidden and the mode is never set.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.setupActivity(MagnifierActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.sbMagnifierZoom).getVisibility());
        assertNull(((CameraView) activity.findViewById(R.id.cameraView)).mode);
    }
}
