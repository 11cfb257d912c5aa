/*
 * Answers media queries with a walk of external storage, oldest first, and gives scanned files
 * numbered content addresses that openFile maps back to them.
 */
package standin.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.Intent;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Host stand-in for the device's media store (Robolectric has none): lists the pictures (or, asked
 * for videos, the videos) on the device's storage, oldest first, and gives a file it is told of (scan_file) a content address
 * that opens the file.
 */
public class MediaStoreProvider extends ContentProvider {

    /** The files told of, content://media/external/file/1 first. */
    static final List<File> scanned = new ArrayList<>();
    static final String PICTURES = ".*\\.(jpg|jpeg|png|gif)", VIDEOS = ".*\\.(mp4|3gp|mkv|webm)";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<File> media = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), media, uri.getPath().contains("/video/") ? VIDEOS : PICTURES);
        Collections.sort(media, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (File file : media) rows.addRow(new Object[]{file.getPath()});
        return rows;
    }

    @Override
    public synchronized Bundle call(String method, String arg, Bundle extras) {
        if (!"scan_file".equals(method)) return null;
        if (!scanned.contains(new File(arg))) scanned.add(new File(arg));
        Bundle out = new Bundle();
        out.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), scanned.indexOf(new File(arg)) + 1));
        return out;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(scanned.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
    }

    public static void collect(File dir, List<File> pictures) {
        collect(dir, pictures, PICTURES);
    }

    static void collect(File dir, List<File> found, String names) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) collect(file, found, names);
            else if (file.getName().toLowerCase().matches(names)) found.add(file);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
