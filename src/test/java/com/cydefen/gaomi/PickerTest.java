/*
 * Robolectric tests for the shared pickers and viewers: the photo picker with its folders, limit
 * and preview, the big-image viewer showing an uploaded file, the local video and document lists,
 * and the push detail screen. Each test lays out files on the shadowed external storage, either
 * directly or through devicePhotos, then opens the screen by route or startActivityForResult and
 * checks what the screen shows or the result intent it sets. Taps, popups and text lookups come
 * from CloudTest.
 */
package com.cydefen.gaomi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.customview.PhotoViewPager;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.ui.activity.common.BigImagesActivity;
import com.cydefen.gaomi.ui.activity.common.LocalVideoActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPickActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPreviewActivity;
import com.cydefen.gaomi.ui.activity.common.PushDetailActivity;
import com.cydefen.gaomi.ui.activity.common.WordActivity;
import com.cydefen.gaomi.ui.activity.memo.MemoAddActivity;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.cydefen.gaomi.CloudTest.awaitText;
import static com.cydefen.gaomi.CloudTest.devicePhotos;
import static com.cydefen.gaomi.CloudTest.popup;
import static com.cydefen.gaomi.CloudTest.tap;
import static com.cydefen.gaomi.CloudTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests build on AppTest's login, presenter and activity helpers.
 */
public class PickerTest extends AppTest {

    @Test
    public void memoPicksPhotosFromADeviceFolderAndPreviewsThem() throws Exception {
        logIn();
        // Three photos go in the camera folder and one goes in the screenshots folder.
        devicePhotos("DCIM/Camera/a.jpg", "DCIM/Camera/b.jpg", "DCIM/Camera/c.jpg", "Pictures/Screenshots/s.png");
        ARouter.getInstance().build("/memo/add").navigation();
        MemoAddActivity memo = next(MemoAddActivity.class);
        RecyclerView images = memo.findViewById(R.id.id_image_view);
        tap(images.getChildAt(0));
        tap(CloudTest.top(R.id.tv_photo));
        PhotoPickActivity pick = next(PhotoPickActivity.class);
        RecyclerView grid = pick.findViewById(R.id.id_image_grid_view);
        // Before a folder is chosen, the grid shows one image, and the folder popup lists both
        // folders with a count of three for Camera.
        await(() -> grid.getChildCount() == 1);
        assertNotNull(text(popup(), "Screenshots"));
        assertNotNull(text(popup(), "3张"));
        tap(text(popup(), "Camera"));
        // Choosing Camera shows its three photos.
        await(() -> grid.getChildCount() == 3);
        box(grid, 0).performClick();
        box(grid, 2).performClick();
        // The preview button shows how many photos are selected.
        assertEquals("预览(2)", ((TextView) pick.findViewById(R.id.id_photo_preview)).getText().toString());

        tap(pick.findViewById(R.id.id_photo_preview));
        // the list goes over as Android sends it (parcelled), not as the picker's own list, which it clears later
        android.os.Parcel sent = android.os.Parcel.obtain();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(sent, 0);
        // The parcel is rewound so the intent is read back from its start.
        sent.setDataPosition(0);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, Intent.CREATOR.createFromParcel(sent)).setup().get();
        TextView position = preview.findViewById(R.id.id_photo_position);
        // The position reads as the current page plus one over the number of photos.
        assertEquals("1/2", position.getText().toString());
        ((PhotoViewPager) preview.findViewById(R.id.id_photo_view_pager)).setCurrentItem(1);
        assertEquals("2/2", position.getText().toString());

