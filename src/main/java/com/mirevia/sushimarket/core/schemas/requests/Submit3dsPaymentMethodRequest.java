/*
 * Holds the six strings of a 3-D Secure payment submission: session, order id, MD,
 * threeDSSessionData, PaRes and cRes.
 */
package com.mirevia.sushimarket.core.schemas.requests;

public class Submit3dsPaymentMethodRequest {

    String session;

    String orderId;

    String MD;

    String threeDSSessionData;

    String PaRes;

    String cRes;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMD() {
        return MD;
    }

    public void setMD(String MD) {
        this.MD = MD;
    }

    public String getThreeDSSessionData() {
        return threeDSSessionData;
    }

    public void setThreeDSSessionData(String threeDSSessionData) {
        this.threeDSSessionData = threeDSSessionData;
    }

    public String getPaRes() {
        return PaRes;
    }

    public void setPaRes(String paRes) {
        // Null is stored as an empty string, so getPaRes never returns null once this setter has
        // run; before that, it returns null.
        PaRes = paRes == null ? "" : paRes;
    }

    public String getCRes() {
        return cRes;
    }

    public void setCRes(String cRes) {
        // Follows the same null-to-empty rule as setPaRes; the field is spelled cRes here but
        // "cres" in JSON.
        this.cRes = cRes == null ? "" : cRes;
    }
}
