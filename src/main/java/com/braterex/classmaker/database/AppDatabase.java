package com.braterex.classmaker.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.braterex.classmaker.bean.HomeWorkInfo;
import com.braterex.classmaker.bean.HomeworkInfoDao;

/**
 * The app's Room database (one file, homework only). Its implementation is AppDatabase_Impl,
 * which Room finds by name. Queries must run off the main thread.
 */
@Database(entities = {HomeWorkInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "class_maker.db";

    private static volatile AppDatabase instance;

    public static AppDatabase getDatabaseInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract HomeworkInfoDao getHomeInfoDao();
}
