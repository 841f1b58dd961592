/*
 * Holds the session and phone sent with an account removal; both strings go into the JSON as given
 * and are left out when null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks to delete the client's account.
 */
public class RemoveClientAccountMethodRequest {
    String session;
    String phone;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
