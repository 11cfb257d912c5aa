/*
 * Holds the app's shared constants: request codes for startActivityForResult, key strings, action
 * names, and int codes for roles, recharge and payment types, order buttons and other choices,
 * plus two date formatters. The nested classes only group the values. The formatters are the only
 * objects here that keep internal state while they work.
 */
package com.cydefen.gaomi.base;

import java.text.SimpleDateFormat;

public class Const {
    public static final String ADD_IMAGE_PATH = "file:///android_asset/ic_add.png";
    /**
     * onActivityResult tells requests apart only by value, so a screen that starts two requests
     * needs distinct codes.
     */
    public static final int PHOTO_REQUEST_CODE = 100;
    public static final int WORD_REQUEST_CODE = 104;
    public static final int VIDEO_REQUEST_CODE = 105;

    public static final int DEAFULT_SELECTED_COUNT = 9;
    public static final int CHOOSADDRESS=555;//选取收货地址
    public static final int SELECTDELIVER=666;//选取配送方式
    /**
     * startActivityForResultCode
     */
    public static final int REQUEST_CODE = 212;

    /**
     * SharePreference key
     */
    public static class SharePreferenceKey {
        /**
         * Data saved under one of these strings can only be read back with the same text, so
         * changing a string loses access to values already saved.
         */
        public static final String TOKEN = "token";
        public static final String USER = "user";
        public static final String LOGIN_STATE = "isLogin";
    }

    /**
     * Lookup strings are compared exactly and case-sensitively, so PRODUCT_CODE and SPEC_VALUE in
     * upper case differ from lower-case keys with the same words.
     */
    public static class KEY {
        public static final String CITY = "city";
        public static final String KEYWORDS = "keywords";
        public static final String IS_FIRST_IN = "is_first_in";
        public static final String KEYS = "keys";
        public static final String ORDER_ID = "order_id";
        public static final String PARTNER_ID = "partner_id";
        public static final String PARTNER_NAME = "partner_name";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String USER_PHONE = "user_phone";
        public static final String ORDER_CODE="order_code";
        public static final String ORDER_DETAIL="order_detail";
        public static final String PASSWORD = "password";
        public static final String PAY_SUCCESS = "pay_success";
        public static final String PROD_CODE = "prod_code";
        public static final String PROD_URL="prod_url";
        public static final String PHONE = "phone";
        public static final String PRODUCT_CODE="PRODUCT_CODE";
        public static final String SPEC_VALUE="SPEC_VALUE";

    }

    /**
     * Action strings match by exact text, so sender and receiver must use the same constant.
     */
    public static class ACTION {
        public static final String ACTION_REFRESH = "ACTION_REFRESH";
        public static final String ACTION_START = "ACTION_START";
    }

    /**
     * Request codes passed through a support FragmentActivity must fit in the low 16 bits, which
     * every int here does; the two String constants mixed in are not request codes.
     */
    public static class REQUEST {

        public static final int REQUEST_FOR_SCAN_QRCODE = 21;

        public static final String MINE_QRCODE_FROM_HOME = "mineQrcodeFromHomePage";

        public static final String BUSINESS_RECV_FROM_HOME = "isRecvFromHomePage";

        /**
         * 初始化用户(更新用户类型和分管理ID)
         */
        public static final int REQUEST_FOR_INITUSER = 16;

        /**
         * 充值
         */
        public static final int REQUEST_FOR_RECHARGE = 17;

        public static final int REQUEST_FOR_FORGET_LOGIN_PWD = 35;

        /**
         * 注册请求Code
         */
        public static final int REQUEST_FOR_REGIST = 4;

        /**
         * 登录请求Code
         */
        public static final int REQUEST_FOR_LOGIN = 5;

        /**
         * 增加或编辑地址请求Code
         */
        public static final int REQUEST_FOR_ADDOREDIT_ADDRESS = 6;

        /**
         * 增加银行卡
         */
        public static final int REQUEST_FOR_ADDBANKCARD = 7;

        /**
         * 选择银行卡
         */
        public static final int REQUEST_FOR_CHOOSEBANKCARD = 8;

        /**
         * 从选择商品中选择地址
         */
        public static final int REQUEST_FOR_ADDRESS = 9;

        public static final int REQUEST_FOR_TAKE_FROM_CAMERA = 2;

        public static final int REQUEST_FOR_TAKE_FROM_ALBUM = 3;

        public static final int REQUEST_FOR_MODIFY_USER_MSG = 23;

        public static final int REQUEST_FOR_SHOPPINGCAR_ORDER_DETAIL = 22;

        /**
         * 申请成为分销商
         */
        public static final int REQUEST_FOR_AGENT_APPLY = 17;

