/*
 * Shows each Firebase in-app message as a long toast of its body text, using the application
 * instance as context, after printing the message to standard output.
 */
package app.inappmessage;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.talmerel.happybook.App;
import com.talmerel.happybook.util.ToastUtils;

/**
 * 以Toast显示应用内消息
 */

public class InAppMessageToastDisplay implements FirebaseInAppMessagingDisplay {

    @Override
    public void displayMessage(@NonNull InAppMessage appMessage, @NonNull FirebaseInAppMessagingDisplayCallbacks displayCallbacks) {
        System.out.println("displayMessage appMessage:" + appMessage);
        // A message without a body is dropped with no toast shown, and the display callbacks are
        // never invoked.
        if (appMessage.getBody() == null) {
            return;
        }
        ToastUtils.showLongToast(App.getInstance(), appMessage.getBody().getText());
    }
}
