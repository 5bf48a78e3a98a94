// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one size of an image in an image message.
// With no cloud storage here, its address is the local file it was sent from.
package com.tencent.imsdk;

public class TIMImage {
    private final String url;

    TIMImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
