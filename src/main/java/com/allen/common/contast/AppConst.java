/*
 * Holds app-wide constants: the API base address, web page addresses for the agreement, privacy
 * and help pages, an image host with a fixed image query suffix, an SMS timing value, and two
 * shared mutable lists.
 */
package com.allen.common.contast;

import cn.jpush.im.android.api.model.Message;

import java.util.ArrayList;
import java.util.List;

public class AppConst {

    private static String BASE_URL = "https://api.app.example/";
    private static String TEST_BASE_URL = "https://abc.app.example/";

    /**
     * The app.base.url system property, when set, overrides BASE_URL, so the API host can be
     * switched without editing this class.
     */
    public static String getBaseUrl() {
        return System.getProperty("app.base.url", BASE_URL);
    }


    public static final String APP_ID ="YOUR_WECHAT_APP_ID";

    public static final String IMAGE_URL = "http://image.app.example/";
    public static final String IMAGE_SMALL_PARAM = "?imageView2/1/w/150/h/150/interlace/0/q/100";
    public static final int SMS_TIME = 60;
    //用户协议
    public static final String AGREEMENT_URL = "https://web.app.example/web/company/agreement/index";
    //隐私政策
    public static final String PRIVACY_URL = "https://web.app.example/web/company/privacy/index";
    //工行隐私政策
    public static final String PRIVACY_ICBC_SERVICE = "https://web.app.example/web/exam/icbc_person_service";
    public static final String PRIVACY_ICBC_CUSTOMER = "https://web.app.example/web/exam/icbc_service";
    //订单帮助
    public static final String ORDER_HELP_URL = "https://api.app.example/rule/recommend.html";

    public static final String BASE_URL_WORK = "https://web.app.example";

    /**
     * These static lists are shared by every caller in the process. Any change made through one
     * reference is seen everywhere until it is cleared.
     */
    public static List<String> forAddFriend = new ArrayList<>();
    public static List<Message> forwardMsg = new ArrayList<>();//转发


}
