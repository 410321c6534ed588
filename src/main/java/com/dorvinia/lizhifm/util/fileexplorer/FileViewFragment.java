/*
 * onCreate builds the controller from the "path" argument and fills it. onCreateView then wires a
 * plain ListView to the controller's adapter and click handler, so it relies on onCreate having
 * run.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The file explorer's list of folders, kept by its controller; it starts in the folder given as
 * the "path" argument.
 */
public final class FileViewFragment extends Fragment {

    public FileViewController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required: with none, getArguments() returns null and this line throws.
        controller = new FileViewController(getActivity(), getArguments().getString("path"));
        controller.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        list.setAdapter(controller.adapter);
        list.setOnItemClickListener(controller);
        return list;
    }
}
