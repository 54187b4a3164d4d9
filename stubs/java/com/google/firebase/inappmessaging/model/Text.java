// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, not served by any
// registry): only the types the app's own message display implements or reads.
package com.google.firebase.inappmessaging.model;

/** A piece of message text. */
public class Text {

    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
