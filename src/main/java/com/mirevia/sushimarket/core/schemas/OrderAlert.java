/*
 * Holds a title and message read from JSON, plus a static helper that builds a text from Android
 * string resources. The helper picks the resource by confirmation type and fills in a number.
 */
package com.mirevia.sushimarket.core.schemas;

import android.content.Context;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderConfirmType;

import java.io.Serializable;

/**
 * The text the server sends to show once an order is created.
 */
public class OrderAlert implements Serializable {
    String title;
    String message;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The text shown when the server sends no alert: how the order will be confirmed, with its
     * number.
     */
    public static String getDefaultMessage(Context context, OrderConfirmType confirmType, String number) {
        // Only CALL selects the call text; every other type, null included, falls through to the
        // SMS text. A null number is passed as "", so the format argument comes out empty rather
        // than as the word null.
        int id = confirmType == OrderConfirmType.CALL
                ? R.string.activity_ordering_successful_description_call
                : R.string.activity_ordering_successful_description_sms;
        return context.getString(id, number != null ? number : "");
    }
}
