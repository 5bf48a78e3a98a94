/*
 * Handles the result of a payment-password check on the order details screen. A true result either
 * submits payment or confirms the order, depending on the pay flag, and hands this instance to the
 * follow-up consumer. A false result shows a failure toast, and errors show the server's message.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.AlertDialog;

import com.dorrano.mingji.MingjiApplication;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

class PayPwdCheckConsumer extends BaseConsumer<Boolean> {
   /**
    * These fields are kept so that the follow-up consumers, which receive this instance, can reach
    * the screen, order and dialog.
    */
   final OrderDetailsActivity activity;
   final boolean pay;
   final String orderId;
   final int payType;
   final AlertDialog paymentDialog;

   PayPwdCheckConsumer(OrderDetailsActivity activity, boolean pay, String orderId, int payType, AlertDialog paymentDialog) {
      super();
      this.activity = activity;
      this.pay = pay;
      this.orderId = orderId;
      this.payType = payType;
      this.paymentDialog = paymentDialog;
   }

   public void onSuccess(Boolean aBoolean) {
      if (aBoolean) {
         if (this.pay) {
            // The pay type is sent as its decimal string, so 2 becomes "2", along with the fixed
            // channel value "app".
            MingjiApplication.getHttpService().orderPay(this.orderId, DataUtils.getUserId(), String.valueOf(this.payType), "app").compose(RxUtils.schedulersTransformer()).subscribe(new OrderPayConsumer(this));
         } else {
            MingjiApplication.getHttpService().confirmOrder(this.orderId).compose(RxUtils.schedulersTransformer()).subscribe(new ConfirmOrderConsumer(this));
         }
      } else {
         ToastUtil.showToast("支付失败！");
      }

   }

   public void _onError(ApiException e) {
      // The base class's error handling runs before the toast is shown.
      super._onError(e);
      ToastUtil.showToast(e.getErrMsg());
   }
}
