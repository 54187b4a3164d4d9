// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, not served by any
// registry): only the types the app's own message display implements or reads.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

/** Shows an in-app message in the app's own way. */
public interface FirebaseInAppMessagingDisplay {

    void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
