package com.bravano.pandasport.bean;

import com.bravano.pandasport.R;

/**
 * Sports in the order of the home grid, so that a grid position or a saved type is the index.
 */
public enum SportType {
    LQ("篮球", R.drawable.lq),
    ZQ("足球", R.drawable.zq),
    YMQ("羽毛球", R.drawable.ymq),
    PPQ("乒乓球", R.drawable.ppq),
    WQ("网球", R.drawable.wq);

    private final String disc;
    private final int icon;

    SportType(String disc, int icon) {
        this.disc = disc;
        this.icon = icon;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException outside 0 to 4. Reordering the constants changes what
     * saved types and grid positions mean.
     */
    public static SportType getTypeByIdx(int idx) {
        return values()[idx];
    }

    public String getDisc() {
        return disc;
    }

    public int getIcon() {
        return icon;
    }
}
