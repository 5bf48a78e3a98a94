/*
 * Renders a chat message whose element is a custom JSON payload, choosing one of several content
 * panels by the payload's version field. Each branch of layoutVariableViews parses the same JSON
 * again into its own message class, fills its panel, makes that panel visible and hides the other
 * seven. Click listeners on the panels open dialogs on the top activity or start activities from
 * the application context. layoutViews saves the message and position so that
 * addMessageContentView can later rerun the base layout with them. addMessageItemView and
 * addMessageContentView let an outside view replace the built-in panels.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.dialog.MapDialog;
import com.dorrano.mingji.ui.dialog.ReceiveJlbDialog;
import com.dorrano.mingji.ui.goods.DPayActivity;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.im.contact.FriendProfileActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.A2VMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.DPayMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.GiftMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.GoodsMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.JLBMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.LocationMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MPMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.MyCustomMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.PDMessage;
import com.dorrano.mingji.ui.im.uikit.utils.TUIKitConstants;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.GsonUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;

public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    /**
     * Handles to the eight content panels and their children, all inside one layout. Rows are
     * recycled, so each version branch hides the seven panels it does not use; otherwise a panel
     * left visible by an earlier row would still show.
     */
    private TextView msg_body_tv;
    private TextView msg_body_tv_av;
    private ImageView imgHead;
    private ConstraintLayout cl_d_pay;
    private ConstraintLayout cl_pd;
    private TextView tv_pd_title;
    private TextView tv_pd_sub_title;
    private TextView tv_pd_des;

    private ImageView img_pd_pic;
    private ConstraintLayout cl_location;
    private TextView tv_location;

    private ImageView img_d_pay_pic;
    private ImageView img_shop_good;
    private TextView tv_shop_good;
    private TextView tv_d_pay_price;

    private TextView tvName;
    private TextView tvId;
    private View vMp;

    private TextView tv_gift;
    private ImageView img_gift;
    private LinearLayout llGift;
    private LinearLayout ll_shop_good;

    /**
     * Set by layoutViews and read back by addMessageContentView. Until layoutViews has run they
     * are null and 0.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;

    public MessageCustomHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks up every panel by id in rootView. The branches in layoutVariableViews use these fields
     * without null checks, so each id must exist in the layout returned by getVariableLayout.
     */
    @Override
    public void initVariableViews() {
        msg_body_tv = rootView.findViewById(R.id.msg_body_tv);
        msg_body_tv_av = rootView.findViewById(R.id.msg_body_tv_av);

        imgHead = rootView.findViewById(R.id.img_head);
        cl_d_pay = rootView.findViewById(R.id.cl_d_pay);

        cl_location = rootView.findViewById(R.id.cl_location);
        cl_pd = rootView.findViewById(R.id.cl_pd);
        tv_pd_title = rootView.findViewById(R.id.tv_pd_title);
        tv_pd_sub_title = rootView.findViewById(R.id.tv_pd_sub_title);
        tv_pd_des = rootView.findViewById(R.id.tv_pd_des);
        img_pd_pic = rootView.findViewById(R.id.img_pd_pic);
        tv_location = rootView.findViewById(R.id.tv_location);

        img_d_pay_pic = rootView.findViewById(R.id.img_d_pay_pic);
        img_shop_good = rootView.findViewById(R.id.img_shop_good);
        tv_shop_good = rootView.findViewById(R.id.tv_shop_good);
        tv_d_pay_price = rootView.findViewById(R.id.tv_d_pay_price);

        tvName = rootView.findViewById(R.id.tv_name);
        tvId = rootView.findViewById(R.id.tv_id);
        vMp = rootView.findViewById(R.id.rl_mp);

        tv_gift = rootView.findViewById(R.id.tv_gift);
        img_gift = rootView.findViewById(R.id.img_gift);
        llGift = rootView.findViewById(R.id.ll_gift);
        ll_shop_good = rootView.findViewById(R.id.ll_shop_good);
    }

    /**
     * The fields are stored before the call to super, so they already hold this row's message and
     * position while the base layout runs.
     */
    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }

    /**
     * A non-custom element or a null payload returns before any visibility changes, so the panels
     * keep whatever state the recycled row last had.
     */
    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        TIMElem elem = msg.getElement();
        if (!(elem instanceof TIMCustomElem)) {
            return;
        }
        byte[] data = ((TIMCustomElem) elem).getData();
        if (data == null) {
            return;
        }
        // The String(byte[]) constructor decodes with the platform default charset.
        String str = new String(data);
        // This first parse only serves to read the version. Each branch parses str again into its
        // own concrete class.
        MyCustomMessage message = GsonUtils.fromJson(str, MyCustomMessage.class);

        // the version field tells which kind of custom message this is
        switch (message.getVersion()) {
            // Version 12 is parsed as JLBMessage. It reuses the cl_pd panel that version 11 also
            // uses, and tells the two apart only by the description string.
            case 12:
                final JLBMessage jlbMessage = GsonUtils.fromJson(str, JLBMessage.class);
                cl_pd.setVisibility(View.VISIBLE);
                tv_pd_title.setText(jlbMessage.getShowTitle());
                tv_pd_sub_title.setText(jlbMessage.getSubTitle());
                tv_pd_des.setText(StringUtils.getString(R.string.jlb));
                GlideUtils.load(Utils.getApp(), jlbMessage.getIcon(), img_pd_pic);
                // The listener is set on every bind, which replaces the one left by a previous
                // row. That matters because versions 11 and 12 attach different actions to the
                // same cl_pd view.
                cl_pd.setOnClickListener(v -> new ReceiveJlbDialog(ActivityUtils.getTopActivity()).show());
                cl_d_pay.setVisibility(View.GONE);
                ll_shop_good.setVisibility(View.GONE);
                vMp.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);
                msg_body_tv.setVisibility(View.GONE);
                cl_location.setVisibility(View.GONE);
                break;
            case 8:
                // Version 8 is parsed as LocationMessage. The lambda captures this row's
                // locationMessage, so the map dialog opens with the data bound here and not with a
                // later row's data.
                final LocationMessage locationMessage = GsonUtils.fromJson(str, LocationMessage.class);
                cl_location.setVisibility(View.VISIBLE);
                tv_location.setText(locationMessage.getAddress());
                cl_location.setOnClickListener(v -> {
                    new MapDialog(ActivityUtils.getTopActivity(), locationMessage).show();
                });

                cl_d_pay.setVisibility(View.GONE);
                ll_shop_good.setVisibility(View.GONE);
                cl_pd.setVisibility(View.GONE);
                vMp.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);
                msg_body_tv.setVisibility(View.GONE);
                break;
            case 5:
                // Version 5 is parsed as MPMessage and shown in the vMp card with its nick name,
                // number and avatar.
                final MPMessage mpMessage = GsonUtils.fromJson(str, MPMessage.class);
                tvName.setText(mpMessage.getNickName());
                tvId.setText(mpMessage.getPtNo());
                // The avatar image loads from a fixed base URL with getAvatarURL appended. The
                // ChatInfo built below gets the raw getAvatarURL value with no prefix.
                GlideUtils.load(Utils.getApp(), "https://app-assets.example/" + mpMessage.getAvatarURL(), imgHead);
                vMp.setVisibility(View.VISIBLE);
                vMp.setOnClickListener((v) -> {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setId(mpMessage.getImId());
                    chatInfo.setChatName(mpMessage.getNickName());
                    chatInfo.setHeaderUrl(mpMessage.getAvatarURL());

                    // The activity starts from the application context rather than an activity,
                    // and Android requires FLAG_ACTIVITY_NEW_TASK in that case. The same flag is
                    // needed for the intents in versions 11 and 9.
                    Intent intent = new Intent(MingjiApplication.getContext(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", chatInfo);
                    MingjiApplication.getContext().startActivity(intent);
                });

                msg_body_tv.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                cl_pd.setVisibility(View.GONE);
                ll_shop_good.setVisibility(View.GONE);
                cl_d_pay.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);
                cl_location.setVisibility(View.GONE);
                break;
            case 2:
                // Version 2 is parsed with a new Gson instance instead of GsonUtils. The label
                // comes from handDialing, which maps the call state to text.
                A2VMessage a2vMessage = new Gson().fromJson(str, A2VMessage.class);
                msg_body_tv_av.setVisibility(View.VISIBLE);
                cl_pd.setVisibility(View.GONE);
                handDialing(msg_body_tv_av, a2vMessage);

                cl_d_pay.setVisibility(View.GONE);
                ll_shop_good.setVisibility(View.GONE);
                vMp.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                msg_body_tv.setVisibility(View.GONE);
                cl_location.setVisibility(View.GONE);
                break;
            case 7:
                // Version 7 is parsed as DPayMessage. A click passes the whole parsed message to
                // DPayActivity.start.
                final DPayMessage dPayMessage = new Gson().fromJson(str, DPayMessage.class);
                cl_d_pay.setVisibility(View.VISIBLE);
                cl_pd.setVisibility(View.GONE);
                cl_d_pay.setOnClickListener(v -> DPayActivity.start(dPayMessage));
                ll_shop_good.setVisibility(View.GONE);
                vMp.setVisibility(View.GONE);
                msg_body_tv.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);
                GlideUtils.load(Utils.getApp(), dPayMessage.getIcon(), img_d_pay_pic);
                // The price label is "¥ " followed by getPayMoney as-is, with no formatting. For
                // example, payMoney 12.5 shows "¥ 12.5".
                DPayMessage.Data message1 = dPayMessage.getExData();
                String roundString = "¥ " + message1.getPayMoney();
                tv_d_pay_price.setText(roundString);
                cl_location.setVisibility(View.GONE);
                break;
            // Versions 6 and 10 share the gift panel. loadGift parses both as GiftMessage.
            case 6:
            case 10:
                loadGift(str);

                llGift.setVisibility(View.VISIBLE);
                cl_pd.setVisibility(View.GONE);
                vMp.setVisibility(View.GONE);
                msg_body_tv.setVisibility(View.GONE);
                ll_shop_good.setVisibility(View.GONE);
                cl_d_pay.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);
                cl_location.setVisibility(View.GONE);
                break;
            case 11:
                // Version 11 is parsed as PDMessage. A click opens GoodsDetailsActivity with the
                // subtitle as "title" and getPid as "id".
                final PDMessage pdMessage = GsonUtils.fromJson(str, PDMessage.class);
                cl_pd.setVisibility(View.VISIBLE);
                tv_pd_title.setText(pdMessage.getShowTitle());
                tv_pd_sub_title.setText(pdMessage.getSubTitle());
                tv_pd_des.setText(StringUtils.getString(R.string.pdyq));
                GlideUtils.load(Utils.getApp(), pdMessage.getIcon(), img_pd_pic);
                cl_pd.setOnClickListener((v) -> {
                    Intent intent = new Intent(MingjiApplication.getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("title", pdMessage.getSubTitle());
                    intent.putExtra("id", pdMessage.getPid());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                });
                cl_d_pay.setVisibility(View.GONE);
                ll_shop_good.setVisibility(View.GONE);
                vMp.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);
                msg_body_tv.setVisibility(View.GONE);
                cl_location.setVisibility(View.GONE);
                break;
            case 9:
                // Version 9 is parsed as GoodsMessage. Its GoodsDetailsActivity intent also
                // carries bottomType 1, and it uses the product name for both the "title" extra
                // and the visible label.
                final GoodsMessage goodsMessage = GsonUtils.fromJson(str, GoodsMessage.class);
                ll_shop_good.setVisibility(View.VISIBLE);
                cl_pd.setVisibility(View.GONE);
                ll_shop_good.setOnClickListener((v) -> {
                    Intent intent = new Intent(MingjiApplication.getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("bottomType", 1);
                    intent.putExtra("title", goodsMessage.getTname());
                    intent.putExtra("id", goodsMessage.getProductId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);

                });
                GlideUtils.load(Utils.getApp(), goodsMessage.getIcon(), img_shop_good);
                tv_shop_good.setText(goodsMessage.getTname());
                vMp.setVisibility(View.GONE);
                msg_body_tv.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                cl_d_pay.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);
                cl_location.setVisibility(View.GONE);
                break;
            // Any version not matched above hides every panel and shows msg_body_tv with a fixed
            // label.
            default:
                cl_d_pay.setVisibility(View.GONE);
                ll_shop_good.setVisibility(View.GONE);
                cl_pd.setVisibility(View.GONE);
                vMp.setVisibility(View.GONE);
                llGift.setVisibility(View.GONE);
                msg_body_tv_av.setVisibility(View.GONE);

                msg_body_tv.setVisibility(View.VISIBLE);
                msg_body_tv.setText("未知消息类型");
                cl_location.setVisibility(View.GONE);
                break;
        }
    }

    private void loadOther(final MessageInfo msg) {
        msg_body_tv.setVisibility(View.VISIBLE);
        vMp.setVisibility(View.GONE);
        String content = "[不支持的自定义消息]";
        msg_body_tv.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString(content)));
        if (properties.getChatContextFontSize() != 0) {
            msg_body_tv.setTextSize(properties.getChatContextFontSize());
        }
        if (msg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msg_body_tv.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msg_body_tv.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
    }

    /**
     * Fills the gift panel with the parsed gift's name and image. The caller controls visibility.
     */
    private void loadGift(String str) {
        final GiftMessage giftMessage = GsonUtils.fromJson(str, GiftMessage.class);
        tv_gift.setText(giftMessage.getGiftName());
        GlideUtils.load(MingjiApplication.getContext(), giftMessage.getImgurl(), img_gift);
    }

    /**
     * Every version is drawn from this single layout, and only visibility is toggled, so each
     * panel id used in initVariableViews must be present in it.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    /**
     * Hides every direct child of rootView. The cast means rootView must be a RelativeLayout, or
     * this throws ClassCastException.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Hides all built-in children and then appends the given view. A null view leaves the row
     * fully hidden.
     */
    @Override
    public void addMessageItemView(View view) {
        hideAll();
        // Calling removeView before addView keeps a rebind from adding the same view to rootView
        // twice. addView throws if the view still has a parent.
        if (view != null) {
            ((RelativeLayout) rootView).removeView(view);
            ((RelativeLayout) rootView).addView(view);
        }
    }

    /**
     * hideAll also hides the base chrome, so the base layoutViews runs again with the saved
     * message and position to restore it. This calls super directly and so does not reassign the
     * saved fields.
     */
    @Override
    public void addMessageContentView(View view) {
        hideAll();
        super.layoutViews(mMessageInfo, mPosition);
        // The existing frame children are hidden, not removed, and the given view is removed first
        // so that repeated calls keep only one copy of it in msgContentFrame. A null view still
        // gets the base layout rerun.
        if (view != null) {
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }

    /**
     * Maps getVideoState to a fixed label. State 0 picks between two labels by isVideo, and state
     * 5 appends the duration formatted by getTime. State 4, and any value not listed, falls
     * through to the default label.
     */
    private void handDialing(TextView textView, A2VMessage data) {
        switch (data.getVideoState()) {
            case 0:
                textView.setText(data.isVideo() ? "视频通话" : "语音通话");
                break;
            case 1:
                textView.setText("通话取消");
                break;
            case 2:
                textView.setText("通话拒绝");
                break;
            case 3:
                textView.setText("未接通");
                break;
            case 5:
                // The duration is cast to int, and getTime treats it as whole seconds.
                textView.setText("已结束 " + getTime((int) data.getDuration()));
                break;
            case 6:
                textView.setText("忙线中");
                break;
            default:
                textView.setText("接听通话");
                break;
        }
    }


    /**
     * Formats a second count as hours:minutes:seconds, padding each part below 10 with a leading
     * zero. For example, 3725 gives hour 1 ("01:"), leaves 125, gives minute 2 ("02:"), leaves 5,
     * and second 5 ("05"), so the result is "01:02:05". Hours are not capped, so 360000 seconds
     * gives "100:00:00".
     */
    private String getTime(int time) {
        StringBuilder timeBuilder = new StringBuilder();
        int hour = time / 3600;

        timeBuilder.append((hour < 10 ? "0" : "") + hour + ":");
        time = time % 3600;

        int minute = time / 60;
        timeBuilder.append((minute < 10 ? "0" : "") + minute + ":");

        time = time % 60;
        int second = time;
        timeBuilder.append((second < 10 ? "0" : "") + second);
        return timeBuilder.toString();
    }
}
