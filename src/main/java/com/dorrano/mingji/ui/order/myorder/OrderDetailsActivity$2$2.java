package com.dorrano.mingji.ui.order.myorder;

import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/**
 * Result of confirmOrder (确认收货). The dialog closes either way; on success the order is loaded
 * again so the screen moves on to its received state.
 */
class OrderDetailsActivity$2$2 extends BaseConsumer<String> {
   final OrderDetailsActivity$2 this$1;

   OrderDetailsActivity$2$2(OrderDetailsActivity$2 consumer) {
      super();
      this.this$1 = consumer;
   }

   public void onSuccess(String result) {
      this.this$1.val$paymentDialog.dismiss();
      ToastUtil.showToast("确认收货成功！");
      this.this$1.this$0.refreshDetails();
   }

   public void onError(Throwable e) {
      super.onError(e);
      this.this$1.val$paymentDialog.dismiss();
   }
}
