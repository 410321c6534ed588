/*
 * Gathers an album's name, intro, cover and program ids for UpdateAlbumScene. onCreate reads
 * albumId and programIds from the intent, fills name and intro from album storage, and listens for
 * scene type 30. The cover comes back through onActivityResult into the camera or gallery
 * callback. The getters, setCoverImage and sendUpdateAlbumScene are package-visible for the
 * listeners built here. When the scene ends, the activity closes with RESULT_OK on success, or
 * shows an alert and stays open.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.CollectProgram;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.UpdateAlbumScene;
import com.dorvinia.lizhifm.util.PhotoPicker;
import com.google.protobuf.ByteString;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates an album of the given programs (extra programIds), or edits the album of extra albumId:
 * its name, intro and cover from the camera or the gallery. It closes once the server has it.
 */
public class EditAlbumActivity extends BaseActivity implements SceneEndListener {

    /** The title bar, whose right button is done. */
    static final class Header {
        final View rightButton;

        Header(View rightButton) {
            this.rightButton = rightButton;
        }

        void setRightButtonEnabled(boolean enabled) {
            rightButton.setEnabled(enabled);
        }
    }

    /**
     * 0 when the intent has no albumId, which also marks a new album being created.
     */
    long albumId;
    boolean creatingAlbum;
    /**
     * Each entry holds only an id from programIds; no other field is set here.
     */
    final List<CollectProgram> programs = new ArrayList<>();
    /**
     * The last decoded cover, kept after it is shown. It is null until a photo is picked, or when
     * decoding fails.
     */
    Bitmap coverBitmap;
    Header header;
    private EditText nameView;
    private EditText introView;
    private ImageView coverView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_album);
        nameView = findViewById(R.id.edit_album_name);
        introView = findViewById(R.id.edit_album_intro);
        coverView = findViewById(R.id.edit_album_cover);
        albumId = getIntent().getLongExtra("albumId", 0);
        creatingAlbum = albumId == 0;
        long[] programIds = getIntent().getLongArrayExtra("programIds");
        // A missing programIds extra counts as no programs.
        for (long id : programIds != null ? programIds : new long[0]) {
            CollectProgram program = new CollectProgram();
            program.id = id;
            programs.add(program);
        }
        // Looked up even for albumId 0. The fields are filled only when storage returns an album.
        Album album = AppComponents.getStorage().albumStorage.getAlbum(albumId);
        if (album != null) {
            nameView.setText(album.name);
            introView.setText(album.intro);
        }
        header = new Header(findViewById(R.id.edit_album_done));
        header.rightButton.setOnClickListener(new EditAlbumDoneClickListener(this));
        findViewById(R.id.edit_album_back).setOnClickListener(new EditAlbumBackClickListener(this));
        coverView.setOnClickListener(v -> PhotoPicker.showChooseDialog(this, PhotoPicker.CAMERA_REQUEST,
                PhotoPicker.GALLERY_REQUEST, getString(R.string.fm_album_cover)));
        // Type 30 must match the removeListener call in onDestroy, or this activity stays
        // registered.
        AppComponents.getSceneQueue().addListener(30, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code other than CAMERA_REQUEST takes the gallery callback.
        PhotoPicker.onActivityResult(this, resultCode, data, requestCode == PhotoPicker.CAMERA_REQUEST
                ? new EditAlbumTakePhotoCallback(this) : new EditAlbumGalleryCallback(this));
    }

    @Override
    protected void onDestroy() {
        AppComponents.getSceneQueue().removeListener(30, this);
        super.onDestroy();
    }

    String getAlbumName() {
        return nameView.getText().toString();
    }

    String getAlbumIntro() {
        return introView.getText().toString();
    }

    void setCoverImage(File file) {
        // decodeFile loads the whole image at full size. It returns null for a file it can't
        // decode, which leaves the cover view empty.
        coverBitmap = BitmapFactory.decodeFile(file.getPath());
        coverView.setImageBitmap(coverBitmap);
    }

    void sendUpdateAlbumScene(long id, String name, String intro, ByteString cover, List<Long> programIds, int mode) {
        // The arguments go into the scene unchanged; the result comes back through onSceneEnd.
        AppComponents.getSceneQueue().send(new UpdateAlbumScene(id, name, intro, cover, programIds, mode));
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Both code and errNo must be 0. Any other pair, such as code 0 with errNo 3, keeps the
        // screen open with the save-failed alert.
        if (code == 0 && errNo == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            showAlertDialog(getString(R.string.input_tip_title), getString(R.string.fm_album_save_failed));
        }
    }
}
