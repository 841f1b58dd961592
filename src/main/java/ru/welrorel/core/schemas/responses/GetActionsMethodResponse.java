/*
 * Response for listing actions, typed to ServerResponse with a Result that holds an array of
 * ActionOutput.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.ActionOutput;

public class GetActionsMethodResponse extends ServerResponse<GetActionsMethodResponse.Result>
{
    public static class Result
    {
        /**
         * Null when "values" is missing or not an array; entries may be null.
         */
        ActionOutput[] values;

        public ActionOutput[] getValues()
        {
            return values;
        }

        public void setValues(ActionOutput[] values)
        {
            this.values = values;
        }
    }
}
