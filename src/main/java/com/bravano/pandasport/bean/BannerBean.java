/*
 * Read-only banner item with image, title and detail strings; it has no setters or constructor
 * arguments, so its private fields can only be filled by reflection.
 */
package com.bravano.pandasport.bean;

public class BannerBean {

    private String image;
    private String title;
    private String detail;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
