/*
 * Shows and sets where downloads are saved. onCreate builds a candidate folder named download
 * under the app's last external files directory and reads the stored download path. It picks
 * pathType 1 when nothing is stored, which shows the default path, or 2, which shows the stored
 * path. The two checkable rows and the close button get listeners that hold this activity.
 * updatePathChecks ticks the row matching pathType, and the ticks change only when that method
 * runs.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.util.StringUtils;
import com.dorvinia.lizhifm.util.storage.DownloadPathHelper;

import java.io.File;

/**
 * Chooses where downloads go: pathType 1 the default folder, 2 the app's folder on the last
 * external storage (the removable one where there is one), or the folder picked in the file
 * explorer. Opens on the stored choice.
 */
public class DownloadPathSettingsActivity extends BaseActivity {

    /**
     * Set to 1 or 2 in onCreate. updatePathChecks ticks the default row for 1 and the external row
     * for 2, so any other value leaves both rows unticked.
     */
    int pathType;
    String downloadPath;
    String externalPath;
    TextView pathText;
    CheckedTextView defaultCheck;
    CheckedTextView externalCheck;

    public static Intent intentFor(Context context) {
        return new Intent(context, DownloadPathSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_path_settings);
        File[] dirs = getExternalFilesDirs(null);
        // Takes the final entry of the directory array, so with two entries it uses index 1. It
        // then appends the separator, "download" and a trailing separator.
        externalPath = dirs[dirs.length - 1] + File.separator + "download" + File.separator;
        String stored = SendFeedDraft.getDownloadPath();
        // An empty stored path means type 1, and the text shows DownloadPathHelper's default
        // instead. Any other value is shown as stored.
        pathType = StringUtils.isEmpty(stored) ? 1 : 2;
        downloadPath = pathType == 1 ? DownloadPathHelper.getDefaultPath() : stored;
        pathText = findViewById(R.id.download_path_text);
        pathText.setText(downloadPath);
        defaultCheck = findViewById(R.id.download_path_default);
        externalCheck = findViewById(R.id.download_path_external);
        defaultCheck.setOnClickListener(new DefaultPathClickListener(this));
        externalCheck.setOnClickListener(new ChangePathClickListener(this));
        findViewById(R.id.download_path_close).setOnClickListener(new DownloadPathCloseListener(this));
        updatePathChecks();
    }

    /** Checks the row of pathType. */
    void updatePathChecks() {
        defaultCheck.setChecked(pathType == 1);
        externalCheck.setChecked(pathType == 2);
    }
}
