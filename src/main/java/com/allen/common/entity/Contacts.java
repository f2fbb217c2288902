/*
 * Room entity for table tb_contact, with phone as its key.
 */
package com.allen.common.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A phone contact, stored in table tb_contact.
 */
@Entity(tableName = "tb_contact")
public class Contacts implements Serializable {
    /**
     * Room requires a non-null primary key, so phone is never left null. A second contact with the
     * same phone collides with the first.
     */
    @PrimaryKey
    @NonNull
    private String phone = "";
    private String name;

    @NonNull
    public String getPhone() {
        return phone;
    }

    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
