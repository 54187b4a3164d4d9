/*
 * Stores BookMarkBean objects in the BOOK_MARK_BEAN table through greenDAO's AbstractDao, which
 * calls these overrides when it writes or reads rows. Column positions 0 to 9 are fixed by
 * Properties. They must line up with createTable, with the 1-based parameters of both bindValues
 * methods and with the cursor reads of both readEntity methods, so a change in one place needs the
 * same change in all of them. Inserts leave the id unbound when it is null, and
 * updateKeyAfterInsert writes the generated row id back into the entity.
 */
package com.talmerel.happybook.dbservice;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talmerel.happybook.bean.DaoSession;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BOOK_MARK_BEAN".
*/
public class BookMarkBeanDao extends AbstractDao<BookMarkBean, Long> {

    public static final String TABLENAME = "BOOK_MARK_BEAN";

    /**
     * Properties of entity BookMarkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position; Id is the primary key and maps to the column
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterIndex = new Property(3, int.class, "chapterIndex", false, "CHAPTER_INDEX");
        public final static Property ChapterTitle = new Property(4, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property BookName = new Property(5, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookCover = new Property(6, String.class, "bookCover", false, "BOOK_COVER");
        public final static Property PageIndex = new Property(7, int.class, "pageIndex", false, "PAGE_INDEX");
        /**
         * Dates are kept as INTEGER milliseconds, converted in bindValues and readEntity.
         */
        public final static Property CreateTime = new Property(8, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property StartWords = new Property(9, int.class, "startWords", false, "START_WORDS");
    }


    public BookMarkBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookMarkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The int fields get NOT NULL columns, while the String and Date fields stay nullable to
        // match the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_MARK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"CHAPTER_ID\" TEXT," + // 2: chapterId
                "\"CHAPTER_INDEX\" INTEGER NOT NULL ," + // 3: chapterIndex
                "\"CHAPTER_TITLE\" TEXT," + // 4: chapterTitle
                "\"BOOK_NAME\" TEXT," + // 5: bookName
                "\"BOOK_COVER\" TEXT," + // 6: bookCover
                "\"PAGE_INDEX\" INTEGER NOT NULL ," + // 7: pageIndex
                "\"CREATE_TIME\" INTEGER," + // 8: createTime
                "\"START_WORDS\" INTEGER NOT NULL );"); // 9: startWords
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_MARK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMarkBean entity) {
        // The statement can be reused across entities; clearing first means a null field leaves
        // its parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the next AUTOINCREMENT row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        // Primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getChapterIndex());
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(5, chapterTitle);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(6, bookName);
        }
 
        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(7, bookCover);
        }
        stmt.bindLong(8, entity.getPageIndex());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // getTime gives milliseconds since the epoch; a Date one second after the epoch is
            // stored as 1000.
            stmt.bindLong(9, createTime.getTime());
        }
        stmt.bindLong(10, entity.getStartWords());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookMarkBean entity) {
        // Uses the same parameter order as the SQLiteStatement overload; the two must change
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        stmt.bindLong(4, entity.getChapterIndex());
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(5, chapterTitle);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(6, bookName);
        }
 
        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(7, bookCover);
        }
        stmt.bindLong(8, entity.getPageIndex());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(9, createTime.getTime());
        }
        stmt.bindLong(10, entity.getStartWords());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, so the key sits at
        // offset + 0. It is nonzero when the row follows other columns in a combined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookMarkBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. The int columns are read without a null check because the
        // schema forbids NULL there.
        BookMarkBean entity = new BookMarkBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.getInt(offset + 3), // chapterIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bookCover
            cursor.getInt(offset + 7), // pageIndex
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // createTime
            cursor.getInt(offset + 9) // startWords
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookMarkBean entity, int offset) {
        // Overwrites every field of an existing entity, setting null wherever the cursor holds
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterIndex(cursor.getInt(offset + 3));
        entity.setChapterTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBookCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPageIndex(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setStartWords(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookMarkBean entity, long rowId) {
        // Writes the row id SQLite assigned into the entity, so hasKey is true afterwards and
        // later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookMarkBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookMarkBean entity) {
        // Unlike getKey, this reads the id without checking entity for null, so callers must pass
        // an entity.
        return entity.getId() != null;
    }

}
