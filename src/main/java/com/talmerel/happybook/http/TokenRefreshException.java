package com.talmerel.happybook.http;

/**
 * Code 401: the token has expired and must be refreshed.
 */
public class TokenRefreshException extends RuntimeException {
    public TokenRefreshException() {
        super("code 401");
    }
}
