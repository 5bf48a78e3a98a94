/*
 * Parcelable value that moves item ids, an original price, a buy amount and a title between
 * Android components. writeToParcel writes the four fields as String, float, int, String, and the
 * protected Parcel constructor reads them back in that same order. The two sequences must stay
 * identical or values land in the wrong fields. CREATOR is the static factory the platform calls
 * to rebuild instances and arrays.
 */
package com.dorrano.mingji.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChoiceKeChengBean implements Parcelable {

    private String itemIds;
    private float originalPrice;
    /**
     * Defaults to 1 for the no-argument constructor; the Parcel constructor overwrites it with the
     * value that was written.
     */
    private int buyAmount = 1;
    private String kcTitle;

    public ChoiceKeChengBean() {
    }

    protected ChoiceKeChengBean(Parcel in) {
        itemIds = in.readString();
        originalPrice = in.readFloat();
        buyAmount = in.readInt();
        kcTitle = in.readString();
    }

    public static final Creator<ChoiceKeChengBean> CREATOR = new Creator<ChoiceKeChengBean>() {
        @Override
        public ChoiceKeChengBean createFromParcel(Parcel in) {
            return new ChoiceKeChengBean(in);
        }

        @Override
        public ChoiceKeChengBean[] newArray(int size) {
            return new ChoiceKeChengBean[size];
        }
    };

    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getKcTitle() {
        return kcTitle;
    }

    public void setKcTitle(String kcTitle) {
        this.kcTitle = kcTitle;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(itemIds);
        parcel.writeFloat(originalPrice);
        parcel.writeInt(buyAmount);
        parcel.writeString(kcTitle);
    }
}
