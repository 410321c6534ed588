/*
 * Fetches downloads one at a time on its own handler thread. start and pause edit the waiting map.
 * scheduleNext moves the oldest waiting entry into running and posts fetch, and each fetch that
 * finishes calls scheduleNext again. All state is guarded by the service's lock, which the fetch
 * loop checks on every chunk so that cancel can stop it.
 */
package com.dorvinia.lizhifm.network.download;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.webkit.URLUtil;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.DownloadServiceHolder;
import com.dorvinia.lizhifm.util.storage.DownloadBackupStorage;
import com.dorvinia.lizhifm.util.storage.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's download service: fetches the started downloads one at a time, in the order started,
 * from their url into the download folder, keeping their state in DownloadStorage (1 waiting,
 * 2 running, 4 paused, 8 done). DownloadServiceHolder reaches it while it runs.
 */
public class DownloadService extends Service {

    /**
     * Keyed by program id, in insertion order; starting a program that is already waiting replaces
     * its entry but keeps its place in the queue.
     */
    private final Map<Long, Download> waiting = new LinkedHashMap<>();
    /**
     * The single download being fetched, or null; fetch compares it by identity to learn whether
     * it was cancelled.
     */
    private Download running;
    private Handler fetcher;

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("download");
        thread.start();
        fetcher = new Handler(thread.getLooper());
        // The holder is set once the thread is ready and cleared in onDestroy before the looper
        // quits.
        DownloadServiceHolder.setService(this);
    }

    @Override
    public void onDestroy() {
        DownloadServiceHolder.setService(null);
        fetcher.getLooper().quit();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Queues the download; scheduleNext fetches it in its turn. */
    public synchronized void start(Download download) throws RemoteException {
        // Nothing is fetched until scheduleNext is called.
        waiting.put(download.programId, download);
    }

    /** Takes the download out of the queue. */
    public synchronized void pause(Download download) throws RemoteException {
        // The download being fetched is not affected; only cancel stops it.
        waiting.remove(download.programId);
    }

    /** Stops the program's download; with notify its observers ("updateDownload") are told. */
    public synchronized void cancel(long programId, boolean notify) {
        waiting.remove(programId);
        if (running != null && running.programId == programId) {
            // Clearing running makes the fetch loop stop at its next chunk and discard its result.
            running = null;
        }
        if (notify) {
            AppComponents.getNotificationCenter().post("updateDownload", programId);
        }
    }

    /** Starts fetching the first waiting download when none is running. */
    public synchronized void scheduleNext() {
        if (running == null && !waiting.isEmpty()) {
            // The first key is the oldest waiting download.
            Download download = waiting.remove(waiting.keySet().iterator().next());
            download.state = 2;
            // State 2 is stored before the fetch starts, so observers see it running.
            AppComponents.getStorage().downloadStorage.updateDownload(download, true);
            running = download;
            // fetch runs on the download thread, outside the lock except for its running checks.
            fetcher.post(() -> fetch(download));
        }
    }

    private synchronized boolean isRunning(Download download) {
        return running == download;
    }

    /** A fetch that fails leaves its download paused; a cancelled one stops and changes nothing. */
    private void fetch(Download download) {
        // The file name is guessed from the url, so two urls that give the same name write the
        // same file.
        File file = new File(StoragePaths.getDownloadDir() + URLUtil.guessFileName(download.url, null, null));
        file.getParentFile().mkdirs();
        boolean done = false;
        try (InputStream in = new URL(download.url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // isRunning is checked before each read, so a cancel takes effect within one 8192-byte
            // chunk.
            for (int n; isRunning(download) && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // done is also set when the loop is left by a cancel; the check below then returns
            // before the state is touched.
            done = true;
        } catch (IOException e) {
            Logger.error(e);
        }
        synchronized (this) {
            if (!isRunning(download)) {
                return;
            }
            running = null;
            // 8 marks the file complete, and only then is its path saved and the backup updated; a
            // failure stores 4, paused.
            download.state = done ? 8 : 4;
            if (done) {
                download.filePath = file.getPath();
                DownloadBackupStorage.updateBackup(true, download);
            }
            AppComponents.getStorage().downloadStorage.updateDownload(download, true);
            // The next waiting download starts while the lock is still held.
            scheduleNext();
        }
    }
}
