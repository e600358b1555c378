/*
 * SQLite access layer for three tables: cached service data per user, device and type; per-device
 * click counts; and I8H device connection records. Each data method takes the shared lock, opens
 * the database through SQLOpenHelper, and runs one query, insert, update or delete. It then closes
 * any cursor, closes the database and returns a plain value or map. Failures inside a call are
 * swallowed, so callers get -1, 0-row results, an empty map, false or the default bean rather than
 * an exception. Each call opens and closes the database itself, so no call order between methods
 * is required.
 */
package com.galrafen.yun.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.i8h.ipconnection.bean.I8HDeviceInfo;
import com.galrafen.yun.bean.AliyunServiceQueryBean;
import com.galrafen.yun.controller.UserInfoController;

import java.util.HashMap;
import java.util.Map;

public class DB {

    /**
     * Created lazily by getInstance, which is synchronized on the class so that concurrent first
     * calls share one instance.
     */
    private static DB mDB = null;
    /**
     * openDb reassigns this connection and closeDb closes it at the end of each operation, so it
     * only holds a usable handle inside the lock.
     */
    private SQLiteDatabase db;
    /**
     * The schema version handed to the helper. SQLOpenHelper.onUpgrade acts only on a move from 5
     * to 6, so raising this value needs matching upgrade code there.
     */
    private int version = 6;
    private String mDBname = "enzhi_db";
    /**
     * Uses AApplication.getInstance() as the context at the moment this DB object is constructed.
     */
    private final SQLOpenHelper sqlOpenHelper = new SQLOpenHelper(AApplication.getInstance(), mDBname, null,
            version);
    /**
     * Every data method synchronizes on this monitor, so the open, operation and close steps never
     * interleave between threads on this instance.
     */
    private Integer lock = 1;

    public static synchronized DB getInstance() {
        if (mDB == null) {
            mDB = new DB();
        }
        return mDB;
    }

    /**
     * If opening for writing throws, this falls back to getReadableDatabase; write methods then
     * fail inside their own try and return -1. If the readable open throws as well, the exception
     * leaves the calling method, because each caller invokes openDb outside its try.
     */
    private void openDb() {
        if (sqlOpenHelper != null) {
            try{
                db = sqlOpenHelper.getWritableDatabase();
            }catch (Exception e){
                db = sqlOpenHelper.getReadableDatabase();
                e.printStackTrace();
            }

        }
    }

