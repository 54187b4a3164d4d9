/*
 * Maps NoticeBean objects to rows of the SQLite table NOTICE_BEAN through greenDAO's AbstractDao,
 * keyed by a Long held in mID and stored in column _id. Saving goes through bindValues, which
 * binds each non-null field to the statement parameter one above its Property ordinal. Loading
 * goes through readKey and the two readEntity methods, which read the column at offset plus that
 * ordinal. The column order in createTable, the Property ordinals, the bind indexes and the cursor
 * offsets must all agree, so a new column needs a change in each of them. After an insert,
 * updateKeyAfterInsert writes the new row id back into mID so later updates and deletes can find
 * the row.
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
 * DAO for table "NOTICE_BEAN".
*/
public class NoticeBeanDao extends AbstractDao<NoticeBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NOTICE_BEAN";

    /**
     * Properties of entity NoticeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes mID the key: it is cursor offset 0, bind index
         * 1 and column _id.
         */
        public final static Property MID = new Property(0, Long.class, "mID", true, "_id");
        /**
         * This id is an ordinary text column named ID, separate from the mID row key.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Book_id = new Property(4, String.class, "book_id", false, "BOOK_ID");
        public final static Property Book_name = new Property(5, String.class, "book_name", false, "BOOK_NAME");
        public final static Property Book_url = new Property(6, String.class, "book_url", false, "BOOK_URL");
        public final static Property Chapter_id = new Property(7, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Chapter_name = new Property(8, String.class, "chapter_name", false, "CHAPTER_NAME");
    }


    public NoticeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The extra DaoSession goes to the base class for use by the session that owns this DAO.
     */
    public NoticeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: mID
                "\"ID\" TEXT," + // 1: id
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"BOOK_ID\" TEXT," + // 4: book_id
                "\"BOOK_NAME\" TEXT," + // 5: book_name
                "\"BOOK_URL\" TEXT," + // 6: book_url
                "\"CHAPTER_ID\" TEXT," + // 7: chapter_id
                "\"CHAPTER_NAME\" TEXT);"); // 8: chapter_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeBean entity) {
        // The statement is reused for each entity, so old bindings are cleared first. A null field
        // then leaves its parameter unbound, which SQLite stores as NULL; without the clear, the
        // previous entity's value would be written instead.
        stmt.clearBindings();
 
        Long mID = entity.getMID();
        // A null mID leaves parameter 1 as NULL, so on insert the AUTOINCREMENT key column
        // receives a new row id from SQLite.
        if (mID != null) {
            stmt.bindLong(1, mID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(5, book_id);
        }
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(6, book_name);
        }
 
        String book_url = entity.getBook_url();
        if (book_url != null) {
            stmt.bindString(7, book_url);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(8, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(9, chapter_name);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeBean entity) {
        // Same binding as the SQLiteStatement version above, but for greenDAO's Database wrapper;
        // the two must stay identical.
        stmt.clearBindings();
 
        Long mID = entity.getMID();
        if (mID != null) {
            stmt.bindLong(1, mID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(5, book_id);
        }
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(6, book_name);
        }
 
        String book_url = entity.getBook_url();
        if (book_url != null) {
            stmt.bindString(7, book_url);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(8, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(9, chapter_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0, because getLong would return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NoticeBean readEntity(Cursor cursor, int offset) {
        // Offset lets the entity start partway through a row, as when other columns come first;
        // with offset 2, mID is read from column 2 and chapter_name from column 10. Each NULL
        // column becomes a null field.
        NoticeBean entity = new NoticeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // book_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // book_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chapter_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // chapter_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoticeBean entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor version.
        entity.setMID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBook_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBook_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapter_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChapter_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NoticeBean entity, long rowId) {
        // Keeps the object in step with its row; if the largest key ever used in the table is 41,
        // the insert returns rowId 42 and mID becomes 42.
        entity.setMID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NoticeBean entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getMID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoticeBean entity) {
        // A new NoticeBean has no key until an insert or setMID gives mID a value.
        return entity.getMID() != null;
    }

}
