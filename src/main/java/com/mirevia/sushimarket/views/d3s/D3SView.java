/*
 * A WebView that runs a 3-D Secure authorization. authorize posts a form with the redirect data
 * and a TermUrl to the given URL, then lets the page navigate on its own. When a page whose
 * address starts with the postback URL finishes loading, the view hides itself and injects script
 * that passes the page HTML to the JavaScript bridge. The bridge takes a JSON object from the
 * #pay-params element, and a worker thread matches it against the version chosen in authorize. The
 * shared postbackHandled flag limits each authorize call to one result or error, and SSL errors
 * get a second check against the app trust store before the load proceeds or is cancelled.
 */
package com.mirevia.sushimarket.views.d3s;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.cert.X509Certificate;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class D3SView extends WebView {

    /**
     * Name the bridge is registered under in initUI; the script injected in onPageFinished calls
     * window.<this name>.processHTML, so both must use the same value.
     */
    private static final String JavaScriptNS = "D3SJS";
    /**
     * Set to true by whichever path first reports a result or a missing-params error, and reset at
     * the start of each authorize; atomic because the bridge thread and worker threads both read
     * and set it.
     */
    private AtomicBoolean postbackHandled = new AtomicBoolean(false);
    /**
     * Written by authorize and read by the worker thread to choose between the MD/PaRes keys and
     * the cres/threeDSSessionData keys.
     */
    private boolean is3dsV2;
    /**
     * May stay null; every callback site checks it first.
     */
    private D3SSViewAuthorizationListener authorizationListener = null;
    /**
     * Sent as TermUrl and also used as the case-insensitive prefix that marks the postback page;
     * the previous value is kept when authorize gets an empty one.
     */
    private String postbackUrl = "https://backend.example" + "payRedirect";
    private String transactionId;


    public D3SView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    /**
     * JavaScript is enabled because the script injected in onPageFinished needs it to reach the
     * bridge registered here.
     */
    private void initUI() {
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.addJavascriptInterface(new D3SJSInterface(), JavaScriptNS);
        this.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView follow every navigation itself, so a redirect
                // to the postback address is loaded and reaches onPageFinished.
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Load errors on the postback address are not reported, since that page's outcome
                // arrives through processHTML instead.
                if (!isPostbackUrl(failingUrl) && authorizationListener != null) {
                    authorizationListener.onAuthorizationWebPageLoadingError(errorCode, description, failingUrl);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hiding first keeps the raw postback page off screen; the injected script wraps
                // the html element's inner markup in a head tag and passes it as one string to
                // processHTML.
                if (isPostbackUrl(url)) {
                    view.setVisibility(GONE);
                    view.loadUrl(String.format("javascript:window.%s.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');", JavaScriptNS));
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {

                boolean isValid = false;
                final TrustManagerFactory trustManagerFactory = TrustStore.initTrustStore();

                // Only an untrusted chain issued for this host is re-checked against the app's own
                // trust store
                if (error.getPrimaryError() == SslError.SSL_UNTRUSTED && !error.hasError(SslError.SSL_IDMISMATCH)) {
                    SslCertificate cert = error.getCertificate();

                    try {
                        // The platform certificate is read from the private mX509Certificate field
                        // by reflection; if the field is absent or not an X509Certificate, the
                        // outer catch leaves isValid false and the load is cancelled.
                        Field field = cert.getClass().getDeclaredField("mX509Certificate");
                        field.setAccessible(true);
                        // Only this single certificate is passed to the trust managers, not a full
                        // chain.
                        X509Certificate[] certs = new X509Certificate[]{(X509Certificate) field.get(cert)};
                        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                            if (trustManager instanceof X509TrustManager) {

                                try {
                                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                                    // The first X509 trust manager that accepts the certificate
                                    // decides; one that throws just moves the loop on to the next.
                                    x509TrustManager.checkServerTrusted(certs, "generic");
                                    isValid = true;
                                    break;
                                } catch (Exception e) {
                                    isValid = false;
                                }

                            }
                        }
                    } catch (Exception e) {
                        isValid = false;
                    }
                }

                // Any other error, a host mismatch included, always cancels.
                if (!isValid) {
                    handler.cancel();
                } else {
                    handler.proceed();
                }
            }

            // Case-insensitive prefix match, so the postback address followed by a query string or
            // extra path still counts.
            private boolean isPostbackUrl(String url) {
                return url.toLowerCase().startsWith(D3SView.this.postbackUrl.toLowerCase());
            }
        });

        this.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(authorizationListener != null){
                    // Forwards the WebView's 0 to 100 load progress unchanged.
                    authorizationListener.onAuthorizationWebPageLoadingProgressChanged(newProgress);
                }
            }
        });
    }

    /**
     * Each call runs the match on a new thread, so the listener's completion callbacks arrive off
     * the UI thread. The early check only skips work; the compareAndSet inside each match method
     * is what guarantees a single report when two calls race.
     */
    private void completeAuthorizationIfPossible(JsonObject jsonObject) {
        Runnable runnable = () -> {
            if (postbackHandled.get()) {
                return;
            }

            if (is3dsV2) {
                this.match3DSV2Parameters(jsonObject);
            } else {
                this.match3DSV1Parameters(jsonObject);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * Needs both cres and threeDSSessionData; if either is absent nothing is reported and
     * postbackHandled stays false, so a later postback page can still complete the flow.
     */
    private void match3DSV2Parameters(JsonObject objects) {
        String threeDSSessionData = objects.has("threeDSSessionData") ? objects.get("threeDSSessionData").getAsString(): null;
        String cRes = objects.has("cres") ? objects.get("cres").getAsString(): null;

        if (!(cRes == null || threeDSSessionData == null) && postbackHandled.compareAndSet(false, true)) {
            if(authorizationListener != null){
                authorizationListener.onAuthorizationCompleted3dsV2(cRes, threeDSSessionData);
            }
        }
    }

    /**
     * The same rule holds for MD and PaRes, with a JSON null counted as absent; the listener
     * receives md first, then paRes.
     */
    private void match3DSV1Parameters(JsonObject objects) {
        String paRes = objects.has("PaRes") && !objects.get("PaRes").isJsonNull() ? objects.get("PaRes").getAsString() : null;
        String md = objects.has("MD") && !objects.get("MD").isJsonNull() ? objects.get("MD").getAsString() : null;
        if (md != null && paRes != null && postbackHandled.compareAndSet(false, true)) {
            if(authorizationListener != null){
                authorizationListener.onAuthorizationCompleted3dsV1(md, paRes);
            }
        }
    }


    public void setAuthorizationListener(D3SSViewAuthorizationListener authorizationListener) {
        this.authorizationListener = authorizationListener;
    }

    /**
     * 3DS v1 entry point; the MD and PaReq getters turn empty strings into null, so both must be
     * non-empty for URLEncoder in the four-argument overload.
     */
    public void authorize(String stringUrl, D3Sv1RedirectParams redirectData, String postbackUrl) {
        this.authorize(stringUrl, redirectData, null, postbackUrl);
    }

    /**
     * 3DS v2 entry point; threeDSSessionData and cReq must be non-null for encoding.
     */
    public void authorize(String stringUrl, D3Sv2RedirectParams redirectData, String postbackUrl) {
        this.authorize(stringUrl, null, redirectData, postbackUrl);
    }

    /**
     * A non-null v2 argument wins; otherwise the v1 argument is used and must be non-null. The
     * body is form-encoded, for v1 as TermUrl=...&MD=...&PaReq=..., and sent with postUrl.
     */
    public void authorize(String stringUrl, D3Sv1RedirectParams redirectData3ds1, D3Sv2RedirectParams redirectData3ds2, String postbackUrl) {
        // Reset before anything loads, so the flag left true by a previous flow does not block
        // this one.
        this.postbackHandled.set(false);

        if(this.authorizationListener != null){
            this.authorizationListener.onAuthorizationStarted(this);
        }

        if (!TextUtils.isEmpty(postbackUrl)) {
            this.postbackUrl = postbackUrl;
        }

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("TermUrl=");
            sb.append(URLEncoder.encode(this.postbackUrl, "UTF-8"));
            if (redirectData3ds2 != null) {
                this.is3dsV2 = true;
                this.transactionId = redirectData3ds2.getThreeDSSessionData();
                sb.append("&threeDSSessionData=");
                sb.append(URLEncoder.encode(redirectData3ds2.getThreeDSSessionData(),  "UTF-8"));
                sb.append("&creq=");
                sb.append(URLEncoder.encode(redirectData3ds2.getCReq(),  "UTF-8"));
            } else {
                this.is3dsV2 = false;
                this.transactionId = redirectData3ds1.getMD();
                sb.append("&MD=");
                sb.append(URLEncoder.encode(redirectData3ds1.getMD(),  "UTF-8"));
                sb.append("&PaReq=");
                sb.append(URLEncoder.encode(redirectData3ds1.getPaReq(),  "UTF-8"));
            }
            // URL-encoded values are plain ASCII, so the default charset of getBytes yields the
            // same bytes as UTF-8.
            this.postUrl(stringUrl, sb.toString().getBytes());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposed to page script under JavaScriptNS; processHTML runs on a WebView background thread,
     * not the UI thread.
     */
    class D3SJSInterface {
        @JavascriptInterface
        public void processHTML(String html) {
            Document doc = Jsoup.parse(html);
            // The postback page must carry its JSON result as the own text of the element with id
            // pay-params; a page without it, such as an error page, ends the flow as a load error.
            Element element = doc.select("#pay-params").first();
            if (element == null) {
                // The compareAndSet reports the error at most once and also ends the flow, so a
                // later valid postback is ignored.
                if (postbackHandled.compareAndSet(false, true) && authorizationListener != null) {
                    authorizationListener.onAuthorizationWebPageLoadingError(WebViewClient.ERROR_UNKNOWN, "no pay-params", postbackUrl);
                }
                return;
            }
            // ownText takes only the element's direct text, so JSON placed inside child tags is
            // not seen.
            String json = element.ownText();
            // Malformed JSON, or JSON that is not an object, throws here before any listener call.
            JsonObject object = new JsonParser().parse(json).getAsJsonObject();
            completeAuthorizationIfPossible(object);
        }
    }
}
