package com.talmerel.happybook.bean;

/**
 * One day of the sign-in streak: its reward (balance coins, name, icon). index and isSign are set
 * on the client; task marks an item shown on the task page.
 */
public class SignItem {

    private int index;
    private String name;
    private int balance;
    private int icon;
    public boolean isSign;
    private boolean task;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getBalance() {
        return balance;
    }

    public int getIcon() {
        return icon;
    }

    public boolean getSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public boolean isTask() {
        return task;
    }

    public void setTask(boolean task) {
        this.task = task;
    }
}
