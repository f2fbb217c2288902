/*
 * Holds one order record in snake_case fields, read and written by plain getters and setters with
 * no validation and no derived values. Amounts and rates are doubles, so sums taken over many
 * orders carry binary rounding error and should be rounded before display or comparison. Times
 * such as created_at, cashback_at, update_at and tb_earning_time are raw strings, so callers must
 * parse them before ordering. cashback_state is the only boolean and uses the is- getter form.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class MyOrder implements Serializable {
    private double actual_price;  //实际支付金额
    private String cashback_at;
    private boolean cashback_state;
    /**
     * channel is an int whose values are given no meaning here, and it reads 0 when unset.
     */
    private int channel;
    private String created_at;
    private double fee;  //预估佣金/实际分成
    private String item_id;
    private String jd_paymonth;
    private String order_id;
    /**
     * original_price sits beside actual_price, but this class computes no discount from the pair;
     * callers work out any difference themselves.
     */
    private double original_price;
    private double pub_share_pre_fee;
    private int share;
    /**
     * state is an int code, and stateName is a separate text label; nothing here keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    private int state;
    private String stateName;
    private String tb_earning_time;
    /**
     * tb_highfee is an int that defaults to 0 when absent.
     */
    private int tb_highfee;
    private String title;
    /**
     * total_rate is a double with no scale fixed in this class; a stored 0.2 is never converted to
     * 20 or back here.
     */
    private double total_rate;
    private String update_at;
    /**
     * user_id is a primitive int, so a missing id reads 0.
     */
    private int user_id;
    private String user_pro;

    public double getActual_price() {
        return this.actual_price;
    }

    public String getCashback_at() {
        return this.cashback_at;
    }

    public int getChannel() {
        return this.channel;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public double getFee() {
        return this.fee;
    }

    public String getItem_id() {
        return this.item_id;
    }

    public String getJd_paymonth() {
        return this.jd_paymonth;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public double getOriginal_price() {
        return this.original_price;
    }

    public double getPub_share_pre_fee() {
        return this.pub_share_pre_fee;
    }

    public int getShare() {
        return this.share;
    }

    public int getState() {
        return this.state;
    }

    public String getStateName() {
        return this.stateName;
    }

    public String getTb_earning_time() {
        return this.tb_earning_time;
    }

    public int getTb_highfee() {
        return this.tb_highfee;
    }

    public String getTitle() {
        return this.title;
    }

    public double getTotal_rate() {
        return this.total_rate;
    }

    public String getUpdate_at() {
        return this.update_at;
    }

    public int getUser_id() {
        return this.user_id;
    }

    public String getUser_pro() {
        return this.user_pro;
    }

    public boolean isCashback_state() {
        return this.cashback_state;
    }

    public void setActual_price(double actual_price) {
        this.actual_price = actual_price;
    }

    public void setCashback_at(String cashback_at) {
        this.cashback_at = cashback_at;
    }

    public void setCashback_state(boolean cashback_state) {
        this.cashback_state = cashback_state;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setJd_paymonth(String jd_paymonth) {
        this.jd_paymonth = jd_paymonth;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public void setPub_share_pre_fee(double pub_share_pre_fee) {
        this.pub_share_pre_fee = pub_share_pre_fee;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTb_earning_time(String tb_earning_time) {
        this.tb_earning_time = tb_earning_time;
    }

    public void setTb_highfee(int tb_highfee) {
        this.tb_highfee = tb_highfee;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_rate(double total_rate) {
        this.total_rate = total_rate;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_pro(String user_pro) {
        this.user_pro = user_pro;
    }
}
