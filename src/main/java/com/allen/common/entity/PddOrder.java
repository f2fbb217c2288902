/*
 * Describes one order as a flat mutable bean of 26 fields mixing int, long and String types.
 * Nothing is converted on read or write, so each value keeps the type it was set with. The create
 * and group-success times are longs, while the modify, pay and verify times are strings.
 * Numeric-looking fields are split the same way: order_amount and promotion_amount are ints, while
 * goods_price, goods_quantity and current_rate are strings that callers must parse before doing
 * arithmetic.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class PddOrder implements Serializable {
    private int cpa_new;
    /**
     * Kept as a String while xy_rate is an int, so the two can't be compared without parsing
     * current_rate first.
     */
    private String current_rate;
    private String fail_reason;
    private String goods_id;
    private String goods_name;
    private String goods_price;
    /**
     * A String, unlike the int order_amount; Integer.parseInt on it throws NumberFormatException
     * when it is null or holds non-digits.
     */
    private String goods_quantity;
    private String goods_thumbnail_url;
    /**
     * An int set independently of the String order_sn; nothing keeps the two in step.
     */
    private int innerid;
    private String nickname;
    /**
     * int fields default to 0, so an unset order_amount reads as 0 rather than null.
     */
    private int order_amount;
    /**
     * A long, so values above Integer.MAX_VALUE (2147483647) fit; it reads 0 when unset.
     */
    private long order_create_time;
    private long order_group_success_time;
    /**
     * The modify, pay and verify times are Strings, so their format is whatever the setter
     * received; nothing here parses or checks them.
     */
    private String order_modify_at;
    private String order_pay_time;
    private String order_sn;
    /**
     * The int status and its text description are set separately; nothing keeps order_status_desc
     * consistent with order_status.
     */
    private int order_status;
    private String order_status_desc;
    private String order_verify_time;
    /**
     * Held as a String, so leading zeros and a plus sign survive, which an int would drop.
     */
    private String phonenumber;
    private int promotion_amount;
    private String selfincome;
    /**
     * An int here but a String in Pwd.user_id, so moving an id between the two types needs an
     * explicit conversion, e.g. String.valueOf(user_id).
     */
    private int user_id;
    /**
     * xy_fee is a String while xy_rate and xy_state are ints, so only the last two get a 0 default
     * when unset; xy_fee stays null.
     */
    private String xy_fee;
    private int xy_rate;
    private int xy_state;

    public int getCpa_new() {
        return cpa_new;
    }

    public String getCurrent_rate() {
        return current_rate;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_quantity() {
        return goods_quantity;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOrder_amount() {
        return order_amount;
    }

    public long getOrder_create_time() {
        return order_create_time;
    }

    public long getOrder_group_success_time() {
        return order_group_success_time;
    }

    public String getOrder_modify_at() {
        return order_modify_at;
    }

    public String getOrder_pay_time() {
        return order_pay_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getOrder_verify_time() {
        return order_verify_time;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public int getPromotion_amount() {
        return promotion_amount;
    }

    public String getSelfincome() {
        return selfincome;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getXy_fee() {
        return xy_fee;
    }

    public int getXy_rate() {
        return xy_rate;
    }

    public int getXy_state() {
        return xy_state;
    }

    public void setCpa_new(int cpa_new) {
        this.cpa_new = cpa_new;
    }

    public void setCurrent_rate(String current_rate) {
        this.current_rate = current_rate;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_quantity(String goods_quantity) {
        this.goods_quantity = goods_quantity;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder_amount(int order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_create_time(long order_create_time) {
        this.order_create_time = order_create_time;
    }

    public void setOrder_group_success_time(long order_group_success_time) {
        this.order_group_success_time = order_group_success_time;
    }

    public void setOrder_modify_at(String order_modify_at) {
        this.order_modify_at = order_modify_at;
    }

    public void setOrder_pay_time(String order_pay_time) {
        this.order_pay_time = order_pay_time;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setOrder_verify_time(String order_verify_time) {
        this.order_verify_time = order_verify_time;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setPromotion_amount(int promotion_amount) {
        this.promotion_amount = promotion_amount;
    }

    public void setSelfincome(String selfincome) {
        this.selfincome = selfincome;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setXy_fee(String xy_fee) {
        this.xy_fee = xy_fee;
    }

    public void setXy_rate(int xy_rate) {
        this.xy_rate = xy_rate;
    }

    public void setXy_state(int xy_state) {
        this.xy_state = xy_state;
    }
}
