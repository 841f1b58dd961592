/*
 * Reply to a vacancies-by-city lookup: the ServerResponse envelope whose Result carries a
 * VacancyOutput array, which stays null when the reply had no array under values.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.VacancyOutput;

public class GetVacanciesByCityIdMethodResponse extends ServerResponse<GetVacanciesByCityIdMethodResponse.Result> {

    public static class Result {
        VacancyOutput[] values;

        public VacancyOutput[] getValues() {
            return values;
        }

        public void setValues(VacancyOutput[] values) {
            this.values = values;
        }
    }
}
