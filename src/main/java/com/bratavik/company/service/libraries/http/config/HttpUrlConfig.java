/*
 * Builds, once, the string addresses of every backend endpoint the client calls, and exposes them
 * as public static constants that other code reads by name. A base address comes from the system
 * property shop.backend.host, or the production base when the property is absent. Each endpoint
 * except the APK download link is that base joined to a path under /service/app/v1/. Nearly all of
 * them end in an empty access_token query parameter, so a caller appends the raw token. The class
 * sends no requests and holds no other state; the strings are fixed once the class is initialized.
 */
package com.bratavik.company.service.libraries.http.config;

/**
 * Every member is static and nothing is reassigned after initialization, so instances of this
 * class carry no data and callers use it only through its fields. Java runs these static
 * initializers top to bottom on the first access to any field that is not a compile-time constant.
 * That order is why the base fields sit above the endpoint constants that read them.
 */
public class HttpUrlConfig {


    /**
     * Each base is a scheme plus host with no trailing slash, because every endpoint path below
     * begins with its own slash. A base ending in a slash would produce a double slash after the
     * host. Editing a base at runtime changes nothing below, since the endpoint strings are
     * concatenated only once.
     */
    private static String HOST_DEVELOP = "http://203.0.113.10:9391/demo-mobile"; // 开发环境
    /**
     * Like the development base, this one has an explicit port and a leading path segment. Any
     * endpoint path is appended after that segment, not directly after the host.
     */
    private static String HOST_TEST = "http://203.0.113.20:8030/demo-mobile"; // 测试环境
    /**
     * The production base has no port and no extra path segment, so endpoint paths follow the host
     * name directly. HOST names it as its fallback by simple name, so it must stay declared above
     * HOST. Java rejects a simple-name forward reference in a static initializer, so moving it
     * below HOST would not compile.
     */
    private static String HOST_PRODUCT = "http://mobile.demo-market.example"; // 生产环境

    /**
     * System.getProperty returns the fallback only when the property is absent. A value that is
     * present is used exactly as given, with no trimming and no slash handling. The property is
     * read once, during class initialization, so it must be set before any endpoint constant is
     * first read; setting it afterwards has no effect. For example, if the property is set to a
     * base B, URL_ORDER_LIST becomes B followed by
     * /service/app/v1/order/getOrderList?access_token=.
     */
    private static String HOST = System.getProperty("shop.backend.host", HOST_PRODUCT); // 设置 shop.backend.host 时指向本地后端替身
    /**
     * A final String field set from a literal is a compile-time constant, so the compiler copies
     * its value into every class that reads it. Editing it therefore needs those callers
     * recompiled, and reading it does not trigger initialization of this class. It never uses HOST
     * and carries no access_token parameter, so the backend property does not redirect this
     * download.
     */
    public static final String URL_NEW_APK = "http://www.demo-market.example/apk/user/user_2_03_009.apk";

    /**
     * 用户
     */
    public static final String URL_USER_LOGIN = HOST + "/service/app/v1/account/doLogin?access_token=";//用户登录
    /**
     * The empty access_token value means the caller concatenates the token directly. With a token
     * T, this constant becomes the base plus /service/app/v1/account/doLoginQuick?access_token=T.
     * Nothing here escapes the token. Any further query parameter must follow it with a leading
     * ampersand, because the question mark is already used.
     */
    public static final String URL_SY_LOGIN = HOST + "/service/app/v1/account/doLoginQuick?access_token=";//本机号码一键登录/注册
    /**
     * The endpoint constants read HOST by simple name, so they must stay below its declaration.
     * The compiler rejects such a forward reference in a static initializer, so reordering them
     * would fail to compile rather than give a null prefix.
     */
    public static final String URL_BIND_NUMBER = HOST + "/service/app/v1/account/doBind?access_token=";//验证账号绑定手机号
    /**
     * Binding, unbinding and changing the bound phone number are three separate constants with
     * separate paths under the account segment. Choosing the wrong one sends the request to a
     * different endpoint, even though all three share a prefix.
     */
    public static final String URL_UNBIND_ACCOUNT = HOST + "/service/app/v1/account/unBind?access_token=";// 解绑手机号码
    public static final String URL_CHANGE_PASSWORD = HOST + "/service/app/v1/account/doUpdatePwd?access_token="; // 修改登录密码
    /**
     * Requesting a code and validating it are two independent constants. Nothing in this class
     * ties one to the other, so any order between the two calls is kept by the code that sends
     * them.
     */
    public static final String URL_GET_VERCODE = HOST + "/service/app/v1/account/getMobileCode?access_token=";// 获取6位数字认证码
    public static final String URL_VERIFY_CODE = HOST + "/service/app/v1/account/validationSecurityCode?access_token=";// 6位数字认证码校验
    /**
     * Account endpoints differ only in their final path segment. Changing a path here changes the
     * target of every caller that reads this constant, while renaming the constant is a source
     * change that every caller must follow.
     */
    public static final String URL_GET_USERINFO = HOST + "/service/app/v1/account/getAccountInfo?access_token="; // 获取用户信息
    public static final String URL_PROVINCE_LIST = HOST + "/service/app/v1/account/addressArea?access_token=";// 获取省市区
    /**
     * The four address operations (list, add, modify, delete) and the default-address setter each
     * have their own path. They share only the account segment, so each constant must be updated
     * alone if the server renames one operation.
     */
    public static final String URL_ADDRESS_LIST = HOST + "/service/app/v1/account/userAddresses?access_token=";// 获取收货地址列表
    public static final String URL_ADD_ADDRESS = HOST + "/service/app/v1/account/newAddress?access_token=";// 新增收货地址
    public static final String URL_MODIFY_ADDRESS = HOST + "/service/app/v1/account/savedAddress?access_token=";// 修改收货地址
    public static final String URL_DELETE_ADDRESS = HOST + "/service/app/v1/account/deletedAddress?access_token=";// 删除收货地址
    public static final String URL_SET_DEFULT_ADDRESS = HOST + "/service/app/v1/account/defaultAddress?access_token=";// 设置默认地址
    /**
     * Setting and verifying the payment password use separate endpoints from the login password
     * change above. They differ in the final segment only (doUpdatePayPwd and
     * validationPayPassword against doUpdatePwd).
     */
    public static final String URL_PAY_PASSWORD = HOST + "/service/app/v1/account/doUpdatePayPwd?access_token=";// 设置支付密码
    public static final String URL_VERIFY_PAY_PASSWORD = HOST + "/service/app/v1/account/validationPayPassword?access_token=";// 验证支付密码
    public static final String URL_BIND_PHONENUMBER = HOST + "/service/app/v1/account/changeBindCellphone?access_token=";// 更换绑定手机号
    /**
     * This string equals URL_BALANCE in the next block, since both end in points/remanent. They
     * are still separate fields, so changing one path leaves the other pointing at the old
     * endpoint.
     */
    public static final String URL_POINT_AMOUNT = HOST + "/service/app/v1/points/remanent?access_token=";// 获取用户积分余额
    public static final String URL_UPLOAD_HEAD = HOST + "/service/app/v1/account/uploadHeadImg?access_token=";// 上传用户头像
    /**
     * Saving a bank card and listing cards differ only by the save prefix on the same
     * userBankcardInfo wording in their last segments. The list path is not a substring of the
     * save path in a way callers can build one from the other.
     */
    public static final String URL_CARD_INFPO = HOST + "/service/app/v1/account/saveUserBankcardInfo?access_token=";// 新增用户银行卡
    public static final String URL_CARD_LIST = HOST + "/service/app/v1/account/userBankcardInfo?access_token=";// 获取银行卡列表
    public static final String URL_EXIT_LOGIN = HOST + "/service/app/v1/account/userLogout?access_token=";// 退出登录
    public static final String URL_RESET_NAME = HOST + "/service/app/v1/account/changeUserAccount?access_token=";// 修改用户名字
    /**
     * This is the last constant in the account group. The account segment still appears in later
     * groups, such as withdrawal, deposit, invoice, coupons and user settings, so a path's module
     * cannot be inferred from the heading it sits under.
     */
    public static final String URL_VERIFY_TOKEN = HOST + "/service/app/v1/account/access?access_token=";// 校验Token


