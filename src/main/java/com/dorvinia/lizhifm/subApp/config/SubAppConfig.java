/*
 * Reads sub-app configuration: two values come from string resources and one from session settings
 * with a fallback key.
 */
package com.dorvinia.lizhifm.subApp.config;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.StringUtils;

public final class SubAppConfig {
  
    public static final String getWeixinKey() {
        return AppContext.getContext().getString(R.string.sub_weixin_key);
    }
      
    public static int getAppId() {
        // Throws NumberFormatException if the resource text is not a plain integer.
        return Integer.parseInt(AppContext.getContext().getString(R.string.sub_app_id));
    }
    
    public static String getServerConfigValue() {
        String appKey = AppComponents.getSession().settings.getString(1011);
        // When key 1011 is empty by StringUtils.isEmpty, key 1009 is read instead, and if both are
        // empty the second result is returned unchanged.
        if (StringUtils.isEmpty(appKey)) {
            appKey = AppComponents.getSession().settings.getString(1009);
        }
        return appKey;
    }
}
