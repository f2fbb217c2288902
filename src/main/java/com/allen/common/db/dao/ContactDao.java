/*
 * Room access to tb_contacts: conflicting inserts overwrite rows, and lookups fetch one contact by
 * user id, im or phone number.
 */
package com.allen.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.allen.common.entity.ContactEntity;

import java.util.List;

@Dao
public interface ContactDao {

    /**
     * REPLACE removes any row clashing on a key and writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ContactEntity userEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ContactEntity> targetFriendsBeans);

    @Update
    void update(ContactEntity contactsBean);

    @Delete
    void delete(ContactEntity contactsBean);

    @Query("select * from tb_contacts where user_id=:userId limit 1")
    ContactEntity getUserInfoById(String userId);

    @Query("select * from tb_contacts where im =:im limit 1")
    ContactEntity getUserInfoByIm(String im);

    /**
     * Without a limit clause, Room keeps only the first matching row.
     */
    @Query("select * from tb_contacts where phone_number =:phone")
    ContactEntity getUserInfoByPhone(String phone);


}
