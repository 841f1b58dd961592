/*
 * Serializable holder for the 3DS v2 cReq and threeDSSessionData values, passed to the view's
 * authorize; its accessors store and return values unchanged, null and empty strings included.
 */
package com.mirevia.sushimarket.views.d3s;

import java.io.Serializable;

public class D3Sv2RedirectParams implements Serializable {


    protected String cReq;
    protected String threeDSSessionData;



    public D3Sv2RedirectParams() {
    }

    /**
     * Fills both fields through the setters.
     */
    public D3Sv2RedirectParams(String cReq, String threeDSSessionData) {
        this.setCReq(cReq);
        this.setThreeDSSessionData(threeDSSessionData);
    }

    public String getCReq() {
        return this.cReq;
    }

    public void setCReq(String cReq) {
        this.cReq = cReq;
    }

    public String getThreeDSSessionData() {
        return this.threeDSSessionData;
    }

    public void setThreeDSSessionData(String threeDSSessionData) {
        this.threeDSSessionData = threeDSSessionData;
    }
}
