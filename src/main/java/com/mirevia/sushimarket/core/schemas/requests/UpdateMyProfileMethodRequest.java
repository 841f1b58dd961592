/*
 * Carries the fields of a profile update, keeping the gender as its identifier string so the
 * object holds only text and boxed values while callers set and read it as a ClientGender.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.mirevia.sushimarket.core.enumerations.ClientGender;

/**
 * Updates the client's profile; the gender is sent as its identifier.
 */
public class UpdateMyProfileMethodRequest {
    String session;
    String firstName;
    String email;
    /**
     * Only setGender and getGender convert between this string and the enum; the other accessors
     * pass values through unchanged.
     */
    String gender;
    String birthday;
    /**
     * Boxed, so an unset value stays null and is distinct from false.
     */
    Boolean subscribeNews;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Boolean getSubscribeNews() {
        return subscribeNews;
    }

    public void setSubscribeNews(Boolean subscribeNews) {
        this.subscribeNews = subscribeNews;
    }

    public ClientGender getGender() {
        // Converts from the stored string on every call, so no enum value is kept here.
        return ClientGender.fromIdentifier(gender);
    }

    public void setGender(ClientGender gender) {
        this.gender = gender.getIdentifier();
    }
}
