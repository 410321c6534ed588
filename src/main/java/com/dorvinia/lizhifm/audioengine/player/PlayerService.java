/*
 * Plays a list of collected programs through one MediaPlayer. play replaces the playlist and
 * starts a position. playAt resets the player, finds the program's Download in downloadStorage and
 * prepares its file synchronously. onCompletion, the player's completion callback, uses
 * PlayModeManager's mode to pick the next index. index and prepared are the state that all the
 * getters and removeProgram rely on.
 */
package com.dorvinia.lizhifm.audioengine.player;

import android.media.MediaPlayer;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.audioengine.playlist.PlayModeManager;
import com.dorvinia.lizhifm.model.CollectProgram;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The app's player over MediaPlayer: a playlist of one type, whose current program plays from its
 * downloaded file; when a program ends, the play mode chooses the next.
 */
public final class PlayerService implements MediaPlayer.OnCompletionListener {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<CollectProgram> playlist = new ArrayList<>();
    private long playlistType;
    /**
     * -1 means no current program; getCurrentProgram then returns null.
     */
    private int index = -1;
    /**
     * True only after prepare succeeds, so the position and duration getters never query an
     * unprepared player.
     */
    private boolean prepared;

    public PlayerService() {
        mediaPlayer.setOnCompletionListener(this);
    }

    /** Plays the program at position of the given playlist. */
    public void play(long type, List<CollectProgram> programs, int position) {
        playlistType = type;
        playlist.clear();
        playlist.addAll(programs);
        playAt(position);
    }

    public long getPlaylistType() {
        return playlistType;
    }

    public CollectProgram getCurrentProgram() {
        // The bounds check covers -1 and an index left past the end of the list.
        return index >= 0 && index < playlist.size() ? playlist.get(index) : null;
    }

    /** Position in ms. */
    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Duration in ms, -1 with nothing loaded. */
    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
        }
        // reset always runs, so the player is back in its idle state and a new data source can be
        // set.
        mediaPlayer.reset();
        prepared = false;
    }

    /** Drops the program from the playlist; the current one stops. */
    void removeProgram(long programId) {
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).id == programId) {
                // The index is kept on the same program: with [A,B,C] playing C at index 2,
                // removing A makes the index 1, still C. Removing a later item leaves the index
                // alone.
                playlist.remove(i);
                if (i == index) {
                    stop();
                    index = -1;
                } else if (i < index) {
                    index--;
                }
                // Only the first program with that id is removed.
                return;
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        int size = playlist.size();
        switch (PlayModeManager.getPlayMode()) {
            case PlayModeManager.REPEAT_ONE:
                playAt(index);
                break;
            case PlayModeManager.REPEAT_ALL:
                // It wraps to the start: with a size of 3 and an index of 2, the next index is 0.
                playAt((index + 1) % size);
                break;
            case PlayModeManager.SHUFFLE:
                // The pick is uniform over the whole list, so the same program can come again.
                playAt(new Random().nextInt(size));
                break;
            default:
                // In order: the last program ends the playback; with 3 programs, index 2 stops.
                if (index + 1 < size) {
                    playAt(index + 1);
                } else {
                    stop();
                }
        }
    }

    private void playAt(int position) {
        // Stopping first returns the player to idle, which setDataSource needs.
        stop();
        index = position;
        Download download = AppComponents.getStorage().downloadStorage
                .getDownloadByProgramId(playlist.get(position).id);
        // Any failure, such as a missing download row or file, is logged. index keeps the new
        // position while prepared stays false, so the getters report 0 and -1.
        try {
            mediaPlayer.setDataSource(download.filePath);
            mediaPlayer.prepare();
            prepared = true;
            mediaPlayer.start();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
