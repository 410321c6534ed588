/*
 * On create, sends AlbumScene for the albumId extra and shows a cancelable loading dialog. When
 * any type-31 scene ends, the dialog closes and the name and intro are read back from
 * albumStorage, not from the scene. The back button and the dialog's cancel both run
 * AlbumInfoFinishRunnable.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.os.Bundle;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.AlbumScene;

/**
 * An album's page (extra albumId): albumScene loads the album into the album cache and the page
 * shows its name and intro. Closing it, or cancelling the load, clears the cache.
 */
public class AlbumInfoActivity extends BaseActivity implements SceneEndListener {

    AlbumScene albumScene;
    private long albumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_info);
        albumId = getIntent().getLongExtra("albumId", 0);
        findViewById(R.id.album_back).setOnClickListener(v -> new AlbumInfoFinishRunnable(this).run());
        // The listener is added before send so the end is caught; it is removed in onDestroy.
        AppComponents.getSceneQueue().addListener(31, this);
        albumScene = new AlbumScene(albumId);
        AppComponents.getSceneQueue().send(albumScene);
        showProgressDialog(getString(R.string.fm_album_loading), true, new AlbumInfoFinishRunnable(this));
    }

    @Override
    protected void onDestroy() {
        AppComponents.getSceneQueue().removeListener(31, this);
        super.onDestroy();
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        dismissProgressDialog();
        // Read from storage; if nothing is stored, the two texts keep the layout's values.
        Album album = AppComponents.getStorage().albumStorage.getAlbum(albumId);
        if (album != null) {
            ((TextView) findViewById(R.id.album_name)).setText(album.name);
            ((TextView) findViewById(R.id.album_intro)).setText(album.intro);
        }
    }

    /**
     * Static and package-private so that helpers in this package can clear the stored album with
     * the activity's albumId.
     */
    static void clearAlbumCache(AlbumInfoActivity activity) {
        AppComponents.getStorage().albumStorage.deleteAlbum(activity.albumId);
    }
}
