/*
 * Binds MProduct records into RecyclerView rows with one row style for the whole list. The layout
 * code given to a constructor is parsed once and returned as the view type for every position, so
 * onCreateViewHolder builds goods, fee, home or course holders, and onBindViewHolder fills each
 * one according to its holder class. setProducts supplies the list and redraws all rows. Taps go
 * to an optional OnItemClickListener, except the teacher strip, which opens TeacherDateilsActivity
 * directly. setShare and setJlb change the course-row buttons, so call them before binding. labels
 * and labelsStr are scratch fields rewritten on every bind.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsClassifyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Used to inflate rows, build the label and avatar views, resolve label colors and start the
   * teacher screen.
   */
  private Context mContext;
  private List<MProduct> products;
  /**
   * Read only when binding home rows, to pick the tvAttribute background. Only the three-argument
   * constructor sets it, so with the two-argument constructor home rows keep whatever background
   * their layout gives tvAttribute.
   */
  private int attributeType = -1;//-1：没有色条， 1、2：不同样式的色条
  /**
   * getItemViewType returns this for every position. Code 4 has no holder of its own, so it falls
   * through to CourseViewHolder together with any other code outside 2, 3 and 5.
   */
  private int layoutType = 1;//1：课程，2：商品，3：有入门费课程,4:礼包
  /**
   * Only ever switched on, by setShare. It is read only by course rows, where it changes the
   * button text and marks each bound product as shared.
   */
  private boolean isShare = false;//是否让分享
  /**
   * Only ever switched on, by setJlb. In course rows it replaces the button text with the purchase
   * text.
   */
  private boolean isJlb = false;//是否是奖励宝
  private OnItemClickListener onItemClickListener;
  /**
   * Scratch array for the label loop. It is overwritten on each bind and carries no meaning
   * between binds.
   */
  private String[] labels;
  /**
   * Scratch string, reassigned by every branch of onBindViewHolder before it is read. The course
   * and fee rows fill it from product type or pay category, and the goods and home rows fill it
   * from customize attributes.
   */
  private String labelsStr;//标签  多个用, 分割
  public static final int VIEW_TYPE_COURSE = 1;     //课程
  public static final int VIEW_TYPE_GOODS = 2;     //商品
  public static final int VIEW_TYPE_FEE = 3;     //有入门费
  public static final int VIEW_TYPE_GIFT_BACKAGE = 4;//礼包
  public static final int VIEW_TYPE_HOME = 5;//首页商品展示

  /**
   * Parses the layout code. A null or non-numeric string throws NumberFormatException and falls
   * back to 1, the course layout. For example, "3" gives fee rows and "abc" gives course rows.
   */
  public GoodsClassifyListAdapter(Context mContext, String layoutType) {
    this.mContext = mContext;
    try {
      this.layoutType = Integer.parseInt(layoutType);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      this.layoutType = 1;
    }

  }

  /**
   * Parses the code with the same fallback to 1 as the two-argument constructor, and also stores
   * the strip style for home rows. Values 1 and 2 select the two attribute drawables, and any
   * other value leaves the layout's own background.
   */
  public GoodsClassifyListAdapter(Context mContext, String layoutType, int attributeType) {
    this.mContext = mContext;
    this.attributeType = attributeType;
    try {
      this.layoutType = Integer.parseInt(layoutType);
    } catch (NumberFormatException e) {
      e.printStackTrace();
      this.layoutType = 1;
    }

  }

  /**
   * Passing null is allowed. Every click handler checks the listener for null before calling it,
   * so taps then do nothing except the teacher strip.
   */
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Affects only course rows. Rows that are already bound keep their old button text until they
   * bind again, so call this before setProducts.
   */
  public void setShare() {
    isShare = true;
  }

  /**
   * Affects only course rows. The purchase text it causes overrides the share text but is itself
   * overridden by the fee text for sell type "kjmfn".
   */
  public void setJlb() {
    isJlb = true;
  }

  /**
   * Stores the given list itself and redraws every row. Later changes to that list only show after
   * another setProducts call or a notify call. Null is accepted and shows as an empty list.
   */
  public void setProducts(List<MProduct> products) {
    this.products = products;
    notifyDataSetChanged();
  }

  /**
   * Ignores position, so all rows share one view type and the recycler only ever reuses one holder
   * class for this adapter.
   */
  @Override
  public int getItemViewType(int position) {
    return layoutType;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Code 2 uses the separate goods layout, item_goods_classify2.
    if (viewType == VIEW_TYPE_GOODS) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_classify2, parent, false);
      return new GoodsViewHolder(view);
    } else if (viewType == VIEW_TYPE_FEE) {
      // Fee and course rows inflate the same layout and differ only in how onBindViewHolder fills
      // them.
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_classify, parent, false);
      return new FeeViewHolder(view);
    }else if (viewType == VIEW_TYPE_HOME) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_classify_home, parent, false);
      return new HomeViewHolder(view);
    } else {
      View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_classify, parent, false);
      return new CourseViewHolder(view);
    }
  }

  /**
   * Suppresses the lint warning for the Chinese count and percent strings built by concatenation
   * in setText calls below.
   */
  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // products cannot be null here, because getItemCount reports zero rows for a null list, so no
    // bind happens.
    final MProduct product = products.get(position);
    if (holder instanceof CourseViewHolder) {
      CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
      // Only the first comma-separated URL is loaded: "a.jpg,b.jpg" loads "a.jpg". An empty or
      // null string skips the load entirely, so split never runs on null.
      if(!TextUtils.isEmpty(product.getKetangImgurl())){
        GlideUtils.load(mContext, product.getKetangImgurl().split(",")[0], courseViewHolder.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
      }
      courseViewHolder.tvGoodsTitle.setText(product.getTitle());
      courseViewHolder.tvClassify.setText(UsefulUtils.getSellType(product.getSellType()));
      courseViewHolder.tvCourse.setText(UsefulUtils.getClassPeriods(product.getItems()));
      // The sell count is formatted by DataUtils.getPdAmount. Home rows use getBoughtAmount
      // instead.
      courseViewHolder.tvPopularityNum2.setText(DataUtils.getPdAmount(product.getSellCount()));
      courseViewHolder.tvEvaluateNum.setText("已评价" + product.getEvaCount() + "人");
      courseViewHolder.tv_collect_num.setText("已收藏"+product.getCollectionCount()+"人");
      // The (int) cast drops any fractional part before the percent sign is appended. The reward
      // line below does the same.
      courseViewHolder.tv_fanli.setText("返利"+(int) product.getFanli()+"%");
      courseViewHolder.tv_jiangli.setText("奖励"+(int) product.getFenxiao()+"%");
      // String.valueOf turns a null city into the text "null" instead of passing null to setText.
      courseViewHolder.tvAddress.setText(String.valueOf(product.getCity()));
      courseViewHolder.tvPrice.setText(DataUtils.getPrice(product.getMinAmount(), product.getMaxAmount()));
      // Missing shop uses INVISIBLE rather than GONE, so the shop name keeps its space and the
      // rest of the row does not shift.
      if (product.getShop() != null) {
        courseViewHolder.tvOrganization.setText(product.getShop().getShopName());
        courseViewHolder.tvOrganization.setVisibility(View.VISIBLE);
      } else {
        courseViewHolder.tvOrganization.setVisibility(View.INVISIBLE);
      }
      // Category "2" marks a goods-type product shown in a course row. It turns the organization
      // text and button purple, hides the teacher strip, and switches the labels from product type
      // to pay category.
      boolean isGoods = "2".equals(product.getProductCategory());
      courseViewHolder.tvOrganization.setTextColor(isGoods ? ColorUtils.getColor(R.color.theme_purple) : ColorUtils.getColor(R.color.theme_red));
      courseViewHolder.btnAction.setBackgroundResource(isGoods ? R.drawable.shape_label_full_purple : R.drawable.shape_red_corner2);

      // Default label source; for goods-type products it is replaced on the next lines before the
      // loop reads it.
      labelsStr = UsefulUtils.getProductType(product.getType());
      if (isGoods) {
        courseViewHolder.llTeacher.setVisibility(View.GONE);
        labelsStr = UsefulUtils.getPayCategory(product.getPayCategory());
      }
      // 设置标签
      courseViewHolder.llLabels.removeAllViews();
      // Shown by default and hidden below when there is nothing to show. Because holders are
      // recycled, every bind must set visibility explicitly.
      courseViewHolder.llLabels.setVisibility(View.VISIBLE);
      // Each comma-separated part becomes a red chip 18dp tall with 5dp side padding and a 12dp
      // gap. For example, "A,B" gives two chips.
      if (!TextUtils.isEmpty(labelsStr)) {
        labels = labelsStr.split(",");
        // split drops trailing empty strings, so a string of only commas such as ",," yields
        // length 0 and the strip is hidden in the else branch.
        if (labels != null && labels.length > 0) {
          for (int i = 0; i < labels.length; i++) {
            TextView textView = new TextView(mContext);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(mContext, 18));
            layoutParams.rightMargin = DisplayUtil.dpTpPx(mContext, 12);
            textView.setLayoutParams(layoutParams);
            textView.setIncludeFontPadding(false);
            textView.setPadding(DisplayUtil.dpTpPx(mContext, 5), 0, DisplayUtil.dpTpPx(mContext, 5), 0);
            textView.setText(labels[i]);
            textView.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_bg_red_label);
            courseViewHolder.llLabels.addView(textView);
          }
        } else {
          courseViewHolder.llLabels.setVisibility(View.GONE);
        }
      } else {
        courseViewHolder.llLabels.setVisibility(View.GONE);
      }
      // 设置头像
      courseViewHolder.llHeads.removeAllViews();
      // The checks run left to right before any get(0). So a product with no pindans, or whose
      // first pindan has no users, gets an empty avatar strip, which was already cleared above.
      if (product.getPindans() != null && product.getPindans().size() > 0 && product.getPindans().get(0).getUsers() != null && product.getPindans().get(0).getUsers().size() > 0) {
        // Avatars come only from the first pindan. More than three users show the first three plus
        // the "more" icon, so 5 users give 4 views. One to three users show one view each.
        if (product.getPindans().get(0).getUsers().size() > 3) {
          for (int i = 0; i < 3; i++) {
            courseViewHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
          }
          courseViewHolder.llHeads.addView(addHead(R.mipmap.icon_more_head));
        } else {
          for (int i = 0; i < product.getPindans().get(0).getUsers().size(); i++) {
            courseViewHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
          }
        }
      }
      // 设置老师
      if (product.getTeacher() == null) {
        courseViewHolder.llTeacher.setVisibility(View.GONE);
      } else {
        if (!isGoods) courseViewHolder.llTeacher.setVisibility(View.VISIBLE);
        // The text is the teacher nickname, then " T:", then the mobile number.
        courseViewHolder.tvTeacher.setText(product.getTeacher().getNickname() + " T:" + product.getTeacher().getMobile());
      }
      // Sends the product's teacher object in the "teacher" extra. The strip is GONE whenever the
      // teacher is null, so it cannot be tapped in that case.
      courseViewHolder.llTeacher.setOnClickListener(v -> {
        Intent intent = new Intent(mContext, TeacherDateilsActivity.class);
        intent.putExtra("teacher", product.getTeacher());
        mContext.startActivity(intent);
      });
      // These sell types count as the adapter-wide flags for this row only.
      boolean jlb = isJlb || "jlb".equals(product.getSellType());
      boolean share = isShare || "fxjl".equals(product.getSellType());
      // Later checks overwrite earlier text, so precedence is fee text for "kjmfn", then purchase
      // text, then share text, then the default pindan text. For example, sell type "fxjl" with
      // setJlb called shows the purchase text, yet the product is still marked shared.
      if (share) {
        courseViewHolder.btnAction.setText("去分销");
        // The flag is stored on the shared MProduct object, so listener callbacks receive the
        // product already marked.
        product.setShare(true);
      } else {
        courseViewHolder.btnAction.setText("去拼单");
      }
      if (jlb) {
        courseViewHolder.btnAction.setText("购买");
      }
      // 有入门费
      if ("kjmfn".equals(product.getSellType())) {
        courseViewHolder.btnAction.setText("点击免费拿");
      }
      // Routing follows the sell type, not the flags. "kjmfn" products go to onFee with the
      // position captured at bind time, and all others go to onJoinPieceBill whatever the button
      // text says.
      courseViewHolder.btnAction.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          // 有入门费
          if ("kjmfn".equals(product.getSellType())) {
            onItemClickListener.onFee(position,product);
          } else {
            onItemClickListener.onJoinPieceBill(product);
          }
        }
      });
      // A tap on the whole row opens the product through onClick, in every row type.
      courseViewHolder.clParent.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onClick(product);
        }
      });
      courseViewHolder.ivConsult.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onConsult(product);
        }
      });
    } else if (holder instanceof GoodsViewHolder) {
      // Goods rows have no teacher strip, classify text or course text, and their labels come from
      // customize attributes.
      GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
      // Like the course branch, this branch checks for an empty image string before splitting it.
      if(!TextUtils.isEmpty(product.getKetangImgurl())){
        // Only the first comma-separated URL is loaded, and an empty string skips the load.
        GlideUtils.load(mContext, product.getKetangImgurl().split(",")[0], goodsViewHolder.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
      }
      goodsViewHolder.tvGoodsTitle.setText(product.getTitle());
      // Both popularity views receive the same formatted sell count.
      goodsViewHolder.tvPopularityNum.setText(DataUtils.getPdAmount(product.getSellCount()));
      goodsViewHolder.tvPopularityNum2.setText(DataUtils.getPdAmount(product.getSellCount()));
      goodsViewHolder.tvEvaluateNum.setText("已评价" + product.getEvaCount() + "人");
      // Here the city is passed to setText as is, unlike course and fee rows, which wrap it in
      // String.valueOf.
      goodsViewHolder.tvAddress.setText(product.getCity());
      goodsViewHolder.tvPrice.setText(DataUtils.getPrice(product.getMinAmount(), product.getMaxAmount()));
      if (product.getShop() != null) {
        goodsViewHolder.tvOrganization.setText(product.getShop().getShopName());
        goodsViewHolder.tvOrganization.setVisibility(View.VISIBLE);
      } else {
        goodsViewHolder.tvOrganization.setVisibility(View.INVISIBLE);
      }

      // 设置标签
      labelsStr = product.getCustomizeAttr();
      goodsViewHolder.llLabels.removeAllViews();
      goodsViewHolder.llLabels.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(labelsStr)) {
        labels = labelsStr.split(",");
        if (labels != null && labels.length > 0) {
          for (int i = 0; i < labels.length; i++) {
            TextView textView = new TextView(mContext);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(mContext, 18));
            layoutParams.rightMargin = DisplayUtil.dpTpPx(mContext, 12);
            textView.setLayoutParams(layoutParams);
            textView.setIncludeFontPadding(false);
            textView.setPadding(DisplayUtil.dpTpPx(mContext, 5), 0, DisplayUtil.dpTpPx(mContext, 5), 0);
            textView.setText(labels[i]);
            textView.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_bg_red_label);
            goodsViewHolder.llLabels.addView(textView);
          }
        } else {
          goodsViewHolder.llLabels.setVisibility(View.GONE);
        }
      } else {
        goodsViewHolder.llLabels.setVisibility(View.GONE);
      }
      // 设置头像
      goodsViewHolder.llHeads.removeAllViews();
      // Same avatar rule as course rows: the first pindan only, at most three faces plus the
      // "more" icon.
      if (product.getPindans() != null && product.getPindans().size() > 0 && product.getPindans().get(0).getUsers() != null && product.getPindans().get(0).getUsers().size() > 0) {
        if (product.getPindans().get(0).getUsers().size() > 3) {
          for (int i = 0; i < 3; i++) {
            goodsViewHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
          }
          goodsViewHolder.llHeads.addView(addHead(R.mipmap.icon_more_head));
        } else {
          for (int i = 0; i < product.getPindans().get(0).getUsers().size(); i++) {
            goodsViewHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
          }
        }
      }

      // The goods button always goes to onJoinPieceBill, with no check of sell type or flags.
      goodsViewHolder.btnAction.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onJoinPieceBill(product);
        }
      });
      goodsViewHolder.clParent.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onClick(product);
        }
      });
      // Only goods rows have a store link, so onGotoStore is called from nowhere else.
      goodsViewHolder.tvGotoStore.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onGotoStore(product);
        }
      });
      goodsViewHolder.ivConsult.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onConsult(product);
        }
      });
    } else if (holder instanceof FeeViewHolder) {
      // Fee rows are bound like course rows except for the action button, which always shows the
      // fee text and always calls onFee, whatever the sell type, setShare or setJlb.
      FeeViewHolder feeViewHolder = (FeeViewHolder) holder;
      if(!TextUtils.isEmpty(product.getKetangImgurl())){
        GlideUtils.load(mContext, product.getKetangImgurl().split(",")[0], feeViewHolder.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
      }
      feeViewHolder.tvGoodsTitle.setText(product.getTitle());
      feeViewHolder.tvClassify.setText(UsefulUtils.getSellType(product.getSellType()));
      feeViewHolder.tvCourse.setText(UsefulUtils.getClassPeriods(product.getItems()));
      feeViewHolder.tvPopularityNum2.setText(DataUtils.getPdAmount(product.getSellCount()));
      feeViewHolder.tvEvaluateNum.setText("已评价" + product.getEvaCount() + "人");
      feeViewHolder.tv_collect_num.setText("已收藏"+product.getCollectionCount()+"人");
      feeViewHolder.tv_fanli.setText("返利"+(int) product.getFanli()+"%");
      feeViewHolder.tv_jiangli.setText("奖励"+(int) product.getFenxiao()+"%");
      feeViewHolder.tvAddress.setText(String.valueOf(product.getCity()));
      feeViewHolder.tvPrice.setText(DataUtils.getPrice(product.getMinAmount(), product.getMaxAmount()));
      if (product.getShop() != null) {
        feeViewHolder.tvOrganization.setText(product.getShop().getShopName());
        feeViewHolder.tvOrganization.setVisibility(View.VISIBLE);
      } else {
        feeViewHolder.tvOrganization.setVisibility(View.INVISIBLE);
      }
      // Same category rule as course rows: "2" switches the colors to purple, hides the teacher
      // strip and uses pay-category labels.
      boolean isGoods = "2".equals(product.getProductCategory());
      feeViewHolder.tvOrganization.setTextColor(isGoods ? ColorUtils.getColor(R.color.theme_purple) : ColorUtils.getColor(R.color.theme_red));
      feeViewHolder.btnAction.setBackgroundResource(isGoods ? R.drawable.shape_label_full_purple : R.drawable.shape_red_corner2);

      labelsStr = UsefulUtils.getProductType(product.getType());
      if (isGoods) {
        feeViewHolder.llTeacher.setVisibility(View.GONE);
        labelsStr = UsefulUtils.getPayCategory(product.getPayCategory());
      }
      // 设置标签
      feeViewHolder.llLabels.removeAllViews();
      feeViewHolder.llLabels.setVisibility(View.VISIBLE);
      // Empty or comma-only label strings hide the strip, exactly as in course rows.
      if (!TextUtils.isEmpty(labelsStr)) {
        labels = labelsStr.split(",");
        if (labels != null && labels.length > 0) {
          for (int i = 0; i < labels.length; i++) {
            TextView textView = new TextView(mContext);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, DisplayUtil.dpTpPx(mContext, 18));
            layoutParams.rightMargin = DisplayUtil.dpTpPx(mContext, 12);
            textView.setLayoutParams(layoutParams);
            textView.setIncludeFontPadding(false);
            textView.setPadding(DisplayUtil.dpTpPx(mContext, 5), 0, DisplayUtil.dpTpPx(mContext, 5), 0);
            textView.setText(labels[i]);
            textView.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_bg_red_label);
            feeViewHolder.llLabels.addView(textView);
          }
        } else {
          feeViewHolder.llLabels.setVisibility(View.GONE);
        }
      } else {
        feeViewHolder.llLabels.setVisibility(View.GONE);
      }
      // 设置头像
      feeViewHolder.llHeads.removeAllViews();
      // Avatars follow the course-row rule: the first pindan's users, capped at three plus the
      // "more" icon.
      if (product.getPindans() != null && product.getPindans().size() > 0 && product.getPindans().get(0).getUsers() != null && product.getPindans().get(0).getUsers().size() > 0) {
        if (product.getPindans().get(0).getUsers().size() > 3) {
          for (int i = 0; i < 3; i++) {
            feeViewHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
          }
          feeViewHolder.llHeads.addView(addHead(R.mipmap.icon_more_head));
        } else {
          for (int i = 0; i < product.getPindans().get(0).getUsers().size(); i++) {
            feeViewHolder.llHeads.addView(addHead(product.getPindans().get(0).getUsers().get(i).getImgurl()));
          }
        }
      }
      // 设置老师
      if (product.getTeacher() == null) {
        feeViewHolder.llTeacher.setVisibility(View.GONE);
      } else {
        if (!isGoods) feeViewHolder.llTeacher.setVisibility(View.VISIBLE);
        feeViewHolder.tvTeacher.setText(product.getTeacher().getNickname() + " T:" + product.getTeacher().getMobile());
      }
      feeViewHolder.llTeacher.setOnClickListener(v -> {
        Intent intent = new Intent(mContext, TeacherDateilsActivity.class);
        intent.putExtra("teacher", product.getTeacher());
        mContext.startActivity(intent);
      });
      // 有入门费
      feeViewHolder.btnAction.setText("点击免费拿");
      feeViewHolder.btnAction.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          // position is the row's adapter position at the time it was bound, captured by the
          // lambda.
          onItemClickListener.onFee(position,product);
        }
      });
      feeViewHolder.clParent.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onClick(product);
        }
      });
      feeViewHolder.ivConsult.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onConsult(product);
        }
      });
    }else if (holder instanceof HomeViewHolder) {
      // Home rows show a compact card: image, type strip, title, two percentages, bought count and
      // price. They bind no labels, avatars, teacher, shop or consult button.
      HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
      // The home row also checks the image string for emptiness before splitting it.
      if(!TextUtils.isEmpty(product.getKetangImgurl())){
        GlideUtils.load(mContext, product.getKetangImgurl().split(",")[0], homeViewHolder.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
      }
      // attributeType stays -1 unless the three-argument constructor set it. In that case neither
      // drawable is applied and the layout background remains.
      switch (attributeType) {
        case 1:
          homeViewHolder.tvAttribute.setBackgroundResource(R.drawable.shape_bg_goods_attribute_1);
          break;
        case 2:
          homeViewHolder.tvAttribute.setBackgroundResource(R.drawable.shape_bg_goods_attribute_2);
          break;
        default:
          break;
      }
      homeViewHolder.tvAttribute.setText(UsefulUtils.getProductType(product.getType()));
      // 标题前的类型文字设为透明，给 tvAttribute 留出位置
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(UsefulUtils.getProductType(product.getType())+" "+ product.getTitle());
      // The span covers the type text plus one space. For a two-character type and title "X", the
      // text is four characters long and indices 0 up to 3 (exclusive) turn transparent, so only
      // "X" is visible, offset by the width of the hidden prefix.
      spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, UsefulUtils.getProductType(product.getType()).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      homeViewHolder.tvGoodsTitle.setText(spannableStringBuilder);
      homeViewHolder.tv_fanli.setText("返利"+(int) product.getFanli()+"%");
      homeViewHolder.tv_jiangli.setText("奖励"+(int) product.getFenxiao()+"%");
      // Bought count comes from DataUtils.getBoughtAmount, while the other row types use
      // getPdAmount.
      homeViewHolder.tvPopularityNum2.setText(DataUtils.getBoughtAmount(product.getSellCount()));
      homeViewHolder.tvPrice.setText(DataUtils.getPrice(product.getMinAmount(), product.getMaxAmount()));
      labelsStr = product.getCustomizeAttr();
      // The only tap target in home rows, so the consult, fee, store and pindan callbacks never
      // fire from them.
      homeViewHolder.clParent.setOnClickListener(v -> {
        if (onItemClickListener != null) {
          onItemClickListener.onClick(product);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows, which also prevents onBindViewHolder from reading a null
    // list.
    return products == null ? 0 : products.size();
  }

  /**
   * Row callbacks, each called only while a listener is set. onClick comes from all four row
   * types, onJoinPieceBill from course and goods rows, onGotoStore only from goods rows, onConsult
   * from course, goods and fee rows, and onFee from fee rows and "kjmfn" course rows.
   */
  public interface OnItemClickListener {
    void onClick(MProduct product);

    void onJoinPieceBill(MProduct product);

    void onGotoStore(MProduct product);

    void onConsult(MProduct product);

    /**
     * position is the value captured when the row was last bound, not one looked up at tap time.
     */
    void onFee(int position, MProduct product);
  }

  /**
   * 商品 holder
   */
  public static class GoodsViewHolder extends RecyclerView.ViewHolder {
    private TextView tvStore;
    private TextView tvGoodsTitle;
    private ImageView ivGoodsPic;
    private TextView tvPopularityNum;
    private TextView tvPopularityNum2;
    private TextView tvGotoStore;
    private TextView tvEvaluateNum;
    private TextView tvOrganization;
    private TextView tvAddress;
    private ImageView ivConsult;
    private TextView btnAction;
    private View clParent;
    private TextView tvPrice;
    private LinearLayout llLabels;
    private LinearLayout llHeads;

    /**
     * Looks up each view once from item_goods_classify2, so binds reuse the references instead of
     * searching the view tree again.
     */
    public GoodsViewHolder(@NonNull View itemView) {
      super(itemView);
      ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
      tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
      tvPopularityNum = itemView.findViewById(R.id.tv_popularity_num);
      tvPopularityNum2 = itemView.findViewById(R.id.tv_popularity_num2);
      tvEvaluateNum = itemView.findViewById(R.id.tv_evaluate_num);
      tvStore = itemView.findViewById(R.id.tv_store);
      tvGotoStore = itemView.findViewById(R.id.tv_goto_store);
      tvOrganization = itemView.findViewById(R.id.tv_organization);
      tvAddress = itemView.findViewById(R.id.tv_address);
      ivConsult = itemView.findViewById(R.id.iv_consult);
      btnAction = itemView.findViewById(R.id.btn_action);
      clParent = itemView.findViewById(R.id.cl_parent);
      llLabels = itemView.findViewById(R.id.ll_labels);
      tvPrice = itemView.findViewById(R.id.tv_price);
      llHeads = itemView.findViewById(R.id.ll_heads);
    }
  }

  /**
   * 课程
   */
  public static class CourseViewHolder extends RecyclerView.ViewHolder {
    private TextView tvClassify;
    private TextView tvGoodsTitle;
    private TextView tvCourse;
    private ImageView ivGoodsPic;
    private TextView tvPopularityNum2;
    private TextView tvEvaluateNum;
    private TextView tvOrganization;
    private TextView tv_collect_num,tv_fanli,tv_jiangli;
    private TextView tvAddress;
    private ImageView ivConsult;
    private TextView btnAction;
    private TextView tvTeacher;
    private View clParent;
    private TextView tvPrice;
    private LinearLayout llLabels;
    private LinearLayout llHeads;
    private LinearLayout llTeacher;

    /**
     * Looks up views from item_goods_classify, the same layout FeeViewHolder uses, so both holders
     * find the same ids.
     */
    public CourseViewHolder(@NonNull View itemView) {
      super(itemView);
      ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
      tvClassify = itemView.findViewById(R.id.tv_classify);
      tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
      tvCourse = itemView.findViewById(R.id.tv_course);
      tvPopularityNum2 = itemView.findViewById(R.id.tv_popularity_num2);
      tvEvaluateNum = itemView.findViewById(R.id.tv_evaluate_num);
      tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
      tv_fanli = itemView.findViewById(R.id.tv_fanli);
      tv_jiangli = itemView.findViewById(R.id.tv_jiangli);
      tvTeacher = itemView.findViewById(R.id.tv_teacher);
      tvOrganization = itemView.findViewById(R.id.tv_organization);
      tvAddress = itemView.findViewById(R.id.tv_address);
      ivConsult = itemView.findViewById(R.id.iv_consult);
      btnAction = itemView.findViewById(R.id.btn_action);
      clParent = itemView.findViewById(R.id.cl_parent);
      llLabels = itemView.findViewById(R.id.ll_labels);
      tvPrice = itemView.findViewById(R.id.tv_price);
      llHeads = itemView.findViewById(R.id.ll_heads);
      llTeacher = itemView.findViewById(R.id.ll_teacher);
    }
  }

  /**
   * 入门费 holder
   */
  public class FeeViewHolder extends RecyclerView.ViewHolder {
    private TextView tvClassify;
    private TextView tvGoodsTitle;
    private TextView tvCourse;
    private ImageView ivGoodsPic;
    private TextView tvPopularityNum2;
    private TextView tvEvaluateNum;
    private TextView tvOrganization;
    private TextView tv_collect_num,tv_fanli,tv_jiangli;
    private TextView tvAddress;
    private ImageView ivConsult;
    private TextView btnAction;
    private TextView tvTeacher;
    private View clParent;
    private TextView tvPrice;
    private LinearLayout llLabels;
    private LinearLayout llHeads;
    private LinearLayout llTeacher;

    /**
     * A non-static inner class, so each instance keeps a reference to this adapter. It reads the
     * same item_goods_classify ids as CourseViewHolder.
     */
    public FeeViewHolder(@NonNull View itemView) {
      super(itemView);
      ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
      tvClassify = itemView.findViewById(R.id.tv_classify);
      tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
      tvCourse = itemView.findViewById(R.id.tv_course);
      tvPopularityNum2 = itemView.findViewById(R.id.tv_popularity_num2);
      tvEvaluateNum = itemView.findViewById(R.id.tv_evaluate_num);
      tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
      tv_fanli = itemView.findViewById(R.id.tv_fanli);
      tv_jiangli = itemView.findViewById(R.id.tv_jiangli);
      tvTeacher = itemView.findViewById(R.id.tv_teacher);
      tvOrganization = itemView.findViewById(R.id.tv_organization);
      tvAddress = itemView.findViewById(R.id.tv_address);
      ivConsult = itemView.findViewById(R.id.iv_consult);
      btnAction = itemView.findViewById(R.id.btn_action);
      clParent = itemView.findViewById(R.id.cl_parent);
      llLabels = itemView.findViewById(R.id.ll_labels);
      tvPrice = itemView.findViewById(R.id.tv_price);
      llHeads = itemView.findViewById(R.id.ll_heads);
      llTeacher = itemView.findViewById(R.id.ll_teacher);
    }
  }
  /**
   * 首页 holder
   */
  public class HomeViewHolder extends RecyclerView.ViewHolder {
    private TextView tvAttribute;
    private TextView tvClassify;
    private TextView tvGoodsTitle;
    private ImageView ivGoodsPic;
    private TextView tvPopularityNum2;
    private TextView tvEvaluateNum;
    private TextView tv_collect_num,tv_fanli,tv_jiangli;
    private TextView tvTeacher;
    private View clParent;
    private TextView tvPrice;
    private LinearLayout llTeacher;

    /**
     * Looks up views from item_goods_classify_home. tvAttribute sits over the transparent prefix
     * that onBindViewHolder puts at the start of the title.
     */
    public HomeViewHolder(@NonNull View itemView) {
      super(itemView);
      ivGoodsPic = itemView.findViewById(R.id.iv_goods_pic);
      tvGoodsTitle = itemView.findViewById(R.id.tv_goods_title);
      tvAttribute = itemView.findViewById(R.id.tv_attribute);
      tvClassify = itemView.findViewById(R.id.tv_classify);
      tvPopularityNum2 = itemView.findViewById(R.id.tv_popularity_num2);
      tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
      tv_fanli = itemView.findViewById(R.id.tv_fanli);
      tv_jiangli = itemView.findViewById(R.id.tv_jiangli);
      tvEvaluateNum = itemView.findViewById(R.id.tv_evaluate_num);
      tvTeacher = itemView.findViewById(R.id.tv_teacher);
      clParent = itemView.findViewById(R.id.cl_parent);
      llTeacher = itemView.findViewById(R.id.ll_teacher);
      tvPrice = itemView.findViewById(R.id.tv_price);
    }
  }

  // 添加头像
  private ImageView addHead(Object icon) {
    // Builds one avatar 30dp square with a 10dp right gap. A String is treated as an image URL and
    // passed to GlideUtils.loadCircleTransform, and an Integer is set as a drawable resource, such
    // as the "more" icon. Any other value, including null, returns an empty ImageView.
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
        (DisplayUtil.dpTpPx(mContext, 30), DisplayUtil.dpTpPx(mContext, 30));
    layoutParams.rightMargin = DisplayUtil.dpTpPx(mContext, 10);
    ImageView imageView = new ImageView(mContext);
    imageView.setLayoutParams(layoutParams);
    if (icon instanceof String) {
      GlideUtils.loadCircleTransform(mContext, (String) icon, imageView);
    } else if (icon instanceof Integer) {
      imageView.setImageResource(((Integer) icon).intValue());
    }
    return imageView;
  }

  private String getPrice(MProduct product) {
    List<Float> tempList = new ArrayList<>();
    float many = 0;
    float single = 0;
    List<MarketingBean> moneybeans = product.getItems();
    if (moneybeans != null && product.getItems().size() > 0) {
      for (MarketingBean bean : product.getItems()) {
        if (TextUtils.isEmpty(bean.getMoney()))
          continue;
        float money = Float.parseFloat(bean.getMoney());
        if (money == 0)
          continue;
        if (many == 0 || many > money)
          many = money;
        if (single == 0 || single < money)
          single = money;
      }
    }
    if (many != 0)
      tempList.add(many);
    if (single != 0)
      tempList.add(single);
    // 价格从低到高排序，计算出区间显示
    if (!TextUtils.isEmpty(product.getSigleAmount()) && (Float.parseFloat(product.getSigleAmount()) != 0))
      tempList.add(Float.parseFloat(product.getSigleAmount()));
    if (!TextUtils.isEmpty(product.getDoubleAmount()) && (Float.parseFloat(product.getDoubleAmount()) != 0))
      tempList.add(Float.parseFloat(product.getDoubleAmount()));
    if (!TextUtils.isEmpty(product.getManyAmout()) && (Float.parseFloat(product.getManyAmout()) != 0))
      tempList.add(Float.parseFloat(product.getManyAmout()));
    Collections.sort(tempList);
    float MaxPrice = 0;
    float MinPrice = 0;
    String Price = "";
    if (tempList.size() > 0) {
      MinPrice = tempList.get(0);
      MaxPrice = tempList.get(tempList.size() - 1);
    }
    if (MaxPrice == MinPrice) {
      Price = "¥" + DataUtils.toThousand(MinPrice);
    } else {
      Price = "¥" + DataUtils.toThousand(MinPrice) + "-" + DataUtils.toThousand(MaxPrice);
    }
    if (isJlb) {
      //价格
      Price = "¥" + DataUtils.toThousand(Float.parseFloat(product.getJlbAmount()));
    }
    return Price;
  }
}
