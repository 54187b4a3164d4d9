/*
 * Forwards navigate calls to the one strategy it holds; a null strategy, which the factory returns
 * for unknown types, turns navigate into a no-op.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

public class NavigationDispatcher {
    private Navigator navigator;

    public NavigationDispatcher(Navigator navigator) {
        this.navigator = navigator;
    }

    public void navigate(Intent intent, Context context) {
        if (navigator != null) {
            navigator.navigate(intent, context);
        }
    }
}
