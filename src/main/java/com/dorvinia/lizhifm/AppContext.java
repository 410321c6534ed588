/*
 * Application subclass that, at process start, stores itself as the static context, makes the
 * main-thread handler and then builds AppComponents.
 */
package com.dorvinia.lizhifm;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The Application: holds the app context and the main-thread handler, and builds AppComponents.
 */
public class AppContext extends Application {

    public static Handler mainHandler;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mainHandler = new Handler(Looper.getMainLooper());
        // Last, because the AppComponents constructor calls getPreferencesName, which needs
        // context to be set.
        AppComponents.create(this);
    }

    public static Context getContext() {
        return context;
    }

    /** The one SharedPreferences file the app uses. */
    public static String getPreferencesName() {
        return context.getPackageName() + "_preferences";
    }
}
