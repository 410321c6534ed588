/*
 * Shows two pages in a ViewPager: finished download names through a cursor adapter, and their
 * radios' names through a string adapter. Both are refilled in onResume from rows with state 8,
 * and the tab strip and pager keep each other's selection in step.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

/**
 * The finished downloads: a tab of programs and a tab of their radios over a pager, and the button
 * to the downloads in progress.
 */
public class DownloadListActivity extends BaseActivity {

    ViewPager viewPager;
    private SimpleCursorAdapter programs;
    private ArrayAdapter<String> radios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        // Has no cursor until onResume.
        programs = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
                new String[] {"name"}, new int[] {android.R.id.text1}, 0);
        radios = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        // Both list views are built once; the pager adds and removes these same objects.
        ListView[] pages = {new ListView(this), new ListView(this)};
        pages[0].setAdapter(programs);
        pages[1].setAdapter(radios);
        viewPager = findViewById(R.id.download_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The pages are the views themselves, so the key that instantiateItem returns is
                // the view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view stays in pages, so a later instantiateItem re-adds it.
                container.removeView((View) object);
            }
        });
        TabLayout tabs = findViewById(R.id.download_tabs);
        tabs.addTab(getString(R.string.fm_downloaded_programs));
        tabs.addTab(getString(R.string.fm_downloaded_radios));
        tabs.setOnTabSelectedListener(new DownloadListTabListener(this));
        tabs.selectTab(0);
        // Swiping updates the tab; tab taps go to DownloadListTabListener.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.selectTab(position);
            }
        });
        findViewById(R.id.download_back).setOnClickListener(new DownloadListBackClickListener(this));
        findViewById(R.id.download_downloading).setOnClickListener(new DownloadListDownloadingClickListener(this));
    }

    /** Shows the finished downloads again, as downloads may have ended meanwhile. */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the _id and name of rows in state 8, the same state the radio tab reads.
        programs.changeCursor(AppComponents.getStorage().downloadStorage.database.query(
                "SELECT _id, name FROM downloads WHERE state = 8"));
        // Cleared first, so each resume replaces the names rather than appending to them.
        radios.clear();
        // try-with-resources closes this cursor; the programs cursor stays open for its adapter.
        try (Cursor cursor = AppComponents.getStorage().downloadStorage.database.query(
                "SELECT DISTINCT radio_id FROM downloads WHERE state = 8")) {
            while (cursor.moveToNext()) {
                Radio radio = AppComponents.getStorage().radioStorage.getRadio(cursor.getLong(0));
                // A radio not in local storage shows its id as text; for example, radio_id 17
                // shows "17".
                radios.add(radio != null ? radio.name : cursor.getString(0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // changeCursor closes the current cursor.
        programs.changeCursor(null);
        super.onDestroy();
    }
}
