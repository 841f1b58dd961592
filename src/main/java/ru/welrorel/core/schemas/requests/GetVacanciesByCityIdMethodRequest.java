package ru.welrorel.core.schemas.requests;

/**
 * Запрос списка вакансий в городе
 */
public class GetVacanciesByCityIdMethodRequest {
    /**
     * Идентификатор города
     */
    String cityId;

    /**
     * Returns the city identifier exactly as it was set or parsed.
     */
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
