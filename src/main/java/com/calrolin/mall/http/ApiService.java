/*
 * Declares the mall backend's HTTP endpoints as a Retrofit interface, so client code never builds
 * URLs or requests by hand. Each method maps one relative path to a GET or a POST. GET methods
 * pass their arguments as query parameters, and POST methods send a single object as the request
 * body through the converter the Retrofit instance was built with. Every result is an RxJava
 * Observable wrapping BaseResponse around that endpoint's payload type, so callers subscribe and
 * then unwrap the wrapper. Several paths are declared more than once with different payload or
 * parameter types, and the method a caller picks decides how the same response is decoded.
 */
package com.calrolin.mall.http;

import com.calrolin.mall.base.BaseResponse;
import com.calrolin.mall.bean.ActionBean;
import com.calrolin.mall.bean.ActiveMainBean;
import com.calrolin.mall.bean.AdBean;
import com.calrolin.mall.bean.AdverBean;
import com.calrolin.mall.bean.AdvertisingBean;
import com.calrolin.mall.bean.AppVersion;
import com.calrolin.mall.bean.BindWxInfo;
import com.calrolin.mall.bean.BindZfbInfo;
import com.calrolin.mall.bean.CategoryBean;
import com.calrolin.mall.bean.CategorysBean;
import com.calrolin.mall.bean.CollectionBean;
import com.calrolin.mall.bean.CollectionGoodsBean;
import com.calrolin.mall.bean.DetailsJdBean;
import com.calrolin.mall.bean.DoubleGold;
import com.calrolin.mall.bean.DownloadBean;
import com.calrolin.mall.bean.EarningBean;
import com.calrolin.mall.bean.FillCheckBean;
import com.calrolin.mall.bean.FillCheckCardBean;
import com.calrolin.mall.bean.GoodProductBean;
import com.calrolin.mall.bean.GoodsBean;
import com.calrolin.mall.bean.GoodsInfoBean;
import com.calrolin.mall.bean.GoodsTagBean;
import com.calrolin.mall.bean.GrandBean;
import com.calrolin.mall.bean.ImageBean;
import com.calrolin.mall.bean.IncomeBean;
import com.calrolin.mall.bean.LoginBean;
import com.calrolin.mall.bean.LoginByCodeBean;
import com.calrolin.mall.bean.LoginByUserNameBean;
import com.calrolin.mall.bean.MallBean;
import com.calrolin.mall.bean.Member;
import com.calrolin.mall.bean.MemberOpenBean;
import com.calrolin.mall.bean.MeunGoodsItemJdBean;
import com.calrolin.mall.bean.MeunGoodsItemTbBean;
import com.calrolin.mall.bean.MeunGoodsPddBean;
import com.calrolin.mall.bean.MyMemberInfo;
import com.calrolin.mall.bean.NullBean;
import com.calrolin.mall.bean.OrderBean;
import com.calrolin.mall.bean.PayBean;
import com.calrolin.mall.bean.PayGoldBean;
import com.calrolin.mall.bean.PayTypeBean;
import com.calrolin.mall.bean.PddJumpBean;
import com.calrolin.mall.bean.PddJumpUrl;
import com.calrolin.mall.bean.ProductDetail;
import com.calrolin.mall.bean.ProductDetailJd;
import com.calrolin.mall.bean.ProductDetailTb;
import com.calrolin.mall.bean.ProductTypeBean;
import com.calrolin.mall.bean.RegisterBean;
import com.calrolin.mall.bean.RenewalBean;
import com.calrolin.mall.bean.SelfBean;
import com.calrolin.mall.bean.SelfPayBean;
import com.calrolin.mall.bean.SendOptionsBean;
import com.calrolin.mall.bean.SignBean;
import com.calrolin.mall.bean.SignSingleBean;
import com.calrolin.mall.bean.SkinBean;
import com.calrolin.mall.bean.SpendDetailBean;
import com.calrolin.mall.bean.StrategyBean;
import com.calrolin.mall.bean.TaskBean;
import com.calrolin.mall.bean.TbBean;
import com.calrolin.mall.bean.UpdatePayPwd;
import com.calrolin.mall.bean.UpdatePayPwdUserDto;
import com.calrolin.mall.bean.UpdatePwdBean;
import com.calrolin.mall.bean.UpdateUserInfo;
import com.calrolin.mall.bean.UserDraw;
import com.calrolin.mall.bean.UserEarnings;
import com.calrolin.mall.bean.UserInfo;
import com.calrolin.mall.bean.UserLogoutDto;
import com.calrolin.mall.bean.UserOrderBean;
import com.calrolin.mall.bean.WithItemBean;
import com.calrolin.mall.bean.WithSwithBean;
import com.calrolin.mall.bean.WithdrawalGoldBean;
import com.calrolin.mall.bean.WithdrawalResultBean;
import com.calrolin.mall.bean.WxInfo;
import com.calrolin.mall.bean.WxLoginBean;
import com.calrolin.mall.bean.WxLoginPhoneBean;
import com.calrolin.mall.bean.WxLoginToeknBean;
import com.calrolin.mall.bean.WxPayBean;
import com.calrolin.mall.bean.WxPhoneBean;
import com.calrolin.mall.bean.ZfbBean;
import com.calrolin.mall.bean.ZfbInfo;
import com.calrolin.mall.bean.ZfbWithBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /*注册发送验证码*/
    @GET("user/sendRegistSmsCode")
    Observable<BaseResponse<String>> sendCode(@Query("mobile") String phone);


    /*注册*/
    @POST("user/userRegister")
    Observable<BaseResponse<NullBean>> register(@Body RegisterBean registerBean);

    /*登出*/
    @GET("user/logout")
    Observable<BaseResponse<String>> logout();

    /*忘记密码-发送手机验证码*/
    @GET("user/sendForgetPwdSmsCode")
    Observable<BaseResponse<String>> sendCodeForgetPwd(@Query("mobile") String phone);

    /*忘记密码-提交修改密码*/
    @POST("user/forgetPassword")
    Observable<BaseResponse<String>> updatePwd(@Body UpdatePwdBean updatePwdBean);

    /*登录-发送验证码*/
    @GET("user/sendSmsCode")
    Observable<BaseResponse<String>> sendCodeLogin(@Query("mobile") String phone);

    /*密码登录*/
    @POST("user/userLogin")
    Observable<BaseResponse<LoginBean>> loginUserName(@Body LoginByUserNameBean loginBean);

    /*验证码登录*/
    @POST("user/mobileSmsCodeLogin")
    Observable<BaseResponse<LoginBean>> loginCode(@Body LoginByCodeBean loginBean);


    /*获取用户信息*/
    @GET("user/userInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /*设置绑定邀请人*/
    @GET("user/bindParentUser")
    Observable<BaseResponse<String>> getInvite(@Query("invoteCode") String code);

    /*设置绑定邀请人-邀请码*/
    @GET("user/bindParentUser")
    Observable<BaseResponse<String>> getInviteCode(@Query("invoteCode") String code);

    /*多多-大淘客-生活城-商品搜索*/
    @GET("search/hot")
    Observable<BaseResponse<List<String>>> getHotSearch();


    /*广告-首页轮播*/
    @GET("ad2/mallapp")
    Observable<BaseResponse<List<AdvertisingBean>>> getAllAdvertising(@Query("appMarket") String appMarket, @Query("appType") String appType, @Query("appVersion") String appVersion);

    /*搜索获取历史记录*/
    @GET("search/history")
    Observable<BaseResponse<List<String>>> getHistorySearch();

    /*搜索-删除历史*/
    @GET("search/del")
    Observable<BaseResponse<String>> deleteHistorySearch();

    /*拼多多-获取首次进入主页数据*/
    @GET("pdd/main/hd")
    Observable<BaseResponse<List<ActionBean>>> getMainAction();

    /*拼多多-获取分类1*/
    @GET("pdd/main/channel")
    Observable<BaseResponse<List<CategoryBean>>> getMainCategory();

    /*拼多多-获取二级分类数据*/
    @GET("pdd/main/category")
    Observable<BaseResponse<List<CategorysBean>>> getMainCategorys();

    /*拼多多-店铺商品*/
    @GET("pdd/goods/mallgoods")
    Observable<BaseResponse<List<CategorysBean>>> getMallGoods();

    /*拼多多-店铺列表*/
    @GET("pdd/goods/malls")
    Observable<BaseResponse<MallBean>> getMalls(@Query("current") String page, @Query("size") String size);

    /*判断淘宝是否绑定为下级*/
    @GET("taobaoke/user/check")
    Observable<BaseResponse<String>> CheckTb();
    /*淘宝会员绑定*/
    @GET("taobaoke/user/register")
    Observable<BaseResponse<String>> BindTbByUser(@Query("code")String code);

    /*拼多多-获取主页广告页数据*/
    @GET("pdd/main/ads")
    Observable<BaseResponse<List<AdBean>>> getMainAds();

    /*拼多多-获取主页列表*/
    @GET("pdd/main/channelGoodsList/1")
    Observable<BaseResponse<GoodsBean>> getGoodsList(@Query("current") String page, @Query("size") String pageSize);

    /*拼多多-获取商品详情*/
    @GET("pdd/goods/detail")
    Observable<BaseResponse<ProductDetail>> getProductDetail(@Query("goodsId") String goodsId, @Query("goodsSign") String goodsSign, @Query("searchId") String searchId);

    /*拼多多-商品推广*/
    @POST("pdd/goods/generateurlApp")
    Observable<BaseResponse<PddJumpBean>> getPddUrl(@Body PddJumpUrl jumpUrl);

    /*大淘客-获取搜索数据*/
    @GET("pdd/goods/search")
    Observable<BaseResponse<GoodsInfoBean>> getGoodsSearch(@QueryMap Map<String, String> options);

    /*用户-签到数据*/
    @GET("usersign/getUserSignData")
    Observable<BaseResponse<SignBean>> getSignDataByUser();

    /*用户-任务数据*/
    @GET("useractivedetail/getUserTodayActive")
    Observable<BaseResponse<TaskBean>> getTaskDataByUser();

    /*用户-礼物签到*/
    @GET("usersign/sign")
    Observable<BaseResponse<SignSingleBean>> signInByUser();

    /*用户-续签*/
    @POST("usersign/userRenewalSign")
    Observable<BaseResponse<SignSingleBean>> getRenewalSign(@Body RenewalBean renewalPay);

    /*补签-卡-数量*/
    @GET("userrenewalcard/getUserRenewalCardNum")
    Observable<BaseResponse<String>> getRenewalSignNum();

    /*用户-补签卡列表*/
    @GET("userrenewalcard/getUserRenewalCardList")
    Observable<BaseResponse<List<FillCheckCardBean>>> getRenewalCard();

    /*用户-金币补签卡列表*/
    @GET("userrenewalcard/getGoldRenewalCard")
    Observable<BaseResponse<FillCheckBean>> getFillCheck();

    /*用户-签到任务*/
    @GET("useractivedetail/receiveActive")
    Observable<BaseResponse<String>> getIntegralTask(@Query("taskType") String type);

    /*用户-签到任务*/
    @GET("useractivedetail/activeReceiveJb")
    Observable<BaseResponse<String>> getGoldTask(@Query("activeValue") String type);

    /*用户-连续领取*/
    @GET("usersign/receiveContinueSignAward")
    Observable<BaseResponse<String>> getContinueDaysByUser(@Query("continueDays") String days);

    /*用户-观看视频免费得礼金*/
    @GET("usersign/receiveSignWatchVideoAward")
    Observable<BaseResponse<String>> getLookVideo();

    /*公告-获取单个用户的已读*/
    @GET("guestbook/getGuestbook")
    Observable<BaseResponse<String>> geReadInfo(@Query("userId") String id);

    /*公告-提交留言*/
    @POST("guestbook/save")
    Observable<BaseResponse<String>> updatePwd(@Body SendOptionsBean sendOptionsBean);

    /*设置-获取关于我们里面的qq号*/
    @GET("guestbook/getContactQQ")
    Observable<BaseResponse<String>> getQqNum();

    /*豪车豪车房-品牌活动-特卖*/
    @GET("advertispop/brandactivities")
    Observable<BaseResponse<List<GrandBean>>> getGrand();

    /*活动-获取活动类型*/
    @GET("advertispop/getGoodproduct")
    Observable<BaseResponse<List<ProductTypeBean>>> getProductType();

    /*拼多多-获取活动商品*/
    @GET("advertispop/goodproductselection")
    Observable<BaseResponse<List<GoodProductBean>>> getGoodProduct();

    /*拼多多-获取活动-商品秒杀*/
    @GET("advertispop/freezingpointsecondkill")
    Observable<BaseResponse<List<GoodProductBean>>> getKillProduct();

    /*提现-提现列表*/
    @GET("alipay/list")
    Observable<BaseResponse<List<WithItemBean>>> withDrawalList();

    /*提现-提现开关*/
    @GET("mallapp/withdrawalswitch/getWithdrawalSwitch")
    Observable<BaseResponse<WithSwithBean>> getWithSwith(@Query("withType") String withType, @Query("appMarket") String appMarket, @Query("appType") String appType, @Query("appVersion") String appVersion);

    /*提现-提现交易红利-提交订单*/
    @POST("alipay/sys2accsNew")
    Observable<BaseResponse<WithdrawalResultBean>> getZfbWith(@Body ZfbWithBean zfbWithBean);

    /*提现-提现彩蛋基金-提交订单*/
    @POST("wxAuth/sys2accsNew")
    Observable<BaseResponse<WithdrawalResultBean>> getWxWith(@Body ZfbWithBean zfbWithBean);


    /*提现-提现彩蛋基金-获取微信*/
    @GET("wxAuth/iswxbind")
    Observable<BaseResponse<WxInfo>> getWxData();
    /*提现-提现彩蛋基金-获取支付宝*/
    @GET("user/aliaccount")
    Observable<BaseResponse<ZfbInfo>> getZfbData();

    /*用户-支付-充值会员(生活城)-获取支付类型*/
    @GET("mallapp/memberconfig/getMemberConfig")
    Observable<BaseResponse<PayTypeBean>> getPayType(@Query("appMarket") String appMarket, @Query("appType") String appType, @Query("appVersion") String appVersion);

    /*用户-支付-充值会员获取支付宝支付预订单*/
    @GET("alipay/appSys2accOrder")
    Observable<BaseResponse<ZfbBean>> payZfbPre(@Query("entry") String entry, @Query("mealId") String mealId, @Query("orderSource") String orderSource, @Query("orderType") String orderType);

    /*用户-支付-充值会员获取支付宝订单是否支付*/
    @GET("alipay/queryOrder")
    Observable<BaseResponse<String>> payZfbSuccess(@Query("outTradeNo") String outTradeNo);

    /*用户-支付-充值会员(生活城)-获取微信预支付信息*/
    @GET("pay/appUnifiedOrder")
    Observable<BaseResponse<WxPayBean>> getOrderInfoWx(@Query("mealId") String mealId, @Query("entry") String entry, @Query("source") String source);

    /*用户-支付-充值会员(生活城)-获取微信预支付信息*/
    @GET("pay/appUnifiedOrder")
    Observable<BaseResponse<WxPayBean>> getOrderInfoWx(@Query("mealId") String mealId, @Query("entry") String entry, @Query("source") String source, @Query("orderType") String type);

    /*用户-绑定微信*/
    @POST("wxAuth/wxbind")
    Observable<BaseResponse<String>> bindWx(@Body BindWxInfo bindWxInfo);

    /*用户-绑定支付宝*/
    @POST("user/bindaliaccount")
    Observable<BaseResponse<String>> bindZfb(@Body BindZfbInfo bindZfbInfo);
    /**
     * 用户-会员-获取会员列表
     */
    @GET("member/meallist")
    Observable<BaseResponse<List<Member>>> getMemberList();

    /*用户-收益界面*/
    @GET("apporder/getUserIncomeData")
    Observable<BaseResponse<UserEarnings>> getUserEarnings();

    /*用户-金币界面-消费记录*/
    @GET("jbconsum/consum")
    Observable<BaseResponse<EarningBean>> getWith(@Query("current") String page,@Query("isPcn") String from,@Query("jbTo") String jbTo,@Query("size") String size,@Query("startTime") String startTime);

    /*用户-金币界面-消费详情*/
    @GET("jbconsum/consuminfo")
    Observable<BaseResponse<SpendDetailBean>> getExpendDetail(@Query("id") String id);

    /*绩效-投入收益*/
    @GET("apporder/getUserIncomeData")
    Observable<BaseResponse<IncomeBean>> getUserIncome();

    /*生活城-订单列表*/
    @POST("apporder/getOrderPageByCondition")
    Observable<BaseResponse<OrderBean>> getUserOrder(@Body UserOrderBean userOrderBean);

    /*标记-活动弹窗*/
    @GET("userfree/popup")
    Observable<BaseResponse<ActiveMainBean>> geMainActive();

    /*用户-获取用户提现界面信息*/
    @GET("prize/ruleordercur")
    Observable<BaseResponse<UserDraw>> getUserDraw();

    /*设置-修改头像*/
    @POST("user/photoUploadss")
    Observable<BaseResponse<String>> updateImage(@Body ImageBean imageBean);

    /*设置-修改用户信息*/
    @POST("user/updateUserInfo")
    Observable<BaseResponse<String>> updateInfo(@Body UpdateUserInfo updateUserInfo);


    /*金币号-活动金币任务*/
    @GET("jb/income")
    Observable<BaseResponse<EarningBean>> getIncome(@Query("current") String page,
                                                    @Query("jbFrom") String from,
                                                    @Query("size") String size,
                                                    @Query("startTime") String startTime);

    /*广告*/
    @GET("ad2/mallappv3")
    Observable<BaseResponse<List<AdverBean>>> getAllAd(@Query("appType") String appType, @Query("client") String client);

    /*广告-监控*/
    @GET("ad2/action")
    Observable<BaseResponse<NullBean>> collectionAction(@Query("action") String action, @Query("adNo") String adNo, @Query("client") String client);

    /*产品-获取商品详情*/
    @GET("jd/goods/info")
    Observable<BaseResponse<ProductDetailJd>> getProductDetailJd(@Query("skuId") String skuId);

    /**
     * Fetches one taobaoke product by itemId and decodes it as ProductDetailTb. The detail lookups
     * key on different identifiers: getProductDetailJd sends skuId, getProductDetail sends
     * goodsId, goodsSign and searchId together, and this method sends only itemId. A detail screen
     * therefore has to keep the matching identifiers from the list item it came from. Nearby,
     * getGoodProduct and getGoodProductTb both GET advertispop/goodproductselection, and
     * getKillProduct and getKillProductTb both GET advertispop/freezingpointsecondkill. The same
     * response is decoded into GoodProductBean or TbBean lists depending on which method is
     * called, so a change to that response has to be checked against both bean types.
     */
    @GET("taobaoke/material/info")
    Observable<BaseResponse<ProductDetailTb>> getProductDetailTb(@Query("itemId") String itemId);

    /*产品-获取活动类型*/
    @GET("pdd/goods/commonopt")
    Observable<BaseResponse<List<GoodsTagBean>>> getGoodsCommonopt();

    /*产品-淘宝活动商品*/
    @GET("advertispop/goodproductselection")
    Observable<BaseResponse<List<TbBean>>> getGoodProductTb();

    /*产品-淘宝商品秒杀*/
    @GET("advertispop/freezingpointsecondkill")
    Observable<BaseResponse<List<TbBean>>> getKillProductTb();

    /*产品-获取淘宝商品轮播*/
    @GET("taobaoke/material/banner")
    Observable<BaseResponse<List<AdBean>>> getTbBanner();

    /*产品-淘宝商品列表*/
    @GET("taobaoke/material/list")
    Observable<BaseResponse<MeunGoodsItemTbBean>> getTbGoodsList(@Query("current") String page,
                                                                 @Query("materialId") String materialId,
                                                                 @Query("size") String size);

    /*产品-淘宝推广*/
    @GET("taobaoke/material/spread")
    Observable<BaseResponse<String>> getTbUrl(@Query("url") String url);

    /*产品-淘宝搜索*/
    @GET("taobaoke/material/search")
    Observable<BaseResponse<MeunGoodsItemTbBean>> searchTb(@Query("current") String page,
                                                           @Query("hasCoupon") boolean hasCoupon,
                                                           @Query("sort") String sort,
                                                           @Query("sortOrder") String sortOrder,
                                                           @Query("keyword") String keyword,
                                                           @Query("size") String size);

    /*产品-拼多多搜索*/
    @GET("pdd/goods/search")
    Observable<BaseResponse<MeunGoodsPddBean>> searchPdd(@Query("current") String page,
                                                         @Query("withCoupon") boolean withCoupon,
                                                         @Query("sortType") String sortType,
                                                         @Query("keyword") String keyword,
                                                         @Query("size") String size);

    /*产品-获取京东活动商品轮播*/
    @GET("jd/goods/banner")
    Observable<BaseResponse<List<AdBean>>> getJdBanner();

    /*产品-京东搜索*/
    @GET("jd/goods/query")
    Observable<BaseResponse<MeunGoodsItemJdBean>> searchJd(@Query("current") String page,
                                                           @Query("isCoupon") String isCoupon,
                                                           @Query("sort") String sort,
                                                           @Query("sortName") String sortName,
                                                           @Query("keyword") String keyword,
                                                           @Query("size") String size);

    /*产品-京东商品列表*/
    @GET("jd/goods/list")
    Observable<BaseResponse<MeunGoodsItemJdBean>> getJdGoodsList(@Query("current") String page,
                                                                 @Query("eliteId") String eliteId,
                                                                 @Query("size") String size);

    /*产品-推广*/
    @GET("jd/goods/spread")
    Observable<BaseResponse<String>> getJdUrl(@Query("couponUrl") String couponUrl,
                                              @Query("entry") String entry,
                                              @Query("orderSource") String orderSource,
                                              @Query("materialId") String materialId);

    /*订单-获取京东订单详情*/
    @GET("jd/goods/jdinfo")
    Observable<BaseResponse<List<DetailsJdBean>>> getOrderDetailJd(@Query("skuId") String skuId);

    /*用户-获取自营产品*/
    @GET("selfoperatedmodule/getSelfOperatedGoods")
    Observable<BaseResponse<List<SelfBean>>> getSelfGoods();

    /*用户-自营商品生成微信支付订单*/
    @POST("selfoperatedmodule/appUnifiedOrder")
    Observable<BaseResponse<WxPayBean>> createOrderSelf(@Body SelfPayBean selfPayBean);

    /*用户-自营商品生成支付宝支付订单*/
    @POST("selfoperatedmodule/appSys2accOrder")
    Observable<BaseResponse<ZfbBean>> createOrderSelfZfb(@Body SelfPayBean selfPayBean);

    /*用户-获取自营商品支付宝支付订单状态*/
    @GET("selfoperatedmodule/queryOrder")
    Observable<BaseResponse<String>> payZfbSelfSuccess(@Query("outTradeNo") String outTradeNo);


    /*用户-获取双金币数据*/
    @GET("memberexchangejb/getMemberExchangeJbByUserId")
    Observable<BaseResponse<String>> getDoubleTi();

    /*用户-保存双金币*/
    @POST("memberexchangejb/saveMemberExchangeJb")
    Observable<BaseResponse<String>> getDoubleGold(@Body DoubleGold doubleGold);

    /*用户-获取保存金币为金币数*/
    @GET("moneysavcardconfig/getAmountSaved")
    Observable<BaseResponse<String>> getMountSet();

    /*用户-保存进货基金到金币已操作*/
    @GET("memberexchangejb/updateMemberExchangeJbByUserId")
    Observable<BaseResponse<String>> getDoubleForget();

    /*用户-提现金币*/
    @GET("memberexchangejb/getUserGodWealthWelfarBag")
    Observable<BaseResponse<WithdrawalGoldBean>> getUserGodWealthWelfarBag();

    /*用户-金币提现*/
    @POST("goldPay/payGold")
    Observable<BaseResponse<String>> payGold(@Body PayGoldBean gold);

    /*用户-支付-充值会员(生活城)-获取APP皮肤*/
    @GET("mallapp/mallskin/getMallSkin")
    Observable<BaseResponse<List<SkinBean>>> getAppSkin();

    /*用户-获取app版本*/
    @GET("appversion/getNewAppVersion")
    Observable<BaseResponse<AppVersion>> getAppVersion();

    /*广告-下载文件*/
    @POST("addownloadfile/downloadfile")
    Observable<BaseResponse<String>> getDownload(@Body DownloadBean entity);

    /*会员*/
    @GET("mallapp/memberexpiration/getUserMemberExpired")
    Observable<BaseResponse<MemberOpenBean>> getMyMemberExpired();

    /**
     * Reads the caller's membership details as MyMemberInfo under the same
     * mallapp/memberexpiration prefix that getMyMemberExpired uses for MemberOpenBean. Neither
     * method takes a parameter, so nothing in the URL or body names the user. The pattern of one
     * path with two payload types also appears with apporder/getUserIncomeData: getUserEarnings
     * decodes it as UserEarnings and getUserIncome decodes it as IncomeBean, so any change to that
     * response must suit both. Likewise, getInvite and getInviteCode send the identical request to
     * user/bindParentUser with the invoteCode key, so either name produces the same call.
     */
    @GET("mallapp/memberexpiration/getUserMember")
    Observable<BaseResponse<MyMemberInfo>> getMyMemberInfo();

    /**
     * Takes no arguments and returns a PayBean, so the GET line is the whole request. Unlike most
     * neighbouring account calls, which return a bare String, this payload is a typed object, and
     * callers read its fields rather than a message. As with every method here, the returned
     * Observable has to be subscribed before the request is made. A caller that subscribes twice
     * therefore issues two requests, which matters for the calls below that send SMS codes or
     * change passwords.
     */
    @GET("user/getIsPayPassWord")
    Observable<BaseResponse<PayBean>> getSetPay();

    /**
     * Requests an SMS code with an empty query. sendCode, sendCodeForgetPwd and sendCodeLogin all
     * pass the target number as mobile, but this call sends none, so the server must choose the
     * destination itself. The result is BaseResponse<String>, the same shape the other code
     * senders return, so callers can handle all of them the same way. destroySendCode follows the
     * same no-argument pattern before destroyUser posts its UserLogoutDto.
     */
    @GET("user/sendSetPwdSms")
    Observable<BaseResponse<String>> getSetPaySms();

    /**
     * Posts an UpdatePayPwdUserDto to user/updateUserPayPassword and gets back a String payload.
     * The converter turns the whole object into the request body, so whatever fields the caller
     * has filled in at the time of the call are what the server receives. The sibling
     * getUpdatePayPwd posts a different type, UpdatePayPwd, to user/updatePayPassWord. The two
     * paths differ in wording and capitalization as well as in body type, so the method called,
     * and with it the Java type passed, decides which server route runs.
     */
    @POST("user/updateUserPayPassword")
    Observable<BaseResponse<String>> getSetPayPwd(@Body UpdatePayPwdUserDto updatePayPwdUserDto);

    /**
     * Requests an SMS code under the wxAuth/ prefix, the same prefix used by bindWx, getWxData and
     * getWxWith, rather than under user/ like getSetPaySms. Both senders take no arguments and
     * return a String payload, so they look identical at the call site. Only the path differs, and
     * swapping one for the other changes which server route issues the code. Callers cannot rely
     * on the compiler to catch a mix-up between them.
     */
    @GET("wxAuth/wxBindsendSmsCode")
    Observable<BaseResponse<String>> getSetPaySmsWx();

    /**
     * Posts an UpdatePayPwd body to user/updatePayPassWord. Retrofit sends the path exactly as
     * written, so this route and user/updateUserPayPassword, used by getSetPayPwd, are two
     * distinct requests, and renaming or merging either string changes which server handler runs.
     * Both return BaseResponse<String>, so beyond what BaseResponse itself carries, the caller
     * gets only a String back. The same care applies to the two updatePwd overloads further up,
     * which reach user/forgetPassword and guestbook/save.
     */
    @POST("user/updatePayPassWord")
    Observable<BaseResponse<String>> getUpdatePayPwd(@Body UpdatePayPwd updatePayPwd);

    /*文章列表*/
    @GET("articles/list")
    Observable<BaseResponse<List<StrategyBean>>> getStrategy();

    /*收藏*/
    @POST("usergoodscollection/save")
    Observable<BaseResponse<String>> collectionGood(@Body CollectionGoodsBean collectionGoodsBean);

    /*收藏-收藏列表*/
    @GET("usergoodscollection/page")
    Observable<BaseResponse<CollectionBean>> collectionGoodList(@Query("current") String page, @Query("size") String size);

    /*收藏-取消收藏*/
    @GET("usergoodscollection/update")
    Observable<BaseResponse<String>> disConnection(@Query("id") String id);

    /*微信直接登录*/
    @POST("auth/wxlogin")
    Observable<BaseResponse<WxLoginBean>> loginWx(@Body WxLoginToeknBean wxLoginToeknBean);

    /*微信登录获取手机号*/
    @POST("auth/wxregister")
    Observable<BaseResponse<WxLoginPhoneBean>> loginWxPhone(@Body WxPhoneBean wxPhoneBean);

    /*注销*/
    @POST("user/userLogAccount")
    Observable<BaseResponse<String>> destroyUser(@Body UserLogoutDto userLogoutDto);

    /*注销-发送验证码*/
    @GET("user/userLogAccountSmsCode")
    Observable<BaseResponse<String>> destroySendCode();

}
