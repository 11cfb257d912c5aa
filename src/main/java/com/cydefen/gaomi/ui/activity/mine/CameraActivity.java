package com.cydefen.gaomi.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cydefen.gaomi.base.BaseActivity;

import java.io.File;

/**
 * Takes an ID card photo with the device camera and returns its path as the "result" extra.
 * Status 1 is the front of the card, 2 the back.
 */
public class CameraActivity extends BaseActivity {

    private static final int REQUEST_CAMERA = 19;
    private File imageFile;

    public static void navToCamera(Activity activity, int status) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("status", status);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected int setLayoutId() {
        // No content of its own: the camera app is shown instead.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String name = getIntent().getIntExtra("status", 1) == 2 ? "idcard_negative.jpg" : "idcard_positive.jpg";
        imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The app allows file:// uris (see App), so the camera writes straight into imageFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        if (intent.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && imageFile.exists()) {
                Intent intent = new Intent();
                intent.putExtra("result", imageFile.getPath());
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
