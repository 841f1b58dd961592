/*
 * Holds the data carried by a cloud push message as thirteen String properties. Each property is
 * read from and written to JSON under its own name, except screenId, which uses the key
 * notificationScreenId. Values such as type or pushCreated are kept as raw text, with no
 * validation or conversion to enumerations. Implementing Serializable lets the whole object travel
 * wherever Java serialization is needed, for example as an extra between components.
 */
package ru.welrorel.core.cloudmessage;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class Payload implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class.
     * Changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -5684894122428999105L;

    @JsonField
    String type;
    @JsonField
    String title;
    @JsonField
    String notificationText;
    @JsonField
    String orderId;
    @JsonField
    String actionId;
    @JsonField
    String giftId;
    /**
     * The JSON key differs from the property name, so the mapper reads and writes
     * notificationScreenId while callers use getScreenId and setScreenId.
     */
    @JsonField(name = "notificationScreenId")
    String screenId;
    @JsonField
    String notificationButtonText;
    @JsonField
    String notificationImageUrl;
    @JsonField
    String notificationTitle;
    @JsonField
    String body;
    /**
     * Kept as text; the mapper stores a numeric JSON value as its string form.
     */
    @JsonField
    String pushCreated;
    @JsonField
    String pushId;

    //region getters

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

    //endregion getters


    //region setters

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


    //endregion

    //region getters and setters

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
    //endregion
}
