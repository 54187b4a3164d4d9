/*
 * Stores KeyValueRecord objects, each an id with a key string and a value string, in the
 * LATEST_READ table through greenDAO's AbstractDao. Column positions 0 to 2 from Properties are
 * reused as 1-based parameters 1 to 3 in bindValues and as offset + 0 to offset + 2 in readEntity.
 * The row id is generated on insert and copied back by updateKeyAfterInsert.
 */
package com.talmerel.happybook.dbservice;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talmerel.happybook.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LATEST_READ".
*/
public class LatestReadDao extends AbstractDao<KeyValueRecord, Long> {

    public static final String TABLENAME = "LATEST_READ";

    /**
     * Properties of entity KeyValueRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
    }


    public LatestReadDao(DaoConfig config) {
        super(config);
    }
    
    public LatestReadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // KEY has no UNIQUE constraint, so inserting two records with the same key gives two rows;
        // both text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LATEST_READ\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT);"); // 2: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LATEST_READ\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, KeyValueRecord entity) {
        // Clearing first makes a null key or value go in as NULL rather than a value left from an
        // earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound lets SQLite assign one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KeyValueRecord entity) {
        // Must match the SQLiteStatement overload; parameter numbers have to stay in step with it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, read at offset; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public KeyValueRecord readEntity(Cursor cursor, int offset) {
        // Reads the columns in order id, key, value, mapping each to null when the cursor holds
        // NULL.
        KeyValueRecord entity = new KeyValueRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, KeyValueRecord entity, int offset) {
        // Refreshes an existing entity in place, using the same column mapping as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(KeyValueRecord entity, long rowId) {
        // Stores the assigned row id so the entity has a key for later updates.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(KeyValueRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KeyValueRecord entity) {
        // Here entity must not be null, unlike in getKey.
        return entity.getId() != null;
    }

}
