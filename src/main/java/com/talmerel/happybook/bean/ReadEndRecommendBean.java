/*
 * Holds one book recommended at the end of reading, together with the chapter to open next, and
 * carries it between Android components as a Parcelable.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Book recommended at the end of a book, with the chapter to start reading at. is_book_shelf is
 * 1 once the book is on the shelf. The write order in writeToParcel must match the read order in
 * the Parcel constructor.
 */
public class ReadEndRecommendBean implements Parcelable {

    private String book_id;
    private String book_name;
    private String book_url;
    private String author;
    private String description;
    private String tags;
    private String chapter_name;
    private String next_chapter_id;
    private String content;
    /**
     * Written and read with writeInt, so it is not nullable, unlike the string fields.
     */
    private int is_book_shelf;

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_url() {
        return book_url;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Comma-separated, e.g. "都市,热血".
     */
    public String getTags() {
        return tags;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getNext_chapter_id() {
        return next_chapter_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_book_shelf() {
        return is_book_shelf;
    }

    public void setIs_book_shelf(int is_book_shelf) {
        this.is_book_shelf = is_book_shelf;
    }

    @Override
    public int describeContents() {
        // 0: none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All fields are strings except the final int; a null string is written so that readString
        // returns null for it.
        dest.writeString(this.book_id);
        dest.writeString(this.book_name);
        dest.writeString(this.book_url);
        dest.writeString(this.author);
        dest.writeString(this.description);
        dest.writeString(this.tags);
        dest.writeString(this.chapter_name);
        dest.writeString(this.next_chapter_id);
        dest.writeString(this.content);
        dest.writeInt(this.is_book_shelf);
    }

    public ReadEndRecommendBean() {
    }

    /**
     * Both sides read values by position only, so moving one readString line would silently swap
     * two string fields, such as putting the book name into book_id.
     */
    protected ReadEndRecommendBean(Parcel in) {
        this.book_id = in.readString();
        this.book_name = in.readString();
        this.book_url = in.readString();
        this.author = in.readString();
        this.description = in.readString();
        this.tags = in.readString();
        this.chapter_name = in.readString();
        this.next_chapter_id = in.readString();
        this.content = in.readString();
        this.is_book_shelf = in.readInt();
    }

    /**
     * Android finds this static field by its name CREATOR when it rebuilds the object, and calls
     * the protected Parcel constructor through it.
     */
    public static final Creator<ReadEndRecommendBean> CREATOR = new Creator<ReadEndRecommendBean>() {
        @Override
        public ReadEndRecommendBean createFromParcel(Parcel source) {
            return new ReadEndRecommendBean(source);
        }

        @Override
        public ReadEndRecommendBean[] newArray(int size) {
            // The array starts with every element null.
            return new ReadEndRecommendBean[size];
        }
    };
}
