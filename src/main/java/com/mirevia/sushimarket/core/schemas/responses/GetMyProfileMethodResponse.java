/*
 * My-profile response whose Result payload holds a single Profile, which setProfile stores as
 * given and which stays null until it is set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.Profile;

public class GetMyProfileMethodResponse extends ServerResponse<GetMyProfileMethodResponse.Result> {
    public static class Result {
        Profile profile;

        public Profile getProfile() {
            return profile;
        }

        public void setProfile(Profile profile) {
            this.profile = profile;
        }
    }
}
