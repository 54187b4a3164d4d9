/*
 * Carries one chapter of a book together with its purchase and navigation data, and can travel as
 * a Serializable or as a Parcelable. formatText reshapes the raw chapter text into indented
 * paragraphs. getContent and getChapte_name, when the stored language preference is 1, run the
 * text through Converter and keep the result in the field. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order.
 */
package com.talmerel.happybook.bean;

import TextTools.Converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.App;
import com.talmerel.happybook.util.BookUtil;

import java.io.Serializable;

public class ContentBean implements Serializable,Parcelable {

    /**
     * A fixed id keeps instances serialized by one build readable by another as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 2780346469208349179L;

    private String isvip;
    private String book_id;
    private String chapte_id;
    private String chapte_name;
    private String id;
    private String words;
    private int last_chapte;
    private String bookname;
    private String content;
    private String saleprice;
    private int next_chapte;
    private int is_complete;
    /**
     * Starts at -1 rather than 0, so a bean that was never given a value can be told apart from
     * one set to 0; the Parcel copies it unchanged.
     */
    private int is_buy = -1;
    private int book_short_price;
    private int isPreview;
    private String balance;
    private int red_envelope;
    private int code;
    private float readProgress;

    /**
     * 0 because the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsPreview() {
        return isPreview;
    }

    public void setIsPreview(int isPreview) {
        this.isPreview = isPreview;
    }



    public String getBalance() {
        return balance;
    }

    public int getRed_envelope() {
        return red_envelope;
    }

    public int getCode() {
        return code;
    }


    public void setChapte_name(String chapte_name) {
        this.chapte_name = chapte_name;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public int getLast_chapte() {
        return last_chapte;
    }

    public void setLast_chapte(int last_chapte) {
        this.last_chapte = last_chapte;
    }

    public int getNext_chapte() {
        return next_chapte;
    }

    public void setNext_chapte(int next_chapte) {
        this.next_chapte = next_chapte;
    }

    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getBook_short_price() {
        return book_short_price;
    }

    public void setBook_short_price(int book_short_price) {
        this.book_short_price = book_short_price;
    }

    // The raw text marks line breaks with a literal "\n"; turn them into real breaks with a two-space indent
    public void formatText() {
        // content must already be set; the call works on the field directly and fails if it is
        // null.
        content = content.replace(" ","");

        content = content.replace("”","”");
        int lastNewLine = content.lastIndexOf("\\n");
        // Drops one trailing literal backslash-n pair so the text does not end with an empty
        // indented line; for "abc\n" written as the two characters backslash and n, length 5,
        // lastIndexOf is 3 == 5 - 2, leaving "abc".
        if (lastNewLine == content.length()-2) {
            content = content.substring(0, content.length() - 2);
        }
        // The regex matches one or more literal backslash-n pairs in a row and replaces the whole
        // run with a single real newline plus the indent from BookUtil.getTwoSpaces(), so "a\n\nb"
        // in raw form becomes "a", a newline, the indent, then "b".
        content = content.replaceAll("(\\\\n)+", "\n"+ BookUtil.getTwoSpaces() );

        // The first paragraph has no break before it, so it gets its indent here.
        content = BookUtil.getTwoSpaces() + content;

    }

    public String getContent() {
        SPUtils spUtils = SPUtils.getInstance(App.getInstance());
        // Language preference read from SPUtils; 1 is also the value used when nothing is stored,
        // so conversion runs by default.
        int tag = spUtils.getInt("youshu_prefer_lang", 1);
        if (tag == 1) {
            try {
                // Overwrites the field, so each later call converts the already converted text
                // again, and writeToParcel then writes the converted form; any exception is
                // swallowed and the text stays as it was.
                content =  Converter.getInstance().convert(content);
            }catch (Exception e){

            }
        }
       return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getId() {
        return id;
    }

    public String getChapte_id() {
        return chapte_id;
    }

    public void setChapte_id(String chapte_id) {
        this.chapte_id = chapte_id;
    }

    public String getChapte_name() {
        SPUtils spUtils = SPUtils.getInstance(App.getInstance());
        int tag = spUtils.getInt("youshu_prefer_lang", 1);
        if (tag == 1) {
            try {
                // Same preference check and in-place overwrite as getContent, applied to the
                // chapter name.
                chapte_name = Converter.getInstance().convert(chapte_name);
            }catch (Exception e){

            }
        }
        return chapte_name;
    }


    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setRed_envelope(int red_envelope) {
        this.red_envelope = red_envelope;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Declared because another constructor exists, which stops Java from supplying a no-argument
     * one on its own.
     */
    public ContentBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is a fixed contract with the Parcel constructor: each field is read back in
        // exactly this sequence, so a field added or moved here must be added or moved there at
        // the same point.
        dest.writeString(this.isvip);
        dest.writeString(this.book_id);
        dest.writeString(this.chapte_id);
        dest.writeString(this.chapte_name);
        dest.writeString(this.id);
        dest.writeString(this.words);
        dest.writeInt(this.last_chapte);
        dest.writeString(this.bookname);
        // Reads the field directly rather than calling getContent, so writing a parcel does not
        // run the language conversion.
        dest.writeString(this.content);
        dest.writeString(this.saleprice);
        dest.writeInt(this.next_chapte);
        dest.writeInt(this.is_complete);
        dest.writeInt(this.is_buy);
        dest.writeInt(this.book_short_price);
        dest.writeInt(this.isPreview);
        dest.writeString(this.balance);
        dest.writeInt(this.red_envelope);
        dest.writeInt(this.code);
        dest.writeFloat(this.readProgress);
    }

    public float getReadProgress() {
        return readProgress;
    }

    public void setReadProgress(float readProgress) {
        this.readProgress = readProgress;
    }

    /**
     * Mirrors writeToParcel field by field; a mismatch would quietly shift every later value into
     * the wrong field.
     */
    protected ContentBean(Parcel in) {
        this.isvip = in.readString();
        this.book_id = in.readString();
        this.chapte_id = in.readString();
        this.chapte_name = in.readString();
        this.id = in.readString();
        this.words = in.readString();
        this.last_chapte = in.readInt();
        this.bookname = in.readString();
        this.content = in.readString();
        this.saleprice = in.readString();
        this.next_chapte = in.readInt();
        this.is_complete = in.readInt();
        this.is_buy = in.readInt();
        this.book_short_price = in.readInt();
        this.isPreview = in.readInt();
        this.balance = in.readString();
        this.red_envelope = in.readInt();
        this.code = in.readInt();
        this.readProgress = in.readFloat();
    }

    /**
     * Android looks up this static CREATOR field to rebuild ContentBean objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
        @Override
        public ContentBean createFromParcel(Parcel source) {
            return new ContentBean(source);
        }

        @Override
        public ContentBean[] newArray(int size) {
            return new ContentBean[size];
        }
    };
}
