/*
 * Sets up the LitePal database and BlackToast's context once, when the application process starts.
 */
package com.bravano.pandasport;

import android.app.Application;

import com.bravano.pandasport.utils.BlackToast;

import org.litepal.LitePal;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        BlackToast.init(this);
    }
}
