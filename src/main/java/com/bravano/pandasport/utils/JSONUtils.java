package com.bravano.pandasport.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class JSONUtils {

    /** The JSON text stored under key in the object json. */
    public static String getString(String json, String key) {
        // toString gives JSON text, so a string value keeps its quotes. A missing key throws.
        return JsonParser.parseString(json).getAsJsonObject().get(key).toString();
    }

    public static <T> T getObj(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
