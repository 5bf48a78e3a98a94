package com.dorrano.mingji.ui.order.myorder;

import android.app.AlertDialog;

import com.dorrano.mingji.MingjiApplication;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

/**
 * Callback for a Boolean check result. It carries the activity, the pay flag, the order id, the
 * pay type and the payment dialog so the follow-up request can use them.
 */
class OrderDetailsActivity$2 extends BaseConsumer<Boolean> {
   final OrderDetailsActivity this$0;
   final boolean val$pay;
   final String val$orderId;
   final int val$payType;
   final AlertDialog val$paymentDialog;

   OrderDetailsActivity$2(OrderDetailsActivity activity, boolean pay, String orderId, int payType, AlertDialog paymentDialog) {
      super();
      this.this$0 = activity;
      this.val$pay = pay;
      this.val$orderId = orderId;
      this.val$payType = payType;
      this.val$paymentDialog = paymentDialog;
   }

   public void onSuccess(Boolean aBoolean) {
      // Only a true result goes on to a second request. The pay flag picks which one: orderPay, or
      // confirmOrder for the same order id.
      if (aBoolean) {
         if (this.val$pay) {
            // The pay type is sent as its decimal string, so 2 becomes "2". The channel is always
            // "app".
            MingjiApplication.getHttpService().orderPay(this.val$orderId, DataUtils.getUserId(), String.valueOf(this.val$payType), "app").compose(RxUtils.schedulersTransformer()).subscribe(new OrderDetailsActivity$2$1(this));
         } else {
            MingjiApplication.getHttpService().confirmOrder(this.val$orderId).compose(RxUtils.schedulersTransformer()).subscribe(new OrderDetailsActivity$2$2(this));
         }
      } else {
         ToastUtil.showToast("支付失败！");
      }

   }

   /**
    * The base handling runs first, then the server's error message is shown as a toast.
    */
   public void _onError(ApiException e) {
      super._onError(e);
      ToastUtil.showToast(e.getErrMsg());
   }
}
