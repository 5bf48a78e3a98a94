// Stand-in for the Tencent IM SDK (com.tencent.imsdk): an image part of a message.
package com.tencent.imsdk;

import java.io.File;
import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path = "";

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The image as it can be loaded: one entry, the local file it was sent from. */
    public ArrayList<TIMImage> getImageList() {
        ArrayList<TIMImage> list = new ArrayList<>();
        if (path != null && !path.isEmpty()) {
            list.add(new TIMImage(new File(path).toURI().toString()));
        }
        return list;
    }
}
