/*
 * Stores the signed-in client's profile, mostly as plain values with getters and setters. Gender
 * is kept as a raw identifier string and converted only in getGender and setGender. The mapper in
 * this package reads and writes that string field directly, so the field must stay package-private
 * and keep its name.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.ClientGender;

import java.io.Serializable;

/**
 * The signed-in client's profile; the gender is kept as its identifier string.
 */
public class Profile implements Serializable {
    String phone;
    String firstName;
    String email;
    String gender;
    String birthday;
    Boolean subscribeNews;
    ClientPhotoOutput[] photos;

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

    public ClientPhotoOutput[] getPhotos() {
        return photos;
    }

    public void setPhotos(ClientPhotoOutput[] photos) {
        this.photos = photos;
    }

    public ClientGender getGender() {
        // Converts the stored string on every call. The string is null when no gender was set or
        // parsed, and the result for that case is whatever ClientGender.fromIdentifier returns.
        return ClientGender.fromIdentifier(gender);
    }

    public void setGender(ClientGender gender) {
        // The argument must not be null, since calling getIdentifier on it would throw
        // NullPointerException.
        this.gender = gender.getIdentifier();
    }
}
