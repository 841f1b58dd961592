/*
 * App-wide constants: intent keys and action names, permission request codes, a cap on saved SBP
 * banks and a shared price formatter.
 */
package com.mirevia.sushimarket.core;

import java.text.DecimalFormat;

public class Const {
    public static final String ENDPOINT = "android";
    public static final String TAG = "ARRR";

    /**
     * The pattern "#.##" prints at most two decimals and drops trailing zeros, so 12.0 shows as
     * "12" and 3.456 as "3.46".
     */
    public static final DecimalFormat priceFormat = new DecimalFormat("#.##");

    public static final String MORE_ABOUT_BONUSES_LINK = "https://city.shop.example/bonus-program";
    public static final String ACTION_OPEN_WITH_PUSH = "com.mirevia.sushimarket.ACTION_OPEN_WITH_PUSH";

    public static final String CAN_SHOW_BANNER_ALERT = "isFromPush";

    public static final int MAX_NUMBER_SAVED_SBP_BANKS = 3;

    public static final int PERMISSIONS_REQUEST = 299;
    public static final int NOTIFICATION_PERMISSIONS_REQUEST = 399;
}
