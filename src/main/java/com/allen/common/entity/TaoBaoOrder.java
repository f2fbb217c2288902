/*
 * Serializable record of one order: trade and parent trade ids, two int status codes with a status
 * description, a user id and nickname, item id and title, times, price, commission and share
 * figures, ad zone, shop, phone number, and the xy_rate, xy_fee, current_rate, xy_state,
 * save_money and selfincome values. TeamOrder holds a List of these. Every field has a plain
 * getter and setter with no validation or conversion.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class TaoBaoOrder implements Serializable {

    /**
     * trade_id and trade_parent_id are Strings, so the ids are kept exactly as received.
     */
    private String trade_id;
    private String trade_parent_id;
    /**
     * tk_status and order_status are separate int codes; order_status_desc is text stored next to
     * order_status and is not derived from it here.
     */
    private int tk_status;
    private int order_status;
    private String order_status_desc;
    /**
     * Declared as Object, so it holds whatever runtime type it was given, such as an Integer or a
     * String.
     */
    private Object user_id;
    private String nickname;
    /**
     * num_iid is a long, so item ids beyond the int range fit without overflow.
     */
    private long num_iid;
    private String item_title;
    private String create_time;
    private String earning_time;
    private String alipay_total_price;
    private String total_commission_rate;
    private String pub_share_pre_fee;
    /**
     * adzone_id is a String here while RefreshOrder stores adzone_id as a long, so copying between
     * the two needs a conversion.
     */
    private String adzone_id;
    private String adzone_name;
    private String seller_shop_title;
    private String phonenumber;
    /**
     * innerid is an int here but a String in Remark and TaoBaoInfo, so comparing across them needs
     * a conversion.
     */
    private int innerid;
    /**
     * createdtime is a long kept apart from the create_time String; this class does not keep the
     * two consistent.
     */
    private long createdtime;
    private String order_type;
    private int xy_rate;
    private String xy_fee;
    private String current_rate;
    private int xy_state;
    /**
     * save_money is the only double field and reads 0.0 until set; as a binary floating value it
     * cannot hold every decimal amount exactly, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double save_money;
    /**
     * A String like the other fee fields; its accessors sit first in the class, ahead of the
     * alphabetical block below.
     */
    private String selfincome;

    public String getSelfincome() {
        return selfincome;
    }

    public void setSelfincome(String selfincome) {
        this.selfincome = selfincome;
    }

    public String getAdzone_id() {
        return adzone_id;
    }

    public String getAdzone_name() {
        return adzone_name;
    }

    public String getAlipay_total_price() {
        return alipay_total_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getCreatedtime() {
        return createdtime;
    }

    public String getCurrent_rate() {
        return current_rate;
    }

    public String getEarning_time() {
        return earning_time;
    }

    public int getInnerid() {
        return innerid;
    }

    public String getItem_title() {
        return item_title;
    }

    public String getNickname() {
        return nickname;
    }

    public long getNum_iid() {
        return num_iid;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getPub_share_pre_fee() {
        return pub_share_pre_fee;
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

    public String getTrade_parent_id() {
        return trade_parent_id;
    }

    /**
     * Returns the stored Object as is; a caller expecting a number must check instanceof before
     * casting, or the cast throws ClassCastException.
     */
    public Object getUser_id() {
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

    public void setAdzone_id(String adzone_id) {
        this.adzone_id = adzone_id;
    }

    public void setAdzone_name(String adzone_name) {
        this.adzone_name = adzone_name;
    }

    public void setAlipay_total_price(String alipay_total_price) {
        this.alipay_total_price = alipay_total_price;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreatedtime(long createdtime) {
        this.createdtime = createdtime;
    }

    public void setCurrent_rate(String current_rate) {
        this.current_rate = current_rate;
    }

    public void setEarning_time(String earning_time) {
        this.earning_time = earning_time;
    }

    public void setInnerid(int innerid) {
        this.innerid = innerid;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public void setPub_share_pre_fee(String pub_share_pre_fee) {
        this.pub_share_pre_fee = pub_share_pre_fee;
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

    public void setTrade_parent_id(String trade_parent_id) {
        this.trade_parent_id = trade_parent_id;
    }

    public void setUser_id(Object user_id) {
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
