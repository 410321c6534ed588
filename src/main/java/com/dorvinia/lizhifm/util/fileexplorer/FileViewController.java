/*
 * Holds the explorer's state: currentPath and an adapter of folder names for a list view. refresh
 * rebuilds the adapter from disk. A click appends the chosen name and a separator, then refreshes,
 * so the path only goes deeper.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.io.File;
import java.io.FileFilter;

/**
 * Lists the folders of currentPath (a path ending in a separator); a click on one opens it.
 */
public final class FileViewController implements AdapterView.OnItemClickListener {

    public final Context context;
    public String currentPath;
    final ArrayAdapter<String> adapter;

    FileViewController(Context context, String currentPath) {
        this.context = context;
        this.currentPath = currentPath;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
    }

    /** Lists the folders of currentPath again, by name. */
    public void refresh() {
        adapter.clear();
        // listFiles gives null when the path is not a readable folder, which leaves the list
        // empty.
        File[] folders = new File(currentPath).listFiles((FileFilter) File::isDirectory);
        if (folders != null) {
            for (File folder : folders) {
                adapter.add(folder.getName());
            }
        }
        // String.compareTo orders by char value, so upper-case names come before lower-case ones.
        adapter.sort(String::compareTo);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Appending the separator keeps currentPath ending in one, as the next click's
        // concatenation needs.
        currentPath = currentPath + adapter.getItem(position) + File.separator;
        refresh();
    }
}
