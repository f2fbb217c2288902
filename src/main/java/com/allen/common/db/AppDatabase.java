/*
 * Room database class with version 11 over seven entity tables, exposing one DAO per table. Its
 * migrations each leave the tables untouched. Room chains them by version, so an upgrade from 5 to
 * 9 runs 5→6, 6→7, 7→8 and 8→9 in turn.
 */
package com.allen.common.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.allen.common.db.dao.ContactDao;
import com.allen.common.db.dao.ConversationDao;
import com.allen.common.db.dao.InvitationDao;
import com.allen.common.db.dao.MessageDao;
import com.allen.common.db.dao.PhoneDao;
import com.allen.common.db.dao.PushMsgDao;
import com.allen.common.db.dao.RemarkDao;
import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.Contacts;
import com.allen.common.entity.ConversationEntity;
import com.allen.common.entity.InvitationEntity;
import com.allen.common.entity.MessageEntity;
import com.allen.common.entity.PushMsg;
import com.allen.common.entity.Remark;

/**
 * The local database "chat" (see DbManager). The schema steps of the older versions are not
 * part of this program: each migration below is empty, and DbManager falls back to a destructive
 * migration for the rest.
 */
@Database(entities = {ContactEntity.class, ConversationEntity.class, InvitationEntity.class,
        MessageEntity.class, Contacts.class, PushMsg.class, Remark.class}, version = 11, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // After any migration, Room checks the resulting schema against the entities and throws if
    // they differ. An empty step therefore only works when the old version's tables already match
    // the new ones.
    public static final Migration MIGRATION_2_3 = empty(2, 3);
    public static final Migration MIGRATION_5_6 = empty(5, 6);
    public static final Migration MIGRATION_6_7 = empty(6, 7);
    public static final Migration MIGRATION_7_8 = empty(7, 8);
    public static final Migration MIGRATION_8_9 = empty(8, 9);
    public static final Migration MIGRATION_10_11 = empty(10, 11);

    public abstract ConversationDao getConversationDao();

    public abstract InvitationDao getInvitationDao();

    public abstract MessageDao getMessageDao();

    public abstract PhoneDao getPhoneDao();

    public abstract PushMsgDao getPushMsgDao();

    public abstract RemarkDao getRemarkDao();

    // Despite its name, this returns the ContactDao.
    public abstract ContactDao getUserInfoDao();

    // Builds a Migration from one version to the next whose migrate does nothing.
    private static Migration empty(int from, int to) {
        return new Migration(from, to) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
            }
        };
    }
}
