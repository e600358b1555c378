/*
 * Room-generated implementation of DevNetDatabase that supplies the SQLite open helper, the
 * invalidation tracker and the DAO. When the file is opened, RoomOpenHelper calls the delegate to
 * create both tables on a fresh file, drop them on destructive migration, and check each table's
 * shape after a migration. On open it records the connection and starts invalidation tracking
 * before user callbacks run. clearAllTables empties both tables in one transaction, and
 * getDevNetDao lazily creates a single DAO per database object.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class DevNetDatabase_Impl extends DevNetDatabase {
  private volatile DevNetDetectDao _devNetDetectDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version; the two hashes at the end are the
    // identity and legacy hashes RoomOpenHelper compares with the one stored in room_master_table
    // to detect a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // group_task_id is the text primary key and NOT NULL; every other column may be null, so
        // an absent error code is stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dev_net_group_tasks` (`group_task_id` TEXT NOT NULL, `iot_id` TEXT, `detect_types` TEXT, `error_code` INTEGER, `invoke_time` TEXT, PRIMARY KEY(`group_task_id`))");
        // id auto-increments, so an insert with no id gets the next rowid; network_detect_type and
        // state are the only non-key columns declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dev_net_sub_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `belong_to_group_task_id` TEXT, `network_detect_type` INTEGER NOT NULL, `network_detect_task_id` TEXT, `state` INTEGER NOT NULL, `network_detect_error_message` TEXT, `invoke_time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the identity hash, and INSERT OR REPLACE keeps exactly one
        // such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1d98062b7e245575ea0c1073f46525bf\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive fallback migration; the master table's hash is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `dev_net_group_tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `dev_net_sub_tasks`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker's triggers set up before user onOpen callbacks,
        // so queries those callbacks run see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each expected column gives name, type affinity, NOT NULL flag and position in the
        // primary key (0 when not part of it), e.g. group_task_id is TEXT, non-null, key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsDevNetGroupTasks = new HashMap<String, TableInfo.Column>(5);
        _columnsDevNetGroupTasks.put("group_task_id", new TableInfo.Column("group_task_id", "TEXT", true, 1));
        _columnsDevNetGroupTasks.put("iot_id", new TableInfo.Column("iot_id", "TEXT", false, 0));
        _columnsDevNetGroupTasks.put("detect_types", new TableInfo.Column("detect_types", "TEXT", false, 0));
        _columnsDevNetGroupTasks.put("error_code", new TableInfo.Column("error_code", "INTEGER", false, 0));
        _columnsDevNetGroupTasks.put("invoke_time", new TableInfo.Column("invoke_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevNetGroupTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevNetGroupTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevNetGroupTasks = new TableInfo("dev_net_group_tasks", _columnsDevNetGroupTasks, _foreignKeysDevNetGroupTasks, _indicesDevNetGroupTasks);
        final TableInfo _existingDevNetGroupTasks = TableInfo.read(_db, "dev_net_group_tasks");
        // Any difference in columns, foreign keys or indices from what TableInfo.read finds aborts
        // opening, with both shapes in the message.
        if (! _infoDevNetGroupTasks.equals(_existingDevNetGroupTasks)) {
          throw new IllegalStateException("Migration didn't properly handle dev_net_group_tasks(com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTask).\n"
                  + " Expected:\n" + _infoDevNetGroupTasks + "\n"
                  + " Found:\n" + _existingDevNetGroupTasks);
        }
        final HashMap<String, TableInfo.Column> _columnsDevNetSubTasks = new HashMap<String, TableInfo.Column>(7);
        _columnsDevNetSubTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDevNetSubTasks.put("belong_to_group_task_id", new TableInfo.Column("belong_to_group_task_id", "TEXT", false, 0));
        _columnsDevNetSubTasks.put("network_detect_type", new TableInfo.Column("network_detect_type", "INTEGER", true, 0));
        _columnsDevNetSubTasks.put("network_detect_task_id", new TableInfo.Column("network_detect_task_id", "TEXT", false, 0));
        _columnsDevNetSubTasks.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsDevNetSubTasks.put("network_detect_error_message", new TableInfo.Column("network_detect_error_message", "TEXT", false, 0));
        _columnsDevNetSubTasks.put("invoke_time", new TableInfo.Column("invoke_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevNetSubTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevNetSubTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevNetSubTasks = new TableInfo("dev_net_sub_tasks", _columnsDevNetSubTasks, _foreignKeysDevNetSubTasks, _indicesDevNetSubTasks);
        final TableInfo _existingDevNetSubTasks = TableInfo.read(_db, "dev_net_sub_tasks");
        if (! _infoDevNetSubTasks.equals(_existingDevNetSubTasks)) {
          throw new IllegalStateException("Migration didn't properly handle dev_net_sub_tasks(com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetSubTask).\n"
                  + " Expected:\n" + _infoDevNetSubTasks + "\n"
                  + " Found:\n" + _existingDevNetSubTasks);
        }
      }
    }, "1d98062b7e245575ea0c1073f46525bf", "28456f47f9d0e1b750bbf39ac1d4d4cf");
    // The name from the configuration is the database file name, which for getInstance is
    // dev_net_database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are tracked, so observable queries re-run after writes to either table.
    return new InvalidationTracker(this, "dev_net_group_tasks","dev_net_sub_tasks");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, which
    // getInstance's builder does not.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in the second leaves the first rolled
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dev_net_group_tasks`");
      _db.execSQL("DELETE FROM `dev_net_sub_tasks`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete: a full WAL checkpoint first moves logged pages into the
      // main file, then VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DevNetDetectDao getDevNetDao() {
    // Double-checked locking on the volatile field gives one DAO per database object without
    // locking after the first call.
    if (_devNetDetectDao != null) {
      return _devNetDetectDao;
    } else {
      synchronized(this) {
        if(_devNetDetectDao == null) {
          _devNetDetectDao = new DevNetDetectDaoImpl(this);
        }
        return _devNetDetectDao;
      }
    }
  }
}
