/*
 * Represents one chapter of a book in two ways: ChapterBeanDao stores only _id, book_id, id and
 * is_erotica as table columns, and the Parcelable code carries every field between Android
 * components. The display flags isCurrent, isNight, isRead and isLock, plus index, title, vip and
 * purchase fields, have no table columns, so they survive a parcel round trip but not a database
 * load. writeToParcel and the Parcel constructor must handle fields in the same order.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChapterBean implements Parcelable {

    /**
     * These package-private flags are not stored by ChapterBeanDao and reset to false or 0 when a
     * chapter is read from the database.
     */
    boolean isCurrent;
    boolean isNight;
    int index;// 第一章，第二章，第三章
	/**
	 * The database primary key; it is null until ChapterBeanDao inserts the row and writes the
	 * generated id back.
	 */
	private Long _id;
	private String book_id;
	private String id;
	boolean isRead;
	private String chaptername;
	private String isvip;
	private int is_buy;
	private int is_erotica;
	private boolean isLock;

	public ChapterBean() {
	}

	public String getBook_id() {
		return book_id;
	}

	public String getChaptername() {
		return chaptername;
	}

	public String getId() {
		return id;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * getIsCurrent and isCurrent read the same field, and setIsCurrent and setCurrent both write
	 * it; the same pairing holds for the lock, night and read flags.
	 */
	public boolean getIsCurrent() {
		return this.isCurrent;
	}

	public boolean getIsLock() {
		return this.isLock;
	}

	public boolean getIsNight() {
		return this.isNight;
	}

	public boolean getIsRead() {
		return this.isRead;
	}

	public int getIs_buy() {
		return is_buy;
	}

	public int getIs_erotica() {
		return is_erotica;
	}

	public String getIsvip() {
		return isvip;
	}

	public Long get_id() {
		return this._id;
	}

	public boolean isCurrent() {
		return isCurrent;
	}

	public boolean isLock() {
		return isLock;
	}

	public boolean isNight() {
		return isNight;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public void setChaptername(String chaptername) {
		this.chaptername = chaptername;
	}

	public void setCurrent(boolean current) {
		isCurrent = current;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setIsCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	public void setIsLock(boolean isLock) {
		this.isLock = isLock;
	}

	public void setIsNight(boolean isNight) {
		this.isNight = isNight;
	}

	public void setIsRead(boolean read) {
		isRead = read;
	}

	public void setIs_buy(int is_buy) {
		this.is_buy = is_buy;
	}

	public void setIs_erotica(int is_erotica) {
		this.is_erotica = is_erotica;
	}

	public void setIsvip(String isvip) {
		this.isvip = isvip;
	}

	public void setLock(boolean lock) {
		isLock = lock;
	}

	public void setNight(boolean night) {
		isNight = night;
	}

	public void setRead(boolean read) {
		isRead = read;
	}

	public void set_id(Long _id) {
		this._id = _id;
	}

	/**
	 *
	 * @param book_id 书编码
	 * @param id  章节id
	 */
	public ChapterBean(Long _id, String book_id, String id, int is_erotica) {
		// Used by ChapterBeanDao.readEntity with the four stored columns; every other field keeps
		// its default of false, 0 or null.
		this._id = _id;
		this.book_id = book_id;
		this.id = id;
		this.is_erotica = is_erotica;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as one byte, 1 or 0. Every write here must line up with the reads
        // in ChapterBean(Parcel); moving one misreads every field after it.
        dest.writeByte(isCurrent ? (byte) 1 : (byte) 0);
        dest.writeByte(isNight ? (byte) 1 : (byte) 0);
		dest.writeInt(index);
		dest.writeString(id);
		dest.writeString(chaptername);
		dest.writeString(isvip);
		dest.writeInt(is_buy);
		dest.writeString(book_id);
		// writeValue is used for the boxed Long so that a null _id survives the round trip.
		dest.writeValue(_id);
		dest.writeByte(isRead ? (byte) 1 : (byte) 0);
		dest.writeByte(isLock ? (byte) 1 : (byte) 0);
		dest.writeInt(is_erotica);

    }

    protected ChapterBean(Parcel in) {
        // Reads happen in exactly the order of writeToParcel; any non-zero byte reads as true.
        isCurrent = in.readByte() != 0;
        isNight = in.readByte() != 0;
		index = in.readInt();
		id = in.readString();
		chaptername = in.readString();
		isvip = in.readString();
		is_buy = in.readInt();
		book_id = in.readString();
		// readValue returns an Object, so the cast restores the Long, or null if null was written.
		_id = (Long) in.readValue(Long.class.getClassLoader());
		isRead = in.readByte() != 0;
		isLock = in.readByte() != 0;
		is_erotica = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild ChapterBean instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ChapterBean> CREATOR = new Parcelable.Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };
}
