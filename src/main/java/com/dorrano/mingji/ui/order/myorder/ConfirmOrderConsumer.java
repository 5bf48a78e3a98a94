package com.dorrano.mingji.ui.order.myorder;

import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/**
 * Result of confirmOrder (确认收货). The dialog closes either way; on success the order is loaded
 * again so the screen moves on to its received state.
 */
class ConfirmOrderConsumer extends BaseConsumer<String> {
   /**
    * The order-details screen is shared through this consumer; its dialog and activity are used on
    * both success and error.
    */
   final PayPwdCheckConsumer consumer;

   ConfirmOrderConsumer(PayPwdCheckConsumer consumer) {
      super();
      this.consumer = consumer;
   }

   public void onSuccess(String result) {
      // Closed before the reload so the password dialog is gone.
      this.consumer.paymentDialog.dismiss();
      ToastUtil.showToast("确认收货成功！");
      this.consumer.activity.refreshDetails();
   }

   public void onError(Throwable e) {
      super.onError(e);
      // The dialog also closes on failure; the order is not reloaded then.
      this.consumer.paymentDialog.dismiss();
   }
}
