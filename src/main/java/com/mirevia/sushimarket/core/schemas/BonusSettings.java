/*
 * A mutable holder for a nullable activation flag and a city list. Unlike the other schema classes
 * here it is not Serializable, and it keeps the list by reference, which may be null.
 */
package com.mirevia.sushimarket.core.schemas;

import java.util.List;

public class BonusSettings {
    Boolean activate;
    List<String> onlyCity;

    public BonusSettings() {
    }

    public Boolean getActivate() {
        return activate;
    }

    public void setActivate(Boolean activate) {
        this.activate = activate;
    }

    public List<String> getOnlyCity() {
        return onlyCity;
    }

    public void setOnlyCity(List<String> onlyCity) {
        this.onlyCity = onlyCity;
    }
}
