/*
 * Holds the ARouter route strings for activity pages, grouped by feature module in static nested
 * classes. Each path is the module's private prefix plus a page segment, so the first segment acts
 * as ARouter's default group. Every value is a compile-time constant, so callers such as
 * PushMessageReceiver get the string inlined; after a change, those callers must be recompiled.
 * The string that the target activity registers must match the constant character for character.
 */
package com.allen.common.router;

/***************************ARouter navigation path***************************************/
public class RouterActivityPath {
    /**
     * 首页main
     */
    public static class Main {
        /**
         * Shared prefix for this group. Changing it moves every page below to a new ARouter group.
         */
        private static final String MAIN = "/main";

        /**
         * Resolves to "/main/Splash": the prefix plus one segment, which is the two-level form
         * ARouter expects.
         */
        public static final String PAGER_SPLASH = MAIN + "/Splash";
        /**
         * PushMessageReceiver uses this as its fallback target for most notification taps.
         */
        public static final String PAGER_MAIN = MAIN + "/Main";
        /**
         * PushMessageReceiver opens this page with the URL under the key "mUrl".
         */
        public static final String PAGER_WEB = MAIN + "/WebView";
        public static final String PAGER_IMAGE = MAIN + "/Image";
        public static final String PAGER_VIDEO = MAIN + "/Video";

        public static final String PAGER_MESSAGE = MAIN + "/Message";

        /**
         * Opened from a push with a serializable PushMsg under the key "msg".
         */
        public static final String PAGER_MESSAGE_DETAIL = MAIN + "/MessageDetail";


    }

    /**
     * 通讯录模块
     */
    public static class Im {
        /**
         * Prefix for chat and contact pages, all in the "/im" group.
         */
        private static final String IM = "/im";

        /**
         * 消息聊天界面
         */
        public static final String PAGER_CHAT = IM + "/chat";
        /**
         * Resolves to "/im/addFriend"; the segment's case must match the target's registered path
         * exactly.
         */
        public static final String PAGER_ADD = IM + "/addFriend";
        public static final String PAGER_FORWARD = IM + "/Forward";
        public static final String PAGER_LOCATION = IM + "/location";
        public static final String PAGER_NOTIFICATION = IM + "/Notification";
        public static final String PAGER_FILE = IM + "/File";
        public static final String PAGER_SEARCH = IM + "/Search";
        public static final String PAGER_SEARCH_MSG = IM + "/SearchMsg";
        public static final String PAGER_BLACK = IM + "/Black";
        public static final String PAGER_PASSBOX = IM + "/PassBox";
        public static final String PAGER_SELECT = IM + "/Select";

        /**
         * 群聊主详情
         */
        public static final String PAGER_GROUP_DETAIL = IM + "/groupDetail";
        /**
         * 群聊天列表
         */
        public static final String PAGER_GROUP_LIST = IM + "/groupList";
    }

    /**
     * Prefix for shopping pages in the "/store" group.
     */
    public static class Store {
        private static final String STORE = "/store";
        public static final String PAGER_MINI_APP = STORE + "/miniApp";
        /**
         * "/store/goodDetail" receives a serialized GoodInfo under "couponBean" from the push
         * receiver.
         */
        public static final String PAGER_GOOD_DETAIL = STORE + "/goodDetail";
        public static final String PAGER_GOOD_SEARCH = STORE + "/goodSearch";
        public static final String PAGER_GOOD_SHARE = STORE + "/goodShare";
        public static final String PAGER_GOOD = STORE + "/good";
        public static final String PAGER_FAVOURITE = STORE + "/Favorite";
        public static final String PAGER_NEW_ORDER = STORE + "/newOrder";
        public static final String PAGER_NEW_TEAM_ORDER = STORE + "/newTeamOrder";
    }

    /**
     * The private field shares the nested class's name, yet the expression below still reads the
     * string field.
     */
    public static class Voip {
        private static final String Voip = "/voip";
        /**
         * Resolves to "/voip/multiCall".
         */
        public static final String PAGER_MULTI_CALL = Voip + "/multiCall";
    }

    /**
     * 我的模块，包含用户资料、简单设置
     */
    public static class Mine {
        /**
         * Prefix for account and settings pages. All pages below share the "/mine" group.
         */
        private static final String MINE = "/mine";

        public static final String PAGER_SETTING = MINE + "/Setting";
        public static final String PAGER_ABOUT = MINE + "/About";

