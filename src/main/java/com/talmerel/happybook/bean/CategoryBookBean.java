/*
 * Holds one book entry in a category listing and formats a word count as a whole number of
 * ten-thousands with a Chinese unit suffix.
 */
package com.talmerel.happybook.bean;

public class CategoryBookBean {

	private String id;
	private String book_name;
	private String book_url;
	private String author;
	private String description;
	private String book_status;
	private int boutique_recommend;
	/**
	 * A raw count of words, which convertNumber turns into display text.
	 */
	private int words;
	private String tags;

	public CategoryBookBean() {
	}

	/**
	 * Zero gives an empty string. Any other value is divided by 10000.0 and rounded down, so
	 * 123456 becomes "12万字", 9999 becomes "0万字" and -5000 becomes "-1万字".
	 */
	public static String convertNumber(int number) {
		if (number == 0) {
			return "";
		}
		int num = (int) (Math.floor(number / 10000.0));
		return num + "万字";
	}

	public String getAuthor() {
		return author;
	}

	public String getBook_name() {
		return book_name;
	}

	public String getBook_status() {
		return book_status;
	}

	public String getBook_url() {
		return book_url;
	}

	public int getBoutique_recommend() {
		return boutique_recommend;
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getTags() {
		return tags;
	}

	public int getWords() {
		return words;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setBook_name(String book_name) {
		this.book_name = book_name;
	}

	public void setBook_status(String book_status) {
		this.book_status = book_status;
	}

	public void setBook_url(String book_url) {
		this.book_url = book_url;
	}

	public void setBoutique_recommend(int boutique_recommend) {
		this.boutique_recommend = boutique_recommend;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public void setWords(int words) {
		this.words = words;
	}
}
