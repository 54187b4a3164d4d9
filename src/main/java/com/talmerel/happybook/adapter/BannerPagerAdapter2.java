/*
 * Supplies a ViewPager with one full-page ImageView per BannerBean and routes a tap by the
 * banner's type. Type "2" opens WebLinkActivity with the banner URL. Type "1" opens
 * BookDetailActivityNew with the book id and cover. Type "3" uses the URL keyword to open
 * TaskActivity, open a BridgeActivity on a "turntable" page of the chosen host, or do nothing. The
 * pager calls instantiateItem to attach a page and destroyItem to detach it, and the view itself
 * serves as each page's key object.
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
import com.talmerel.happybook.ui.WebLinkActivity;
import com.talmerel.happybook.ui.home.BookDetailActivityNew;
import com.talmerel.happybook.util.ArrayUtils;
import com.talmerel.happybook.util.LoadImageUtil;

import java.util.List;

public class BannerPagerAdapter2 extends PagerAdapter {

    /**
     * The same list the caller passed in, read on every pager call; null is treated as empty by
     * getCount and instantiateItem.
     */
    List<BannerBean> banners;

    public BannerPagerAdapter2(List<BannerBean> banners) {
        this.banners = banners;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the ImageView that instantiateItem returned, since that view doubles
        // as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager has no positions to instantiate.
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
        // Final so the click listener can capture it; the banner's fields are read when the tap
        // happens, not when the page is built.
        final BannerBean banner = banners.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The page is attached here, as PagerAdapter requires of instantiateItem; MATCH_PARENT on
        // both axes together with FIT_XY stretches the image over the whole page.
        container.addView(imageView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        LoadImageUtil.loadRoundBanner(imageView,banner.getImg());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The book_id and cover bundle is built on every tap, but only type "1" and the
                // "luckdraw" case send it.
                final String id = banner.getBook_id();
                Bundle bundle = new Bundle();
                bundle.putString("book_id",id);
                bundle.putString("cover",banner.getImg());
                final String type = banner.getBanner_type();
                if ("2".equals(type)) {
                    String url = banner.getUrl();
                    Intent intent = new Intent(v.getContext(), WebLinkActivity.class);
                    intent.putExtra("url", url);
                    // The context is cast to Activity for the transition, so the pager must be
                    // hosted with an Activity context.
                    v.getContext().startActivity(intent);
                    ((Activity) v.getContext()).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                } else if ("1".equals(type)) {
                    Intent intent = new Intent(v.getContext(), BookDetailActivityNew.class);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                    ((Activity) v.getContext()).overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                } else if ("3".equals(type)) {
                    String url = banner.getUrl();
                    if ("invitation".equals(url)) {
                        // invitation banners open nothing

                    } else if ("welfare".equals(url)) {//福利页面
                        Intent intent = new Intent(v.getContext(), TaskActivity.class);
                        v.getContext().startActivity(intent);

                    } else if("luckdraw".equals(url)) {//大转盘
                        // Host selection starts from the Official ordinal and uses the DEV_HOST
                        // preference only when debug_enable is true and DEV_HOST is non-negative;
                        // e.g. debug on with DEV_HOST=2 picks HostType.values()[2], while debug
                        // off or DEV_HOST missing (-1) keeps Official.
                        int value = HostType.Official.ordinal();
                        boolean debug = SPUtils.getInstance(App.getInstance()).getBoolean("debug_enable");
                        if(debug){
                            int debugValue =  SPUtils.getInstance(App.getInstance()).getInt("DEV_HOST",-1);
                            if(debugValue>=0)
                                value = debugValue;
                        }
                        String hostValue = HostType.values()[value].getHost();
                        // No separator is inserted between host and "turntable", so any trailing
                        // slash must come from the host string.
                        bundle.putString("url",new StringBuffer(hostValue).append("turntable").toString());
                        bundle.putInt("color", -42698);
                        Intent intent = new Intent(v.getContext(),BridgeActivity.class);
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);

                    }

                }
            }
        });
        return imageView;
    }

}
