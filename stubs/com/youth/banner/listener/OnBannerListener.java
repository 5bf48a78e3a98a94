// Stand-in for the youth Banner library (com.youth.banner.listener): told which image was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
