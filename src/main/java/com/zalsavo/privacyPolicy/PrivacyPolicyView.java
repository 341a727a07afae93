/*
 * Callbacks through which the presenter hands the privacy policy result, or a failure, to the
 * screen.
 */
package com.zalsavo.privacyPolicy;

import com.zalsavo.utils.ErrorModel;

public interface PrivacyPolicyView {


    void onPrivacyPolicySuccess(PrivacyPolicyModel privacyPolicyModel);

    void onPrivacyPolicyFailure(ErrorModel error);



}
