/*
 * Carries one chapter's descriptive details as strings, including title, word count, price,
 * neighbouring chapter ids, vip flag, sort id and book name, and makes them Parcelable so they can
 * pass between Android components.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChapterInfoBean implements Parcelable {

	private String chapte_name; // 章节名
	/**
	 * Kept as a String here, unlike the int word count in CategoryBookBean.
	 */
	private String words;
	private String saleprice;
	private String last_chapte;
	private String next_chapte;
	private String isvip;
	private String sort_id;
	private String bookname;

	public ChapterInfoBean() {
	}

	public String getBookname() {
		return this.bookname;
	}

	public String getChapte_name() {
		return this.chapte_name;
	}

	public String getIsvip() {
		return this.isvip;
	}

	public String getLast_chapte() {
		return this.last_chapte;
	}

	public String getNext_chapte() {
		return this.next_chapte;
	}

	public String getSaleprice() {
		return this.saleprice;
	}

	public String getSort_id() {
		return this.sort_id;
	}

	public String getWords() {
		return this.words;
	}

	public void setBookname(String bookname) {
		this.bookname = bookname;
	}

	public void setChapte_name(String chapte_name) {
		this.chapte_name = chapte_name;
	}

	public void setIsvip(String isvip) {
		this.isvip = isvip;
	}

	public void setLast_chapte(String last_chapte) {
		this.last_chapte = last_chapte;
	}

	public void setNext_chapte(String next_chapte) {
		this.next_chapte = next_chapte;
	}

	public void setSaleprice(String saleprice) {
		this.saleprice = saleprice;
	}

	public void setSort_id(String sort_id) {
		this.sort_id = sort_id;
	}

	public void setWords(String words) {
		this.words = words;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order does not follow the field order (saleprice comes before words), but it
		// matches the Parcel constructor exactly, and both must change together.
		dest.writeString(this.chapte_name);
		dest.writeString(this.saleprice);
		dest.writeString(this.words);
		dest.writeString(this.last_chapte);
		dest.writeString(this.next_chapte);
		dest.writeString(this.isvip);
		dest.writeString(this.sort_id);
		dest.writeString(this.bookname);
	}

	protected ChapterInfoBean(Parcel in) {
		// Reads follow writeToParcel's order; readString returns null where null was written.
		this.chapte_name = in.readString();
		this.saleprice = in.readString();
		this.words = in.readString();
		this.last_chapte = in.readString();
		this.next_chapte = in.readString();
		this.isvip = in.readString();
		this.sort_id = in.readString();
		this.bookname = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild ChapterInfoBean instances and
	 * arrays from a Parcel.
	 */
	public static final Parcelable.Creator<ChapterInfoBean> CREATOR = new Parcelable.Creator<ChapterInfoBean>() {
		@Override
		public ChapterInfoBean createFromParcel(Parcel source) {
			return new ChapterInfoBean(source);
		}

		@Override
		public ChapterInfoBean[] newArray(int size) {
			return new ChapterInfoBean[size];
		}
	};
}
