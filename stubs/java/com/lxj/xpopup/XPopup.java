// Stand-in for the XPopup library (com.lxj.xpopup, not served by any registry): the builder that
// ties a popup to the view it is attached to and to the colour dimming the screen behind it.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private View atView;
        private int shadowBgColor = AttachPopupView.DEFAULT_SHADOW_BG_COLOR;

        public Builder(Context context) {
        }

        /** The view the popup is placed against. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** The colour laid over the screen behind the popup. */
        public Builder shadowBgColor(int shadowBgColor) {
            this.shadowBgColor = shadowBgColor;
            return this;
        }

        /** Hands the settings to the popup and returns it, ready to show(). */
        public AttachPopupView asCustom(AttachPopupView popupView) {
            popupView.setAttachOptions(atView, shadowBgColor);
            return popupView;
        }
    }
}
