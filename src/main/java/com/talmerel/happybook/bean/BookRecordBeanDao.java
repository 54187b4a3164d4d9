/*
 * Maps BookRecordBean to the SQLite table BOOK_RECORD_BEAN through greenDAO's AbstractDao, keyed
 * by the Long _id. greenDAO's base class calls bindValues to fill parameters 1 to 4 on writes and
 * readEntity to read columns offset+0 to offset+3 on reads. After an insert it calls
 * updateKeyAfterInsert to put the new row id into the bean. The Properties ordinals, bind numbers
 * and cursor positions must stay in step.
 */
package com.talmerel.happybook.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_RECORD_BEAN".
*/
public class BookRecordBeanDao extends AbstractDao<BookRecordBean, Long> {

    public static final String TABLENAME = "BOOK_RECORD_BEAN";

    /**
     * Properties of entity BookRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key; ordinal n matches cursor column offset+n and
         * bind parameter n+1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property Chapter = new Property(2, int.class, "chapter", false, "CHAPTER");
        public final static Property ChapterID = new Property(3, String.class, "chapterID", false, "CHAPTER_ID");
    }


    public BookRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, the create statement is skipped if the table exists; with false, a repeat
        // call fails in execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE sits on CHAPTER_ID, not BOOK_ID, so several records may share a book but not a
        // chapter id. Inserting a duplicate non-null chapter id fails, while NULL chapter ids may
        // repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"CHAPTER\" INTEGER NOT NULL ," + // 2: chapter
                "\"CHAPTER_ID\" TEXT UNIQUE );"); // 3: chapterID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookRecordBean entity) {
        // Clearing is needed because a skipped parameter would otherwise keep the value bound for
        // the previous entity, instead of NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        // The chapter index is always bound and is 0 when never set, matching the NOT NULL column.
        stmt.bindLong(3, entity.getChapter());
 
        String chapterID = entity.getChapterID();
        if (chapterID != null) {
            stmt.bindString(4, chapterID);
        }
    }

    /**
     * Must bind exactly as the SQLiteStatement overload does, since either may be used for writes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookRecordBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        stmt.bindLong(3, entity.getChapter());
 
        String chapterID = entity.getChapterID();
        if (chapterID != null) {
            stmt.bindString(4, chapterID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id is returned as null rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    protected final Long updateKeyAfterInsert(BookRecordBean entity, long rowId) {
        // After an insert the bean carries its row id; for example, rowId 7 sets _id to 7, so
        // later updates hit row 7.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookRecordBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookRecordBean entity) {
        // True only once _id has been set by hand or by an insert.
        return entity.get_id() != null;
    }

    @Override
    public BookRecordBean readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's four columns start partway along the row. CHAPTER is read
        // without a null check because its column is NOT NULL.
        BookRecordBean entity = new BookRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.getInt(offset + 2), // chapter
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // chapterID
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookRecordBean entity, int offset) {
        // Refreshes an existing bean in place, including its key, from the same column positions.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter(cursor.getInt(offset + 2));
        entity.setChapterID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
}
