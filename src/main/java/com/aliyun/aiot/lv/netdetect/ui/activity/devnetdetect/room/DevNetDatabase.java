/*
 * Declares the Room database over the group-task and sub-task tables at schema version 1, and
 * hands out one shared instance per process from which the DAO is obtained.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {DevNetGroupTask.class, DevNetSubTask.class}, version = 1, exportSchema = true)
public abstract class DevNetDatabase extends RoomDatabase {
    private volatile static DevNetDatabase instance;

    public static DevNetDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DevNetDatabase.class) {
                if (instance == null) {
                    // Double-checked locking on the volatile field builds the database only once,
                    // and the application context keeps no caller context alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DevNetDatabase.class, "dev_net_database")
                            .build();
                }
            }
        }

        return instance;
    }

    public abstract DevNetDetectDao getDevNetDao();

}
