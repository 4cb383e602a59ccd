/*
 * Implements HomeworkInfoDao on a Room database, storing HomeWorkInfo objects in a HomeWorkInfo
 * table with seven columns. The constructor builds one statement adapter each for insert, delete
 * and update. Each write method runs its adapter inside a transaction, and the two query methods
 * walk a cursor and copy every row into a new HomeWorkInfo. All five methods share one row layout:
 * strings may be SQL NULL, and the boolean is stored as 1 or 0.
 */
package com.braterex.classmaker.bean;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeworkInfoDao_Impl implements HomeworkInfoDao {
  // Every adapter and query runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeWorkInfo> __insertionAdapterOfHomeWorkInfo;

  private final EntityDeletionOrUpdateAdapter<HomeWorkInfo> __deletionAdapterOfHomeWorkInfo;

  private final EntityDeletionOrUpdateAdapter<HomeWorkInfo> __updateAdapterOfHomeWorkInfo;

  // Each adapter pairs an SQL string with a bind method, and the placeholder positions in the two
  // must match. Adding or reordering a column means changing both, and also the cursor reads in
  // the two queries.
  public HomeworkInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeWorkInfo = new EntityInsertionAdapter<HomeWorkInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint makes the statement fail with an
        // exception instead of being replaced or skipped.
        return "INSERT OR ABORT INTO `HomeWorkInfo` (`id`,`className`,`homeworkContent`,`completeTime`,`isComplete`,`startTime`,`endTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeWorkInfo value) {
        // Positions 1 to 7 follow the column list in createQuery: id, className, homeworkContent,
        // completeTime, isComplete, startTime, endTime.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a null string field is bound as SQL NULL instead.
        // The query methods turn a NULL back into null.
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
        if (value.getHomeworkContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeworkContent());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleteTime());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.isComplete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getEndTime());
      }
    };
    this.__deletionAdapterOfHomeWorkInfo = new EntityDeletionOrUpdateAdapter<HomeWorkInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HomeWorkInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeWorkInfo value) {
        // Only the id is bound, so the row is matched by id alone and the object's other fields
        // play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHomeWorkInfo = new EntityDeletionOrUpdateAdapter<HomeWorkInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: placeholder 1 rewrites the id column and placeholder 8 selects
        // the row. Both come from getId, so the key itself never changes.
        return "UPDATE OR ABORT `HomeWorkInfo` SET `id` = ?,`className` = ?,`homeworkContent` = ?,`completeTime` = ?,`isComplete` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeWorkInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
        if (value.getHomeworkContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHomeworkContent());
        }
        if (value.getCompleteTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompleteTime());
        }
        final int _tmp;
        _tmp = value.isComplete() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStartTime());
        stmt.bindLong(7, value.getEndTime());
        // The row is found by this WHERE value. If no row has this id, nothing is updated and no
        // error is raised.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final HomeWorkInfo... homeWorkInfos) {
    // Fails at once if the caller is inside one of Room's suspending transactions, where blocking
    // calls like these are not allowed.
    __db.assertNotSuspendingTransaction();
    // If an insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back every row from this call. A batch of three with a conflict on the second
    // therefore stores none of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeWorkInfo.insert(homeWorkInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HomeWorkInfo homeWorkInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but it is ignored here; deleting an object
      // whose id is not stored does nothing.
      __deletionAdapterOfHomeWorkInfo.handle(homeWorkInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHomeWorkInfo(final HomeWorkInfo... homeWorkInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per object, and all of them share the one transaction,
      // so a failure in any undoes the rest.
      __updateAdapterOfHomeWorkInfo.handleMultiple(homeWorkInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeWorkInfo> getAll() {
    final String _sql = "SELECT * FROM HomeWorkInfo";
    // acquire takes a statement from Room's pool, sized for zero arguments. The release in the
    // finally block returns it even if reading the cursor throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory first, and null gives no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks one of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfHomeworkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkContent");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // Pre-sized from the row count. An empty table gives an empty list, never null.
      final List<HomeWorkInfo> _result = new ArrayList<HomeWorkInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeWorkInfo _item;
        _item = new HomeWorkInfo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClassName(_tmpClassName);
        final String _tmpHomeworkContent;
        if (_cursor.isNull(_cursorIndexOfHomeworkContent)) {
          _tmpHomeworkContent = null;
        } else {
          _tmpHomeworkContent = _cursor.getString(_cursorIndexOfHomeworkContent);
        }
        _item.setHomeworkContent(_tmpHomeworkContent);
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        _item.setCompleteTime(_tmpCompleteTime);
        final boolean _tmpIsComplete;
        final int _tmp;
        // Any nonzero value reads as true; the adapters here only ever write 1 or 0.
        _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
        _tmpIsComplete = _tmp != 0;
        _item.setComplete(_tmpIsComplete);
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HomeWorkInfo> getIscompleteHomeworkinfos(final boolean iscomplete) {
    // The single placeholder takes the flag as an integer.
    final String _sql = "SELECT * FROM HomeWorkInfo where isComplete=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // For example, iscomplete = true binds 1, so the query becomes isComplete=1 and returns only
    // rows stored with true.
    _tmp = iscomplete ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfHomeworkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "homeworkContent");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "completeTime");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final List<HomeWorkInfo> _result = new ArrayList<HomeWorkInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeWorkInfo _item;
        _item = new HomeWorkInfo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClassName(_tmpClassName);
        final String _tmpHomeworkContent;
        if (_cursor.isNull(_cursorIndexOfHomeworkContent)) {
          _tmpHomeworkContent = null;
        } else {
          _tmpHomeworkContent = _cursor.getString(_cursorIndexOfHomeworkContent);
        }
        _item.setHomeworkContent(_tmpHomeworkContent);
        final String _tmpCompleteTime;
        if (_cursor.isNull(_cursorIndexOfCompleteTime)) {
          _tmpCompleteTime = null;
        } else {
          _tmpCompleteTime = _cursor.getString(_cursorIndexOfCompleteTime);
        }
        _item.setCompleteTime(_tmpCompleteTime);
        final boolean _tmpIsComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsComplete);
        _tmpIsComplete = _tmp_1 != 0;
        _item.setComplete(_tmpIsComplete);
        _item.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no type converters, since each stored field is a long, a String or a boolean, which
  // bind directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
