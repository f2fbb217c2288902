/*
 * Serializable record of one order's fields: trade ids, status codes, item details, shop,
 * commission and share figures, ad zone and site, and several time strings. No accessors are
 * declared, so outside this class the fields can be read or written only reflectively, as by a
 * library that maps data onto fields by name.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class RefreshOrder implements Serializable {

    private String trade_id;
    private String trade_parent_id;
    /**
     * tk_status, item_num, site_id, pub_id, tk_order_role and refund_tag are ints and stay 0 when
     * no value is supplied.
     */
    private int tk_status;
    private String order_type;
    private String terminal_type;
    /**
     * item_id and adzone_id are longs, so identifiers beyond the int range fit without overflow.
     */
    private long item_id;
    private String item_title;
    private int item_num;
    /**
     * Prices, fees and rates are Strings, kept in their received text form and parsed by whoever
     * computes with them.
     */
    private String item_price;
    private String item_img;
    private String item_link;
    private String item_category_name;
    private String seller_shop_title;
    private String seller_nick;
    private String subsidy_fee;
    private String subsidy_type;
    private String flow_source;
    private String click_time;
    private String tk_commission_fee_for_media_platform;
    private String tk_commission_pre_fee_for_media_platform;
    private String tk_commission_rate_for_media_platform;
    private String pub_share_pre_fee;
    private String pub_share_fee;
    private String pub_share_rate;
    private long adzone_id;
    private String adzone_name;
    private int site_id;
    private String site_name;
    private String alipay_total_price;
    private String total_commission_rate;
    private String total_commission_fee;
    private String subsidy_rate;
    private String tk_total_rate;
    private String income_rate;
    private int pub_id;
    private int tk_order_role;
    private String tk_create_time;
    private String tk_paid_time;
    private int refund_tag;
    private String tb_deposit_time;
    private String deposit_price;
    private String tb_paid_time;
    private String tk_deposit_time;
    private String modified_time;
    private String marketing_type;
    private String is_lx;
    private String alimama_rate;
    private String alimama_share_fee;
}
