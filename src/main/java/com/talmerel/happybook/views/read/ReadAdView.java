package com.talmerel.happybook.views.read;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.vlibrary.util.ConvertUtils;

/**
 * The ad page between chapters: an AppLovin MREC (300 x 250 dp) in the middle of the page, its
 * request tagged with the chapter it follows.
 */
public class ReadAdView extends FrameLayout {

    private final MaxAdView adView;

    public ReadAdView(Context context, String chapterId) {
        super(context);
        adView = new MaxAdView("YOUR_APPLOVIN_MREC_AD_UNIT_ID", MaxAdFormat.MREC, context);
        adView.setPlacement("read_page");
        adView.setCustomData(chapterId);
        LayoutParams params = new LayoutParams(ConvertUtils.dp2px(context, 300), ConvertUtils.dp2px(context, 250));
        params.gravity = Gravity.CENTER;
        addView(adView, params);
    }

    public void loadAd() {
        adView.loadAd();
    }

    public void destroy() {
        adView.destroy();
    }
}
