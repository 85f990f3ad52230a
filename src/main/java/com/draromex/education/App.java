/*
 * At process start, hands the application to Prefs before any activity can read settings.
 */
package com.draromex.education;

import android.app.Application;

import data.Prefs;

/**
 * The app's start: gives the preferences their context.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
    }
}
