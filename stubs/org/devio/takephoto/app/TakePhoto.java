// Stand-in for TakePhoto (org.devio.takephoto.app): takes a picture with the camera app or picks
// one from the gallery, optionally compresses it, and hands the result to a TakeResultListener.
// The host activity/fragment passes its onActivityResult on to onActivityResult here.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {
    int RC_PICK_FROM_CAPTURE = 1003;
    int RC_PICK_FROM_GALLERY = 1004;

    /** Starts the camera; the picture is written to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Starts the gallery to pick one picture. */
    void onPickFromGallery();

    /** Turns compression on (config) or off (null). */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
