/*
 * Holds the home page payload: five lists of books for the free, finished, hot-selling, new and
 * today sections, plus a time string and a remaining value. It extends BaseObservable, but none of
 * its setters call notifyPropertyChanged, so data-binding views pick up new values only when they
 * are bound again. HomeBookBean describes one book in those lists, along with a position value
 * that has its own getter and setter.
 */
package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

public class HomeBean extends BaseObservable {



    List<HomeBookBean> free;

    /**
     * Held as a raw string; nothing here parses it or checks its format.
     */
    String time;
    List<HomeBookBean> finished;
    List<HomeBookBean> hotsell;
    List<HomeBookBean> newbook;
    List<HomeBookBean> today;

    /**
     * A long that is only stored and returned; this class attaches no unit or meaning to it.
     */
    long remaining;

    public List<HomeBookBean> getFinished() {
        return finished;
    }

    public List<HomeBookBean> getFree() {
        return free;
    }

    public List<HomeBookBean> getHotsell() {
        return hotsell;
    }

    public List<HomeBookBean> getNewbook() {
        return newbook;
    }

    public long getRemaining() {
        return remaining;
    }

    public String getTime() {
        return time;
    }

    public List<HomeBookBean> getToday() {
        return today;
    }

    public void setFinished(List<HomeBookBean> finished) {
        this.finished = finished;
    }

    public void setFree(List<HomeBookBean> free) {
        this.free = free;
    }

    public void setHotsell(List<HomeBookBean> hotsell) {
        this.hotsell = hotsell;
    }

    public void setNewbook(List<HomeBookBean> newbook) {
        this.newbook = newbook;
    }

    public void setRemaining(long remaining) {
        this.remaining = remaining;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToday(List<HomeBookBean> today) {
        this.today = today;
    }

    /**
     * Non-static inner class, so creating one from Java code needs an enclosing HomeBean instance,
     * as in outer.new HomeBookBean().
     */
    public class HomeBookBean{
        private String author;
        private String book_name;
        private int book_status;
        private String book_url;
        private int click_number;
        private String description;
        private int id;
        private int like_num;
        private String tags;
        private String type;

        private int words;

        /**
         * Package-private, unlike the private book fields, and read and written through
         * getPosition and setPosition.
         */
        int position;


        public String getAuthor() {
            return author;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_url() {
            return book_url;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public String getTags() {
            return tags;
        }

        public String getType() {
            return type;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public void setBook_url(String book_url) {
            this.book_url = book_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setType(String type) {
            this.type = type;
        }
    }



}
