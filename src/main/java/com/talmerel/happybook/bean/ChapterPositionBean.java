/*
 * Pairs a book id with an int position in a plain holder with no logic of its own; it has a
 * no-argument constructor and a two-argument constructor that sets both fields.
 */
package com.talmerel.happybook.bean;

public class ChapterPositionBean {

	private String book_id;
	private int position;

	public ChapterPositionBean() {
	}

	public ChapterPositionBean(String book_id, int position) {
		this.book_id = book_id;
		this.position = position;
	}

	public String getBook_id() {
		return this.book_id;
	}

	public int getPosition() {
		return this.position;
	}

	public void setBook_id(String book_id) {
		this.book_id = book_id;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
