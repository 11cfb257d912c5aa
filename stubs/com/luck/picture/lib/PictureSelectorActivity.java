// Stand-in for PictureSelector's gallery screen (see PictureSelector): the device's pictures or videos from its media store, newest first; ticks up to the maximum and gives back the ticked ones.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * All items sit in one flat grid, with no album folders, camera tile or full-screen preview as in
 * the library's gallery, and tapping an item only toggles its tick.
 */
public class PictureSelectorActivity extends Activity {

    private final List<String> paths = new ArrayList<>();
    /** Ticked paths, in the order they were ticked. */
    private final List<String> ticked = new ArrayList<>();
    private boolean video;
    private int max, min, columns;
    private TextView confirm;
    private BaseAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle state) {
        Intent in = getIntent();
        if (in.getIntExtra("theme", 0) != 0) setTheme(in.getIntExtra("theme", 0));
        super.onCreate(state);
        video = in.getIntExtra("mimeType", PictureMimeType.ofImage()) == PictureMimeType.ofVideo();
        max = in.getIntExtra("max", 9);
        min = Math.max(1, in.getIntExtra("min", 1));
        Cursor cursor = getContentResolver().query(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (video || in.getBooleanExtra("gif", false) || !path.toLowerCase().endsWith(".gif")) paths.add(0, path);
        }
        if (cursor != null) cursor.close();
        List<LocalMedia> before = (List<LocalMedia>) in.getSerializableExtra("ticked");
        for (LocalMedia media : before == null ? new ArrayList<LocalMedia>() : before) {
            if (paths.contains(media.getPath()) && ticked.size() < max) ticked.add(media.getPath());
        }

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(android.R.id.button2, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = text(android.R.id.title, video ? "视频" : "图片");
        title.setGravity(Gravity.CENTER);
        confirm = text(android.R.id.button1, "");
        confirm.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {}}, new int[]{0xFF1E88E5, Color.GRAY}));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<LocalMedia> result = new ArrayList<>();
                for (String path : ticked) result.add(new LocalMedia(path));
                setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
                finish();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        GridView grid = new GridView(this);
        columns = in.getIntExtra("columns", 4);
        grid.setNumColumns(columns);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                return cell(paths.get(position));
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (ticked.contains(path)) ticked.remove(path);
                else if (ticked.size() < max) ticked.add(path);
                update();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        update();
    }

    private void update() {
        confirm.setText("完成(" + ticked.size() + "/" + max + ")");
        confirm.setEnabled(ticked.size() >= min);
        adapter.notifyDataSetChanged();
    }

    private TextView text(int id, String text) {
        TextView view = new TextView(this);
        view.setId(id);
        view.setText(text);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /** A square of the picture (a dark square for a video), its name, and its tick. */
    private View cell(String path) {
        int side = getResources().getDisplayMetrics().widthPixels / columns;
        FrameLayout cell = new FrameLayout(this);
        cell.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
        ImageView picture = new ImageView(this);
        picture.setId(android.R.id.icon);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picture.setBackgroundColor(0xFF424242);
        if (!video) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            picture.setImageBitmap(BitmapFactory.decodeFile(path, options));
        }
        cell.addView(picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView name = new TextView(this);
        name.setId(android.R.id.text1);
        name.setText(new File(path).getName());
        name.setTextColor(Color.WHITE);
        name.setBackgroundColor(0x99000000);
        cell.addView(name, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        CheckBox tick = new CheckBox(this);
        tick.setId(android.R.id.checkbox);
        tick.setChecked(ticked.contains(path));
        tick.setClickable(false);
        tick.setFocusable(false);
        cell.addView(tick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        return cell;
    }
}
