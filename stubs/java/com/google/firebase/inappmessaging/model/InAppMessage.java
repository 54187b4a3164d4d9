// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, not served by any
// registry): only the types the app's own message display implements or reads.
package com.google.firebase.inappmessaging.model;

/** A message to show; the app reads only its body. */
public class InAppMessage {

    private final Text body;

    public InAppMessage(Text body) {
        this.body = body;
    }

    public Text getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "InAppMessage{body=" + (body == null ? null : body.getText()) + "}";
    }
}
