// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, not served by any
// registry): only the types the app's own message display implements or reads.
package com.google.firebase.inappmessaging;

/** What a display may report back about a message; the app reports nothing. */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
