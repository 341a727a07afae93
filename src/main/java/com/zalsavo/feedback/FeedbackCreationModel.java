package com.zalsavo.feedback;

/**
 * One feedback topic of the feedback_items list.
 */
public class FeedbackCreationModel {
    private String feedback = "";

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
