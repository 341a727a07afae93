package com.zalsavo.feedback;

/**
 * The API's answer to a feedback post.
 */
public class FeedbackModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
