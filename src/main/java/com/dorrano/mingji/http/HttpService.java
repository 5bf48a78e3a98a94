/*
 * Declares the backend's HTTP contract for Retrofit, which builds an implementation of the
 * interface at runtime. Each abstract method stands for one request. Its annotations give the verb
 * and a relative path, which resolves against the base URL of the Retrofit instance that creates
 * the proxy. Its arguments become path segments, query parameters, form fields, multipart parts or
 * a raw body. Every method except postFile returns an RxJava Observable of BaseResponse around the
 * parsed payload, so a call only describes the request and nothing is sent until a subscriber
 * subscribes. The methods share no state, and no call order is enforced here, though some
 * endpoints are meant to be used together, such as a paged list, its detail and its delete.
 */
package com.dorrano.mingji.http;

import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.ActivityBean;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.AppVersionBean;
import com.dorrano.mingji.bean.ApplyJoinResult;
import com.dorrano.mingji.bean.ApplyPovertyStudentResult;
import com.dorrano.mingji.bean.ApplyResultBean;
import com.dorrano.mingji.bean.ApplyTeacherResult;
import com.dorrano.mingji.bean.ApplyXtxyResult;
import com.dorrano.mingji.bean.ApplyXtyjResult;
import com.dorrano.mingji.bean.AttentionShopResult;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.CircleBean;
import com.dorrano.mingji.bean.City;
import com.dorrano.mingji.bean.CitySelectBean;
import com.dorrano.mingji.bean.CollectProductBean;
import com.dorrano.mingji.bean.CollectShopBean;
import com.dorrano.mingji.bean.CollectTeacherBean;
import com.dorrano.mingji.bean.ContactFriendEntity;
import com.dorrano.mingji.bean.DeletePaymentPwdBean;
import com.dorrano.mingji.bean.EvaluateBean;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.bean.FaceSign;
import com.dorrano.mingji.bean.FanliBean;
import com.dorrano.mingji.bean.FeedbackResult;
import com.dorrano.mingji.bean.FenxiaoRecordResult;
import com.dorrano.mingji.bean.ForbiderOrder;
import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.dorrano.mingji.bean.GroupInfoEntity;
import com.dorrano.mingji.bean.HotSearch;
import com.dorrano.mingji.bean.ImageCodeBean;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.InvoiceResponseBean;
import com.dorrano.mingji.bean.JqbXbBean;
import com.dorrano.mingji.bean.KJMFNOrderBean;
import com.dorrano.mingji.bean.KanJiaBean;
import com.dorrano.mingji.bean.LabelBean;
import com.dorrano.mingji.bean.LiveDetailEntity;
import com.dorrano.mingji.bean.LogisticsBean;
import com.dorrano.mingji.bean.MExpensesRecord;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.MessageEntity;
import com.dorrano.mingji.bean.MonthChat;
import com.dorrano.mingji.bean.MostProduct;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.NewMessageEntity;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.OrderListBean;
import com.dorrano.mingji.bean.PinDanBean;
import com.dorrano.mingji.bean.PlantformAd;
import com.dorrano.mingji.bean.ReadLearnBean;
import com.dorrano.mingji.bean.RecommendBean;
import com.dorrano.mingji.bean.RecruitmentBean;
import com.dorrano.mingji.bean.RedEntity;
import com.dorrano.mingji.bean.RedLuckEntity;
import com.dorrano.mingji.bean.RefundDetails;
import com.dorrano.mingji.bean.RefundReason;
import com.dorrano.mingji.bean.SettingBean;
import com.dorrano.mingji.bean.SginBean;
import com.dorrano.mingji.bean.ShopBannerBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.bean.ShopDesignBean;
import com.dorrano.mingji.bean.ShopIndexBean;
import com.dorrano.mingji.bean.ShopMember;
import com.dorrano.mingji.bean.StoreTeacherBean;
import com.dorrano.mingji.bean.StudyVideo;
import com.dorrano.mingji.bean.ThirdWebUser;
import com.dorrano.mingji.bean.TopicBean;
import com.dorrano.mingji.bean.TsLbBean;
import com.dorrano.mingji.bean.TsTypeBean;
import com.dorrano.mingji.bean.TsYyBean;
import com.dorrano.mingji.bean.TxLxBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.bean.XabInfoResult;
import com.dorrano.mingji.bean.XtsyBean;
import com.dorrano.mingji.bean.XtyjBean;
import com.dorrano.mingji.bean.order.ShDetailBean;
import com.dorrano.mingji.bean.order.ShOrderBean;
import com.dorrano.mingji.ui.im.GroupEntity;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.study.CoursewareEntity;
import com.dorrano.mingji.ui.study.StudyCourseware2Entity;
import com.dorrano.mingji.ui.study.entity.AddFriendEntity;
import com.dorrano.mingji.ui.study.entity.ApplyFriendEntity;
import com.dorrano.mingji.ui.study.entity.ClassForStudentEntity;
import com.dorrano.mingji.ui.study.entity.CoursewareBean;
import com.dorrano.mingji.ui.study.entity.FriendEntity;
import com.dorrano.mingji.ui.study.entity.GiftEntity;
import com.dorrano.mingji.ui.study.entity.HomeWorkEntity;
import com.dorrano.mingji.ui.study.entity.HomeworkDetailEntity;
import com.dorrano.mingji.ui.study.entity.LiveInfoEntity;
import com.dorrano.mingji.ui.study.entity.LiveUserInfo;
import com.dorrano.mingji.ui.study.entity.ReadEntity;
import com.dorrano.mingji.ui.study.entity.ReadStudyEntity;
import com.dorrano.mingji.ui.study.entity.ReadThinkDetailEntity;
import com.dorrano.mingji.ui.study.entity.ReadTmEntity;
import com.dorrano.mingji.ui.study.entity.TMEntity;
import com.dorrano.mingji.ui.study.entity.TeacherLiveEntity;
import com.dorrano.mingji.ui.study.entity.TeacherLiveListEntity;
import com.dorrano.mingji.ui.study.entity.UserWorkSubjectEntity;
import com.dorrano.mingji.ui.study.student.StudentSubmitAnswerResponseEntity;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Obtained through Retrofit.create, which checks each method's annotations when that method is
 * first invoked. Returning Observable needs an RxJava call adapter on the Retrofit instance, and
 * turning bodies into the bean types needs a matching converter. Method overloads are legal here
 * because Retrofit works per Method object; Java picks the overload from the argument types.
 */
public interface HttpService {
    /**
     * A plain GET with no parameters; the result is parsed into ImageCodeBean.
     */
    @GET("api/code")
    Observable<BaseResponse<ImageCodeBean>> getImageCode();

    /**
     * Each map entry becomes one form field, URL-encoded by Retrofit. A null key or null value
     * makes Retrofit throw IllegalArgumentException while building the request, so callers must
     * drop empty entries, not insert nulls.
     */
    @FormUrlEncoded
    @POST("api/sms")
    Observable<BaseResponse<Object>> getSms(@FieldMap  Map<String, String> map);

    /**
     * register, login, smsLogin and forget all POST the caller's map as form fields and parse a
     * UserInfoBean; which keys the server needs is decided entirely by the calling code.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseResponse<UserInfoBean>> register(@FieldMap Map<String, String> map);

    /**
     * 账号密码登录
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<UserInfoBean>> login(@FieldMap Map<String, String> map);

    /**
     * 手机验证码登录
     */
    @FormUrlEncoded
    @POST("api/login-sms")
    Observable<BaseResponse<UserInfoBean>> smsLogin(@FieldMap Map<String, String> map);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("api/forget")
    Observable<BaseResponse<UserInfoBean>> forget(@FieldMap Map<String, String> map);

