/*
 * Response shape whose Result payload holds a single Profile, null when none was read or set.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;
import ru.welrorel.core.schemas.Profile;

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
