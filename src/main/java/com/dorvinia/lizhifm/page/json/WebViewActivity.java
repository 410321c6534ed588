/*
 * Puts a url and a title into an intent as extras. On creation the activity sets the title and
 * loads the url into a WebView that is its whole content.
 */
package com.dorvinia.lizhifm.page.json;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Shows a web page under its title.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * The extra keys "url" and "title" must match the ones onCreate reads; a missing extra reads
     * as null.
     */
    public static Intent intentFor(Context context, String url, String title) {
        return new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
