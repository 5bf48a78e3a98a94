/*
 * Shows a list of ADEntity items as video tiles, and each row holds its own player. Position 0
 * gets view type AUTO_PLAY and the item_index_zbdt layout; every other position gets VIDEO and
 * item_index_zbdt_video. Binding sizes the player and resets it to the entry's product video. It
 * then attaches a StandardVideoController with most of its controls hidden, applies a looping,
 * caching PlayerConfig and sets a title. Taps on the thumbnail or the cl_zhiboing view pass the
 * entity to an OnItemClickListener. currentPlayer tracks the most recently started or auto-bound
 * player so the host can reach it through getCurrentPlayer.
 */
package com.dorrano.mingji.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.ui.banner.CusPlayerVideo;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.BusinessUtils;

import java.util.List;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class IndexZbdtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ADEntity> datas;
    private Context mContext;
    /**
     * View type codes returned by getItemViewType: position 0 maps to 1, every later position maps
     * to 2.
     */
    private int AUTO_PLAY=1;
    private int VIDEO=2;
    /**
     * When true, the row at position 0 is laid out wide and shows cl_zhiboing; all other rows keep
     * the small half-width size.
     */
    private boolean isLargeTop;//是否需要第一个顶置放大

    private OnItemClickListener onItemClickListener;

    /**
     * Set on binding an auto holder, on tapping a tile's start button, or through
     * setCurrentPlayer; null until one of these happens.
     */
    private IjkVideoView currentPlayer;//当前播放影片

    public IndexZbdtAdapter(Context context){
        this.mContext=context;
    }

    public IndexZbdtAdapter(Context context, List<ADEntity> datas){
        this.mContext=context;
        this.datas=datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the list as given and redraws every row; a null list shows no rows.
     */
    public void setDatas(List<ADEntity> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are wrapped in MyViewHolder; only the inflated layout differs between the
        // two view types.
        if (viewType == AUTO_PLAY) {
            View view =LayoutInflater.from(mContext).inflate(R.layout.item_index_zbdt,parent,false);
            return new MyViewHolder(view);
        } else {
            View view =LayoutInflater.from(mContext).inflate(R.layout.item_index_zbdt_video,parent,false);
            return new MyViewHolder(view);
        }
    }
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? AUTO_PLAY : VIDEO;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // A null entry skips all binding, so a recycled row keeps whatever the previous position
        // put into it.
        ADEntity entity = datas.get(position);
        if(entity!=null){
            if(vh instanceof MyAutoViewHolder){
                MyAutoViewHolder holder=(MyAutoViewHolder) vh;
                // This branch makes the bound player current at once, without waiting for a tap.
                currentPlayer=holder.player;
                //布局属性class
                ViewGroup.LayoutParams params=holder.player.getLayoutParams();
                int screenWidth=ScreenUtils.getScreenWidth();
                boolean isLargeHorizontal=isLargeTop&&position==0;//大图
                // On a 1080 px wide screen at density 3, the wide tile is 1080 - 420 = 660 px; a
                // small tile is (1080 - 105) / 2 = 487 px (integer division), so two fit per line.
                params.width=isLargeHorizontal?screenWidth-SizeUtils.dp2px(140):(screenWidth-SizeUtils.dp2px(35))/2;
                // At density 3 this gives 134 dp = 402 px for the wide tile and 96 dp = 288 px for
                // a small one.
                params.height=isLargeHorizontal?SizeUtils.dp2px(134):SizeUtils.dp2px(96);
                holder.player.setLayoutParams(params);

                holder.cl_zhiboing.setVisibility(isLargeHorizontal?View.VISIBLE:View.GONE);
                holder.cl_zhiboing.setOnClickListener(view -> clickJump(entity));

                // Releasing first stops whatever this recycled player held for an earlier position
                // before the new URL is set.
                holder.player.release();
                // A missing product yields an empty URL, which later hides the start button.
                String url= getVideoUrl(entity.getProduct());
                holder.player.setUrl(BusinessUtils.getFullUrl(url)); //设置视频地址
                StandardVideoController controller = new StandardVideoController(mContext);
                controller.hide();
                String imgurl=entity.getImgurl();
                if(!TextUtils.isEmpty(imgurl)){
                    GlideUtils.load(mContext,imgurl, controller.getThumb(),R.mipmap.default_icon, R.mipmap.default_icon);
                }
                // Everything except the thumbnail and the start button is hidden, leaving a bare
                // preview tile with no progress, time, title or fullscreen controls.
                controller.findViewById(R.id.fullscreen).setVisibility(GONE);
                controller.findViewById(R.id.seekBar).setVisibility(GONE);
                controller.findViewById(R.id.bottom_progress).setVisibility(GONE);
                controller.findViewById(R.id.lock).setVisibility(GONE);
                controller.findViewById(R.id.complete_container).setVisibility(GONE);
                controller.findViewById(R.id.iv_replay).setVisibility(GONE);
                controller.findViewById(R.id.tv_multi_rate).setVisibility(GONE);
                controller.findViewById(R.id.total_time).setVisibility(GONE);
                controller.findViewById(R.id.curr_time).setVisibility(GONE);
                controller.findViewById(R.id.iv_refresh).setVisibility(GONE);
                controller.findViewById(R.id.sys_time).setVisibility(GONE);
                controller.findViewById(R.id.title).setVisibility(GONE);
                controller.findViewById(R.id.back).setVisibility(GONE);
                controller.findViewById(R.id.iv_battery).setVisibility(GONE);
                // Tapping the thumbnail opens the entry rather than playing it; playback goes only
                // through the start button.
                controller.getThumb().setOnClickListener(view-> clickJump(entity));
                View startPlay=controller.findViewById(R.id.start_play);
                startPlay.setBackgroundColor(Color.TRANSPARENT);
                // Without a video URL the tile shows only its thumbnail and cannot be started.
                startPlay.setVisibility(TextUtils.isEmpty(url)?GONE:VISIBLE);

                holder.player.setVideoController(controller);
                // A fresh config is built on every bind and applied after the controller, so each
                // tile loops its video and caches while playing.
                PlayerConfig playerConfig = new PlayerConfig.Builder()
                        .enableCache() //启用边播边缓存功能
                        .autoRotate() //启用重力旋转屏幕
                        .savingProgress() //保存播放进度
                        .disableAudioFocus() //关闭AudioFocus监听
                        .addToPlayerManager()
                        .setLooping() // 循环播放
                        .build();
                holder.player.setPlayerConfig(playerConfig);

                // The entry's own title wins; if it is empty the product title is used, and if
                // there is no product the empty or null title is shown as is.
                String title=entity.getTitle();
                if(TextUtils.isEmpty(title)){
                    MProduct p=entity.getProduct();
                    if(p!=null){
                        title=p.getTitle();
                    }
                }
                holder.tvTitle.setText(title);
            }else {
                // Every holder this adapter creates is a MyViewHolder, so this branch binds both
                // the first row and the video rows.
                MyViewHolder holder=(MyViewHolder) vh;
                //布局属性class
                ViewGroup.LayoutParams params=holder.player.getLayoutParams();
                int screenWidth=ScreenUtils.getScreenWidth();
                boolean isLargeHorizontal=isLargeTop&&position==0;//大图
                params.width=isLargeHorizontal?screenWidth-SizeUtils.dp2px(140):(screenWidth-SizeUtils.dp2px(35))/2;
                params.height=isLargeHorizontal?SizeUtils.dp2px(134):SizeUtils.dp2px(96);
                holder.player.setLayoutParams(params);

                holder.cl_zhiboing.setVisibility(isLargeHorizontal? View.VISIBLE:View.GONE);
                holder.cl_zhiboing.setOnClickListener(view -> clickJump(entity));

                holder.player.release();
                String url= getVideoUrl(entity.getProduct());
                holder.player.setUrl(BusinessUtils.getFullUrl(url)); //设置视频地址
                StandardVideoController controller = new StandardVideoController(mContext);
                controller.hide();
                String imgurl=entity.getImgurl();
                if(!TextUtils.isEmpty(imgurl)){
                    GlideUtils.load(mContext,imgurl, controller.getThumb(),R.mipmap.default_icon, R.mipmap.default_icon);
                }
                controller.findViewById(R.id.fullscreen).setVisibility(GONE);
                controller.findViewById(R.id.seekBar).setVisibility(GONE);
                controller.findViewById(R.id.bottom_progress).setVisibility(GONE);
                controller.findViewById(R.id.lock).setVisibility(GONE);
                controller.findViewById(R.id.complete_container).setVisibility(GONE);
                controller.findViewById(R.id.iv_replay).setVisibility(GONE);
                controller.findViewById(R.id.tv_multi_rate).setVisibility(GONE);
                controller.findViewById(R.id.total_time).setVisibility(GONE);
                controller.findViewById(R.id.curr_time).setVisibility(GONE);
                controller.findViewById(R.id.iv_refresh).setVisibility(GONE);
                controller.findViewById(R.id.sys_time).setVisibility(GONE);
                controller.findViewById(R.id.title).setVisibility(GONE);
                controller.findViewById(R.id.back).setVisibility(GONE);
                controller.findViewById(R.id.iv_battery).setVisibility(GONE);
                controller.getThumb().setOnClickListener(view-> clickJump(entity));
                View startPlay=controller.findViewById(R.id.start_play);
                startPlay.setBackgroundColor(Color.TRANSPARENT);
                startPlay.setVisibility(TextUtils.isEmpty(url)?GONE:VISIBLE);
                // Starting a tile records its player as current before playback begins, so
                // getCurrentPlayer returns the last tile the user started.
                startPlay.setOnClickListener(view->{
                    currentPlayer=holder.player;
                    holder.player.start();
                });

                holder.player.setVideoController(controller);
                PlayerConfig playerConfig = new PlayerConfig.Builder()
                        .enableCache() //启用边播边缓存功能
                        .autoRotate() //启用重力旋转屏幕
                        .savingProgress() //保存播放进度
                        .disableAudioFocus() //关闭AudioFocus监听
                        .addToPlayerManager()
                        .setLooping() // 循环播放
                        .build();
                holder.player.setPlayerConfig(playerConfig);

                String title=entity.getTitle();
                if(TextUtils.isEmpty(title)){
                    MProduct p=entity.getProduct();
                    if(p!=null){
                        title=p.getTitle();
                    }
                }
                holder.tvTitle.setText(title);
            }

        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void clickJump(ADEntity entity) {
        if(onItemClickListener!=null)onItemClickListener.onItemClick(entity);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas==null?0:datas.size();
    }

    /**
     * Holder for both layouts; it finds the player, title and cl_zhiboing views by id once, at
     * creation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private IjkVideoView player;
        private TextView tvTitle;
        private View  cl_zhiboing;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            player=itemView.findViewById(R.id.player);
            tvTitle=itemView.findViewById(R.id.tv_title);
            cl_zhiboing=itemView.findViewById(R.id.cl_zhiboing);
        }
    }

    /**
     * Uses the same view ids as MyViewHolder, but types the player as CusPlayerVideo.
     */
    public class MyAutoViewHolder extends RecyclerView.ViewHolder{
        private CusPlayerVideo player;
        private TextView tvTitle;
        private View  cl_zhiboing;

        public MyAutoViewHolder(@NonNull View itemView) {
            super(itemView);
            player=itemView.findViewById(R.id.player);
            tvTitle=itemView.findViewById(R.id.tv_title);
            cl_zhiboing=itemView.findViewById(R.id.cl_zhiboing);
        }
    }

    /**
     * Receives the tapped entry from a thumbnail or cl_zhiboing click.
     */
    public interface OnItemClickListener{
        void onItemClick(ADEntity adEntity);
    }

    public boolean isLargeTop() {
        return isLargeTop;
    }

    /**
     * Takes effect on the next bind; it does not redraw rows by itself.
     */
    public void setLargeTop(boolean largeTop) {
        isLargeTop = largeTop;
    }

    public IjkVideoView getCurrentPlayer() {
        return currentPlayer;
    }

    public void setCurrentPlayer(CusPlayerVideo currentPlayer) {
        this.currentPlayer = currentPlayer;
    }

    /**
     * Returns an empty string for a null product, so callers never get a null URL from a missing
     * product.
     */
    private String getVideoUrl(MProduct p){
        return p!=null?p.getProductVideo():"";
    }
}
