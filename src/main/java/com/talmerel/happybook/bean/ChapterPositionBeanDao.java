/*
 * Maps ChapterPositionBean objects to the CHAPTER_POSITION_BEAN table through greenDAO's
 * AbstractDao, keyed by the book_id string. createTable and dropTable manage the schema.
 * bindValues writes an entity into a prepared statement's two parameters, and readKey and
 * readEntity rebuild a key or an entity from a cursor row, starting at a given column offset. The
 * column order (0 = BOOK_ID, 1 = POSITION) is shared by Properties, the CREATE TABLE text, the
 * bind indexes (shifted by one) and the cursor reads, so changing one of them means changing all
 * of them.
 */
package com.talmerel.happybook.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class ChapterPositionBeanDao extends AbstractDao<ChapterPositionBean, String> {

    public static final String TABLENAME = "CHAPTER_POSITION_BEAN";

    /**
     * Properties of entity ChapterPositionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark book_id as the primary key; each ordinal must equal
         * that column's index in the table and in the cursor reads.
         */
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "BOOK_ID");
        public final static Property Position = new Property(1, int.class, "position", false, "POSITION");
    }


    public ChapterPositionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterPositionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name, giving CREATE TABLE IF
        // NOT EXISTS "CHAPTER_POSITION_BEAN" when ifNotExists is true and plain CREATE TABLE
        // otherwise.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_POSITION_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"POSITION\" INTEGER NOT NULL );"); // 1: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_POSITION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterPositionBean entity) {
        // Clearing first matters when the statement is reused: a null book_id then leaves
        // parameter 1 unbound (NULL) instead of keeping an earlier entity's id.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
        // SQLite parameters are 1-based, so column 0 binds at 1 and position at 2; the int widens
        // to long.
        stmt.bindLong(2, entity.getPosition());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterPositionBean entity) {
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
        stmt.bindLong(2, entity.getPosition());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets this read the key correctly when the entity's columns do not start at
        // cursor index 0; only offset+0 is touched.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterPositionBean readEntity(Cursor cursor, int offset) {
        // Only book_id is null-checked; POSITION is NOT NULL, so getInt reads it directly.
        ChapterPositionBean entity = new ChapterPositionBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_id
            cursor.getInt(offset + 1) // position
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterPositionBean entity, int offset) {
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPosition(cursor.getInt(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ChapterPositionBean entity, long rowId) {
        // The key is the stored text book_id, not SQLite's rowId, so the entity's own value is
        // returned and rowId is ignored.
        return entity.getBook_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ChapterPositionBean entity) {
        // A null entity yields a null key here, whereas hasKey below dereferences its argument
        // directly.
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterPositionBean entity) {
        return entity.getBook_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh rows of this type in place.
        return true;
    }
    
}
