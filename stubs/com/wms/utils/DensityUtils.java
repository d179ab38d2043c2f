package com.wms.utils;

import android.content.Context;

/** Stand-in for the com.wms utilities, which no registry serves. */
public class DensityUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
