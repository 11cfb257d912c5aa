package standin.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host stand-ins for the phone's own apps that the app hands work to (Robolectric has none): the
 * camera, the gallery, the crop app, and the document viewer's package. install() puts the
 * media store in place and lists them with the package manager as installed apps; they are
 * started like any screen.
 */
public class DeviceApps {

    public static final String VIEWER = "cn.wps.moffice_eng";

    public static void install(Application app) {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        register(pm, new ComponentName("standin.host", Camera.class.getName()), MediaStore.ACTION_IMAGE_CAPTURE, null, Intent.CATEGORY_DEFAULT);
        register(pm, new ComponentName("standin.host", Gallery.class.getName()), Intent.ACTION_PICK, "image/*", Intent.CATEGORY_DEFAULT);
        register(pm, new ComponentName("standin.host", Crop.class.getName()), "com.android.camera.action.CROP", "image/*", Intent.CATEGORY_DEFAULT);
        // the viewer is only listed: what the app hands it is printed by Device
        register(pm, new ComponentName(VIEWER, VIEWER + ".Viewer"), Intent.ACTION_MAIN, null, Intent.CATEGORY_LAUNCHER);
    }

    static void register(ShadowPackageManager pm, ComponentName app, String action, String type, String category) {
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        try {
            if (type != null) filter.addDataType(type);
            pm.addIntentFilterForActivity(app, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small real picture, one solid colour, in the format its name says (JPEG unless .png). */
    public static void picture(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture(out, file.getName().toLowerCase().endsWith(".png"), width, height);
        }
    }

    static void picture(OutputStream out, boolean png, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF5B8DB8);
        bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
    }

    /** Stand-in for the camera app: takes a photo into the place the app names (EXTRA_OUTPUT). */
    public static class Camera extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                picture(out, false, 320, 200);
                setResult(RESULT_OK);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    /** Stand-in for the gallery app: the person picks the newest picture on the device's storage. */
    public static class Gallery extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            List<File> pictures = new ArrayList<>();
            MediaStoreProvider.collect(Environment.getExternalStorageDirectory(), pictures);
            File newest = null;
            for (File picture : pictures) {
                if (newest == null || picture.lastModified() >= newest.lastModified()) newest = picture;
            }
            if (newest == null) setResult(RESULT_CANCELED);
            else setResult(RESULT_OK, new Intent().setData(Uri.fromFile(newest)));
            finish();
        }
    }

    /** Stand-in for the crop app: cuts the middle square and scales it to outputX x outputY, given back as "data". */
    public static class Crop extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            Bitmap picture = BitmapFactory.decodeFile(getIntent().getData().getPath());
            if (picture == null) {
                setResult(RESULT_CANCELED);
            } else {
                int side = Math.min(picture.getWidth(), picture.getHeight());
                Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
                Bitmap cropped = Bitmap.createScaledBitmap(square, getIntent().getIntExtra("outputX", side), getIntent().getIntExtra("outputY", side), true);
                setResult(RESULT_OK, new Intent().putExtra("data", cropped));
            }
            finish();
        }
    }
}
