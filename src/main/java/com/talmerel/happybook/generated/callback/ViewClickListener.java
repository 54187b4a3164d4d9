/*
 * Click listener bound to a fixed position at construction; each click forwards that position and
 * the clicked view to the handler.
 */
package com.talmerel.happybook.generated.callback;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onViewClick(int position, android.view.View view);
    }

    final ClickHandler listener;

    final int position;

    public ViewClickListener(ClickHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    /**
     * The handler must be non-null, or the click throws.
     */
    @Override
    public void onClick(android.view.View view) {
        listener.onViewClick(position, view);
    }
}
