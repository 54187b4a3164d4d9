/*
 * Maps BookRecentBean to the SQLite table BOOK_RECENT_BEAN through greenDAO's AbstractDao, keyed
 * by the Long mID. createTable and dropTable build and remove the table and its unique ID index.
 * On writes the base class calls bindValues, which fills statement parameters 1 to 13 from the
 * getters. On reads it calls readEntity with a cursor offset, which reads columns offset+0 to
 * offset+12. After an insert, updateKeyAfterInsert copies the new row id into the bean, so the
 * Properties ordinal, the bind parameter (ordinal plus one) and the cursor position must all
 * agree.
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
 * DAO for table "BOOK_RECENT_BEAN".
*/
public class BookRecentBeanDao extends AbstractDao<BookRecentBean, Long> {

    /**
     * Used by greenDAO and queries as the table name; it must match the quoted name in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "BOOK_RECENT_BEAN";

    /**
     * Properties of entity BookRecentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records ordinal, Java type, property name, primary-key flag and column
         * name. This one is the only one flagged as key and maps to the _id column. Ordinal n is
         * cursor column offset+n in readEntity and bind parameter n+1 in bindValues.
         */
        public final static Property MID = new Property(0, Long.class, "mID", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Book_id = new Property(2, String.class, "book_id", false, "BOOK_ID");
        public final static Property Chaptername = new Property(3, String.class, "chaptername", false, "CHAPTERNAME");
        public final static Property Bookname = new Property(4, String.class, "bookname", false, "BOOKNAME");
        public final static Property Book_url = new Property(5, String.class, "book_url", false, "BOOK_URL");
        public final static Property Isbookshelf = new Property(6, String.class, "isbookshelf", false, "ISBOOKSHELF");
        public final static Property Read_time = new Property(7, String.class, "read_time", false, "READ_TIME");
        /**
         * Declared with the primitive long.class to match the NOT NULL column, which readEntity
         * reads without a null check.
         */
        public final static Property Read_timestamp = new Property(8, long.class, "read_timestamp", false, "READ_TIMESTAMP");
        public final static Property Author = new Property(9, String.class, "author", false, "AUTHOR");
        public final static Property TimeMills = new Property(10, long.class, "timeMills", false, "TIME_MILLS");
        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");
        public final static Property Is_erotica = new Property(12, int.class, "is_erotica", false, "IS_EROTICA");
    }


