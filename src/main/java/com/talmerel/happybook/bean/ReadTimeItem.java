package com.talmerel.happybook.bean;

/**
 * One reading-time reward chest. status is -1 while not reached, 0 when reached but unclaimed and
 * 1 once claimed; time is the reading minutes needed and name the reward text.
 */
public class ReadTimeItem {

    private int index;
    private String name;
    private String time;
    private boolean reach;
    public int status;
    private int welfare_id;
    private int type;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isReach() {
        return reach;
    }

    public void setReach(boolean reach) {
        this.reach = reach;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWelfare_id() {
        return welfare_id;
    }

    public void setWelfare_id(int welfare_id) {
        this.welfare_id = welfare_id;
    }

    public int getType() {
        return type;
    }
}