    /**
     * 首页
     */
    public static final String URL_HOME_BANNER = HOST + "/service/app/v1/advertise/findAdvertise";// banner图
    /**
     * The banner constant just above is the only HOST-based constant without the access_token
     * suffix. Appending a token to it the way callers do for the others would lengthen the path
     * instead of filling a parameter. The suffix is present again from here on.
     */
    public static final String URL_CLASSIFY = HOST + "/service/app/v1/product/newCatalogs?access_token=";// 获取二级分类
    public static final String URL_FIRST_CLASSIFY = HOST + "/service/app/v1/product/parentCatalogs?access_token=";// 获取一级分类
    public static final String URL_GET_SUBCLASSIFY = HOST + "/service/app/v1/product/catalogs?access_token=";// 获取下级分类
    /**
     * The shop list, detail, activity and other-info constants are the buyer-side views under the
     * product segment. Their merchant-side counterparts further down use productMerchant and
     * different final segments.
     */
    public static final String URL_SHOP_LIST = HOST + "/service/app/v1/product/shops?access_token=";// 店铺列表
    public static final String URL_SHOP_DETAIL = HOST + "/service/app/v1/product/shopInfo?access_token=";// 店铺详情
    public static final String URL_SHOP_ACTIVITY = HOST + "/service/app/v1/product/shopActivityInfo?access_token=";// 店铺活动
    public static final String URL_SHOP_OTHER_INFO = HOST + "/service/app/v1/product/shopSpecialInfo?access_token=";// 其他信息
    public static final String URL_PRODUCT_INFO = HOST + "/service/app/v1/product/shopProductInfo?access_token=";// 产品详情
    public static final String URL_PRODUCT_LIST = HOST + "/service/app/v1/product/products?access_token=";// 商品列表
    public static final String URL_HOME_PRODUCT_LIST = HOST + "/service/app/v1/product/productsHomePage?access_token=";// 热销商品列表
    public static final String URL_HOT_SEARCH = HOST + "/service/app/v1/product/hotSearch?access_token=";// 热搜列表
    public static final String URL_HISTORY_SEARCH = HOST + "/service/app/v1/product/historySearch?access_token=";// 历史搜索
    /**
     * Adding, removing and listing favourites share the product segment. The later follow
     * constants reuse the same final segments under the business segment, so the two sets are
     * distinct endpoints.
     */
    public static final String URL_ADD_COLLECT = HOST + "/service/app/v1/product/addCollect?access_token=";// 添加收藏
    public static final String URL_REMOVE_COLLECT = HOST + "/service/app/v1/product/removeCollect?access_token=";// 取消收藏
    public static final String URL_COLLECT_LIST = HOST + "/service/app/v1/product/collectList?access_token=";// 收藏列表
    /**
     * URL_SHOP_INFO_NEW and the later URL_SHOP_INFO carry similar descriptions but resolve to
     * different paths (product/shopMainPage against productMerchant/myShop). Choosing by
     * description alone can hit the wrong module.
     */
    public static final String URL_SHOP_INFO_NEW = HOST + "/service/app/v1/product/shopMainPage?access_token=";// 获取店铺信息
    public static final String URL_SHOP_PRODUCT_LIST = HOST + "/service/app/v1/product/shopProducts?access_token=";// 店铺商品列表
    /**
     * Balance reads live under the points segment, not the account segment. This constant holds
     * the same string as URL_POINT_AMOUNT.
     */
    public static final String URL_BALANCE = HOST + "/service/app/v1/points/remanent?access_token=";// 余额
    public static final String URL_BALANCE_RECORDE = HOST + "/service/app/v1/points/getUserBalanceChangeList?access_token=";// 余额纪录
    /**
     * URL_BALANCE_RECORDE and URL_BALANCE_RECORD hold identical strings, so either reaches the
     * same endpoint. A path change has to be made in both fields to keep them equal.
     */
    public static final String URL_BALANCE_RECORD = HOST + "/service/app/v1/points/getUserBalanceChangeList?access_token=";// 余额变化纪录


    /**
     * From here to the sign-up constants, most paths use the productMerchant segment, the
     * merchant-side counterpart of the product segment above. The merchant and buyer versions of
     * shop info, catalogs and product detail are therefore different endpoints.
     */
    public static final String URL_SHOP_BASE_INFO = HOST + "/service/app/v1/productMerchant/addShop?access_token=";// 店铺基础信息初始化
    public static final String URL_SHOP_INFO = HOST + "/service/app/v1/productMerchant/myShop?access_token=";// 获取店铺信息
    public static final String URL_SHOP_DETAIN_INFO = HOST + "/service/app/v1/productMerchant/myshopInfo?access_token=";// 店铺详情信息获取
    public static final String URL_SHOP_SET = HOST + "/service/app/v1/productMerchant/saveShop?access_token=";// 保存店铺信息
    public static final String URL_SHOP_STATE = HOST + "/service/app/v1/productMerchant/updateShopState?access_token=";// 修改店铺状态
    public static final String URL_SHOP_LICENSE = HOST + "/service/app/v1/productMerchant/saveShopQualification?access_token=";// 保存店铺执照
    public static final String URL_FIND_LICENSE = HOST + "/service/app/v1/productMerchant/findShopQualification?access_token=";// 查询店铺执照
    public static final String URL_ADD_PRODUCT = HOST + "/service/app/v1/productMerchant/addProduct?access_token=";// 初始化添加商品信息
    /**
     * URL_SHOP_PRODUCT and the buyer-side URL_SHOP_PRODUCT_LIST differ only by the word LIST in
     * their names, but they resolve to productMerchant/myShopProductList and product/shopProducts
     * respectively.
     */
    public static final String URL_SHOP_PRODUCT = HOST + "/service/app/v1/productMerchant/myShopProductList?access_token=";// 商品列表
    public static final String URL_BATCH_PRODUCT = HOST + "/service/app/v1/productMerchant/batchUpdatePorduct?access_token=";// 批量操作商品
    public static final String URL_MY_SHOP_DISCOUNT = HOST + "/service/app/v1/productMerchant/myShopActivity?access_token=";// 商铺活动列表
    public static final String URL_ADD_DISCOUNT = HOST + "/service/app/v1/productMerchant/addActivity?access_token=";// 新增商铺活动
    public static final String URL_DELETE_DISOCUNT = HOST + "/service/app/v1/productMerchant/deleteActivitys?access_token=";// 删除商铺活动
    public static final String URL_DISCOUNT_PRODUCT = HOST + "/service/app/v1/productMerchant/myActivityProducts?access_token=";// 活动关联商品列表
    /**
     * The merchant-side first and second level catalog constants mirror URL_FIRST_CLASSIFY and
     * URL_CLASSIFY above. Only the path segment and final word differ, so a caller must pick the
     * right variant for the app role.
     */
    public static final String URL_SHOP_FIRST_CLASSIFY = HOST + "/service/app/v1/productMerchant/myParentCatalog?access_token=";// 获取一级分类(商户版)
    public static final String URL_SHOP_SECOND_CLASSIFY = HOST + "/service/app/v1/productMerchant/myCatalogs?access_token=";// 获取二级分类(商户版)
    public static final String URL_ADD_CLASSIFY = HOST + "/service/app/v1/productMerchant/addShopCatalog?access_token=";// 添加分类(商户版)
    public static final String URL_PRODUCT_DETAIL_INFO = HOST + "/service/app/v1/productMerchant/myShopProducInfo?access_token=";// 商户端商品详情
    public static final String URL_SAVE_PRODUCT_INFO = HOST + "/service/app/v1/productMerchant/saveProductSettings?access_token=";// 保存商品基本信息
    /**
     * Although they sit among merchant constants, the recommend catalog and recommend product
     * paths use the buyer product segment. So does the search-history delete below. The path
     * decides which backend module answers, not the position in this class.
     */
    public static final String URL_RECOMMEND_CATALOG = HOST + "/service/app/v1/product/findFrontCatalogs?access_token=";// 获取推荐分类列表
    public static final String URL_RECOMMEND_PRODUCT = HOST + "/service/app/v1/product/productRecommend?access_token=";// 获取推荐商品列表
    public static final String URL_SHOP_CLASSIFY_PARENT = HOST + "/service/app/v1/productMerchant/shopParentCatalog?access_token=";// 商户分类
    public static final String URL_SHOP_CLASSIFY_SUB = HOST + "/service/app/v1/productMerchant/shopCatalog?access_token=";// 子分类获取
    /**
     * Renaming and deleting a merchant catalog are separate paths from URL_ADD_CLASSIFY. All three
     * sit under productMerchant, so adding, editing and removing are never routed through one
     * endpoint here.
     */
    public static final String URL_MODIFY_CLASSIFY = HOST + "/service/app/v1/productMerchant/changeShopCatalog?access_token=";// 修改分类名称
    public static final String URL_DELETE_CLASSIFY = HOST + "/service/app/v1/productMerchant/deleteShopCatalog?access_token=";// 删除分类
    public static final String URL_DELETE_SEARCH_HISTORY = HOST + "/service/app/v1/product/deleteSearch?access_token=";// 删除搜索历史

