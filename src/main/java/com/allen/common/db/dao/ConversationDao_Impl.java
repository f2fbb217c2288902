/*
 * Stores and reads conversation rows in the tb_conversation table through a RoomDatabase. The
 * constructor builds three statement adapters: insert-or-replace, delete by chatId and update by
 * chatId. The five write methods each run one of these adapters inside its own transaction. The
 * two query methods bind owner (and chatId), run a SELECT and copy each cursor row into a
 * ConversationEntity column by column. Null string fields are written as SQL NULL and read back as
 * null, while numeric columns are bound with bindLong without a null check.
 */
package com.allen.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.allen.common.entity.ConversationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  /**
   * On a clash with a unique constraint, INSERT OR REPLACE deletes the old row and writes the new
   * one instead of failing, so calling insert again for an existing conversation overwrites it.
   */
  private final EntityInsertionAdapter<ConversationEntity> __insertionAdapterOfConversationEntity;

  /**
   * Matches rows on chatId alone; owner is not part of the delete condition.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationEntity> __deletionAdapterOfConversationEntity;

  /**
   * Binds eight parameters: the seven new column values, then chatId again for the WHERE clause.
   * Because both come from the same entity, the row keeps its chatId.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationEntity> __updateAdapterOfConversationEntity;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationEntity = new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of the placeholders here must match bind indices 1 to 7 below, or values land
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `tb_conversation` (`type`,`owner`,`chatId`,`lastmessage`,`lastmessagefrom`,`lastmessagedate`,`messagecount`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        stmt.bindLong(1, value.getType());
        // Nullable string fields are bound as SQL NULL instead of passing null to bindString.
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatId());
        }
        if (value.getLastmessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastmessage());
        }
        if (value.getLastmessagefrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastmessagefrom());
        }
        // The date and count are bound without a null branch, so the entity always supplies a
        // number for them.
        stmt.bindLong(6, value.getLastmessagedate());
        stmt.bindLong(7, value.getMessagecount());
      }
    };
    this.__deletionAdapterOfConversationEntity = new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_conversation` WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
      }
    };
    this.__updateAdapterOfConversationEntity = new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement with an exception, and the
        // surrounding transaction is then rolled back.
        return "UPDATE OR ABORT `tb_conversation` SET `type` = ?,`owner` = ?,`chatId` = ?,`lastmessage` = ?,`lastmessagefrom` = ?,`lastmessagedate` = ?,`messagecount` = ? WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        stmt.bindLong(1, value.getType());
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChatId());
        }
        if (value.getLastmessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastmessage());
        }
        if (value.getLastmessagefrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastmessagefrom());
        }
        stmt.bindLong(6, value.getLastmessagedate());
        stmt.bindLong(7, value.getMessagecount());
        // Parameter 8 feeds `WHERE chatId = ?`. If chatId is null, the comparison with NULL is
        // never true in SQL, so no row is updated.
        if (value.getChatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatId());
        }
      }
    };
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ConversationEntity conversation) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationEntity.insert(conversation);
      // This is reached only if the insert did not throw. endTransaction in the finally block then
      // commits, and otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConversationEntity conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted; that count is discarded here.
      __deletionAdapterOfConversationEntity.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ConversationEntity conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConversationEntity.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ConversationEntity> conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in turn inside one transaction, so an exception part way through rolls
      // back every delete in the list.
      __deletionAdapterOfConversationEntity.handleMultiple(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ConversationEntity> conversationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so the rows are saved all together or not at
      // all.
      __insertionAdapterOfConversationEntity.insert(conversationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConversationEntity getConversation(final String owner, final String chatId) {
    // A null owner or chatId is bound as NULL. `owner = NULL` matches nothing, so the method then
    // returns null.
    final String _sql = "SELECT * FROM tb_conversation WHERE owner =? AND (chatId =?)";
    // The statement is borrowed from Room's pool, sized for two arguments, and is returned by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up every column index once before reading rows. It throws if a column name is
      // missing from the result.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfLastmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmessage");
      final int _cursorIndexOfLastmessagefrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmessagefrom");
      final int _cursorIndexOfLastmessagedate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmessagedate");
      final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagecount");
      final ConversationEntity _result;
      // Only the first row is used. If several rows match this owner and chatId, the rest are
      // ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new ConversationEntity();
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _result.setOwner(null);
        } else {
          _result.setOwner(_cursor.getString(_cursorIndexOfOwner));
        }
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _result.setChatId(null);
        } else {
          _result.setChatId(_cursor.getString(_cursorIndexOfChatId));
        }
        if (_cursor.isNull(_cursorIndexOfLastmessage)) {
          _result.setLastmessage(null);
        } else {
          _result.setLastmessage(_cursor.getString(_cursorIndexOfLastmessage));
        }
        if (_cursor.isNull(_cursorIndexOfLastmessagefrom)) {
          _result.setLastmessagefrom(null);
        } else {
          _result.setLastmessagefrom(_cursor.getString(_cursorIndexOfLastmessagefrom));
        }
        _result.setLastmessagedate(_cursor.getLong(_cursorIndexOfLastmessagedate));
        _result.setMessagecount(_cursor.getInt(_cursorIndexOfMessagecount));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConversationEntity> getConversations(final String owner) {
    // A null owner matches no rows, so the method returns an empty list.
    final String _sql = "SELECT * FROM tb_conversation WHERE owner =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfLastmessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmessage");
      final int _cursorIndexOfLastmessagefrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmessagefrom");
      final int _cursorIndexOfLastmessagedate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmessagedate");
      final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(_cursor, "messagecount");
      // The list is presized to the row count. With no rows it stays empty and is returned rather
      // than null.
      final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final ConversationEntity _item;
        _item = new ConversationEntity();
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _item.setOwner(null);
        } else {
          _item.setOwner(_cursor.getString(_cursorIndexOfOwner));
        }
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _item.setChatId(null);
        } else {
          _item.setChatId(_cursor.getString(_cursorIndexOfChatId));
        }
        if (_cursor.isNull(_cursorIndexOfLastmessage)) {
          _item.setLastmessage(null);
        } else {
          _item.setLastmessage(_cursor.getString(_cursorIndexOfLastmessage));
        }
        if (_cursor.isNull(_cursorIndexOfLastmessagefrom)) {
          _item.setLastmessagefrom(null);
        } else {
          _item.setLastmessagefrom(_cursor.getString(_cursorIndexOfLastmessagefrom));
        }
        _item.setLastmessagedate(_cursor.getLong(_cursorIndexOfLastmessagedate));
        _item.setMessagecount(_cursor.getInt(_cursorIndexOfMessagecount));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
