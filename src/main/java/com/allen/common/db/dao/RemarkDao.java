/*
 * Room DAO for table tb_remark. Each lookup is keyed by user_id together with either friend_id or
 * phonenumber.
 */
package com.allen.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.allen.common.entity.Remark;

import java.util.List;

@Dao
public interface RemarkDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Remark data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Remark> list);

    @Update
    void update(Remark data);

    @Delete
    void delete(Remark data);

    /**
     * Clears the rows of every user, not just one.
     */
    @Query("DELETE FROM tb_remark")
    void deleteAll();

    /**
     * With limit 1, only the first match is returned even if several rows fit; the result is null
     * if none fit.
     */
    @Query("select * from tb_remark where user_id =:userId and friend_id =:friendId limit 1")
    Remark getRemark(String userId, String friendId);

    @Query("select * from tb_remark where user_id =:userId and phonenumber =:phone limit 1")
    Remark getRemarkByPhone(String userId, String phone);

    /**
     * Returns the rows of all users, with no filter.
     */
    @Query("select * from tb_remark ")
    List<Remark> getRemarkList();
}
