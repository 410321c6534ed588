package com.dorvinia.lizhifm.activities;

/**
 * The app's guide, opened from the about screen.
 */
public class AnimalGuideActivity extends BaseActivity {
}
