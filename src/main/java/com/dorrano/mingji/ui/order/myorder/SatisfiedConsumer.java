package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.bean.OrderBean;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/**
 * Result of the "满意" button (manyi = true) on a received order (status 5). On success the order
 * is loaded again so the screen shows its new status and buttons.
 */
class SatisfiedConsumer extends BaseConsumer<OrderBean> {
   final OrderDetailsObserver observer;

   SatisfiedConsumer(OrderDetailsObserver observer) {
      super();
      this.observer = observer;
   }

   /**
    * Only success is handled here. A failure falls to the base handling, and the order is not
    * loaded again.
    */
   public void onSuccess(OrderBean orderBean) {
      ToastUtil.showToast("感谢您的评价");
      this.observer.outerActivity.refreshDetails();
   }
}
