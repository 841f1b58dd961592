package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.core.enumerations.OrderConfirmType;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderItem;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.requests.CreateDeliveryOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyOrdersMethodRequest;

import java.util.Collections;

/** Orders placed through the app's ServerApiService, as the ordering screen places them, for the screens that show them. */
public final class PlacedOrders {

    private PlacedOrders() {
    }

    /** Three Philadelphia rolls to Tverskaya 7 in Moscow, paid as given. */
    public static OrderOutput delivery(String session, OrderPaymentType payment) {
        OrderItem item = new OrderItem();
        item.setProductId("p-philadelphia");
        item.setCount(3);
        CreateDeliveryOrderMethodRequest order = new CreateDeliveryOrderMethodRequest();
        order.setSession(session);
        order.setCityId("msk");
        order.setPaymentType(payment);
        order.setConfirmType(OrderConfirmType.SMS);
        order.setDeliveryAddressStreet("ул. Тверская");
        order.setDeliveryAddressBuilding("7");
        order.setLatitude(55.7580);
        order.setLongitude(37.6130);
        order.setItems(Collections.singletonList(item));
        return AppTestSupport.api().CreateDeliveryOrderMethod(order).blockingFirst().getResult().getOrderOutput();
    }

    /** The user's orders as the backend holds them now, newest first. */
    public static OrderOutput[] mine(String session) {
        GetMyOrdersMethodRequest request = new GetMyOrdersMethodRequest();
        request.setSession(session);
        return AppTestSupport.api().GetMyOrdersMethod(request).blockingFirst().getResult().getValues();
    }
}
