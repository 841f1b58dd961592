/*
 * A saved payment card record. All values are kept as the raw strings the mapper reads. The card
 * type and acquiring values become enums only when their getters are called, through
 * PaymentSystemType.from and AcquiringType.fromIdentifier. getName and getDrawable build a display
 * label and an icon from that card type enum. equals and copy both use only the seven constructor
 * fields.
 */
package com.mirevia.sushimarket.core.schemas;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mirevia.sushimarket.core.enumerations.AcquiringType;
import com.mirevia.sushimarket.core.enumerations.PaymentSystemType;

import java.io.Serializable;
import java.util.Objects;

public class CardOutput implements Serializable {
    /**
     * id and primary are primitives, so they default to 0 and false when the JSON key is absent.
     */
    int id;
    String token;
    String cardType;
    String issuerType;
    String cardLastFour;
    String cardExpDateYear;
    String cardExpDateMonth;
    boolean primary;
    String acquiring;
    String created;
    String modified;

    public CardOutput() {

    }

    /**
     * token, acquiring, created and modified stay null when this constructor is used.
     */
    public CardOutput(int id, String cardType, String issuerType, String cardLastFour, String cardExpDateYear, String cardExpDateMonth, boolean primary) {
        this.id = id;
        this.cardType = cardType;
        this.issuerType = issuerType;
        this.cardLastFour = cardLastFour;
        this.cardExpDateYear = cardExpDateYear;
        this.cardExpDateMonth = cardExpDateMonth;
        this.primary = primary;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The enum is computed from the stored string on every call. The setter takes a String, so the
     * getter and setter types differ.
     */
    public PaymentSystemType getCardType() {
        return PaymentSystemType.from(cardType);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getIssuerType() {
        return issuerType;
    }

    public void setIssuerType(String issuerType) {
        this.issuerType = issuerType;
    }

    public String getCardLastFour() {
        return cardLastFour;
    }

    public void setCardLastFour(String cardLastFour) {
        this.cardLastFour = cardLastFour;
    }

    public String getCardExpDateYear() {
        return cardExpDateYear;
    }

    public void setCardExpDateYear(String cardExpDateYear) {
        this.cardExpDateYear = cardExpDateYear;
    }

    public String getCardExpDateMonth() {
        return cardExpDateMonth;
    }

    public void setCardExpDateMonth(String cardExpDateMonth) {
        this.cardExpDateMonth = cardExpDateMonth;
    }

    public boolean getPrimary() {
        return primary;
    }

    public void setPrimary(boolean Primary) {
        this.primary = Primary;
    }

    /**
     * Follows the same pattern: a raw identifier goes in, and an AcquiringType comes out on each
     * call.
     */
    public AcquiringType getAcquiring() {
        return AcquiringType.fromIdentifier(acquiring);
    }

    public void setAcquiring(String acquiring) {
        this.acquiring = acquiring;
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

    /**
     * Builds the label from the card type text, a space only when that text is not empty, three
     * asterisks and the last four digits. For example, "Visa" and "1234" give "Visa ***1234", and
     * empty text gives "***1234". A null cardLastFour is appended as the text null.
     */
    public String getName() {
        String cardName = getCardType().getText();
        if (!cardName.isEmpty())
            cardName += " ";
        cardName += "***" + getCardLastFour();
        return cardName;
    }

    /**
     * The icon is chosen by PaymentSystemType. This method only passes the context through.
     */
    public Drawable getDrawable(Context context) {
        return getCardType().getDrawable(context);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain CardOutput.
        if (o == null || getClass() != o.getClass()) return false;

        CardOutput that = (CardOutput) o;

        // Compares only the constructor fields, so token, acquiring and dates do not affect
        // equality. Null string fields are equal only to null.
        return id == that.id && primary == that.primary && Objects.equals(cardType, that.cardType) && Objects.equals(issuerType, that.issuerType) && Objects.equals(cardLastFour, that.cardLastFour) && Objects.equals(cardExpDateYear, that.cardExpDateYear) && Objects.equals(cardExpDateMonth, that.cardExpDateMonth);

    }

    /**
     * The copy holds only the constructor fields, so token, acquiring, created and modified are
     * null in it. The strings are immutable, so sharing them is enough.
     */
    public CardOutput copy() {
        return new CardOutput(id, cardType, issuerType, cardLastFour, cardExpDateYear, cardExpDateMonth, primary);
    }
}
