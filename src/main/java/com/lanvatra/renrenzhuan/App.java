/*
 * Keeps the Application instance in a static field for code without a Context, such as
 * BaseObserver, and initializes OpenInstall at startup.
 */
package com.lanvatra.renrenzhuan;

import android.app.Application;
import android.content.Context;

import com.fm.openinstall.OpenInstall;

public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        OpenInstall.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
