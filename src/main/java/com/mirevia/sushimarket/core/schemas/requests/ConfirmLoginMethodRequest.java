/*
 * Carries the phone and SMS code as plain nullable strings, and the mapper leaves out whichever
 * one is null when writing.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Confirms a sign-in with the SMS code sent to the phone.
 */
public class ConfirmLoginMethodRequest {
    String phone;
    String smsCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
