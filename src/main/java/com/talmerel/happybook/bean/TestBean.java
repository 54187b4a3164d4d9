/*
 * A small data-binding model whose getters are @Bindable. Each setter stores the value and then
 * notifies observers of that one property, so bound views refresh.
 */
package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TestBean extends BaseObservable {
    String name;
    String author;

    public TestBean(String name, String author) {
        this.name = name;
        this.author = author;
    }

    @Bindable
    public String getAuthor() {
        return author;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * The id passed to notifyPropertyChanged must match the getter's binding id, or bound views
     * will not update.
     */
    public void setAuthor(String author) {
        this.author = author;
        // generated binding id of "author"
        notifyPropertyChanged(1);
    }

    public void setName(String name) {
        this.name = name;
        // generated binding id of "name"
        notifyPropertyChanged(13);
    }
}
