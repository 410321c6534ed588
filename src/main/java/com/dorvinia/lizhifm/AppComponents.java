package com.dorvinia.lizhifm;

import android.content.Context;

/**
 * The one singleton that holds every storage and service of the app. getInstance(),
 * getDataCenter() and getStorage() all return it.
 */
public final class AppComponents {

    private static AppComponents instance;

    public final Context appContext;

    private AppComponents(Context context) {
        appContext = context;
    }

    static void create(Context context) {
        instance = new AppComponents(context);
    }

    public static AppComponents getInstance() {
        return instance;
    }
}
