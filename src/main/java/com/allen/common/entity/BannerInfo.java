package com.allen.common.entity;

import java.io.Serializable;

/**
 * A home banner: type 1 plays the video at click_url, 2 opens it as a web page, 100 opens it as
 * an app route.
 */
public class BannerInfo implements Serializable {
    private int type;
    private String title;
    private String image_url;
    private String click_url;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getClick_url() {
        return click_url;
    }
}
