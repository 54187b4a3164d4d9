/*
 * The greenDAO master for schema version 49, which knows the thirteen DAO classes of the app's
 * database. Its constructor registers each DAO class, so it holds a config for each, and
 * newSession passes those configs with the database to a DaoSession. OpenHelper.onCreate builds
 * every table on a new database file, and DevOpenHelper answers any version change by dropping all
 * tables and recreating them, which deletes all stored rows. newDevSession chains these steps:
 * open through DevOpenHelper, wrap in a DaoMaster, start a session.
 */
package com.talmerel.happybook.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.talmerel.happybook.dbservice.BookMarkBeanDao;
import com.talmerel.happybook.dbservice.LatestReadDao;
import com.talmerel.happybook.dbservice.LocalBookDao;
import com.talmerel.happybook.dbservice.VideoRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers; raising it makes an existing database run onUpgrade, which in
     * DevOpenHelper erases every table.
     */
    public static final int SCHEMA_VERSION = 49;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same thirteen DAOs appear here, in dropAllTables and in the constructor; a DAO left
        // out of one list gets no table, keeps its old table, or is missing from sessions.
        BookRecentBeanDao.createTable(db, ifNotExists);
        BookRecordBeanDao.createTable(db, ifNotExists);
        BookShellBeanDao.createTable(db, ifNotExists);
        ChapterBeanDao.createTable(db, ifNotExists);
        ChapterPositionBeanDao.createTable(db, ifNotExists);
        ChapterRecordBeanDao.createTable(db, ifNotExists);
        CollectedBookBeanDao.createTable(db, ifNotExists);
        NoticeBeanDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        BookMarkBeanDao.createTable(db, ifNotExists);
        LatestReadDao.createTable(db, ifNotExists);
        LocalBookDao.createTable(db, ifNotExists);
        VideoRecordDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BookRecentBeanDao.dropTable(db, ifExists);
        BookRecordBeanDao.dropTable(db, ifExists);
        BookShellBeanDao.dropTable(db, ifExists);
        ChapterBeanDao.dropTable(db, ifExists);
        ChapterPositionBeanDao.dropTable(db, ifExists);
        ChapterRecordBeanDao.dropTable(db, ifExists);
        CollectedBookBeanDao.dropTable(db, ifExists);
        NoticeBeanDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        BookMarkBeanDao.dropTable(db, ifExists);
        LatestReadDao.dropTable(db, ifExists);
        LocalBookDao.dropTable(db, ifExists);
        VideoRecordDao.dropTable(db, ifExists);
    }

    /** Opens a database with the dropping helper and starts a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and first runs onCreate or onUpgrade if the
        // stored version differs from SCHEMA_VERSION.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because onCreate runs only for a new database, where none of the tables exist
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true so a table absent from the old schema does not make the drop fail; onCreate
            // then builds the current set.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the plain Android database in greenDAO's StandardDatabase so both constructors end
        // up in the same setup.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BookRecentBeanDao.class);
        registerDaoClass(BookRecordBeanDao.class);
        registerDaoClass(BookShellBeanDao.class);
        registerDaoClass(ChapterBeanDao.class);
        registerDaoClass(ChapterPositionBeanDao.class);
        registerDaoClass(ChapterRecordBeanDao.class);
        registerDaoClass(CollectedBookBeanDao.class);
        registerDaoClass(NoticeBeanDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(BookMarkBeanDao.class);
        registerDaoClass(LatestReadDao.class);
        registerDaoClass(LocalBookDao.class);
        registerDaoClass(VideoRecordDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // A session identity scope caches loaded entities by key, so loading the same key twice
        // within the session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope instead of the session default, for example
        // IdentityScopeType.None to turn the cache off.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