    /**
     * 获取用户信息
     */
    @GET("api/web-user/{id}")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Path("id") String uid);

    /**
     * Same path as getUserInfo, but PUT with a form body. uid replaces {id}; a null uid makes
     * Retrofit throw, because path parameters may not be null.
     */
    @FormUrlEncoded
    @PUT("api/web-user/{id}")
    Observable<BaseResponse<UserInfoBean>> modifyInfo(@FieldMap Map<String, String> map, @Path("id") String uid);

    /**
     * The path ends in the literal segment "num" while the value travels as the num query
     * parameter. A null cityCode is simply left out of the URL, so a call with ("5", null)
     * requests api/index/banner/num?num=5.
     */
    @GET("api/index/banner/num")
    Observable<BaseResponse<List<ADEntity>>> adList(@Query("num") String num,
                                                    @Query("cityCode") String cityCode);

    @Multipart
    @POST("api/aliyun/oss")
    Observable<BaseResponse<String>> uploadHeaderIcon(@Part() List<MultipartBody.Part> files);

    /**
     * The query string is fixed in the annotation, so this call and gywm differ only in the type
     * value sent.
     */
    @GET("api/pc-config?type=lxwm")
    Observable<BaseResponse<List<SettingBean>>> lxwm();

    @GET("api/pc-config?type=gywm")
    Observable<BaseResponse<List<SettingBean>>> gywm();

    /**
     * 首页
     */
    @GET("api/index/banner")
    Observable<BaseResponse<List<IndexAdBean>>> getAdList(@QueryMap Map<String,String> map);

    /**
     * Despite the argument name, the map entries go into the URL query string, not into request
     * headers.
     */
    @GET("api/index-activity")
    Observable<BaseResponse<List<ActivityBean>>> getIndexActivity1(@QueryMap Map<String, String> mapHeads);

    /**
     * Parsed as a list of PlantformAd for the given id.
     */
    @GET("api/index/plantform-ad")
    Observable<BaseResponse<List<PlantformAd>>> getPlantformAd(@Query("id") String id);

    /**
     * Overload without pid, so the URL carries no query at all; the pid overload below hits the
     * same path with one extra parameter.
     */
    @GET("api/product-category/group")
    Observable<BaseResponse<List<Category>>> getCategoryType();

    /**
     * pid is a primitive int, so it is always sent, for example pid=0 when the caller passes 0.
     */
    @GET("api/product-category/group")
    Observable<BaseResponse<List<Category>>> getCategoryType(@Query("pid") int pid);

    /**
     * 获取某类别下的课程列表
     */
    @GET("api/product/page")
    Observable<BaseResponse<List<MProduct>>> getProducts(@QueryMap Map<String, Object> map);



    /**
     * Map entries become query parameters on the free-course listing.
     */
    @GET("api/index/free")
    Observable<BaseResponse<List<MProduct>>> getIndexFee(@QueryMap Map<String, String> map);

    /**
     * MostProduct is the element type here, unlike the MProduct lists of the other index
     * endpoints.
     */
    @GET("api/index/most-sale")
    Observable<BaseResponse<List<MostProduct>>> getMostSale(@Query("id") String id);

    /**
     * Paging and filter keys are whatever the caller puts in the map.
     */
    @GET("api/teacher/page")
    Observable<BaseResponse<List<UserInfoBean>>> getTeacherList(@QueryMap Map<String, String> params);

    /**
     * Shares the product id with getProductDetails but calls the item sub-path and parses a
     * MarketingBean.
     */
    @GET("api/product/item/{id}")
    Observable<BaseResponse<MarketingBean>> getItems(@Path("id") String id);

    @GET("api/product/{id}")
    Observable<BaseResponse<MProduct>> getProductDetails(@Path("id") String id);

    /**
     * As with getIndexActivity1, the map named mapHeads is sent as query parameters.
     */
    @GET("api/order-eva")
    Observable<BaseResponse<List<EvaluateBean>>> getEvaluates(@QueryMap Map<String,String> mapHeads);

    @GET("api/tag")
    Observable<BaseResponse<List<LabelBean>>> getLabel();

    /**
     * List, delete, add and update below all work on api/user-address: GET filters by uid, DELETE
     * and PUT address one record by its id in the path, POST creates one from form fields.
     */
    @GET("api/user-address")
    Observable<BaseResponse<List<AddressBean>>> getAddressList(@Query("uid") String uid);

    /**
     * Query map in, a bare String payload out.
     */
    @GET("api/web-user/transaction-qr")
    Observable<BaseResponse<String>> getQR(@QueryMap Map<String, String> map);

    @DELETE("api/user-address/{id}")
    Observable<BaseResponse<Object>> deleteAddressList(@Path("id") String id);

    @FormUrlEncoded
    @POST("api/user-address")
    Observable<BaseResponse<Object>> addAddressList(@FieldMap Map<String, String> mapHeads);

    /**
     * The form map and the id in the path together describe the updated address; the server echoes
     * the record as an AddressBean.
     */
    @FormUrlEncoded
    @PUT("api/user-address/{id}")
    Observable<BaseResponse<AddressBean>> updateAddressList(@FieldMap Map<String, String> mapHeads,
                                                            @Path("id") String id);

    /**
     * First overload: api/expenses-record with three named parameters, where the uid argument is
     * sent under the name id. Any null argument is dropped from the URL.
     */
    @GET("api/expenses-record")
    Observable<BaseResponse<List<ExpensesRecord>>> getExpensesRecord(@Query("id") String uid,
                                                                     @Query("type") String type,
                                                                     @Query("category") String category);

    /**
     * Second overload: a different, paged path that takes arbitrary query keys; Java picks it when
     * a single Map is passed.
     */
    @GET("api/expenses-record/page")
    Observable<BaseResponse<List<ExpensesRecord>>> getExpensesRecord(@QueryMap Map<String, String> mp);

    /**
     * Fetches one record by its id in the path.
     */
    @GET("api/expenses-record/{id}")
    Observable<BaseResponse<ExpensesRecord>> getExpensesRecordDetails(@Path("id") String id);

    /**
     * getAllCitys uses this same path without parameters but parses the list as City, so the
     * converter decides which bean shape gets filled.
     */
    @GET("api/country-address")
    Observable<BaseResponse<List<CitySelectBean>>> getAddress(@QueryMap Map<String, String> map);

    /**
     * Same path as the two-argument overload near the end of the interface, which only adds a date
     * query parameter.
     */
    @GET("api/order/my-curriculum/{uid}")
    Observable<BaseResponse<List<MProduct>>> myCurriculum(@Path("uid") String uid);

    /**
     * Month chart and month list below take the same kind of query map as the paged record list,
     * but return a MonthChat and MExpensesRecord lists respectively.
     */
    @GET("api/expenses-record/month-chat")
    Observable<BaseResponse<MonthChat>> getExpensesRecordChat(@QueryMap Map<String, String> mp);

    @GET("api/expenses-record/month")
    Observable<BaseResponse<List<MExpensesRecord>>> getExpensesRecordForMonth(@QueryMap Map<String, String> mp);

    /**
     * id goes into the path while the image parts form the multipart body; the server answers with
     * a Boolean.
     */
    @Multipart
    @POST("api/web-user/validate-face/{id}")
    Observable<BaseResponse<Boolean>> authFace(@Path("id") String id, @Part() List<MultipartBody.Part> files);

    /**
     * openBb, checkOpenBb and closeBb are all GETs keyed by uid; the state check returns a String
     * and the two switches return no typed payload.
     */
    @GET("api/teacher/open-bb")
    Observable<BaseResponse<Object>> openBb(@Query("uid") String uid);

    /**
     * 判断是否打开播报
     */
    @GET("api/teacher/get-bb")
    Observable<BaseResponse<String>> checkOpenBb(@Query("uid") String uid);

    /**
     * 关闭播报
     */
    @GET("api/teacher/close-bb")
    Observable<BaseResponse<Object>> closeBb(@Query("uid") String uid);

    /**
     * Unpaged record list; getIntegralRecordForPage below uses the month path and parses JqbXbBean
     * rather than the nested IntegraRecord.
     */
    @GET("api/user-score-record")
    Observable<BaseResponse<List<JqbXbBean.IntegraRecord>>> getIntegralRecord(@QueryMap Map<String, String> mp);

    /**
     * The payload is a boxed Integer, the user's current score as the server reports it.
     */
    @GET("api/user-score-record/my-score")
    Observable<BaseResponse<Integer>> getCurrIntegral(@Query("uid") String uid);

    /**
     * 分页查询积分获取记录
     */
    @GET("api/user-score-record/page")
    Observable<BaseResponse<List<JqbXbBean.IntegraRecord>>> getIntegralAward(@QueryMap Map<String,String> mp);

    /**
     * Same query-map pattern as getExpensesRecordChat, but on the score-record service.
     */
    @GET("api/user-score-record/month-chat")
    Observable<BaseResponse<MonthChat>> getIntegarlMonthChat(@QueryMap Map<String, String> mp);

    @GET("api/user-score-record/month")
    Observable<BaseResponse<List<JqbXbBean>>> getIntegralRecordForPage(@QueryMap Map<String, String> mp);

    /**
     * Shares api/index/banner with getAdList and getZxAdList; only the declared element type and
     * the parameters sent differ.
     */
    @GET("api/index/banner")
    Observable<BaseResponse<List<ADEntity>>> getCircleBanner(@QueryMap Map<String, String> map);

    /**
     * 查询首页推荐教师
     */
    @GET("api/index/recommend/teacher")
    Observable<BaseResponse<List<UserInfoBean>>> getRecommentTeachers(@Query("type") String type);

    /**
     * Unlike getCategoryType, this takes free query keys on the plain category path.
     */
    @GET("api/product-category")
    Observable<BaseResponse<List<Category>>> getProductCategory(@QueryMap Map<String, String> mp);

    /**
     * Paged list of followed shops; attentionShop and isAttentionShop further down create and
     * check entries.
     */
    @GET("api/user-attention/page")
    Observable<BaseResponse<List<AttentionShopResult>>> getAttentionShops(@QueryMap Map<String, String> map);

    /**
     * Three named form fields; a null argument is left out of the body instead of being sent
     * empty.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Observable<BaseResponse<Object>> feedback(@Field("uid") String uid, @Field("content") String content,
                                              @Field("type") String type);

    /**
     * Second overload to the same POST path, taking any fields and parsing the reply as
     * FeedbackResult.
     */
    @FormUrlEncoded
    @POST("api/feedback")
    Observable<BaseResponse<FeedbackResult>> feedback(@FieldMap Map<String, String> mp);

    /**
     * pid selects the parent whose audio entries are listed.
     */
    @GET("api/product-audio")
    Observable<BaseResponse<List<StudyVideo.FrequencyManage>>> getVideoList(@Query("pid") String pid);

    /**
     * Both values travel in the form-encoded body, not in the URL; the Boolean tells whether the
     * password matched.
     */
    @FormUrlEncoded
    @POST("api/product-audio/validate-password")
    Observable<BaseResponse<Boolean>> validatePwd(@Field("id") String id, @Field("password") String password);

    /**
     * 提交评论
     */
    @FormUrlEncoded
    @POST("api/order/eva")
    Observable<BaseResponse<String>> orderComment(@FieldMap Map<String, String> map);

    /**
     * 查询首页资讯
     */
    @GET("api/index/zx")
    Observable<BaseResponse<List<RecruitmentBean>>> informationCollect();

    /**
     * 获取用户信息
     */
    @GET("api/web-user/im/{imId}")
    Observable<BaseResponse<UserInfoBean>> queryFriendInfo(@Path("imId") String uid);

    /**
     * 获取群信息
     */
    @GET("api/chat-group/im/{groupImId}")
    Observable<BaseResponse<GroupInfoEntity>> queryGroup(@Path("groupImId") String uid);

    /**
     * Class list for a student, keyed by uid.
     */
    @GET("api/user-class/student")
    Observable<BaseResponse<List<ClassForStudentEntity>>> classListForStudent(@Query("uid") String uid);

    /**
     * Uses the paged path but sends only uid, so paging uses whatever the server defaults to.
     */
    @GET("api/message-new/page")
    Observable<BaseResponse<List<NewMessageEntity>>> messageNews(@Query("uid") String uid);

    /**
     * id is an int and is written into the path as its decimal text.
     */
    @DELETE("api/message-new/{id}")
    Observable<BaseResponse<Object>> delMessage(@Path("id") int id);

    /**
     * The SortStr argument is sent under the query name orderStr; a null value omits ordering from
     * the URL.
     */
    @GET("api/courseware/user")
    Observable<BaseResponse<List<CoursewareEntity>>> studentCourseware(@Query("uid") String id,
                                                                       @Query("orderStr") String SortStr);


    /**
     * The fields travel as query parameters in the URL; the face photo parts form the multipart body.
     */
    @Multipart
    @POST("api/web-user/zx-jqb")
    Observable<BaseResponse<Boolean>> deletePaymentPwd(@Query("uid") String uid,
                                                                          @Query("smsCode") String smsCode,
                                                                          @Query("payPassword") String payPassword,
                                                                          @Part List<MultipartBody.Part> file);

    /**
     * GET on the same path that deletePaymentPwd POSTs to, returning the current state as a
     * DeletePaymentPwdBean.
     */
    @GET("api/web-user/zx-jqb")
    Observable<BaseResponse<DeletePaymentPwdBean>> checkDeletePaymentPwd(@Query("uid") String uid);

    /**
     * collectShop, collectProduct and collectTeacher all POST a form map, but each parses a
     * different payload type.
     */
    @FormUrlEncoded
    @POST("api/shop-favorite")
    Observable<BaseResponse<ShopBean>> collectShop(@FieldMap Map<String, String> map);

    @GET("api/shop/{uid}")
    Observable<BaseResponse<ShopBean>> getShopDetails(@Path("uid") String uid);

    @FormUrlEncoded
    @POST("api/product-favorite")
    Observable<BaseResponse<String>> collectProduct(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/teacher-favorite")
    Observable<BaseResponse<CollectTeacherBean>> collectTeacher(@FieldMap Map<String, String> map);

    /**
     * The three paged favourite lists share one pattern: query map in, typed list out.
     */
    @GET("api/product-favorite/page")
    Observable<BaseResponse<List<CollectProductBean>>> getProductCollects(@QueryMap Map<String,String> mp);

    @GET("api/shop-favorite/page")
    Observable<BaseResponse<List<CollectShopBean>>> getShopCollects(@QueryMap Map<String,String> mp);

    @GET("api/teacher-favorite/page")
    Observable<BaseResponse<List<CollectTeacherBean>>> getTeacherCollects(@QueryMap Map<String,String> mp);

    @GET("api/index/product")
    Observable<BaseResponse<List<MProduct>>> getIndexProducts(@QueryMap Map<String,String> mp);

    /**
     * The argument s is sent as shopUid.
     */
    @GET("api/shop-banner")
    Observable<BaseResponse<List<ShopBannerBean>>> getShopBanner(@Query("shopUid") String s);

    /**
     * Both s and type are query parameters; a null type is dropped.
     */
    @GET("api/shop-design")
    Observable<BaseResponse<List<ShopDesignBean>>> getShopDesign(@Query("uid") String s,
                                                                 @Query("type") String type);

    @GET("api/index/jiaoyu/product")
    Observable<BaseResponse<List<MProduct>>> getJyProducts(@QueryMap Map<String,String> mp);

    /**
     * The int argument is sent as id, so it can never be omitted.
     */
    @GET("api/index/teacherAndFree")
    Observable<BaseResponse<List<RecommendBean>>> getIndexRecommend(@Query("id") int parseInt);

    /**
     * getXtjySpks, getXtjyZbks and getXtjyXxs differ only in the last path segment and share the
     * type parameter.
     */
    @GET("api/index/xingtu/sp")
    Observable<BaseResponse<List<MProduct>>> getXtjySpks(@Query("type") String type);

    @GET("api/index/xingtu/live")
    Observable<BaseResponse<List<MProduct>>> getXtjyZbks(@Query("type") String type);

    @GET("api/index/xingtu/xx")
    Observable<BaseResponse<List<MProduct>>> getXtjyXxs(@Query("type") String type);

    /**
     * The third argument is sent under the field name addType.
     */
    @FormUrlEncoded
    @POST("api/friend/application")
    Observable<BaseResponse<AddFriendEntity>> addFriend(@Field("uid") String uid, @Field("applyUid") String applyUid,@Field("addType") String type);

    @GET("api/friend")
    Observable<BaseResponse<List<FriendListEntity>>> friends(@Query("uid") String uid);

    @GET("api/friend/application")
    Observable<BaseResponse<List<ApplyFriendEntity>>> applyFriends(@Query("uid") String uid);

    /**
     * id picks the application in the path and status is a form field; both are primitive ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST("api/friend/application/audit/{id}")
    Observable<BaseResponse<ApplyFriendEntity>> acceptFriend(@Path("id") int id,@Field("status") int status);


    /**
     * 检查是否是好友
     */
    @GET("api/friend/is-fri")
    Observable<BaseResponse<Boolean>> isFriend(@Query("fUid") int fid,@Query("uid") String uid);

    /**
     * keywords is URL-encoded by Retrofit, so spaces and non-ASCII text are safe to pass raw.
     */
    @GET("api/web-user/search")
    Observable<BaseResponse<List<FriendEntity>>> searchFriend(@Query("keywords") String keywords,@Query("uid") String uid);

    @DELETE("api/friend/{id}")
    Observable<BaseResponse<Object>> deleteFriend(@Path("id") int id);

    /**
     * Fetches a FaceSign from the server with no parameters.
     */
    @GET("api/web-user/face/sign")
    Observable<BaseResponse<FaceSign>> getFaceSign();

    /**
     * The user id, real name and card number are URL query parameters, while the photo parts make
     * up the multipart body.
     */
    @Multipart
    @POST("api/web-user/real-auth")
    Observable<BaseResponse<Boolean>> realAuth(@Query("id") String uid, @Query("realName") String name, @Query("cardNo") String cardNo, @Part() List<MultipartBody.Part> files);

    /**
     * All numbers travel in a single mobiles field, so the caller decides how they are joined into
     * one string.
     */
    @FormUrlEncoded
    @POST("api/web-user/batch/mobile")
    Observable<BaseResponse<List<ContactFriendEntity>>> contactFriends(@Field("uid") String uid,@Field("mobiles") String mobiles);

    /**
     * Each QueryMap value is an Object turned into text by Retrofit's string conversion, which by
     * default is toString, so an Integer 2 is sent as "2".
     */
    @GET("api/order/my-course/{uid}")
    Observable<BaseResponse<List<MProduct>>> getMyCourse(@Path("uid") String id, @QueryMap Map<String, Object> mp);

    /**
     * Same path and parameters as getProducts; only the method name differs.
     */
    @GET("api/product/page")
    Observable<BaseResponse<List<MProduct>>> userClasses(@QueryMap Map<String, Object> params);

    /**
     * studentCoursewareDetail, userWorkDetail and others here use int ids written into the path as
     * decimal text.
     */
    @GET("api/courseware/{id}")
    Observable<BaseResponse<HomeworkDetailEntity>> studentCoursewareDetail(@Path("id") int id);

    @GET("api/user-work/page")
    Observable<BaseResponse<List<StudyCourseware2Entity>>> userWork(@QueryMap Map<String, Object> params);

    @GET("api/user-work/{id}")
    Observable<BaseResponse<HomeworkDetailEntity>> userWorkDetail(@Path("id") int id);

    /**
     * gift is a primitive boolean, sent as the text true or false.
     */
    @GET("api/user-work/subject")
    Observable<BaseResponse<List<UserWorkSubjectEntity>>> userWorkSubject(@Query("userWorkId") int id,@Query("gift") boolean gift);

    /**
     * The answer fields come from the caller's map; the reply is a
     * StudentSubmitAnswerResponseEntity.
     */
    @FormUrlEncoded
    @POST("api/user-work/subject")
    Observable<BaseResponse<StudentSubmitAnswerResponseEntity>> userWorkSubjectAnswer(@FieldMap Map<String, Object> params);

    /**
     * PUT to one subject by id, with the remaining values as form fields.
     */
    @FormUrlEncoded
    @PUT("api/user-work/subject/{id}")
    Observable<BaseResponse<Object>> teacherAnswer(@Path("id") int id,@FieldMap Map<String, Object> params);

    /**
     * A PUT without any body parameter; Retrofit sends an empty request body, so only the path id
     * carries information.
     */
    @PUT("api/user-work/{id}")
    Observable<BaseResponse<Object>> studentSubmitAll(@Path("id") int id);

    /**
     * Same empty-body PUT pattern, on the confirm sub-path.
     */
    @PUT("api/user-work/confirm/{id}")
    Observable<BaseResponse<Object>> teacherFinishPG(@Path("id") int id);

    /**
     * Payload is a boxed Float read from the server for the given uid.
     */
    @GET("api/shop/get-bzj")
    Observable<BaseResponse<Float>> getOzj(@Query("uid") String userId);

    /**
     * Annotation order does not matter to Retrofit; POST and FormUrlEncoded here act the same as
     * in the other form posts.
     */
    @POST("api/shop/bzj")
    @FormUrlEncoded
    Observable<BaseResponse<String>> submitBzj(@FieldMap Map<String, Object> mp);

    @GET("api/tx-lx")
    Observable<BaseResponse<List<TxLxBean>>> txLxs();

    @GET("api/user-teacher/{uid}")
    Observable<BaseResponse<ApplyResultBean>> getTeacherDetails(@Path("uid") String id);

    /**
     * delWork removes from api/home-work while delStudentWork below removes from api/user-work;
     * the two ids belong to different resources.
     */
    @DELETE("api/home-work/{id}")
    Observable<BaseResponse<Object>> delWork(@Path("id") int id);

    @DELETE("api/user-work/{id}")
    Observable<BaseResponse<Object>> delStudentWork(@Path("id") int id);

    /**
     * getxtxyDetails and getXtxyShopDetail share this path but parse the payload as
     * ApplyResultBean and ShopBean respectively.
     */
    @GET("api/shop-shuyuan/{uid}")
    Observable<BaseResponse<ApplyResultBean>> getxtxyDetails(@Path("uid") String id);
    /**
     * getYjShopDetails, getXabDetails and getXtyjShopDetail all GET this path with a uid; the
     * first two parse ApplyResultBean, the last ShopBean.
     */
    @GET("api/shop-youjiao/{uid}")
    Observable<BaseResponse<ApplyResultBean>> getYjShopDetails(@Path("uid") String id);

    @GET("api/news/{id}")
    Observable<BaseResponse<NewBean>> getNewsDetails(@Path("id") String id);

    @GET("api/shop-youpin/{uid}")
    Observable<BaseResponse<ApplyResultBean>> getMjypDetails(@Path("uid") String id);

    /**
     * The apply methods below each POST a form map to their own service and parse a matching
     * result type, while the GET details calls read the record back by uid or id.
     */
    @FormUrlEncoded
    @POST("api/jiameng")
    Observable<BaseResponse<ApplyJoinResult>> applyJoin(@FieldMap Map<String,String> mp);

    @GET("api/jiameng/{id}")
    Observable<BaseResponse<ApplyResultBean>> getJiamengDetails(@Path("id") String id);

    @FormUrlEncoded
    @POST("api/poverty-student")
    Observable<BaseResponse<ApplyPovertyStudentResult>> applyPovertyStudent(@FieldMap Map<String,String> mp);

    @FormUrlEncoded
    @POST("api/user-teacher")
    Observable<BaseResponse<ApplyTeacherResult>> applyTeacher(@FieldMap Map<String,String> mp);

    @FormUrlEncoded
    @POST("api/shop-shuyuan")
    Observable<BaseResponse<ApplyXtxyResult>> applyXtxy(@FieldMap Map<String,String> mp);

    @FormUrlEncoded
    @POST("api/shop-youpin")
    Observable<BaseResponse<ApplyXtxyResult>> applyMjyp(@FieldMap Map<String,String> mp);

    @FormUrlEncoded
    @POST("api/shop-youjiao")
    Observable<BaseResponse<ApplyXtyjResult>> applyXtyj(@FieldMap Map<String,String> mp);

    /**
     * Parameterless GET returning a single XabInfoResult.
     */
    @GET("api/xingai-info")
    Observable<BaseResponse<XabInfoResult>> getXabInfo();

    /**
     * Keyed by uid like the apply-detail calls, but parsed as ApplyPovertyStudentResult.
     */
    @GET("api/poverty-student/{uid}")
    Observable<BaseResponse<ApplyPovertyStudentResult>> getXabStatus(@Path("uid") String id);

    @GET("api/shop-youjiao/{uid}")
    Observable<BaseResponse<ApplyResultBean>> getXabDetails(@Path("uid") String id);

    /**
     * Parameterless list of ShopBean records.
     */
    @GET("api/index/ruzhu")
    Observable<BaseResponse<List<ShopBean>>> getOrganizations();

    @GET("api/shop-teacher/page")
    Observable<BaseResponse<List<StoreTeacherBean>>> getShopTeacherPageList(@QueryMap Map<String,String> mp);

    /**
     * Join, delete and is-member form one membership flow: POST creates, DELETE by id removes, GET
     * with a query map checks; all three parse ShopMember.
     */
    @FormUrlEncoded
    @POST("api/shop-member")
    Observable<BaseResponse<ShopMember>> joinShopMember(@FieldMap Map<String,String> mp);

    @DELETE("api/shop-member/{id}")
    Observable<BaseResponse<ShopMember>> delShopMember(@Path("id") String id);

    @GET("api/shop-member/is-member")
    Observable<BaseResponse<ShopMember>> isMember(@QueryMap Map<String,String> mp);

    /**
     * The shop id goes into the path and the payload is one ShopIndexBean.
     */
    @GET("api/shop-index/{id}")
    Observable<BaseResponse<ShopIndexBean>> shopIndex(@Path("id") String id);

    @FormUrlEncoded
    @POST("api/user-attention")
    Observable<BaseResponse<AttentionShopResult>> attentionShop(@FieldMap Map<String,String> mp);

    /**
     * A check that uses POST with form fields rather than GET, returning a Boolean.
     */
    @FormUrlEncoded
    @POST("api/user-attention/is-attention")
    Observable<BaseResponse<Boolean>> isAttentionShop(@FieldMap Map<String,String> mp);

    /**
     * submitPayOrder further down uses the same path, verb and payload type, so at the HTTP level
     * the two are interchangeable.
     */
    @FormUrlEncoded
    @POST("api/order")
    Observable<BaseResponse<OrderBean>> submitOrder(@FieldMap Map<String,Object> mp);

    /**
     * Query values are Objects converted to text; the payload is a boxed Float.
     */
    @GET("api/order/get-price")
    Observable<BaseResponse<Float>> getPrice(@QueryMap Map<String,Object> mp);

    /**
     * Posts the form map to the transaction path and parses the reply as AttentionShopResult.
     */
    @FormUrlEncoded
    @POST("api/web-user/transaction")
    Observable<BaseResponse<AttentionShopResult>> scanPay(@FieldMap Map<String,String> mp);

    /**
     * The order id travels as a query parameter here, not in the path as in getOrderDetails.
     */
    @GET("api/order/wuliu")
    Observable<BaseResponse<List<LogisticsBean>>> getLogisticsData(@Query("id") String id);

    @GET("api/order/{id}")
    Observable<BaseResponse<OrderBean>> getOrderDetails(@Path("id") String id);

    /**
     * Order list filters and paging come from the Object map, converted to text per value.
     */
    @GET("api/order/page")
    Observable<BaseResponse<List<OrderListBean>>> getOrderList(@QueryMap Map<String,Object> mp);

    @DELETE("api/order/{id}")
    Observable<BaseResponse<OrderBean>> deleteOrder(@Path("id") String id);

    /**
     * manyi is a primitive boolean, so the form always contains manyi=true or manyi=false.
     */
    @FormUrlEncoded
    @POST("api/order/manyi")
    Observable<BaseResponse<OrderBean>> setOrderManyiStatus(@Field("id") String orderId,@Field("manyi") boolean manyi);

    /**
     * The order id is in the path; uid, payType and mode are form fields, and null ones are left
     * out of the body.
     */
    @FormUrlEncoded
    @POST("api/order/pay/{id}")
    Observable<BaseResponse<OrderBean>> orderPay(@Path("id") String id,@Field("uid") String uid,@Field("payType") String payType,@Field("mode") String mode);

    /**
     * POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("api/order/confirm-get/{id}")
    Observable<BaseResponse<String>> confirmOrder(@Path("id") String id);

    /**
     * Gift packages for one uid; details, delete, the form PUT and the use and return PUTs below
     * all address a single package by id in the path.
     */
    @GET("api/gift-package/my/{uid}")
    Observable<BaseResponse<List<GlodGiftPackageBean>>> getGiftPackages(@Path("uid") String id);

    @GET("api/gift-package/{id}")
    Observable<BaseResponse<GlodGiftPackageBean>> getGiftBackageDetails(@Path("id") String id);

    @DELETE("api/gift-package/{id}")
    Observable<BaseResponse<Object>> giftBagDelete(@Path("id") String id);


    /**
     * Refund detail by id as a query parameter; the refund itself is submitted with orderRefund.
     */
    @GET("api/order/return-detail")
    Observable<BaseResponse<RefundDetails>> getRefundDetails(@Query("id") String id);

    @GET("api/return-reason")
    Observable<BaseResponse<List<RefundReason>>> getRefundReasons();

    /**
     * The order id goes in the path while the refund details come from the form map.
     */
    @POST("api/order/return/{id}")
    @FormUrlEncoded
    Observable<BaseResponse<String>> orderRefund(@Path("id") String id,@FieldMap Map<String,String> mp);

    /**
     * The first overload hits the paged path with one int pageNum; the second hits api/news with
     * an arbitrary query map.
     */
    @GET("api/news/page")
    Observable<BaseResponse<List<NewBean>>> getNews(@Query("pageNum") int pageNum);

    @GET("api/news")
    Observable<BaseResponse<List<NewBean>>> getNews(@QueryMap Map<String,String> mp);

    /**
     * PUT with form fields built from Object values, each converted to text.
     */
    @FormUrlEncoded
    @PUT("api/gift-package/{id}")
    Observable<BaseResponse<GlodGiftPackageBean>> zrjlb(@Path("id") String id,@FieldMap Map<String,Object> mp);

    /**
     * useJlb and returnJlb are body-less PUTs, so Retrofit sends an empty body and only the id in
     * the path tells them apart from other packages.
     */
    @PUT("api/gift-package/use/{id}")
    Observable<BaseResponse<GlodGiftPackageBean>> useJlb(@Path("id") String id);

    @PUT("api/gift-package/return/{id}")
    Observable<BaseResponse<GlodGiftPackageBean>> returnJlb(@Path("id") String id);

    /*设置交易密码*/
    @FormUrlEncoded
    @PUT("api/web-user/pay-password/{id}")
    Observable<BaseResponse<String>> updatePayPwd(@Path("id") String id,@FieldMap Map<String, String> mp);

    /*验证交易密码*/
    @FormUrlEncoded
    @POST("api/web-user/pay-password/{id}")
    Observable<BaseResponse<Boolean>> verifyPayPwd(@Path("id") String id,@Field("payPassword") String payPwd);

    /**
     * Same PUT path as updatePayPwd, but with exactly two named form fields instead of a
     * caller-built map.
     */
    @FormUrlEncoded
    @PUT("api/web-user/pay-password/{id}")
    Observable<BaseResponse<String>> changePaymentPwdForSmsCode(@Path("id") String id,  @Field("payPassword") String payPassword, @Field("smsCode")  String smsCode);

    /**
     * The circle id goes in the path and the viewer's uid is sent as loginUid.
     */
    @GET("api/circle/{id}")
    Observable<BaseResponse<CircleBean.Circle>> getCircleDetail(@Path("id")String id,@Query("loginUid") String uid);

    /**
     * The first argument is sent as loginUid and the second as uid; a null value drops that
     * parameter.
     */
    @GET("api/circle")
    Observable<BaseResponse<List<CircleBean.Circle>>> getCircleSubmitList(@Query("loginUid") String parseLong, @Query("uid") String uid);

    /**
     * likeCircle and submitReply post caller-built forms; deleteReplay removes a reply by its own
     * id.
     */
    @POST("api/circle/like")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>> likeCircle(@FieldMap Map<String, String> params);

    @POST("api/circle/reply")
    @FormUrlEncoded
    Observable<BaseResponse<CircleBean.Circle>> submitReply(@FieldMap Map<String, String> params);

    @DELETE("api/circle/reply/{id}")
    Observable<BaseResponse<Object>> deleteReplay(@Path("id") String id);

    /**
     * POSTs to the order service's pindan path; the list and detail calls below read from
     * api/pindan.
     */
    @FormUrlEncoded
    @POST("api/order/pindan")
    Observable<BaseResponse<OrderBean>> submitPindan(@FieldMap Map<String, Object> params);

    @GET("api/pindan")
    Observable<BaseResponse<List<PinDanBean>>> getPinDanList(@QueryMap Map<String, String> params);

    /**
     * Overload by path id; the map overload below uses the paged path instead.
     */
    @GET("api/pindan/{id}")
    Observable<BaseResponse<PinDanBean>> getPindanDetails(@Path("id") String id);

    @GET("api/pindan/page")
    Observable<BaseResponse<List<PinDanBean>>> getPindanDetails(@QueryMap Map<String, String> params);

    /**
     * Paged homework list; addZY creates a homework and addTm adds a subject to one.
     */
    @GET("api/home-work/page")
    Observable<BaseResponse<List<HomeWorkEntity>>> teacherPublishWorks(@QueryMap Map<String, Object> params);

    @POST("api/home-work")
    @FormUrlEncoded
    Observable<BaseResponse<HomeWorkEntity>> addZY(@FieldMap Map<String, Object> params);

    @POST("api/home-work/subject")
    @FormUrlEncoded
    Observable<BaseResponse<TMEntity>> addTm(@FieldMap Map<String, Object> params);

    @GET("api/home-work/{id}")
    Observable<BaseResponse<TMEntity>> homeWorkDetail(@Path("id") int id);

    /**
     * tmDetail and homeworkList send the same GET with the same workId; one parses a single
     * TMEntity, the other a list.
     */
    @GET("api/home-work/subject")
    Observable<BaseResponse<TMEntity>> tmDetail(@Query("workId") int workId);

    @GET("api/home-work/subject")
    Observable<BaseResponse<List<TMEntity>>> homeworkList(@Query("workId") int workId);

    /**
     * Deletes one subject by id and parses the reply as a TMEntity.
     */
    @DELETE("api/home-work/subject/{id}")
    Observable<BaseResponse<TMEntity>> deleteTm(@Path("id") int id);

    /**
     * A body-less PUT, so Retrofit sends an empty body.
     */
    @PUT("api/home-work/{id}")
    Observable<BaseResponse<Object>> updateHomeWork(@Path("id") int id);

    @GET("api/product-category/group/youpin")
    Observable<BaseResponse<List<Category>>> getCategoryMJYP();

    /**
     * The account details come from the Object map as form fields, and isBindingAlipay reads the
     * result back.
     */
    @FormUrlEncoded
    @POST("api/web-user/set-alipay/{id}")
    Observable<BaseResponse<String>> bindingAlipay(@Path("id") String id,@FieldMap Map<String,Object> mp);

    @GET("api/web-user/is-bind-alipay/{id}")
    Observable<BaseResponse<Boolean>> isBindingAlipay(@Path("id") String id);

    /**
     * Parameterless GET returning a bare String.
     */
    @GET("api/xy")
    Observable<BaseResponse<String>> getXY();

    @GET("api/circle-topic")
    Observable<BaseResponse<List<TopicBean>>> getTopicList(@QueryMap Map<String, String> params);

    /**
     * Identical request to submitOrder; which method a caller uses does not change what is sent.
     */
    @FormUrlEncoded
    @POST("api/order")
    Observable<BaseResponse<OrderBean>> submitPayOrder(@FieldMap Map<String, Object> mp);

    /**
     * type, pageNum and pageSize are all explicit; the two ints are primitives and always present,
     * for example pageNum=1&pageSize=20.
     */
    @GET("api/ts-type/page")
    Observable<BaseResponse<List<TsTypeBean>>> tsType(@Query("type") String type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * tsLbs takes an lxId and tsYss below takes an lbId, each sent as an int query value.
     */
    @GET("api/ts-lb")
    Observable<BaseResponse<List<TsLbBean>>> tsLbs(@Query("lxId") int tsLxId);

    @GET("api/ts-yy")
    Observable<BaseResponse<List<TsYyBean>>> tsYss(@Query("lbId") int tsLbId);

    /**
     * ts 咨询点单下单
     */
    @FormUrlEncoded
    @POST("api/ts")
    Observable<BaseResponse<Object>> ts(@FieldMap Map<String, Object> mp);

    /**
     * ts 咨询点单下单
     */
    @FormUrlEncoded
    @POST("api/ts-dd")
    Observable<BaseResponse<Object>> tsDd(@FieldMap Map<String, Object> mp);

    /**
     * ts 咨询点单列表
     */
    @GET("api/ts-dd/page")
    Observable<BaseResponse<List<ShOrderBean>>> tsList(@QueryMap Map<String, Object> mp);

    /**
     * ts 咨询点单详情
     */
    @GET("api/ts-dd/{id}")
    Observable<BaseResponse<ShDetailBean>> tsDdDetail(@Path("id") Object id);

    /**
     * getXtsyList and getXtyjList list two services with query maps; the two detail calls below
     * read one record by uid.
     */
    @GET("api/shop-shuyuan")
    Observable<BaseResponse<List<XtsyBean>>> getXtsyList(@QueryMap Map<String,String> mp);

    @GET("api/shop-youjiao")
    Observable<BaseResponse<List<XtyjBean>>> getXtyjList(@QueryMap Map<String,String> mp);

    @GET("api/shop-shuyuan/{uid}")
    Observable<BaseResponse<ShopBean>> getXtxyShopDetail(@Path("uid") String id);

    @GET("api/shop-youjiao/{uid}")
    Observable<BaseResponse<ShopBean>> getXtyjShopDetail(@Path("uid") String id);

    /**
     * Parameterless list of MProduct.
     */
    @GET("api/index/youpin/product")
    Observable<BaseResponse<List<MProduct>>> getYpRecomments();

    /**
     * The POST goes to the full address given as url, and the method returns a Call rather than an
     * Observable, so it must be executed or enqueued explicitly.
     */
    @Multipart
    @POST
    Call<String> postFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * publishRead creates an entry from a form map; addReadTm adds a subject to the read-learn
     * service.
     */
    @POST("api/read-learn")
    @FormUrlEncoded
    Observable<BaseResponse<ReadStudyEntity>> publishRead(@FieldMap Map<String, Object> paramsHead);

    @GET("api/read-learn/page")
    Observable<BaseResponse<List<ReadEntity>>> readLearn(@QueryMap Map<String, Object> paramsHead);

    @GET("api/index/read-learn")
    Observable<BaseResponse<List<ReadLearnBean>>> getReadLearns(@Query("type") String type);

    @POST("api/read-learn/subject")
    @FormUrlEncoded
    Observable<BaseResponse<ReadTmEntity>> addReadTm(@FieldMap Map<String, Object> paramsHead);

    /**
     * The RequestBody is sent exactly as built by the caller, so its media type, for example JSON,
     * must be set when it is created.
     */
    @POST("api/read-learn-subject/answer")
    Observable<BaseResponse<Object>> studentAnswer(@Body() RequestBody body);

    /**
     * rlId is a primitive int and always sent; userId is dropped when null.
     */
    @GET("api/read-learn-subject/page")
    Observable<BaseResponse<List<ReadThinkDetailEntity>>> readThinkDetail(@Query("rlId") int id,@Query("userId") String userId);

    /**
     * The argument named parseLong is sent as the uid query parameter.
     */
    @GET("api/circle/my/reply")
    Observable<BaseResponse<List<CircleBean>>> getReplyList(@Query("uid") String parseLong);

    @DELETE("api/circle/{id}")
    Observable<BaseResponse<Object>> deleteCircle(@Path("id") String id);

    @GET("api/index/recruitment")
    Observable<BaseResponse<List<RecruitmentBean>>> recruitment();

    /**
     * The courseware item id is a String path segment here, unlike the int id of
     * studentCoursewareDetail.
     */
    @GET("api/courseware/item/{id}")
    Observable<BaseResponse<CoursewareBean>> coursewareDetail(@Path("id") String id);

    /**
     * The query map selects the video course to open, and the reply is one StudyVideo.
     */
    @GET("api/product/go-study/sp")
    Observable<BaseResponse<StudyVideo>> videoCourse(@QueryMap Map<String, String> map);

    /**
     * Posts the form map to the use-charge service and returns a bare String; withdraw uses a
     * sub-path of the same service.
     */
    @FormUrlEncoded
    @POST("api/use-charge")
    Observable<BaseResponse<String>> voucher(@FieldMap Map<String, String> map);

    /**
     * Third caller of api/index/banner, using three named parameters, so any null argument is left
     * out of the URL.
     */
    @GET("api/index/banner")
    Observable<BaseResponse<List<IndexAdBean>>> getZxAdList(@Query("type") String tp,
                                                            @Query("location") String location,
                                                            @Query("cityCode") String cityCode);

    @GET("api/hot-search")
    Observable<BaseResponse<List<HotSearch>>> getHotSearchs();

    @GET("api/hot-city")
    Observable<BaseResponse<List<City>>> getHotCitys();

    @GET("api/country-address")
    Observable<BaseResponse<List<City>>> getAllCitys();

    /**
     * Detail by id for one FenxiaoRecord; the record list below takes a query map.
     */
    @GET("api/expenses-record/fenxiao-detail")
    Observable<BaseResponse<FenxiaoRecordResult.FenxiaoRecord>> getFenxiaoDetails(@Query("id") String id);

    @GET("api/expenses-record/fenxiao-record")
    Observable<BaseResponse<List<FenxiaoRecordResult>>> getFenxiaoRecord(@QueryMap Map<String,Object> mp);

    @GET("api/shop-coupon")
    Observable<BaseResponse<List<ShopCouponBean>>> getShopDiscountCoupon(@QueryMap Map<String,Object> mps);

    @GET("api/product/shop/page")
    Observable<BaseResponse<List<MProduct>>> getShopHotProducts(@QueryMap Map<String,String> mps);

    /**
     * Creates a member coupon from form fields; deleteCoupon removes one by id.
     */
    @FormUrlEncoded
    @POST("api/shop-member-coupon")
    Observable<BaseResponse<ShopCouponBean>> addMemberCoupon(@FieldMap Map<String,String> mps);

    @DELETE("api/shop-member-coupon/{id}")
    Observable<BaseResponse<ShopCouponBean>> deleteCoupon(@Path("id") String id);

    /**
     * The message id is a form field here, while delMessage puts it in the path.
     */
    @FormUrlEncoded
    @POST("api/message-new/read")
    Observable<BaseResponse<Object>> readMessage(@Field("id") int id);

    /**
     * redId is an int and always sent; uid is dropped when null.
     */
    @FormUrlEncoded
    @POST("api/red/luck/get")
    Observable<BaseResponse<RedEntity>> redReceive(@Field("redId") int redId,
                                                        @Field("uid") String uid);

    /**
     * A multipart PUT whose parts come from primitive values; the converter turns each into a part
     * body. The type and uid parts and the id path segment carry all the data.
     */
    @Multipart
    @PUT("api/live/in-out/{id}")
    Observable<BaseResponse<Object>> inLiveRoom(@Path("id") long id,@Part("type") int type,@Part("uid") long uid);

    @GET("api/live/gift-config")
    Observable<BaseResponse<List<GiftEntity>>> liveGifts();

    /**
     * teacherUid and itemId are the only fields; itemId is a primitive int.
     */
    @POST("api/live")
    @FormUrlEncoded
    Observable<BaseResponse<TeacherLiveEntity>> liveStart(@Field("teacherUid")String userId, @Field("itemId")int itemId);

    @GET("api/live/{id}")
    Observable<BaseResponse<LiveDetailEntity>> liveInfo(@Path("id") String liveId);

    /**
     * liveId is a primitive int and always sent.
     */
    @GET("api/live/user")
    Observable<BaseResponse<List<LiveUserInfo>>> liveUsers(@Query("liveId")int liveId);

    @GET("api/live/get-platform-with-class-id")
    Observable<BaseResponse<String>> queryLivePlatform(@Query("classId") int classId);

    /**
     * teacherUid and date are query parameters and either is omitted when null.
     */
    @GET("api/live/product")
    Observable<BaseResponse<List<TeacherLiveListEntity>>> teacherLives(@Query("teacherUid") String userId,@Query("date") String date);

    @GET("api/order/my-curriculum/{uid}")
    Observable<BaseResponse<List<MProduct>>> myCurriculum(@Path("uid") String uid,@Query("date") String date);

    /**
     * amount is written with Java's double-to-text conversion, so 10 is sent as 10.0 and 1.0E7
     * appears from ten million upward.
     */
    @FormUrlEncoded
    @POST("api/red/luck")
    Observable<BaseResponse<RedLuckEntity>> sendRed(@Field("amount")double amount,
                                                    @Field("redCount")int count,
                                                    @Field("uid")String uid);

    /**
     * xb is an int while received and uid are longs, all sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/red/nor")
    Observable<BaseResponse<RedLuckEntity>> sendNorRed(@Field("xb")int xb,
                                                    @Field("received")long receiveId,
                                                    @Field("uid")long uid);

    /**
     * Group CRUD: create posts a form map, the list reads by uid, and update, delete and groupInfo
     * address a group by its int id.
     */
    @FormUrlEncoded
    @POST("api/chat-group")
    Observable<BaseResponse<Object>> createGroup(@FieldMap Map<String,Object> params);

    @GET("api/chat-group")
    Observable<BaseResponse<List<GroupEntity>>> groups(@Query("uid") String uid);

    @DELETE("api/chat-group/{id}")
    Observable<BaseResponse<Object>> deleteGroup(@Path("id") int id);

    @FormUrlEncoded
    @PUT("api/chat-group/{id}")
    Observable<BaseResponse<Object>> updateGroup(@Path("id") int id,@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/chat-group/delete-user", hasBody = true)
    Observable<BaseResponse<Object>> quitGroup(@Field("id") int id, @Field("uids") String uids);

    /**
     * Members are added through one uids string plus the group id, both as form fields.
     */
    @FormUrlEncoded
    @POST("api/chat-group/add-user")
    Observable<BaseResponse<Object>> groupAddUser(@Field("uids") String uids, @Field("id") int id);

    @GET("api/chat-group/{id}")
    Observable<BaseResponse<GroupEntity>> groupInfo(@Path("id") int id);

    /**
     * score is a primitive int and always sent with the image url and title.
     */
    @FormUrlEncoded
    @POST("api/work-gift")
    Observable<BaseResponse<Object>> teacherSendGift(@Field("imgurl")String url,@Field("title")String title,@Field("score")int score);

    /**
     * A PUT whose parameters all go into the URL query; there is no body parameter, so Retrofit
     * sends an empty body. The argument named url is the live id in the path.
     */
    @PUT("api/live/{id}")
    Observable<BaseResponse<LiveInfoEntity>> updateLive(@Path("id") String url,@QueryMap Map<String, Object> params);

    /**
     * Body-less PUT on the stop sub-path, keyed by a long id.
     */
    @PUT("api/live/stop/{id}")
    Observable<BaseResponse<Object>> stopLive(@Path("id") long id);

    /**
     * Posts an Object map as form fields and parses an OrderBean.
     */
    @FormUrlEncoded
    @POST("api/gift-package")
    Observable<BaseResponse<OrderBean>> giftPackageOrder(@FieldMap Map<String, Object> map);

    /**
     * thirdLogin returns a ThirdWebUser while bindingThird below returns the linked UserInfoBean.
     */
    @FormUrlEncoded
    @POST("api/login/third")
    Observable<BaseResponse<ThirdWebUser>> thirdLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/bind/third")
    Observable<BaseResponse<UserInfoBean>> bindingThird(@FieldMap Map<String, String> map);

    /**
     * The face image parts form the whole multipart body; no other parameter is sent.
     */
    @Multipart()
    @POST("api/login/face")
    Observable<BaseResponse<UserInfoBean>> faceLogin(@Part List<MultipartBody.Part> files);

    /**
     * The Java names do not set the field names: the second argument is sent as receivedUid and
     * the third as uid.
     */
    @POST("api/live/gift")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> sendGift(@Field("liveId")int id, @Field("receivedUid")String sendUid, @Field("uid")String receiveUid,@Field("giftId")int GiftId,@Field("count")int count);

    /**
     * Posts the caller's form map and parses the result as UserInfoBean.
     */
    @FormUrlEncoded
    @POST("api/bind-mobile")
    Observable<BaseResponse<UserInfoBean>> bindingPhone(@FieldMap Map<String,String> mps);

    @FormUrlEncoded
    @POST("api/circle")
    Observable<BaseResponse<Object>> submitCircleContent(@FieldMap Map<String,String> map);

    @GET("api/user-message")
    Observable<BaseResponse<List<MessageEntity>>> messages(@Query("uid") String uid);

    /**
     * The sign-in list is a GET with a query map; sgined below POSTs one entry for a uid.
     */
    @GET("api/user-sgined")
    Observable<BaseResponse<List<SginBean>>> getSginedList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user-sgined")
    Observable<BaseResponse<SginBean>> sgined(@Field("uid") String uid);

    /**
     * used is a primitive boolean, sent as true or false along with type.
     */
    @GET("api/android-version")
    Observable<BaseResponse<List<AppVersionBean>>> appVersion(@Query("used") boolean used, @Query("type") String type);

    /**
     * withdraw and the three conversion calls below all POST a form map and return a bare String.
     */
    @FormUrlEncoded
    @POST("api/use-charge/withdraw")
    Observable<BaseResponse<String>> withdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/expenses-record/xb-2-jqb")
    Observable<BaseResponse<String>> xbToJqb(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/expenses-record/recharge-star-coin")
    Observable<BaseResponse<String>> jqbToxb(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/user-score-record/exchange")
    Observable<BaseResponse<String>> jfToXb(@FieldMap Map<String, String> map);

    /**
     * Object values are converted to text and sent as form fields, and the reply is an
     * InvoiceResponseBean.
     */
    @FormUrlEncoded
    @POST("api/fapiao")
    Observable<BaseResponse<InvoiceResponseBean>> requestInvoice(@FieldMap Map<String, Object> map);

    /**
     * Query map list; deleteFlq below removes one entry by id.
     */
    @GET("api/fanli")
    Observable<BaseResponse<List<FanliBean>>> getFlqs(@QueryMap Map<String, Object> map);

    @DELETE("api/fanli/{id}")
    Observable<BaseResponse<FanliBean>> deleteFlq(@Path("id") String id);

    @GET("api/kanjia/page")
    Observable<BaseResponse<List<KJMFNOrderBean>>> kjOrderList(@QueryMap Map<String, Object> map);

    /**
     * GET overload that reads one record by id; the four-argument POST overload below creates one.
     */
    @GET("api/kanjia/{id}")
    Observable<BaseResponse<KJMFNOrderBean>> initKanjia(@Path("id") String id);

    /**
     * addressId is a primitive int, so it is always part of the form; the other three fields are
     * dropped when null.
     */
    @POST("api/kanjia")
    @FormUrlEncoded
    Observable<BaseResponse<KanJiaBean>> initKanjia(@Field("uid") String userId,@Field("pid") String id,@Field("itemIds") String itemIds,@Field("addressId") int addressId );

    @DELETE("api/kanjia/{id}")
    Observable<BaseResponse<Object>> kanJiaDel(@Path("id") int id);

    /**
     * The teacher and shop checks are GETs with query maps, while isCollectProduct is a POST with
     * form fields; all three return a Boolean.
     */
    @GET("api/teacher-favorite/is-fav")
    Observable<BaseResponse<Boolean>> isCollectTeacher(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/product-favorite/is-fav")
    Observable<BaseResponse<Boolean>> isCollectProduct(@FieldMap Map<String, String> map);

    @GET("api/shop-favorite/is-fav")
    Observable<BaseResponse<Boolean>> isCollectShop(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/message-new/clean", hasBody = true)
    Observable<BaseResponse<Object>> cleanMessage(@Field("uid") String uid);

    @GET("api/black-list")
    Observable<BaseResponse<List<ForbiderOrder>>> getForbiderOrders(@QueryMap Map<String, String> params);

    /**
     * A body-less PUT, so Retrofit sends an empty body and the id in the path selects the entry.
     */
    @PUT("api/black-list/{id}")
    Observable<BaseResponse<ForbiderOrder>> cancelBlack(@Path("id") String id);
}