        /**
         * Resolves to "/mine/MyInfo"; the constant's name and its page segment differ.
         */
        public static final String PAGER_MINE = MINE + "/MyInfo";
        public static final String PAGER_EDIT = MINE + "/MyEdit";
        public static final String PAGER_LOGIN = MINE + "/Login";
        public static final String PAGER_LOGIN_SMS = MINE + "/LoginSms";
        public static final String PAGER_REGISTER = MINE + "/Register";
        public static final String PAGER_CHANGE = MINE + "/Change";
        public static final String PAGER_FORGOT = MINE + "/Forgot";
        public static final String PAGER_FRIEND = MINE + "/Friend";
        public static final String PAGER_PRIVATE = MINE + "/Private";
        public static final String PAGER_TEXT = MINE + "/TextSize";
        //我的 等级
        public static final String PAGER_INTEGRAL = MINE + "/Integral";
        //邀请好友页面
        public static final String PAGER_INVITE = MINE + "/Invite";
        //邀请记录
        public static final String PAGER_INVITE_DETAIL = MINE + "/InviteDetail";
        //分享
        public static final String PAGER_SHARE = MINE + "/Share";
        //修改头像
        public static final String PAGER_CAMERA = MINE + "/Camera";
        //我的二维码
        public static final String PAGER_QR = MINE + "/QrCode";
        //消息免打扰界面
        public static final String PAGER_DISTURB = MINE + "/Disturb";
        //获取正式会员界面
        public static final String PAGER_VIP = MINE + "/OpenVip";
        //我要投诉 界面
        public static final String PAGER_COMPLAINT = MINE + "/Complaint";
        //提交注销保留期
        public static final String PAGER_DELETE = MINE + "/delete";
        //管理员界面
        public static final String PAGER_ADMIN = MINE + "/Admin";
        //开通体验账号界面
        public static final String PAGER_TRAIL = MINE + "/OpenTrail";
        //交易明细 界面
        public static final String PAGER_TRADE = MINE + "/TradeDetail";
        //更新界面
        public static final String PAGER_UPDATE = MINE + "/Update";
        //我的支付宝
        public static final String PAGER_ALIPAY = MINE + "/AliPay";
        //添加支付宝
        public static final String PAGER_ADD_ALIPAY = MINE + "/AddAliPay";
        //兑换现金界面
        public static final String PAGER_BALANCE = MINE + "/Balance";
        //使用CDkey界面
        public static final String PAGER_CDKEY = MINE + "/cdKey";
    }

    /**
     * 朋友圈
     */
    public static class Moment {
        /**
         * Prefix for the circle-feed pages in the "/moment" group.
         */
        private static final String Moment = "/moment";

        public static final String PAGER_PUBLISH = Moment + "/publish";
        public static final String PAGER_CIRCLE = Moment + "/Circle";
        public static final String PAGER_MY_CIRCLE = Moment + "/MyCircle";
        /**
         * "/moment/Location" differs from Im.PAGER_LOCATION ("/im/location") in both group and
         * case, so the two never clash.
         */
        public static final String PAGER_LOCATION = Moment + "/Location";
    }

    /**
     * Prefix for the "/phone" group.
     */
    public static class Phone {
        private static final String PHONE = "/phone";

        /**
         * "/phone/Search" is distinct from Im.PAGER_SEARCH ("/im/Search") because the groups
         * differ.
         */
        public static final String PAGER_SEARCH = PHONE + "/Search";
        public static final String PAGER_BACK = PHONE + "/back";
        public static final String PAGER_ADD = PHONE + "/add";
        public static final String PAGER_DETAIL = PHONE + "/detail";
        public static final String PAGER_RECORD_LIST = PHONE + "/recordList";
        public static final String PAGER_RECOVERY = PHONE + "/recovery";
    }

    /**
     * Uses the "/wallet" prefix, which RouterFragmentPath.Wallet also uses, so activity and
     * fragment routes here share one ARouter group.
     */
    public static class Wallet {
        private static final String Wallet = "/wallet";

        /**
         * Resolves to "/wallet/eoldWallet"; the segment must match the registered string as
         * written.
         */
        public static final String PAGER_OLD_WALLET = Wallet + "/eoldWallet";
        public static final String PAGER_OPEN_WALLET = Wallet + "/eOpenWallet";
        public static final String PAGER_UPLOAD_IMAGE = Wallet + "/eUploadImage";
        public static final String PAGER_SEND_SMS = Wallet + "/eSendSms";
        /**
         * "/wallet/eWallet" does not collide with the fragment route "/wallet/home" in the same
         * group.
         */
        public static final String PAGER_WALLET = Wallet + "/eWallet";
        public static final String PAGER_WALLET_INFO = Wallet + "/eWalletInfo";
        public static final String PAGER_WALLET_CHARGE = Wallet + "/eWalletCharge";
        public static final String PAGER_WALLET_MORE = Wallet + "/eWalletMore";
        public static final String PAGER_WALLET_WITHDRAW = Wallet + "/eWalletWithDraw";
    }

    /**
     * The prefix is "/Work" with a capital W, so every path below starts with it, for example
     * "/Work/web".
     */
    public static class Work {
        private static final String Work = "/Work";

        public static final String WORK_WEB = Work + "/web";
        public static final String WORK_LIST = Work + "/workList";
        public static final String WORK_FILTER = Work + "/workFilter";
        public static final String WORK_SIGN = Work + "/sign";
        public static final String WORK_DETAIL = Work + "/workDetail";
        public static final String WORK_APPLY = Work + "/workApply";
        public static final String WORK_COMPANY = Work + "/workCompany";
        public static final String WORK_ADD_COMPANY = Work + "/workAddCompany";
        /**
         * This constant's name starts with COMPANY, but the path still sits in the "/Work" group:
         * "/Work/companyBind".
         */
        public static final String COMPANY_BIND = Work + "/companyBind";
        public static final String WORK_EXAM = Work + "/Exam";
        public static final String WORK_VIDEO_EXAM = Work + "/videoExam";
        public static final String WORK_VIDEO_VIEW = Work + "/videoView";
        public static final String COMPANY_INCOME = Work + "/companyIncome";

    }
}
