/*
 * Serializable holder for the contact and delivery details of an order, filled once through the
 * constructor and then read through its public fields.
 */
package ru.welrorel.screens.ordering;

import java.io.Serializable;
import java.util.Date;

import ru.welrorel.core.enumerations.OrderConfirmType;

public class OrderData implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6131917771475093024L;

    public Date               orderDate;

    public String             name;

    public String             phone;

    public OrderConfirmType   orderConfirmType;

    /**
     * Boxed Integer, so it can hold null when no delivery price is given.
     */
    public Integer            deliveryPriceRub;

    public OrderData(Date orderDate, String name, String phone, OrderConfirmType orderConfirmType, Integer deliveryPriceRub) {
        this.orderDate = orderDate;
        this.name = name;
        this.phone = phone;
        this.orderConfirmType = orderConfirmType;
        this.deliveryPriceRub = deliveryPriceRub;
    }
}
