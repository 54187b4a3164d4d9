/*
 * Stands in for the app's server (which cannot be had): one request as the handlers see it: its
 * form fields (or multipart text parts and files), headers, and the user its token names.
 */
package happybook.server;

import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Call {

    static final class Upload {
        final String field;
        final String fileName;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String path;
    final Map<String, String> params;
    final List<Upload> uploads;
    final Headers headers;
    final String remoteIp;
    final long now = System.currentTimeMillis();
    private final Store store;
    private final Tokens tokens;

    Call(String path, Map<String, String> params, List<Upload> uploads, Headers headers, String remoteIp,
            Store store, Tokens tokens) {
        this.path = path;
        this.params = params;
        this.uploads = uploads == null ? new ArrayList<>() : uploads;
        this.headers = headers;
        this.remoteIp = remoteIp;
        this.store = store;
        this.tokens = tokens;
    }

    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    int intParam(String name, int fallback) {
        return toInt(params.get(name), fallback);
    }

    /** A required field; a missing or empty one is refused. */
    String required(String name) throws ApiError {
        String value = param(name);
        if (value.isEmpty()) throw ApiError.failed("Missing parameter: " + name);
        return value;
    }

    String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value.trim();
    }

    String token() {
        return param("token");
    }

    /** The user the token names: 403 without a token, 402 for a token not made here, 401 once expired. */
    Store.User user() throws ApiError {
        String token = token();
        if (token.isEmpty()) throw new ApiError(ApiError.NEED_LOGIN, "Please log in first");
        Tokens.Claims claims = tokens.read(token);
        Store.User user = claims == null ? null : store.user(claims.uid);
        if (user == null) throw new ApiError(ApiError.TOKEN_INVALID, "Invalid token, please log in again", "");
        if (claims.exp * 1000L <= now) throw new ApiError(ApiError.TOKEN_EXPIRED, "Token expired");
        return user;
    }

    /** The user for calls that also work without one: null when there is no usable token. */
    Store.User userOrNull() {
        try {
            return user();
        } catch (ApiError e) {
            return null;
        }
    }

    /** The reader's audience: the sex_type field the app adds to every form (0 male, 1 female). */
    int sexType() {
        int sex = intParam("sex_type", -1);
        if (sex == 0 || sex == 1) return sex;
        Store.User user = userOrNull();
        return user != null && "1".equals(user.sex) ? 1 : 0;
    }

    static int toInt(String text, int fallback) {
        if (text == null) return fallback;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
