/*
 * Supplies Room with what it needs to open the homework database: an open helper that creates,
 * validates and drops the one table, an invalidation tracker watching that table, and a lazily
 * built DAO. Room calls createOpenHelper during init. The RoomOpenHelper callback then runs
 * createAllTables on a fresh file, or onValidateSchema on an existing one. onOpen stores the live
 * connection in mDatabase.
 */
package com.braterex.classmaker.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braterex.classmaker.bean.HomeworkInfoDao;
import com.braterex.classmaker.bean.HomeworkInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room's compiler generates: schema version 1 with the single
 * `HomeWorkInfo` table whose columns HomeworkInfoDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * MD5 of the CREATE statement below; stored in room_master_table and checked on open.
   */
  private static final String IDENTITY_HASH = "3fd993deaa07978e8ac645bf78811eb6";

  // Volatile, so the double-checked creation in getHomeInfoDao publishes a fully built DAO to
  // other threads.
  private volatile HomeworkInfoDao _homeworkInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version, matching version 1 in AppDatabase's
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must match the TableInfo built in
        // onValidateSchema, or an existing file fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HomeWorkInfo` (`id` INTEGER NOT NULL, `className` TEXT, `homeworkContent` TEXT, `completeTime` TEXT, `isComplete` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Records the identity hash so that a later open can compare it with IDENTITY_HASH and
        // detect a schema change.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this on a destructive migration; the registered callbacks are told after the
        // table is dropped.
        db.execSQL("DROP TABLE IF EXISTS `HomeWorkInfo`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and the tracker is set up before the user callbacks run, so
        // both are ready when those callbacks receive the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the sync triggers of FTS tables before a migration; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHomeWorkInfo = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, type, not-null, primary-key position (1 for id, 0 for the other
        // columns), default value and origin.
        _columnsHomeWorkInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWorkInfo.put("className", new TableInfo.Column("className", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWorkInfo.put("homeworkContent", new TableInfo.Column("homeworkContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWorkInfo.put("completeTime", new TableInfo.Column("completeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWorkInfo.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWorkInfo.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWorkInfo.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeWorkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeWorkInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeWorkInfo = new TableInfo("HomeWorkInfo", _columnsHomeWorkInfo, _foreignKeysHomeWorkInfo, _indicesHomeWorkInfo);
        final TableInfo _existingHomeWorkInfo = TableInfo.read(db, "HomeWorkInfo");
        // A false result makes Room throw on open, with this expected-versus-found text in the
        // message.
        if (!_infoHomeWorkInfo.equals(_existingHomeWorkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeWorkInfo(com.braterex.classmaker.bean.HomeWorkInfo).\n"
                  + " Expected:\n" + _infoHomeWorkInfo + "\n"
                  + " Found:\n" + _existingHomeWorkInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // Uses the name Room was configured with, which is the class_maker.db file name from
    // AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names HomeWorkInfo as the only table whose writes notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HomeWorkInfo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HomeWorkInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces the WAL contents into the main file after the delete; VACUUM then runs only outside
      // any transaction, since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter classes are listed under its type so that Room can check each required
    // converter was supplied.
    _typeConvertersMap.put(HomeworkInfoDao.class, HomeworkInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or migrations are declared, so the empty collections tell Room there
    // is nothing to run.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public HomeworkInfoDao getHomeInfoDao() {
    // This is the fast path without locking; the synchronized block rechecks, so two threads never
    // build two DAOs.
    if (_homeworkInfoDao != null) {
      return _homeworkInfoDao;
    } else {
      synchronized (this) {
        if (_homeworkInfoDao == null) {
          _homeworkInfoDao = new HomeworkInfoDao_Impl(this);
        }
        return _homeworkInfoDao;
      }
    }
  }
}