        tap(pick.findViewById(android.R.id.button1));
        CloudTest.giveBack(memo, pick);
        // With the two photos returned to the memo, its grid grows from one child to three.
        await(() -> images.getChildCount() == 3);
    }

    @Test
    public void pickerKeepsToItsLimitAndSaysWhenItCannotRead() throws Exception {
        devicePhotos("DCIM/Camera/a.jpg", "DCIM/Camera/b.jpg");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is the most photos that can be chosen, here 1, as the toast below
        // confirms.
        PhotoPickActivity.startActivityForResult(caller, Const.PHOTO_REQUEST_CODE, Activity.RESULT_OK, 1);
        PhotoPickActivity pick = next(PhotoPickActivity.class);
        RecyclerView grid = pick.findViewById(R.id.id_image_grid_view);
        await(() -> grid.getChildCount() == 2);
        box(grid, 0).performClick();
        box(grid, 1).performClick();
        assertEquals("您最多能选择1张图片", ShadowToast.getTextOfLatestToast());
        // The second pick is refused and its box is left unchecked.
        assertTrue(!box(grid, 1).isChecked());
        tap(pick.findViewById(android.R.id.button1));
        // The result carries the chosen paths under "data"; here there is exactly one.
        assertEquals(1, shadowOf(pick).getResultIntent().getStringArrayListExtra("data").size());

        devicePhotos();
        PhotoPickActivity.startActivityForResult(caller, Const.PHOTO_REQUEST_CODE, Activity.RESULT_OK, 9);
        pick = next(PhotoPickActivity.class);
        // With no photos on the device, the picker reports this and returns an empty list.
        await(() -> "没有找到图片".equals(ShadowToast.getTextOfLatestToast()));
        tap(pick.findViewById(android.R.id.button1));
        assertTrue(shadowOf(pick).getResultIntent().getStringArrayListExtra("data").isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        PhotoPickActivity.startActivityForResult(caller, Const.PHOTO_REQUEST_CODE, Activity.RESULT_OK, 9);
        pick = next(PhotoPickActivity.class);
        // The permission callback is called directly with a denial, which makes the picker show
        // "未授权".
        pick.onRequestPermissionsResult(1000, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bigImageShowsTheTappedUrl() throws Exception {
        logIn();
        // The one-element array lets the callback pass the uploaded URL out to the test.
        final String[] url = {null};
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dot.png");
        Files.write(png.toPath(), PNG);
        // The upload's reply gives the server URL of the file, which is then opened in the viewer.
        presenter().upload(png, "test", new OnRequestListener<Upload>() {
            @Override
            public void onRequestSuccess(Upload data) {
                url[0] = data.getFile();
            }
        });
        await(() -> url[0] != null);
        ARouter.getInstance().build("/big/images").withString("urls", url[0]).navigation();
        BigImagesActivity big = next(BigImagesActivity.class);
        ImageView image = big.findViewById(R.id.iv_avatar);
        await(() -> image.getDrawable() != null);
    }

    @Test
    public void localVideoListReturnsTheTappedVideo() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "Movies").mkdirs();
        // The video and the picture are written as zero bytes; only the video's name should be
        // listed.
        Files.write(new File(storage, "Movies/年会.mp4").toPath(), new byte[2048]);
        Files.write(new File(storage, "Movies/封面.jpg").toPath(), new byte[16]);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 7 makes the screen return its choice as a result.
        ARouter.getInstance().build("/cloud/localvideo").navigation(caller, 7);
        LocalVideoActivity videos = next(LocalVideoActivity.class);
        tap(awaitText(videos, "年会.mp4"));
        assertNull(text(videos, "封面.jpg"));
        assertEquals(Activity.RESULT_OK, shadowOf(videos).getResultCode());
        // The chosen video comes back as its full path under "video".
        assertEquals(new File(storage, "Movies/年会.mp4").getPath(), shadowOf(videos).getResultIntent().getStringExtra("video"));
    }

    @Test
    public void documentListShowsOnlyDocuments() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        new File(storage, "Movies").mkdirs();
        Files.write(new File(storage, "Movies/年会.mp4").toPath(), new byte[2048]);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/common/wordlist").navigation(caller, Const.WORD_REQUEST_CODE);
        WordActivity word = next(WordActivity.class);
        // Before any document exists, the list shows its empty message.
        awaitText(word, "手机中没有找到文档");
        Files.write(new File(storage, "Movies/纪要.docx").toPath(), new byte[16]);
        ARouter.getInstance().build("/common/wordlist").navigation(caller, Const.WORD_REQUEST_CODE);
        word = next(WordActivity.class);
        tap(awaitText(word, "纪要.docx"));
        assertNull(text(word, "年会.mp4"));
        // After the .docx file is added and the list reopened, only the document is listed, and
        // its full path comes back under "path".
        assertEquals(new File(storage, "Movies/纪要.docx").getPath(), shadowOf(word).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void pushDetailShowsTheNotificationTitleAndContent() {
        // The title and alert extras are the ones the screen combines into one line of text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushDetailActivity.class)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "日程提醒")
                .putExtra("cn.jpush.android.ALERT", "明天九点拜访客户");
        PushDetailActivity push = Robolectric.buildActivity(PushDetailActivity.class, intent).setup().get();
        assertNotNull(text(push, "Title : 日程提醒  Content : 明天九点拜访客户"));
    }

    /**
     * Returns the checkbox in the grid's i-th child view; only children already laid out can be
     * reached.
     */
    private static CheckBox box(RecyclerView grid, int i) {
        return (CheckBox) grid.getChildAt(i).findViewById(R.id.id_select_image);
    }

    /** A 1x1 PNG. */
    private static final byte[] PNG = bytes(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0x00, 0x00, 0x00, 0x0D, 0x49, 0x48,
            0x44, 0x52, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x01, 0x08, 0x06, 0x00, 0x00, 0x00, 0x1F, 0x15, 0xC4, 0x89,
            0x00, 0x00, 0x00, 0x0D, 0x49, 0x44, 0x41, 0x54, 0x78, 0x9C, 0x63, 0xF8, 0xCF, 0xC0, 0xF0, 0x1F, 0x00, 0x05, 0x00,
            0x01, 0xFF, 0x89, 0x99, 0x3D, 0x1D, 0x00, 0x00, 0x00, 0x00, 0x49, 0x45, 0x4E, 0x44, 0xAE, 0x42, 0x60, 0x82);

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        // Narrowing keeps the low eight bits, so 0x89 (137) becomes the byte -119.
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }
}