    /**
     * The two sign-up constants close the merchant group and still use the productMerchant
     * segment, even though they have no heading of their own.
     */
    public static final String URL_LEVEL_LIST = HOST + "/service/app/v1/productMerchant/shopsSignComboInfo?access_token=";// 商家入驻等级套餐列表
    public static final String URL_SIGN_INFO = HOST + "/service/app/v1/productMerchant/shopsSignCertificationInfo?access_token=";// 商家签约认证提示信息


    /**
     * 订单
     */
    public static final String URL_CHECK_ORDER = HOST + "/service/app/v1/order/checkOrder?access_token=";// 检查订单
    /**
     * Order constants mostly use the order segment. Within this group, the report constant uses
     * product, and the payment-type change and sign constants use account.
     */
    public static final String URL_SUBMIT_ORDER = HOST + "/service/app/v1/order/submitOrder?access_token=";// 提交订单
    public static final String URL_ORDER_LIST = HOST + "/service/app/v1/order/getOrderList?access_token=";// 订单列表
    public static final String URL_ORDER_DETAIL = HOST + "/service/app/v1/order/getOrderInfo?access_token=";// 订单详情
    /**
     * Cancelling and deleting an order are separate endpoints (cancel and removeOrder). The
     * cancel-reason constant further down is a third path and is not folded into either one.
     */
    public static final String URL_CANCEL_ORDER = HOST + "/service/app/v1/order/cancel?access_token=";// 取消订单
    public static final String URL_ORDER_RCEIVING = HOST + "/service/app/v1/order/confirmReceipt?access_token=";// 确认收货
    public static final String URL_DELETE_ORDER = HOST + "/service/app/v1/order/removeOrder?access_token=";// 删除订单
    /**
     * Applying for a refund, withdrawing the application, agreeing, disagreeing and viewing refund
     * detail each have their own path. The refund flow is split across five constants, and callers
     * pick one per action.
     */
    public static final String URL_APPLICATION_FOR_DRAWBACK = HOST + "/service/app/v1/order/refund?access_token=";// 申请退款
    public static final String URL_ORDER_HANDLE = HOST + "/service/app/v1/order/handleOrder?access_token=";// 处理订单
    public static final String URL_DELIVER_MODEL = HOST + "/service/app/v1/order/confirmDelivery?access_token=";// 订单发货
    /**
     * The two extension constants differ only in their final segment (extendDelivery and
     * extendReceipt), so swapping them would extend the other deadline.
     */
    public static final String URL_EXTENSION_DELIVER = HOST + "/service/app/v1/order/extendDelivery?access_token=";// 延长发货期
    public static final String URL_EXTENSION_RECEVING = HOST + "/service/app/v1/order/extendReceipt?access_token=";// 延长收货期
    public static final String URL_WITNDRAWAL_APPLICATION = HOST + "/service/app/v1/order/cancelRefund?access_token=";// 撤销退款申请
    public static final String URL_AGREE = HOST + "/service/app/v1/order/agreeRefund?access_token=";// 同意退款申请
    public static final String URL_DISAGREE = HOST + "/service/app/v1/order/disagreeRefund?access_token=";// 不同意退款申请
    public static final String URL_REFUND_STATE = HOST + "/service/app/v1/order/viewRefund?access_token=";// 退款详情
    public static final String URL_MODIFY_PRICE = HOST + "/service/app/v1/order/changePayment?access_token=";// 改变支付价格(后台)
    public static final String URL_UPDATE_SCHEDULE = HOST + "/service/app/v1/order/uoloadProgress?access_token=";// 上传进度
    public static final String URL_QUERY_SCHEDULE = HOST + "/service/app/v1/order/viewProgress?access_token=";// 查看进度
    public static final String URL_DELETE_SCHEDULE = HOST + "/service/app/v1/order/deleteProgress?access_token=";// 删除进度
    public static final String URL_CANCLE_ORDER_REASON = HOST + "/service/app/v1/order/cancelReson?access_token=";// 取消原因
    public static final String URL_SETTING_DELIVER_TIME = HOST + "/service/app/v1/order/completeReceipt?access_token=";// 系统更改收货时间(后台)
    /**
     * The report endpoint sits in the order group but its path uses the product segment.
     */
    public static final String URL_INFORM_SHOP = HOST + "/service/app/v1/product/userProsecute?access_token=";// 商品举报
    /**
     * Order pre-pay and recharge pre-pay are distinct paths (prePay and prePayZj). Using the order
     * one for a recharge sends it to a different endpoint.
     */
    public static final String URL_PRE_PAY = HOST + "/service/app/v1/order/prePay?access_token=";// 预支付生成订单
    public static final String URL_RECHARGE_PRE_PAY = HOST + "/service/app/v1/order/prePayZj?access_token=";// 充值预支付
    /**
     * The payment-type change uses the account segment, while listing payment types on the next
     * line uses order. Reading and changing the pay method are split across two modules.
     */
    public static final String URL_PAY_PATTERN = HOST + "/service/app/v1/account/changeDefaultPayType?access_token=";// 更改支付方式
    public static final String URL_GET_PAYWAY = HOST + "/service/app/v1/order/getPayTypeList?access_token=";//获取支付方式
    public static final String URL_MEET_USER = HOST + "/service/app/v1/order/confirmGoDoor?access_token=";//服务人员上门
    public static final String URL_REFUND_DESPOIT = HOST + "/service/app/v1/order/bookingReturn?access_token=";//定金退款
    /**
     * The sign call is grouped with orders but its path uses the account segment.
     */
    public static final String URL_AUTH_SIGN = HOST + "/service/app/v1/account/thirdAuth?access_token=";// 签约调用

    /**
     * 余额提现
     */
    public static final String URL_CHECK_DESPOIT = HOST + "/service/app/v1/account/checkExtract?access_token=";// 检查提现
    /**
     * Every withdrawal constant uses the account segment. Checking and submitting are separate
     * paths, so nothing here makes one call depend on the other.
     */
    public static final String URL_SUBMIT_DESPOIT = HOST + "/service/app/v1/account/submitExtract?access_token=";// 提交提现申请
    public static final String URL_DESPOIT_RECORD = HOST + "/service/app/v1/account/extractList?access_token=";// 提现记录
    public static final String URL_BIND_DESPOIT_ACCOUNT = HOST + "/service/app/v1/account/bindExtractAccount?access_token=";// 绑定提现账号
    public static final String URL_DESPOIT_WAY = HOST + "/service/app/v1/account/extractChannel?access_token=";// 提现渠道
    public static final String URL_DESPOIT_ACCOUNT_LIST = HOST + "/service/app/v1/account/getExtractAccountList?access_token=";// 获取提现账号列表
    public static final String URL_DEFAULT_DESPOIT_ACCOUNT = HOST + "/service/app/v1/account/changeDefaultExtractAccount?access_token=";// 设置默认账号

