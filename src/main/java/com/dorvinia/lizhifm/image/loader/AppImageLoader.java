/*
 * Wraps Universal Image Loader behind a lazily built singleton. Its constructor initialises the
 * library with the default configuration for the app context and builds one set of display
 * options, with memory and disk caching, that every displayImage call shares.
 */
package com.dorvinia.lizhifm.image.loader;

import android.widget.ImageView;

import com.dorvinia.lizhifm.AppContext;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The app's image loader: Universal Image Loader, set up once, showing images from their urls
 * with memory and disk caches. The view keeps its image until the loaded one replaces it.
 */
public final class AppImageLoader {

    private static AppImageLoader instance;

    private final DisplayImageOptions options;

    private AppImageLoader() {
        // The library is initialised in the constructor, and the constructor runs only once
        // because getInstance is synchronized and caches the instance.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(AppContext.getContext()));
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    public static synchronized AppImageLoader getInstance() {
        if (instance == null) {
            instance = new AppImageLoader();
        }
        return instance;
    }

    public void displayImage(String url, ImageView imageView) {
        // The same options object is used for every view.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /** The listener is told when the load starts, ends with its bitmap, fails or is cancelled. */
    public void displayImage(String url, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, options, listener);
    }
}
