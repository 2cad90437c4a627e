/*
 * Exposes the running Application through a static field, set in onCreate, which Prefs, Notify and
 * ResUtil use as their Context.
 */
package com.fongmi.android.tv;

import android.app.Application;

public final class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
