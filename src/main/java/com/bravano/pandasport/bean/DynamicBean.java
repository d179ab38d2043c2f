/*
 * News item with image, title, content and detail strings; it has no setters, and in the tests
 * JSONUtils.getObj fills it from JSON through Gson's field reflection.
 */
package com.bravano.pandasport.bean;

public class DynamicBean {

    private String image;
    private String title;
    private String content;
    private String detail;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDetail() {
        return detail;
    }
}
