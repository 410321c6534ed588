/*
 * Inflates the home view and gives each of its six rows its own click listener, built with this
 * fragment so it can reach the host. getMyRadioId reads the current session's user id and looks up
 * that user's radio in the jockeys table.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;

/**
 * The user's home rows: friends, adding friends, moments, my podcast, my radio and group
 * messages. Its host must be a LoginActivity2, which asks a signed-out user to sign in.
 */
public class FmHomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fm_home, container, false);
        view.findViewById(R.id.fm_home_friends).setOnClickListener(new FriendsClickListener(this));
        view.findViewById(R.id.fm_home_add_friends).setOnClickListener(new AddFriendsPlatformClickListener(this));
        view.findViewById(R.id.fm_home_moments).setOnClickListener(new MomentsClickListener(this));
        view.findViewById(R.id.fm_home_podcast).setOnClickListener(new PrivateRadioClickListener(this));
        view.findViewById(R.id.fm_home_radio).setOnClickListener(new RadioClickListener(this));
        view.findViewById(R.id.fm_home_group_message).setOnClickListener(new GroupMessageClickListener(this));
        return view;
    }

    /** The radio the signed-in user hosts, 0 without one. */
    static long getMyRadioId() {
        // Try-with-resources closes the cursor on every path. Only the first matching row counts,
        // and no matching row gives 0.
        try (Cursor cursor = AppComponents.getStorage().jockeyStorage.database.query(
                "SELECT radio_id FROM jockeys WHERE user_id = ?", String.valueOf(AppComponents.getSession().getUserId()))) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }
}
