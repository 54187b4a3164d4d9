/*
 * Holds a book's info record, mostly as Strings, and serves both data binding and Android
 * parceling. As a BaseObservable, only like_num is marked @Bindable and only its setter notifies
 * observers, so bound views refresh when the like count changes but not when other fields do.
 * writeToParcel and the Parcel constructor move the fields in one shared order. convertUpdateTime
 * and convertNumber parse the string fields lastupdate and words into display text, and throw if
 * those strings are not numeric.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.vlibrary.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BookInfoBean extends BaseObservable implements Parcelable {

    /**
     * Among the parceled fields, like_num and isbookshelf are the ints and go through writeInt and
     * readInt; every other parceled field is a String.
     */
    private int like_num;
    private String book_channel;
    private String author;
    private String updated_at;
    private String priority_index;
    private String click_number;
    private String tags;
    private String boutique_recommend;
    private String created_at;
    private String description;
    private String book_status;
    private String hotsell_recommend;
    private String id;
    private String is_shelves;
    private String newbook_recommend;
    private String is_new;
    /**
     * lastupdate is treated as whole seconds since the epoch in text form; convertUpdateTime
     * multiplies it by 1000 before building a Date.
     */
    private String lastupdate;
    private String attention;
    /**
     * words is held as text and parsed with Double.parseDouble only when convertNumber runs, so a
     * non-numeric value is stored without complaint and fails later.
     */
    private String words;
    private String hot_recommend;
    private String articleid;
    private String chapte_num;
    private String book_url;
    private String sex_type;
    private String is_vip;
    private String book_name;
    private String collection_number;
    private String new_chapte;
    private String read_chapte;
    private int isbookshelf;
    private String book_type;
    private String reward;

    /**
     * Gson maps the JSON key is_buy onto this field instead of its Java name.
     */
    @SerializedName("is_buy")
    private int haveBuy;

    public int getHaveBuy() {
        return haveBuy;
    }

    public void setHaveBuy(int haveBuy) {
        this.haveBuy = haveBuy;
    }

    public String getBook_channel() {
        return book_channel;
    }

    public void setBook_channel(String book_channel) {
        this.book_channel = book_channel;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getPriority_index() {
        return priority_index;
    }

    public void setPriority_index(String priority_index) {
        this.priority_index = priority_index;
    }

    public String getClick_number() {
        return click_number;
    }

    public void setClick_number(String click_number) {
        this.click_number = click_number;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getBoutique_recommend() {
        return boutique_recommend;
    }

    public void setBoutique_recommend(String boutique_recommend) {
        this.boutique_recommend = boutique_recommend;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBook_status() {
        return book_status;
    }

    public void setBook_status(String book_status) {
        this.book_status = book_status;
    }

    public String getHotsell_recommend() {
        return hotsell_recommend;
    }

    public void setHotsell_recommend(String hotsell_recommend) {
        this.hotsell_recommend = hotsell_recommend;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_shelves() {
        return is_shelves;
    }

    public void setIs_shelves(String is_shelves) {
        this.is_shelves = is_shelves;
    }

    public String getNewbook_recommend() {
        return newbook_recommend;
    }

    public void setNewbook_recommend(String newbook_recommend) {
        this.newbook_recommend = newbook_recommend;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getHot_recommend() {
        return hot_recommend;
    }

    public void setHot_recommend(String hot_recommend) {
        this.hot_recommend = hot_recommend;
    }

    public String getArticleid() {
        return articleid;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public String getChapte_num() {
        return chapte_num;
    }

    public void setChapte_num(String chapte_num) {
        this.chapte_num = chapte_num;
    }

    public String getBook_url() {
        return book_url;
    }

    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }

    public String getSex_type() {
        return sex_type;
    }

    public void setSex_type(String sex_type) {
        this.sex_type = sex_type;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    @Bindable
    public int getLike_num() {
        return like_num;
    }

    /**
     * Stores the new count and then notifies observers; the notification comes after the
     * assignment so a bound view that calls the getter sees the new value. The number passed must
     * match the generated id for like_num, or bound views refresh the wrong property.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
        // generated binding id of like_num
        notifyPropertyChanged(11);
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getCollection_number() {
        return collection_number;
    }

    public void setCollection_number(String collection_number) {
        this.collection_number = collection_number;
    }

    public String getNew_chapte() {
        return new_chapte;
    }

    public void setNew_chapte(String new_chapte) {
        this.new_chapte = new_chapte;
    }

    public String getRead_chapte() {
        return read_chapte;
    }

    public void setRead_chapte(String read_chapte) {
        this.read_chapte = read_chapte;
    }

    public int getIsbookshelf() {
        return isbookshelf;
    }

    public void setIsbookshelf(int isbookshelf) {
        this.isbookshelf = isbookshelf;
    }

    public String getBook_type() {
        return book_type;
    }

    public void setBook_type(String book_type) {
        this.book_type = book_type;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    /**
     * Returns an empty string when StringUtils.isEmpty reports lastupdate empty; otherwise parses
     * it as a long count of seconds, converts to milliseconds and formats it as year-month-day.
     * For example "86400" becomes 86400000 ms, which is "1970-01-02" in a UTC time zone.
     */
    public String convertUpdateTime(){
        if (StringUtils.isEmpty(lastupdate)) {
            return "";
        }
        // Long.parseLong throws NumberFormatException for text such as "12.5" or "abc", and the
        // exception propagates to the caller.
        long aLong = Long.parseLong(lastupdate) * 1000;
        Date date = new Date(aLong);
        // A new formatter is built on each call, so no formatter state is shared between threads;
        // it uses the device's default time zone, so the same timestamp can show a different date
        // on devices in other zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }

    /**
     * Returns an empty string when StringUtils.isEmpty reports words empty; otherwise parses the
     * text, divides by 10000.0 and floors, so "123456" gives 12 and then "12万字", and "9999" gives
     * "0万字".
     */
    public String convertNumber() {
        if (StringUtils.isEmpty(words)) {
            return "";
        }

        // Double.parseDouble accepts decimal text such as "25000.7", giving "2万字", but throws
        // NumberFormatException on text that is not a number.
        return (int) Math.floor(Double.parseDouble(words) / 10000.0) + "万字";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.book_channel);
        dest.writeString(this.author);
        dest.writeString(this.updated_at);
        dest.writeString(this.priority_index);
        dest.writeString(this.click_number);
        dest.writeString(this.tags);
        dest.writeString(this.boutique_recommend);
        dest.writeString(this.created_at);
        dest.writeString(this.description);
        dest.writeString(this.book_status);
        dest.writeString(this.hotsell_recommend);
        dest.writeString(this.id);
        dest.writeString(this.is_shelves);
        dest.writeString(this.newbook_recommend);
        dest.writeString(this.is_new);
        dest.writeString(this.lastupdate);
        dest.writeString(this.attention);
        dest.writeString(this.words);
        dest.writeString(this.hot_recommend);
        dest.writeString(this.articleid);
        dest.writeString(this.chapte_num);
        dest.writeString(this.book_url);
        dest.writeString(this.sex_type);
        dest.writeString(this.is_vip);
        dest.writeInt(this.like_num);
        dest.writeString(this.book_name);
        dest.writeString(this.collection_number);
        dest.writeString(this.new_chapte);
        dest.writeString(this.read_chapte);
        dest.writeInt(this.isbookshelf);
        dest.writeString(this.book_type);
        dest.writeString(this.reward);
    }

    public BookInfoBean() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; a field absent from both keeps
     * its default, 0 for an int or null for a String.
     */
    protected BookInfoBean(Parcel in) {

        this.book_channel = in.readString();
        this.author = in.readString();
        this.updated_at = in.readString();
        this.priority_index = in.readString();
        this.click_number = in.readString();
        this.tags = in.readString();
        this.boutique_recommend = in.readString();
        this.created_at = in.readString();
        this.description = in.readString();
        this.book_status = in.readString();
        this.hotsell_recommend = in.readString();
        this.id = in.readString();
        this.is_shelves = in.readString();
        this.newbook_recommend = in.readString();
        this.is_new = in.readString();
        this.lastupdate = in.readString();
        this.attention = in.readString();
        this.words = in.readString();
        this.hot_recommend = in.readString();
        this.articleid = in.readString();
        this.chapte_num = in.readString();
        this.book_url = in.readString();
        this.sex_type = in.readString();
        this.is_vip = in.readString();
        this.like_num = in.readInt();
        this.book_name = in.readString();
        this.collection_number = in.readString();
        this.new_chapte = in.readString();
        this.read_chapte = in.readString();
        this.isbookshelf = in.readInt();
        this.book_type = in.readString();
        this.reward = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unmarshalling, so it must stay public
     * static final with that name.
     */
    public static final Parcelable.Creator<BookInfoBean> CREATOR = new Parcelable.Creator<BookInfoBean>() {
        @Override
        public BookInfoBean createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which does all the field decoding.
            return new BookInfoBean(source);
        }

        @Override
        public BookInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose elements are all null.
            return new BookInfoBean[size];
        }
    };
}
