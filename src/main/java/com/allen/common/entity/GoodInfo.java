/*
 * Holds one item's data (prices, commission and coupon values, links, images and titles) in a
 * mutable bean whose accessors only read or write a private field, except getUrl, which adds a
 * scheme when the value is read. Two fields have more than one accessor path. coupon_amount is set
 * through a long overload and a float overload and read back as double, and subsidy_hidden has two
 * getter spellings and two setter spellings that share it. It implements Serializable without a
 * serialVersionUID, so the runtime derives one from the class shape, and any added, removed or
 * retyped field makes earlier serialized instances unreadable.
 */
package com.allen.common.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class GoodInfo implements Serializable {
    private String cash_back;
    private float commission;
    private float commission_rate;
    /**
     * Stored as float even though getCoupon_amount widens it to double and one setter takes a
     * long, so the value has float precision, about seven significant decimal digits, whichever
     * path wrote it.
     */
    private float coupon_amount;
    private String coupon_click_url;
    private String coupon_end_time;
    private String coupon_id;
    private String coupon_info;
    /**
     * Held as double, like coupon_total_count below; nothing here relates the two counts or keeps
     * the remaining count at or below the total.
     */
    private double coupon_remain_count;
    private String coupon_share_url;
    private String coupon_start_fee;
    private String coupon_start_time;
    private double coupon_total_count;
    private String goods_sign;
    private String h5_url;
    private boolean is_high_fee;
    /**
     * item_id and num_iid are independent fields of different types; setting one never changes the
     * other.
     */
    private double item_id;
    private String item_url;
    private long num_iid;
    private String pict_url;
    private int platform;
    private String search_id;
    private String shop_title;
    private String short_title;
    private boolean show_cash_back;
    /**
     * Java serialization writes this nested object along with the rest, so a non-null value must
     * itself be Serializable or writing the whole GoodInfo throws NotSerializableException.
     */
    private SmallImagesBean small_images;
    private String small_qr_code;
    private int status;
    private int subsidy_hidden;
    private String title;
    private String url;
    private float user_rate;
    private String volume;
    private double zk_final_price;

    public String getCash_back() {
        return cash_back;
    }

    public float getCommission() {
        return commission;
    }

    public float getCommission_rate() {
        return commission_rate;
    }

    /**
     * Widens the stored float to double without rounding back, so a stored 0.1f comes out as
     * 0.10000000149011612 rather than 0.1.
     */
    public double getCoupon_amount() {
        return coupon_amount;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public double getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public String getCoupon_start_fee() {
        return coupon_start_fee;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public double getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getH5_url() {
        return h5_url;
    }

    public double getItem_id() {
        return item_id;
    }

    public String getItem_url() {
        return item_url;
    }

    public long getNum_iid() {
        return num_iid;
    }

    public String getPict_url() {
        return pict_url;
    }

    public int getPlatform() {
        return platform;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShort_title() {
        return short_title;
    }

    public SmallImagesBean getSmall_images() {
        return small_images;
    }

    public String getSmall_qr_code() {
        return small_qr_code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads the same field as getSubsidy_hidden, so both spellings always return the same value.
     */
    public int getSubsidyHidden() {
        return subsidy_hidden;
    }

    public int getSubsidy_hidden() {
        return subsidy_hidden;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        // TextUtils.isEmpty is true for both null and an empty string, so either one is returned
        // unchanged instead of being prefixed.
        if (TextUtils.isEmpty(url)) return url;
        if (!url.startsWith("https:")) {
            return "https:" + url;
        }
        return url;
    }

    public float getUser_rate() {
        return user_rate;
    }

    public String getVolume() {
        return volume;
    }

    public double getZk_final_price() {
        return zk_final_price;
    }

    public boolean isIs_high_fee() {
        return is_high_fee;
    }

    public boolean isShow_cash_back() {
        return show_cash_back;
    }

    public void setCash_back(String cash_back) {
        this.cash_back = cash_back;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public void setCommission_rate(float commission_rate) {
        this.commission_rate = commission_rate;
    }

    /**
     * A long argument is converted to float on assignment, which is exact only up to 16777216
     * (2^24); 16777217 is stored as 16777216. The float overload at the end of the class writes
     * the same field.
     */
    public void setCoupon_amount(long coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_remain_count(double coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }

    public void setCoupon_start_fee(String coupon_start_fee) {
        this.coupon_start_fee = coupon_start_fee;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_count(double coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setIs_high_fee(boolean is_high_fee) {
        this.is_high_fee = is_high_fee;
    }

    public void setItem_id(double item_id) {
        this.item_id = item_id;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }


    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setShow_cash_back(boolean show_cash_back) {
        this.show_cash_back = show_cash_back;
    }

    public void setSmall_images(SmallImagesBean small_images) {
        this.small_images = small_images;
    }

    public void setSmall_qr_code(String small_qr_code) {
        this.small_qr_code = small_qr_code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Writes the same field as setSubsidy_hidden, so a value set through either spelling is
     * visible through both getters.
     */
    public void setSubsidyHidden(int subsidy_hidden) {
        this.subsidy_hidden = subsidy_hidden;
    }

    public void setSubsidy_hidden(int subsidy_hidden) {
        this.subsidy_hidden = subsidy_hidden;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the value as given; the https: prefix is added only when getUrl reads it.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_rate(float user_rate) {
        this.user_rate = user_rate;
    }


    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setZk_final_price(double zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    /**
     * Overloads the long setter above. An int argument resolves to the long version because long
     * widens to float, while a double argument matches neither and does not compile without a
     * cast.
     */
    public void setCoupon_amount(float coupon_amount) {
        this.coupon_amount = coupon_amount;
    }
}
