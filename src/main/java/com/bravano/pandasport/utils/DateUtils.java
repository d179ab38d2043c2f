package com.bravano.pandasport.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** Milliseconds as text to "yyyy-MM-dd HH:mm:ss" in the device's time zone. */
    public static String dateStrToYMDHMS(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
