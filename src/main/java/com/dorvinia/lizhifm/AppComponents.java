/*
 * Builds, once, every process-wide service and storage, and hands the same instance out through
 * many static getters. AppContext.onCreate calls create, which runs the constructor. The
 * constructor records the context, sets AppPaths.rootDir, opens one Database that all table
 * storages share, and builds the config storage and the session on the one preferences file. The
 * notification center, network center, scene queue and player are built by field initializers, and
 * the worker handler only on the first getWorker. Every getter reads the static instance, so none
 * may run before create; getters that return the same object are aliases.
 */
package com.dorvinia.lizhifm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.dorvinia.lizhifm.audioengine.player.PlayerService;
import com.dorvinia.lizhifm.network.NetSceneQueue;
import com.dorvinia.lizhifm.network.NetworkCenter;
import com.dorvinia.lizhifm.notification.NotificationCenter;
import com.dorvinia.lizhifm.util.storage.AlbumStorage;
import com.dorvinia.lizhifm.util.storage.CollectProgramStorage;
import com.dorvinia.lizhifm.util.storage.ConfigStorage;
import com.dorvinia.lizhifm.util.storage.Database;
import com.dorvinia.lizhifm.util.storage.DownloadStorage;
import com.dorvinia.lizhifm.util.storage.DraftStorage;
import com.dorvinia.lizhifm.util.storage.JockeyStorage;
import com.dorvinia.lizhifm.util.storage.NearbyRadioStorage;
import com.dorvinia.lizhifm.util.storage.OpRecordStorage;
import com.dorvinia.lizhifm.util.storage.RadioStorage;
import com.dorvinia.lizhifm.util.storage.SnsStorage;
import com.dorvinia.lizhifm.util.storage.SnsUserStorage;
import com.dorvinia.lizhifm.util.storage.UserSession;
import com.dorvinia.lizhifm.util.storage.UserStorage;

import java.io.File;

/**
 * The one singleton that holds every storage and service of the app. getInstance(),
 * getDataCenter() and getStorage() all return it.
 */
public final class AppComponents {

    /**
     * Null until create runs; every getter that reaches through it fails before that.
     */
    private static AppComponents instance;

    /**
     * Set by the constructor; getCacheDirectory reads it, so that getter also needs create first.
     */
    public static Context appContext;

    // Data layer: the database, the session, the config and the storages.
    /** The user's points; nothing grants new ones yet. */
    public static int currentPoint = 0;
    public final Database database;
    public final ConfigStorage configStorage;
    public final UserSession session;
    public final UserSession userSession;
    public final RadioStorage radioStorage;
    public final UserStorage userStorage;
    public final JockeyStorage jockeyStorage;
    public final NearbyRadioStorage nearbyRadioStorage;
    public final CollectProgramStorage collectProgramStorage;
    public final DownloadStorage downloadStorage;
    public final DraftStorage draftStorage;
    public final AlbumStorage albumStorage;
    public final SnsStorage snsStorage;
    public final SnsUserStorage snsUserStorage;
    public final OpRecordStorage opRecordStorage;
    /**
     * Field initializers run before the constructor body. So while these are built on the first
     * create, appContext and AppPaths.rootDir are not yet set.
     */
    private final NotificationCenter notificationCenter = new NotificationCenter();
    /**
     * Null until the first getWorker, which creates it under the class lock.
     */
    private Handler worker;
    // Network: the work looper with the dispatcher, and the one scene queue.
    private final NetworkCenter networkCenter = new NetworkCenter();
    private final NetSceneQueue sceneQueue = new NetSceneQueue();
    private final PlayerService player = new PlayerService();

    private AppComponents(Context context) {
        appContext = context;
        // Must run before anything builds a path from rootDir; the trailing separator lets callers
        // append a file name directly.
        AppPaths.rootDir = context.getExternalFilesDir(null) + File.separator;
        // getPreferencesName reads AppContext's static context, which AppContext.onCreate sets
        // before calling create.
        SharedPreferences preferences = context.getSharedPreferences(AppContext.getPreferencesName(), 0);
        // This one Database is passed to every table storage below, so they all read and write
        // through the same object.
        database = new Database(context);
        configStorage = new ConfigStorage(preferences, "config_");
        // The session gets the same preferences and the config storage, so configStorage must be
        // built first.
        session = new UserSession(preferences, configStorage);
        userSession = session;
        radioStorage = new RadioStorage(database);
        userStorage = new UserStorage(database);
        jockeyStorage = new JockeyStorage(database);
        nearbyRadioStorage = new NearbyRadioStorage(database);
        collectProgramStorage = new CollectProgramStorage(database);
        downloadStorage = new DownloadStorage(database);
        draftStorage = new DraftStorage(database);
        albumStorage = new AlbumStorage(database);
        snsStorage = new SnsStorage(database);
        snsUserStorage = new SnsUserStorage(database);
        // Unlike the others, op records take the internal files folder path with a trailing
        // separator, not the database.
        opRecordStorage = new OpRecordStorage(context.getFilesDir() + File.separator);
    }

    static void create(Context context) {
        // Each call builds a new instance and replaces the old one.
        instance = new AppComponents(context);
    }

    public static AppComponents getInstance() {
        return instance;
    }

    public static AppComponents getDataCenter() {
        return instance;
    }

    public static AppComponents getStorage() {
        return instance;
    }

    /** Its `session` is the one session. */
    public static AppComponents getAccountManager() {
        return instance;
    }

    public static UserSession getSession() {
        return instance.session;
    }

    public static ConfigStorage getConfigStorage() {
        return instance.configStorage;
    }

    public static File getCacheDirectory() {
        return appContext.getCacheDir();
    }

    public static NotificationCenter getNotificationCenter() {
        return instance.notificationCenter;
    }

    /** A handler on a background thread, started on first use. */
    public static synchronized Handler getWorker() {
        // Synchronized on the class, so two first callers can't start two threads; every later
        // call returns the same handler.
        if (instance.worker == null) {
            HandlerThread thread = new HandlerThread("worker");
            thread.start();
            instance.worker = new Handler(thread.getLooper());
        }
        return instance.worker;
    }

    public static NetworkCenter getNetworkCenter() {
        return instance.networkCenter;
    }

    /**
     * getSceneQueue, getNetSceneQueue and getRequestQueue all return this one queue, so listeners
     * and sends through any of them meet.
     */
    public static NetSceneQueue getSceneQueue() {
        return instance.sceneQueue;
    }

    public static NetSceneQueue getNetSceneQueue() {
        return instance.sceneQueue;
    }

    public static NetSceneQueue getRequestQueue() {
        return instance.sceneQueue;
    }

    public static PlayerService getPlayer() {
        return instance.player;
    }
}
