// Stand-in for a banner helper library's page transformer (not served by any registry): pages
// beside the centred one of a ViewPager are drawn smaller, and optionally fainter, growing back
// to full size as they move to the centre.
package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private final boolean fade;

    /** fade: side pages are also drawn at half opacity. */
    public ScalePageTransformer(boolean fade) {
        this.fade = fade;
    }

    /** position is the page's offset from the centre in page widths: 0 centred, -1 or 1 beside. */
    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (fade) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