    /**
     * 搜索
     */
    public static final String URL_SEARCH_SHOP = HOST + "/service/app/v1/product/searchShopsList?access_token=";// 搜索店铺列表
    public static final String URL_SEARCH_PRODUCT = HOST + "/service/app/v1/product/searchProductsList?access_token=";// 搜索商品列表
    public static final String URL_SEARCH_WORD = HOST + "/service/app/v1/product/defaultSearch?access_token=";// 默认搜索词

    /**
     * 消息中心
     */
    public static final String URL_MSG_COUNT = HOST + "/service/app/v1/messageCenter/getNewMessageNumber?access_token=";// 新消息数量
    /**
     * Message-center constants share the messageCenter segment. Count, roll display, list and
     * read-flag are four independent paths.
     */
    public static final String URL_DISPLAY_MSG = HOST + "/service/app/v1/messageCenter/getRollMessage?access_token=";// 展示消息
    public static final String URL_MSG_LIST = HOST + "/service/app/v1/messageCenter/getMessageList?access_token=";// 消息列表
    public static final String URL_SET_READ = HOST + "/service/app/v1/messageCenter/updateRead?access_token=";// 开启已读

    /**
     * 企服商圈
     */
    public static final String URL_BUSINESS_SEARCH_HISTORY = HOST + "/service/app/v1/business/historySearch?access_token=";// 历史搜索
    /**
     * Business-area search history and its delete reuse the final segments historySearch and
     * deleteSearch of the product search constants. Only the business segment tells them apart.
     */
    public static final String URL_BUSINESS_SEARCH_HISTORY_DELETE = HOST + "/service/app/v1/business/deleteSearch?access_token=";// 清空历史搜索
    /**
     * URL_FOLLOW and URL_UNFOLLOW end in addCollect and removeCollect, like URL_ADD_COLLECT and
     * URL_REMOVE_COLLECT, but under business. Exchanging a follow constant for a collect constant
     * sends the request to the other module.
     */
    public static final String URL_FOLLOW = HOST + "/service/app/v1/business/addCollect?access_token=";// 关注
    public static final String URL_UNFOLLOW = HOST + "/service/app/v1/business/removeCollect?access_token=";// 取消关注
    public static final String URL_FOLLOW_LIST = HOST + "/service/app/v1/business/collectList?access_token=";// 关注列表
    public static final String URL_SAVE_COMPANY = HOST + "/service/app/v1/business/addBusiness?access_token=";// 提交企业信息
    public static final String URL_AUDIT_COMPANY = HOST + "/service/app/v1/business/auditBusiness?access_token=";// 审核服务商
    /**
     * One constant serves both the review result and the refund review described in its comment.
     * Both uses share a single path.
     */
    public static final String URL_AUDIT_RESULT = HOST + "/service/app/v1/business/viewAuditBusiness?access_token=";// 服务商审核结果/退款审核
    public static final String URL_COMPANY_LIST = HOST + "/service/app/v1/business/myBusiness?access_token=";// 服务商信息列表
    public static final String URL_BUSINESS_CLASSIFY = HOST +"/service/app/v1/business/indexCatalog?access_token=";// 服务商分类
    public static final String URL_BUSINESS_SEARCH = HOST + "/service/app/v1/business/search?access_token=";// 服务商搜索
    public static final String URL_BUSINESS_DETAIL = HOST + "/service/app/v1/business/businessInfo?access_token=";// 服务商详情
    public static final String URL_BUSINESS_UPDATE = HOST + "/service/app/v1/business/refreshBusiness?access_token=";// 一键刷新

    /**
     * The deposit constants follow the business group but use the account segment. The list and
     * detail paths differ only in their final word (FlowInfo and FlowDetial), which must match the
     * server exactly.
     */
    public static final String URL_DESPOIT_INFO = HOST + "/service/app/v1/account/userDepositInfo?access_token=";// 获取用户保证金信息
    public static final String URL_DESPOIT_RECORD_LIST = HOST + "/service/app/v1/account/userDepositFlowInfo?access_token=";// 获取用户保证金流水列表
    public static final String URL_DESPOIT_RECORD_DETAIL = HOST + "/service/app/v1/account/userDepositFlowDetial?access_token=";// 获取用户保证金流水详情
    public static final String URL_DESPOIT_RELIEVE = HOST + "/service/app/v1/account/userDepositRelieve?access_token=";// 保证金转让
    /**
     * 商家首页装修
     */
    public static final String URL_HOME_DECORATION = HOST + "/service/app/v1/productMerchant/mainPagePreview?access_token=";// 商家首页装修推荐信息获取

    /**
     * Browse-history read and clear sit under the account segment, unlike the search-history
     * constants, which use product or business.
     */
    public static final String URL_BROWSE_HISTORY = HOST + "/service/app/v1/account/findBrowse?access_token=";// 浏览历史
    public static final String URL_BROWSE_CLEAR = HOST + "/service/app/v1/account/clearBrowse?access_token=";// 清空浏览历史
    /**
     * 发票相关
     */
    public static final String URL_INVOICE_SAVE = HOST + "/service/app/v1/account/saveInvoice?access_token=";// 新增发票抬头/抬头编辑
    /**
     * Saving an invoice header covers both create and edit through one path. Listing, detail and
     * delete each have their own.
     */
    public static final String URL_INVOICE_LIST = HOST + "/service/app/v1/account/invoiceList?access_token=";// 发票抬头列表
    public static final String URL_INVOICE_DETAIL = HOST + "/service/app/v1/account/invoiceInfo?access_token=";// 发票抬头信息
    public static final String URL_INVOICE_DELETE = HOST + "/service/app/v1/account/deleteInvoice?access_token=";// 删除发票抬头
    /**
     * 优惠券相关
     */
    public static final String URL_MERCHANT_COUPON_LIST = HOST + "/service/app/v1/account/getMakeCouponList?access_token=";// 商户制作优惠券列表
    /**
     * Coupon constants mix modules. Most use account, the bindable-product and usable-for-product
     * lists use product, and the order coupon list uses order.
     */
    public static final String URL_MERCHANT_COUPON_ADD = HOST + "/service/app/v1/account/makeCoupon?access_token=";// 商户制作优惠券
    public static final String URL_MERCHANT_COUPON_DELETE = HOST + "/service/app/v1/account/batchRemoveMerchantMakeCoupon?access_token=";// 批量删除商户优惠券
    public static final String URL_COUPON_DETAIL = HOST + "/service/app/v1/account/getCouponDetailInfo?access_token=";// 获取优惠券明细
    public static final String URL_ACOOUNT_COUPON_LIST = HOST + "/service/app/v1/account/getMerchantCouponList?access_token=";// 此账号下的商户优惠券
    public static final String URL_COUPON_PRODUCT = HOST + "/service/app/v1/product/canBindCouponProduct?access_token=";// 优惠券绑定的商品列表
    public static final String URL_USER_COUPON_LIST = HOST + "/service/app/v1/account/getUserCouponList?access_token=";// 用户优惠券列表
    public static final String URL_USER_COUPON_DELETE = HOST + "/service/app/v1/account/batchRemoveUserCoupon?access_token=";// 删除用户优惠券
    public static final String URL_COUPON_CANGET_LIST = HOST + "/service/app/v1/account/showCouponCenterLimit?access_token=";// 展示可领取优惠券
    public static final String URL_COUPON_COMMON_LIST = HOST + "/service/app/v1/account/showCouponCenterAll?access_token=";//  其他界面优惠券展示
    public static final String URL_GET_COUPON = HOST + "/service/app/v1/account/userGetCoupon?access_token=";// 用户领取优惠券
    /**
     * The order coupon list is the one coupon constant under the order segment. It sits next to
     * the product-based list below, and the two are not interchangeable.
     */
    public static final String URL_ORDER_COUPON = HOST + "/service/app/v1/order/getOrderCheckCouponList?access_token=";// 订单可使用的优惠券列表
    public static final String URL_PRODUCT_COUPON = HOST + "/service/app/v1/product/canUseCouponList?access_token=";// 商品可使用的优惠券列表
    /**
     * 个人相关
     */
    public static final String URL_PERSON_INFO = HOST + "/service/app/v1/account/myInfo?access_token=";// 个人信息数据-我的

