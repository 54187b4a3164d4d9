/*
 * Carries one feedback entry with its reply, mapped from JSON through the Gson SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel must keep the same field order: the image list first, then the five strings.
 * CREATOR builds new instances through the constructor, while readFromParcel refills an existing
 * one.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackBean implements Parcelable {

    @SerializedName("answer")
    private String answer;
    @SerializedName("contact")
    private String contact;
    @SerializedName("content")
    private String content;
    @SerializedName("img")//images
    private List<String> img;
    @SerializedName("feedback_time")
    private String feedbackTime;
    @SerializedName("answer_time")
    private String answerTime;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public List<String> getImg() {
        return img;
    }


    /**
     * Returns the image URL at pos, or an empty string when the lookup throws, for example when
     * img is null or when pos is 5 in a two-item list.
     */
    public String getImgUrl(int pos) {
        try {
            return img.get(pos);
        } catch (Exception e) {
        }
        return "";
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor and readFromParcel;
        // swapping two writes would put each value into the wrong field when the parcel is read.
        dest.writeStringList(this.img);
        dest.writeString(this.answer);
        dest.writeString(this.contact);
        dest.writeString(this.content);
        dest.writeString(this.feedbackTime);
        dest.writeString(this.answerTime);
    }

    public FeedbackBean() {
    }

    public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel source) {
            return new FeedbackBean(source);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };

    /**
     * Overwrites every field of this instance from the parcel, using the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.img = source.createStringArrayList();
        this.answer = source.readString();
        this.contact = source.readString();
        this.content = source.readString();
        this.feedbackTime = source.readString();
        this.answerTime = source.readString();
    }

    protected FeedbackBean(Parcel in) {
        this.img = in.createStringArrayList();
        this.answer = in.readString();
        this.contact = in.readString();
        this.content = in.readString();
        this.feedbackTime = in.readString();
        this.answerTime = in.readString();
    }

}
