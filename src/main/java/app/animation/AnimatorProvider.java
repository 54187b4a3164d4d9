package app.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Builds the animators that bring one view on screen; the caller plays them together.
 */
public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}
