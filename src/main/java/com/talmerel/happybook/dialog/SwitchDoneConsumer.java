/*
 * Finishes the gender switch after the timer: it reports the stored preference value to the
 * dialog's callback, if there is one, and closes the dialog.
 */
package com.talmerel.happybook.dialog;

import io.reactivex.functions.Consumer;

class SwitchDoneConsumer implements Consumer<Long> {

    final SwitchAnimationListener listener;

    SwitchDoneConsumer(final SwitchAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {

        GenderSwitchDialog.SwitchCallback switchCallback = listener.dialog.switchCallback;
        if (switchCallback != null) {
            // Same mapping as the preference write: targetSex 0 reports 1, and any other value
            // reports 0.
            switchCallback.onSwitch(listener.targetSex == 0 ? 1 : 0);
        }
        listener.dialog.dismissAllowingStateLoss();
    }
}
