/*
 * Builds a grow-in animation for a view: two ObjectAnimators take scaleX and scaleY from the same
 * start factor to 1, full size.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimator implements AnimatorProvider {
    private static final float DEFAULT_START_SCALE = 0.5f;

    private final float startScale;


    /**
     * With the default start of 0.5, the view grows from half its size.
     */
    public ScaleAnimator() {
        this(DEFAULT_START_SCALE);
    }


    public ScaleAnimator(float startScale) {
        this.startScale = startScale;
    }

    @Override
    public Animator[] createAnimators(View view) {
        return new ObjectAnimator[]{ObjectAnimator.ofFloat(view, "scaleX", startScale, 1.0f),
                ObjectAnimator.ofFloat(view, "scaleY", startScale, 1.0f)};
    }
}
