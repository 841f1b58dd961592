/*
 * Holds a link's url and its network type as a raw string. The type has no setter: the mapper in
 * this package writes the field directly, and each getType call converts it through
 * SocialNetworkType.Companion.from.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.SocialNetworkType;

import java.io.Serializable;

/**
 * A link to the city's page in a social network.
 */
public class SocialNetworkLink implements Serializable {
    String type;
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SocialNetworkType getType() {
        return SocialNetworkType.Companion.from(type);
    }
}
