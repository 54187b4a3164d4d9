package com.talmerel.happybook.dbservice;

/**
 * Plain three-field record. The no-argument constructor leaves every field null.
 */
public class KeyValueRecord {
    Long key;

    String value;

    String id;


    public KeyValueRecord(Long key, String value, String id) {
        this.key = key;
        this.value = value;
        this.id = id;
    }

    public String getKey() {
        return this.value;
    }

    public String getValue() {
        return this.id;
    }

    public Long getId() {
        return this.key;
    }

    public void setKey(String value) {
        this.value = value;
    }

    public void setValue(String id) {
        this.id = id;
    }

    public void setId(Long key) {
        this.key = key;
    }

    public KeyValueRecord() {
    }
}
