/*
 * Loads the user's bargain orders page by page into orders, the list the adapter received once in
 * initView, and handles row actions through ItemListener. pageNum holds the next page to request:
 * it starts at 1, refresh sets it back to 1, and it advances only after a page arrives, so
 * load-more needs no adjustment and a failed load repeats the same page. Continuing a bargain
 * fills shareUrl, shareTitle and shareImage from the tapped row before the share dialog opens, and
 * the dialog's five choices then read those fields.
 */
package com.dorrano.mingji.ui.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.KJMFNOrderBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.ui.adapter.KjmfnOrderListAdapter;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的砍价免费领订单：分页列表，可继续砍价（分享砍价链接）、删除、咨询店铺、查看商品。
 */
public class KjmfnOrderListActivity extends BaseNoModeActivity {

    /**
     * Also decides when load-more stops: a page shorter than this marks the end of the data.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private KjmfnOrderListAdapter adapter;
    private final List<KJMFNOrderBean> orders = new ArrayList<>();
    private int pageNum = 1;

    private ShareDialog shareDialog;
    /**
     * Set by onFee just before the dialog shows; every share target and the copy-link choice read
     * these fields.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    /**
     * The tapped row's own image view, not a copy; whatever it shows at the moment a target is
     * chosen becomes the thumbnail.
     */
    private ImageView shareImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kjmfn_order_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("砍价免费领");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycle = findViewById(R.id.recycle);
        adapter = new KjmfnOrderListAdapter(this, "1");
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(adapter);
        // Handed over once; later pages and deletions change this same list and then only call
        // notifyDataSetChanged.
        adapter.setProducts(orders);
        adapter.setOnItemClickListener(new ItemListener());
        initShareDialog();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(layout -> {
            pageNum = 1;
            getList();
        });
        // Uses pageNum as the last success left it, which already points at the next page.
        refreshLayout.setOnLoadMoreListener(layout -> getList());
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        map.put("orderStr", "id-desc");
        MingjiApplication.getHttpService().kjOrderList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ListConsumer());
    }

    private void initShareDialog() {
        // Icons and names are parallel lists, and their order must match the positions handled in
        // the click switch below.
        List<Integer> shareIcons = new ArrayList<>();
        shareIcons.add(R.mipmap.icon_qq);
        shareIcons.add(R.mipmap.icon_wx);
        shareIcons.add(R.mipmap.icon_pyq);
        shareIcons.add(R.mipmap.icon_qqkj);
        shareIcons.add(R.mipmap.icon_lianjie);
        List<String> shareNames = new ArrayList<>();
        shareNames.add("QQ");
        shareNames.add("微信");
        shareNames.add("朋友圈");
        shareNames.add("QQ空间");
        shareNames.add("复制链接");
        shareDialog = new ShareDialog(this, shareNames, shareIcons);
        // Positions follow list order: 0 QQ, 1 WeChat chat, 2 Moments, 3 Qzone, 4 copy link. The
        // dialog closes after any choice.
        shareDialog.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    umShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 1:
                    shareToWx(SendMessageToWX.Req.WXSceneSession);
                    break;
                case 2:
                    shareToWx(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case 3:
                    umShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 4:
                    ClipboardUtil.setClipboard(this, shareUrl);
                    break;
            }
            shareDialog.dismiss();
        });
    }

    private void shareToWx(int scene) {
        // Without the WeChat app only a toast appears, and the dialog still closes.
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = getString(R.string.kanjia_share_description);
        // The thumbnail is taken from the row image at share time and compressed to bytes for the
        // message.
        msg.thumbData = FileUtils.compressImage(getShareBitmap(), 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string gives each request its own tag.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    private void umShare(SnsPlatform snsPlatform) {
        // QQ and Qzone go through the social share library; no callback is set, so the outcome is
        // not reported here.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(this, getShareBitmap()));
        web.setDescription(getString(R.string.kanjia_share_description));
        new ShareAction(this).withMedia(web)
                .setPlatform(snsPlatform.mPlatform)
                .share();
    }

    /**
     * 缩略图取所点那一行的商品图，取不到时用应用图标
     */
    private Bitmap getShareBitmap() {
        // shareImage is null before onFee has run, and has no drawable while the row image is
        // still unset.
        if (shareImage == null || shareImage.getDrawable() == null) {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        }
        // The drawing cache is switched on only for this read. Disabling it destroys the cached
        // bitmap, which is why a copy is made first.
        shareImage.setDrawingCacheEnabled(true);
        shareImage.buildDrawingCache();
        Bitmap cache = shareImage.getDrawingCache();
        Bitmap bitmap = cache == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo) : Bitmap.createBitmap(cache);
        shareImage.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private class ListConsumer extends BaseConsumer<List<KJMFNOrderBean>> {
        @Override
        public void onSuccess(List<KJMFNOrderBean> list) {
            // Page 1 replaces the list and other pages append, e.g. after two full pages the list
            // holds 20 rows.
            if (pageNum == 1) {
                orders.clear();
            }
            if (list != null) {
                orders.addAll(list);
            }
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(0);
            // The third argument is the no-more-data flag. With PAGE_SIZE 10, a page of 7 sets it.
            // A full page of 10 doesn't, so one more load may come back empty and set it then. A
            // null list also counts as the end.
            refreshLayout.finishLoadMore(0, true, list == null || list.size() < PAGE_SIZE);
            // Advanced only here, after a page is stored, so pageNum always names the next page to
            // fetch.
            pageNum++;
        }

        @Override
        public void onError(Throwable e) {
            // pageNum is left unchanged, so the next load-more asks for the same page again.
            super.onError(e);
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
        }
    }

    private class DeleteConsumer extends BaseConsumer<Object> {
        /**
         * The adapter position captured when delete was tapped; the row is removed only if this
         * index still falls inside the list once the server confirms.
         */
        private final int position;

        DeleteConsumer(int position) {
            this.position = position;
        }

        @Override
        public void onSuccess(Object o) {
            if (position >= 0 && position < orders.size()) {
                orders.remove(position);
            }
            adapter.notifyDataSetChanged();
            ToastUtil.showToast("删除成功");
        }
    }

    private class ItemListener implements KjmfnOrderListAdapter.OnItemClickListener {
        @Override
        public void onClick(KJMFNOrderBean bean) {
            MProduct product = bean.getProduct();
            // Orders without a product do nothing on tap.
            if (product == null) return;
            Intent intent = new Intent(KjmfnOrderListActivity.this, GoodsDetailsActivity.class);
            intent.putExtra("id", product.getId());
            intent.putExtra("title", product.getTitle());
            startActivity(intent);
        }

        @Override
        public void onConsult(MProduct product) {
            // Needs both a product and its shop, because the chat target is the shop's IM id.
            if (product == null || product.getShop() == null) return;
            ShopBean shop = product.getShop();
            ChatInfo info = new ChatInfo();
            // Opens a one-to-one conversation with the shop's IM account, titled with the shop
            // name; the product is passed as an extra alongside the chat info.
            info.setType(TIMConversationType.C2C);
            info.setId(shop.getImId());
            info.setChatName(shop.getShopName());
            Intent intent = new Intent(KjmfnOrderListActivity.this, ShopChatActivity.class);
            intent.putExtra("chatInfo", info);
            intent.putExtra("product", product);
            startActivity(intent);
        }

        @Override
        public void onOrderDel(int id, int position) {
            // The row is removed locally only in DeleteConsumer after success; on failure the list
            // is untouched.
            MingjiApplication.getHttpService().kanJiaDel(id)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new DeleteConsumer(position));
        }

        @Override
        public void onJoinPieceBill(MProduct bean) {
        }

        @Override
        public void onGotoStore(MProduct bean) {
        }

        /**
         * 继续砍价：分享本次砍价的页面，名集优品商品用优品页面
         */
        @Override
        public void onFee(KJMFNOrderBean bean, ImageView ivGoodsPic) {
            MProduct product = bean.getProduct();
            if (product == null) return;
            // The product category decides which of the two bargain pages the link opens.
            String page = DataUtils.isMjypGoods(product.getProductCategory()) ? "goodsdetail-kanjia-f-youpin" : "goodsdetail-kanjia-f";
            // The link carries the product id as pid and this bargain order's id as kid.
            shareUrl = "https://shop.example/mobile/#/" + page + "?pid=" + product.getId() + "&kid=" + bean.getId();
            shareTitle = "【帮我砍一次,记您一辈子】" + product.getTitle();
            // Kept until the next onFee, so any later share choice uses this row's image.
            shareImage = ivGoodsPic;
            shareDialog.show();
        }
    }
}
