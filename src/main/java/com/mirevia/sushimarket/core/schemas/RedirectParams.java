/*
 * Holds six string values, with field names that keep the exact case of the JSON keys its mapper
 * reads and writes.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

public class RedirectParams implements Serializable {

    String MD;

    String PaReq;

    String TermUrl;

    String cReq;

    String threeDSServerTransId;

    String threeDSSessionData;

    public String getMD() {
        return MD;
    }

    public void setMD(String MD) {
        this.MD = MD;
    }

    public String getPaReq() {
        return PaReq;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this
     * qualifier; setTermUrl works the same way.
     */
    public void setPaReq(String paReq) {
        PaReq = paReq;
    }

    public String getTermUrl() {
        return TermUrl;
    }

    public void setTermUrl(String termUrl) {
        TermUrl = termUrl;
    }

    public String getCReq() {
        return cReq;
    }

    public void setCReq(String cReq) {
        this.cReq = cReq;
    }

    public String getThreeDSSessionData() {
        return threeDSSessionData;
    }

    public void setThreeDSSessionData(String threeDSSessionData) {
        this.threeDSSessionData = threeDSSessionData;
    }

    public String getThreeDSServerTransId() {
        return threeDSServerTransId;
    }

    public void setThreeDSServerTransId(String threeDSServerTransId) {
        this.threeDSServerTransId = threeDSServerTransId;
    }
}
