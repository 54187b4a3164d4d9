/*
 * Stands in for the app's server (which cannot be had): login tokens in the form
 * header.payload.signature, each part standard Base64. The payload is JSON with uid, iat and exp
 * (seconds), which the app's splash screen reads; the signature is an HMAC-SHA256 of
 * "header.payload" under a key made when the server starts, so tokens of an earlier run are
 * refused.
 */
package happybook.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Tokens {

    static final class Claims {
        final int uid;
        final long exp;

        Claims(int uid, long exp) {
            this.uid = uid;
            this.exp = exp;
        }
    }

    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";

    private final byte[] key = new byte[32];

    Tokens() {
        new SecureRandom().nextBytes(key);
    }

    String issue(int uid, String loginStyle, long nowSeconds, long lifeSeconds) {
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        payload.addProperty("style", loginStyle);
        payload.addProperty("iat", nowSeconds);
        payload.addProperty("exp", nowSeconds + lifeSeconds);
        String head = base64(HEADER.getBytes(StandardCharsets.UTF_8)) + "."
                + base64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + base64(mac(head));
    }

    /** The claims of a token this server made, or null for anything else. Expiry is not checked. */
    Claims read(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] expected = mac(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(expected, Base64.getDecoder().decode(parts[2]))) return null;
            JsonObject payload = JsonParser.parseString(
                    new String(Base64.getDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return new Claims(payload.get("uid").getAsInt(), payload.get("exp").getAsLong());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] mac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
