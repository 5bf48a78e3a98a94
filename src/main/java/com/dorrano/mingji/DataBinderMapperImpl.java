/*
 * Resolves which binding class to build for an inflated layout, and maps layout tags and binding
 * variable ids back to layout ids and names. A static table turns each R.layout id into a local
 * number from 1 to 132. getDataBinder looks up that number, requires a tag on the root view, and
 * passes control to one of three helper switches by block of fifty. The chosen helper compares the
 * tag with the one string its layout accepts and constructs the matching BindingImpl, or throws.
 * getLayoutId goes the other way, from tag string to R.layout id, through a map built on first
 * use; convertBrIdToString turns small variable ids into names. collectDependencies returns two
 * more mappers of the same base type.
 */
package com.dorrano.mingji;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dorrano.mingji.databinding.ActivityAddressManagerBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyHomeBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyJoinBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyMjypBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyStateBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyTeacherBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyTeacherSucceedBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyXab2BindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyXabBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyXtxyBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyXtyjBindingImpl;
import com.dorrano.mingji.databinding.ActivityApplyingBindingImpl;
import com.dorrano.mingji.databinding.ActivityAwardRecordBindingImpl;
import com.dorrano.mingji.databinding.ActivityBaseInfoBindingImpl;
import com.dorrano.mingji.databinding.ActivityBillDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityBindingAlipayBindingImpl;
import com.dorrano.mingji.databinding.ActivityBindingPhoneBindingImpl;
import com.dorrano.mingji.databinding.ActivityCheckLogisticsBindingImpl;
import com.dorrano.mingji.databinding.ActivityCircleDetailBindingImpl;
import com.dorrano.mingji.databinding.ActivityClassifyGoodsBindingImpl;
import com.dorrano.mingji.databinding.ActivityClassifyListBindingImpl;
import com.dorrano.mingji.databinding.ActivityConversionDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityConversionRecordBindingImpl;
import com.dorrano.mingji.databinding.ActivityConversionResultBindingImpl;
import com.dorrano.mingji.databinding.ActivityExceptionalDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityFaceRecognitionBindingImpl;
import com.dorrano.mingji.databinding.ActivityFeedbackBindingImpl;
import com.dorrano.mingji.databinding.ActivityFenxiaoRecordDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityForbidOrderBindingImpl;
import com.dorrano.mingji.databinding.ActivityForgetBindingImpl;
import com.dorrano.mingji.databinding.ActivityGatheringCodeBindingImpl;
import com.dorrano.mingji.databinding.ActivityGiftBagDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityGoodsDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityIdentifitionPhotoBindingImpl;
import com.dorrano.mingji.databinding.ActivityInformationDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityInformationListBindingImpl;
import com.dorrano.mingji.databinding.ActivityIntegarlMonthChatBindingImpl;
import com.dorrano.mingji.databinding.ActivityIntegralConversionBindingImpl;
import com.dorrano.mingji.databinding.ActivityInvitePieceBillBindingImpl;
import com.dorrano.mingji.databinding.ActivityJiqianbaoDetailBindingImpl;
import com.dorrano.mingji.databinding.ActivityJoinPieceBillBindingImpl;
import com.dorrano.mingji.databinding.ActivityLabelBindingImpl;
import com.dorrano.mingji.databinding.ActivityLoginBindingImpl;
import com.dorrano.mingji.databinding.ActivityMainBindingImpl;
import com.dorrano.mingji.databinding.ActivityMemberIntegralBindingImpl;
import com.dorrano.mingji.databinding.ActivityModifyAddressBindingImpl;
import com.dorrano.mingji.databinding.ActivityMonthBillBindingImpl;
import com.dorrano.mingji.databinding.ActivityMyAttentionBindingImpl;
import com.dorrano.mingji.databinding.ActivityMyCollectBindingImpl;
import com.dorrano.mingji.databinding.ActivityMyDiscountCouponBindingImpl;
import com.dorrano.mingji.databinding.ActivityMyGiftBagBindingImpl;
import com.dorrano.mingji.databinding.ActivityMyIntegralBindingImpl;
import com.dorrano.mingji.databinding.ActivityOrderDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityPaymentBindingImpl;
import com.dorrano.mingji.databinding.ActivityPaymentCodeBindingImpl;
import com.dorrano.mingji.databinding.ActivityPaymentIntegralBindingImpl;
import com.dorrano.mingji.databinding.ActivityPieceBillPeopleListBindingImpl;
import com.dorrano.mingji.databinding.ActivityRefundBindingImpl;
import com.dorrano.mingji.databinding.ActivityRefundDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivityRegisterBindingImpl;
import com.dorrano.mingji.databinding.ActivityRequestInvoiceBindingImpl;
import com.dorrano.mingji.databinding.ActivityScanPayBindingImpl;
import com.dorrano.mingji.databinding.ActivitySendCommentBindingImpl;
import com.dorrano.mingji.databinding.ActivitySetMoneyBindingImpl;
import com.dorrano.mingji.databinding.ActivitySetPaymentPwdBindingImpl;
import com.dorrano.mingji.databinding.ActivitySetPaymentPwdTwoBindingImpl;
import com.dorrano.mingji.databinding.ActivitySettingBindingImpl;
import com.dorrano.mingji.databinding.ActivityShOrderDetailsBindingImpl;
import com.dorrano.mingji.databinding.ActivitySignInIntegralBindingImpl;
import com.dorrano.mingji.databinding.ActivitySplashBindingImpl;
import com.dorrano.mingji.databinding.ActivityStoreBindingImpl;
import com.dorrano.mingji.databinding.ActivitySubmitCircleBindingImpl;
import com.dorrano.mingji.databinding.ActivityTeacherDateilsBindingImpl;
import com.dorrano.mingji.databinding.ActivityTransmitBindingImpl;
import com.dorrano.mingji.databinding.ActivityUserInfoBindingImpl;
import com.dorrano.mingji.databinding.ActivityVideoCourseBindingImpl;
import com.dorrano.mingji.databinding.ActivityVoucherBindingImpl;
import com.dorrano.mingji.databinding.ActivityVoucherJqbBindingImpl;
import com.dorrano.mingji.databinding.ActivityVoucherPayBindingImpl;
import com.dorrano.mingji.databinding.ActivityWithdrawDepositBindingImpl;
import com.dorrano.mingji.databinding.ActivityYpStoreBindingImpl;
import com.dorrano.mingji.databinding.ActivityZblistBindingImpl;
import com.dorrano.mingji.databinding.FragmentChatBindingImpl;
import com.dorrano.mingji.databinding.FragmentCollectCourseBindingImpl;
import com.dorrano.mingji.databinding.FragmentCollectShopBindingImpl;
import com.dorrano.mingji.databinding.FragmentCollectTeacherBindingImpl;
import com.dorrano.mingji.databinding.FragmentCollegeListBindingImpl;
import com.dorrano.mingji.databinding.FragmentCouponListBindingImpl;
import com.dorrano.mingji.databinding.FragmentCourseHomeBindingImpl;
import com.dorrano.mingji.databinding.FragmentCourseListBindingImpl;
import com.dorrano.mingji.databinding.FragmentCreateMemberBindingImpl;
import com.dorrano.mingji.databinding.FragmentDaShangBindingImpl;
import com.dorrano.mingji.databinding.FragmentDiscountCouponBindingImpl;
import com.dorrano.mingji.databinding.FragmentDistributionAwardBindingImpl;
import com.dorrano.mingji.databinding.FragmentExceptionalListBindingImpl;
import com.dorrano.mingji.databinding.FragmentGoldenGiftBagBindingImpl;
import com.dorrano.mingji.databinding.FragmentGoodsClassifyListBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeTab0neBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeTabJkysBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeTabMfgxBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeTabMjypBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeTabThreeBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeTabTssyBindingImpl;
import com.dorrano.mingji.databinding.FragmentHomeTabTwoBindingImpl;
import com.dorrano.mingji.databinding.FragmentMyBindingImpl;
import com.dorrano.mingji.databinding.FragmentMyOrderBindingImpl;
import com.dorrano.mingji.databinding.FragmentMyReplayBindingImpl;
import com.dorrano.mingji.databinding.FragmentOrderListBindingImpl;
import com.dorrano.mingji.databinding.FragmentScheduleBindingImpl;
import com.dorrano.mingji.databinding.FragmentSearchLabelBindingImpl;
import com.dorrano.mingji.databinding.FragmentSearchTeacterBindingImpl;
import com.dorrano.mingji.databinding.FragmentSearchXtyjBindingImpl;
import com.dorrano.mingji.databinding.FragmentSearchXyBindingImpl;
import com.dorrano.mingji.databinding.FragmentSignInMemberBindingImpl;
import com.dorrano.mingji.databinding.FragmentStartMoneyBindingImpl;
import com.dorrano.mingji.databinding.FragmentStoreHomeBindingImpl;
import com.dorrano.mingji.databinding.FragmentStoreIntroduceBindingImpl;
import com.dorrano.mingji.databinding.FragmentStoreMemberBindingImpl;
import com.dorrano.mingji.databinding.FragmentTeacherIntroduceBindingImpl;
import com.dorrano.mingji.databinding.FragmentTeacherListBindingImpl;
import com.dorrano.mingji.databinding.FragmentXiaoFeiBindingImpl;
import com.dorrano.mingji.databinding.FragmentXtjyBindingImpl;
import com.dorrano.mingji.databinding.FragmentXtjyChildBindingImpl;
import com.dorrano.mingji.databinding.IncludeTitle2BindingImpl;
import com.dorrano.mingji.databinding.IncludeTitle3BindingImpl;
import com.dorrano.mingji.databinding.IncludeTitleBindingImpl;
import com.dorrano.mingji.databinding.IncludeTitleNew2BindingImpl;
import com.dorrano.mingji.databinding.IncludeTitleNewBindingImpl;
import com.dorrano.mingji.databinding.PagerCourseEvalateBindingImpl;
import com.dorrano.mingji.databinding.PagerCourseIntrodeceBindingImpl;
import com.dorrano.mingji.databinding.PagerCoursePlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table is static, filled once while the class or its nested holders
 * initialize, and no method here writes to a table afterwards, so any two instances give the same
 * answers. Per call, the only work is the tag check and, on success, constructing a new binding
 * object. Two calls for the same view therefore return two distinct binding instances rather than
 * a cached one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 132 with no gaps and no repeats, and the block arithmetic in
   * getDataBinder depends on that. An id n is served by helper (n - 1) / 50, so this first id, 1,
   * gives (1 - 1) / 50 = 0 and goes to internalGetViewDataBinding0. Zero is never used as a local
   * id, so a 0 from the lookup table can only mean the layout is not listed here.
   */
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 1;

  private static final int LAYOUT_ACTIVITYAPPLYHOME = 2;

  private static final int LAYOUT_ACTIVITYAPPLYJOIN = 3;

  private static final int LAYOUT_ACTIVITYAPPLYMJYP = 4;

  private static final int LAYOUT_ACTIVITYAPPLYSTATE = 5;

  private static final int LAYOUT_ACTIVITYAPPLYTEACHER = 6;

  private static final int LAYOUT_ACTIVITYAPPLYTEACHERSUCCEED = 7;

  /**
   * APPLYXAB is 8 and APPLYXAB2 is 9, and both fall in block 0 ((8 - 1) / 50 = 0 and (9 - 1) / 50
   * = 0), so their cases sit next to each other in the first helper. Their tag strings differ only
   * by the trailing 2 before the suffix, so each case compares the whole string; a prefix or
   * partial match would let one layout's view bind as the other.
   */
  private static final int LAYOUT_ACTIVITYAPPLYXAB = 8;

  private static final int LAYOUT_ACTIVITYAPPLYXAB2 = 9;

  private static final int LAYOUT_ACTIVITYAPPLYXTXY = 10;

  private static final int LAYOUT_ACTIVITYAPPLYXTYJ = 11;

  private static final int LAYOUT_ACTIVITYAPPLYING = 12;

  private static final int LAYOUT_ACTIVITYAWARDRECORD = 13;

  private static final int LAYOUT_ACTIVITYBASEINFO = 14;

  private static final int LAYOUT_ACTIVITYBILLDETAILS = 15;

  private static final int LAYOUT_ACTIVITYBINDINGALIPAY = 16;

  private static final int LAYOUT_ACTIVITYBINDINGPHONE = 17;

  private static final int LAYOUT_ACTIVITYCHECKLOGISTICS = 18;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYCLASSIFYGOODS = 20;

  private static final int LAYOUT_ACTIVITYCLASSIFYLIST = 21;

  private static final int LAYOUT_ACTIVITYCONVERSIONDETAILS = 22;

  private static final int LAYOUT_ACTIVITYCONVERSIONRECORD = 23;

  private static final int LAYOUT_ACTIVITYCONVERSIONRESULT = 24;

  private static final int LAYOUT_ACTIVITYEXCEPTIONALDETAILS = 25;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 26;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 27;

  private static final int LAYOUT_ACTIVITYFENXIAORECORDDETAILS = 28;

  private static final int LAYOUT_ACTIVITYFORBIDORDER = 29;

  private static final int LAYOUT_ACTIVITYFORGET = 30;

  private static final int LAYOUT_ACTIVITYGATHERINGCODE = 31;

  private static final int LAYOUT_ACTIVITYGIFTBAGDETAILS = 32;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 33;

  private static final int LAYOUT_ACTIVITYIDENTIFITIONPHOTO = 34;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAILS = 35;

  private static final int LAYOUT_ACTIVITYINFORMATIONLIST = 36;

  private static final int LAYOUT_ACTIVITYINTEGARLMONTHCHAT = 37;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERSION = 38;

  private static final int LAYOUT_ACTIVITYINVITEPIECEBILL = 39;

  private static final int LAYOUT_ACTIVITYJIQIANBAODETAIL = 40;

  private static final int LAYOUT_ACTIVITYJOINPIECEBILL = 41;

  private static final int LAYOUT_ACTIVITYLABEL = 42;

  private static final int LAYOUT_ACTIVITYLOGIN = 43;

  /**
   * ACTIVITYMAIN is 44, so (44 - 1) / 50 = 0 and its case is in the first helper. If ids ever
   * shift, every case must still sit in the helper its new number selects, or getDataBinder would
   * route the id to a switch without its case and get null back.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 44;

  private static final int LAYOUT_ACTIVITYMEMBERINTEGRAL = 45;

  private static final int LAYOUT_ACTIVITYMODIFYADDRESS = 46;

  private static final int LAYOUT_ACTIVITYMONTHBILL = 47;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 48;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 49;

  /**
   * Fifty is the last id of the first block: (50 - 1) / 50 = 0, so its case has to be the final
   * one in internalGetViewDataBinding0. Moving it to the second helper would silently return null,
   * because getDataBinder would never call that helper for it.
   */
  private static final int LAYOUT_ACTIVITYMYDISCOUNTCOUPON = 50;

  /**
   * Fifty-one starts the second block: (51 - 1) / 50 = 1, so its case opens
   * internalGetViewDataBinding1. Inserting a new constant before this point would push this layout
   * to 52 and an earlier one to 51, and the cases would have to move with them.
   */
  private static final int LAYOUT_ACTIVITYMYGIFTBAG = 51;

  private static final int LAYOUT_ACTIVITYMYINTEGRAL = 52;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 53;

  private static final int LAYOUT_ACTIVITYPAYMENT = 54;

  private static final int LAYOUT_ACTIVITYPAYMENTCODE = 55;

  private static final int LAYOUT_ACTIVITYPAYMENTINTEGRAL = 56;

  private static final int LAYOUT_ACTIVITYPIECEBILLPEOPLELIST = 57;

  private static final int LAYOUT_ACTIVITYREFUND = 58;

  private static final int LAYOUT_ACTIVITYREFUNDDETAILS = 59;

  private static final int LAYOUT_ACTIVITYREGISTER = 60;

  private static final int LAYOUT_ACTIVITYREQUESTINVOICE = 61;

  private static final int LAYOUT_ACTIVITYSCANPAY = 62;

  private static final int LAYOUT_ACTIVITYSENDCOMMENT = 63;

  private static final int LAYOUT_ACTIVITYSETMONEY = 64;

  private static final int LAYOUT_ACTIVITYSETPAYMENTPWD = 65;

  private static final int LAYOUT_ACTIVITYSETPAYMENTPWDTWO = 66;

  private static final int LAYOUT_ACTIVITYSETTING = 67;

  private static final int LAYOUT_ACTIVITYSHORDERDETAILS = 68;

  private static final int LAYOUT_ACTIVITYSIGNININTEGRAL = 69;

  private static final int LAYOUT_ACTIVITYSPLASH = 70;

  private static final int LAYOUT_ACTIVITYSTORE = 71;

  private static final int LAYOUT_ACTIVITYSUBMITCIRCLE = 72;

  private static final int LAYOUT_ACTIVITYTEACHERDATEILS = 73;

  private static final int LAYOUT_ACTIVITYTRANSMIT = 74;

  private static final int LAYOUT_ACTIVITYUSERINFO = 75;

  private static final int LAYOUT_ACTIVITYVIDEOCOURSE = 76;

  private static final int LAYOUT_ACTIVITYVOUCHER = 77;

  private static final int LAYOUT_ACTIVITYVOUCHERJQB = 78;

  private static final int LAYOUT_ACTIVITYVOUCHERPAY = 79;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 80;

  private static final int LAYOUT_ACTIVITYYPSTORE = 81;

  private static final int LAYOUT_ACTIVITYZBLIST = 82;

  /**
   * Fragment layouts continue the same count instead of restarting at 1, so activity and fragment
   * layouts share one numbering. This first fragment id, 83, gives (83 - 1) / 50 = 1, which is why
   * fragment_chat is handled in the second helper next to the later activity layouts.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 83;

  private static final int LAYOUT_FRAGMENTCOLLECTCOURSE = 84;

  private static final int LAYOUT_FRAGMENTCOLLECTSHOP = 85;

  private static final int LAYOUT_FRAGMENTCOLLECTTEACHER = 86;

  private static final int LAYOUT_FRAGMENTCOLLEGELIST = 87;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 88;

  private static final int LAYOUT_FRAGMENTCOURSEHOME = 89;

  private static final int LAYOUT_FRAGMENTCOURSELIST = 90;

  private static final int LAYOUT_FRAGMENTCREATEMEMBER = 91;

  private static final int LAYOUT_FRAGMENTDASHANG = 92;

  private static final int LAYOUT_FRAGMENTDISCOUNTCOUPON = 93;

  private static final int LAYOUT_FRAGMENTDISTRIBUTIONAWARD = 94;

  private static final int LAYOUT_FRAGMENTEXCEPTIONALLIST = 95;

  private static final int LAYOUT_FRAGMENTGOLDENGIFTBAG = 96;

  private static final int LAYOUT_FRAGMENTGOODSCLASSIFYLIST = 97;

  /**
   * FRAGMENTHOME is 98: (98 - 1) / 50 = 1, so the second helper holds it. The home tab constants
   * that follow are split across two helpers, the first two in block 1 and the remaining five in
   * block 2.
   */
  private static final int LAYOUT_FRAGMENTHOME = 98;

  private static final int LAYOUT_FRAGMENTHOMETAB0NE = 99;

  /**
   * One hundred is the last id of the second block: (100 - 1) / 50 = 1, so fragment_home_tab_jkys
   * is the final case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOMETABJKYS = 100;

  /**
   * One hundred and one opens the third block: (101 - 1) / 50 = 2, so fragment_home_tab_mfgx is
   * the first case of internalGetViewDataBinding2. Neighbouring home tab layouts are thus split
   * across two helpers, purely by their numbers.
   */
  private static final int LAYOUT_FRAGMENTHOMETABMFGX = 101;

  private static final int LAYOUT_FRAGMENTHOMETABMJYP = 102;

  private static final int LAYOUT_FRAGMENTHOMETABTHREE = 103;

  private static final int LAYOUT_FRAGMENTHOMETABTSSY = 104;

  private static final int LAYOUT_FRAGMENTHOMETABTWO = 105;

  private static final int LAYOUT_FRAGMENTMY = 106;

  private static final int LAYOUT_FRAGMENTMYORDER = 107;

  private static final int LAYOUT_FRAGMENTMYREPLAY = 108;

  private static final int LAYOUT_FRAGMENTORDERLIST = 109;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 110;

  private static final int LAYOUT_FRAGMENTSEARCHLABEL = 111;

  private static final int LAYOUT_FRAGMENTSEARCHTEACTER = 112;

  private static final int LAYOUT_FRAGMENTSEARCHXTYJ = 113;

  private static final int LAYOUT_FRAGMENTSEARCHXY = 114;

  private static final int LAYOUT_FRAGMENTSIGNINMEMBER = 115;

  private static final int LAYOUT_FRAGMENTSTARTMONEY = 116;

  private static final int LAYOUT_FRAGMENTSTOREHOME = 117;

  private static final int LAYOUT_FRAGMENTSTOREINTRODUCE = 118;

  private static final int LAYOUT_FRAGMENTSTOREMEMBER = 119;

  private static final int LAYOUT_FRAGMENTTEACHERINTRODUCE = 120;

  private static final int LAYOUT_FRAGMENTTEACHERLIST = 121;

  private static final int LAYOUT_FRAGMENTXIAOFEI = 122;

  private static final int LAYOUT_FRAGMENTXTJY = 123;

  private static final int LAYOUT_FRAGMENTXTJYCHILD = 124;

  /**
   * Include layouts also continue the sequence: 125 gives (125 - 1) / 50 = 2, so include_title is
   * handled in the third helper. Note that include_title is 125 and include_title2 is 126, so the
   * order of these constants differs from the order of the imports at the top of the file.
   */
  private static final int LAYOUT_INCLUDETITLE = 125;

  private static final int LAYOUT_INCLUDETITLE2 = 126;

  private static final int LAYOUT_INCLUDETITLE3 = 127;

  private static final int LAYOUT_INCLUDETITLENEW = 128;

  private static final int LAYOUT_INCLUDETITLENEW2 = 129;

  private static final int LAYOUT_PAGERCOURSEEVALATE = 130;

  private static final int LAYOUT_PAGERCOURSEINTRODECE = 131;

  /**
   * This is the highest id, and it matches the 132 entries put into both lookup tables. 132 gives
   * (132 - 1) / 50 = 2, the last helper. An id of 151 or more would compute index 3, which has no
   * case in getDataBinder's switch, so such a layout would come back null unless a fourth helper
   * and case were added.
   */
  private static final int LAYOUT_PAGERCOURSEPLAN = 132;

  /**
   * Maps each R.layout resource id to its local id. The capacity of 132 equals the number of put
   * calls below, so the table is sized for every entry up front. SparseIntArray.get returns 0 for
   * a key it does not hold, and 0 is never a local id, so callers treat 0 as "not a layout of this
   * table".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each layout
    // gets exactly one entry. SparseIntArray keeps its keys sorted and searches them by binary
    // search, so the order of these put calls has no effect on lookups. Dropping a line here makes
    // getDataBinder return null for that layout, even though a case for it still exists in a
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_home, LAYOUT_ACTIVITYAPPLYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_join, LAYOUT_ACTIVITYAPPLYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_mjyp, LAYOUT_ACTIVITYAPPLYMJYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_state, LAYOUT_ACTIVITYAPPLYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_teacher, LAYOUT_ACTIVITYAPPLYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_teacher_succeed, LAYOUT_ACTIVITYAPPLYTEACHERSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_xab, LAYOUT_ACTIVITYAPPLYXAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_xab2, LAYOUT_ACTIVITYAPPLYXAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_xtxy, LAYOUT_ACTIVITYAPPLYXTXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_xtyj, LAYOUT_ACTIVITYAPPLYXTYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applying, LAYOUT_ACTIVITYAPPLYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_record, LAYOUT_ACTIVITYAWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_info, LAYOUT_ACTIVITYBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_alipay, LAYOUT_ACTIVITYBINDINGALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_logistics, LAYOUT_ACTIVITYCHECKLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_goods, LAYOUT_ACTIVITYCLASSIFYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_list, LAYOUT_ACTIVITYCLASSIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion_details, LAYOUT_ACTIVITYCONVERSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion_record, LAYOUT_ACTIVITYCONVERSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversion_result, LAYOUT_ACTIVITYCONVERSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exceptional_details, LAYOUT_ACTIVITYEXCEPTIONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fenxiao_record_details, LAYOUT_ACTIVITYFENXIAORECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forbid_order, LAYOUT_ACTIVITYFORBIDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gathering_code, LAYOUT_ACTIVITYGATHERINGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_bag_details, LAYOUT_ACTIVITYGIFTBAGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identifition_photo, LAYOUT_ACTIVITYIDENTIFITIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_details, LAYOUT_ACTIVITYINFORMATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_list, LAYOUT_ACTIVITYINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integarl_month_chat, LAYOUT_ACTIVITYINTEGARLMONTHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_conversion, LAYOUT_ACTIVITYINTEGRALCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_piece_bill, LAYOUT_ACTIVITYINVITEPIECEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiqianbao_detail, LAYOUT_ACTIVITYJIQIANBAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_piece_bill, LAYOUT_ACTIVITYJOINPIECEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_integral, LAYOUT_ACTIVITYMEMBERINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_address, LAYOUT_ACTIVITYMODIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_bill, LAYOUT_ACTIVITYMONTHBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_discount_coupon, LAYOUT_ACTIVITYMYDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_gift_bag, LAYOUT_ACTIVITYMYGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_integral, LAYOUT_ACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_code, LAYOUT_ACTIVITYPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_integral, LAYOUT_ACTIVITYPAYMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piece_bill_people_list, LAYOUT_ACTIVITYPIECEBILLPEOPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details, LAYOUT_ACTIVITYREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_invoice, LAYOUT_ACTIVITYREQUESTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_pay, LAYOUT_ACTIVITYSCANPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_comment, LAYOUT_ACTIVITYSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_money, LAYOUT_ACTIVITYSETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_payment_pwd, LAYOUT_ACTIVITYSETPAYMENTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_payment_pwd_two, LAYOUT_ACTIVITYSETPAYMENTPWDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sh_order_details, LAYOUT_ACTIVITYSHORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_integral, LAYOUT_ACTIVITYSIGNININTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_circle, LAYOUT_ACTIVITYSUBMITCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_dateils, LAYOUT_ACTIVITYTEACHERDATEILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transmit, LAYOUT_ACTIVITYTRANSMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_course, LAYOUT_ACTIVITYVIDEOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_jqb, LAYOUT_ACTIVITYVOUCHERJQB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_pay, LAYOUT_ACTIVITYVOUCHERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yp_store, LAYOUT_ACTIVITYYPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zblist, LAYOUT_ACTIVITYZBLIST);
    // The first fragment entry maps fragment_chat to 83, so a call with R.layout.fragment_chat
    // resolves to 83 and then to helper index (83 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_course, LAYOUT_FRAGMENTCOLLECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_shop, LAYOUT_FRAGMENTCOLLECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_teacher, LAYOUT_FRAGMENTCOLLECTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_college_list, LAYOUT_FRAGMENTCOLLEGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home, LAYOUT_FRAGMENTCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_member, LAYOUT_FRAGMENTCREATEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_da_shang, LAYOUT_FRAGMENTDASHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_coupon, LAYOUT_FRAGMENTDISCOUNTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distribution_award, LAYOUT_FRAGMENTDISTRIBUTIONAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exceptional_list, LAYOUT_FRAGMENTEXCEPTIONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_golden_gift_bag, LAYOUT_FRAGMENTGOLDENGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_classify_list, LAYOUT_FRAGMENTGOODSCLASSIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab0ne, LAYOUT_FRAGMENTHOMETAB0NE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_jkys, LAYOUT_FRAGMENTHOMETABJKYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_mfgx, LAYOUT_FRAGMENTHOMETABMFGX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_mjyp, LAYOUT_FRAGMENTHOMETABMJYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_three, LAYOUT_FRAGMENTHOMETABTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_tssy, LAYOUT_FRAGMENTHOMETABTSSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_two, LAYOUT_FRAGMENTHOMETABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_replay, LAYOUT_FRAGMENTMYREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_label, LAYOUT_FRAGMENTSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_teacter, LAYOUT_FRAGMENTSEARCHTEACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_xtyj, LAYOUT_FRAGMENTSEARCHXTYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_xy, LAYOUT_FRAGMENTSEARCHXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_member, LAYOUT_FRAGMENTSIGNINMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_money, LAYOUT_FRAGMENTSTARTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_home, LAYOUT_FRAGMENTSTOREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_introduce, LAYOUT_FRAGMENTSTOREINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_member, LAYOUT_FRAGMENTSTOREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_introduce, LAYOUT_FRAGMENTTEACHERINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_list, LAYOUT_FRAGMENTTEACHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xiao_fei, LAYOUT_FRAGMENTXIAOFEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xtjy, LAYOUT_FRAGMENTXTJY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xtjy_child, LAYOUT_FRAGMENTXTJYCHILD);
    // The include layouts map to 125 through 129, which all land in the third helper. A view
    // inflated from one of these layouts gets its binding through the same tag check as a full
    // screen layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title2, LAYOUT_INCLUDETITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title3, LAYOUT_INCLUDETITLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_new, LAYOUT_INCLUDETITLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_new2, LAYOUT_INCLUDETITLENEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_course_evalate, LAYOUT_PAGERCOURSEEVALATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_course_introdece, LAYOUT_PAGERCOURSEINTRODECE);
    // This is the last of 132 entries. InnerLayoutIdLookup.sKeys lists the same 132 layouts in the
    // opposite direction. A layout added to one table but not the other would either bind by id
    // yet give 0 from getLayoutId, or resolve from its tag yet give null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_course_plan, LAYOUT_PAGERCOURSEPLAN);
  }

  /**
   * Handles local ids 1 through 50. Each case compares the tag with the single string its layout
   * accepts. On a match it constructs that layout's binding from the component and the view. On
   * any other tag it throws IllegalArgumentException, quoting the tag it received. equals is
   * called on the string literal, so a non-String tag fails the match and reaches the throw
   * instead of raising a ClassCastException. getDataBinder has already rejected a null tag before
   * calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch runs on the dense local id, not on the R.layout value, so this method only needs
    // the constants declared above. getDataBinder sends only ids whose (n - 1) / 50 is 0, which
    // are exactly the cases listed here.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADDRESSMANAGER: {
        // Worked example: getDataBinder is called with R.layout.activity_address_manager. The
        // table gives 1, (1 - 1) / 50 = 0 selects this helper, and this case matches. If the root
        // view's tag is exactly this string, a new ActivityAddressManagerBindingImpl comes back;
        // anything else falls through to the throw below.
        if ("layout/activity_address_manager_0".equals(tag)) {
          return new ActivityAddressManagerBindingImpl(component, view);
        }
        // A tag naming another layout, or this layout's name with a different suffix, ends here
        // rather than building the wrong binding. The message concatenates the received tag, so
        // its toString() appears in the exception.
        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYHOME: {
        if ("layout/activity_apply_home_0".equals(tag)) {
          return new ActivityApplyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYJOIN: {
        if ("layout/activity_apply_join_0".equals(tag)) {
          return new ActivityApplyJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYMJYP: {
        if ("layout/activity_apply_mjyp_0".equals(tag)) {
          return new ActivityApplyMjypBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_mjyp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYSTATE: {
        if ("layout/activity_apply_state_0".equals(tag)) {
          return new ActivityApplyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYTEACHER: {
        if ("layout/activity_apply_teacher_0".equals(tag)) {
          return new ActivityApplyTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYTEACHERSUCCEED: {
        if ("layout/activity_apply_teacher_succeed_0".equals(tag)) {
          return new ActivityApplyTeacherSucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_teacher_succeed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYXAB: {
        if ("layout/activity_apply_xab_0".equals(tag)) {
          return new ActivityApplyXabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_xab is invalid. Received: " + tag);
      }
      // The tag for this case and the one for activity_apply_xab in the case above share all
      // characters except the 2. Because equals compares the whole string, a view tagged for
      // activity_apply_xab that is passed with the xab2 layout id throws here instead of matching.
      case  LAYOUT_ACTIVITYAPPLYXAB2: {
        if ("layout/activity_apply_xab2_0".equals(tag)) {
          return new ActivityApplyXab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_xab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYXTXY: {
        if ("layout/activity_apply_xtxy_0".equals(tag)) {
          return new ActivityApplyXtxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_xtxy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYXTYJ: {
        if ("layout/activity_apply_xtyj_0".equals(tag)) {
          return new ActivityApplyXtyjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_xtyj is invalid. Received: " + tag);
      }
      // activity_applying is number 12 and sits after the apply layouts (2 through 11), so it
      // follows its constant's number here, not the order of the layout names. Each case in this
      // switch can appear in any position as long as it stays in the helper its number selects.
      case  LAYOUT_ACTIVITYAPPLYING: {
        if ("layout/activity_applying_0".equals(tag)) {
          return new ActivityApplyingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applying is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDRECORD: {
        if ("layout/activity_award_record_0".equals(tag)) {
          return new ActivityAwardRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEINFO: {
        if ("layout/activity_base_info_0".equals(tag)) {
          return new ActivityBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAILS: {
        if ("layout/activity_bill_details_0".equals(tag)) {
          return new ActivityBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGALIPAY: {
        if ("layout/activity_binding_alipay_0".equals(tag)) {
          return new ActivityBindingAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_alipay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGPHONE: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLOGISTICS: {
        if ("layout/activity_check_logistics_0".equals(tag)) {
          return new ActivityCheckLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFYGOODS: {
        if ("layout/activity_classify_goods_0".equals(tag)) {
          return new ActivityClassifyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFYLIST: {
        if ("layout/activity_classify_list_0".equals(tag)) {
          return new ActivityClassifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSIONDETAILS: {
        if ("layout/activity_conversion_details_0".equals(tag)) {
          return new ActivityConversionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSIONRECORD: {
        if ("layout/activity_conversion_record_0".equals(tag)) {
          return new ActivityConversionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSIONRESULT: {
        if ("layout/activity_conversion_result_0".equals(tag)) {
          return new ActivityConversionResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCEPTIONALDETAILS: {
        if ("layout/activity_exceptional_details_0".equals(tag)) {
          return new ActivityExceptionalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exceptional_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACERECOGNITION: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          // Like every case, this one needs both the layout id and the tag to agree. Passing
          // R.layout.activity_face_recognition with a view whose tag belongs to a different layout
          // throws IllegalArgumentException here; it never builds the other layout's binding.
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFENXIAORECORDDETAILS: {
        if ("layout/activity_fenxiao_record_details_0".equals(tag)) {
          return new ActivityFenxiaoRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fenxiao_record_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORBIDORDER: {
        if ("layout/activity_forbid_order_0".equals(tag)) {
          return new ActivityForbidOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forbid_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET: {
        if ("layout/activity_forget_0".equals(tag)) {
          return new ActivityForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGATHERINGCODE: {
        if ("layout/activity_gathering_code_0".equals(tag)) {
          return new ActivityGatheringCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gathering_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTBAGDETAILS: {
        if ("layout/activity_gift_bag_details_0".equals(tag)) {
          return new ActivityGiftBagDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_bag_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILS: {
        if ("layout/activity_goods_details_0".equals(tag)) {
          return new ActivityGoodsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFITIONPHOTO: {
        if ("layout/activity_identifition_photo_0".equals(tag)) {
          return new ActivityIdentifitionPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identifition_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONDETAILS: {
        if ("layout/activity_information_details_0".equals(tag)) {
          return new ActivityInformationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONLIST: {
        if ("layout/activity_information_list_0".equals(tag)) {
          return new ActivityInformationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGARLMONTHCHAT: {
        if ("layout/activity_integarl_month_chat_0".equals(tag)) {
          return new ActivityIntegarlMonthChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integarl_month_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALCONVERSION: {
        if ("layout/activity_integral_conversion_0".equals(tag)) {
          return new ActivityIntegralConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEPIECEBILL: {
        if ("layout/activity_invite_piece_bill_0".equals(tag)) {
          return new ActivityInvitePieceBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_piece_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIQIANBAODETAIL: {
        if ("layout/activity_jiqianbao_detail_0".equals(tag)) {
          return new ActivityJiqianbaoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiqianbao_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINPIECEBILL: {
        if ("layout/activity_join_piece_bill_0".equals(tag)) {
          return new ActivityJoinPieceBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_piece_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABEL: {
        if ("layout/activity_label_0".equals(tag)) {
          return new ActivityLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // Trace for the login screen: R.layout.activity_login maps to 43, (43 - 1) / 50 = 0
          // routes here, and the tag "layout/activity_login_0" yields a new
          // ActivityLoginBindingImpl built from the component and view passed in.
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // ActivityMainBindingImpl is constructed fresh on every matching call; this method keeps
          // no reference to it, so the caller owns the returned binding.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERINTEGRAL: {
        if ("layout/activity_member_integral_0".equals(tag)) {
          return new ActivityMemberIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYADDRESS: {
        if ("layout/activity_modify_address_0".equals(tag)) {
          return new ActivityModifyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHBILL: {
        if ("layout/activity_month_bill_0".equals(tag)) {
          return new ActivityMonthBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENTION: {
        if ("layout/activity_my_attention_0".equals(tag)) {
          return new ActivityMyAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new ActivityMyCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDISCOUNTCOUPON: {
        if ("layout/activity_my_discount_coupon_0".equals(tag)) {
          // Id 50 is the last case of block 0; the next layout in sequence, activity_my_gift_bag
          // at 51, is handled by internalGetViewDataBinding1.
          return new ActivityMyDiscountCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_discount_coupon is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case above. Every id from 1 to 50 has one,
    // so getDataBinder does not normally get null from this helper.
    return null;
  }

  /**
   * Handles local ids 51 through 100, chosen in getDataBinder when (n - 1) / 50 equals 1. Its
   * behaviour matches the first helper: an exact tag string match builds the binding, and a
   * mismatch throws IllegalArgumentException naming the layout and the received tag. It covers the
   * last activity layouts (51 to 82) and the first fragment layouts (83 to 100).
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the block: activity_my_gift_bag is 51, and (51 - 1) / 50 = 1 brings it here.
      // On the expected tag it returns a new ActivityMyGiftBagBindingImpl.
      case  LAYOUT_ACTIVITYMYGIFTBAG: {
        if ("layout/activity_my_gift_bag_0".equals(tag)) {
          return new ActivityMyGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINTEGRAL: {
        if ("layout/activity_my_integral_0".equals(tag)) {
          return new ActivityMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          // Trace: R.layout.activity_payment maps to 54, (54 - 1) / 50 = 1 picks this helper, and
          // the tag "layout/activity_payment_0" returns a new ActivityPaymentBindingImpl. A view
          // with no tag at all never gets here, because getDataBinder throws first.
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCODE: {
        if ("layout/activity_payment_code_0".equals(tag)) {
          return new ActivityPaymentCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTINTEGRAL: {
        if ("layout/activity_payment_integral_0".equals(tag)) {
          return new ActivityPaymentIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIECEBILLPEOPLELIST: {
        if ("layout/activity_piece_bill_people_list_0".equals(tag)) {
          return new ActivityPieceBillPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piece_bill_people_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDDETAILS: {
        if ("layout/activity_refund_details_0".equals(tag)) {
          return new ActivityRefundDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTINVOICE: {
        if ("layout/activity_request_invoice_0".equals(tag)) {
          return new ActivityRequestInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANPAY: {
        if ("layout/activity_scan_pay_0".equals(tag)) {
          return new ActivityScanPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDCOMMENT: {
        if ("layout/activity_send_comment_0".equals(tag)) {
          return new ActivitySendCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETMONEY: {
        if ("layout/activity_set_money_0".equals(tag)) {
          return new ActivitySetMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYMENTPWD: {
        if ("layout/activity_set_payment_pwd_0".equals(tag)) {
          // The two password layouts here are 65 and 66, and their tags differ by the "_two" part
          // before the suffix. As with every case, only the exact string for this layout is
          // accepted.
          return new ActivitySetPaymentPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_payment_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPAYMENTPWDTWO: {
        if ("layout/activity_set_payment_pwd_two_0".equals(tag)) {
          return new ActivitySetPaymentPwdTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_payment_pwd_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORDERDETAILS: {
        if ("layout/activity_sh_order_details_0".equals(tag)) {
          return new ActivityShOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sh_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNININTEGRAL: {
        if ("layout/activity_sign_in_integral_0".equals(tag)) {
          return new ActivitySignInIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITCIRCLE: {
        if ("layout/activity_submit_circle_0".equals(tag)) {
          return new ActivitySubmitCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDATEILS: {
        if ("layout/activity_teacher_dateils_0".equals(tag)) {
          return new ActivityTeacherDateilsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_dateils is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSMIT: {
        if ("layout/activity_transmit_0".equals(tag)) {
          return new ActivityTransmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transmit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCOURSE: {
        if ("layout/activity_video_course_0".equals(tag)) {
          return new ActivityVideoCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHER: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new ActivityVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERJQB: {
        if ("layout/activity_voucher_jqb_0".equals(tag)) {
          return new ActivityVoucherJqbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_jqb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHERPAY: {
        if ("layout/activity_voucher_pay_0".equals(tag)) {
          return new ActivityVoucherPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
        if ("layout/activity_withdraw_deposit_0".equals(tag)) {
          return new ActivityWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYPSTORE: {
        if ("layout/activity_yp_store_0".equals(tag)) {
          return new ActivityYpStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yp_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZBLIST: {
        if ("layout/activity_zblist_0".equals(tag)) {
          // activity_zblist is 82, the last activity layout; fragment ids start right after it at
          // 83, still within this same helper.
          return new ActivityZblistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zblist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        // Trace: R.layout.fragment_chat maps to 83, (83 - 1) / 50 = 1 picks this helper, and the
        // matching tag returns a new FragmentChatBindingImpl. A fragment layout binds through the
        // same path as an activity layout.
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTCOURSE: {
        if ("layout/fragment_collect_course_0".equals(tag)) {
          return new FragmentCollectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTSHOP: {
        if ("layout/fragment_collect_shop_0".equals(tag)) {
          return new FragmentCollectShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTTEACHER: {
        if ("layout/fragment_collect_teacher_0".equals(tag)) {
          return new FragmentCollectTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLEGELIST: {
        if ("layout/fragment_college_list_0".equals(tag)) {
          return new FragmentCollegeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_college_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONLIST: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new FragmentCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEHOME: {
        if ("layout/fragment_course_home_0".equals(tag)) {
          return new FragmentCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELIST: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new FragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEMEMBER: {
        if ("layout/fragment_create_member_0".equals(tag)) {
          return new FragmentCreateMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHANG: {
        if ("layout/fragment_da_shang_0".equals(tag)) {
          return new FragmentDaShangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_da_shang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTCOUPON: {
        if ("layout/fragment_discount_coupon_0".equals(tag)) {
          return new FragmentDiscountCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISTRIBUTIONAWARD: {
        if ("layout/fragment_distribution_award_0".equals(tag)) {
          return new FragmentDistributionAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_distribution_award is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCEPTIONALLIST: {
        if ("layout/fragment_exceptional_list_0".equals(tag)) {
          return new FragmentExceptionalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exceptional_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDENGIFTBAG: {
        if ("layout/fragment_golden_gift_bag_0".equals(tag)) {
          return new FragmentGoldenGiftBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_golden_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSCLASSIFYLIST: {
        if ("layout/fragment_goods_classify_list_0".equals(tag)) {
          return new FragmentGoodsClassifyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_classify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETAB0NE: {
        if ("layout/fragment_home_tab0ne_0".equals(tag)) {
          // fragment_home_tab0ne is 99. Its R.layout field, tag literal, error message and binding
          // class all use the same spelling, so renaming the layout means changing all four
          // together with the table entries.
          return new FragmentHomeTab0neBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab0ne is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABJKYS: {
        if ("layout/fragment_home_tab_jkys_0".equals(tag)) {
          // Id 100 is the last case of block 1. The following home tab layouts, from 101, are
          // handled by internalGetViewDataBinding2.
          return new FragmentHomeTabJkysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_jkys is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case above. Each id from 51 to 100 has one,
    // so the normal route from getDataBinder does not end here.
    return null;
  }

  /**
   * Handles local ids 101 through 132, chosen when (n - 1) / 50 equals 2. It has 32 cases rather
   * than 50 because 132 is the highest id. New layouts numbered 133 to 150 would also belong here,
   * and each needs its own case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTHOMETABMFGX: {
        if ("layout/fragment_home_tab_mfgx_0".equals(tag)) {
          // First case of the block: 101 gives (101 - 1) / 50 = 2. The earlier home tab layouts 99
          // and 100 are in the previous helper, so home tab cases are split across two methods by
          // number alone.
          return new FragmentHomeTabMfgxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_mfgx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABMJYP: {
        if ("layout/fragment_home_tab_mjyp_0".equals(tag)) {
          return new FragmentHomeTabMjypBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_mjyp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABTHREE: {
        if ("layout/fragment_home_tab_three_0".equals(tag)) {
          return new FragmentHomeTabThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABTSSY: {
        if ("layout/fragment_home_tab_tssy_0".equals(tag)) {
          return new FragmentHomeTabTssyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_tssy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETABTWO: {
        if ("layout/fragment_home_tab_two_0".equals(tag)) {
          return new FragmentHomeTabTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          // Trace: R.layout.fragment_my maps to 106, (106 - 1) / 50 = 2 selects this helper, and
          // the matching tag returns a new FragmentMyBindingImpl.
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYREPLAY: {
        if ("layout/fragment_my_replay_0".equals(tag)) {
          return new FragmentMyReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLABEL: {
        if ("layout/fragment_search_label_0".equals(tag)) {
          return new FragmentSearchLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTEACTER: {
        if ("layout/fragment_search_teacter_0".equals(tag)) {
          return new FragmentSearchTeacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_teacter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHXTYJ: {
        if ("layout/fragment_search_xtyj_0".equals(tag)) {
          return new FragmentSearchXtyjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_xtyj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHXY: {
        if ("layout/fragment_search_xy_0".equals(tag)) {
          return new FragmentSearchXyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_xy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINMEMBER: {
        if ("layout/fragment_sign_in_member_0".equals(tag)) {
          return new FragmentSignInMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTMONEY: {
        if ("layout/fragment_start_money_0".equals(tag)) {
          return new FragmentStartMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREHOME: {
        if ("layout/fragment_store_home_0".equals(tag)) {
          return new FragmentStoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREINTRODUCE: {
        if ("layout/fragment_store_introduce_0".equals(tag)) {
          return new FragmentStoreIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREMEMBER: {
        if ("layout/fragment_store_member_0".equals(tag)) {
          return new FragmentStoreMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERINTRODUCE: {
        if ("layout/fragment_teacher_introduce_0".equals(tag)) {
          return new FragmentTeacherIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERLIST: {
        if ("layout/fragment_teacher_list_0".equals(tag)) {
          return new FragmentTeacherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXIAOFEI: {
        if ("layout/fragment_xiao_fei_0".equals(tag)) {
          return new FragmentXiaoFeiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xiao_fei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXTJY: {
        if ("layout/fragment_xtjy_0".equals(tag)) {
          return new FragmentXtjyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xtjy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXTJYCHILD: {
        if ("layout/fragment_xtjy_child_0".equals(tag)) {
          return new FragmentXtjyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xtjy_child is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLE: {
        if ("layout/include_title_0".equals(tag)) {
          // include_title is 125. Its binding is built through the same tag check as any screen
          // layout, so a view inflated from this layout needs the matching tag on the view handed
          // to getDataBinder.
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLE2: {
        if ("layout/include_title2_0".equals(tag)) {
          // include_title2 is 126, one above include_title. Their tags differ by the 2, so a view
          // tagged for one layout throws here when passed with the other layout's id.
          return new IncludeTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLE3: {
        if ("layout/include_title3_0".equals(tag)) {
          return new IncludeTitle3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLENEW: {
        if ("layout/include_title_new_0".equals(tag)) {
          return new IncludeTitleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLENEW2: {
        if ("layout/include_title_new2_0".equals(tag)) {
          return new IncludeTitleNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERCOURSEEVALATE: {
        if ("layout/pager_course_evalate_0".equals(tag)) {
          return new PagerCourseEvalateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_course_evalate is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERCOURSEINTRODECE: {
        if ("layout/pager_course_introdece_0".equals(tag)) {
          return new PagerCourseIntrodeceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_course_introdece is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGERCOURSEPLAN: {
        if ("layout/pager_course_plan_0".equals(tag)) {
          // Id 132 is the final case of the final block and the highest id in use.
          return new PagerCoursePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_course_plan is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case above. All ids from 101 to 132 have
    // one, so a null from here means the switch and the constants have drifted apart.
    return null;
  }

  /**
   * Single-root entry point. It converts the layout id to a local id, insists on a tag on the root
   * view, and delegates to the helper for the id's block. It returns null for any layout id not in
   * the table, throws RuntimeException for a known layout whose view has no tag, and lets the
   * helper throw IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put into the table, such as one from another module, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The 0 from an unknown id skips the rest and reaches return null, without reading the view's
    // tag. A null view with an unknown id therefore returns null, while a null view with a known
    // id fails at getTag with a NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      // A missing tag is reported here as a plain RuntimeException, before any helper is chosen.
      // Helpers only report a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and each helper method handles a block of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: 1 and 50 both give index 0; 51 gives 50 / 50 = 1; 100 gives 99 / 50 = 1;
      // 101 gives 100 / 50 = 2; and 132 gives 131 / 50 = 2. Integer division truncates, so each
      // index covers exactly fifty consecutive ids. Without the minus one, 50 would give index 1
      // and land in a helper with no case for it.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 is the highest this table produces, since 132 is the largest id. There is no
        // default branch, so any larger index would fall through to return null.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for an index with no case above.
    return null;
  }

  /**
   * Multi-root variant, where one layout inflates several top-level views. A null or empty array
   * returns null before any lookup. For a known layout it checks only the tag of the first view.
   * Its switch has no cases, so every layout in the table reaches return null once that first tag
   * is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps the views[0] access below from failing on an empty array or a null
    // reference.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags on any further views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, this switch matches nothing for any id, so control always continues
      // to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the map in InnerLayoutIdLookup.
   * Example: "layout/activity_login_0" returns R.layout.activity_login. A string with any other
   * suffix, or a layout name not listed, returns 0. Because the map lives in a nested holder
   * class, it is built only when this method first gets a non-null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // initialized on this path. HashMap would accept a null key, so the result would be the same,
    // but the map would be built for nothing.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unlisted key. The result is kept as an Integer so that the
    // miss can be told apart before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only happens on a hit; a miss returns the 0 literal, so no NullPointerException can
    // arise from auto-unboxing here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 4 have names, so 3
   * returns "vm" and 4 returns "onclick". SparseArray.get returns null for a missing key, so any
   * other id, such as 5 or -1, returns null. Calling this method triggers the holder's
   * initialization on first use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list holding two newly constructed mappers on every call; nothing is cached, so
   * each call returns distinct instances. The list is an ordinary mutable ArrayList, and a caller
   * may add to it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below, so the backing array never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The baseAdapters mapper named here is a class of the data binding library's own package,
    // referenced by its fully qualified name because its simple name is the same as this class's.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the third class called DataBinderMapperImpl used in this file, so it is also written
    // out in full; it comes from the com.example.baselibary package.
    result.add(new com.example.baselibary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested static class, it is
   * initialized the first time sKeys is read, so the table costs nothing until a name is
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * The table is sized for six entries and given five, ids 0 through 4. SparseArray grows when
     * more are put, so the capacity only affects the initial allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and the remaining names follow in sequence from 1. Entries are fixed
      // here and never changed afterwards, so the same id always yields the same name.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "activity");
      sKeys.put(3, "vm");
      sKeys.put(4, "onclick");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. The JVM initializes a nested class when
   * its static field is first read, so these 132 string keys are allocated only on the first
   * non-null getLayoutId call. After that the same map answers every later call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 132 rounds up to a table of 256 buckets. With the default load factor
     * of 0.75 the resize threshold is 192, so the 132 entries put below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Each key is the exact string that the matching helper case in the outer class accepts,
      // mapped to that layout's R.layout id. Keeping the two in step is what makes a tag resolved
      // here also bind successfully through getDataBinder.
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_apply_home_0", R.layout.activity_apply_home);
      sKeys.put("layout/activity_apply_join_0", R.layout.activity_apply_join);
      sKeys.put("layout/activity_apply_mjyp_0", R.layout.activity_apply_mjyp);
      sKeys.put("layout/activity_apply_state_0", R.layout.activity_apply_state);
      sKeys.put("layout/activity_apply_teacher_0", R.layout.activity_apply_teacher);
      sKeys.put("layout/activity_apply_teacher_succeed_0", R.layout.activity_apply_teacher_succeed);
      sKeys.put("layout/activity_apply_xab_0", R.layout.activity_apply_xab);
      sKeys.put("layout/activity_apply_xab2_0", R.layout.activity_apply_xab2);
      sKeys.put("layout/activity_apply_xtxy_0", R.layout.activity_apply_xtxy);
      sKeys.put("layout/activity_apply_xtyj_0", R.layout.activity_apply_xtyj);
      sKeys.put("layout/activity_applying_0", R.layout.activity_applying);
      sKeys.put("layout/activity_award_record_0", R.layout.activity_award_record);
      sKeys.put("layout/activity_base_info_0", R.layout.activity_base_info);
      sKeys.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
      sKeys.put("layout/activity_binding_alipay_0", R.layout.activity_binding_alipay);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_check_logistics_0", R.layout.activity_check_logistics);
      sKeys.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
      sKeys.put("layout/activity_classify_goods_0", R.layout.activity_classify_goods);
      sKeys.put("layout/activity_classify_list_0", R.layout.activity_classify_list);
      sKeys.put("layout/activity_conversion_details_0", R.layout.activity_conversion_details);
      sKeys.put("layout/activity_conversion_record_0", R.layout.activity_conversion_record);
      sKeys.put("layout/activity_conversion_result_0", R.layout.activity_conversion_result);
      sKeys.put("layout/activity_exceptional_details_0", R.layout.activity_exceptional_details);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fenxiao_record_details_0", R.layout.activity_fenxiao_record_details);
      sKeys.put("layout/activity_forbid_order_0", R.layout.activity_forbid_order);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_gathering_code_0", R.layout.activity_gathering_code);
      sKeys.put("layout/activity_gift_bag_details_0", R.layout.activity_gift_bag_details);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_identifition_photo_0", R.layout.activity_identifition_photo);
      sKeys.put("layout/activity_information_details_0", R.layout.activity_information_details);
      sKeys.put("layout/activity_information_list_0", R.layout.activity_information_list);
      sKeys.put("layout/activity_integarl_month_chat_0", R.layout.activity_integarl_month_chat);
      sKeys.put("layout/activity_integral_conversion_0", R.layout.activity_integral_conversion);
      sKeys.put("layout/activity_invite_piece_bill_0", R.layout.activity_invite_piece_bill);
      sKeys.put("layout/activity_jiqianbao_detail_0", R.layout.activity_jiqianbao_detail);
      sKeys.put("layout/activity_join_piece_bill_0", R.layout.activity_join_piece_bill);
      sKeys.put("layout/activity_label_0", R.layout.activity_label);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_integral_0", R.layout.activity_member_integral);
      sKeys.put("layout/activity_modify_address_0", R.layout.activity_modify_address);
      sKeys.put("layout/activity_month_bill_0", R.layout.activity_month_bill);
      sKeys.put("layout/activity_my_attention_0", R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_discount_coupon_0", R.layout.activity_my_discount_coupon);
      sKeys.put("layout/activity_my_gift_bag_0", R.layout.activity_my_gift_bag);
      sKeys.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_payment_code_0", R.layout.activity_payment_code);
      sKeys.put("layout/activity_payment_integral_0", R.layout.activity_payment_integral);
      sKeys.put("layout/activity_piece_bill_people_list_0", R.layout.activity_piece_bill_people_list);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_refund_details_0", R.layout.activity_refund_details);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_request_invoice_0", R.layout.activity_request_invoice);
      sKeys.put("layout/activity_scan_pay_0", R.layout.activity_scan_pay);
      sKeys.put("layout/activity_send_comment_0", R.layout.activity_send_comment);
      sKeys.put("layout/activity_set_money_0", R.layout.activity_set_money);
      sKeys.put("layout/activity_set_payment_pwd_0", R.layout.activity_set_payment_pwd);
      sKeys.put("layout/activity_set_payment_pwd_two_0", R.layout.activity_set_payment_pwd_two);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sh_order_details_0", R.layout.activity_sh_order_details);
      sKeys.put("layout/activity_sign_in_integral_0", R.layout.activity_sign_in_integral);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", R.layout.activity_store);
      sKeys.put("layout/activity_submit_circle_0", R.layout.activity_submit_circle);
      sKeys.put("layout/activity_teacher_dateils_0", R.layout.activity_teacher_dateils);
      sKeys.put("layout/activity_transmit_0", R.layout.activity_transmit);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_course_0", R.layout.activity_video_course);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_voucher_jqb_0", R.layout.activity_voucher_jqb);
      sKeys.put("layout/activity_voucher_pay_0", R.layout.activity_voucher_pay);
      sKeys.put("layout/activity_withdraw_deposit_0", R.layout.activity_withdraw_deposit);
      sKeys.put("layout/activity_yp_store_0", R.layout.activity_yp_store);
      sKeys.put("layout/activity_zblist_0", R.layout.activity_zblist);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_collect_course_0", R.layout.fragment_collect_course);
      sKeys.put("layout/fragment_collect_shop_0", R.layout.fragment_collect_shop);
      sKeys.put("layout/fragment_collect_teacher_0", R.layout.fragment_collect_teacher);
      sKeys.put("layout/fragment_college_list_0", R.layout.fragment_college_list);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_course_home_0", R.layout.fragment_course_home);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_create_member_0", R.layout.fragment_create_member);
      sKeys.put("layout/fragment_da_shang_0", R.layout.fragment_da_shang);
      sKeys.put("layout/fragment_discount_coupon_0", R.layout.fragment_discount_coupon);
      sKeys.put("layout/fragment_distribution_award_0", R.layout.fragment_distribution_award);
      sKeys.put("layout/fragment_exceptional_list_0", R.layout.fragment_exceptional_list);
      sKeys.put("layout/fragment_golden_gift_bag_0", R.layout.fragment_golden_gift_bag);
      sKeys.put("layout/fragment_goods_classify_list_0", R.layout.fragment_goods_classify_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // The key spells tab0ne just as the helper case and the error message in
      // internalGetViewDataBinding1 do. A tag written any other way misses the map and gives 0.
      sKeys.put("layout/fragment_home_tab0ne_0", R.layout.fragment_home_tab0ne);
      sKeys.put("layout/fragment_home_tab_jkys_0", R.layout.fragment_home_tab_jkys);
      sKeys.put("layout/fragment_home_tab_mfgx_0", R.layout.fragment_home_tab_mfgx);
      sKeys.put("layout/fragment_home_tab_mjyp_0", R.layout.fragment_home_tab_mjyp);
      sKeys.put("layout/fragment_home_tab_three_0", R.layout.fragment_home_tab_three);
      sKeys.put("layout/fragment_home_tab_tssy_0", R.layout.fragment_home_tab_tssy);
      sKeys.put("layout/fragment_home_tab_two_0", R.layout.fragment_home_tab_two);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_replay_0", R.layout.fragment_my_replay);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_search_label_0", R.layout.fragment_search_label);
      sKeys.put("layout/fragment_search_teacter_0", R.layout.fragment_search_teacter);
      sKeys.put("layout/fragment_search_xtyj_0", R.layout.fragment_search_xtyj);
      sKeys.put("layout/fragment_search_xy_0", R.layout.fragment_search_xy);
      sKeys.put("layout/fragment_sign_in_member_0", R.layout.fragment_sign_in_member);
      sKeys.put("layout/fragment_start_money_0", R.layout.fragment_start_money);
      sKeys.put("layout/fragment_store_home_0", R.layout.fragment_store_home);
      sKeys.put("layout/fragment_store_introduce_0", R.layout.fragment_store_introduce);
      sKeys.put("layout/fragment_store_member_0", R.layout.fragment_store_member);
      sKeys.put("layout/fragment_teacher_introduce_0", R.layout.fragment_teacher_introduce);
      sKeys.put("layout/fragment_teacher_list_0", R.layout.fragment_teacher_list);
      sKeys.put("layout/fragment_xiao_fei_0", R.layout.fragment_xiao_fei);
      sKeys.put("layout/fragment_xtjy_0", R.layout.fragment_xtjy);
      sKeys.put("layout/fragment_xtjy_child_0", R.layout.fragment_xtjy_child);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/include_title2_0", R.layout.include_title2);
      sKeys.put("layout/include_title3_0", R.layout.include_title3);
      sKeys.put("layout/include_title_new_0", R.layout.include_title_new);
      sKeys.put("layout/include_title_new2_0", R.layout.include_title_new2);
      sKeys.put("layout/pager_course_evalate_0", R.layout.pager_course_evalate);
      sKeys.put("layout/pager_course_introdece_0", R.layout.pager_course_introdece);
      // This is the last of 132 keys, matching the 132 entries of INTERNAL_LAYOUT_ID_LOOKUP.
      // Duplicate keys would overwrite each other silently in a HashMap, so every tag string here
      // must be unique.
      sKeys.put("layout/pager_course_plan_0", R.layout.pager_course_plan);
    }
  }
}
