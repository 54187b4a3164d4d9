package com.talmerel.happybook.util.sls;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * What the tracker reports about one screen visit: the page type (the screen's class name until
 * PageTrackerFactory maps it), where the visit came from, the screen's extras and the time spent
 * on it in milliseconds. It is Parcelable so a screen can hand it to the next one.
 */
public class PageTrackerBean implements Parcelable {

    public static final Creator<PageTrackerBean> CREATOR = new Creator<PageTrackerBean>() {
        @Override
        public PageTrackerBean createFromParcel(Parcel in) {
            PageTrackerBean bean = new PageTrackerBean(in.readString());
            bean.pageSource = in.readString();
            bean.stayTime = in.readLong();
            Bundle extras = in.readBundle(PageTrackerBean.class.getClassLoader());
            bean.pageExtra = extras == null ? null : new PageExtraBean(extras);
            return bean;
        }

        @Override
        public PageTrackerBean[] newArray(int size) {
            return new PageTrackerBean[size];
        }
    };

    private String pageType;
    private String pageSource;
    private PageExtraBean pageExtra;
    private long stayTime;

    public PageTrackerBean(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageSource() {
        return pageSource;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public PageExtraBean getPageExtra() {
        return pageExtra;
    }

    public void setPageExtra(PageExtraBean pageExtra) {
        this.pageExtra = pageExtra;
    }

    public long getStayTime() {
        return stayTime;
    }

    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(pageSource);
        dest.writeLong(stayTime);
        Bundle extras = null;
        if (pageExtra != null) {
            extras = new Bundle();
            for (Map.Entry<String, String> entry : pageExtra.entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }
        }
        dest.writeBundle(extras);
    }
}
