/*
 * Serializable holder for MD, PaReq and TermUrl, which RedirectParams$$JsonObjectMapper reads and
 * writes under the same JSON names.
 */
package ru.welrorel.core.schemas;

import java.io.Serializable;

public class RedirectParams implements Serializable {
    /**
     * Boxed so an absent or JSON-null MD stays distinct from 0.
     */
    Integer MD;
    String PaReq;
    String TermUrl;

    public Integer getMD() {
        return MD;
    }

    public void setMD(Integer MD) {
        this.MD = MD;
    }

    public String getPaReq() {
        return PaReq;
    }

    public void setPaReq(String paReq) {
        PaReq = paReq;
    }

    public String getTermUrl() {
        return TermUrl;
    }

    public void setTermUrl(String termUrl) {
        TermUrl = termUrl;
    }
}
