/*
 * Represents one ticket record (id, amount text, status, timestamps and a source field) that can
 * be passed through a Parcel. It also formats the amount without trailing zeros.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class TicketBean implements Parcelable {

    private String id;
    private String amout;
    private int status;
    private String created_at;
    private String updated_at;
    private String form;

    public TicketBean() {
    }


    /**
     * Reads the fields in the same order writeToParcel writes them: id, amout, status, created_at,
     * updated_at, form.
     */
    protected TicketBean(Parcel in) {
        id = in.readString();
        amout = in.readString();
        status = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        form = in.readString();
    }

    /**
     * Rebuilds instances and arrays from a Parcel through the protected constructor.
     */
    public static final Creator<TicketBean> CREATOR = new Creator<TicketBean>() {
        @Override
        public TicketBean createFromParcel(Parcel in) {
            return new TicketBean(in);
        }

        @Override
        public TicketBean[] newArray(int size) {
            return new TicketBean[size];
        }
    };

    public String getAmout() {
        return amout;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getForm() {
        return form;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Parses the amount text as a BigDecimal and drops trailing zeros. toPlainString avoids
     * exponent notation, so "12.50" becomes "12.5" and "10.00" becomes "10" rather than "1E+1". A
     * null amount makes the BigDecimal constructor throw NullPointerException, and non-numeric
     * text makes it throw NumberFormatException.
     */
    public String getStripZeroPrice(){
        BigDecimal decimal = new BigDecimal(amout);
        return  decimal.stripTrailingZeros().toPlainString();
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAmout(String amout) {
        this.amout = amout;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must mirror the Parcel constructor's read order.
        parcel.writeString(id);
        parcel.writeString(amout);
        parcel.writeInt(status);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(form);
    }
}
