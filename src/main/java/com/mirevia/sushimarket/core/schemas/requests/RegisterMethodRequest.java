/*
 * Carries a client's phone, first name, birthday and gender, keeping gender as a string that the
 * accessors convert to and from ClientGender.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.mirevia.sushimarket.core.enumerations.ClientGender;

/**
 * Registers a new client by phone; the gender is sent as its identifier.
 */
public class RegisterMethodRequest {
    String phone;
    String firstName;
    String gender;
    String birthday;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Converts from the stored identifier on every call; what comes back for a null or unknown
     * value depends on ClientGender.fromIdentifier.
     */
    public ClientGender getGender() {
        return ClientGender.fromIdentifier(gender);
    }

    public void setGender(ClientGender gender) {
        // The argument must not be null, since getIdentifier is called on it.
        this.gender = gender.getIdentifier();
    }
}
