/*
 * Stores and reads invitation records in the tb_invitation table, turning each InvitationEntity
 * into bound SQL parameters on write and back into an entity on read. The constructor builds three
 * reusable statement adapters over the shared RoomDatabase. Insert, delete and update each run one
 * adapter inside their own transaction. The two query methods take a pooled statement, bind their
 * arguments, read the cursor column by column, and close the cursor and release the statement in a
 * finally block. Delete and update find rows by event_from alone, while both lookups also filter
 * by owner.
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

import com.allen.common.entity.InvitationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every column maps to a String, int or long, so no type converters are needed, which is why
 * getRequiredConverters returns an empty list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvitationDao_Impl implements InvitationDao {
  // Database that owns the connection and the transaction state; every adapter below is built over
  // it, so all writes share that state.
  private final RoomDatabase __db;

  // Caches its compiled INSERT statement and reuses it on each insert instead of preparing the SQL
  // again.
  private final EntityInsertionAdapter<InvitationEntity> __insertionAdapterOfInvitationEntity;

  // Its WHERE clause uses only event_from, so one call removes every row holding the entity's
  // event_from, whatever its owner.
  private final EntityDeletionOrUpdateAdapter<InvitationEntity> __deletionAdapterOfInvitationEntity;

  // Rewrites all thirteen columns of the rows whose event_from equals the entity's event_from.
  private final EntityDeletionOrUpdateAdapter<InvitationEntity> __updateAdapterOfInvitationEntity;

  public InvitationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvitationEntity = new EntityInsertionAdapter<InvitationEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indexes below: owner is 1 and extra is 13.
        // Under OR REPLACE, a new row that collides with an existing unique or primary key deletes
        // the old row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `tb_invitation` (`owner`,`avatar`,`display_name`,`event_id`,`event_from`,`reason`,`type`,`event_type`,`state`,`event_result`,`time_stamp`,`is_read`,`extra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvitationEntity value) {
        // A nullable String is bound as SQL NULL because bindString rejects null; each String
        // field below follows the same pattern.
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getEventID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventID());
        }
        if (value.getEventFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventFrom());
        }
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReason());
        }
        // Primitive fields (type, state, event_result, time_stamp, is_read) are always bound as
        // integers, so these columns are never written as NULL; the int values widen to long.
        stmt.bindLong(7, value.getType());
        if (value.getEventType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventType());
        }
        stmt.bindLong(9, value.getState());
        stmt.bindLong(10, value.getEventResult());
        stmt.bindLong(11, value.getTimestamp());
        stmt.bindLong(12, value.getIsRead());
        if (value.getExtra() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra());
        }
      }
    };
    this.__deletionAdapterOfInvitationEntity = new EntityDeletionOrUpdateAdapter<InvitationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_invitation` WHERE `event_from` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvitationEntity value) {
        // A null eventFrom binds NULL, and `event_from = NULL` matches no row in SQL, so the
        // delete then removes nothing.
        if (value.getEventFrom() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventFrom());
        }
      }
    };
    this.__updateAdapterOfInvitationEntity = new EntityDeletionOrUpdateAdapter<InvitationEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT, a constraint violation stops the statement and throws instead of
        // changing the row.
        return "UPDATE OR ABORT `tb_invitation` SET `owner` = ?,`avatar` = ?,`display_name` = ?,`event_id` = ?,`event_from` = ?,`reason` = ?,`type` = ?,`event_type` = ?,`state` = ?,`event_result` = ?,`time_stamp` = ?,`is_read` = ?,`extra` = ? WHERE `event_from` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvitationEntity value) {
        if (value.getOwner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwner());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getEventID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventID());
        }
        if (value.getEventFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventFrom());
        }
        if (value.getReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReason());
        }
        stmt.bindLong(7, value.getType());
        if (value.getEventType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventType());
        }
        stmt.bindLong(9, value.getState());
        stmt.bindLong(10, value.getEventResult());
        stmt.bindLong(11, value.getTimestamp());
        stmt.bindLong(12, value.getIsRead());
        if (value.getExtra() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra());
        }
        // The WHERE value is the same eventFrom bound at index 5, so an update cannot move a row
        // to a new event_from. For example, an entity with eventFrom "a" runs SET ... event_from =
        // 'a' ... WHERE event_from = 'a'. If no such row exists, nothing changes and no row is
        // inserted.
        if (value.getEventFrom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventFrom());
        }
      }
    };
  }

  @Override
  public void insert(final InvitationEntity session) {
    // Room throws here if the thread is inside a suspending (coroutine) transaction, which this
    // blocking path must not join.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvitationEntity.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction has to run on every path; without it the transaction would stay open on the
      // connection.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InvitationEntity session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is dropped here, so callers cannot tell
      // whether any row matched.
      __deletionAdapterOfInvitationEntity.handle(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InvitationEntity session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT constraint failure throws out of handle, and the finally block then rolls the
      // transaction back.
      __updateAdapterOfInvitationEntity.handle(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InvitationEntity findUserWithName(final String owner, final String address) {
    // The first placeholder is event_from and takes address, and the second is owner. The bind
    // order below is therefore the reverse of the parameter list.
    final String _sql = "select * from tb_invitation WHERE event_from = ? and owner = ?";
    // acquire takes a statement sized for two arguments from Room's shared pool, so it must be
    // handed back with release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null owner or address binds NULL, which `=` never matches, so the method then returns
    // null.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (owner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, owner);
    }
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor lazy rather than copying it into memory, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before any row is read; getColumnIndexOrThrow
      // fails at once if the result lacks a column.
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfEventFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "event_from");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEventResult = CursorUtil.getColumnIndexOrThrow(_cursor, "event_result");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final InvitationEntity _result;
      // Only the first row is read. Without ORDER BY, which row that is stays unspecified when
      // several rows match.
      if(_cursor.moveToFirst()) {
        _result = new InvitationEntity();
        final String _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        }
        _result.setOwner(_tmpOwner);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpEventID;
        if (_cursor.isNull(_cursorIndexOfEventID)) {
          _tmpEventID = null;
        } else {
          _tmpEventID = _cursor.getString(_cursorIndexOfEventID);
        }
        _result.setEventID(_tmpEventID);
        final String _tmpEventFrom;
        if (_cursor.isNull(_cursorIndexOfEventFrom)) {
          _tmpEventFrom = null;
        } else {
          _tmpEventFrom = _cursor.getString(_cursorIndexOfEventFrom);
        }
        _result.setEventFrom(_tmpEventFrom);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _result.setReason(_tmpReason);
        // Integer columns are read without an isNull check, unlike the String columns above.
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _result.setEventType(_tmpEventType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final int _tmpEventResult;
        _tmpEventResult = _cursor.getInt(_cursorIndexOfEventResult);
        _result.setEventResult(_tmpEventResult);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.setIsRead(_tmpIsRead);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
      } else {
        // No matching row gives null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally gives both back even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InvitationEntity> getInvitations(final String owner) {
    // A null owner binds NULL and matches no row, so the result is then an empty list.
    final String _sql = "select * from tb_invitation where owner =?";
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
      final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfEventFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "event_from");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEventResult = CursorUtil.getColumnIndexOrThrow(_cursor, "event_result");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      // The list is pre-sized from getCount, so it does not grow while rows are added. Zero rows
      // give an empty list, never null.
      final List<InvitationEntity> _result = new ArrayList<InvitationEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in whatever
      // order SQLite returns them, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final InvitationEntity _item;
        _item = new InvitationEntity();
        final String _tmpOwner;
        if (_cursor.isNull(_cursorIndexOfOwner)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        }
        _item.setOwner(_tmpOwner);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpEventID;
        if (_cursor.isNull(_cursorIndexOfEventID)) {
          _tmpEventID = null;
        } else {
          _tmpEventID = _cursor.getString(_cursorIndexOfEventID);
        }
        _item.setEventID(_tmpEventID);
        final String _tmpEventFrom;
        if (_cursor.isNull(_cursorIndexOfEventFrom)) {
          _tmpEventFrom = null;
        } else {
          _tmpEventFrom = _cursor.getString(_cursorIndexOfEventFrom);
        }
        _item.setEventFrom(_tmpEventFrom);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        _item.setReason(_tmpReason);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final int _tmpEventResult;
        _tmpEventResult = _cursor.getInt(_cursorIndexOfEventResult);
        _item.setEventResult(_tmpEventResult);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.setIsRead(_tmpIsRead);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column converts directly to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
