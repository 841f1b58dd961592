/*
 * Holds one country record as mutable properties: identifiers, names, currency and flag text,
 * visibility, phone code and input masks. Each property has a plain getter and setter, which the
 * JSON mapper uses. The class is Serializable and every field is a plain reference.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

public class Country implements Serializable {
    private String _id;
    private String codeString;
    private String countryCode;
    private String currency;
    private String currencySignUnicode;
    private String flagImageUnicode;
    /**
     * Boxed, so a missing value stays null rather than reading as false.
     */
    private Boolean isVisible;
    private String[] masks;
    private String name;
    private String nameEng;
    private String order;
    private String supplierId;

    /**
     * The no-argument constructor keeps these defaults. Parsing replaces them only when the key is
     * present, and a key holding JSON null sets them to null.
     */
    private String phoneCode = "7";
    private String phoneMask = "+_ (___) ___-__-__";

    public Country() {

    }

    /**
     * The arguments run flag, name, country code, phone code, mask. Passing null for the phone
     * code or mask replaces the default with null.
     */
    public Country(String flagImageUnicode, String name, String countryCode, String phoneCode, String phoneMask) {
        this.setCountryCode(countryCode);
        this.setName(name);
        this.setFlagImageUnicode(flagImageUnicode);
        this.setPhoneCode(phoneCode);
        this.setPhoneMask(phoneMask);
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlagImageUnicode() {
        return flagImageUnicode;
    }

    public void setFlagImageUnicode(String flagImageUnicode) {
        this.flagImageUnicode = flagImageUnicode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhoneMask() {
        return phoneMask;
    }

    public void setPhoneMask(String phoneMask) {
        this.phoneMask = phoneMask;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getCodeString() {
        return codeString;
    }

    public void setCodeString(String codeString) {
        this.codeString = codeString;
    }

    public String getCurrencySignUnicode() {
        return currencySignUnicode;
    }

    public void setCurrencySignUnicode(String currencySignUnicode) {
        this.currencySignUnicode = currencySignUnicode;
    }

    public String getNameEng() {
        return nameEng;
    }

    public void setNameEng(String nameEng) {
        this.nameEng = nameEng;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * An unset masks comes back as a new empty array, so callers never get null but cannot tell
     * unset from empty. A set array is returned as is, so edits to it change this object.
     */
    public String[] getMasks() {
        return masks == null ? new String[0] : masks;
    }

    public void setMasks(String[] masks) {
        this.masks = masks;
    }
}
