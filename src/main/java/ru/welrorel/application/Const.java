/*
 * Holds app-wide constants in static fields, so no instance is needed to use them. They cover a
 * time unit, version flags, a permission request code and a log tag. They also hold intent action
 * and extra names, plus the string values that identify push message types and target screens.
 */
package ru.welrorel.application;

public class Const {


    public static final Long TIME_UNIT = 1000L;

    // Versions
    public static final String SERVER_VERSION = "0.1";
    public static final boolean TEST_VERSION = false;

    /**
     * Request code passed with permission requests; Android returns it unchanged in the result
     * callback.
     */
    public static final int PERMISSIONS_REQUEST = 299;

    public static final String TAG = "ARRR";
    public static final String AGREEMENT_LINK = "https://shop.example/legal/confidential/index.html";
    public static final String CLOUDPAYMENTS_PUBLIC_ID = "YOUR_CLOUDPAYMENTS_PUBLIC_ID";

    public static final String ACTION_OPEN_FROM_NOTIFICATION = "FROM_NOTIFICATION";
    public static final String ACTION_OPEN_WITH_PUSH = "ru.welrorel.ACTION_OPEN_WITH_PUSH";
    public static final String ACTIVE_ORDER_ITEM_CLICKED_ID = "ACTIVE_ORDER_ITEM_CLICKED_ID";

    public static final String PUSH_TYPE_ACTION = "action";
    public static final String PUSH_TYPE_GIFT = "gift";
    public static final String PUSH_TYPE_GIFT_ADDED = "gift";
    public static final String PUSH_TYPE_ORDER = "order";
    public static final String PUSH_TYPE_FEEDBACK = "feedback";
    public static final String PUSH_TYPE_SCREEN = "screen";

    public static final String PUSH_SCREEN_CART = "shoppingCart";
    public static final String PUSH_SCREEN_PROFILE = "profile";
    public static final String PUSH_SCREEN_PROFILE_EDIT = "profileEdit";


}
