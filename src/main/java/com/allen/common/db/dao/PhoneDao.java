/*
 * Room access to tb_contact: lookup by phone number, a full listing, replacing inserts, and
 * deletes that return how many rows they removed.
 */
package com.allen.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.allen.common.entity.Contacts;

import java.util.List;

@Dao
public interface PhoneDao {

    /**
     * limit 1 returns one unspecified row when several share a phone number, and null when none
     * match.
     */
    @Query("select * from tb_contact where phone =:phone limit 1")
    Contacts getPhoneName(String phone);

    @Query("select * from tb_contact")
    List<Contacts> getPhoneList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Contacts> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Contacts data);

    @Update
    void update(Contacts data);

    @Delete
    int deleteAll(Contacts... data);

    @Delete
    int deleteAll(List<Contacts> list);

    @Delete
    int delete(Contacts data);

}
