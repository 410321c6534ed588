/*
 * Lists the sns the current user has joined, read from local storage, so one can be picked to post
 * a feed to. Picking a row opens SendFeedActivity for that sns. The back and no-op click listeners
 * are helper classes that take the fragment.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.model.SnsProgram;

/**
 * The sns the user has joined, to pick the one to post a feed to. entryType says how it was
 * entered: with 1 its back button closes the activity, else it leaves the back stack.
 */
public class SnsListFragment extends Fragment {

    int entryType;
    ArrayAdapter<SnsProgram> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sns_list_fragment, container, false);
        // Setting a click listener makes the root view clickable, so touches on its empty areas
        // are taken here and do not fall through to views behind the fragment.
        view.setOnClickListener(new SnsFragmentNoopClickListener(this));
        view.findViewById(R.id.sns_list_back).setOnClickListener(new SnsFragmentBackClickListener(this));
        // The list is read once, when the view is created, for the session's user; it is not
        // refreshed while the fragment shows.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                AppComponents.getStorage().snsStorage.getUserSnsPrograms(AppComponents.getSession().getUserId()));
        ListView list = (ListView) view.findViewById(R.id.sns_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new SnsFragmentItemClickListener(this));
        return view;
    }

    static void onSnsProgramItemClick(SnsListFragment fragment, SnsProgram program) {
        // Only the sns id is passed to SendFeedActivity, which reads it as "snsId".
        fragment.startActivity(SendFeedActivity.intentFor(fragment.getActivity(), program.snsId));
    }
}
