package ru.welrorel.core.schemas.requests;

/**
 * Запрос на завершение текущей сессии
 */
public class LogoutMethodRequest {
    /**
     * Идентификатор сессии
     */
    String session;

    /**
     * Returns the session identifier exactly as it was set or parsed.
     */
    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
