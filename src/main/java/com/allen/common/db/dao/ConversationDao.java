/*
 * Room DAO for table tb_conversation. Reads are scoped to an owner and optionally one chatId.
 */
package com.allen.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.allen.common.entity.ConversationEntity;

import java.util.List;

@Dao
public interface ConversationDao {

    /**
     * REPLACE swaps out an existing row that has the same primary key instead of failing. The list
     * version does the same for each item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ConversationEntity data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ConversationEntity> list);

    /**
     * Matches by primary key. When no row matches, nothing changes and no error is raised.
     */
    @Update
    void update(ConversationEntity data);

    @Delete
    void delete(ConversationEntity data);

    @Delete
    void delete(List<ConversationEntity> list);

    /**
     * Returns null when the owner has no conversation with that chatId.
     */
    @Query("SELECT * FROM tb_conversation WHERE owner =:owner AND (chatId =:chatId)")
    ConversationEntity getConversation(String owner, String chatId);

    /**
     * Returns an empty list when the owner has none.
     */
    @Query("SELECT * FROM tb_conversation WHERE owner =:owner")
    List<ConversationEntity> getConversations(String owner);
}
