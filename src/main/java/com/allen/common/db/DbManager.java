/*
 * Holds one process-wide Room database named "chat" and hands out its DAOs. getInstance yields the
 * shared manager, and init must run before any DAO getter. Until then each getter logs an error
 * and returns null.
 */
package com.allen.common.db;

import android.content.Context;

import androidx.room.Room;

import com.allen.common.db.dao.ContactDao;
import com.allen.common.db.dao.ConversationDao;
import com.allen.common.db.dao.InvitationDao;
import com.allen.common.db.dao.MessageDao;
import com.allen.common.db.dao.PhoneDao;
import com.allen.common.db.dao.PushMsgDao;
import com.allen.common.db.dao.RemarkDao;
import com.blankj.utilcode.util.LogUtils;

public class DbManager {

    private static final String TAG = DbManager.class.getSimpleName();
    /**
     * Created lazily by getInstance; the code here never resets it.
     */
    private static DbManager sDBManager;
    private static Object sSyncObj = new Object();
    /**
     * Null until init runs; each DAO getter returns null while it is unset.
     */
    private AppDatabase mAppDatabase;
    private Context mContext;
    private static final String DATABASE = "chat";


    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from each building a manager.
     */
    public static DbManager getInstance() {
        if (null == sDBManager) {
            synchronized (sSyncObj) {
                if (null == sDBManager) {
                    sDBManager = new DbManager();
                }
            }
        }
        return sDBManager;
    }

    /**
     * Returns null rather than throwing before init, so callers must check the result.
     */
    public ConversationDao getConversationDao() {
        if (null == mAppDatabase) {
            LogUtils.e("DB", "Get Dao need openDb first.");
            return null;
        }
        return mAppDatabase.getConversationDao();
    }

    /**
     * Returns the raw database without the null check the DAO getters make.
     */
    public AppDatabase getDb() { return mAppDatabase;
    }

    public InvitationDao getInvitationDao() {
        if (null == mAppDatabase) {
            LogUtils.e("DB", "Get Dao need openDb first.");
            return null;
        }
        return mAppDatabase.getInvitationDao();
    }

    public MessageDao getMessageDao() {
        if (null == mAppDatabase) {
            LogUtils.e("DB", "Get Dao need openDb first.");
            return null;
        }
        return mAppDatabase.getMessageDao();
    }

    public PhoneDao getPhoneDao() {
        if (null == mAppDatabase) {
            LogUtils.e("DB", "Get Dao need openDb first.");
            return null;
        }
        return mAppDatabase.getPhoneDao();
    }

    public PushMsgDao getPushMsgDao() {
        if (null == mAppDatabase) {
            LogUtils.e("DB", "Get Dao need openDb first.");
            return null;
        }
        return mAppDatabase.getPushMsgDao();
    }

    public RemarkDao getRemarkDao() {
        if (null == mAppDatabase) {
            LogUtils.e("DB", "Get Dao need openDb first.");
            return null;
        }
        return mAppDatabase.getRemarkDao();
    }

    public ContactDao getUserInfoDao() {
        if (null == mAppDatabase) {
            LogUtils.e("DB", "Get Dao need openDb first.");
            return null;
        }
        return mAppDatabase.getUserInfoDao();
    }


    /**
     * Each call builds a new database and replaces the old one. Main-thread queries are allowed,
     * and the migrations run stepwise on upgrade. A version gap that no migration chain covers
     * makes Room drop and recreate the tables, losing stored rows.
     */
    public void init(Context context) {
        mContext = context;
        mAppDatabase = Room.databaseBuilder(mContext, AppDatabase.class, DATABASE)
                .allowMainThreadQueries()
                .addMigrations(AppDatabase.MIGRATION_2_3)
                .addMigrations(AppDatabase.MIGRATION_5_6)
                .addMigrations(AppDatabase.MIGRATION_6_7)
                .addMigrations(AppDatabase.MIGRATION_7_8)
                .addMigrations(AppDatabase.MIGRATION_8_9)
                .addMigrations(AppDatabase.MIGRATION_10_11)
                .fallbackToDestructiveMigration()
                .build();
    }


}
