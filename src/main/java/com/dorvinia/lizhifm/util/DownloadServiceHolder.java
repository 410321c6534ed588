/*
 * Keeps one static reference to the download service: setService stores it, getService reads it,
 * and setService(null) clears it again.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.network.download.DownloadService;

/**
 * Reaches the download service while it runs.
 */
public final class DownloadServiceHolder {

    private static DownloadService service;

    /** The running service, or null when it has not been started. */
    public static DownloadService getService() {
        return service;
    }

    public static void setService(DownloadService service) {
        DownloadServiceHolder.service = service;
    }
}
