/*
 * Callbacks the presenter uses to report the feedback post's outcome.
 */
package com.zalsavo.feedback;

import com.zalsavo.utils.ErrorModel;

public interface FeedbackView {

     void onFeedbackSuccess(FeedbackModel feedbackModel);

     void onFeedbackFailure(ErrorModel errorModel);
}
