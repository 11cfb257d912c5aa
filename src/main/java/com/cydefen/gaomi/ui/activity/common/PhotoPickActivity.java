/*
 * Lets the user pick local images from a grid, up to a limit, and returns their paths to the
 * calling screen. A caller starts it through a static startActivityForResult, which stores the
 * result code and limit in static fields. initView then builds the grid and the folder popup and
 * asks for storage-read permission. Only once that permission is held does loadImage fetch the
 * folders, fill the grid with one of them and open the popup. Checkbox callbacks from the grid
 * adapter add or remove paths in the shared selection, which drives the preview button. Either the
 * title bar's right button or the done menu item hands the selection back as the "data" string
 * list.
 */
package com.cydefen.gaomi.ui.activity.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydefen.gaomi.PhotoFolderAdapter;
import com.cydefen.gaomi.R;
import com.cydefen.gaomi.adapter.PhotoPickAdapter;
import com.cydefen.gaomi.base.BaseActivity;
import com.cydefen.gaomi.base.Const;
import com.cydefen.gaomi.customview.PhotoSpinnerWindow;
import com.cydefen.gaomi.customview.TitleBar;
import com.cydefen.gaomi.model.impl.PhotoPickModelImpl;
import com.cydefen.gaomi.pojo.PhotoFolder;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoPickActivity extends BaseActivity {
    /**
     * Request code that links the permission request in getPermission to its answer in
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_PERMISSION_CODE = 1000;
    /**
     * Static, so the selection outlives this screen and is shared by every instance. initGridView
     * clears it on each launch. It must stay an ArrayList because it is cast to ArrayList for the
     * result and the preview extras.
     */
    private static List<String> mSelectedPhotos = new ArrayList<>();
    /**
     * Result code passed to setResult when the selection is returned. The launchers set it, and it
     * starts at -1, the same value as Activity.RESULT_OK.
     */
    private static int mResultCode = -1;
    /**
     * Most photos check() will accept. Because it is static, a limit set by the four-argument
     * launcher stays in effect for later launches through the three-argument one, starting from
     * Const.DEAFULT_SELECTED_COUNT.
     */
    private static int mSelectedCount = Const.DEAFULT_SELECTED_COUNT;
    @BindView(R.id.id_image_grid_view)
    RecyclerView mImageGridView;
    @BindView(R.id.id_bottom_bar)
    RelativeLayout mBottomBar;
    @BindView(R.id.id_photo_spinner)
    Button mSpinnerButton;
    @BindView(R.id.id_photo_preview)
    Button mPreviewButton;
    @BindView(R.id.title)
    TitleBar titleBar;
    /**
     * Paths shown in the grid. This same list object is handed to the adapter, which later gets
     * new contents through setCurrentFolder.
     */
    private List<String> mPhotoList;
    private PhotoPickAdapter mPhotoPickAdapter;
    /**
     * Shared by reference with the spinner window and the folder adapter, so loadImage refills it
     * in place rather than replacing it.
     */
    private List<PhotoFolder> mPhotoFolderList;
    private PhotoFolderAdapter mPhotoFolderAdapter;
    private PhotoSpinnerWindow mPhotoSpinnerWindow;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_photo_pick;
    }

    @Override
    public void initView() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClickListener(View v) {
                finish();
            }

            @Override
            public void onRightButtonClickListener(View v) {
                // Returns the current selection under the "data" key with the caller's result
                // code, exactly as the done menu item does.
                Intent data = new Intent();
                data.putStringArrayListExtra("data",(ArrayList<String>) mSelectedPhotos);
                setResult(mResultCode,data);
                finish();
            }
        });
        // 初始化Grid view
        initGridView();
        // 初始化photo spinner window
        initPhotoWindow();
        // Must run last. When permission is already held it goes straight to loadImage, which uses
        // the grid adapter, folder list and spinner window built by the two calls above.
        getPermission();
    }

    private void initGridView() {
        mSelectedPhotos.clear();
        // Starts disabled because the selection is empty; checkSelectedPhotoCount enables it after
        // the first pick.
        mPreviewButton.setEnabled(false);
        mImageGridView.setLayoutManager(new GridLayoutManager(this, 3));
        mImageGridView.setItemAnimator(new DefaultItemAnimator());
        mPhotoList = new ArrayList<>();
        mPhotoPickAdapter = new PhotoPickAdapter(this, "", mPhotoList);
        mImageGridView.setAdapter(mPhotoPickAdapter);
        mImageGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Picasso pauses requests that carry the adapter's tag while the grid moves and
                // resumes them once it settles, so image loading does not compete with scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止
                    Picasso.with(PhotoPickActivity.this).resumeTag(mPhotoPickAdapter.getTag());
                } else {
                    // 滚动
                    Picasso.with(PhotoPickActivity.this).pauseTag(mPhotoPickAdapter.getTag());
                }
            }

        });
        // 多选时的回调函数
        mPhotoPickAdapter.setOnItemSelectedListener(new PhotoPickAdapter.OnItemSelectedListener() {
            // A path is added only when check() allows it, but the button label is refreshed in
            // either case.
            @Override
            public void onChecked(CompoundButton buttonView, String photoPath) {
                // 选择
                if (check(buttonView))
                    mSelectedPhotos.add(photoPath);
                // 检查图片数量
                checkSelectedPhotoCount();
            }

            // If the path is not in the list, List.remove(Object) returns false and the list stays
            // unchanged.
            @Override
            public void onRemoved(String photoPath) {
                // 取消选择
                mSelectedPhotos.remove(photoPath);
                // 检查图片数量
                checkSelectedPhotoCount();
            }
        });
    }

    /**
     * Keeps the preview button in step with the selection. An empty selection gives a disabled
     * button with plain text; otherwise the button is enabled and shows the count, so three picks
     * read "预览(3)".
     */
    private void checkSelectedPhotoCount() {
        if (mSelectedPhotos == null)
            return;
        if (mSelectedPhotos.size() == 0) {
            mPreviewButton.setText("预览");
            mPreviewButton.setEnabled(false);
        } else {
            mPreviewButton.setEnabled(true);
            mPreviewButton.setText(String.format(Locale.getDefault(), "预览(%d)", mSelectedPhotos.size()));
        }
    }

    /**
     * Rejects a pick that would go over the limit. With mSelectedCount 9 and 9 already chosen, 9 +
     * 1 > 9, so the box is unchecked, a toast names the limit, and returning false keeps the path
     * out of the list. With 8 chosen, 8 + 1 = 9 passes.
     */
    private boolean check(CompoundButton buttonView) {

        if (mSelectedPhotos.size() + 1 > mSelectedCount) {
            buttonView.setChecked(false);
            SmartToast.show(String.format(Locale.getDefault(), "您最多能选择%d张图片", mSelectedCount));
            return false;
        } else
            return true;
    }

    /**
     * Builds the folder popup. Choosing a folder reverses that folder's path list in place, shows
     * it in the grid and closes the popup.
     */
    private void initPhotoWindow() {
        mPhotoFolderList = new ArrayList<>();
        mPhotoFolderAdapter = new PhotoFolderAdapter(this, mPhotoFolderList);
        mPhotoSpinnerWindow = new PhotoSpinnerWindow(this, mPhotoFolderList, new PhotoSpinnerWindow.OnItemSelectedListener() {
            @Override
            public void onSelected(View v, String folderPath, String firstPath, List<String> photoList) {
                Collections.reverse(photoList);
                mPhotoPickAdapter.setCurrentFolder(folderPath, photoList);
                mPhotoSpinnerWindow.dismiss();
            }
        });
    }

    /**
     * Loads images at once when read access is already granted; otherwise loading waits for
     * onRequestPermissionsResult.
     */
    private void getPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_PERMISSION_CODE);
        } else {
            loadImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == EXTERNAL_STORAGE_PERMISSION_CODE) {
            // An empty grantResults array means the request was interrupted, and it is handled
            // like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImage();
            } else {
                SmartToast.show("未授权");
            }
        }
    }

    /**
     * Fetches the folders through PhotoPickModelImpl using the application context. On success the
     * folder list is reversed and refilled, the grid shows the first folder of that reversed
     * order, and the popup opens over the bottom bar.
     */
    private void loadImage() {
        new PhotoPickModelImpl().getPhotoes(this.getApplication(), new RequestCallback<List<PhotoFolder>>() {
            @Override
            public void onSuccess(List<PhotoFolder> photoFolderList) {
                mPhotoFolderList.clear();
                Collections.reverse(photoFolderList);
                mPhotoFolderList.addAll(photoFolderList);
                mPhotoFolderAdapter.notifyDataSetChanged();
                String dir = photoFolderList.get(0).getDir();
                String name = photoFolderList.get(0).getName();
                File mFile = new File(dir);
                // File.list() returns null when dir is not a readable directory. In that case the
                // grid keeps its earlier contents, but the popup still opens.
                if (mFile.list() != null) {
                    List<String> mList = new ArrayList<>();
                    for (String fileName : mFile.list()) {
                        // Every entry is turned into a full path with no filtering by type, so dir
                        // a/b and name c.jpg give a/b/c.jpg.
                        String filePath = dir + File.separator + fileName;
                        mList.add(filePath);
                    }
                    // Reversed, just as a folder's list is reversed when it is chosen from the
                    // popup.
                    Collections.reverse(mList);
                    mPhotoPickAdapter.setCurrentFolder(dir, mList);
                }
                mPhotoSpinnerWindow.showAtLocation(mBottomBar, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onFailure(String message) {
                SmartToast.show(message);
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.id_photo_spinner)
    void photoSpinner() {
        // Reopens the same popup that loadImage shows, so the user can switch folders.
        mPhotoSpinnerWindow.showAtLocation(mBottomBar, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.id_photo_preview)
    void photoPreview() {
        // Opens the preview at the first selected photo. The button is enabled only while at least
        // one path is selected.
        PhotoPreviewActivity.startActivity(this, (ArrayList<String>) mSelectedPhotos, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Same return path as the title bar's right button.
        if (id == R.id.action_done) {
            Intent data = new Intent();
            data.putStringArrayListExtra("data",(ArrayList<String>) mSelectedPhotos);
            setResult(mResultCode,data);
            finish();
        }
        // Returns true for every item, so no menu item falls through to the default handling.
        return true;
    }

    /**
     * Stores resultCode in static state before launching, because the picker reads it back when it
     * finishes. The selection limit stays as it was last set.
     */
    public static void startActivityForResult(Activity activity, int requestCode, int resultCode) {
        mResultCode = resultCode;
        activity.startActivityForResult(new Intent(activity, PhotoPickActivity.class), requestCode);
    }

    /**
     * Like the overload above, but it also sets the selection limit, which then applies to later
     * launches through either overload.
     */
    public static void startActivityForResult(Activity activity, int requestCode, int resultCode,int selectedCount) {
        mResultCode = resultCode;
        mSelectedCount = selectedCount;
        activity.startActivityForResult(new Intent(activity, PhotoPickActivity.class), requestCode);
    }

}