    /**
     * 商家版相关
     */
    public static final String URL_CLIENT_HOME = HOST + "/service/app/v1/bench/customerMainPage?access_token="; // 客户管理首页
    /**
     * The customer-management constants all use the bench segment. Tag add, batch add, delete,
     * manage and edit-finish are separate endpoints rather than one endpoint with a mode.
     */
    public static final String URL_CLIENT_TAG_LIST = HOST + "/service/app/v1/bench/customerTipsManager?access_token="; // 客户管理标签列表
    public static final String URL_CLIENT_TAG_DELETE = HOST + "/service/app/v1/bench/customerTipsRemove?access_token="; // 客户管理标签删除
    public static final String URL_CLIENT_TAG_ADD = HOST + "/service/app/v1/bench/customerTipsAdd?access_token="; // 客户管理标签添加
    public static final String URL_CLIENT_DETAIL_INFO = HOST + "/service/app/v1/bench/customerDetailInfo?access_token="; // 客户管理信息详情
    public static final String URL_CLIENT_DETAIL_INFO_SAVE = HOST + "/service/app/v1/bench/customerDetailInfoSave?access_token="; // 客户管理信息保存
    public static final String URL_CLIENT_TAG_BATCH_ADD = HOST + "/service/app/v1/bench/customerTipsBatchAdd?access_token="; // 客户标签历史标签添加
    public static final String URL_CLIENT_TAG_MANAGE = HOST + "/service/app/v1/bench/customerChooseTipsManager?access_token="; // 客户标签管理
    public static final String URL_CLIENT_TAG_MANAGE_FINISH = HOST + "/service/app/v1/bench/customerTipsEdit?access_token="; // 完成管理
    public static final String URL_CLIENT_FILTER_TAG = HOST + "/service/app/v1/bench/chooseCustomerCondition?access_token="; // 过滤标签列表
    public static final String URL_CLIENT_LIST = HOST + "/service/app/v1/bench/customerInfos?access_token="; // 客户列表数据

    /**
     * The invoice-management constants also use bench, not the account segment of the invoice
     * header constants above.
     */
    public static final String URL_FINANCE_INFO = HOST + "/service/app/v1/bench/invoiceMainPage?access_token="; // 发票管理详情信息
    public static final String URL_FINANCE_TIME_INFO = HOST + "/service/app/v1/bench/invoiceYearMonth?access_token="; // 获取发票时间范围

    /**
     * The recommend refresh uses the same advertise segment as the banner constant but, unlike it,
     * ends with the access_token suffix.
     */
    public static final String URL_HOME_RECOMMEND_REFRESH = HOST + "/service/app/v1/advertise/changeAdvertiseFromPool?access_token=";//刷新精彩推荐
    /**
     * 其他相关
     */
    public static final String URL_VERIFY_NUMBER =  HOST + "/service/app/v1/account/earlyBirdVerifyMobile?access_token=";//先锋注册——>检查手机号码，给出状态
    /**
     * The check and sign-up constants for this registration flow share the account segment and
     * differ only in their final segment.
     */
    public static final String URL_EARLYBIRD_ENTER =  HOST + "/service/app/v1/account/earlyBirdAccess?access_token=";//先锋注册——>报名

    //积分相关 //任务中心
    public static final String URL_TASK_COIN_INFO =  HOST + "/service/app/v1/taskcenter/integralMainAccount?access_token=";//任务中心界面->我的积分个人资产信息
    /**
     * Task-center constants share the taskcenter segment. Income history, spending history,
     * exchangeable list and exchange action are four separate paths.
     */
    public static final String URL_TASK_LIST =  HOST + "/service/app/v1/taskcenter/fetchTypeTaskList?access_token=";//任务中心界面->任务中心的任务列表
    public static final String URL_COIN_HISTOEY_LIST =  HOST + "/service/app/v1/taskcenter/integralIncome?access_token=";//任务中心个人中心->积分获取记录
    public static final String URL_COIN_PRODUCT =  HOST + "/service/app/v1/taskcenter/convertTypeTaskList?access_token=";//任务中心个人中心->积分兑换界->可兑换的商品列表
    public static final String URL_COIN_EXCHANGE_HISTORY =  HOST + "/service/app/v1/taskcenter/integralExpend?access_token=";//任务中心个人中心->积分兑换历史记录
    public static final String URL_EXCHANGE_COIN =  HOST + "/service/app/v1/taskcenter/convertUserTask?access_token=";//任务中心个人中心->积分兑换商品
    public static final String URL_POPUP_CLOSE =  HOST + "/service/app/v1/taskcenter/dontRemind?access_token=";//礼包任务->弹窗点击不在提醒.不在弹出礼包

    /**
     * 评价
     */
    public static final String URL_UPLOAD_EVALUATE = HOST + "/service/app/v1/comment/publishComment?access_token=";//评价提交
    /**
     * Evaluation constants use the comment segment. The merchant view of evaluations on the last
     * line of the group is a separate path from the buyer list.
     */
    public static final String URL_EVALUATE_LIST = HOST + "/service/app/v1/comment/getProductCommentList?access_token=";//商品评价列表
    public static final String URL_EVALUATE_DETAIL = HOST + "/service/app/v1/comment/getProductCommentDetailInfo?access_token=";//评价详情查看
    public static final String URL_EVALUATE_LIKE = HOST + "/service/app/v1/comment/giveLike?access_token=";//点赞功能
    public static final String URL_EVALUATE_REPLY = HOST + "/service/app/v1/comment/addDiscussComment?access_token=";//评论回复
    public static final String URL_REPLY_DELETE = HOST + "/service/app/v1/comment/deleteDiscussComment?access_token=";//回复删除
    public static final String URL_EVALUATE_LIST_SHOP = HOST + "/service/app/v1/comment/getMerchantProductCommentList?access_token=";//商家查看评价

    /**
     * 模糊搜索
     */
    public static final String URL_SEARCH_RELATED_WORD_ = HOST + "/service/app/v1/product/mindSearchWordList?access_token=";//搜索框模糊搜索
    /**
     * Of the three fuzzy-search constants, all use the product segment, including the two
     * business-area lookups.
     */
    public static final String URL_CITY_ASSOSIATE = HOST + "/service/app/v1/product/findCompanySearchCtiy?access_token=";//企服商圈的搜索城市模糊联想
    public static final String URL_ENTERPRISE_LIST = HOST + "/service/app/v1/product/findCompanyInfos?access_token=";//企服商圈的企业搜索

    /**
     *物流
     */
    public static final String URL_EXPRESS_LIST = HOST + "/service/app/v1/order/getKdCommonList?access_token=";//快递公司列表
    /**
     * Logistics constants use the order segment. Carrier lookup by tracking number and tracking
     * info by order number are separate endpoints.
     */
    public static final String URL_EXPRESS_BY_EXPRESSNUMBER =  HOST + "/service/app/v1/order/kdNumIdentification?access_token=";//根据快递单号识别快递公司
    public static final String URL_ORDER_EXPRESS_INFO =  HOST + "/service/app/v1/order/viewKdInfo?access_token=";//根据订单号查看物流信息
    public static final String URL_EXPRESS_MODIFY =  HOST + "/service/app/v1/order/kdInfoChange?access_token=";//快递信息修改

