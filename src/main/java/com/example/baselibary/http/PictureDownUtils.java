/*
 * Downloads images from URLs and saves each one as a JPEG in the DCIM/Camera folder, showing a
 * progress dialog meanwhile. All state sits in static fields shared through the singleton: the
 * Context, the current bitmap, the status message, the URL list with its index, and the saved
 * paths. Each download runs on a new thread and then posts a message to messageHandler. For a
 * batch, the handler advances index and either starts the next download or hands the saved paths
 * to the PictureDownIntel listener. The single-URL path posts what == 1, and the handler stops
 * after dismissing the dialog.
 */
package com.example.baselibary.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @title: [PictureDownUtils]<br>
 */
public class PictureDownUtils {
    private static PictureDownUtils pictureDownUtils;
    /**
     * The progress dialogs are shown on this context, and saveFile uses it to send the media-scan
     * broadcast.
     */
    private static Context context;
    private static Bitmap mBitmap;
    private static String filePath;
    /**
     * Written by the background thread and read by the handler, only for logging.
     */
    private static String mSaveMessage = "失败";
    private static final String TAG = "PictureActivity";
    private static ProgressDialog mSaveDialog;
    private static PictureDownIntel mListen;
    private static List<String> listPic = new ArrayList<>();
    /**
     * The position in listPic that saveFileRunnable2 downloads next; only the handler advances it.
     */
    private static int index = 0;
    /**
     * Holds the absolute paths of saved files. A download that fails adds nothing, so this list
     * can end up shorter than listPic.
     */
    private static List<String> localPaths = new ArrayList<>();

    private PictureDownUtils() {

    }

    /**
     * The static context is replaced on every call, even when the instance already exists.
     */
    public static PictureDownUtils getInstance(Context con) {
        context = con;
        if (pictureDownUtils == null) {
            synchronized (PictureDownUtils.class) {
                if (pictureDownUtils == null) {
                    pictureDownUtils = new PictureDownUtils();
                }
            }
        }
        return pictureDownUtils;
    }

    //保存文件
    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(filePath)) {

                    // decodeStream reads the whole image before the stream is closed.
                    InputStream inputStream = new URL(filePath).openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";

            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A message is sent after success and after failure alike; what = 1 marks the
            // single-image case for the handler.
            messageHandler.sendMessage(messageHandler.obtainMessage(1));
        }
    };

    private Runnable saveFileRunnable2 = new Runnable() {
        @Override
        public void run() {
            try {
                // Downloads the URL at the current index, which the handler moves forward after
                // each message.
                if (!TextUtils.isEmpty(listPic.get(index))) {

                    InputStream inputStream = new URL(listPic.get(index)).openStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(mBitmap);
                mSaveMessage = "图片保存成功！";

            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // obtainMessage() with no arguments gives what = 0, which takes the handler's batch
            // branch.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };

    /**
     * Handler() with no Looper binds to the thread that constructs the singleton, so handleMessage
     * runs on that thread's looper.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            Log.d(TAG, mSaveMessage);
            if (msg.what == 1) {
                return;
            }
            // For example, with 3 URLs the first and second messages raise index to 1 and 2 and
            // start the next download. The third raises it to 3, which equals the size, so the
            // listener gets the paths.
            index++;
            Log.d(TAG, "handleMessage: " + index);
            // Stops once index has passed the end of the list.
            if (index > listPic.size()) {
                return;
            }
            if (index == listPic.size()) {
                // The listener receives the static localPaths list itself, which the next batch
                // clears.
                mListen.pictureDownState(localPaths);
            } else {
                donwloadImg();
            }


        }
    };

    public void donwloadImg(List<String> filePath, PictureDownIntel listen) {
        // An empty list returns before any dialog is shown, so the listener is never called.
        if (filePath.size() == 0) {
            return;
        }
        // Earlier results are reset so the new batch starts at the first URL with no old paths.
        localPaths.clear();
        listPic.clear();
        index = 0;
        mListen = listen;
        // URLs are copied into the internal list, so later changes to the caller's list do not
        // affect the batch.
        listPic.addAll(filePath);
        Log.d(TAG, "donwloadImg: " + filePath.size());
        // The final true makes the dialog indeterminate, so it shows no progress amount.
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable2).start();
    }

    public void donwloadImg(Context con, String path) {
        context = con;
        filePath = path;
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }

    /**
     * Continues the batch at the current index without resetting state or showing a new dialog;
     * the handler calls it between images.
     */
    public void donwloadImg() {
        new Thread(saveFileRunnable2).start();
    }

    public static void saveFile(Bitmap bm) throws IOException {

        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name stops repeated saves of the same image from overwriting each other.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        // Writes to DCIM/Camera; the folder is created above when missing.
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        // Quality 100 is the highest JPEG quality setting.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
//        更新相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        context.sendBroadcast(intent);
        // The path is recorded only after the file is written and the broadcast sent, so a failed
        // save adds no entry.
        localPaths.add(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
    }

    public interface PictureDownIntel {
        void pictureDownState(List<String> listPics);
    }
}
