/*
 * Response for fetching a single action by id, typed to ServerResponse with a Result that wraps
 * one ActionOutput.
 */
package ru.welrorel.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.ActionOutput;

public class GetActionByIdMethodResponse extends ServerResponse<GetActionByIdMethodResponse.Result>
{
    public static class Result
    {
        /**
         * Filled by the mapper; stays null if "value" is missing or not an object.
         */
        ActionOutput value;

        public ActionOutput getValue()
        {
            return value;
        }

        public void setValue(ActionOutput value)
        {
            this.value = value;
        }
    }
}
