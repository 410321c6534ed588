/*
 * Lists downloads from the downloads table through a cursor adapter and keeps the list current.
 * onCreate starts DownloadService and registers for the updateDownload notice, and each notice
 * calls refresh, which swaps in a fresh query. Bulk pause and start take a snapshot of the listed
 * rows on the main thread and hand it to worker runnables. Deletion cancels through the service
 * when there is one, deletes on the worker and then refreshes on the main thread. The adapter's
 * cursor belongs to this activity and is closed in onDestroy.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.DownloadService;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.util.DownloadServiceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads not yet done with their state: pause or start them all, clear them, or delete one
 * from its long-press menu. It starts the download service and follows its changes.
 */
public class DownloadingProgramListActivity extends BaseActivity implements NotificationObserver {

    /**
     * Binds name and state_text from refresh's cursor to the two text lines of each row. Its
     * current cursor is also what getDownloads reads.
     */
    private SimpleCursorAdapter adapter;

    public static Intent intentFor(Context context) {
        return new Intent(context, DownloadingProgramListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloading_program_list);
        // Started before any list work so the service can exist for the cancel and scheduleNext
        // calls. deleteDownloads still copes when DownloadServiceHolder has no service yet.
        startService(new Intent(this, DownloadService.class));
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, null,
                new String[] {"name", "state_text"}, new int[] {android.R.id.text1, android.R.id.text2}, 0);
        ListView list = findViewById(R.id.downloading_list);
        list.setAdapter(adapter);
        list.setOnItemLongClickListener(new DownloadingItemLongClickListener(this));
        findViewById(R.id.downloading_back).setOnClickListener(new DownloadingBackClickListener(this));
        findViewById(R.id.downloading_clear).setOnClickListener(new DownloadingClearTaskClickListener(this));
        findViewById(R.id.downloading_pause).setOnClickListener(new DownloadingOperationClickListener(this));
        findViewById(R.id.downloading_start).setOnClickListener(new DownloadingStartClickListener(this));
        AppComponents.getNotificationCenter().addObserver("updateDownload", this);
        refresh();
    }

    @Override
    protected void onDestroy() {
        AppComponents.getNotificationCenter().removeObserver("updateDownload", this);
        // Null closes the last cursor. The observer is removed first, so no later notice can put a
        // new cursor in.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    @Override
    public void onNotify(String key, Object object) {
        refresh();
    }

    @Override
    public Context getObserverContext() {
        return this;
    }

    void refresh() {
        // State 2 maps to the running text, 4 to paused, and every other state to waiting; rows
        // whose state is 8 are dropped. For example, a row with state 3 shows the waiting text.
        // changeCursor closes the previous cursor.
        adapter.changeCursor(AppComponents.getStorage().downloadStorage.database.query(
                "SELECT _id, name, CASE state WHEN 2 THEN ? WHEN 4 THEN ? ELSE ? END AS state_text"
                        + " FROM downloads WHERE state != 8",
                getString(R.string.fm_download_running), getString(R.string.fm_download_paused),
                getString(R.string.fm_download_waiting)));
    }

    /** The downloads listed. */
    List<Download> getDownloads() {
        List<Download> downloads = new ArrayList<>();
        Cursor cursor = adapter.getCursor();
        // Walks positions from 0 until moveToPosition fails, so an empty list gives no downloads.
        // Column 0 is _id, and each one is looked up again in storage, one row at a time.
        for (int i = 0; cursor.moveToPosition(i); i++) {
            downloads.add(AppComponents.getStorage().downloadStorage.getDownloadByRowId(cursor.getLong(0)));
        }
        return downloads;
    }

    /** Stops and deletes the programs' downloads on the worker, then shows the list again. */
    void deleteDownloads(List<Long> programIds) {
        DownloadService service = DownloadServiceHolder.getService();
        for (Long programId : programIds) {
            // Without a service the rows are still deleted; only the cancel of a running download
            // is skipped.
            if (service != null) {
                service.cancel(programId, false);
            }
            AppComponents.getWorker().post(new DownloadingDeleteRunnable(this, programId));
        }
        if (service != null) {
            // Called once, after all the cancels, so the service can choose what runs next.
            service.scheduleNext();
        }
        // Posted to the worker behind the delete runnables, then passed to the main handler,
        // because the adapter may only be touched on the main thread.
        AppComponents.getWorker().post(() -> AppContext.mainHandler.post(this::refresh));
    }

    static void pauseAllDownloads(DownloadingProgramListActivity activity) {
        // The list is read here on the main thread, since it comes from the adapter's cursor; the
        // worker only gets the snapshot.
        AppComponents.getWorker().post(new DownloadingPauseRunnable(activity, activity.getDownloads()));
    }

    static void startAllDownloads(DownloadingProgramListActivity activity) {
        AppComponents.getWorker().post(new DownloadingResumeRunnable(activity, activity.getDownloads()));
    }
}
