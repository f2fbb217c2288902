package com.allen.common.db.dao;

import androidx.room.Dao;

/**
 * Push messages, table tb_push.
 */
@Dao
public interface PushMsgDao {
}
