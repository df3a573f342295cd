/*
 * Gathers compile-time string constants in three groups: server endpoints, each formed by
 * appending an "api/..." path to BASE_URL; short key names whose values mostly repeat the
 * identifier; and ad and payment flag values.
 */
package com.zaltevio.airplane.util;

public class SfConstants {

    /**
     * Ends with a slash so each endpoint such as BASE_URL + "api/login" joins with exactly one
     * slash; because these are compile-time constants, Java inlines them into the classes that
     * read them, so changing this value means recompiling those classes too.
     */
    public static final String BASE_URL                     = "https://api.sample.example:8088/";

    //拉取app最新信息配置
    public static final String config                       = BASE_URL + "api/config/list";
    //登陆
    public static final String login                        = BASE_URL + "api/login";

    //登陆成功之后，获取用户信息是否存在
    public static final String user_info                    = BASE_URL + "api/user/get";
    //商品信息
    public static final String product_info                 = BASE_URL + "api/product/list";

    //添加订单信息
    public static final String orderInfo                    = BASE_URL + "api/order/add";

    //添加反馈
    public static final String feedbackAdd                  = BASE_URL + "api/feedback/add";

    //获取反馈
    public static final String get_feedback_list            = BASE_URL + "api/feedback/get";

    //添加设备
    public static final String deviceAdd                    = BASE_URL + "api/device/add";

    //这个看下是否首次启动
    public static final String appFirstStart                = "appFirstStart";

    //登陆使用
    public static final String LOGIN_TOKEN                  = "login_token";
    /**
     * From here down, most key values match the field name or its snake_case form, e.g. USER_NAME
     * holds "user_name".
     */
    public static final String USER_TYPE                    = "user_type";
    public static final String USER_DATA_UPDATE             = "user_data_update";
    public static final String USER_AVATAR                  = "user_avatar";
    public static final String sourceUrl                    = "sourceUrl";
    public static final String coverImage                   = "coverImage";
    public static final String sourceTitle                  = "sourceTitle";
    public static final String sourceViews                  = "sourceViews";
    public static final String sourceId                     = "sourceId";
    public static final String sourceItemId                 = "sourceItemId";
    public static final String sourceItemName               = "sourceItemName";
    /**
     * The stored text is "sourceDesc", not "sourceItemDesc", so any code matching on the raw
     * string must use "sourceDesc".
     */
    public static final String sourceItemDesc               = "sourceDesc";
    public static final String sourceKeywords               = "sourceKeywords";
    public static final String sourceDuration               = "sourceDuration";
    public static final String USER_NAME                    = "user_name";
    public static final String EXPIRES_DATE                 = "expires_date";
    //使用csj的聚合广告类型标记
    public static final String appAdTypeFlag                = "csjad";
    //appAdSwitch 改成-1表示不使用广告也不使用支付开关，
    //appAdSwitch 改成0表示使用广告也使用支付开关，
    //appAdSwitch 改成1表示只使用广告关闭支付开关，
    public static final String appPayTypeFlag              = "-1";
    /**
     * Both flags are Strings holding "-1", so checks against the -1/0/1 scheme above have to
     * compare text, e.g. "-1".equals(flag), not numbers.
     */
    public static final String appAdSwitchFlag              = "-1";
    //点击来源广告
    public static final String adFlag = "adFlag";
    /**
     * Holds the literal "fromType"; like adFlag, it is a name string, not a flag value.
     */
    public static final String fromType = "fromType";



    //获取聚合/或者自己等广告关键字坑位
    public static final String AD_CODE_LIST                 = BASE_URL + "api/ad/codeList";
    //获取书籍dat数据
    public static final String DAT_ASSETS_PATH              = "book.dat";


    //获取子视频数据
    public static final String videoData                    = BASE_URL + "api/video/list";
    //视频扩展数据
    public static final String videoExtData                 = BASE_URL + "api/video/ext";

    //验证优惠券
    public static final String check_coupon = BASE_URL + "api/coupon/check";

    //校验手机号
    public static final String check_mobile = BASE_URL + "api/order/checkMobile";

    //订单验证
    public static final String order_notify = BASE_URL + "api/order/notify";



}
