/*
 * Shows an sns's data and closes once leaving it succeeds. onCreate reads snsId, using 0 when
 * absent, wires the radio and exit rows, and fills the host row from the program SnsDataHelper
 * returns. It then listens for command 41 until onDestroy. onSceneEnd does not check which scene
 * ended: any failure shows an alert with errNo, and any success sets RESULT_OK and finishes.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.sns.helper.SnsDataHelper;
import com.dorvinia.lizhifm.model.SnsProgram;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;

/**
 * An sns's data: its host (opens the host's profile), its radio, and leaving it; once left, the
 * result is OK and the screen closes.
 */
public class SNSDataActivity extends BaseActivity implements SceneEndListener {

    long snsId;

    public static Intent intentFor(Context context, long snsId) {
        return new Intent(context, SNSDataActivity.class).putExtra("snsId", snsId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        snsId = getIntent().getLongExtra("snsId", 0);
        setContentView(R.layout.sns_data);
        findViewById(R.id.sns_data_radio).setOnClickListener(new SNSDataFmInfoClickListener(this));
        findViewById(R.id.sns_data_exit).setOnClickListener(new SNSDataLogoutClickListener(this));
        SnsProgram program = SnsDataHelper.getSnsProgram(snsId, 0L);
        // With no program found, the host row keeps its layout text and gets no click listener.
        if (program != null) {
            // The host User is built from hostId alone, and that same object goes to the profile
            // listener.
            User host = new User(program.hostId);
            TextView hostView = (TextView) findViewById(R.id.sns_data_host);
            hostView.setText(host.name);
            hostView.setOnClickListener(new SNSUserProfileClickListener(this, host));
        }
        AppComponents.getSceneQueue().addListener(41, this);
    }

    @Override
    protected void onDestroy() {
        AppComponents.getSceneQueue().removeListener(41, this);
        super.onDestroy();
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        dismissProgressDialog();
        if (code != 0 || errNo != 0) {
            showAlertDialog(getString(R.string.tips), getString(R.string.sns_request_failed, errNo));
            return;
        }
        // The caller sees RESULT_OK only on this success path. Leaving any other way keeps the
        // default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }
}
