/*
 * Serializable holder for the 3DS v1 MD and PaReq values; the setters store any value, while the
 * getters report null and empty strings alike as null.
 */
package com.mirevia.sushimarket.views.d3s;

import java.io.Serializable;

public class D3Sv1RedirectParams implements Serializable{

    protected String MD;
    protected String PaReq;

    public D3Sv1RedirectParams() {
    }

    /**
     * Goes through the setters, so the values are stored as given.
     */
    public D3Sv1RedirectParams(String MD, String PaReq) {
        this.setMD(MD);
        this.setPaReq(PaReq);
    }

    public String getMD() {
        if(MD != null && !MD.isEmpty())
            return MD;

        return null;

    }

    public void setMD(String MD) {
        this.MD = MD;
    }

    public String getPaReq() {
        if(PaReq != null && !PaReq.isEmpty())
            return PaReq;

        return null;
    }

    public void setPaReq(String paReq) {
        PaReq = paReq;
    }
}
