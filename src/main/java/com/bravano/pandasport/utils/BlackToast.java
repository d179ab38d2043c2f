/*
 * Keeps the application context from init, which App.onCreate calls, so show can toast a string
 * resource anywhere; init must run first.
 */
package com.bravano.pandasport.utils;

import android.content.Context;
import android.widget.Toast;

public class BlackToast {

    private static Context context;

    public static void init(Context context) {
        BlackToast.context = context.getApplicationContext();
    }

    public static void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
