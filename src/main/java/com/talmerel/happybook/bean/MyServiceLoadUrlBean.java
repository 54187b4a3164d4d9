/*
 * Wraps a URL string in a Glide GlideUrl for image loading.
 */
package com.talmerel.happybook.bean;

import com.bumptech.glide.load.model.GlideUrl;
import com.vlibrary.util.StringUtils;

public class MyServiceLoadUrlBean {
    GlideUrl url;

    public MyServiceLoadUrlBean(String url) {
        // When StringUtils.isEmpty reports the string as empty, the constructor returns early, so
        // url stays null and getUrl returns null.
        if (StringUtils.isEmpty(url)) return;
        this.url = new GlideUrl(url);
    }

    public GlideUrl getUrl() {
        return url;
    }

    public void setUrl(GlideUrl url) {
        this.url = url;
    }

}
