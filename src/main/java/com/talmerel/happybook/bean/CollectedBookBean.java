package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

/**
 * 收藏的书籍列表
 */
public class CollectedBookBean implements Parcelable {

    /**
     * book_id is the value used to query this book's chapters.
     */
    private String book_id;

    public CollectedBookBean(String book_id) {
        this.book_id = book_id;
    }


    private List<ChapterBean> bookChapterList;


    public void setBookChapterList(List<ChapterBean> bookChapterList) {
        this.bookChapterList = bookChapterList;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_id() {
        return book_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order, book_id then the chapter list, must match the read order in readFromParcel
     * and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.book_id);
        // This writes the field, not the lazy getter, so an unloaded relation is written as null
        // and read back as null.
        dest.writeTypedList(this.bookChapterList);
    }

    public void readFromParcel(Parcel source) {
        this.book_id = source.readString();
        this.bookChapterList = source.createTypedArrayList(ChapterBean.CREATOR);
    }

    public CollectedBookBean() {
    }

    protected CollectedBookBean(Parcel in) {
        this.book_id = in.readString();
        this.bookChapterList = in.createTypedArrayList(ChapterBean.CREATOR);
    }

    public static final Parcelable.Creator<CollectedBookBean> CREATOR = new Parcelable.Creator<CollectedBookBean>() {
        @Override
        public CollectedBookBean createFromParcel(Parcel source) {
            return new CollectedBookBean(source);
        }

        @Override
        public CollectedBookBean[] newArray(int size) {
            return new CollectedBookBean[size];
        }
    };


    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CollectedBookBeanDao myDao;

    /**
    * To-many relationship, resolved on first access (and after reset).
    * Changes to to-many relations are not persisted, make changes to the target entity.
    * Returns null while the entity is detached from a DAO session.
    */
    public List<ChapterBean> getBookChapterList() {
        if (bookChapterList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // A detached entity, such as one built with new or read from a Parcel, returns
                // null instead of querying.
                return null;
            }
            ChapterBeanDao targetDao = daoSession.getChapterBeanDao();
            // The query runs outside the lock. If two threads race, both may query, but only the
            // first result is kept.
            List<ChapterBean> bookChapterListNew =
                    targetDao._queryCollectedBookBean_BookChapterList(book_id);
            synchronized (this) {
                if (bookChapterList == null) {
                    bookChapterList = bookChapterListNew;
                }
            }
        }
        return bookChapterList;
    }

    /**
    * Resets a to-many relationship, making the next get call to query for a fresh result.
    */
    public synchronized void resetBookChapterList() {
        // Only clears the cached list; the next get queries again if a session is attached.
        bookChapterList = null;
    }

    /**
    * Convenient call for {@link AbstractDao#delete(Object)}.
    * Entity must attached to an entity context.
    */
    public void delete() {
        // Throws when the entity was never attached, for example after new or unparcelling.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.delete(this);
    }

    /**
    * Convenient call for {@link AbstractDao#refresh(Object)}.
    * Entity must attached to an entity context.
    */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.refresh(this);
    }

    /**
    * Convenient call for {@link AbstractDao#update(Object)}.
    * Entity must attached to an entity context.
    */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }        
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, after which delete, refresh and update throw.
        myDao = daoSession != null ? daoSession.getCollectedBookBeanDao() : null;
    }
}
