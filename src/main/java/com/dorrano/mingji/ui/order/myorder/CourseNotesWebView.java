package com.dorrano.mingji.ui.order.myorder;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView for the offline course notes. It sits inside the page's ScrollView, so it measures to
 * its full content height instead of scrolling by itself.
 */
class CourseNotesWebView extends WebView {
   final OrderDetailsObserver observer;

   CourseNotesWebView(OrderDetailsObserver observer, Context context) {
      super(context);
      this.observer = observer;
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Measure spec sizes use only 30 bits. Shifting keeps this large AT_MOST bound out of the
      // mode bits, so height follows content.
      int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
      super.onMeasure(widthMeasureSpec, expandSpec);
   }
}
