package com.talmerel.happybook.http;

/**
 * Code 403: the user must log in again.
 */
public class TokenNeedLoginException extends RuntimeException {
    public TokenNeedLoginException() {
        super("code 403");
    }
}
