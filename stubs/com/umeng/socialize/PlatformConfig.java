// Stand-in for the UMeng share service's PlatformConfig (not served): the app keys of each platform; a platform without keys is not offered.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String> APP_IDS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        APP_IDS.put(SHARE_MEDIA.WEIXIN, appId);
        APP_IDS.put(SHARE_MEDIA.WEIXIN_CIRCLE, appId);
    }

    public static void setQQZone(String appId, String appKey) {
        APP_IDS.put(SHARE_MEDIA.QQ, appId);
        APP_IDS.put(SHARE_MEDIA.QZONE, appId);
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        return APP_IDS.containsKey(platform);
    }
}
