/*
 * Stores BookDetail objects in the LOCAL_BOOK table through greenDAO's AbstractDao: an id plus
 * title, author, cover, summary and category, all text. Properties fixes positions 0 to 5.
 * createTable, both bindValues overloads and both readEntity methods use the same order, with bind
 * parameters shifted by one because SQL parameters start at 1. Every text field is optional, so
 * each is bound only when non-null and read back as null from a NULL column. After an insert, the
 * generated row id is copied into the entity.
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
 * DAO for table "LOCAL_BOOK".
*/
public class LocalBookDao extends AbstractDao<BookDetail, Long> {

    public static final String TABLENAME = "LOCAL_BOOK";

    /**
     * Properties of entity BookDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key and maps to _id; each other property names its own column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(2, String.class, "author", false, "AUTHOR");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        public final static Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public final static Property Category = new Property(5, String.class, "category", false, "CATEGORY");
    }


    public LocalBookDao(DaoConfig config) {
        super(config);
    }
    
    public LocalBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Produces CREATE TABLE IF NOT EXISTS "LOCAL_BOOK" (...) when ifNotExists is true.
        // Otherwise it produces plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_BOOK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"AUTHOR\" TEXT," + // 2: author
                "\"COVER\" TEXT," + // 3: cover
                "\"SUMMARY\" TEXT," + // 4: summary
                "\"CATEGORY\" TEXT);"); // 5: category
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Gives DROP TABLE IF EXISTS "LOCAL_BOOK" when ifExists is true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_BOOK\"";
        db.execSQL(sql);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookDetail entity) {
        // Bindings are cleared so that a null field, which is skipped below, reaches the database
        // as NULL rather than as an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With id null, parameter 1 stays NULL and SQLite generates the next row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            // The parameter index is the column position plus one: title is column 1, so it is
            // parameter 2.
            stmt.bindString(2, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookDetail entity) {
        // Mirrors the SQLiteStatement overload parameter by parameter; a new column must be added
        // to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(3, author);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column at offset; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookDetail readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 5, with each NULL column becoming null.
        BookDetail entity = new BookDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // author
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // summary
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // category
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookDetail entity, int offset) {
        // Fills an existing entity in place, replacing every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSummary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookDetail entity, long rowId) {
        // Copies the new row id into the entity, after which hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookDetail entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookDetail entity) {
        // Reads entity's id directly, so entity must be non-null.
        return entity.getId() != null;
    }

}
