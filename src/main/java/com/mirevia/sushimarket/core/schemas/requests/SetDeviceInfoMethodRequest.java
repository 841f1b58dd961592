package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Запрос для сохранения информации об Устройстве
 */
public class SetDeviceInfoMethodRequest {
    /**
     * Идентификатор сессии
     */
    String session;

    /**
     * Push-идентификатор
     */
    String pushId;
    /**
     * Идентификатор платформы ("android")
     */
    String platform;
    /**
     * Индикатор запуска приложения в отладочном режиме. true — в отладочном режиме; false — в рабочем режиме
     */
    Boolean isDebug;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The field is a Boolean, so null means the debug flag was not given, which differs from
     * false.
     */
    public Boolean getIsDebug() {
        return isDebug;
    }

    public void setIsDebug(Boolean debug) {
        isDebug = debug;
    }
}
