/*
 * Holds one delivery zone as a plain bean: an id, the polygon, how it is drawn (fill and stroke
 * colours, opacities and stroke width) and the money terms for orders inside it. Every value is a
 * boxed type, so a term that was never set reads as null rather than zero or false, and the fields
 * have package access, so classes in this package can reach them without the accessors.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * A delivery zone of a city: its polygon as [latitude, longitude] points, its colours and delivery terms.
 */
public class DeliveryZone implements Serializable {
    String id;
    /**
     * Each inner array is one point. The getter returns and the setter stores this same array
     * object, so changing an element through either one changes the zone itself.
     */
    Double[][] coordinates;
    String fillColor;
    Float fillOpacity;
    String strokeColor;
    Float strokeOpacity;
    Float strokeWidth;
    /**
     * Null means the value was never set; unboxing a null Boolean into a boolean throws, so read
     * it with a null check first.
     */
    Boolean isFreeDelivery;
    Double minAmountOrderSum;
    Double deliveryAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double[][] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Double[][] coordinates) {
        this.coordinates = coordinates;
    }

    public String getFillColor() {
        return fillColor;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public Float getFillOpacity() {
        return fillOpacity;
    }

    public void setFillOpacity(Float fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public Float getStrokeOpacity() {
        return strokeOpacity;
    }

    public void setStrokeOpacity(Float strokeOpacity) {
        this.strokeOpacity = strokeOpacity;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(Float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public Boolean getIsFreeDelivery() {
        return isFreeDelivery;
    }

    public void setIsFreeDelivery(Boolean isFreeDelivery) {
        this.isFreeDelivery = isFreeDelivery;
    }

    public Double getMinAmountOrderSum() {
        return minAmountOrderSum;
    }

    public void setMinAmountOrderSum(Double minAmountOrderSum) {
        this.minAmountOrderSum = minAmountOrderSum;
    }

    public Double getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(Double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }
}
