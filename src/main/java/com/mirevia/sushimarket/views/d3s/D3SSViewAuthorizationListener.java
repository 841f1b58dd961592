/*
 * Callback contract through which the 3-D Secure web view reports its start, page load errors,
 * load progress and the final result of either protocol version.
 */
package com.mirevia.sushimarket.views.d3s;

public interface D3SSViewAuthorizationListener {
    void onAuthorizationStarted(D3SView view);
    void onAuthorizationWebPageLoadingError(int errorCode, String description, String failingUrl);
    void onAuthorizationWebPageLoadingProgressChanged(int progress);
    @Deprecated
    void onAuthorizationCompleted3dsV1(String md, String paRes);
    void onAuthorizationCompleted3dsV2(String cRes, String threeDSSessionData);

}
