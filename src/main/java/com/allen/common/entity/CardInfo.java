/*
 * Holds one bank card's details: card number, QR code text, bank address and phone, plus status
 * and has_update codes, each with a getter and setter and no checks.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class CardInfo implements Serializable {
    /**
     * Because the card number is a string, leading zeros are kept and no numeric length limit
     * applies.
     */
    private String bankid; //银行卡号
    private String qrcode;//二维码
    private String bank_address;//银行地址
    private String phone;//电话号码
    private int status;
    private int has_update;

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getBankid() {
        return bankid;
    }

    public String getPhone() {
        return phone;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getStatus() {
        return status;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHas_update() {
        return has_update;
    }

    public void setHas_update(int has_update) {
        this.has_update = has_update;
    }
}
