/*
 * Describes one banner by image URL or image resource id, with an optional title and view type,
 * and offers static helpers that build random colour strings.
 */
package com.allen.common.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerData {

    public String imageUrl;
    public Integer imageRes;
    public String title;
    public int viewType;

    public BannerData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public BannerData(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    public BannerData(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Draws each channel from 0 to 255, writes it as upper-case hex and pads a single digit with a
     * leading zero, so 10, 255, 0 becomes #0AFF00; each call makes a new Random.
     */
    public static String getRandColor() {
        String R, G, B;
        Random random = new Random();
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();

        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;

        return "#" + R + G + B;
    }

    /**
     * Returns a new list of count colours from getRandColor; a count of 0 or less gives an empty
     * list.
     */
    public static List<String> getColors(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(getRandColor());
        }
        return list;
    }

}
