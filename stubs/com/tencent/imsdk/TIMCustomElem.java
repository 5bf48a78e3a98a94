// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a part of a message carrying the app's own
// bytes (the app puts JSON in it).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
