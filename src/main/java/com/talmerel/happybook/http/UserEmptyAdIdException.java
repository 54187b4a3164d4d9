package com.talmerel.happybook.http;

/**
 * Code -217: the login was refused because no advertising id was sent.
 */
public class UserEmptyAdIdException extends RuntimeException {
    public UserEmptyAdIdException() {
        super("code -217");
    }
}