    public BookRecentBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor but also hands the DaoSession to the base class.
     */
    public BookRecentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, both the table statement and the index statement get "IF NOT
        // EXISTS ", so running createTable on an existing schema does nothing. When it is false, a
        // second run makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Binding no value for _id leaves it NULL, so SQLite's AUTOINCREMENT assigns the next row
        // id. Text columns accept NULL, while the three numeric columns are NOT NULL to match the
        // bean's primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_RECENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: mID
                "\"ID\" TEXT," + // 1: id
                "\"BOOK_ID\" TEXT," + // 2: book_id
                "\"CHAPTERNAME\" TEXT," + // 3: chaptername
                "\"BOOKNAME\" TEXT," + // 4: bookname
                "\"BOOK_URL\" TEXT," + // 5: book_url
                "\"ISBOOKSHELF\" TEXT," + // 6: isbookshelf
                "\"READ_TIME\" TEXT," + // 7: read_time
                "\"READ_TIMESTAMP\" INTEGER NOT NULL ," + // 8: read_timestamp
                "\"AUTHOR\" TEXT," + // 9: author
                "\"TIME_MILLS\" INTEGER NOT NULL ," + // 10: timeMills
                "\"CONTENT\" TEXT," + // 11: content
                "\"IS_EROTICA\" INTEGER NOT NULL );"); // 12: is_erotica
        // A unique index on ID makes an insert with an ID already stored fail on the constraint.
        // SQLite treats NULLs as distinct here, so many rows may have a NULL ID.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BOOK_RECENT_BEAN_ID ON \"BOOK_RECENT_BEAN\"" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing. SQLite drops the
        // table's index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_RECENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookRecentBean entity) {
        // Statements are reused across entities, and a parameter skipped below keeps whatever was
        // bound before. Clearing first makes every null field bind as SQL NULL instead of the
        // previous row's value.
        stmt.clearBindings();
 
        Long mID = entity.getMID();
        // A null key leaves parameter 1 NULL, which lets the database pick the id on insert.
        if (mID != null) {
            stmt.bindLong(1, mID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(3, book_id);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(4, chaptername);
        }
 
        String bookname = entity.getBookname();
        if (bookname != null) {
            stmt.bindString(5, bookname);
        }
 
        String book_url = entity.getBook_url();
        if (book_url != null) {
            stmt.bindString(6, book_url);
        }
 
        String isbookshelf = entity.getIsbookshelf();
        if (isbookshelf != null) {
            stmt.bindString(7, isbookshelf);
        }
 
        String read_time = entity.getRead_time();
        if (read_time != null) {
            stmt.bindString(8, read_time);
        }
        // Primitive fields are bound unconditionally and so are never NULL, matching the NOT NULL
        // columns.
        stmt.bindLong(9, entity.getRead_timestamp());
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(10, author);
        }
        stmt.bindLong(11, entity.getTimeMills());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        // The int flag is widened to long for binding; for example, 1 is bound as 1L.
        stmt.bindLong(13, entity.getIs_erotica());
    }

    /**
     * Does the same binding through greenDAO's DatabaseStatement wrapper. Both overloads must bind
     * the same parameter numbers, or the two write paths would store different columns.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookRecentBean entity) {
        stmt.clearBindings();
 
        Long mID = entity.getMID();
        if (mID != null) {
            stmt.bindLong(1, mID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(3, book_id);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(4, chaptername);
        }
 
        String bookname = entity.getBookname();
        if (bookname != null) {
            stmt.bindString(5, bookname);
        }
 
        String book_url = entity.getBook_url();
        if (book_url != null) {
            stmt.bindString(6, book_url);
        }
 
        String isbookshelf = entity.getIsbookshelf();
        if (isbookshelf != null) {
            stmt.bindString(7, isbookshelf);
        }
 
        String read_time = entity.getRead_time();
        if (read_time != null) {
            stmt.bindString(8, read_time);
        }
        stmt.bindLong(9, entity.getRead_timestamp());
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(10, author);
        }
        stmt.bindLong(11, entity.getTimeMills());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        stmt.bindLong(13, entity.getIs_erotica());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0. A NULL _id gives null rather than 0, because getLong would
        // return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    protected final Long updateKeyAfterInsert(BookRecentBean entity, long rowId) {
        // Writes the database's row id back into the bean, so a later update or delete of this
        // same object targets that row. For example, the first insert into an empty table gives
        // rowId 1, and mID becomes 1.
        entity.setMID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookRecentBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getMID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookRecentBean entity) {
        // True once a key was set by hand or assigned by an insert.
        return entity.getMID() != null;
    }

    @Override
    public BookRecentBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from one cursor row. The offset lets this entity's 13 columns start
        // partway along the row; with offset 0 it reads columns 0 to 12. Nullable columns are
        // checked with isNull first, while read_timestamp, timeMills and is_erotica are read
        // directly because their columns are NOT NULL.
        BookRecentBean entity = new BookRecentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // book_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chaptername
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // book_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // isbookshelf
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // read_time
            cursor.getLong(offset + 8), // read_timestamp
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // author
            cursor.getLong(offset + 10), // timeMills
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
            cursor.getInt(offset + 12) // is_erotica
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookRecentBean entity, int offset) {
        // Refreshes an existing bean in place, overwriting every field including the key with the
        // cursor row at the same offsets the constructor path uses.
        entity.setMID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBook_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChaptername(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBook_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsbookshelf(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRead_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRead_timestamp(cursor.getLong(offset + 8));
        entity.setAuthor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTimeMills(cursor.getLong(offset + 10));
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIs_erotica(cursor.getInt(offset + 12));
     }
    
}
