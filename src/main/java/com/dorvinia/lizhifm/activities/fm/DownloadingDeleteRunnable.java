/*
 * Deletes one download by program id, along with the files it left on disk. It does nothing unless
 * the player service exists and a download record is found for the id. The record is removed from
 * download storage. For a download in state 8, its backup entry is also updated. If the program is
 * the current one on playlist type 2, it is removed from the player. Finally, the audio file and
 * the id's .prop file are deleted from disk.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.webkit.URLUtil;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.audioengine.player.PlayerHelper;
import com.dorvinia.lizhifm.model.CollectProgram;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.storage.DownloadBackupStorage;
import com.dorvinia.lizhifm.util.storage.StoragePaths;

import java.io.File;

final class DownloadingDeleteRunnable implements Runnable {
    final DownloadingProgramListActivity activity;
    final Long programId;

    DownloadingDeleteRunnable(DownloadingProgramListActivity activity, Long programId) {
        this.activity = activity;
        this.programId = programId;
    }

    public void run() {
        File file;
        String path;
        if(PlayerHelper.getService() != null) {
            long playlistType = PlayerHelper.getService().getPlaylistType();
            Download download = AppComponents.getStorage().downloadStorage.getDownloadByProgramId(this.programId);
            if(download != null) {
                CollectProgram currentProgram = PlayerHelper.getService().getCurrentProgram();
                AppComponents.getStorage().downloadStorage.deleteDownload(this.programId);
                if(download.state == 8) {
                    DownloadBackupStorage.updateBackup(false, download);
                    Logger.debug("lisi delete download backup download name = %s", download.name);
                }

                // drop the deleted program from the player if it is the current one
                if(playlistType == 2L && currentProgram != null && currentProgram.id == this.programId) {
                    PlayerHelper.removeProgram(2L, this.programId);
                }

                // The audio file path comes from the stored filePath when it is set. Otherwise the
                // path is the download directory plus the file name guessed from the URL. When
                // neither is present, no audio file is deleted.
                if(download.filePath != null) {
                    path = download.filePath;
                    file = new File(path);
                    FileUtils.delete(file);
                }
                else if(download.url != null) {
                    path = StoragePaths.getDownloadDir() + URLUtil.guessFileName(download.url, null, null);
                    file = new File(path);
                    FileUtils.delete(file);
                }

                // The .prop file is deleted even when no audio path could be found.
                path = StoragePaths.getDownloadDir() + this.programId + ".prop";
                file = new File(path);
                FileUtils.delete(file);
            }
        }

    }
}
