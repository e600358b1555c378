/*
 * Defines the SQLite schema that DB uses: table and column name constants, the table creation
 * statements and the upgrade step. SQLiteOpenHelper calls onCreate to create four tables when the
 * database does not yet exist. It calls onUpgrade when the stored version is lower than the
 * requested one. Every table gets an autoincrement id from sql_creat2 and no other key or
 * uniqueness constraint. DB builds its selections and reads its cursors with these same column
 * constants.
 */
package com.galrafen.yun.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLOpenHelper extends SQLiteOpenHelper {

    /**
     * Joined with a table name and sql_creat2, this gives statements that do nothing when the
     * table already exists, so the create helpers can run again without error.
     */
    private final String sql_creat1 = "CREATE TABLE IF NOT EXISTS ";
    /**
     * Opens the column list and declares the id key; each create method then appends its own
     * columns and the closing parenthesis. For example, creatDeviceListSort builds: CREATE TABLE
     * IF NOT EXISTS device_list_sort( id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , uid
     * VARCHAR,sort_type VARCHAR).
     */
    public static final String sql_creat2 = "( id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , ";
    private final String sql_delete = "DROP TABLE IF EXISTS ";

    public static final String ALIYUN_SERVICE_TABLE_NAME = "aliyun_service";
    public static final String DEVICELIST_SORT_TABLE_NAME = "device_list_sort";
    public static final String DEVICELIST_CLICK_TABLE_NAME = "device_list_click_count";
    public static final String I8H_DEVICE_INFO_TABLE_NAME = "i8h_device_info";

    /**
     * uid and iotid serve as column names in both aliyun_service and device_list_click_count.
     */
    public static final String UID = "uid";
    public static final String SORT_TYPE = "sort_type";
    public static final String CLICK_COUNT = "click_count";

    public static final String IOTID = "iotid";
    public static final String ALIYUN_SERVICE_UPDATA_TIME = "updata_time";
    public static final String ALIYUN_SERVICE_DATA_TYPE = "data_type";
    public static final String ALIYUN_SERVICE_DATA_CONTENT = "data_content";

    /**
     * i8h
     */
    public static final String I8H_TYPE_DEVICE_INFO_USERID ="i8h_type_device_info_userid";
    public static final String I8H_TYPE_DEVICE_INFO_SERIALNO ="i8h_type_device_info_serialno";
    public static final String I8H_TYPE_DEVICE_INFO_IP ="i8h_type_device_info_ip";
    public static final String I8H_TYPE_DEVICE_INFO_PORT ="i8h_type_device_info_port";
    public static final String I8H_TYPE_DEVICE_INFO_RTSP_PORT ="i8h_type_device_info_rtsp_port";
    public static final String I8H_TYPE_DEVICE_INFO_USERNAME ="i8h_type_device_info_username";
    public static final String I8H_TYPE_DEVICE_INFO_PASSWORD ="i8h_type_device_info_password";
    public static final String I8H_TYPE_DEVICE_INFO_DEVICENAME ="i8h_type_device_info_devicename";
    public static final String I8H_TYPE_DEVICE_INFO_DEVICETYPE ="i8h_type_device_info_deviceType";

    /**
     * 阿里云数据存储表类型
     */
    public static final String ALIYUN_SERVICE_TYPE_PROPERTY = "property";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_BASEINFO = "service_Baseinfo";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_BASEINFOABILITY = "service_BaseinfoAbility";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_DEVICEABILITY = "service_DeviceAbility";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_TIME_SET_INFO = "service_time_set";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_NET_CARD_INFO = "service_netcard_info";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_DAYLIGHT_SAVING_TIME = "daylight_saving_time";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_CHANNELABILITY = "service_ChannelAbility";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_VIDEOEFFECT = "service_VideoEffect";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_LIVEVIEWABILITY = "service_LiveViewAbility";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_DEVICE_ENCODE_SET_MAIN = "service_DeviceEncode_main";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_DEVICE_ENCODE_SET_CHILD = "service_DeviceEncode_child";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_DEVICE_ENCODE_ABILITY_MAIN = "service_DeviceEncodeAbility_main";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_DEVICE_ENCODE_ABILITY_CHILD = "service_DeviceEncodeAbility_child";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_CHANNEL_INFO = "service_Channel_info";
    public static final String ALIYUN_SERVICE_TYPE_SERVICE_DEVICE_RECORDING_PLAN = "service_recording_plan";


    /**
     * 排序类型
     */
    public static final String SORT_TYPE_DEFULT_SORT = "sort_type_defult";
    public static final String SORT_TYPE_CLICK_FREQUENCY = "sort_type_click_frequency";
    public static final String SORT_TYPE_ON_OFF_LINE_SORT = "sort_type_on_off";

    /**
     * Passes name and version straight to SQLiteOpenHelper. DB supplies version 6, which is what
     * makes onUpgrade run for databases created at version 5.
     */
    public SQLOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Port, RTSP port and device type are INTEGER columns, which DB reads with getInt; the
     * remaining columns are VARCHAR, which DB reads with getString.
     */
    private void creatI8hDeviceInfo(SQLiteDatabase db){
        db.execSQL(sql_creat1 + I8H_DEVICE_INFO_TABLE_NAME
                + sql_creat2
                + I8H_TYPE_DEVICE_INFO_USERID + " VARCHAR,"
                + I8H_TYPE_DEVICE_INFO_SERIALNO + " VARCHAR,"
                + I8H_TYPE_DEVICE_INFO_IP + " VARCHAR,"
                + I8H_TYPE_DEVICE_INFO_PORT + " INTEGER,"
                + I8H_TYPE_DEVICE_INFO_RTSP_PORT + " INTEGER,"
                + I8H_TYPE_DEVICE_INFO_USERNAME + " VARCHAR,"
                + I8H_TYPE_DEVICE_INFO_PASSWORD + " VARCHAR,"
                + I8H_TYPE_DEVICE_INFO_DEVICENAME + " VARCHAR,"
                + I8H_TYPE_DEVICE_INFO_DEVICETYPE + " INTEGER)");
    }

    /**
     * DB filters this table by uid, iotid and data_type. The update time is VARCHAR because DB
     * writes the millisecond time as a string.
     */
    private void creatAliyunService(SQLiteDatabase db){
        db.execSQL(sql_creat1 + ALIYUN_SERVICE_TABLE_NAME
                + sql_creat2
                + UID + " VARCHAR,"
                + IOTID + " VARCHAR,"
                + ALIYUN_SERVICE_DATA_TYPE + " VARCHAR,"
                + ALIYUN_SERVICE_DATA_CONTENT + " TEXT,"
                + ALIYUN_SERVICE_UPDATA_TIME + " VARCHAR)");
    }

    private void creatDeviceListSort(SQLiteDatabase db){
        db.execSQL(sql_creat1 + DEVICELIST_SORT_TABLE_NAME
                + sql_creat2
                + UID + " VARCHAR,"
                + SORT_TYPE + " VARCHAR)");
    }

    /**
     * One row per insert for a uid and iotid. DB reads click_count with getInt, matching its
     * INTEGER type.
     */
    private void creatDeviceListSortCount(SQLiteDatabase db){
        db.execSQL(sql_creat1 + DEVICELIST_CLICK_TABLE_NAME
                + sql_creat2
                + UID + " VARCHAR,"
                + IOTID + " VARCHAR,"
                + CLICK_COUNT + " INTEGER)");
    }

    /**
     * Runs only when no database exists yet. It creates all four tables at the current schema, so
     * a new database does not go through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        creatAliyunService(db);
        creatDeviceListSort(db);
        creatDeviceListSortCount(db);
        creatI8hDeviceInfo(db);
    }

    /**
     * Only a move from exactly 5 to 6 does anything: the I8H table is dropped and recreated, which
     * discards its stored rows, while the other three tables keep their data. Reaching 6 from any
     * other old version leaves the schema unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //升级自己的脚本
        if(oldVersion == 5 && newVersion == 6){
            db.execSQL(sql_delete + I8H_DEVICE_INFO_TABLE_NAME);
            creatI8hDeviceInfo(db);
        }
    }

}
