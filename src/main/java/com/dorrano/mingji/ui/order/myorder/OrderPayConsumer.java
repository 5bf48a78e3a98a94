package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.bean.OrderBean;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/**
 * Result of orderPay. The dialog closes either way. Pay type 4 hands payStr to WeChat, 3 to
 * Alipay; any other type (wallet) is already paid, so the order is loaded again.
 */
class OrderPayConsumer extends BaseConsumer<OrderBean> {
   final PayPwdCheckConsumer consumer;

   OrderPayConsumer(PayPwdCheckConsumer consumer) {
      super();
      this.consumer = consumer;
   }

   public void onSuccess(OrderBean orderBean) {
      // Dismissed before the null check, so the dialog closes even when the body is empty. An
      // empty body then gives no toast and no reload.
      this.consumer.paymentDialog.dismiss();
      if (orderBean == null) {
         return;
      }
      if (this.consumer.payType == 4) {
         this.consumer.activity.wechatPay(orderBean.getPayStr());
      } else if (this.consumer.payType == 3) {
         this.consumer.activity.aliPay(orderBean.getPayStr());
      } else {
         ToastUtil.showToast("支付成功！");
         this.consumer.activity.refreshDetails();
      }
   }

   public void onError(Throwable e) {
      // The base error handling runs first, then the dialog closes.
      super.onError(e);
      this.consumer.paymentDialog.dismiss();
   }
}
