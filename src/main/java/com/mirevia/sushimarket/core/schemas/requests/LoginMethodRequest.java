package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Запрос на авторизацию в профиле клиента. Создание нового сеанса клиента.
 */
public class LoginMethodRequest {
    /**
     * Номер телефона
     */
    String phone;

    /**
     * Returns the phone number exactly as it was set or parsed.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
