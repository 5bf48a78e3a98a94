package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.bean.OrderBean;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/**
 * Result of the "满意" button (manyi = true) on a received order (status 24). On success the order
 * is loaded again so the screen shows its new status and buttons.
 */
class PieceBillSatisfiedConsumer extends BaseConsumer<OrderBean> {
   final OrderDetailsObserver observer;

   PieceBillSatisfiedConsumer(OrderDetailsObserver observer) {
      super();
      this.observer = observer;
   }

   /**
    * Only onSuccess is overridden, so a failed request gets just the base handling and the screen
    * is not reloaded. The body is ignored.
    */
   public void onSuccess(OrderBean orderBean) {
      ToastUtil.showToast("感谢您的评价");
      this.observer.outerActivity.refreshDetails();
   }
}
