/*
 * Drives the cloud-storage screens end to end under Robolectric. Each test logs in, opens the home
 * screen through ARouter, taps views found by their shown text or id, and asserts on toasts,
 * started intents and later search results. Results of picker screens reach their caller only
 * through giveBack, which calls receiveResult itself. The helpers folder, store and search call
 * UserPresenter directly and wait on its success listener, so setup and checks go around the UI.
 * View lookup walks the live view trees of every shown window, which roots finds by reflection.
 */
package com.cydefen.gaomi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.listener.OnRequestListener;
import com.cydefen.gaomi.pojo.CloudSearch;
import com.cydefen.gaomi.pojo.Upload;
import com.cydefen.gaomi.presenter.UserPresenter;
import com.cydefen.gaomi.ui.activity.cloud.ChooseFolderActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudClassifyListActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudDocDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudFileDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudPhotoDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudSearchActivity;
import com.cydefen.gaomi.ui.activity.cloud.CloudVideoDetailActivity;
import com.cydefen.gaomi.ui.activity.cloud.HomeCloudActivity;
import com.cydefen.gaomi.ui.activity.common.PhotoPickActivity;
import com.cydefen.gaomi.ui.activity.common.WordActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.host.DeviceApps;
import standin.host.MediaStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CloudTest extends AppTest {

    /**
     * Creating a folder from the floating button's popup starts a home screen. The photo then
     * reaches the folder through PhotoPickActivity, and the upload counts only when the reopened
     * folder lists it and the detail title matches.
     */
    @Test
    public void folderTakesPicturesFromThePicker() throws Exception {
        logIn();
        // Exactly one picture is left on the device, so the picker grid settles at one child.
        devicePhotos("DCIM/Camera/IMG_1.jpg");
        HomeCloudActivity home = openHome();
        tap(home.findViewById(R.id.btn_float));
        tap(top(R.id.tv_upload_folder));
        input("合同");
        // peekNextStartedActivity leaves the intent queued, so next(...) below can still take the
        // started screen.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        home = next(HomeCloudActivity.class);
        tap(awaitText(home, "合同"));
        CloudFileDetailActivity folder = next(CloudFileDetailActivity.class);
        tap(folder.findViewById(R.id.btn_float));
        tap(top(R.id.tv_upload_photo));
        PhotoPickActivity pick = next(PhotoPickActivity.class);
        RecyclerView grid = pick.findViewById(R.id.id_image_grid_view);
        await(() -> grid.getChildCount() == 1);
        // Clicking the only cell's selection box picks the picture; button1 then confirms the
        // pick.
        grid.getChildAt(0).findViewById(R.id.id_select_image).performClick();
        tap(pick.findViewById(android.R.id.button1));
        // The result goes to the folder screen, not home, because the folder screen started the
        // picker.
        giveBack(folder, pick);
        await(() -> "上传完成".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping the folder row again opens a fresh folder screen whose list is loaded after the
        // upload finished.
        tap(text(home, "合同"));
        folder = next(CloudFileDetailActivity.class);
        tap(awaitText(folder, "IMG_1.jpg"));
        CloudPhotoDetailActivity photo = next(CloudPhotoDetailActivity.class);
        assertEquals("IMG_1.jpg", ((TextView) photo.findViewById(android.R.id.title)).getText().toString());
    }

    /**
     * Uploads one document, two of three device pictures and one video. Each category list then
     * shows only its own kind, and the recent tab lists today's date and the new names.
     */
    @Test
    public void homeUploadsDocumentsAndPictures() throws Exception {
        logIn();
        File doc = new File(Environment.getExternalStorageDirectory(), "报价单.pdf");
        doc.getParentFile().mkdirs();
        // Only the PDF header bytes are written; the test checks listing and opening by name, not
        // content.
        Files.write(doc.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        HomeCloudActivity home = openHome();
        tap(home.findViewById(R.id.btn_float));
        tap(top(R.id.tv_upload_doc));
        WordActivity word = next(WordActivity.class);
        tap(awaitText(word, "报价单.pdf"));
        giveBack(home, word);
        await(() -> "上传完成".equals(ShadowToast.getTextOfLatestToast()));
        tap(home.findViewById(R.id.tv_doc));
        CloudClassifyListActivity docs = next(CloudClassifyListActivity.class);
        tap(awaitText(docs, "报价单.pdf"));
        // A document row starts an outside viewer. The intent must target DeviceApps.VIEWER and
        // carry a URI ending in .pdf.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeviceApps.VIEWER, viewer.getComponent().getPackageName());
        assertTrue(viewer.getDataString().endsWith(".pdf"));

        // pictures and a video through the gallery
        devicePhotos("DCIM/Camera/门店.jpg", "DCIM/Camera/柜台.jpg", "DCIM/Camera/招牌.jpg");
        // This video sits among the pictures. The photo gallery must not list it, and the video
        // gallery must.
        Files.write(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/开业.mp4").toPath(), new byte[]{0, 0, 0, 24});
        tap(home.findViewById(R.id.btn_float));
        tap(top(R.id.tv_upload_photo));
        PictureSelectorActivity gallery = next(PictureSelectorActivity.class);
        // assertNull on text(...) means no shown view in the gallery contains the name.
        assertNull(text(gallery, "开业.mp4"));
        tap(text(gallery, "门店.jpg"));
        tap(text(gallery, "柜台.jpg"));
        tap(gallery.findViewById(android.R.id.button1));
        giveBack(home, gallery);
        // Two pictures were picked, so the wait expects exactly two more toasts than were counted
        // here.
        final int toasts = ShadowToast.shownToastCount();
        await(() -> ShadowToast.shownToastCount() == toasts + 2);
        tap(home.findViewById(R.id.tv_photo));
        CloudClassifyListActivity photos = next(CloudClassifyListActivity.class);
        awaitText(photos, "门店.jpg");
        awaitText(photos, "柜台.jpg");
        // The unpicked picture and the PDF must both be missing from the photo list.
        assertNull(text(photos, "招牌.jpg"));
        assertNull(text(photos, "报价单.pdf"));

        tap(home.findViewById(R.id.btn_float));
        tap(top(R.id.tv_upload_video));
        gallery = next(PictureSelectorActivity.class);
        // The video gallery must hide pictures.
        assertNull(text(gallery, "门店.jpg"));
        tap(text(gallery, "开业.mp4"));
        tap(gallery.findViewById(android.R.id.button1));
        giveBack(home, gallery);
        final int toastsNow = ShadowToast.shownToastCount();
        await(() -> ShadowToast.shownToastCount() == toastsNow + 1);
        tap(home.findViewById(R.id.tv_video));
        CloudClassifyListActivity videos = next(CloudClassifyListActivity.class);
        tap(awaitText(videos, "开业.mp4"));
        CloudVideoDetailActivity video = next(CloudVideoDetailActivity.class);
        // The video screen gets its title and address from the "titles" and "url" extras.
        assertEquals("开业.mp4", video.getIntent().getStringExtra("titles"));
        assertTrue(video.getIntent().getStringExtra("url").endsWith(".mp4"));

        // A new home screen is opened so the recent tab loads after all uploads. The date is
        // matched in yyyy-MM-dd form under Locale.CHINA.
        home = openHome();
        home.findViewById(R.id.rb_recent_file).performClick();
        awaitText(home, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        awaitText(home, "开业.mp4");
        assertNotNull(text(home, "门店.jpg"));
    }

    /**
     * The folder and the file are made through the presenter at pid 0. A fresh home screen is then
     * opened so its list includes both.
     */
    @Test
    public void renameMoveAndDeleteAFile() throws Exception {
        logIn();
        HomeCloudActivity home = openHome();
        folder(home, 0, "客户资料");
        store(home, "方案.png", 1, 0);
        home = openHome();
        // Ticking the row's check box selects it for the actions behind tv_more.
        check(awaitText(home, "方案.png"));
        tap(home.findViewById(R.id.tv_more));
        tap(top(R.id.tv_rename));
        input("新方案.png");
        awaitText(home, "新方案.png");

        // The renamed row is ticked before the move.
        check(text(home, "新方案.png"));
        tap(home.findViewById(R.id.tv_more));
        tap(top(R.id.tv_move));
        ChooseFolderActivity choose = next(ChooseFolderActivity.class);
        // Tapping a folder in the chooser opens another chooser for that folder. Its empty marker
        // must show before tv_move confirms this folder as the target.
        tap(awaitText(choose, "客户资料"));
        choose = next(ChooseFolderActivity.class);
        awaitText(choose, "暂无");
        tap(choose.findViewById(R.id.tv_move));
        await(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful move starts the home screen again.
        home = next(HomeCloudActivity.class);
        tap(awaitText(home, "客户资料"));
        CloudFileDetailActivity folder = next(CloudFileDetailActivity.class);
        check(awaitText(folder, "新方案.png"));
        tap(folder.findViewById(R.id.tv_delete));
        tap(top(android.R.id.button1));
        // After the row disappears, the presenter's search must also return nothing for the name.
        await(() -> !shows(folder, "新方案.png"));
        assertTrue(search(folder, "方案").isEmpty());
    }

    /**
     * The keyword field filters results as it is set. A video result opens
     * CloudVideoDetailActivity and a picture result opens CloudPhotoDetailActivity.
     */
    @Test
    public void searchByNameOpensTheFile() throws Exception {
        logIn();
        HomeCloudActivity home = openHome();
        store(home, "合同照片.jpg", 1, 0);
        store(home, "会议录像.mp4", 2, 0);
        // On the home screen, button1 opens the search screen.
        tap(home.findViewById(android.R.id.button1));
        CloudSearchActivity search = next(CloudSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("录像");
        tap(awaitText(search, "会议录像.mp4"));
        assertNull(text(search, "合同照片.jpg"));
        // Only the started video screen is checked. The same search screen is reused for the
        // second keyword.
        next(CloudVideoDetailActivity.class);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("照片");
        tap(awaitText(search, "合同照片.jpg"));
        assertNull(text(search, "会议录像.mp4"));
        CloudPhotoDetailActivity photo = next(CloudPhotoDetailActivity.class);
        assertNotNull(text(photo, "合同照片.jpg"));
    }


    /**
     * Renaming on the photo detail screen updates its title after the success toast. Deleting
     * confirms through a dialog and finishes the screen.
     */
    @Test
    public void photoDetailRenamesAndDeletes() throws Exception {
        logIn();
        HomeCloudActivity home = openHome();
        store(home, "合影.jpg", 1, 0);
        tap(home.findViewById(R.id.tv_photo));
        CloudClassifyListActivity photos = next(CloudClassifyListActivity.class);
        tap(awaitText(photos, "合影.jpg"));
        CloudPhotoDetailActivity photo = next(CloudPhotoDetailActivity.class);
        tap(photo.findViewById(R.id.tv_rename));
        input("年会合影.jpg");
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("年会合影.jpg", ((TextView) photo.findViewById(android.R.id.title)).getText().toString());
        tap(photo.findViewById(R.id.tv_delete));
        tap(top(android.R.id.button1));
        // The condition is a method reference, polled until the detail screen finishes.
        await(photo::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(search(photo, "合影").isEmpty());
    }

    /**
     * Opens the document screen directly through ARouter with the stored file's address. The
     * screen must show the title and load that exact address in its WebView.
     */
    @Test
    public void documentViewerShowsTheDocumentUrl() throws Exception {
        logIn();
        HomeCloudActivity home = openHome();
        store(home, "纪要.pdf", 3, 0);
        // get(0) relies on the search finding the document just stored.
        String url = search(home, "纪要").get(0).getFile_url();
        ARouter.getInstance().build("/cloud/docdetail").withString("titles", "纪要.pdf").withString("url", url).navigation();
        CloudDocDetailActivity doc = next(CloudDocDetailActivity.class);
        assertEquals("纪要.pdf", ((TextView) doc.findViewById(android.R.id.title)).getText().toString());
        assertEquals(url, shadowOf((WebView) doc.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * With two rows ticked, the popup offers no rename. An empty name gives a toast and keeps the
     * old name. Cancelling selection unticks every box.
     */
    @Test
    public void renameTakesOneSelectionAndANonEmptyNameAndCancelUnticksAll() throws Exception {
        logIn();
        HomeCloudActivity home = openHome();
        store(home, "甲.doc", 3, 0);
        store(home, "乙.doc", 3, 0);
        home = openHome();
        check(awaitText(home, "甲.doc"));
        check(text(home, "乙.doc"));
        tap(home.findViewById(R.id.tv_more));
        assertNull(text(popup(), "重命名"));
        // Clicking a ticked box again unticks it, leaving only 甲.doc selected, so rename
        // reappears.
        check(text(home, "乙.doc"));
        assertNotNull(text(popup(), "重命名"));
        tap(top(R.id.tv_rename));
        input("");
        await(() -> "请输入名称".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected empty name leaves 甲.doc unchanged.
        assertNotNull(text(home, "甲.doc"));

        // The test relies on 甲.doc still being ticked after the rejected rename.
        tap(home.findViewById(R.id.tv_more));
        tap(top(R.id.tv_rename));
        input("丙.doc");
        awaitText(home, "丙.doc");
        assertNotNull(text(home, "乙.doc"));
        // The keyword matches 丙.doc and 乙.doc, so two results show that rename replaced one file
        // and added none.
        assertEquals(2, search(home, ".doc").size());

        check(text(home, "乙.doc"));
        tap(home.findViewById(R.id.tv_cancel_select));
        View window = home.getWindow().getDecorView();
        // ticked searches the whole decor view, so any box still checked fails the wait.
        await(() -> !ticked(window));
    }

    /**
     * Each round picks one picture and waits until it is stored. After the second round the first
     * picture must still be stored once, so a pick does not upload earlier picks again.
     */
    @Test
    public void aSecondPickUploadsOnlyWhatItPicks() throws Exception {
        logIn();
        devicePhotos("DCIM/Camera/门店.jpg", "DCIM/Camera/柜台.jpg");
        HomeCloudActivity home = openHome();
        for (String name : new String[]{"门店", "柜台"}) {
            tap(home.findViewById(R.id.btn_float));
            tap(top(R.id.tv_upload_photo));
            PictureSelectorActivity gallery = next(PictureSelectorActivity.class);
            tap(text(gallery, name + ".jpg"));
            tap(gallery.findViewById(android.R.id.button1));
            giveBack(home, gallery);
            // The enhanced-for variable name is effectively final, so the lambda can capture it;
            // home is never reassigned here.
            await(() -> search(home, name).size() == 1);
        }
        assertEquals(1, search(home, "门店").size());
    }

    /**
     * An empty folder name gives a toast and starts no screen. Moving a folder into itself is
     * refused and the chooser stays open.
     */
    @Test
    public void foldersNeedANameAndCannotMoveIntoThemselves() throws Exception {
        logIn();
        HomeCloudActivity home = openHome();
        tap(home.findViewById(R.id.btn_float));
        tap(top(R.id.tv_upload_folder));
        input("");
        await(() -> "请输入文件夹名称".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        folder(home, 0, "项目");
        home = openHome();
        check(awaitText(home, "项目"));
        tap(home.findViewById(R.id.tv_more));
        tap(top(R.id.tv_move));
        ChooseFolderActivity choose = next(ChooseFolderActivity.class);
        tap(awaitText(choose, "项目"));
        choose = next(ChooseFolderActivity.class);
        tap(choose.findViewById(R.id.tv_move));
        await(() -> "不能移动到自身或其子文件夹中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!choose.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /**
     * One photo is stored inside the folder and one at the root. Deleting the folder leaves
     * exactly one photo. After logIn runs again, the home list shows its empty marker and search
     * finds nothing.
     */
    @Test
    public void deleteTakesAFolderWithItsFilesAndListsKeepToTheirOwner() throws Exception {
        logIn();
        HomeCloudActivity home = openHome();
        folder(home, 0, "旧资料");
        // The screen returned by openHome is used only for this tap.
        tap(awaitText(openHome(), "旧资料"));
        CloudFileDetailActivity old = next(CloudFileDetailActivity.class);
        // The folder's pid comes from the detail screen's "pid" extra; 0 is the default when the
        // extra is absent.
        store(old, "旧照片.jpg", 1, old.getIntent().getIntExtra("pid", 0));
        store(old, "新照片.jpg", 1, 0);
        home = openHome();
        check(awaitText(home, "旧资料"));
        tap(home.findViewById(R.id.tv_delete));
        tap(top(android.R.id.button1));
        // The old folder screen still serves as the presenter's context after the home screen took
        // over.
        await(() -> search(old, "照片").size() == 1);
        tap(home.findViewById(R.id.tv_photo));
        CloudClassifyListActivity photos = next(CloudClassifyListActivity.class);
        awaitText(photos, "新照片.jpg");
        assertNull(text(photos, "旧照片.jpg"));

        logIn();
        home = openHome();
        awaitText(home, "暂无文件");
        assertTrue(search(home, "照片").isEmpty());
    }

    /** The device holds exactly these pictures. */
    static void devicePhotos(String... names) throws Exception {
        // Existing media files are first collected under external storage and deleted, and then
        // the named pictures are written at 8 by 8. File i gets last-modified 1000 × (i + 1) ms,
        // so three names get 1000, 2000 and 3000, which fixes their order by date. Read permission
        // is granted so the galleries can list them.
        List<File> old = new ArrayList<>();
        MediaStoreProvider.collect(Environment.getExternalStorageDirectory(), old);
        for (File photo : old) photo.delete();
        for (int i = 0; i < names.length; i++) {
            File photo = new File(Environment.getExternalStorageDirectory(), names[i]);
            DeviceApps.picture(photo, 8, 8);
            photo.setLastModified(1000L * (i + 1));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void giveBack(Activity caller, Activity done) {
        // The finished check confirms the screen called finish. Its own intent, result code and
        // result intent are then passed to the caller.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Makes a folder through the app's presenter. */
    static void folder(BaseActivity screen, int pid, String name) throws Exception {
        // A one-element array lets the anonymous listener set a flag that the await lambda reads.
        final boolean[] done = {false};
        new UserPresenter(screen).file_classify_add(pid, name, new OnRequestListener<String>() {
            @Override
            public void onRequestSuccess(String data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /** Stores a file through the app's presenter: annex/upload, then file_add into the folder pid. */
    static void store(BaseActivity screen, String name, final int type, final int pid) throws Exception {
        // A three-byte file named after name is written to the cache directory. upload runs first,
        // and its success passes the returned file and name to folder_file_add with type and pid.
        // done is set only after this second call succeeds, so the helper returns once the file is
        // filed.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        final UserPresenter presenter = new UserPresenter(screen);
        final boolean[] done = {false};
        presenter.upload(file, "test", new OnRequestListener<Upload>() {
            @Override
            public void onRequestSuccess(Upload upload) {
                presenter.folder_file_add(upload.getFile(), upload.getName(), type, pid, new OnRequestListener<String>() {
                    @Override
                    public void onRequestSuccess(String data) {
                        done[0] = true;
                    }
                });
            }
        });
        await(() -> done[0]);
    }

    /** What the cloud search finds, through the app's presenter. */
    static List<CloudSearch> search(BaseActivity screen, String name) throws Exception {
        // The outer list holds whatever the listener delivers, and the first delivery is returned.
        final List<List<CloudSearch>> found = new ArrayList<>();
        new UserPresenter(screen).cloud_storage_file_classify_search(name, new OnRequestListener<List<CloudSearch>>() {
            @Override
            public void onRequestSuccess(List<CloudSearch> data) {
                found.add(data);
            }
        });
        await(() -> !found.isEmpty());
        return found.get(0);
    }

    /** Ticks the check box of the row that shows this view. */
    static void check(View inRow) {
        // The helper climbs from the view toward the root. findViewById searches each ancestor's
        // whole subtree, so the first ancestor holding a cb_file is the nearest one, in a list
        // usually the row.
        for (View v = inRow; v != null; v = (View) v.getParent()) {
            if (v.findViewById(R.id.cb_file) != null) {
                v.findViewById(R.id.cb_file).performClick();
                return;
            }
        }
        throw new AssertionError("no check box");
    }

    static boolean ticked(View view) {
        // Depth-first search returns true as soon as any cb_file in the tree is checked.
        if (view.getId() == R.id.cb_file && ((android.widget.CompoundButton) view).isChecked()) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (ticked(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    static View awaitText(final Activity activity, final String text) throws Exception {
        // Polls until the text is shown, then returns the first view showing it.
        await(() -> shows(activity, text));
        return text(activity, text);
    }

    static HomeCloudActivity openHome() {
        // Navigates by route, then takes the newly started home screen.
        ARouter.getInstance().build("/cloud/home").navigation();
        return next(HomeCloudActivity.class);
    }

    /** Types into the open input dialog and confirms it. */
    static void input(String value) throws Exception {
        ((EditText) top(android.R.id.edit)).setText(value);
        // button1 is the dialog's positive button, so the typed value is submitted.
        tap(top(android.R.id.button1));
    }

    static boolean shows(Activity activity, String text) {
        // The match is by substring, not equality (see find).
        return text(activity, text) != null;
    }

    static View text(Activity activity, String text) {
        // Searches the activity's decor view, so only views in its own window are found.
        return find(activity.getWindow().getDecorView(), text);
    }

    static View text(View root, String text) {
        return find(root, text);
    }

    static View find(View view, String text) {
        // A hidden view ends the search of its whole subtree. Matching uses contains, so
        // text(home, "方案.png") also finds "新方案.png". Children are searched in order and the first
        // match wins.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The topmost shown dialog or popup window. */
    static View popup() throws Exception {
        // The last shown root is the most recently added window; with no shown window, get throws.
        List<View> roots = roots();
        return roots.get(roots.size() - 1);
    }

    /** The shown windows (screens, dialogs, popups), the topmost last. */
    @SuppressWarnings("unchecked")
    static List<View> roots() throws Exception {
        // WindowManagerGlobal keeps every root view in mViews in the order its window was added.
        // The singleton comes from the static getInstance, and only roots that are shown are kept.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (View root : (List<View>) views.get(global.getMethod("getInstance").invoke(null))) {
            if (root.isShown()) roots.add(root);
        }
        return roots;
    }

    /** A view of the topmost dialog or popup. */
    static View top(int id) throws Exception {
        // Windows are scanned from last to first, and the first shown match wins. A dialog's view
        // therefore beats the same id in the screen under it.
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        throw new AssertionError("no dialog or popup shows " + id);
    }

    /** Taps the view, or the list row it sits in. */
    static void tap(View view) {
        // The first ancestor with a click listener is clicked. If instead the parent is an
        // AdapterView, an item click fires with the view's position and id. The climb stops where
        // the parent is no View; a null argument or no match fails.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)));
                return;
            }
        }
        throw new AssertionError("nothing to tap");
    }
}
