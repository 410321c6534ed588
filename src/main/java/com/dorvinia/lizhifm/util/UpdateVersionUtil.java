/*
 * checkUpdate queues an UpdateVersionScene on the shared scene queue and remembers it. The end
 * arrives in onSceneEnd, which answers only that remembered scene. It shows a dialog on the
 * activity, then passes the same result on to the optional listener.
 */
package com.dorvinia.lizhifm.util;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.UpdateVersionScene;

/**
 * Asks for the newest version and tells the user if it is newer than versionCode (if not, only
 * when manual). Hears the ends of cmd 10 and hands them on to listener, if any.
 */
public final class UpdateVersionUtil implements SceneEndListener {

    private final BaseActivity activity;
    private final int versionCode;
    private final boolean manual;
    private final SceneEndListener listener;
    private UpdateVersionScene scene;

    public UpdateVersionUtil(BaseActivity activity, int versionCode, boolean manual, SceneEndListener listener) {
        this.activity = activity;
        this.versionCode = versionCode;
        this.manual = manual;
        this.listener = listener;
    }

    public void checkUpdate(int type) {
        scene = new UpdateVersionScene(versionCode, type);
        AppComponents.getNetSceneQueue().send(scene);
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Compared by identity, so a later checkUpdate makes ends of earlier scenes ignored.
        if (scene != this.scene) {
            return;
        }
        UpdateVersionScene update = (UpdateVersionScene) scene;
        // Success needs code and errNo both 0. A failure, or no update, shows a dialog only on a
        // manual check.
        if (code == 0 && errNo == 0 && update.request.response.hasUpdate) {
            activity.showAlertDialog(activity.getString(R.string.settings_check_update),
                    activity.getString(R.string.update_available, update.request.response.versionName));
        } else if (manual) {
            activity.showAlertDialog(activity.getString(R.string.settings_check_update), activity.getString(
                    code == 0 && errNo == 0 ? R.string.update_none : R.string.update_failed));
        }
        // The listener runs after any dialog, whatever the outcome.
        if (listener != null) {
            listener.onSceneEnd(code, errNo, msg, scene);
        }
    }
}
