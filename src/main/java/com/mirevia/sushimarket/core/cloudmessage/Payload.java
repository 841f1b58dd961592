/*
 * Holds the fields of a push message's data as plain strings, with a getter and setter for each,
 * and is filled and written by Payload$$JsonObjectMapper. Identifiers and the creation time are
 * kept as raw text; nothing is parsed or checked here.
 */
package com.mirevia.sushimarket.core.cloudmessage;

import java.io.Serializable;

public class Payload implements Serializable {
    /**
     * A fixed serialVersionUID stops Java serialization from rejecting earlier serialized
     * instances just because the class shape changes; changing this value makes those bytes
     * unreadable.
     */
    private static final long serialVersionUID = -5684894122428999105L;

    /**
     * Fields are package-private and start as null; any that the JSON lacks stay null.
     */
    String actionId;
    String body;
    String giftId;
    String notificationButtonText;
    String notificationImageUrl;
    String notificationText;
    String notificationTitle;
    String orderId;
    /**
     * Kept as the raw string from the message, with no date parsing.
     */
    String pushCreated;
    String pushId;
    /**
     * Read from and written to JSON under the key "notificationScreenId", not "screenId".
     */
    String screenId;
    String title;
    String type;

    public String getGiftId() {
        return giftId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getNotificationButtonText() {
        return notificationButtonText;
    }

    public void setNotificationButtonText(String notificationButtonText) {
        this.notificationButtonText = notificationButtonText;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public void setNotificationImageUrl(String notificationImageUrl) {
        this.notificationImageUrl = notificationImageUrl;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPushCreated() {
        return pushCreated;
    }

    public void setPushCreated(String pushCreated) {
        this.pushCreated = pushCreated;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
