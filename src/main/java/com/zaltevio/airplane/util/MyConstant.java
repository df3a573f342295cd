/*
 * Collects app-wide constants: intent and bundle keys, agreement titles, an endpoint on the
 * service base address, numeric identifiers, tab titles and the keys of a QQ group switch,
 * agreement URLs and a recommend switch.
 */
package com.zaltevio.airplane.util;

public interface MyConstant {
	String BASE_URL = "https://app.service.example/";

    String BEAN = "bean";
    String POSITION = "position";
    String TOP_POSITION = "top_position";
    String IS_AGREE = "agree";
    String YS_OR_XY = "ysorxy";
    String KEYWORD_URL = "url";
    String HREF_URL = "href";
    String XY = "用户协议";
    String YS = "隐私政策";
    String DYXY = "自动订阅协议";
    String FWXY = "会员服务协议";
	/**
	 * Built from BASE_URL, so a new base address changes this endpoint too.
	 */
	String systime = BASE_URL+"api/relationship/systime";

	String TYPE_ID = "type_id";

	String MY_DB_EDIT_CACHE = "cache";
	int FREE = 100;
	int VD1 = 3392;
	int VD2 = 3393;
	int VD3 = 3394;
	int VD4 = 3395;

	int VD_FREE = 3408;


	int JC_VIDEO = 0;

	String TOP_TITLE1 = "动物";
	String TOP_TITLE2 = "鲜花";
	String TOP_TITLE3 = "纸盒";
	String TOP_TITLE4 = "礼品";

	String QQ_QUN_KEY = "app.qq.group.switch";
	String WEB_XY_URL = "app.protocol.url";
	String WEB_YS_URL = "app.privacy.url";

	String APP_RECOMMEND_SWITCH = "app.recommend.switch";
}
