/*
 * Reads and writes rows of the tb_remark table, mapping each row to a Remark with a long id and
 * five nullable string columns. The constructor builds one reusable statement object per kind of
 * write, all tied to the database held in __db. Each write method wraps its statement in its own
 * transaction. Each read binds its arguments, runs a query and copies the cursor columns into new
 * Remark objects. Reads return null or an empty list when nothing matches rather than throwing.
 */
package com.allen.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.allen.common.entity.Remark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemarkDao_Impl implements RemarkDao {
  // Database that every statement and transaction in this class runs against; the adapters below
  // are all built from it in the constructor.
  private final RoomDatabase __db;

  // Turns a Remark into an insert-or-replace row and is used by both insert overloads.
  private final EntityInsertionAdapter<Remark> __insertionAdapterOfRemark;

  // Deletes by primary key only, so the other fields of the passed Remark play no part in which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<Remark> __deletionAdapterOfRemark;

  // Rewrites every column of the row whose id matches the passed Remark.
  private final EntityDeletionOrUpdateAdapter<Remark> __updateAdapterOfRemark;

  // Single reusable statement that empties the table; each use must acquire it and then release
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RemarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemark = new EntityInsertionAdapter<Remark>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a Remark whose id is still 0 is written without an
        // explicit key and the table supplies one. Any other id is written as given, and OR
        // REPLACE swaps out an existing row with that key instead of failing.
        return "INSERT OR REPLACE INTO `tb_remark` (`id`,`innerid`,`user_id`,`friend_id`,`name`,`phonenumber`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remark value) {
        stmt.bindLong(1, value.getId());
        // Each nullable string field is written as SQL NULL when it is null, so the same statement
        // handles partly filled Remarks.
        if (value.getInnerid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInnerid());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id());
        }
        if (value.getFriend_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFriend_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhonenumber());
        }
      }
    };
    this.__deletionAdapterOfRemark = new EntityDeletionOrUpdateAdapter<Remark>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_remark` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remark value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRemark = new EntityDeletionOrUpdateAdapter<Remark>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error rather than skip
        // or replace the row.
        return "UPDATE OR ABORT `tb_remark` SET `id` = ?,`innerid` = ?,`user_id` = ?,`friend_id` = ?,`name` = ?,`phonenumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remark value) {
        stmt.bindLong(1, value.getId());
        if (value.getInnerid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInnerid());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser_id());
        }
        if (value.getFriend_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFriend_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPhonenumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhonenumber());
        }
        // The seventh placeholder is the WHERE clause, so the id is bound twice: the row is found
        // by its id and id is set to that same value. A Remark whose id matches no row changes
        // nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_remark";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to a long or a String, so no type
  // converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Remark remark) {
    // Throws if a suspending transaction is open, since this blocking call cannot take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemark.handle(remark);
      // Marking success before endTransaction commits the delete; if handle throws, this line is
      // skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block,
    // so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Remark getRemark(final String userId, final String friendId) {
    // Matches on both user and friend; LIMIT 1 keeps only the first row if duplicates exist.
    final String _sql = "select * from tb_remark where user_id =? and friend_id =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and user_id = NULL is never true in SQL, so a null userId or
    // friendId yields a null result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (friendId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, friendId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read; a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInnerid = CursorUtil.getColumnIndexOrThrow(_cursor, "innerid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final Remark _result;
      // With no matching row moveToFirst is false and the method returns null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new Remark();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfInnerid)) {
          _result.setInnerid(null);
        } else {
          _result.setInnerid(_cursor.getString(_cursorIndexOfInnerid));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUser_id(null);
        } else {
          _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfFriendId)) {
          _result.setFriend_id(null);
        } else {
          _result.setFriend_id(_cursor.getString(_cursorIndexOfFriendId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPhonenumber)) {
          _result.setPhonenumber(null);
        } else {
          _result.setPhonenumber(_cursor.getString(_cursorIndexOfPhonenumber));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, on both the return path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Remark getRemarkByPhone(final String userId, final String phone) {
    // Same lookup as getRemark but keyed by phone number: userId "u1" with phone "123" returns the
    // first row holding both values, or null if there is none.
    final String _sql = "select * from tb_remark where user_id =? and phonenumber =? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInnerid = CursorUtil.getColumnIndexOrThrow(_cursor, "innerid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      final Remark _result;
      if(_cursor.moveToFirst()) {
        _result = new Remark();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfInnerid)) {
          _result.setInnerid(null);
        } else {
          _result.setInnerid(_cursor.getString(_cursorIndexOfInnerid));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.setUser_id(null);
        } else {
          _result.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfFriendId)) {
          _result.setFriend_id(null);
        } else {
          _result.setFriend_id(_cursor.getString(_cursorIndexOfFriendId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPhonenumber)) {
          _result.setPhonenumber(null);
        } else {
          _result.setPhonenumber(_cursor.getString(_cursorIndexOfPhonenumber));
        }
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
  public List<Remark> getRemarkList() {
    // Reads every row with no filter and no ORDER BY, so the list order is whatever SQLite
    // returns.
    final String _sql = "select * from tb_remark ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInnerid = CursorUtil.getColumnIndexOrThrow(_cursor, "innerid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
      // The list is sized from the row count up front; an empty table gives an empty list, never
      // null.
      final List<Remark> _result = new ArrayList<Remark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Remark _item;
        _item = new Remark();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfInnerid)) {
          _item.setInnerid(null);
        } else {
          _item.setInnerid(_cursor.getString(_cursorIndexOfInnerid));
        }
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.setUser_id(null);
        } else {
          _item.setUser_id(_cursor.getString(_cursorIndexOfUserId));
        }
        if (_cursor.isNull(_cursorIndexOfFriendId)) {
          _item.setFriend_id(null);
        } else {
          _item.setFriend_id(_cursor.getString(_cursorIndexOfFriendId));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfPhonenumber)) {
          _item.setPhonenumber(null);
        } else {
          _item.setPhonenumber(_cursor.getString(_cursorIndexOfPhonenumber));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final Remark remark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs INSERT OR REPLACE, so inserting a Remark whose id already exists replaces
      // that row.
      __insertionAdapterOfRemark.insert(remark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Remark remark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one Remark; the count of changed rows is not passed back
      // to the caller.
      __updateAdapterOfRemark.handle(remark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Remark> remark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All Remarks in the list are written inside one transaction, so if any row fails none of
      // them is kept; an empty list commits nothing.
      __insertionAdapterOfRemark.insert(remark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
