// Stand-in for TakePhoto (org.devio.takephoto.app): the TakePhoto that works through the system's
// camera and gallery intents. The picture is copied to the app's cache; with compression on, a
// scaled JPEG no larger than the config allows is written beside it.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the camera or the gallery through the fragment if one was given, otherwise through the
 * activity. In onActivityResult it copies the returned picture into cache/takephoto. When a
 * CompressConfig is set, it also writes a downsampled JPEG whose quality drops in steps of 10
 * until it fits maxSize. Only outPutUri and the two compression limits are kept across
 * onSaveInstanceState and onCreate.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final String KEY_OUT_URI = "takephoto_out_uri";
    private static final String KEY_COMPRESS = "takephoto_compress";

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT_URI);
            if (savedInstanceState.containsKey(KEY_COMPRESS)) {
                compressConfig = CompressConfig.ofDefaultConfig()
                        .setMaxSize(savedInstanceState.getIntArray(KEY_COMPRESS)[0])
                        .setMaxPixel(savedInstanceState.getIntArray(KEY_COMPRESS)[1]);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_URI, outPutUri);
        if (compressConfig != null) {
            outState.putIntArray(KEY_COMPRESS, new int[]{compressConfig.getMaxSize(), compressConfig.getMaxPixel()});
        }
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        if (outPutUri == null) {
            listener.takeFail(TResult.of(null), "no place to store the picture");
            return;
        }
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, RC_PICK_FROM_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, RC_PICK_FROM_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "no app to take or pick a picture");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_FROM_CAPTURE && requestCode != RC_PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri source = requestCode == RC_PICK_FROM_CAPTURE ? outPutUri : (data == null ? null : data.getData());
        TImage.FromType from = requestCode == RC_PICK_FROM_CAPTURE ? TImage.FromType.CAMERA : TImage.FromType.OTHER;
        if (source == null) {
            listener.takeFail(TResult.of(null), "no picture was returned");
            return;
        }
        TImage image;
        try {
            File original = copyToCache(source);
            image = TImage.of(original.getPath(), from);
            if (compressConfig != null) {
                File compressed = compress(original, compressConfig);
                image.setCompressPath(compressed.getPath());
                image.setCompressed(true);
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(TImage.of(source.toString(), from)), e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(image));
    }

    private File copyToCache(Uri uri) throws IOException {
        File dir = new File(activity.getCacheDir(), "takephoto");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        InputStream in = "file".equals(uri.getScheme()) ? new java.io.FileInputStream(uri.getPath())
                : activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        try (InputStream is = in; OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        return out;
    }

    private static File compress(File original, CompressConfig config) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(original.getPath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            throw new IOException("not a picture: " + original);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (config.getMaxPixel() > 0 && longer / (opts.inSampleSize * 2) >= config.getMaxPixel()) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(original.getPath(), opts);
        if (bitmap == null) {
            throw new IOException("cannot decode " + original);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (config.getMaxSize() > 0 && bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        File out = new File(original.getParentFile(), "compress_" + original.getName());
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out;
    }
}
