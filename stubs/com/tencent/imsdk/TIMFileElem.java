// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a file part of a message. With no cloud
// storage here, the file's address is the local file it was sent from.
package com.tencent.imsdk;

import java.io.File;

public class TIMFileElem extends TIMElem {
    private String path = "";
    private String fileName = "";

    public TIMFileElem() {
        type = TIMElemType.File;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** Hands back where the file can be read: the local file it was sent from, if it is still there. */
    public void getUrl(final TIMValueCallBack<String> callBack) {
        final File file = new File(path == null ? "" : path);
        TIMManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (file.isFile()) {
                    callBack.onSuccess(file.toURI().toString());
                } else {
                    callBack.onError(6004, "file not found: " + path);
                }
            }
        });
    }
}
