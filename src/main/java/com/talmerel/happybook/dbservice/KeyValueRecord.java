/*
 * Simple key and value string pair with a boxed Long id, exposed through getters and setters; the
 * no-argument constructor leaves all three null.
 */
package com.talmerel.happybook.dbservice;

public class KeyValueRecord {
    Long id;

    String key;

    String value;


    public KeyValueRecord(Long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public Long getId() {
        return this.id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public KeyValueRecord() {
    }
}
