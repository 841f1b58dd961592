/*
 * Plain category record that its JSON mapper fills through the setters; a field missing from the
 * JSON stays null.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * A menu category.
 */
public class CategoryOutput implements Serializable {
    String _id;
    String name;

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
}
