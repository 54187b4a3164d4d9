/*
 * Stores VideoRecord objects in the VIDEO_RECORD table through greenDAO's AbstractDao. Apart from
 * the generated id, every field is a primitive, so each column except _id is NOT NULL and is bound
 * and read without null checks. Positions 0 to 3 from Properties match the SQL column order, the
 * 1-based bind parameters and the cursor offsets.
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
 * DAO for table "VIDEO_RECORD".
*/
public class VideoRecordDao extends AbstractDao<VideoRecord, Long> {

    public static final String TABLENAME = "VIDEO_RECORD";

    /**
     * Properties of entity VideoRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, int.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterIndex = new Property(2, int.class, "chapterIndex", false, "CHAPTER_INDEX");
        /**
         * updateTime is a long and the other two fields are int; all three are stored as SQLite
         * INTEGER.
         */
        public final static Property UpdateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public VideoRecordDao(DaoConfig config) {
        super(config);
    }
    
    public VideoRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, calling this on an existing table fails.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 1: bookId
                "\"CHAPTER_INDEX\" INTEGER NOT NULL ," + // 2: chapterIndex
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 3: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS "VIDEO_RECORD".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoRecord entity) {
        // Clears earlier bindings. Only the id can be left unbound, which gives NULL and a new row
        // id on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // bindLong takes the int bookId and chapterIndex widened to long; updateTime is already a
        // long.
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getChapterIndex());
        stmt.bindLong(4, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoRecord entity) {
        // Binds exactly as the SQLiteStatement overload does; keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookId());
        stmt.bindLong(3, entity.getChapterIndex());
        stmt.bindLong(4, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is at offset; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoRecord readEntity(Cursor cursor, int offset) {
        // bookId and chapterIndex come back through getInt and updateTime through getLong,
        // matching their Java types.
        VideoRecord entity = new VideoRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // bookId
            cursor.getInt(offset + 2), // chapterIndex
            cursor.getLong(offset + 3) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoRecord entity, int offset) {
        // Overwrites an existing entity's fields from the row at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.getInt(offset + 1));
        entity.setChapterIndex(cursor.getInt(offset + 2));
        entity.setUpdateTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoRecord entity, long rowId) {
        // Puts the generated row id into the entity so later updates find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoRecord entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

}
