/*
 * Holds one gift record as mutable properties: identity, display and notification texts, price and
 * minimum order sum, target city and store ids, expiry, timestamps, archive state and image
 * details. Most accessors just read or write a field. Gift type, delivery type and both image
 * types are stored as identifier strings and exposed as enums, converted on every get and set.
 * Fields are package-private so the JSON mapper in the same package can read and write those
 * identifier strings directly. isSelected is a separate flag outside that mapping.
 */
package com.mirevia.sushimarket.core.schemas;

import com.google.gson.annotations.Expose;
import com.mirevia.sushimarket.core.enumerations.GiftDeliveryType;
import com.mirevia.sushimarket.core.enumerations.GiftType;
import com.mirevia.sushimarket.core.enumerations.ImageType;

import java.io.Serializable;

public class GiftOutput implements Serializable {

    String _id;
    /**
     * Holds the wire identifier, not the enum. The JSON mapper reads and writes this
     * package-private field directly.
     */
    String giftType;
    String giftDeliveryType;
    Boolean isVisible;
    String supplierProductId;
    String name;
    String promoCode;
    /**
     * Boxed numbers and booleans stay null when absent, which keeps them distinct from 0 or false.
     */
    Double priceRub;
    String description;
    Double minOrderSum;
    String[] supplierCityIds;
    String[] supplierStoreIds;
    Integer rank;
    Boolean addAutomatically;
    /**
     * expiresAt, created and modified are kept as strings; nothing here parses them into dates.
     */
    String expiresAt;
    String expirationAlertText1;
    String expirationAlertText2;
    String expirationAlertText3;
    String notificationText;
    String notificationButtonText;
    String created;
    String modified;
    Boolean isArchived;
    String imageType;
    Integer imageSize;
    String imageUrl;
    String notificationImageType;
    Integer notificationImageSize;
    String notificationImageUrl;

    @Expose
    boolean isSelected = false;

    public GiftOutput() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Converted on each call. For a null or unrecognised identifier, the result is whatever
     * GiftType.fromIdentifier returns.
     */
    public GiftType getGiftType() {
        return GiftType.fromIdentifier(giftType);
    }

    /**
     * Stores giftType.getIdentifier(), so passing null throws NullPointerException and cannot
     * clear the value.
     */
    public void setGiftType(GiftType giftType) {
        this.giftType = giftType.getIdentifier();
    }

    public GiftDeliveryType getGiftDeliveryType() {
        return GiftDeliveryType.fromIdentifier(giftDeliveryType);
    }

    public void setGiftDeliveryType(GiftDeliveryType giftDeliveryType) {
        this.giftDeliveryType = giftDeliveryType.getIdentifier();
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    public String getSupplierProductId() {
        return supplierProductId;
    }

    public void setSupplierProductId(String supplierProductId) {
        this.supplierProductId = supplierProductId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public Double getPriceRub() {
        return priceRub;
    }

    public void setPriceRub(Double priceRub) {
        this.priceRub = priceRub;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getMinOrderSum() {
        return minOrderSum;
    }

    public void setMinOrderSum(Double minOrderSum) {
        this.minOrderSum = minOrderSum;
    }

    /**
     * Returns the stored array itself, or null when unset. There is no empty-array fallback as in
     * Country.getMasks, so the mapper omits the key when it is null.
     */
    public String[] getSupplierCityIds() {
        return supplierCityIds;
    }

    public void setSupplierCityIds(String[] supplierCityIds) {
        this.supplierCityIds = supplierCityIds;
    }

    public String[] getSupplierStoreIds() {
        return supplierStoreIds;
    }

    public void setSupplierStoreIds(String[] supplierStoreIds) {
        this.supplierStoreIds = supplierStoreIds;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Boolean getAddAutomatically() {
        return addAutomatically;
    }

    public void setAddAutomatically(Boolean addAutomatically) {
        this.addAutomatically = addAutomatically;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getExpirationAlertText1() {
        return expirationAlertText1;
    }

    public void setExpirationAlertText1(String expirationAlertText1) {
        this.expirationAlertText1 = expirationAlertText1;
    }

    public String getExpirationAlertText2() {
        return expirationAlertText2;
    }

    public void setExpirationAlertText2(String expirationAlertText2) {
        this.expirationAlertText2 = expirationAlertText2;
    }

    public String getExpirationAlertText3() {
        return expirationAlertText3;
    }

    public void setExpirationAlertText3(String expirationAlertText3) {
        this.expirationAlertText3 = expirationAlertText3;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getNotificationButtonText() {
        return notificationButtonText;
    }

    public void setNotificationButtonText(String notificationButtonText) {
        this.notificationButtonText = notificationButtonText;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    /**
     * Same identifier-to-enum conversion as getGiftType, through ImageType.
     * getNotificationImageType follows the same pattern.
     */
    public ImageType getImageType() {
        return ImageType.fromIdentifier(imageType);
    }

    /**
     * As with setGiftType, a null argument throws NullPointerException.
     */
    public void setImageType(ImageType imageType) {
        this.imageType = imageType.getIdentifier();
    }

    public Integer getImageSize() {
        return imageSize;
    }

    public void setImageSize(Integer imageSize) {
        this.imageSize = imageSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ImageType getNotificationImageType() {
        return ImageType.fromIdentifier(notificationImageType);
    }

    public void setNotificationImageType(ImageType notificationImageType) {
        this.notificationImageType = notificationImageType.getIdentifier();
    }

    public Integer getNotificationImageSize() {
        return notificationImageSize;
    }

    public void setNotificationImageSize(Integer notificationImageSize) {
        this.notificationImageSize = notificationImageSize;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public void setNotificationImageUrl(String notificationImageUrl) {
        this.notificationImageUrl = notificationImageUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
