/*
 * Plain offer record that its JSON mapper fills through the setters. It is Serializable, so Java
 * serialization can carry it whole.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * An offer (promotion) shown in the slider and the offers list; sorted by order.
 */
public class ActionOutput implements Serializable {
    /**
     * The field names match the JSON keys, including the leading underscore of _id.
     */
    String _id;
    String name;
    String description;
    String imageUrl;
    /**
     * Boxed, so a missing position stays null instead of 0, and code that sorts by it must handle
     * null.
     */
    Integer order;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
