package com.talmerel.happybook.http;

/**
 * Code 402: the token is no longer valid; the data holds the server's detail.
 */
public class TokenInvalidException extends RuntimeException {
    public TokenInvalidException(String data) {
        super(data);
    }
}
