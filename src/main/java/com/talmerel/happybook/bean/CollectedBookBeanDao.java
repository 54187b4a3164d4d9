/*
 * A greenDAO data access object that stores CollectedBookBean rows in a one-column table whose
 * primary key is the book id text. createTable and dropTable run the schema SQL, bindValues copies
 * the id into slot 1 of an insert or update statement, and readEntity and readKey read it back
 * from the cursor at a given column offset. Entities loaded through a session are handed that
 * session in attachEntity. The key is the id string itself, so the SQLite row id produced by an
 * insert is never used.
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
 * DAO for table "COLLECTED_BOOK_BEAN".
*/
public class CollectedBookBeanDao extends AbstractDao<CollectedBookBean, String> {

    /**
     * Must stay equal to the quoted table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "COLLECTED_BOOK_BEAN";

    /**
     * Properties of entity CollectedBookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the offset + 0 column used by the readers and bind index 1 in
         * bindValues; true marks it as the primary key.
         */
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "BOOK_ID");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null to each entity.
     */
    private DaoSession daoSession;


    public CollectedBookBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CollectedBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS
        // "COLLECTED_BOOK_BEAN" (...), so running it on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECTED_BOOK_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL );"); // 0: book_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECTED_BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectedBookBean entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id; a null id
        // leaves slot 1 unbound, so SQLite gets NULL and the NOT NULL key column refuses the row.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectedBookBean entity) {
        // Same binding as the DatabaseStatement variant for the plain Android statement type; both
        // must change together.
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    protected final void attachEntity(CollectedBookBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String getKey(CollectedBookBean entity) {
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CollectedBookBean entity) {
        // Unlike getKey, the entity must not be null here.
        return entity.getBook_id() != null;
    }

    @Override
    protected final String updateKeyAfterInsert(CollectedBookBean entity, long rowId) {
        // The key is the string id the entity already carries, so rowId is ignored and the key
        // stays unchanged.
        return entity.getBook_id();
    }
    
    /** @inheritdoc */
    @Override
    public CollectedBookBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is nonzero when the row
        // is part of a wider query.
        CollectedBookBean entity = new CollectedBookBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // book_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CollectedBookBean entity, int offset) {
        // Refills an existing instance in place instead of creating a new one.
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
        


}