        /**
         * 申请加盟特权商家
         */
        public static final int REQUEST_FOR_BUSINESS_APPLY = 19;

        /**
         * 申请加盟大使(创客)
         */
        public static final int REQUEST_FOR_CREATOR_APPLY = 20;

        //选择地址栏
        public static final int REQUEST_FOR_CHOOSE_ADDRESS = 33;

        public static final int REQUEST_FOR_CLUB_APPLY = 18;

        public static final int REQUEST_FOR_BUSINESS_ENTER = 18;

        //选择范围
        public static final int REQUEST_FOR_LOCATION = 34;

        //选择收获地址
        public static final int REQUEST_FOR_RECV_PROD=36;


        public static final int REQUEST_FOR_ACTIVE_MEMBER = 24;

        public static final int REQUEST_FOR_ACTIVE_BUSINESS = 25;

        public static final int REQUEST_FOR_ACTIVE_ClUB = 32;

        public static final int CALL_PHONE = 37;

        public static final int REQUEST_FOR_RED_WRITE = 38;

        public static final int REQUEST_FOR_CHOOSE_SECOND_ADDRESS = 36;
    }


    //角色类型
    public static class ROLE {
        /**
         * 非特殊角色
         */
        public static final int MEMBER = 0;
        /**
         * 特权商家
         */
        public static final int BUSINESS = 1;

        /**
         * 分管理团队
         */
        public static final int CLUB = 2;

        /**
         * 分管理经理人
         */
        public static final int AGENT = 3;


        /**
         * 创客
         */
        public static final int CREATOR = 4;
    }

    //充值类型
    public static class RECHARGETYPE {
        /**
         * 钱包里的收益值充值钱包余额
         */
        public static final int PROFIT_REST = 1;
        /**
         * 用余额去充其他账户话费、油卡等
         */
        public static final int PHONE = 6;

        /**
         * 余额充值余额
         */
        public static final int REST = 7;
    }

    /**
     * 支付类型
     */
    public static class PAY {
        /**
         * Payment-type codes in 1 to 5, compared as plain ints.
         */
        public static final int ALIPAY = 1;
        public static final int WX = 2;
        public static final int PROFITREST = 3;
        public static final int REST = 4;

        /**
         * These are the same id and secret strings that App.onCreate registers with
         * PlatformConfig, and the QQ pair below matches its setQQZone call, so the two places must
         * change together.
         */
        public static final String WX_APP_ID = "YOUR_WX_APP_ID";
        public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

        public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
        public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
        public static final int REWARD = 4;
        public static final int BANKCARD = 5;
    }

    /**
     * 一般类型
     */
    public static class NORMAL {
        public static final int ADD = 1;
        public static final int EDIT = 2;
        public static final int DELETE_ORDER = 3;
        public static final int CONFIRM_WITHDRAW = 6;
        public static final int CONFIRM_ORDER = 7;
        public static final int DEFAULT_ADDRESS = 12;
        public static final int DELETE_ADDRESS = 11;


        //流水类型
        public static final int TYPE_IN = 1;
        public static final int TYPE_OUT = 0;
        public static final int TYPE_PAYPWD = 1;
        public static final int TYPE_LOGINPWD = 2;
        public static final int TYPE_COLLECT = 4;
        public static final int TYPE_PROD = 5;


        /**
         * 256 and 257 lie above every other value in NORMAL except 1001, so a buy or cart value
         * never equals one of the small codes.
         */
        public static final int TYPE_BUY = 256;
        public static final int TYPE_SHOPPINGCAR = 257;

        /**
         * 1001 is higher than every other value in NORMAL, so this label cannot collide with them.
         */
        public static final int CHOOSE_FILE_LABEL = 1001;
    }

    /**
     * 订单按钮的
     */
    public static class TYPE {
        /**
         * Order-button action codes 1 to 6, one per button kind.
         */
        public static final int TYPE_REMIND = 1;
        public static final int TYPE_CONFIRM = 2;
        public static final int TYPE_CANCEL = 3;
        public static final int TYPE_KEFU = 4;
        public static final int TYPE_REFUND = 5;
        public static final int TYPE_CANCEL_REFUND = 6;

    }

    public static class FORMATER {
        /**
         * SimpleDateFormat keeps working state in the instance, so two threads must not use these
         * shared formatters at once. Both use the default locale and time zone that are in effect
         * when the class loads.
         */
        public static final SimpleDateFormat DATETIME_FORMATE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        /**
         * DATETIME_FORMATE gives 19 characters with a 24-hour clock, and DATE_FORMATE gives the
         * first 10 of those characters.
         */
        public static final SimpleDateFormat DATE_FORMATE = new SimpleDateFormat("yyyy-MM-dd");
    }

    public static final int VERSION = 8;

}