    /**
     * 属性相关
     */
    public static final String URL_ATTRIBUTE_UPDATE = HOST + "/service/app/v1/productMerchant/produtAttrChange?access_token=";// 更新属性
    public static final String URL_ATTRIBUTE_LIST = HOST + "/service/app/v1/productMerchant/produtAttrList?access_token=";// 属性列表
    /**
     * The attribute update and list constants use productMerchant, while the attribute-switch
     * price lookup uses the buyer product segment.
     */
    public static final String URL_PRODUCT_PRICE = HOST + "/service/app/v1/product/findProductInfoByAttrs?access_token=";// 产品属性切换

    /**
     * 代账接口
     */
    public static final String URL_YT_COMPANY_LIST = HOST + "/service/app/v1/yt/allCompanys?access_token=";// 所有代账公司集合
    /**
     * The constants from here to the self-service order pair use the yt segment.
     */
    public static final String URL_YT_COMPANY_DZ_MONTH = HOST + "/service/app/v1/yt/companyDzMonths?access_token="; // 公司小规模按月价格
    public static final String URL_YT_COMPANY_TAX_INFO = HOST + "/service/app/v1/yt/companyJiaoshuiInfo?access_token=";// 公司所需交税信息
    public static final String URL_SERVICE_STATE = HOST + "/service/app/v1/yt/companyServiceInfo?access_token="; // 服务状态数量
    public static final String URL_SERVICE_SCHEDULE = HOST + "/service/app/v1/yt/companyProgressInfo?access_token=";//获取公司进度列表
    public static final String URL_TAX_COMPANY = HOST + "/service/app/v1/yt/myInfo?access_token=";// 获取代账公司名称
    public static final String URL_YT_COMPANY_INFO = HOST + "/service/app/v1/yt/companyInfo?access_token=";// 获取公司信息
    public static final String URL_COMPANY_CERT_INFO = HOST + "/service/app/v1/yt/companyCertInfo?access_token=";// 公司证书信息
    public static final String URL_YT_SERVICE_INFO = HOST + "/service/app/v1/yt/companyServiceItems?access_token=";// 公司服务信息

    /**
     * The self-service check and submit order constants are yt paths, separate from
     * URL_CHECK_ORDER and URL_SUBMIT_ORDER under order.
     */
    public static final String URL_TAX_ORDER_CHECK = HOST + "/service/app/v1/yt/csCheckOrder?access_token="; // 自助检查订单
    public static final String URL_TAX_ORDER_SUBMIT = HOST + "/service/app/v1/yt/csSubmitOrder?access_token="; // 自助提交订单

    /**
     * 数据采集上传相关
     */
    public static final String URL_UPLOAD_DATA = HOST + "/service/app/v1/event/reportFrist/?access_token=";// 快速采集

    /**
     * 园区
     */
    public static final String URL_PARK_LIST = HOST + "/service/app/v1/park/parkListByPage?access_token=";// 园区列表
    /**
     * The park constants share the park segment; the province and city lookup here is separate
     * from URL_PROVINCE_LIST under account.
     */
    public static final String URL_AREA_LIST =HOST + "/service/app/v1/park/parkAddressArea?access_token=";// 获取园区省市区
    public static final String URL_PARK_DETAIL = HOST + "/service/app/v1/park/parkInfoDetails?access_token=";// 园区详情

    /**
     * APP升级
     */
    public static final String URL_APP_UPDATE_CHECK = HOST + "/service/app/v1/apk/apkNewUpload?access_token=";// 更新检查
    /**
     * Update check and download click both use the apk segment. Neither affects URL_NEW_APK, which
     * stays a fixed absolute address.
     */
    public static final String URL_APP_UPDATE_COUNT = HOST + "/service/app/v1/apk/clickApkDownload?access_token=";// 下载点击

    public static final String URL_LOGIN_CHECK = HOST + "/service/app/v1/account/checkLogin?access_token=";// 用户登录状态检查
    /**
     * The settings update and settings read are separate account paths, paired with the
     * login-state check above.
     */
    public static final String URL_UPDATE_USER_SETTING = HOST + "/service/app/v1/account/userSettingUpdate?access_token=";// 用户设置提交
    public static final String URL_USER_SETTING_INFO = HOST + "/service/app/v1/account/userSettingInfo?access_token=";// 账户设置信息查看
    public static final String URL_MATERIAL_LIST = HOST + "/service/app/v1/productMerchant/chooseSystemMaterials?access_token=";// 材质词库

    public static final String URL_RECHARGE_HOME = HOST + "/service/app/v1/points/balanceRechargePage?access_token=";// 充值界面信息
    /**
     * Recharge page info and card recharge both use the points segment.
     */
    public static final String URL_CARD_RECHARGE = HOST + "/service/app/v1/points/serialCardAddPoints?access_token=";// 水卡充值

    /**
     * 推广业务
     */
    public static final String URL_ADVERTISE_HOME = HOST + "/service/app/v1/popular/popularMainSetting?access_token=";// 推广主页信息
    /**
     * Promotion constants mostly use the popular segment. Plan, rank, switch, budget and amount
     * settings are separate endpoints.
     */
    public static final String URL_AD_PLAN_RESULT = HOST + "/service/app/v1/popular/popularPlanShow?access_token=";// 推广方案展示信息
    public static final String URL_AD_RANK = HOST + "/service/app/v1/popular/popularTopList?access_token=";// 推广排行
    public static final String URL_AD_STATE_SET = HOST + "/service/app/v1/popular/popularSwitchSetting?access_token=";// 推广开启状态设置
    public static final String URL_DAY_BUDGET = HOST + "/service/app/v1/popular/popularDayBudgetAmountSetting?access_token=";// 推广预算设置

    public static final String URL_BALANCE_STATE = HOST + "/service/app/v1/popular/popularAmountPage?access_token=";// 设置推广界面信息
    public static final String URL_POPU_BALANCE_SET = HOST + "/service/app/v1/popular/popularAmountSetting?access_token=";// 推广金额设置

    public static final String URL_POPU_BALANCE_BACK = HOST + "/service/app/v1/popular/popularAmountBack?access_token=";// 退出推广
    public static final String URL_AD_PLAN = HOST + "/service/app/v1/popular/popularPlanMainPage?access_token=";// 推广方案首页信息展示
    public static final String URL_AD_PLAN_SET = HOST + "/service/app/v1/popular/popularPlanSetting?access_token=";// 推广方案设置

    /**
     * This promotion plan product list uses productMerchant, although it sits in the promotion
     * group. The next constant returns to popular.
     */
    public static final String URL_AD_PLAN_PRODUCT = HOST + "/service/app/v1/productMerchant/popularPlanProductList?access_token=";// 推广方案对应的商品列表
    public static final String URL_AD_CREATE =HOST + "/service/app/v1/popular/clickMainPageSystemPlan?access_token=";// 根据商品信息新建推广方案

    /**
     * The progress list and like constants use order, alongside the upload, view and delete
     * progress constants in the order group.
     */
    public static final String URL_SCHEDULE_LIST =HOST + "/service/app/v1/order/viewProgressDetail?access_token=";// 进度列表
    public static final String URL_SCHEDULE_LIKE =HOST + "/service/app/v1/order/viewProgressPraise?access_token=";// 进度点赞

    /**
     * Naming-related constants use the qimingApp segment. Its province, city and district lookup
     * is a third path, distinct from the account and park lookups.
     */
    public static final String URL_CM_CITY =HOST + "/service/app/v1/qimingApp/findProvinceCityCountry?access_token=";// 起名省市区
    public static final String URL_CM_BUSINESS =HOST + "/service/app/v1/qimingApp/findBusinessIndustry?access_token=";// 起名行业
    public static final String URL_CM_RESULT =HOST + "/service/app/v1/qimingApp/hm?access_token=";// 起名结果列表
    public static final String URL_QM =HOST + "/service/app/v1/qimingApp/qm?access_token=";// 起名

