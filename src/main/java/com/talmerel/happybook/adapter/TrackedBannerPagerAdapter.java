/*
 * Gives a ViewPager one ImageView per BannerBean and, on a tap, opens a screen chosen by banner
 * type and reports the tap to TrackerUtil under "cityBanner". Type "2" sends the banner URL to
 * BridgeActivity. Type "1" opens BookDetailActivityNew with the book id and cover. Type "3" uses
 * the URL keyword to open TaskActivity, open a BridgeActivity turntable page on a host picked from
 * HostType, or do nothing. Only types "1" and "2" are tracked. getBanners returns the same list
 * the pager reads from.
 */
package com.talmerel.happybook.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.vlibrary.util.SPUtils;
import com.talmerel.happybook.R;
import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.http.HostType;
import com.talmerel.happybook.ui.BridgeActivity;
import com.talmerel.happybook.ui.TaskActivity;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.LoadImageUtil;
import com.talmerel.happybook.util.sls.TrackerUtil;

import java.util.List;

public class TrackedBannerPagerAdapter extends PagerAdapter {

    /**
     * The caller's list, read on every pager call; null is treated as empty by getCount and
     * instantiateItem.
     */
    List<BannerBean> banners;

    public TrackedBannerPagerAdapter(List<BannerBean> banners) {
        this.banners = banners;
    }

    /**
     * Returns the held list itself, not a copy, so it is the very list behind the pager's
     * positions.
     */
    public List<BannerBean> getBanners() {
        return banners;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, which serves as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (ArrayUtils.isEmpty(banners)) {
            return 0;
        }
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (ArrayUtils.isEmpty(banners))
            return null;
        final BannerBean banner = banners.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added without explicit LayoutParams, so the container's default layout params apply.
        container.addView(imageView);
        LoadImageUtil.loadRoundBanner(imageView, banner.getImg());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The book_id and cover bundle is built on every tap, but only type "1" and the
                // "luckdraw" case send it.
                final String id = banner.getBook_id();
                Bundle bundle = new Bundle();
                bundle.putString("book_id", id);
                bundle.putString("cover", banner.getImg());
                final String type = banner.getBanner_type();
                if ("2".equals(type)) {
                    String url = banner.getUrl();
                    // Web links go to BridgeActivity with only the url extra; the book_id and
                    // cover bundle is not attached here.
                    Intent intent = new Intent(v.getContext(), BridgeActivity.class);
                    intent.putExtra("url", url);
                    v.getContext().startActivity(intent);
                    ((Activity) v.getContext()).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    // Tracking runs after the activity starts; the URL is reported with the tag
                    // "url", while type "1" reports the book id with "book_id".
                    TrackerUtil.getInstance().trackAction("cityBanner", url, "url");
                } else if ("1".equals(type)) {
                    Intent intent = new Intent(v.getContext(), BookDetailActivityNew.class);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                    ((Activity) v.getContext()).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    TrackerUtil.getInstance().trackAction("cityBanner", id, "book_id");
                } else if ("3".equals(type)) {
                    String url = banner.getUrl();
                    if ("invitation".equals(url)) {
                        // invitation banners open nothing

                    } else if ("welfare".equals(url)) {//福利页面
                        Intent intent = new Intent(v.getContext(), TaskActivity.class);
                        v.getContext().startActivity(intent);

                    } else if ("luckdraw".equals(url)) {//大转盘
                        // Starts from the Official ordinal and switches to DEV_HOST only when
                        // debug_enable is true and DEV_HOST is non-negative; e.g. DEV_HOST=1 with
                        // debug on picks HostType.values()[1], while a missing value (-1) keeps
                        // Official.
                        int value = HostType.Official.ordinal();
                        boolean debug = SPUtils.getInstance(App.getInstance()).getBoolean("debug_enable");
                        if (debug) {
                            int debugValue = SPUtils.getInstance(App.getInstance()).getInt("DEV_HOST", -1);
                            if (debugValue >= 0)
                                value = debugValue;
                        }
                        String hostValue = HostType.values()[value].getHost();
                        // No separator is inserted between the host and "turntable", so any
                        // trailing slash must come from the host string.
                        bundle.putString("url", new StringBuffer(hostValue).append("turntable").toString());
                        bundle.putInt("color", -42698);
                        Intent intent = new Intent(v.getContext(), BridgeActivity.class);
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);

                    }

                }
            }
        });
        return imageView;
    }

}
