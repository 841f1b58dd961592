/*
 * Bean for one country's phone number format as the server sends it: a country code, a display
 * name, a flag string, the dialling code and the digit mask. Every field is a string that starts
 * as null, and the class only stores these values without checking them against each other.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * A phone number mask of a country: its code ("+7") and the mask, one underscore a digit.
 */
public class Mask implements Serializable {
    String countryCode;
    String name;
    String flagImageUnicode;
    String code;
    String mask;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }
}
