/*
 * Stores and reads chat message rows in the tb_message table of a Room database, converting
 * between MessageEntity objects and SQL. The constructor builds three statement adapters on the
 * shared RoomDatabase: insert-or-replace, delete by id and msgId, and update by id and msgId. Each
 * write method wraps one adapter call in a transaction on that database. Each read method acquires
 * a pooled RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and copies each row
 * into a new MessageEntity, closing the cursor and releasing the statement in a finally block.
 * List queries return rows newest first by timestamp.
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

import com.allen.common.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class. Every overriding method calls
 * assertNotSuspendingTransaction before it touches the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The single database handle shared by all three adapters and every query, so all transactions
  // and reads in this class run against the same connection pool.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE. A new row that clashes with an existing row on a primary
  // key or unique constraint makes SQLite delete the old row and insert the new one, instead of
  // raising an error.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  // Deletes a row only when both its id and its msgId match the entity passed in.
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

  // Rewrites every column of the row whose id and msgId match the entity. It uses UPDATE OR ABORT,
  // so a constraint violation stops the statement and raises an error rather than replacing
  // another row.
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  // Only stores the database and builds the adapters; no SQL runs here. Each adapter pairs its SQL
  // text with a bind method whose parameter indexes must line up with that text.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below fills the 29 placeholders of the insert statement, one per column, in
    // the same order as the column list.
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 29 placeholders fix the parameter order that bind follows: id is
        // 1 and dateStr is 29. If a column is added, removed or moved, this list and every bind
        // index after it must change together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `tb_message` (`id`,`owner`,`msgId`,`direct`,`msgFrom`,`msgTo`,`chatType`,`chatId`,`msgType`,`customType`,`content`,`imageLink`,`thumbnailLink`,`localPath`,`thumbnailLocalPath`,`imageWidth`,`imageHeight`,`duration`,`latitude`,`longitude`,`address`,`action`,`channelno`,`timestamp`,`sendStatus`,`haveRead`,`privacy`,`fromPrivacy`,`dateStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // id is always bound from the entity and never left for the database to choose, so
        // whatever id the entity carries is the value that gets written.
        stmt.bindLong(1, value.getId());
        // Nullable strings take two paths: null is bound as SQL NULL, because bindString cannot
        // take null, and any other value is bound as text. The same pattern repeats for msgFrom,
        // msgTo, chatId, content, the link and path columns, address, action, channelno and
        // dateStr.
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        // msgId is a long and has no null branch; together with id it is the key that delete and
        // update match on.
        stmt.bindLong(3, value.getMsgId());
        // direct, chatType, msgType and customType are ints, widened to long by bindLong, and read
        // back with getInt.
        stmt.bindLong(4, value.getDirect());
        if (value.getMsgFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsgFrom());
        }
        if (value.getMsgTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMsgTo());
        }
        stmt.bindLong(7, value.getChatType());
        if (value.getChatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatId());
        }
        stmt.bindLong(9, value.getMsgType());
        stmt.bindLong(10, value.getCustomType());
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        if (value.getImageLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageLink());
        }
        if (value.getThumbnailLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnailLink());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalPath());
        }
        if (value.getThumbnailLocalPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumbnailLocalPath());
        }
        // Image width and height are widened to double for binding and read back with getFloat, so
        // a value such as 320.5f round-trips unchanged.
        stmt.bindDouble(16, value.getImageWidth());
        stmt.bindDouble(17, value.getImageHeight());
        // duration is the only nullable number. It stays NULL in the table, and the read paths
        // turn NULL back into a null Integer instead of 0.
        if (value.getDuration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDuration());
        }
        // Latitude and longitude have no null branch, so an entity without a location is stored
        // with whatever its doubles hold, for example 0.0.
        stmt.bindDouble(19, value.getLatitude());
        stmt.bindDouble(20, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        if (value.getAction() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAction());
        }
        if (value.getChannelno() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChannelno());
        }
        // timestamp is the sort key for every list query and for getLastMessage, so rows with
        // equal timestamps come back in no set order.
        stmt.bindLong(24, value.getTimestamp());
        stmt.bindLong(25, value.getSendStatus());
        // SQLite has no boolean type, so haveRead is stored as 1 for true and 0 for false. The
        // readers treat any non-zero value as true.
        final int _tmp;
        _tmp = value.isHaveRead() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        // privacy and fromPrivacy are the flags that getNormalMessages and getPrivacyMessages
        // filter on, with 0 and 1 as the values those queries test.
        stmt.bindLong(27, value.getPrivacy());
        stmt.bindLong(28, value.getFromPrivacy());
        if (value.getDateStr() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDateStr());
        }
      }
    };
    // The deletion adapter binds only the two key columns, so no other field of the entity affects
    // which row is removed.
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. An entity with the right msgId but a different id deletes
        // nothing, and no error is raised.
        return "DELETE FROM `tb_message` WHERE `id` = ? AND `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Parameter 1 is id and parameter 2 is msgId, matching the order of the two placeholders
        // in the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMsgId());
      }
    };
    // The update adapter binds 31 parameters: the 29 column values, then the two key values for
    // the WHERE clause.
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET clause also writes id and msgId. Those values come from the same entity as the
        // WHERE keys, so the key columns are rewritten with the values they already hold.
        return "UPDATE OR ABORT `tb_message` SET `id` = ?,`owner` = ?,`msgId` = ?,`direct` = ?,`msgFrom` = ?,`msgTo` = ?,`chatType` = ?,`chatId` = ?,`msgType` = ?,`customType` = ?,`content` = ?,`imageLink` = ?,`thumbnailLink` = ?,`localPath` = ?,`thumbnailLocalPath` = ?,`imageWidth` = ?,`imageHeight` = ?,`duration` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`action` = ?,`channelno` = ?,`timestamp` = ?,`sendStatus` = ?,`haveRead` = ?,`privacy` = ?,`fromPrivacy` = ?,`dateStr` = ? WHERE `id` = ? AND `msgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Parameters 1 to 29 follow exactly the same order and null handling as the insertion
        // adapter; a change to one bind method needs the same change in the other.
        stmt.bindLong(1, value.getId());
        if (value.getOwner() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwner());
        }
        stmt.bindLong(3, value.getMsgId());
        stmt.bindLong(4, value.getDirect());
        if (value.getMsgFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMsgFrom());
        }
        if (value.getMsgTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMsgTo());
        }
        stmt.bindLong(7, value.getChatType());
        if (value.getChatId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChatId());
        }
        stmt.bindLong(9, value.getMsgType());
        stmt.bindLong(10, value.getCustomType());
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        if (value.getImageLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageLink());
        }
        if (value.getThumbnailLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnailLink());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocalPath());
        }
        if (value.getThumbnailLocalPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumbnailLocalPath());
        }
        stmt.bindDouble(16, value.getImageWidth());
        stmt.bindDouble(17, value.getImageHeight());
        if (value.getDuration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDuration());
        }
        stmt.bindDouble(19, value.getLatitude());
        stmt.bindDouble(20, value.getLongitude());
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        if (value.getAction() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAction());
        }
        if (value.getChannelno() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getChannelno());
        }
        stmt.bindLong(24, value.getTimestamp());
        stmt.bindLong(25, value.getSendStatus());
        final int _tmp;
        _tmp = value.isHaveRead() ? 1 : 0;
        stmt.bindLong(26, _tmp);
        stmt.bindLong(27, value.getPrivacy());
        stmt.bindLong(28, value.getFromPrivacy());
        if (value.getDateStr() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDateStr());
        }
        // Parameters 30 and 31 feed the WHERE clause. For example, an entity with id 5 and msgId
        // 900 updates only the row where id = 5 and msgId = 900; if no row has both values,
        // nothing changes and no error is raised.
        stmt.bindLong(30, value.getId());
        stmt.bindLong(31, value.getMsgId());
      }
    };
  }

  // Returns an empty list because no column needs a type converter: every field is bound and read
  // as a number, a string or NULL.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes the row matching the message's id and msgId inside its own transaction. The
  // affected-row count that handle produces is discarded.
  @Override
  public void delete(final MessageEntity message) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the delete atomic: a throw from handle skips setTransactionSuccessful,
    // so endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handle(message);
      // Must run after the adapter call and before endTransaction; without it, endTransaction
      // rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed and the connection is
      // not left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Returns every row for one owner and chat, newest first, with no paging, so the whole chat
  // history is loaded into memory at once.
  @Override
  public List<MessageEntity> getAllMessages(final String owner, final String chatId) {
    // Comparisons use = against bound values. A null owner or chatId is bound as NULL, and NULL =
    // NULL is never true in SQL, so a null argument always gives an empty list.
    final String _sql = "SELECT * FROM tb_message WHERE owner =? AND (chatId =?) ORDER BY timestamp DESC ";
    // The second argument is the number of placeholders in the SQL. It must match the binds below,
    // or indexes 1 and 2 would point past the statement's arguments.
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
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction throws before any database work.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal,
    // so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if a column is missing, for example after a schema change that this mapping does
      // not cover.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfMsgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFrom");
      final int _cursorIndexOfMsgTo = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTo");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLink");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfThumbnailLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLocalPath");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfChannelno = CursorUtil.getColumnIndexOrThrow(_cursor, "channelno");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfFromPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrivacy");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      // The list is sized to the cursor's row count, so adding rows does not grow it.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass handles one row, and the loop ends at
      // once for an empty result.
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        // id is written with bindLong but read here with getInt.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // Each nullable text column is tested with isNull first, so NULL comes back as a Java null
        // instead of whatever getString would return.
        _item.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
        _item.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _item.setDirect(_cursor.getInt(_cursorIndexOfDirect));
        _item.setMsgFrom(_cursor.isNull(_cursorIndexOfMsgFrom) ? null : _cursor.getString(_cursorIndexOfMsgFrom));
        _item.setMsgTo(_cursor.isNull(_cursorIndexOfMsgTo) ? null : _cursor.getString(_cursorIndexOfMsgTo));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setCustomType(_cursor.getInt(_cursorIndexOfCustomType));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setImageLink(_cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink));
        _item.setThumbnailLink(_cursor.isNull(_cursorIndexOfThumbnailLink) ? null : _cursor.getString(_cursorIndexOfThumbnailLink));
        _item.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        _item.setThumbnailLocalPath(_cursor.isNull(_cursorIndexOfThumbnailLocalPath) ? null : _cursor.getString(_cursorIndexOfThumbnailLocalPath));
        _item.setImageWidth(_cursor.getFloat(_cursorIndexOfImageWidth));
        _item.setImageHeight(_cursor.getFloat(_cursorIndexOfImageHeight));
        // duration is read into a nullable Integer so that a NULL cell stays null; getInt alone
        // would turn it into 0.
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _item.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
        _item.setChannelno(_cursor.isNull(_cursorIndexOfChannelno) ? null : _cursor.getString(_cursorIndexOfChannelno));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        final boolean _tmpHaveRead;
        // Any non-zero value counts as read: a stored 1, or a 2 written outside this class, both
        // give true, and only 0 gives false.
        _tmpHaveRead = _cursor.getInt(_cursorIndexOfHaveRead) != 0;
        _item.setHaveRead(_tmpHaveRead);
        _item.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _item.setFromPrivacy(_cursor.getInt(_cursorIndexOfFromPrivacy));
        _item.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
        // Rows are appended in cursor order, so the list keeps the timestamp DESC order from the
        // SQL.
        _result.add(_item);
      }
      // With no matching rows this returns an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released back to Room's pool. After
      // release the statement must not be used.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one message or null. Null comes back when nothing matches, and also when owner or
  // msgTo is null, because a comparison with NULL never matches.
  @Override
  public MessageEntity getLastMessage(final String owner, final String msgTo) {
    // The newest matching row by timestamp. It filters on msgTo, not on chatId.
    final String _sql = "SELECT * FROM tb_message WHERE owner =? AND msgTo =? ORDER BY timestamp DESC limit 1";
    // Two placeholders: owner at index 1 and msgTo at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    _argIndex = 2;
    if (msgTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgTo);
    }
    __db.assertNotSuspendingTransaction();
    // Same query call as the list methods: the cursor is not copied and the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfMsgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFrom");
      final int _cursorIndexOfMsgTo = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTo");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLink");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfThumbnailLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLocalPath");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfChannelno = CursorUtil.getColumnIndexOrThrow(_cursor, "channelno");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfFromPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrivacy");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final MessageEntity _result;
      // moveToFirst is false on an empty cursor. Because of limit 1, at most one row is ever
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
        _result.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _result.setDirect(_cursor.getInt(_cursorIndexOfDirect));
        _result.setMsgFrom(_cursor.isNull(_cursorIndexOfMsgFrom) ? null : _cursor.getString(_cursorIndexOfMsgFrom));
        _result.setMsgTo(_cursor.isNull(_cursorIndexOfMsgTo) ? null : _cursor.getString(_cursorIndexOfMsgTo));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setCustomType(_cursor.getInt(_cursorIndexOfCustomType));
        _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _result.setImageLink(_cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink));
        _result.setThumbnailLink(_cursor.isNull(_cursorIndexOfThumbnailLink) ? null : _cursor.getString(_cursorIndexOfThumbnailLink));
        _result.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        _result.setThumbnailLocalPath(_cursor.isNull(_cursorIndexOfThumbnailLocalPath) ? null : _cursor.getString(_cursorIndexOfThumbnailLocalPath));
        _result.setImageWidth(_cursor.getFloat(_cursorIndexOfImageWidth));
        _result.setImageHeight(_cursor.getFloat(_cursorIndexOfImageHeight));
        // Same null-preserving read of duration as the list methods, written inline.
        _result.setDuration(_cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getInt(_cursorIndexOfDuration));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
        _result.setChannelno(_cursor.isNull(_cursorIndexOfChannelno) ? null : _cursor.getString(_cursorIndexOfChannelno));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setHaveRead(_cursor.getInt(_cursorIndexOfHaveRead) != 0);
        _result.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _result.setFromPrivacy(_cursor.getInt(_cursorIndexOfFromPrivacy));
        _result.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
      } else {
        // No matching row gives null, so callers must check for null before using the result.
        _result = null;
      }
      // The cursor and statement are still cleaned up in finally, whether a row was found or not.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of a chat for an owner, newest first. page goes into the OFFSET clause as
  // given, so it is a count of rows to skip and is not multiplied by limit.
  @Override
  public List<MessageEntity> getMessages(final String owner, final String chatId, final int page,
      final int limit) {
    // With limit 20 and page 40, the query skips the 40 newest rows and returns the 41st to 60th.
    // A limit of 0 returns nothing; in SQLite a negative LIMIT means no upper bound.
    final String _sql = "SELECT * FROM tb_message WHERE owner =? AND (chatId =?) ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    // Four placeholders in SQL order: owner, chatId, the LIMIT value and the OFFSET value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    // limit fills the LIMIT placeholder at index 3, and page fills the OFFSET placeholder at index
    // 4; swapping them would swap page size and offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    // From here on the mapping is identical to getAllMessages. Only the LIMIT and OFFSET in the
    // SQL differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfMsgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFrom");
      final int _cursorIndexOfMsgTo = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTo");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLink");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfThumbnailLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLocalPath");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfChannelno = CursorUtil.getColumnIndexOrThrow(_cursor, "channelno");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfFromPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrivacy");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      // With the LIMIT clause the list holds at most limit rows, or fewer on the last page.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
        _item.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _item.setDirect(_cursor.getInt(_cursorIndexOfDirect));
        _item.setMsgFrom(_cursor.isNull(_cursorIndexOfMsgFrom) ? null : _cursor.getString(_cursorIndexOfMsgFrom));
        _item.setMsgTo(_cursor.isNull(_cursorIndexOfMsgTo) ? null : _cursor.getString(_cursorIndexOfMsgTo));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setCustomType(_cursor.getInt(_cursorIndexOfCustomType));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setImageLink(_cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink));
        _item.setThumbnailLink(_cursor.isNull(_cursorIndexOfThumbnailLink) ? null : _cursor.getString(_cursorIndexOfThumbnailLink));
        _item.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        _item.setThumbnailLocalPath(_cursor.isNull(_cursorIndexOfThumbnailLocalPath) ? null : _cursor.getString(_cursorIndexOfThumbnailLocalPath));
        _item.setImageWidth(_cursor.getFloat(_cursorIndexOfImageWidth));
        _item.setImageHeight(_cursor.getFloat(_cursorIndexOfImageHeight));
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _item.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
        _item.setChannelno(_cursor.isNull(_cursorIndexOfChannelno) ? null : _cursor.getString(_cursorIndexOfChannelno));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        final boolean _tmpHaveRead;
        _tmpHaveRead = _cursor.getInt(_cursorIndexOfHaveRead) != 0;
        _item.setHaveRead(_tmpHaveRead);
        _item.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _item.setFromPrivacy(_cursor.getInt(_cursorIndexOfFromPrivacy));
        _item.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
        _result.add(_item);
      }
      // A page past the end of the chat gives an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages the same way as getMessages, but keeps only rows whose privacy and fromPrivacy are both
  // exactly 0.
  @Override
  public List<MessageEntity> getNormalMessages(final String owner, final String chatId,
      final int page, final int limit) {
    // Any non-zero flag excludes the row. Example: privacy 0 with fromPrivacy 1 is left out of
    // this page and shows up in getPrivacyMessages.
    final String _sql = "SELECT * FROM tb_message WHERE owner =? AND (chatId =?) AND (privacy = 0) AND (fromPrivacy = 0) ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    // As in getMessages, limit is bound to LIMIT and page is bound as a raw row offset.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    // The column indexes are looked up after the filter is applied, and the mapping below matches
    // getAllMessages field for field.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfMsgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFrom");
      final int _cursorIndexOfMsgTo = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTo");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLink");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfThumbnailLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLocalPath");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfChannelno = CursorUtil.getColumnIndexOrThrow(_cursor, "channelno");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfFromPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrivacy");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      // The list holds at most limit rows; filtered-out rows do not count toward the offset,
      // because OFFSET applies after the WHERE clause.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
        _item.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _item.setDirect(_cursor.getInt(_cursorIndexOfDirect));
        _item.setMsgFrom(_cursor.isNull(_cursorIndexOfMsgFrom) ? null : _cursor.getString(_cursorIndexOfMsgFrom));
        _item.setMsgTo(_cursor.isNull(_cursorIndexOfMsgTo) ? null : _cursor.getString(_cursorIndexOfMsgTo));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setCustomType(_cursor.getInt(_cursorIndexOfCustomType));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setImageLink(_cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink));
        _item.setThumbnailLink(_cursor.isNull(_cursorIndexOfThumbnailLink) ? null : _cursor.getString(_cursorIndexOfThumbnailLink));
        _item.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        _item.setThumbnailLocalPath(_cursor.isNull(_cursorIndexOfThumbnailLocalPath) ? null : _cursor.getString(_cursorIndexOfThumbnailLocalPath));
        _item.setImageWidth(_cursor.getFloat(_cursorIndexOfImageWidth));
        _item.setImageHeight(_cursor.getFloat(_cursorIndexOfImageHeight));
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _item.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
        _item.setChannelno(_cursor.isNull(_cursorIndexOfChannelno) ? null : _cursor.getString(_cursorIndexOfChannelno));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        final boolean _tmpHaveRead;
        _tmpHaveRead = _cursor.getInt(_cursorIndexOfHaveRead) != 0;
        _item.setHaveRead(_tmpHaveRead);
        _item.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _item.setFromPrivacy(_cursor.getInt(_cursorIndexOfFromPrivacy));
        _item.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
        _result.add(_item);
      }
      // Returns an empty list when every row on the page range is filtered out or the offset is
      // past the end.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns, without paging, every row of the chat where privacy or fromPrivacy equals 1, newest
  // first.
  @Override
  public List<MessageEntity> getPrivacyMessages(final String owner, final String chatId) {
    // The test is for 1, not non-zero. A row with privacy 2 and fromPrivacy 0 matches neither this
    // query nor getNormalMessages, which needs both flags at 0.
    final String _sql = "SELECT * FROM tb_message WHERE owner =? AND (chatId =?) AND ((privacy = 1) OR (fromPrivacy = 1)) ORDER BY timestamp DESC ";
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
    // Same cursor handling and row mapping as getAllMessages. The privacy filter lives only in the
    // SQL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfMsgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFrom");
      final int _cursorIndexOfMsgTo = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTo");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLink");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfThumbnailLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLocalPath");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfChannelno = CursorUtil.getColumnIndexOrThrow(_cursor, "channelno");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfFromPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrivacy");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageEntity _item;
        _item = new MessageEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
        _item.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _item.setDirect(_cursor.getInt(_cursorIndexOfDirect));
        _item.setMsgFrom(_cursor.isNull(_cursorIndexOfMsgFrom) ? null : _cursor.getString(_cursorIndexOfMsgFrom));
        _item.setMsgTo(_cursor.isNull(_cursorIndexOfMsgTo) ? null : _cursor.getString(_cursorIndexOfMsgTo));
        _item.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _item.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _item.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _item.setCustomType(_cursor.getInt(_cursorIndexOfCustomType));
        _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _item.setImageLink(_cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink));
        _item.setThumbnailLink(_cursor.isNull(_cursorIndexOfThumbnailLink) ? null : _cursor.getString(_cursorIndexOfThumbnailLink));
        _item.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        _item.setThumbnailLocalPath(_cursor.isNull(_cursorIndexOfThumbnailLocalPath) ? null : _cursor.getString(_cursorIndexOfThumbnailLocalPath));
        _item.setImageWidth(_cursor.getFloat(_cursorIndexOfImageWidth));
        _item.setImageHeight(_cursor.getFloat(_cursorIndexOfImageHeight));
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _item.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
        _item.setChannelno(_cursor.isNull(_cursorIndexOfChannelno) ? null : _cursor.getString(_cursorIndexOfChannelno));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        final boolean _tmpHaveRead;
        _tmpHaveRead = _cursor.getInt(_cursorIndexOfHaveRead) != 0;
        _item.setHaveRead(_tmpHaveRead);
        _item.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _item.setFromPrivacy(_cursor.getInt(_cursorIndexOfFromPrivacy));
        _item.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
        _result.add(_item);
      }
      // A chat with no flagged rows gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes one message inside a transaction. If a row clashes on a key, the old row is replaced
  // instead of the insert failing.
  @Override
  public void insert(final MessageEntity message) {
    // Same guard as the other methods: blocking writes are refused inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter binds the entity's fields, including its id, and runs INSERT OR
      // REPLACE once.
      __insertionAdapterOfMessageEntity.insert(message);
      // Committed only if insert returns normally; a thrown error leaves the transaction unmarked,
      // so it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks a row up by msgId alone, ignoring owner. Returns null if no row matches.
  @Override
  public MessageEntity queryMessage(final long msgId) {
    // There is no ORDER BY, so if several rows share a msgId, for example under different owners,
    // which one limit 1 returns is not defined.
    final String _sql = "SELECT * FROM tb_message WHERE msgId =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // msgId is a primitive long and can never be null, so the only placeholder always holds a
    // value.
    _statement.bindLong(_argIndex, msgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfMsgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFrom");
      final int _cursorIndexOfMsgTo = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTo");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLink");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfThumbnailLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLocalPath");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfChannelno = CursorUtil.getColumnIndexOrThrow(_cursor, "channelno");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfFromPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrivacy");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final MessageEntity _result;
      // Same single-row mapping as getLastMessage: one row becomes an entity, and an empty cursor
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
        _result.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _result.setDirect(_cursor.getInt(_cursorIndexOfDirect));
        _result.setMsgFrom(_cursor.isNull(_cursorIndexOfMsgFrom) ? null : _cursor.getString(_cursorIndexOfMsgFrom));
        _result.setMsgTo(_cursor.isNull(_cursorIndexOfMsgTo) ? null : _cursor.getString(_cursorIndexOfMsgTo));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setCustomType(_cursor.getInt(_cursorIndexOfCustomType));
        _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _result.setImageLink(_cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink));
        _result.setThumbnailLink(_cursor.isNull(_cursorIndexOfThumbnailLink) ? null : _cursor.getString(_cursorIndexOfThumbnailLink));
        _result.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        _result.setThumbnailLocalPath(_cursor.isNull(_cursorIndexOfThumbnailLocalPath) ? null : _cursor.getString(_cursorIndexOfThumbnailLocalPath));
        _result.setImageWidth(_cursor.getFloat(_cursorIndexOfImageWidth));
        _result.setImageHeight(_cursor.getFloat(_cursorIndexOfImageHeight));
        _result.setDuration(_cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getInt(_cursorIndexOfDuration));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
        _result.setChannelno(_cursor.isNull(_cursorIndexOfChannelno) ? null : _cursor.getString(_cursorIndexOfChannelno));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setHaveRead(_cursor.getInt(_cursorIndexOfHaveRead) != 0);
        _result.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _result.setFromPrivacy(_cursor.getInt(_cursorIndexOfFromPrivacy));
        _result.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
      } else {
        // No row with this msgId gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs exactly the same read as queryMessage: the first row with this msgId, or null. It writes
  // nothing to the table.
  @Override
  public MessageEntity setReceiptMessage(final long msgId) {
    // The SQL text matches queryMessage, so the same undefined choice among rows sharing a msgId
    // applies here.
    final String _sql = "SELECT * FROM tb_message WHERE msgId =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgId);
    __db.assertNotSuspendingTransaction();
    // Only a SELECT runs here; no transaction is opened and no column is changed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfMsgFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFrom");
      final int _cursorIndexOfMsgTo = CursorUtil.getColumnIndexOrThrow(_cursor, "msgTo");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLink");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfThumbnailLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailLocalPath");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfChannelno = CursorUtil.getColumnIndexOrThrow(_cursor, "channelno");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "haveRead");
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy");
      final int _cursorIndexOfFromPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPrivacy");
      final int _cursorIndexOfDateStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStr");
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOwner(_cursor.isNull(_cursorIndexOfOwner) ? null : _cursor.getString(_cursorIndexOfOwner));
        _result.setMsgId(_cursor.getLong(_cursorIndexOfMsgId));
        _result.setDirect(_cursor.getInt(_cursorIndexOfDirect));
        _result.setMsgFrom(_cursor.isNull(_cursorIndexOfMsgFrom) ? null : _cursor.getString(_cursorIndexOfMsgFrom));
        _result.setMsgTo(_cursor.isNull(_cursorIndexOfMsgTo) ? null : _cursor.getString(_cursorIndexOfMsgTo));
        _result.setChatType(_cursor.getInt(_cursorIndexOfChatType));
        _result.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _result.setMsgType(_cursor.getInt(_cursorIndexOfMsgType));
        _result.setCustomType(_cursor.getInt(_cursorIndexOfCustomType));
        _result.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
        _result.setImageLink(_cursor.isNull(_cursorIndexOfImageLink) ? null : _cursor.getString(_cursorIndexOfImageLink));
        _result.setThumbnailLink(_cursor.isNull(_cursorIndexOfThumbnailLink) ? null : _cursor.getString(_cursorIndexOfThumbnailLink));
        _result.setLocalPath(_cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath));
        _result.setThumbnailLocalPath(_cursor.isNull(_cursorIndexOfThumbnailLocalPath) ? null : _cursor.getString(_cursorIndexOfThumbnailLocalPath));
        _result.setImageWidth(_cursor.getFloat(_cursorIndexOfImageWidth));
        _result.setImageHeight(_cursor.getFloat(_cursorIndexOfImageHeight));
        _result.setDuration(_cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getInt(_cursorIndexOfDuration));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
        _result.setChannelno(_cursor.isNull(_cursorIndexOfChannelno) ? null : _cursor.getString(_cursorIndexOfChannelno));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setHaveRead(_cursor.getInt(_cursorIndexOfHaveRead) != 0);
        _result.setPrivacy(_cursor.getInt(_cursorIndexOfPrivacy));
        _result.setFromPrivacy(_cursor.getInt(_cursorIndexOfFromPrivacy));
        _result.setDateStr(_cursor.isNull(_cursorIndexOfDateStr) ? null : _cursor.getString(_cursorIndexOfDateStr));
      } else {
        _result = null;
      }
      // The returned entity is a fresh copy; changing it does not touch the table unless it is
      // passed to update or insert.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites all columns of the row matching the message's id and msgId, inside a transaction. If
  // no row matches, nothing changes and no error is raised.
  @Override
  public void update(final MessageEntity message) {
    __db.assertNotSuspendingTransaction();
    // A constraint violation under UPDATE OR ABORT throws from handle, which skips
    // setTransactionSuccessful and rolls the transaction back.
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether a row was
      // found.
      __updateAdapterOfMessageEntity.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity in the list by its id and msgId, all inside one transaction: if one delete
  // throws, the deletes already done for earlier entities roll back too.
  @Override
  public void delete(final List<MessageEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per entity. Entities that match no row add
      // nothing, and an empty list commits an empty transaction.
      __deletionAdapterOfMessageEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so either every message is written or, if any
  // insert throws, none are.
  @Override
  public void insert(final List<MessageEntity> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through INSERT OR REPLACE in list order. If two entities clash on the
      // same key, the later one in the list replaces the earlier one.
      __insertionAdapterOfMessageEntity.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing only if setTransactionSuccessful ran after every
      // insert finished.
      __db.endTransaction();
    }
  }
}
