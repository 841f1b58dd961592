/*
 * Bean carrying one string, value, which stays null until it is set or parsed.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * An additional option sent by the server.
 */
public class GetOptionOutput implements Serializable {
    String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
