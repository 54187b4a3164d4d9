package com.talmerel.happybook.util.sls;

/**
 * What the tracker reports about one screen visit: the page type (the screen's class name until
 * PageTrackerFactory maps it), where the visit came from, the screen's extras and the time spent
 * on it in milliseconds.
 */
public class PageTrackerBean {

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
}
