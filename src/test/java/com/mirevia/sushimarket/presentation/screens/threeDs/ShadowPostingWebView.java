/*
 * Records the url and body of the last postUrl call instead of loading anything, so a test can
 * read what the page would have posted.
 */
package com.mirevia.sushimarket.presentation.screens.threeDs;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test stand-in for the host's web engine: Robolectric's WebView loads nothing, and this one also
 * keeps the form a page posts (D3SView posts the 3-D Secure form), so a test can play the browser.
 */
@Implements(WebView.class)
public class ShadowPostingWebView extends ShadowWebView {
    /**
     * Both stay null until postUrl is called; each call replaces the last pair.
     */
    private String postedUrl;
    private byte[] postedData;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        // The array itself is kept, not a copy, so later changes to it show through getPostedData.
        postedData = postData;
    }

    public String getPostedUrl() {
        return postedUrl;
    }

    public byte[] getPostedData() {
        return postedData;
    }
}
