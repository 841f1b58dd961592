/*
 * Holds one menu product's data as plain fields, each with a getter and setter and no logic, so
 * every value read back is exactly what was last set or parsed. The fields are package-private, so
 * code in this package can read and write them directly. Every number and flag is a boxed type, so
 * a value the server left out stays null. Unboxing such a value, as in if (p.getIsNew()), then
 * throws NullPointerException.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * A menu product as the server sends it; kept in favourites and passed in intents as JSON.
 */
public class ProductOutput implements Serializable {
    String _id;
    String name;
    String compose;
    Double priceRub;
    /**
     * The array getters and setters hand over the same array object. Changing an element of
     * getPackSizes() or getImageUrls() therefore changes this product too.
     */
    Integer[] packSizes;
    Integer countInItem;
    String[] imageUrls;
    String[] previewImageUrls;
    /**
     * Each flag is null, not false, when it was never set. Treat null as its own case, or map it
     * to a default, before testing the flag.
     */
    Boolean isNew;
    Boolean isAction;
    Boolean isAdditional;
    Boolean isOnStop;
    /**
     * Weight is text, not a number, and its unit is held apart in weightUnit, so showing a weight
     * needs both fields.
     */
    String weight;
    String weightUnit;
    /**
     * The four nutrition values are independent nullable Doubles. Nothing here checks that they
     * agree with each other or are non-negative.
     */
    Double protein;
    Double fat;
    Double carbohydrates;
    Double energy;
    String allergen;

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

    public String getCompose() {
        return compose;
    }

    public void setCompose(String compose) {
        this.compose = compose;
    }

    public Double getPriceRub() {
        return priceRub;
    }

    public void setPriceRub(Double priceRub) {
        this.priceRub = priceRub;
    }

    public Integer[] getPackSizes() {
        return packSizes;
    }

    public void setPackSizes(Integer[] packSizes) {
        this.packSizes = packSizes;
    }

    public Integer getCountInItem() {
        return countInItem;
    }

    public void setCountInItem(Integer countInItem) {
        this.countInItem = countInItem;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String[] getPreviewImageUrls() {
        return previewImageUrls;
    }

    public void setPreviewImageUrls(String[] previewImageUrls) {
        this.previewImageUrls = previewImageUrls;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Boolean getIsAction() {
        return isAction;
    }

    public void setIsAction(Boolean isAction) {
        this.isAction = isAction;
    }

    public Boolean getIsAdditional() {
        return isAdditional;
    }

    public void setIsAdditional(Boolean isAdditional) {
        this.isAdditional = isAdditional;
    }

    public Boolean getIsOnStop() {
        return isOnStop;
    }

    public void setIsOnStop(Boolean isOnStop) {
        this.isOnStop = isOnStop;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public Double getProtein() {
        return protein;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public Double getFat() {
        return fat;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    public Double getCarbohydrates() {
        return carbohydrates;
    }

    public void setCarbohydrates(Double carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    public Double getEnergy() {
        return energy;
    }

    public void setEnergy(Double energy) {
        this.energy = energy;
    }

    public String getAllergen() {
        return allergen;
    }

    public void setAllergen(String allergen) {
        this.allergen = allergen;
    }
}
