/*
 * Stands in for the app's server (which cannot be had): checks the "sign" field that the app's
 * CommonParamsInterceptor adds to every form request (computed there by
 * com.vlibrary.util.AppUtils.generateApiSecret). The sign is the lowercase hex MD5 of the UTF-8
 * text "k1=v1&k2=v2..." over all other fields, names in String order, followed by the shared
 * salt "happybook-api-secret".
 */
package happybook.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

final class Sign {

    static final String SALT = "happybook-api-secret";

    private Sign() {
    }

    static boolean verify(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null || sign.isEmpty()) return false;
        return MessageDigest.isEqual(compute(params).getBytes(StandardCharsets.US_ASCII),
                sign.toLowerCase().getBytes(StandardCharsets.US_ASCII));
    }

    static String compute(Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        text.append(SALT);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
