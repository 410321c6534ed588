/*
 * Handles the album editor's done button. The name and intro are checked first; an alert is shown
 * for an empty name, a name over 30 bytes, or an intro over 300 bytes. When both pass, the cover
 * bitmap is encoded and the ids of the listed programs are gathered. An update album scene is then
 * sent: with id 0 and 1 when creating, or with the stored album id and 2 when editing. The done
 * button is disabled while this runs and enabled again after the send call returns.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.google.protobuf.ByteString;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.model.CollectProgram;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

final class EditAlbumDoneClickListener implements View.OnClickListener {
    final EditAlbumActivity activity;

    EditAlbumDoneClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        Logger.info("EditAlbumActivity on done clicked");
        activity.hideSoftKeyboard();
        if(StringUtils.isEmpty(activity.getAlbumName())) {
            DialogHelper.showAlert(activity, activity.getString(R.string.input_tip_title), activity.getString(R.string.add_album_empty_name_msg));
        }
        else if(activity.getAlbumName().getBytes().length > 30) {
            DialogHelper.showAlert(activity, activity.getString(R.string.input_tip_title), activity.getString(R.string.add_album_fail_name_invalid_msg));
        }
        else if(activity.getAlbumIntro().getBytes().length > 300) {
            DialogHelper.showAlert(activity, activity.getString(R.string.input_tip_title), activity.getString(R.string.add_album_fail_intro_invalid_msg));
        }
        else {
            activity.header.setRightButtonEnabled(false);
            ByteString cover = null;
            // The cover stays null when there is no bitmap or it cannot be encoded.
            if(activity.coverBitmap != null) {
                byte[] bytes = ImageUtils.toByteArray(activity.coverBitmap);
                if(bytes != null) {
                    Logger.info("zhangsan sendUpdateAlbumScene bytes.length=%s", bytes.length);
                    cover = ByteString.copyFrom(bytes);
                }
            }

            List<Long> programIds = new ArrayList<>();
            for(CollectProgram program : activity.programs) {
                programIds.add(program.id);
            }

            if(activity.creatingAlbum) {
                activity.sendUpdateAlbumScene(0L, activity.getAlbumName(), activity.getAlbumIntro(), cover, programIds, 1);
            }
            else {
                // When the album is missing from storage, nothing is sent and the button is simply
                // re-enabled.
                Album album = AppComponents.getStorage().albumStorage.getAlbum(activity.albumId);
                if(album != null) {
                    // unchanged fields are sent as null
                    String name = activity.getAlbumName().equals(album.name) ? null : activity.getAlbumName();
                    String intro = activity.getAlbumIntro().equals(album.intro) ? null : activity.getAlbumIntro();
                    // newCover stays null when no bitmap was picked, and also when encoding it
                    // failed.
                    ByteString newCover = null;
                    if(activity.coverBitmap != null) {
                        newCover = cover;
                    }

                    activity.sendUpdateAlbumScene(activity.albumId, name, intro, newCover, programIds, 2);
                }
            }

            activity.header.setRightButtonEnabled(true);
        }

    }
}
