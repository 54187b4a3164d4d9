/*
 * Maps ChapterBean objects to the CHAPTER_BEAN table through greenDAO's AbstractDao, storing only
 * four of the bean's fields: _id, book_id, id and is_erotica. Properties fixes column ordinals,
 * createTable builds the table and an index on BOOK_ID, and bindValues and readEntity convert
 * between beans and rows in that column order. _queryCollectedBookBean_BookChapterList loads all
 * chapters for one book_id through a query that is built once and then reused with a new parameter
 * on each call.
 */
package com.talmerel.happybook.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CHAPTER_BEAN".
*/
public class ChapterBeanDao extends AbstractDao<ChapterBean, Long> {

    public static final String TABLENAME = "CHAPTER_BEAN";

    /**
     * Properties of entity ChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key property, mapped to the "_id" column.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Id = new Property(2, String.class, "id", false, "ID");
        public final static Property Is_erotica = new Property(3, int.class, "is_erotica", false, "IS_EROTICA");
    }

    /**
     * Built lazily on first use and then shared; guarded by synchronizing on this DAO.
     */
    private Query<ChapterBean> collectedBookBean_BookChapterListQuery;

    public ChapterBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps "IF NOT EXISTS" apart from the next word, and the same
        // constraint also applies to the index below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor offsets used in readKey and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"BOOK_ID\" TEXT," + // 1: book_id
                "\"ID\" TEXT," + // 2: id
                "\"IS_EROTICA\" INTEGER NOT NULL );"); // 3: is_erotica
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CHAPTER_BEAN_BOOK_ID ON \"CHAPTER_BEAN\"" +
                " (\"BOOK_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterBean entity) {
        // Clears earlier bindings so values from a previous entity never leak into this row. Null
        // fields stay unbound and are stored as NULL; a null _id lets SQLite assign one.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(3, id);
        }
        // is_erotica is a primitive int, so it is always bound and meets the NOT NULL constraint.
        stmt.bindLong(4, entity.getIs_erotica());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(3, id);
        }
        stmt.bindLong(4, entity.getIs_erotica());
    }

    @Override
    protected final Long updateKeyAfterInsert(ChapterBean entity, long rowId) {
        // Stores the generated row id in the bean so later updates and deletes can find it.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChapterBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterBean entity) {
        // The entity must not be null here.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this DAO's columns begin in the cursor, for example after another
        // table's columns in a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public ChapterBean readEntity(Cursor cursor, int offset) {
        // Uses ChapterBean's four-argument constructor, so every field that is not stored keeps
        // its default.
        ChapterBean entity = new ChapterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // book_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // id
            cursor.getInt(offset + 3) // is_erotica
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChapterBean entity, int offset) {
        // Overwrites only the four stored fields and leaves the bean's display flags and other
        // in-memory values as they were.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIs_erotica(cursor.getInt(offset + 3));
     }
    
    /** Internal query to resolve the "bookChapterList" to-many relationship of CollectedBookBean. */
    public List<ChapterBean> _queryCollectedBookBean_BookChapterList(String book_id) {
        // Synchronizing keeps two threads from each building and assigning the shared query at the
        // same time.
        synchronized (this) {
            if (collectedBookBean_BookChapterListQuery == null) {
                QueryBuilder<ChapterBean> queryBuilder = queryBuilder();
                // The null here is only a placeholder for parameter 0, which is set to the real
                // book_id on every call.
                queryBuilder.where(Properties.Book_id.eq(null));
                collectedBookBean_BookChapterListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a Query instance for the calling thread, so setting the
        // parameter does not disturb another thread using the same query.
        Query<ChapterBean> query = collectedBookBean_BookChapterListQuery.forCurrentThread();
        query.setParameter(0, book_id);
        // Returns every CHAPTER_BEAN row whose BOOK_ID equals book_id; the BOOK_ID index supports
        // this lookup.
        return query.list();
    }

}
