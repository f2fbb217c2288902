/*
 * Holds one record's fields in a bean of plain accessors: text identifiers and titles, money and
 * rate values split across String, int and double fields, two long time fields and several int
 * status codes. No accessor parses, validates or derives anything, so numbers kept as text reach
 * callers as raw strings, and an unset numeric field reads as 0. The class is Serializable without
 * a serialVersionUID, so changing its fields changes its serialized form.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class JdDetail implements Serializable {
    private String adzone_id;
    private String adzone_name;
    /**
     * Kept as text, so a caller that needs a number must parse it. Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String alipay_total_price;
    /**
     * commissionRate (double) and commission_rate (int) are two separate fields despite their
     * similar names; a value set through one accessor is never seen through the other.
     */
    private double commissionRate;
    private int commission_rate;
    /**
     * create_time and createdtime are likewise independent long fields; nothing here copies one to
     * the other or compares them.
     */
    private long create_time;
    private long createdtime;
    private String current_rate;
    private int hiden;
    private int innerid;
    private String item_title;
    /**
     * num_iid is text here, while GoodInfo keeps num_iid as a long. Moving a value across needs
     * Long.parseLong, which throws NumberFormatException on null or non-digit input, or
     * String.valueOf in the other direction.
     */
    private String num_iid;
    private int order_type;
    private double save_money;
    private String seller_shop_title;
    private int tk_status;
    /**
     * Held as text even though commission_rate is an int, so comparing the two requires parsing
     * first.
     */
    private String total_commission_rate;
    private String trade_id;
    private int validCode;
    private String xy_fee;
    /**
     * xy_rate is an int while xy_fee above is text; they are stored independently and neither is
     * computed from the other.
     */
    private int xy_rate;
    private int xy_state;

    public String getAdzone_id() {
        return adzone_id;
    }

    public String getAdzone_name() {
        return adzone_name;
    }

    public String getAlipay_total_price() {
        return alipay_total_price;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public int getCommission_rate() {
        return commission_rate;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public String getCurrent_rate() {
        return current_rate;
    }

    public int getHiden() {
        return hiden;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getItem_title() {
        return item_title;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public int getOrder_type() {
        return order_type;
    }

    public double getSave_money() {
        return save_money;
    }

    public String getSeller_shop_title() {
        return seller_shop_title;
    }

    public int getTk_status() {
        return tk_status;
    }

    public String getTotal_commission_rate() {
        return total_commission_rate;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public int getValidCode() {
        return validCode;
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

    public void setAdzone_id(String adzone_id) {
        this.adzone_id = adzone_id;
    }

    public void setAdzone_name(String adzone_name) {
        this.adzone_name = adzone_name;
    }

    public void setAlipay_total_price(String alipay_total_price) {
        this.alipay_total_price = alipay_total_price;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setCommission_rate(int commission_rate) {
        this.commission_rate = commission_rate;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setCurrent_rate(String current_rate) {
        this.current_rate = current_rate;
    }

    public void setHiden(int hiden) {
        this.hiden = hiden;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setSave_money(double save_money) {
        this.save_money = save_money;
    }

    public void setSeller_shop_title(String seller_shop_title) {
        this.seller_shop_title = seller_shop_title;
    }

    public void setTk_status(int tk_status) {
        this.tk_status = tk_status;
    }

    public void setTotal_commission_rate(String total_commission_rate) {
        this.total_commission_rate = total_commission_rate;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public void setValidCode(int validCode) {
        this.validCode = validCode;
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
