/*
 * Bean for one feedback entry with its id, rating and text, all null until set;
 * FeedbackOutput$$JsonObjectMapper reads and writes them under the keys _id, rate and text.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * The client's feedback on an order.
 */
public class FeedbackOutput implements Serializable {
    String _id;
    Integer rate;
    String text;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
