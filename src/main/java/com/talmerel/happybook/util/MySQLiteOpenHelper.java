/*
 * Handles greenDAO schema upgrades by passing all table-level work to MigrationHelper. The
 * constructor forwards to DaoMaster.OpenHelper. onUpgrade gives MigrationHelper callbacks that
 * drop and recreate every DaoMaster table, and names SearchHistoryDao as the DAO to migrate.
 */
package com.talmerel.happybook.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talmerel.happybook.bean.DaoMaster;
import com.talmerel.happybook.bean.SearchHistoryDao;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Neither version number is read here, so every upgrade runs the same migration whatever
        // the step from oldVersion to newVersion.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, SearchHistoryDao.class);
    }
}
