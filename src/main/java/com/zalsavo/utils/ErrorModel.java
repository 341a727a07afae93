package com.zalsavo.utils;

/**
 * An HTTP error answer of the API: its status code and message.
 */
public class ErrorModel {
    private int code;
    private String message;

    public ErrorModel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
