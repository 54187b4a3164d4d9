/*
 * Holds a book's detail record and can be passed between Android components as a Parcelable. The
 * @SerializedName annotation tells Gson to map the JSON key is_buy onto haveBuy, and the getters
 * and setters store and return values unchanged. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and the CREATOR field lets the platform rebuild an
 * instance from that stream. convertNumber turns the word count into a short text in units of ten
 * thousand characters.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BookDetailBean implements Parcelable {

    /**
     * Numeric flags and counters are ints, so a field that is never set reads as 0, while String
     * fields read as null.
     */
    private String id;
    private String book_name;
    private String author;
    private int words;
    private String description;
    private int sex_type;
    private String book_url;
    private int book_status;
    private int is_shelves;
    private int is_vip;
    private int boutique_recommend;
    private String lastupdate;
    private int collection_number;
    private int click_number;
    private int like_num;
    private String updated_at;
    private int is_complete;
    private int chapte_num;
    private int reward;
    private String read_chapte;
    private String read_next;
    private String read_last;
    private int isbookshelf;
    private int isread;
    private String book_type;
    private String new_chapte;
    private int is_like;
    private int book_short_price;
    private int is_buy_book;


    /**
     * Gson reads and writes this field under the JSON key is_buy instead of its Java name;
     * renaming the field keeps that mapping, but changing the annotation value breaks it.
     */
    @SerializedName("is_buy")
    private int haveBuy;

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getHaveBuy() {
        return haveBuy;
    }

    public void setHaveBuy(int haveBuy) {
        this.haveBuy = haveBuy;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getBook_short_price() {
        return book_short_price;
    }

    public void setBook_short_price(int book_short_price) {
        this.book_short_price = book_short_price;
    }

    public int getIs_buy_book() {
        return is_buy_book;
    }

    public void setIs_buy_book(int is_buy_book) {
        this.is_buy_book = is_buy_book;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSex_type() {
        return sex_type;
    }

    public void setSex_type(int sex_type) {
        this.sex_type = sex_type;
    }

    public String getBook_url() {
        return book_url;
    }

    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }

    public int getBook_status() {
        return book_status;
    }

    public void setBook_status(int book_status) {
        this.book_status = book_status;
    }

    public int getIs_shelves() {
        return is_shelves;
    }

    public void setIs_shelves(int is_shelves) {
        this.is_shelves = is_shelves;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getBoutique_recommend() {
        return boutique_recommend;
    }

    public void setBoutique_recommend(int boutique_recommend) {
        this.boutique_recommend = boutique_recommend;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public int getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(int collection_number) {
        this.collection_number = collection_number;
    }

    public int getClick_number() {
        return click_number;
    }

    public void setClick_number(int click_number) {
        this.click_number = click_number;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getChapte_num() {
        return chapte_num;
    }

    public void setChapte_num(int chapte_num) {
        this.chapte_num = chapte_num;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public String getRead_chapte() {
        return read_chapte;
    }

    public void setRead_chapte(String read_chapte) {
        this.read_chapte = read_chapte;
    }

    public String getRead_next() {
        return read_next;
    }

    public void setRead_next(String read_next) {
        this.read_next = read_next;
    }

    public String getRead_last() {
        return read_last;
    }

    public void setRead_last(String read_last) {
        this.read_last = read_last;
    }

    public int getIsbookshelf() {
        return isbookshelf;
    }

    public void setIsbookshelf(int isbookshelf) {
        this.isbookshelf = isbookshelf;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getNew_chapte() {
        return new_chapte;
    }

    public void setNew_chapte(String new_chapte) {
        this.new_chapte = new_chapte;
    }

    public int getIs_erotica() {
        return is_erotica;
    }

    public void setIs_erotica(int is_erotica) {
        this.is_erotica = is_erotica;
    }

    /**
     * Declaring the field here has no effect on order; in the parcel methods it is written last
     * and read last.
     */
    private int is_erotica;

    /**
     * Returns an empty string when words is 0; otherwise divides by 10000.0, floors, and appends
     * the unit, so 123456 gives 12.3456, then 12, then "12万字", and 9999 gives "0万字".
     */
    public String convertNumber() {
        if (words == 0) {
            return "";
        }

        // Dividing by a double keeps the fraction until Math.floor, so negative counts round down:
        // -5000 becomes -0.5 and then "-1万字".
        return (int) Math.floor(words / 10000.0) + "万字";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.book_name);
        dest.writeString(this.author);
        dest.writeInt(this.words);
        dest.writeString(this.description);
        dest.writeInt(this.sex_type);
        dest.writeString(this.book_url);
        dest.writeInt(this.book_status);
        dest.writeInt(this.is_shelves);
        dest.writeInt(this.is_vip);
        dest.writeInt(this.boutique_recommend);
        dest.writeString(this.lastupdate);
        dest.writeInt(this.collection_number);
        dest.writeInt(this.click_number);
        dest.writeInt(this.like_num);
        dest.writeString(this.updated_at);
        dest.writeInt(this.is_complete);
        dest.writeInt(this.chapte_num);
        dest.writeInt(this.reward);
        dest.writeString(this.read_chapte);
        dest.writeString(this.read_next);
        dest.writeString(this.read_last);
        dest.writeInt(this.isbookshelf);
        dest.writeInt(this.isread);
        dest.writeString(this.book_type);
        dest.writeString(this.new_chapte);
        dest.writeInt(this.is_like);
        dest.writeInt(this.book_short_price);
        dest.writeInt(this.is_buy_book);
        // is_erotica is written last, so its read must also stay at the end of the Parcel
        // constructor.
        dest.writeInt(this.is_erotica);
    }

    /**
     * Leaves each field at its Java default: null for Strings, 0 for ints.
     */
    public BookDetailBean() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; a
     * field left out of both lists keeps its default after the round trip.
     */
    protected BookDetailBean(Parcel in) {
        this.id = in.readString();
        this.book_name = in.readString();
        this.author = in.readString();
        this.words = in.readInt();
        this.description = in.readString();
        this.sex_type = in.readInt();
        this.book_url = in.readString();
        this.book_status = in.readInt();
        this.is_shelves = in.readInt();
        this.is_vip = in.readInt();
        this.boutique_recommend = in.readInt();
        this.lastupdate = in.readString();
        this.collection_number = in.readInt();
        this.click_number = in.readInt();
        this.like_num = in.readInt();
        this.updated_at = in.readString();
        this.is_complete = in.readInt();
        this.chapte_num = in.readInt();
        this.reward = in.readInt();
        this.read_chapte = in.readString();
        this.read_next = in.readString();
        this.read_last = in.readString();
        this.isbookshelf = in.readInt();
        this.isread = in.readInt();
        this.book_type = in.readString();
        this.new_chapte = in.readString();
        this.is_like = in.readInt();
        this.book_short_price = in.readInt();
        this.is_buy_book = in.readInt();
        this.is_erotica = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal the class, so it
     * must keep that name and stay public static final.
     */
    public static final Parcelable.Creator<BookDetailBean> CREATOR = new Parcelable.Creator<BookDetailBean>() {
        @Override
        public BookDetailBean createFromParcel(Parcel source) {
            return new BookDetailBean(source);
        }

        @Override
        public BookDetailBean[] newArray(int size) {
            return new BookDetailBean[size];
        }
    };
}
