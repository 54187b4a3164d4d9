/*
 * Persists ChapterRecordBean objects in the CHAPTER_RECORD_BEAN table through greenDAO's
 * AbstractDao, with bookId as the text primary key. createTable builds the five-column table and
 * then a unique index on CHAPTER_ID. bindValues copies an entity into statement parameters 1 to 5,
 * and readKey and readEntity read columns offset+0 through offset+4 back into a key or an entity.
 * The column order bookId, chapterId, position, updateAt, pagePosition is repeated in Properties,
 * the CREATE TABLE text, the bind indexes and the cursor reads, and all of these must stay in
 * step.
 */
package com.talmerel.happybook.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class ChapterRecordBeanDao extends AbstractDao<ChapterRecordBean, String> {

    public static final String TABLENAME = "CHAPTER_RECORD_BEAN";

    /**
     * Properties of entity ChapterRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only BookId carries the primary-key flag; the other ordinals, 1 to 4, follow the table's
         * column order.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property Position = new Property(2, int.class, "position", false, "POSITION");
        public final static Property UpdateAt = new Property(3, long.class, "updateAt", false, "UPDATE_AT");
        public final static Property PagePosition = new Property(4, int.class, "pagePosition", false, "PAGE_POSITION");
    }


    public ChapterRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both statements use the same constraint prefix, so with ifNotExists the unique index on
        // CHAPTER_ID is also created only if absent. The index has to follow the table it indexes,
        // and it makes any insert that repeats another record's chapterId fail.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_RECORD_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"CHAPTER_ID\" TEXT NOT NULL ," + // 1: chapterId
                "\"POSITION\" INTEGER NOT NULL ," + // 2: position
                "\"UPDATE_AT\" INTEGER NOT NULL ," + // 3: updateAt
                "\"PAGE_POSITION\" INTEGER NOT NULL );"); // 4: pagePosition
        // 创建 章节ID的唯一索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_CHAPTER_RECORD_BEAN_CHAPTER_ID" +
                " ON \"CHAPTER_RECORD_BEAN\"" +
                " (\"CHAPTER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping a table in SQLite also removes its indexes, so
        // IDX_CHAPTER_RECORD_BEAN_CHAPTER_ID needs no separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterRecordBean entity) {
        // Clears earlier bindings so that a null bookId leaves parameter 1 as NULL rather than a
        // previous entity's key.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // chapterId is bound without a null check, matching its NOT NULL column, so it must be set
        // before the entity is written.
        stmt.bindString(2, entity.getChapterId());
        stmt.bindLong(3, entity.getPosition());
        // updateAt is already a long; position and pagePosition at 3 and 5 widen from int.
        stmt.bindLong(4, entity.getUpdateAt());
        stmt.bindLong(5, entity.getPagePosition());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterRecordBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement type.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindString(2, entity.getChapterId());
        stmt.bindLong(3, entity.getPosition());
        stmt.bindLong(4, entity.getUpdateAt());
        stmt.bindLong(5, entity.getPagePosition());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterRecordBean readEntity(Cursor cursor, int offset) {
        // Only column 0 is null-checked; columns 1 to 4 are NOT NULL, so they are read directly in
        // constructor-argument order.
        ChapterRecordBean entity = new ChapterRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.getString(offset + 1), // chapterId
            cursor.getInt(offset + 2), // position
            cursor.getLong(offset + 3), // updateAt
            cursor.getInt(offset + 4) // pagePosition
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterRecordBean entity, int offset) {
        // Refills an existing instance through its setters, using the same offsets as the
        // constructor path above.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapterId(cursor.getString(offset + 1));
        entity.setPosition(cursor.getInt(offset + 2));
        entity.setUpdateAt(cursor.getLong(offset + 3));
        entity.setPagePosition(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ChapterRecordBean entity, long rowId) {
        // rowId is ignored because the key is the text bookId that the entity already holds.
        return entity.getBookId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ChapterRecordBean entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterRecordBean entity) {
        return entity.getBookId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