    /**
     * The online upload uses its own online segment. The scope list and detail that follow return
     * to qimingApp.
     */
    public static final String URL_ONLINE_UPLOAD =HOST + "/service/app/v1/online/saveOnlineRecord?access_token=";// 线上客户上传
    public static final String URL_BUSINESS_SCOPE_LIST =HOST + "/service/app/v1/qimingApp/businessScopeList?access_token=";// 经营范围列表
    public static final String URL_BUSINESS_SCOPE_DETAIL =HOST + "/service/app/v1/qimingApp/businessScopeDetail?access_token=";// 经营范围详情

    public static final String URL_SCOPE_WORD =HOST + "/service/app/v1/qimingApp/businessScopeHotSearch?access_token=";// 经营范围搜索词条
    public static final String URL_SCOPE_PRODUCT =HOST + "/service/app/v1/qimingApp/businessScopeMainPageProducts?access_token="; // 根据经营范围获取商品列表

    public static final String URL_REGISTER_COMPANY =HOST + "/service/app/v1/qimingApp/zhuce?access_token="; // 注册公司
    /**
     * URL_CONTACT resolves to the projectGlobal global-settings path, the only constant using that
     * segment.
     */
    public static final String URL_CONTACT =HOST + "/service/app/v1/projectGlobal/globalSetting?access_token="; // 全局设置
    public static final String URL_FIND_CUSTOMER =HOST + "/service/app/v1/qimingApp/xkList?access_token="; // 寻客列表
    public static final String URL_CUSTOMER_DETAIL =HOST + "/service/app/v1/qimingApp/xkBusinessInfoDetail?access_token="; // 寻客详情

    /**
     * The four XK history constants pair a read with a delete for search history and for browse
     * history.
     */
    public static final String URL_FIND_HISTORY =HOST + "/service/app/v1/qimingApp/xkSearchHistory?access_token="; // 寻客搜索历史
    public static final String URL_DEL_XK_HISTORY =HOST + "/service/app/v1/qimingApp/xkHistoryDelete?access_token="; // 寻客历史删除
    public static final String URL_XK_BROWSER =HOST + "/service/app/v1/qimingApp/xkBrowseHistory?access_token="; // 寻客浏览历史
    public static final String URL_XK_DEL_BROWSER =HOST + "/service/app/v1/qimingApp/xkBrowseDelete?access_token="; // 寻客浏览删除

    /**
     * Looking up a phone number and uploading a look-up are separate qimingApp paths.
     */
    public static final String URL_XK_NUMBER =HOST + "/service/app/v1/qimingApp/xkLookPhone?access_token="; // 寻客查看电话
    public static final String URL_XK_UPLOAD =HOST + "/service/app/v1/qimingApp/xkUploadLookPhone?access_token="; // 寻客上传查看电话
    public static final String URL_XK_RECOMMEND_COMPANY =HOST + "/service/app/v1/qimingApp/xkRecommendList?access_token="; // 寻客推荐企业

    /**
     * The plzApp login and logout are separate from URL_USER_LOGIN and URL_EXIT_LOGIN. They share
     * no path segment with the account versions.
     */
    public static final String URL_PLZ_LOGIN =HOST + "/service/app/v1/plzApp/doLogin?access_token="; // 登录
    public static final String URL_PLZ_EXIT_LOGIN =HOST + "/service/app/v1/plzApp/loginOut?access_token="; // 退出登录
    public static final String URL_PLZ_ACCOUNT =HOST + "/service/app/v1/plzApp/accountInfo?access_token="; // 信息详情
    public static final String URL_PLZ_PASSWORD =HOST + "/service/app/v1/plzApp/modifyPwd?access_token="; // 密码修改

    /**
     * The plzApp customer list, remark, tag and tag-list constants are independent of the bench
     * customer-management constants above.
     */
    public static final String URL_PLZ_CLIENT_LIST =HOST + "/service/app/v1/plzApp/plzInfoList?access_token="; // 客户列表
    public static final String URL_PLZ_MANAGER_MARK =HOST + "/service/app/v1/plzApp/modifyUserRemark?access_token="; // 客户备注
    public static final String URL_PLZ_MANAGER_TAG =HOST + "/service/app/v1/plzApp/modifyUserTip?access_token="; // 客户标签
    public static final String URL_PLZ_CLIENT_TAG =HOST + "/service/app/v1/plzApp/userTipList?access_token="; // 客户标签列表

    public static final String URL_PLZ_CLIENT_RECORD =HOST + "/service/app/v1/plzApp/findQmRecordListByType?access_token="; // 用户起名录音
    public static final String URL_PLZ_UPLOAD_RECORD =HOST + "/service/app/v1/plzApp/uploadVoice?access_token="; // 上传录音

    /**
     * The recording list, upload and listen-count constants share the plzApp segment but have
     * different final segments.
     */
    public static final String URL_PLZ_RECORD_LIST =HOST + "/service/app/v1/plzApp/findVoiceListByPage?access_token="; // 录音列表
    public static final String URL_PLZ_USER =HOST + "/service/app/v1/plzApp/myInfo?access_token="; // 个人信息获取
    public static final String URL_PLZ_RECORD_COUNT =HOST + "/service/app/v1/plzApp/addListenTime?access_token="; // 听录音记录
    public static final String URL_PLZ_TOOL =HOST + "/service/app/v1/plzApp/helperProgressInfo?access_token="; // 执行进度查询

    /**
     * The helper state change and the helper info read are separate plzApp paths. Neither reads
     * the other's result.
     */
    public static final String URL_PLZ_TOOL_MANAGE =HOST + "/service/app/v1/plzApp/helperStateChange?access_token="; // 刷新打卡功能
    public static final String URL_PLZ_TOOL_STATE =HOST + "/service/app/v1/plzApp/helperInfo?access_token="; // 获取打卡状态
    public static final String URL_PLZ_QIANGDAN =HOST + "/service/app/v1/plzApp/scan?access_token="; // 抢单
    public static final String URL_PLZ_FX =HOST + "/service/app/v1/plzApp/anaz?access_token="; // 分析

    /**
     * Most company-registration constants use the zhucecompany segment. The exception is
     * URL_RES_COMPANY, which starts the application under order.
     */
    public static final String URL_RES_IS_EXIT =HOST + "/service/app/v1/zhucecompany/validateZcNoCompeteOrder?access_token="; // 校验是否存在未完成注册订单
    public static final String URL_RES_AGAIN =HOST + "/service/app/v1/zhucecompany/clickRegistration?access_token="; // 点击注册
    public static final String URL_RES_COMPANY_TYPE =HOST + "/service/app/v1/zhucecompany/findCompanyTypeList?access_token="; // 注册公司介绍类型列表

    public static final String URL_RES_PARK_ADDRESS =HOST + "/service/app/v1/zhucecompany/findCompanyZcAddressList?access_token="; // 注册园区列表
    public static final String URL_RES_DZ_LIST =HOST + "/service/app/v1/zhucecompany/findCompanyDljzList?access_token="; // 代理地址列表
    public static final String URL_RES_PRICE =HOST + "/service/app/v1/zhucecompany/findCompanyOrderPriceOrign?access_token="; // 注册公司服务价格
    /**
     * Applying to register is an order path, unlike the zhucecompany constants around it.
     */
    public static final String URL_RES_COMPANY =HOST + "/service/app/v1/order/startWriteZcInfo?access_token="; // 申请注册公司

    /**
     * Each save constant from here has a read counterpart further down. The names do not always
     * pair: URL_RES_JYFW reads back through URL_RES_FW_INFO and URL_RES_DZ through
     * URL_RES_JYDZ_INFO. URL_RES_DZ_LIST above is an unrelated list path.
     */
    public static final String URL_RES_ZB =HOST + "/service/app/v1/zhucecompany/saveCompanyZcRegcapital?access_token="; // 保存注册资本
    public static final String URL_RES_MC =HOST + "/service/app/v1/zhucecompany/saveCompanyName?access_token="; // 保存公司名称

