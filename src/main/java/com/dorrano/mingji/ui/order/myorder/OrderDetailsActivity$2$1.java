package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.bean.OrderBean;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/**
 * Result of orderPay. The dialog closes either way. Pay type 4 hands payStr to WeChat, 3 to
 * Alipay; any other type (wallet) is already paid, so the order is loaded again.
 */
class OrderDetailsActivity$2$1 extends BaseConsumer<OrderBean> {
   final OrderDetailsActivity$2 this$1;

   OrderDetailsActivity$2$1(OrderDetailsActivity$2 consumer) {
      super();
      this.this$1 = consumer;
   }

   public void onSuccess(OrderBean orderBean) {
      this.this$1.val$paymentDialog.dismiss();
      if (orderBean == null) {
         return;
      }
      if (this.this$1.val$payType == 4) {
         this.this$1.this$0.wechatPay(orderBean.getPayStr());
      } else if (this.this$1.val$payType == 3) {
         this.this$1.this$0.aliPay(orderBean.getPayStr());
      } else {
         ToastUtil.showToast("支付成功！");
         this.this$1.this$0.refreshDetails();
      }
   }

   public void onError(Throwable e) {
      super.onError(e);
      this.this$1.val$paymentDialog.dismiss();
   }
}
