/*
 * Sends RadioProgramsScene for the radioId extra and, when it ends, appends each program's name to
 * a plain list. A tap returns the program at that row's position in the scene's response as
 * "programId" in a RESULT_OK intent.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.CollectProgram;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.SceneEndListener;
import com.dorvinia.lizhifm.network.scene.RadioProgramsScene;

/**
 * The screen listing a radio's programs to pick from: a tap sets RESULT_OK with its "programId"
 * and closes the screen.
 */
public class AlbumProgramActivity extends BaseActivity implements SceneEndListener {

    private RadioProgramsScene programsScene;
    private ArrayAdapter<String> adapter;

    public static Intent intentFor(Context context, long albumId, long radioId, String albumName, boolean editable, int type) {
        return new Intent(context, AlbumProgramActivity.class).putExtra("albumId", albumId)
                .putExtra("radioId", radioId).putExtra("albumName", albumName).putExtra("editable", editable)
                .putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // Rows were added in the response's order, so position indexes the same programs list.
        // Before the load ends the list is empty, so no tap can arrive.
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("programId",
                    programsScene.reqResp.response.programs.get(position).id));
            finish();
        });
        setContentView(list);
        // Type-32 ends are heard until onDestroy removes the listener.
        AppComponents.getSceneQueue().addListener(32, this);
        // 0 when the extra is missing.
        programsScene = new RadioProgramsScene(getIntent().getLongExtra("radioId", 0));
        AppComponents.getSceneQueue().send(programsScene);
    }

    @Override
    protected void onDestroy() {
        AppComponents.getSceneQueue().removeListener(32, this);
        super.onDestroy();
    }

    @Override
    public void onSceneEnd(int code, int errNo, String msg, NetScene scene) {
        // Other type-32 scenes are ignored. Each end of this scene appends its names; for example,
        // 3 programs add rows 0 to 2.
        if (scene == programsScene) {
            for (CollectProgram program : programsScene.reqResp.response.programs) {
                adapter.add(program.name);
            }
        }
    }
}