    public static final String URL_RES_JYFW =HOST + "/service/app/v1/zhucecompany/saveCompanyBusinessScope?access_token="; // 保存经营范围
    public static final String URL_RES_DZ =HOST + "/service/app/v1/zhucecompany/saveCompanyBusinessAddress?access_token="; // 保存经营地址
    public static final String URL_RES_FR =HOST + "/service/app/v1/zhucecompany/saveCompanyLegal?access_token="; // 保存法人
    public static final String URL_RES_JS =HOST + "/service/app/v1/zhucecompany/saveCompanyJianshi?access_token="; // 保存监事
    public static final String URL_RES_GD =HOST + "/service/app/v1/zhucecompany/saveCompanyGudong?access_token="; // 保存股东
    /**
     * Shareholder saving, listing, deleting and detail are four paths. Unlike the other
     * registration fields, the shareholder read uses the GD_DETAIL name instead of an _INFO name.
     */
    public static final String URL_RES_GD_LIST =HOST + "/service/app/v1/zhucecompany/findCompanyGudongList?access_token="; //股东列表
    public static final String URL_RES_GD_DELETE =HOST + "/service/app/v1/zhucecompany/deleteCompanyGudong?access_token="; //删除股东
    public static final String URL_RES_GD_DETAIL =HOST + "/service/app/v1/zhucecompany/findCompanyGudongDetail?access_token="; //股东详情

    /**
     * The read constants mirror the save constants' paths, with find and Detail in place of save.
     */
    public static final String URL_RES_ZB_INFO =HOST + "/service/app/v1/zhucecompany/findCompanyZcRegcapitalDetail?access_token="; // 获取注册资本
    public static final String URL_RES_MC_INFO =HOST + "/service/app/v1/zhucecompany/findCompanyNameDetail?access_token="; // 获取公司名称

    public static final String URL_RES_FW_INFO =HOST + "/service/app/v1/zhucecompany/findCompanyBusinessScopeDetail?access_token="; // 获取经营范围
    public static final String URL_RES_FR_INFO =HOST + "/service/app/v1/zhucecompany/findCompanyLegalDetail?access_token="; // 获取法人
    public static final String URL_RES_JS_INFO =HOST + "/service/app/v1/zhucecompany/findCompanyJianshiDetail?access_token="; // 获取监事
    public static final String URL_RES_JYDZ_INFO =HOST + "/service/app/v1/zhucecompany/findCompanyBusinessAddressDetail?access_token="; // 获取经营地址

    public static final String URL_RES_JYFW_SEARCH =HOST + "/service/app/v1/zhucecompany/findBusinessScopeSearch?access_token="; // 经营范围搜索
    /**
     * The OCR, service-provider and nearby-shop constants are zhucecompany paths, not the
     * productMerchant shop paths used elsewhere.
     */
    public static final String URL_RES_CARD_SCAN =HOST + "/service/app/v1/zhucecompany/ocrScan?access_token="; // OCR扫描
    public static final String URL_RES_SAVE_SHOP =HOST + "/service/app/v1/zhucecompany/saveCompanyService?access_token="; // 保存服务商信息
    public static final String URL_RES_SHOP_TYPE =HOST + "/service/app/v1/zhucecompany/findCompanyServiceDetail?access_token="; // 获取服务商信息
    public static final String URL_RES_SHOP_LIST =HOST + "/service/app/v1/zhucecompany/nearestShopList?access_token="; // 获取附近服务商列表
    public static final String URL_RES_INFO =HOST + "/service/app/v1/zhucecompany/zcOrderInfoDetail?access_token="; // 获取注册详情
    /**
     * The registration detail and base-info reads are separate paths, and neither is the
     * application constant under order.
     */
    public static final String URL_RES_BASE_INFO =HOST + "/service/app/v1/zhucecompany/startUpdateZcInfo?access_token="; // 获取注册基本信息

    // 注销公司
    public static final String URL_ZX_COMPANY =HOST + "/service/app/v1/qimingApp/zhuxiao?access_token="; // 注销公司

    /**
     * The AQ constants use the yt segment, like the earlier YT constants.
     */
    public static final String URL_AQ_BIND_STATE_URL =HOST + "/service/app/v1/yt/aqAuditBind?access_token="; //  查看捆绑安全员
    public static final String URL_AQ_BIND_URL =HOST + "/service/app/v1/yt/aqAudit?access_token="; //  绑定解绑安全员
    public static final String URL_AQ_INFO_URL =HOST + "/service/app/v1/yt/aqAuditContentInfo?access_token="; //  认证信息
    public static final String URL_AQ_SY_URL =HOST + "/service/app/v1/yt/aqApplyUse?access_token="; //  超期使用
    public static final String URL_AQ_HOME_URL =HOST + "/service/app/v1/yt/aqMainPage?access_token="; //  服务信息首页

    public static final String URL_AQ_COMPANY_LIST =HOST + "/service/app/v1/yt/aqCompanyChange?access_token="; //  安全代账公司列表
    public static final String URL_AQ_SCHEDULE_LIST =HOST + "/service/app/v1/yt/aqProcessList?access_token="; //  安全代账进度列表
    /**
     * The progress top and detail constants are yt paths, separate from the order progress
     * constants.
     */
    public static final String URL_AQ_SCHEDULE_ZD =HOST + "/service/app/v1/yt/aqProcessTop?access_token="; //  安全代账进度置顶
    public static final String URL_SCHEDULE_DETAIL =HOST + "/service/app/v1/yt/aqProcessDetail?access_token="; //  安全代账进度详情

    public static final String URL_BG_FR_URL =HOST + "/service/app/v1/yt/aqYw?access_token="; //  安全代账业务
    /**
     * The business and business-info submit constants are separate yt paths.
     */
    public static final String URL_BG_INFO_URL =HOST + "/service/app/v1/yt/aqYwCommitInfo?access_token="; //  安全代账业务提交信息

    public static final String URL_AQ_ORDER_SUBMIT =HOST + "/service/app/v1/yt/aqGoPay?access_token="; //  提交订单
    /**
     * URL_AQ_ORDER_LIST and URL_AQ_ORDER_DETAIL end in the same segments as URL_ORDER_LIST and
     * URL_ORDER_DETAIL, but under yt instead of order. The two order lists are therefore different
     * endpoints.
     */
    public static final String URL_AQ_ORDER_LIST =HOST + "/service/app/v1/yt/getOrderList?access_token="; //  订单列表
    public static final String URL_AQ_ORDER_DETAIL =HOST + "/service/app/v1/yt/getOrderInfo?access_token="; //  订单详情
    public static final String URL_AQ_ORDER_CANCEL =HOST + "/service/app/v1/yt/cancelOrder?access_token="; //  取消订单
    public static final String URL_AQ_ORDER_MODIFY =HOST + "/service/app/v1/yt/orderYwInfoUpdate?access_token="; //  更新订单
    /**
     * This constant has no trailing description. Its path sits under yt, between the order update
     * and the give-up constants.
     */
    public static final String URL_AQ_ORDER_BG_INFO =HOST + "/service/app/v1/yt/aqYwInfo?access_token=";
    public static final String URL_AQ_ABANDON_AUTH =HOST + "/service/app/v1/yt/aqAuditGiveup?access_token="; //  安全代账放弃/发送认证
    /**
     * URL_BG sits among yt constants but its path uses the qimingApp segment.
     */
    public static final String URL_BG =HOST + "/service/app/v1/qimingApp/biangeng?access_token="; //  变更列表


    /**
     * The receipt list, receipt detail and contract list constants close the class and use the yt
     * segment.
     */
    public static final String URL_SJ_LIST =HOST + "/service/app/v1/yt/aqShoujuList?access_token="; //  收据列表
    public static final String URL_SJ_DETAIL =HOST + "/service/app/v1/yt/aqShoujuDetail?access_token="; //  收据详情
    public static final String URL_HT_LIST =HOST + "/service/app/v1/yt/aqHetongList?access_token="; //  合同列表

}
