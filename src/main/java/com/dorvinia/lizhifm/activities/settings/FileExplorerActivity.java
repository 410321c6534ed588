/*
 * Opens a folder browser at the stored download path, or at DownloadPathHelper's default when the
 * stored path is empty. onCreate makes sure the folder exists and passes it to a FileViewFragment
 * under the "path" argument. It adds the fragment into file_explorer_list, then wires the
 * create-folder, default, confirm and close buttons to listeners holding this activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.util.StringUtils;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewFragment;
import com.dorvinia.lizhifm.util.storage.DownloadPathHelper;

import java.io.File;

/**
 * Picks the download folder by browsing folders, starting in the stored one (else the default).
 */
public class FileExplorerActivity extends BaseActivity {

    FileViewFragment fileViewFragment;

    public static Intent intentFor(Context context) {
        return new Intent(context, FileExplorerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_explorer);
        String path = SendFeedDraft.getDownloadPath();
        if (StringUtils.isEmpty(path)) {
            path = DownloadPathHelper.getDefaultPath();
        }
        // Creates the start folder and any missing parents. The boolean result is ignored, so a
        // folder that already exists, or cannot be made, goes through unchanged.
        new File(path).mkdirs();
        Bundle args = new Bundle();
        args.putString("path", path);
        fileViewFragment = new FileViewFragment();
        fileViewFragment.setArguments(args);
        // commitNow attaches the fragment before onCreate goes on, so fileViewFragment is in place
        // before any button can be clicked.
        getSupportFragmentManager().beginTransaction().add(R.id.file_explorer_list, fileViewFragment).commitNow();
        findViewById(R.id.file_explorer_create_folder).setOnClickListener(new CreateFolderClickListener(this));
        findViewById(R.id.file_explorer_default).setOnClickListener(new SetDownloadDirClickListener(this));
        findViewById(R.id.file_explorer_confirm).setOnClickListener(new FileExplorerConfirmListener(this));
        findViewById(R.id.file_explorer_close).setOnClickListener(new FileExplorerCloseListener(this));
    }
}
