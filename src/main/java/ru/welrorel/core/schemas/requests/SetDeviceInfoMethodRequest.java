package ru.welrorel.core.schemas.requests;

import ru.welrorel.core.enumerations.Platform;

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
     * Идентификатор платформы; наружу отдаётся как Platform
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

    /**
     * The field holds the raw identifier string; every call converts it through
     * Platform.fromIdentifier.
     */
    public Platform getPlatform() {
        return Platform.fromIdentifier(platform);
    }

    /**
     * Stores only the identifier, and calls getIdentifier on the argument with no null check.
     */
    public void setPlatform(Platform platform) {
        this.platform = platform.getIdentifier();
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
