/*
 * Response type for a profile update: a ServerResponse parameterized with Result, whose one
 * package-visible field holds the Profile and is reached through a plain getter and setter.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;
import com.mirevia.sushimarket.core.schemas.Profile;

public class UpdateMyProfileMethodResponse extends ServerResponse<UpdateMyProfileMethodResponse.Result> {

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
