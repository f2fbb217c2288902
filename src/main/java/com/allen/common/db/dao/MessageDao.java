/*
 * Room queries and writes for tb_message. Every read is scoped to one owner, most also to one
 * chatId, and results come newest first by timestamp. Paged reads take limit and offset as given,
 * so with a page size of 20 the third page uses offset 40.
 */
package com.allen.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.allen.common.entity.MessageEntity;

import java.util.List;

@Dao
public interface MessageDao {
    @Query("SELECT * FROM tb_message WHERE owner =:owner AND (chatId =:chatId)" +
            " ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
    List<MessageEntity> getMessages(String owner,String chatId,int limit, int offset);

    /**
     * Keeps only rows where privacy and fromPrivacy both equal 0. getPrivacyMessages takes rows
     * where either equals 1, so a row with another value in both columns appears in neither list.
     */
    @Query(value = "SELECT * FROM tb_message WHERE owner =:owner AND (chatId =:chatId)" +
            " AND (privacy = 0) AND (fromPrivacy = 0) ORDER BY timestamp DESC LIMIT :limit OFFSET :offset")
    List<MessageEntity> getNormalMessages(String owner, String chatId, int limit, int offset);

    @Query(value = "SELECT * FROM tb_message WHERE owner =:owner AND (chatId =:chatId)" +
            " AND ((privacy = 1) OR (fromPrivacy = 1)) ORDER BY timestamp DESC ")
    List<MessageEntity> getPrivacyMessages(String owner, String chatId);

    @Query("SELECT * FROM tb_message WHERE owner =:owner AND (chatId =:chatId)" +
            " ORDER BY timestamp DESC ")
    List<MessageEntity> getAllMessages(String owner, String chatId);

    /**
     * The newest matching row, by timestamp.
     */
    @Query("SELECT * FROM tb_message WHERE owner =:owner AND msgTo =:to ORDER BY timestamp DESC limit 1")
    MessageEntity getLastMessage(String owner, String to);

    @Query("SELECT * FROM tb_message WHERE msgId =:msgId limit 1")
    MessageEntity queryMessage(long msgId);

    @Query("SELECT * FROM tb_message WHERE msgId =:msgId limit 1")
    MessageEntity setReceiptMessage(long msgId);

    /**
     * REPLACE overwrites a row that collides on a primary or unique key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MessageEntity message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MessageEntity> messages);

    /**
     * Update and delete find their rows by the entity's primary key.
     */
    @Update
    void update(MessageEntity message);

    @Delete
    void delete(MessageEntity message);

    @Delete
    void delete(List<MessageEntity> messages);
}