    /**
     * Close errors are printed and ignored, so a failed close never changes a method's return
     * value.
     */
    private void closeDb(){
        try{
            if (db != null){
                db.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the bean built from "0" and "" when nothing matches or the query fails. Otherwise
     * the bean holds the content and update time of the last row the cursor yields.
     */
    public AliyunServiceQueryBean queryAliyunService(String uid, String iotId, String dataType){
        AliyunServiceQueryBean bean = new AliyunServiceQueryBean("0","");
        Cursor cursor = null;
        // The lock is held across open, query and close, so another thread cannot close the shared
        // connection in the middle of this query.
        synchronized (lock){
            openDb();
            try{
                cursor = db.query(SQLOpenHelper.ALIYUN_SERVICE_TABLE_NAME, new String[]{
                                SQLOpenHelper.ALIYUN_SERVICE_DATA_CONTENT,
                                SQLOpenHelper.ALIYUN_SERVICE_UPDATA_TIME
                        },
                        SQLOpenHelper.UID + "=? AND "
                                + SQLOpenHelper.IOTID + "=? AND "
                                + SQLOpenHelper.ALIYUN_SERVICE_DATA_TYPE + "=? " ,
                        new String[]{uid,iotId,dataType},
                        null
                        , null, null);
                // Each matching row overwrites the previous values, so when several rows share the
                // same uid, iotId and dataType, the last row read wins.
                while (cursor.moveToNext()){
                    bean.setContent(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.ALIYUN_SERVICE_DATA_CONTENT)));
                    bean.setTime(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.ALIYUN_SERVICE_UPDATA_TIME)));
                }
            }catch (Exception e){

            }
            if (cursor != null){
                cursor.close();
            }
            // The cursor is closed before the database, so no cursor outlives its connection.
            closeDb();
        }
        return bean;
    }

    /**
     * Always adds a new row and never updates one. With CONFLICT_NONE, and no unique column apart
     * from id, earlier rows for the same uid, iotId and dataType remain in the table. Returns the
     * new row id, or -1 if the insert failed or threw.
     */
    public long insterOrUpdataAliyunService(String uid, String iotId, String dataType, String data_content){
        long l = -1l;
        synchronized (lock){
            openDb();
            try{
                ContentValues cv = new ContentValues();
                cv.put(SQLOpenHelper.UID, uid);
                cv.put(SQLOpenHelper.IOTID, iotId);
                cv.put(SQLOpenHelper.ALIYUN_SERVICE_DATA_TYPE, dataType);
                cv.put(SQLOpenHelper.ALIYUN_SERVICE_DATA_CONTENT, data_content);
                // The time is stored as the decimal text of System.currentTimeMillis(), which
                // matches the VARCHAR column.
                cv.put(SQLOpenHelper.ALIYUN_SERVICE_UPDATA_TIME, ""+System.currentTimeMillis());
                l = db.insertWithOnConflict(SQLOpenHelper.ALIYUN_SERVICE_TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_NONE);
            }catch (Exception e){

            }
            closeDb();
        }
        return l;
    }

    /**
     * Removes every row matching all three keys, including the repeats left by several inserts.
     * Returns the number of rows removed, 0 when none match, or -1 if the delete threw.
     */
    public int deletAliyunService(String uid, String iotId, String dataType){
        int l = -1;
        synchronized (lock){
            openDb();
            try{
                l =  db.delete(SQLOpenHelper.ALIYUN_SERVICE_TABLE_NAME,
                        SQLOpenHelper.UID + "=? AND "
                                + SQLOpenHelper.IOTID + "=? AND "
                                + SQLOpenHelper.ALIYUN_SERVICE_DATA_TYPE + "=? " ,
                        new String[]{uid,iotId,dataType});
            }catch (Exception e){

            }
            closeDb();
        }
        return l;
    }

    /**
     * Deletes every row of the user's device with that serial; returns the number of rows deleted,
     * or -1 if the delete threw.
     */
    public int deletI8HDeviceInfo(String userId, String serialNo){
        int l = -1;
        synchronized (lock){
            openDb();
            try{
                l =  db.delete(SQLOpenHelper.I8H_DEVICE_INFO_TABLE_NAME,
                        SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERID + "=? AND "
                                + SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO + "=? " ,
                        new String[]{userId, serialNo});
            }catch (Exception e){

            }
            closeDb();
        }
        return l;
    }

    /**
     * Maps each iotId to its click count for one user. If several rows share an iotId, the last
     * one read replaces the earlier ones in the map. An empty map means either no rows or a failed
     * query.
     */
    public Map<String, Integer> queryDeviceClickCount(String uid){
        Map<String, Integer> list = new HashMap<>();
        Cursor cursor = null;
        synchronized (lock){
            openDb();
            try{
                cursor = db.query(SQLOpenHelper.DEVICELIST_CLICK_TABLE_NAME, new String[]{
                                SQLOpenHelper.IOTID,
                                SQLOpenHelper.CLICK_COUNT
                        },
                        SQLOpenHelper.UID + "=? " ,
                        new String[]{uid},
                        null
                        , null, null);
                while (cursor.moveToNext()){
                    list.put(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.IOTID)), cursor.getInt(cursor.getColumnIndex(SQLOpenHelper.CLICK_COUNT)));
                }
            }catch (Exception e){

            }
            if (cursor != null){
                cursor.close();
            }
            closeDb();
        }
        return list;
    }

    /**
     * The uid comes from UserInfoController's user bean rather than from a parameter. If that
     * lookup throws, including a NullPointerException from a null bean, the exception is caught
     * and -1 is returned. Each call appends a row, as in the service insert.
     */
    public long insterOrUpdataDeviceClickCount(String iotId, int count){
        long l = -1l;
        synchronized (lock){
            openDb();
            try{
                ContentValues cv = new ContentValues();
                cv.put(SQLOpenHelper.UID, UserInfoController.getInstance().getUserInfoBean().getUserId());
                cv.put(SQLOpenHelper.IOTID, iotId);
                cv.put(SQLOpenHelper.CLICK_COUNT, count);
                l = db.insertWithOnConflict(SQLOpenHelper.DEVICELIST_CLICK_TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_NONE);
            }catch (Exception e){

            }
            closeDb();
        }
        return l;
    }

    /**
     * Builds one I8HDeviceInfo per row for the user, keyed by serial number. Rows whose serial is
     * null or empty are skipped, and a later row with the same serial replaces an earlier one.
     */
    public Map<String, I8HDeviceInfo> queryI8HDeviceInfo(String userId){
        Map<String, I8HDeviceInfo> list = new HashMap<>();
        Cursor cursor = null;
        synchronized (lock){
            openDb();
            try{
                cursor = db.query(SQLOpenHelper.I8H_DEVICE_INFO_TABLE_NAME, new String[]{
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_IP,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PORT,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_RTSP_PORT,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERNAME,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PASSWORD,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICENAME,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICETYPE,
                        },
                        SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERID + "=? " ,
                        new String[]{userId},
                        null
                        , null, null);
                while (cursor.moveToNext()){
                    I8HDeviceInfo info = new I8HDeviceInfo();
                    info.setSerialNo(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO)));
                    info.setIp(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_IP)));
                    info.setPort(cursor.getInt(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PORT)));
                    info.setRtspPort(cursor.getInt(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_RTSP_PORT)));
                    info.setUserName(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERNAME)));
                    info.setPassWord(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PASSWORD)));
                    info.setDeviceName(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICENAME)));
                    info.setDVRType(cursor.getInt(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICETYPE)));
                    // The value 3 is not read from the table; it is set on every record loaded
                    // here, as it is in queryI8HDeviceInfoExist.
                    info.setIsLogin(3);
                    if (!TextUtils.isEmpty(info.getSerialNo())){
                        list.put(info.getSerialNo(), info);
                    }
                }
            }catch (Exception e){

            }
            if (cursor != null){
                cursor.close();
            }
            closeDb();
        }
        return list;
    }

    /**
     * Uses the same projection as queryI8HDeviceInfo, narrowed to one serial, and returns true
     * when at least one row was read. The info object it builds serves only as that flag.
     */
    public boolean queryI8HDeviceInfoExist(String userId, String serialNo){
        boolean exist = false;
        Cursor cursor = null;
        synchronized (lock){
            openDb();
            I8HDeviceInfo info = null;
            try{
                cursor = db.query(SQLOpenHelper.I8H_DEVICE_INFO_TABLE_NAME, new String[]{
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_IP,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PORT,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_RTSP_PORT,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERNAME,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PASSWORD,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICENAME,
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICETYPE,
                        },
                        SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERID + "=? AND " +
                                SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO + "=? " ,
                        new String[]{userId, serialNo},
                        null
                        , null, null);
                while (cursor.moveToNext()){
                    info = new I8HDeviceInfo();
                    info.setSerialNo(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO)));
                    info.setIp(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_IP)));
                    info.setPort(cursor.getInt(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PORT)));
                    info.setRtspPort(cursor.getInt(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_RTSP_PORT)));
                    info.setUserName(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERNAME)));
                    info.setPassWord(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PASSWORD)));
                    info.setDeviceName(cursor.getString(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICENAME)));
                    info.setDVRType(cursor.getInt(cursor.getColumnIndex(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICETYPE)));
                    info.setIsLogin(3);
                }
            }catch (Exception e){

            }
            if (cursor != null){
                cursor.close();
            }
            closeDb();
            if (info != null){
                exist = true;
            }
        }
        return exist;
    }

    /**
     * Rewrites every column of the rows matching both serial and userId and returns how many
     * changed, which is 0 when no row matches. An empty serial returns -1 before the lock is
     * taken, and so does an exception from the update.
     */
    public long updataI8HDeviceInfo(String userId, String serialNo, String ip, int port, int rtspPort, String userName, String password, String devicename, int deviceType){
        long l = -1l;
        // This outer try also catches failures thrown by openDb or closeDb, which the inner try
        // does not cover.
        try{
            if (TextUtils.isEmpty(serialNo)){
                return l;
            }
            synchronized (lock){
                openDb();
                try{
                    ContentValues cv = new ContentValues();
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERID, userId);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO, serialNo);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_IP, ip);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PORT, port);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_RTSP_PORT, rtspPort);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERNAME, userName);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PASSWORD, password);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICENAME, devicename);
                    cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICETYPE, deviceType);
                    l = db.update(SQLOpenHelper.I8H_DEVICE_INFO_TABLE_NAME, cv, SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO + "=? AND " +
                            SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERID + "=? ", new String[]{serialNo, userId});
                }catch (Exception e1){

                }
                closeDb();
            }
        }catch (Exception e){

        }
        return l;
    }

    /**
     * Inserts without checking for an existing record, so one user can end up with several rows
     * for the same serial. queryI8HDeviceInfo then keeps the last of them that it reads.
     */
    public long insterOrUpdataI8HDeviceInfo(String userId, String serialNo, String ip, int port, int rtspPort, String userName, String password, String devicename, int deviceType){
        long l = -1l;
        if (TextUtils.isEmpty(serialNo)){
            return l;
        }
        synchronized (lock){
            openDb();
            try{
                ContentValues cv = new ContentValues();
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERID, userId);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_SERIALNO, serialNo);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_IP, ip);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PORT, port);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_RTSP_PORT, rtspPort);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_USERNAME, userName);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_PASSWORD, password);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICENAME, devicename);
                cv.put(SQLOpenHelper.I8H_TYPE_DEVICE_INFO_DEVICETYPE, deviceType);
                l = db.insertWithOnConflict(SQLOpenHelper.I8H_DEVICE_INFO_TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_NONE);
            }catch (Exception e){

            }
            closeDb();
        }
        return l;
    }
}
