/*
 * Stands in for the app's server (which cannot be had): an answer other than success, sent as
 * the envelope {"code":code,"msg":msg,"data":data}.
 */
package happybook.server;

final class ApiError extends Exception {

    /** The token is not one this server made, or its user is gone. */
    static final int TOKEN_INVALID = 402;
    /** The token is past its exp. */
    static final int TOKEN_EXPIRED = 401;
    /** The call needs a user and no token came. */
    static final int NEED_LOGIN = 403;
    /** A guest login from a device whose advertising id is all zeros. */
    static final int EMPTY_AD_ID = -217;
    /** Content not bought and not enough coins to buy it: the app's pay wall. */
    static final int PAY_WALL = -215;
    /** Any other refusal: a bad sign, a missing or unknown parameter, a repeated action. */
    static final int FAILED = -1;

    final int code;
    final Object data;

    ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    ApiError(int code, String msg) {
        this(code, msg, "");
    }

    static ApiError failed(String msg) {
        return new ApiError(FAILED, msg);
    }
}
