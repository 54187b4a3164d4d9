/*
 * Builds a view's fade-in: one ObjectAnimator on "alpha" running from a chosen start value to 1,
 * fully opaque.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaAnimator implements AnimatorProvider {
    private static final float DEFAULT_START_ALPHA = 0f;

    private final float startAlpha;


    /**
     * The default start of 0 makes the view fade in from invisible.
     */
    public AlphaAnimator() {
        this(DEFAULT_START_ALPHA);
    }


    public AlphaAnimator(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)};
    }
}
