/*
 * Turns a bitmap into a file in two separate ways. compressImage re-encodes a Bitmap as JPEG in
 * memory until it fits the size limit, then writes it synchronously to the temp directory.
 * saveToPictures draws a View into a bitmap on the calling thread and writes it as PNG to the
 * public Pictures folder on an RxJava io thread. It then delivers the file, or shows an error
 * toast, on the main thread.
 */
package com.cydefen.gaomi.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.cydefen.gaomi.listener.OnRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片压缩, 保存到相册
 */
public class BitMapUtil {

    /**
     * The limit is 102,400 bytes.
     */
    private static final int MAX_SIZE = 100 * 1024;

    /**
     * 把图片压成不超过100K的JPEG(质量每次降10, 最低10), 写入临时目录(应用缓存目录)并返回该文件
     */
    public static File compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Each pass drops quality by 10, down to 10, for at most ten encodings. Example: 300 KB at
        // quality 100 and 95 KB at quality 70 stops at 70. If even quality 10 is too large, that
        // output is kept.
        while (baos.size() > MAX_SIZE && quality > 10) {
            // The buffer is reset so the next attempt replaces the previous bytes instead of
            // appending to them.
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The file name is the current time in milliseconds.
        File file = new File(System.getProperty("java.io.tmpdir"), System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            baos.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            // When the write fails, the File is still returned, and it may be missing or
            // incomplete.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 把view画成PNG存到相册目录(Pictures), 文件名为name加时间; 在io线程写文件, 回到主线程通知媒体库扫描后交给listener, 失败时提示
     */
    public static void saveToPictures(final Context context, View view, final String name, final OnRequestListener<File> listener) {
        // The view must already be laid out, because createBitmap rejects a width or height of
        // zero. Drawing happens here on the caller's thread, before the io work starts.
        final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                try {
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // The result of mkdirs is ignored. If the folder cannot be created,
                    // FileOutputStream throws, and the error reaches onError.
                    dir.mkdirs();
                    File imageFile = new File(dir, name + System.currentTimeMillis() + ".png");
                    FileOutputStream outputStream = new FileOutputStream(imageFile);
                    // The inner finally closes the stream even when compress or flush throws. That
                    // IOException then goes to onError.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    // On success exactly one file is emitted and the stream completes.
                    subscriber.onNext(imageFile);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context.getApplicationContext(), "保存失败——> " + e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(File imageFile) {
                        // Asks the media scanner to index the file so it shows in the gallery.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(imageFile));
                        context.sendBroadcast(intent);
                        // The listener is called only after a successful write and never on error,
                        // so callers get no failure callback.
                        listener.onRequestSuccess(imageFile);
                    }
                });
    }
}
