/*
 * Implements the task DAO against a RoomDatabase. Two insertion adapters turn a group task or sub
 * task into bound INSERT OR REPLACE statements, and each query maps cursor rows back into entity
 * objects by column name. Each insert runs in its own transaction. The history list is a Flowable
 * that re-queries whenever dev_net_group_tasks changes. One group task and its sub tasks are read
 * together in a transaction: the parent row first, then its children, gathered through a map keyed
 * by group task id.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class DevNetDetectDaoImpl implements DevNetDetectDao {
  // Shared by every method; it owns the transactions, cursors and table change notifications used
  // below.
  private final RoomDatabase __db;

  // Reusable statement builder for group task rows; the bind order in bind must follow the column
  // list in createQuery.
  private final EntityInsertionAdapter __insertionAdapterOfDevNetGroupTask;

  private final EntityInsertionAdapter __insertionAdapterOfDevNetSubTask;

  public DevNetDetectDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevNetGroupTask = new EntityInsertionAdapter<DevNetGroupTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dev_net_group_tasks`(`group_task_id`,`iot_id`,`detect_types`,`error_code`,`invoke_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevNetGroupTask value) {
        // Every null field is bound as SQL NULL, one placeholder per column in createQuery order.
        if (value.getGroupTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupTaskId());
        }
        if (value.getIotId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIotId());
        }
        final String _tmp;
        // The detect type list is kept in one text column: the string DevNetTypeConverter.toJson
        // returns is written, and a null result becomes NULL.
        _tmp = DevNetTypeConverter.toJson(value.getDetectTypes());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // errorCode is an Integer, so a missing code is stored as NULL instead of 0.
        if (value.getErrorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getErrorCode());
        }
        if (value.getInvokeTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvokeTime());
        }
      }
    };
    this.__insertionAdapterOfDevNetSubTask = new EntityInsertionAdapter<DevNetSubTask>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a sub task id of 0 into NULL, so the database assigns a new key for
        // an unsaved sub task. A non-zero id replaces the row that has that id.
        return "INSERT OR REPLACE INTO `dev_net_sub_tasks`(`id`,`belong_to_group_task_id`,`network_detect_type`,`network_detect_task_id`,`state`,`network_detect_error_message`,`invoke_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevNetSubTask value) {
        // The id, type and state are primitives, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(1, value.getSubTaskId());
        if (value.getBelongToGroupTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBelongToGroupTaskId());
        }
        stmt.bindLong(3, value.getNetworkDetectType());
        if (value.getNetworkDetectTaskId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNetworkDetectTaskId());
        }
        stmt.bindLong(5, value.getState());
        if (value.getErrorMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getErrorMessage());
        }
        if (value.getInvokeTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInvokeTime());
        }
      }
    };
  }

  @Override
  public long insertGroupTask(DevNetGroupTask task) {
    // Without setTransactionSuccessful before endTransaction the write is rolled back; the finally
    // block ends the transaction even when the insert throws.
    this.__db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row. Under REPLACE, a row with the same group_task_id
      // is deleted first, so saving a group task again overwrites it.
      long _result = this.__insertionAdapterOfDevNetGroupTask.insertAndReturnId(task);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public long insertSubTask(DevNetSubTask task) {
    this.__db.beginTransaction();
    try {
      // For a new sub task the returned row id equals the key the database generated for the id
      // column; the entity's own field is not updated.
      long _result = this.__insertionAdapterOfDevNetSubTask.insertAndReturnId(task);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Flowable<List<DevNetGroupTask>> observeGroupTasksByIotId(String iotId) {
    final String _sql = "SELECT * FROM dev_net_group_tasks WHERE iot_id = ? ORDER BY invoke_time DESC";
    // The statement is acquired and bound once, then reused by every re-run of the query below; it
    // is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (iotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iotId);
    }
    // RxRoom re-runs the callable each time dev_net_group_tasks is invalidated, so subscribers get
    // a fresh full list after each group task write. Sub task writes do not trigger it.
    return RxRoom.createFlowable(__db, new String[]{"dev_net_group_tasks"}, new Callable<List<DevNetGroupTask>>() {
      @Override
      public List<DevNetGroupTask> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so the SELECT * column order does not matter, but a missing
          // column throws.
          final int _cursorIndexOfGroupTaskId = _cursor.getColumnIndexOrThrow("group_task_id");
          final int _cursorIndexOfIotId = _cursor.getColumnIndexOrThrow("iot_id");
          final int _cursorIndexOfDetectTypes = _cursor.getColumnIndexOrThrow("detect_types");
          final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
          final int _cursorIndexOfInvokeTime = _cursor.getColumnIndexOrThrow("invoke_time");
          // An iot_id with no rows yields an empty list, not null.
          final List<DevNetGroupTask> _result = new ArrayList<DevNetGroupTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DevNetGroupTask _item;
            _item = new DevNetGroupTask();
            final String _tmpGroupTaskId;
            _tmpGroupTaskId = _cursor.getString(_cursorIndexOfGroupTaskId);
            _item.setGroupTaskId(_tmpGroupTaskId);
            final String _tmpIotId;
            _tmpIotId = _cursor.getString(_cursorIndexOfIotId);
            _item.setIotId(_tmpIotId);
            _item.setDetectTypes(DevNetTypeConverter.fromJson(_cursor.getString(_cursorIndexOfDetectTypes)));
            final Integer _tmpErrorCode;
            // isNull is checked first so that a NULL error code stays null instead of being read
            // as a number.
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
            }
            _item.setErrorCode(_tmpErrorCode);
            final String _tmpInvokeTime;
            _tmpInvokeTime = _cursor.getString(_cursorIndexOfInvokeTime);
            _item.setInvokeTime(_tmpInvokeTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DevNetGroupTaskWithSubTasks> getGroupTaskWithSubTasks(String iotId,
      String taskId) {
    // group_task_id = ? never matches a bound NULL, so a null taskId yields an empty Maybe.
    final String _sql = "SELECT * FROM dev_net_group_tasks WHERE iot_id = ? AND group_task_id = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (iotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, iotId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // Maybe.fromCallable completes without a value when call returns null, that is, when no row
    // matches both ids.
    return Maybe.fromCallable(new Callable<DevNetGroupTaskWithSubTasks>() {
      @Override
      public DevNetGroupTaskWithSubTasks call() throws Exception {
        // Both the parent query and the sub task query run inside this transaction, so the group
        // and its children come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each group task id to the list that will receive its sub tasks. The same list
            // object is put on the result, so filling the map later also fills the result.
            final ArrayMap<String, ArrayList<DevNetSubTask>> _collectionSubTasks = new ArrayMap<String, ArrayList<DevNetSubTask>>();
            final int _cursorIndexOfGroupTaskId = _cursor.getColumnIndexOrThrow("group_task_id");
            final int _cursorIndexOfIotId = _cursor.getColumnIndexOrThrow("iot_id");
            final int _cursorIndexOfDetectTypes = _cursor.getColumnIndexOrThrow("detect_types");
            final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
            final int _cursorIndexOfInvokeTime = _cursor.getColumnIndexOrThrow("invoke_time");
            final DevNetGroupTaskWithSubTasks _result;
            if(_cursor.moveToFirst()) {
              final DevNetGroupTask _tmpGroupTask;
              // A group task object is built unless every column is NULL. A matched row always has
              // a non-null group_task_id, so groupTask is set for any row found.
              if (! (_cursor.isNull(_cursorIndexOfGroupTaskId) && _cursor.isNull(_cursorIndexOfIotId) && _cursor.isNull(_cursorIndexOfDetectTypes) && _cursor.isNull(_cursorIndexOfErrorCode) && _cursor.isNull(_cursorIndexOfInvokeTime))) {
                _tmpGroupTask = new DevNetGroupTask();
                final String _tmpGroupTaskId;
                _tmpGroupTaskId = _cursor.getString(_cursorIndexOfGroupTaskId);
                _tmpGroupTask.setGroupTaskId(_tmpGroupTaskId);
                final String _tmpIotId;
                _tmpIotId = _cursor.getString(_cursorIndexOfIotId);
                _tmpGroupTask.setIotId(_tmpIotId);
                _tmpGroupTask.setDetectTypes(DevNetTypeConverter.fromJson(_cursor.getString(_cursorIndexOfDetectTypes)));
                final Integer _tmpErrorCode;
                if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                  _tmpErrorCode = null;
                } else {
                  _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                }
                _tmpGroupTask.setErrorCode(_tmpErrorCode);
                final String _tmpInvokeTime;
                _tmpInvokeTime = _cursor.getString(_cursorIndexOfInvokeTime);
                _tmpGroupTask.setInvokeTime(_tmpInvokeTime);
              }  else  {
                _tmpGroupTask = null;
              }
              _result = new DevNetGroupTaskWithSubTasks();
              // subTasks starts as an empty list registered under this group task id; it stays
              // null only if the id column is NULL.
              if (!(_cursor.isNull(_cursorIndexOfGroupTaskId))) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfGroupTaskId);
                ArrayList<DevNetSubTask> _tmpRelation = _collectionSubTasks.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<DevNetSubTask>();
                  _collectionSubTasks.put(_tmpKey, _tmpRelation);
                }
                _result.subTasks = _tmpRelation;
              }
              _result.groupTask = _tmpGroupTask;
            }  else  {
              _result = null;
            }
            // This must run after the parent row is read, because it needs the keys collected
            // above; it adds matching sub tasks into the lists already attached to the result.
            __fetchRelationdevNetSubTaskAscomAliyunAiotLvNetdetectUiActivityDevnetdetectRoomDevNetSubTask(_collectionSubTasks);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DevNetSubTask getSubTaskByTaskId(String taskId) {
    // Runs synchronously on the calling thread, with no transaction and no change observation.
    final String _sql = "SELECT * FROM dev_net_sub_tasks WHERE network_detect_task_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSubTaskId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBelongToGroupTaskId = _cursor.getColumnIndexOrThrow("belong_to_group_task_id");
      final int _cursorIndexOfNetworkDetectType = _cursor.getColumnIndexOrThrow("network_detect_type");
      final int _cursorIndexOfNetworkDetectTaskId = _cursor.getColumnIndexOrThrow("network_detect_task_id");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("network_detect_error_message");
      final int _cursorIndexOfInvokeTime = _cursor.getColumnIndexOrThrow("invoke_time");
      final DevNetSubTask _result;
      // Only the first matching row is read. If several sub tasks share this task id the rest are
      // ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new DevNetSubTask();
        final int _tmpSubTaskId;
        _tmpSubTaskId = _cursor.getInt(_cursorIndexOfSubTaskId);
        _result.setSubTaskId(_tmpSubTaskId);
        final String _tmpBelongToGroupTaskId;
        _tmpBelongToGroupTaskId = _cursor.getString(_cursorIndexOfBelongToGroupTaskId);
        _result.setBelongToGroupTaskId(_tmpBelongToGroupTaskId);
        final int _tmpNetworkDetectType;
        _tmpNetworkDetectType = _cursor.getInt(_cursorIndexOfNetworkDetectType);
        _result.setNetworkDetectType(_tmpNetworkDetectType);
        final String _tmpNetworkDetectTaskId;
        _tmpNetworkDetectTaskId = _cursor.getString(_cursorIndexOfNetworkDetectTaskId);
        _result.setNetworkDetectTaskId(_tmpNetworkDetectTaskId);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpErrorMessage;
        _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        _result.setErrorMessage(_tmpErrorMessage);
        final String _tmpInvokeTime;
        _tmpInvokeTime = _cursor.getString(_cursorIndexOfInvokeTime);
        _result.setInvokeTime(_tmpInvokeTime);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used once, so it is released here rather than at finalization as in the
      // Rx queries.
      _statement.release();
    }
  }

  // Fills each list in the map with the sub task rows whose belong_to_group_task_id equals its
  // key. Rows for other keys are skipped, and an empty map returns without querying.
  private void __fetchRelationdevNetSubTaskAscomAliyunAiotLvNetdetectUiActivityDevnetdetectRoomDevNetSubTask(
      ArrayMap<String, ArrayList<DevNetSubTask>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 keeps each IN list within SQLite's default limit on bound parameters.
    final int _limit = 999;
    // Large key sets are queried in batches of at most _limit keys
    if (_map.size() > _limit) {
      // Example: 2100 keys give recursive calls with 999, 999 and 102 keys. Each inner map holds
      // the original list objects, so the rows found still land in _map's lists.
      ArrayMap<String, ArrayList<DevNetSubTask>> _tmpInnerMap = new ArrayMap<String, ArrayList<DevNetSubTask>>(_limit);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _limit) {
          __fetchRelationdevNetSubTaskAscomAliyunAiotLvNetdetectUiActivityDevnetdetectRoomDevNetSubTask(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DevNetSubTask>>(_limit);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; this is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationdevNetSubTaskAscomAliyunAiotLvNetdetectUiActivityDevnetdetectRoomDevNetSubTask(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`belong_to_group_task_id`,`network_detect_type`,`network_detect_task_id`,`state`,`network_detect_error_message`,`invoke_time` FROM `dev_net_sub_tasks` WHERE `belong_to_group_task_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One ? placeholder per key; the keys are bound below in key set iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _tmpKey : __mapKeySet) {
      if (_tmpKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmpKey);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // assigned to a list, so the lists are left as they are.
      final int _itemKeyIndex = _cursor.getColumnIndex("belong_to_group_task_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSubTaskId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBelongToGroupTaskId = _cursor.getColumnIndexOrThrow("belong_to_group_task_id");
      final int _cursorIndexOfNetworkDetectType = _cursor.getColumnIndexOrThrow("network_detect_type");
      final int _cursorIndexOfNetworkDetectTaskId = _cursor.getColumnIndexOrThrow("network_detect_task_id");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("network_detect_error_message");
      final int _cursorIndexOfInvokeTime = _cursor.getColumnIndexOrThrow("invoke_time");
      // The query has no ORDER BY, so the query does not fix the order of sub tasks within a list.
      while(_cursor.moveToNext()) {
          // Rows with a NULL parent id, or with a parent id not in this batch, are skipped.
          if (!(_cursor.isNull(_itemKeyIndex))) {
            final String _tmpKey = _cursor.getString(_itemKeyIndex);
            ArrayList<DevNetSubTask> _tmpRelation = _map.get(_tmpKey);
            if (_tmpRelation != null) {
              final DevNetSubTask _item_1;
              _item_1 = new DevNetSubTask();
              final int _tmpSubTaskId;
              _tmpSubTaskId = _cursor.getInt(_cursorIndexOfSubTaskId);
              _item_1.setSubTaskId(_tmpSubTaskId);
              final String _tmpBelongToGroupTaskId;
              _tmpBelongToGroupTaskId = _cursor.getString(_cursorIndexOfBelongToGroupTaskId);
              _item_1.setBelongToGroupTaskId(_tmpBelongToGroupTaskId);
              final int _tmpNetworkDetectType;
              _tmpNetworkDetectType = _cursor.getInt(_cursorIndexOfNetworkDetectType);
              _item_1.setNetworkDetectType(_tmpNetworkDetectType);
              final String _tmpNetworkDetectTaskId;
              _tmpNetworkDetectTaskId = _cursor.getString(_cursorIndexOfNetworkDetectTaskId);
              _item_1.setNetworkDetectTaskId(_tmpNetworkDetectTaskId);
              final int _tmpState;
              _tmpState = _cursor.getInt(_cursorIndexOfState);
              _item_1.setState(_tmpState);
              final String _tmpErrorMessage;
              _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              _item_1.setErrorMessage(_tmpErrorMessage);
              final String _tmpInvokeTime;
              _tmpInvokeTime = _cursor.getString(_cursorIndexOfInvokeTime);
              _item_1.setInvokeTime(_tmpInvokeTime);
              _tmpRelation.add(_item_1);
            }
          }
        }
      } finally {
      _cursor.close();
    }
  }
}
