package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.bean.OrderBean;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/**
 * Result of the "不满意" button (manyi = false) on a received order (status 5). On success the order
 * is loaded again so the screen shows its new status and buttons.
 */
class UnsatisfiedConsumer extends BaseConsumer<OrderBean> {
   final OrderDetailsObserver observer;

   UnsatisfiedConsumer(OrderDetailsObserver observer) {
      super();
      this.observer = observer;
   }

   /**
    * The returned orderBean is not used. The whole order is fetched again, so the new status and
    * buttons come from the server.
    */
   public void onSuccess(OrderBean orderBean) {
      ToastUtil.showToast("已提交，我们会尽快处理");
      this.observer.outerActivity.refreshDetails();
   }
}
