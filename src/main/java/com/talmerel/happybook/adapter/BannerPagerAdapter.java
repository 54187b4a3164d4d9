/*
 * Supplies one full-size image page per banner to a ViewPager and routes a tap by the banner's
 * type string: "2" opens BridgeActivity with the banner URL, "1" opens BookDetailActivityNew with
 * the book id and cover, and "3" picks a screen from a keyword held in the URL. instantiateItem
 * creates each page and adds it to the container, and destroyItem removes it again.
 * isViewFromObject can match them because the page key returned is the view itself. The banner
 * list is held by reference, so after changing it the pager must be told with notifyDataSetChanged
 * before getCount is read again.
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

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Held as passed in; getBanners returns this same reference.
     */
    List<BannerBean> banners;

    public BannerPagerAdapter(List<BannerBean> banners){
        this.banners = banners;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // When ArrayUtils reports the list empty, the pager gets zero pages.
        if(ArrayUtils.isEmpty(banners)) return 0;
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Mirrors the getCount guard; with zero pages the pager has no position to ask for.
        if(ArrayUtils.isEmpty(banners)) return null;
        final BannerBean banner = banners.get(position);
        ImageView bannerView = new ImageView(container.getContext());
        // FIT_XY stretches the image to the page bounds, ignoring its aspect ratio.
        bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The view goes into the container here because destroyItem later removes this same
        // object, which is also the returned key.
        container.addView(bannerView);
        LoadImageUtil.loadRoundBanner(bannerView,banner.getImg());
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bundle is built on every tap, but only the "1" branch and the "luckdraw"
                // branch attach it to an intent.
                String book_id = banner.getBook_id();
                Bundle bundle = new Bundle();
                bundle.putString("book_id",book_id);
                bundle.putString("cover",banner.getImg());
                String banner_type = banner.getBanner_type();
                // Each type comparison puts the literal first, so a null type matches no branch
                // and the tap does nothing.
                if ("2".equals(banner_type)) {
                    String url = banner.getUrl();
                    Intent intent = new Intent(view.getContext(), BridgeActivity.class);
                    intent.putExtra("url", url);
                    view.getContext().startActivity(intent);
                    ((Activity)(view.getContext())).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                } else if ("1".equals(banner_type)) {
                    Intent intent = new Intent(view.getContext(), BookDetailActivityNew.class);
                    intent.putExtras(bundle);
                    view.getContext().startActivity(intent);
                    ((Activity)(view.getContext())).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                }else if("3".equals(banner_type)){
                    // For type "3" the URL field carries a keyword rather than an address; a
                    // keyword not listed below, or null, does nothing.
                    String url = banner.getUrl();
                    if("invitation".equals(url)){
                        // invitation banners have no action here
                    }else if("welfare".equals(url)){
                        Intent intent = new Intent(view.getContext(),TaskActivity.class);
                        view.getContext().startActivity(intent);
                    }else if("luckdraw".equals(url)){
                        // The official host is the default. When the "debug_enable" preference is
                        // true and "DEV_HOST" holds an index of 0 or more, that index replaces it.
                        // For example, a stored 1 selects HostType.values()[1], while the default
                        // -1 keeps Official.
                        int host = HostType.Official.ordinal();
                        if (SPUtils.getInstance(App.getInstance()).getBoolean("debug_enable")) {
                            int devHost = SPUtils.getInstance(App.getInstance()).getInt("DEV_HOST",-1);
                            if (devHost >= 0)
                                host = devHost;
                        }
                        String host_url = HostType.values()[host].getHost();
                        // The path is appended directly to the host string, so any separator must
                        // already be part of the host.
                        bundle.putString("url",new StringBuffer(host_url).append("turntable").toString());
                        // The color int is passed through unchanged in the bundle for
                        // BridgeActivity.
                        bundle.putInt("color", -42698);
                        Intent intent = new Intent(view.getContext(),BridgeActivity.class);
                        intent.putExtras(bundle);
                        view.getContext().startActivity(intent);
                    }
                }
            }
        });
        // Returned as the page key; isViewFromObject depends on this being the view itself.
        return bannerView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A reference comparison is enough because instantiateItem returns the ImageView as its
        // key.
        return view == object;
    }
}
