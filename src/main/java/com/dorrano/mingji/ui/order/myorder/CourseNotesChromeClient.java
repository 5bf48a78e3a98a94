package com.dorrano.mingji.ui.order.myorder;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the offline course notes. Once the page has loaded, the view is asked to lay
 * itself out again so the page grows to the loaded content.
 */
class CourseNotesChromeClient extends WebChromeClient {
   final OrderDetailsObserver observer;

   CourseNotesChromeClient(OrderDetailsObserver observer) {
      super();
      this.observer = observer;
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // At 100 the page has loaded. A new layout lets CourseNotesWebView measure again to the
      // content's height.
      if (newProgress == 100) {
         view.requestLayout();
      }
   }
}
