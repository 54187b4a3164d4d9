/*
 * Maps BookShellBean objects to rows of the BOOK_SHELL_BEAN SQLite table through greenDAO's
 * AbstractDao. Properties gives each column an ordinal, createTable and dropTable manage the
 * schema, bindValues writes an entity's fields into insert or update statements, and readEntity
 * builds or refills an entity from a cursor row. The primary key is the autoincrement "_id"
 * column, which is held in the entity's bookID and written back after each insert. The column
 * order in createTable, the Property ordinals, the bind indexes (ordinal + 1) and the cursor
 * offsets must all agree, so a column change has to touch every one of them.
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
 * DAO for table "BOOK_SHELL_BEAN".
 */
public class BookShellBeanDao extends AbstractDao<BookShellBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_SHELL_BEAN";

    /**
     * Properties of entity BookShellBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, which maps to the "_id" column rather than to a
         * column named after the field.
         */
        public final static Property BookID = new Property(0, Long.class, "bookID", true, "_id");
        /**
         * This text id is separate from the primary key; the schema makes it UNIQUE, so a second
         * row with the same non-null id fails to insert, though SQLite allows several NULLs.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Book_name = new Property(2, String.class, "book_name", false, "BOOK_NAME");
        public final static Property Author = new Property(3, String.class, "author", false, "AUTHOR");
        public final static Property Book_url = new Property(4, String.class, "book_url", false, "BOOK_URL");
        public final static Property Chapte_id = new Property(5, String.class, "chapte_id", false, "CHAPTE_ID");
        public final static Property Chaptername = new Property(6, String.class, "chaptername", false, "CHAPTERNAME");
        /**
         * The int properties map to NOT NULL INTEGER columns, while String properties map to
         * nullable TEXT columns.
         */
        public final static Property Boutique_recommend = new Property(7, int.class, "boutique_recommend", false, "BOUTIQUE_RECOMMEND");
        public final static Property Chapte_num = new Property(8, String.class, "chapte_num", false, "CHAPTE_NUM");
        public final static Property Is_read = new Property(9, int.class, "is_read", false, "IS_READ");
        public final static Property Is_recommend = new Property(10, int.class, "is_recommend", false, "IS_RECOMMEND");
        public final static Property Is_erotica = new Property(11, int.class, "is_erotica", false, "IS_EROTICA");
        public final static Property Last_read_time = new Property(12, int.class, "last_read_time", false, "LAST_READ_TIME");
    }


    public BookShellBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session-aware constructor lets the base class reach the DaoSession that owns this DAO.
     */
    public BookShellBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps "IF NOT EXISTS" from running into the table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of columns here fixes their cursor positions, which readKey and readEntity
        // rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_SHELL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: bookID
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"BOOK_NAME\" TEXT," + // 2: book_name
                "\"AUTHOR\" TEXT," + // 3: author
                "\"BOOK_URL\" TEXT," + // 4: book_url
                "\"CHAPTE_ID\" TEXT," + // 5: chapte_id
                "\"CHAPTERNAME\" TEXT," + // 6: chaptername
                "\"BOUTIQUE_RECOMMEND\" INTEGER NOT NULL ," + // 7: boutique_recommend
                "\"CHAPTE_NUM\" TEXT," + // 8: chapte_num
                "\"IS_READ\" INTEGER NOT NULL ," + // 9: is_read
                "\"IS_RECOMMEND\" INTEGER NOT NULL ," + // 10: is_recommend
                "\"IS_EROTICA\" INTEGER NOT NULL ," + // 11: is_erotica
                "\"LAST_READ_TIME\" INTEGER NOT NULL );"); // 12: last_read_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_SHELL_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookShellBean entity) {
        // Clearing first stops a reused, precompiled statement from keeping the previous entity's
        // values. Any field skipped below because it is null is then bound as SQL NULL.
        stmt.clearBindings();
 
        Long bookID = entity.getBookID();
        if (bookID != null) {
            // Bind indexes are 1-based, so each is the property ordinal plus one. With a null
            // bookID, "_id" stays NULL and SQLite assigns the next autoincrement value.
            stmt.bindLong(1, bookID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(3, book_name);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String book_url = entity.getBook_url();
        if (book_url != null) {
            stmt.bindString(5, book_url);
        }
 
        String chapte_id = entity.getChapte_id();
        if (chapte_id != null) {
            stmt.bindString(6, chapte_id);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
        // Primitive int fields cannot be null, so they are always bound, which satisfies the NOT
        // NULL constraint.
        stmt.bindLong(8, entity.getBoutique_recommend());
 
        String chapte_num = entity.getChapte_num();
        if (chapte_num != null) {
            stmt.bindString(9, chapte_num);
        }
        stmt.bindLong(10, entity.getIs_read());
        stmt.bindLong(11, entity.getIs_recommend());
        stmt.bindLong(12, entity.getIs_erotica());
        // Index 13 is ordinal 12 plus one; the int is widened to long for binding.
        stmt.bindLong(13, entity.getLast_read_time());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookShellBean entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android statement type;
        // the two bodies must stay identical.
        stmt.clearBindings();
 
        Long bookID = entity.getBookID();
        if (bookID != null) {
            stmt.bindLong(1, bookID);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(3, book_name);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String book_url = entity.getBook_url();
        if (book_url != null) {
            stmt.bindString(5, book_url);
        }
 
        String chapte_id = entity.getChapte_id();
        if (chapte_id != null) {
            stmt.bindString(6, chapte_id);
        }
 
        String chaptername = entity.getChaptername();
        if (chaptername != null) {
            stmt.bindString(7, chaptername);
        }
        stmt.bindLong(8, entity.getBoutique_recommend());
 
        String chapte_num = entity.getChapte_num();
        if (chapte_num != null) {
            stmt.bindString(9, chapte_num);
        }
        stmt.bindLong(10, entity.getIs_read());
        stmt.bindLong(11, entity.getIs_recommend());
        stmt.bindLong(12, entity.getIs_erotica());
        stmt.bindLong(13, entity.getLast_read_time());
    }

    @Override
    protected final Long updateKeyAfterInsert(BookShellBean entity, long rowId) {
        // Writes the generated row id back into the entity so that later updates or deletes find
        // the row; for example, an insert that returns row id 5 sets bookID to 5.
        entity.setBookID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookShellBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getBookID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookShellBean entity) {
        // The entity must not be null here, unlike in getKey.
        return entity.getBookID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh and update existing entities in place.
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this DAO read its columns when they start partway through a wider
        // cursor, as in joined queries; 0 is the first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public BookShellBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the BookShellBean constructor's parameter order. The int columns
        // are read without a null check because the schema declares them NOT NULL.
        BookShellBean entity = new BookShellBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // bookID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // book_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // author
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book_url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapte_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chaptername
            cursor.getInt(offset + 7), // boutique_recommend
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chapte_num
            cursor.getInt(offset + 9), // is_read
            cursor.getInt(offset + 10), // is_recommend
            cursor.getInt(offset + 11), // is_erotica
            cursor.getInt(offset + 12) // last_read_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookShellBean entity, int offset) {
        // Refills an existing entity instead of creating one, so callers that hold a reference see
        // fresh values.
        entity.setBookID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBook_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_url(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapte_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChaptername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBoutique_recommend(cursor.getInt(offset + 7));
        entity.setChapte_num(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIs_read(cursor.getInt(offset + 9));
        entity.setIs_recommend(cursor.getInt(offset + 10));
        entity.setIs_erotica(cursor.getInt(offset + 11));
        entity.setLast_read_time(cursor.getInt(offset + 12));
     }
    
}
