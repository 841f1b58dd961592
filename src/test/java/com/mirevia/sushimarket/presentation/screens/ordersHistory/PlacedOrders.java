/*
 * Places and pays orders against the test backend through the API object from AppTestSupport. Each
 * call blocks on its first emission, so the calling test runs in order. delivery builds a one-line
 * delivery order and returns the server's OrderOutput. payByNewCard then uses that output's id and
 * CloudPayments public id, so it must follow delivery. mine reads back the user's order list. All
 * three need a session from an earlier sign-in, and none catches errors, so a failing call
 * surfaces in the calling test.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.core.enumerations.OrderConfirmType;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderItem;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.requests.CreateDeliveryOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.CreatePaymentByCryptogramMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyOrdersMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegOrderOnBankRequest;
import com.mirevia.sushimarket.views.d3s.Crypt.CloudPayments.CryptCardCP;

import java.util.Collections;

/** Orders placed through the app's ServerApiService, as the ordering screen places them, for the screens that show them. */
public final class PlacedOrders {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private PlacedOrders() {
    }

    /** Three Philadelphia rolls to Tverskaya 7 in Moscow, paid as given. */
    public static OrderOutput delivery(String session, OrderPaymentType payment) {
        // A single line item. Its product id and count of three are what the repeat-order test
        // later expects to find in the basket.
        OrderItem item = new OrderItem();
        item.setProductId("p-philadelphia");
        item.setCount(3);
        CreateDeliveryOrderMethodRequest order = new CreateDeliveryOrderMethodRequest();
        order.setSession(session);
        order.setCityId("msk");
        order.setPaymentType(payment);
        // Confirmation is always SMS; only the payment type varies between callers.
        order.setConfirmType(OrderConfirmType.SMS);
        order.setDeliveryAddressStreet("ул. Тверская");
        order.setDeliveryAddressBuilding("7");
        order.setLatitude(55.7580);
        order.setLongitude(37.6130);
        order.setItems(Collections.singletonList(item));
        // blockingFirst waits for the API observable's first emission, so the order already exists
        // on the backend when this returns.
        return AppTestSupport.api().CreateDeliveryOrderMethod(order).blockingFirst().getResult().getOrderOutput();
    }

    /** Registers the order with the bank, the card to be saved or not, and pays it by the new card's cryptogram as the card
     * screen makes it; whether the bank took the payment. */
    public static boolean payByNewCard(String session, OrderOutput order, String number, boolean saveCard) throws Exception {
        // Bank registration for the order id comes first, before the cryptogram payment. Its
        // response is discarded, so only the later payment status decides the result.
        RegOrderOnBankRequest registration = new RegOrderOnBankRequest();
        registration.setSession(session);
        registration.setOrderId(order.get_id());
        registration.setNeededSaveCard(saveCard);
        AppTestSupport.api().RegOrderOnBankMethod(registration).blockingFirst();
        CreatePaymentByCryptogramMethodRequest payment = new CreatePaymentByCryptogramMethodRequest();
        payment.setSession(session);
        payment.setOrderId(order.get_id());
        // The cryptogram comes from the given number plus two fixed strings, keyed by the
        // CloudPayments public id that the server returned on the order. The second argument is
        // passed as 0.
        payment.setCryptogram(new CryptCardCP(number, "1230", "123").cardCryptogram(order.getCloudPaymentsPublicId(), 0));
        // The returned boolean is the status of the payment response alone, not of the bank
        // registration.
        return AppTestSupport.api().CreatePaymentByCryptogramMethod(payment).blockingFirst().getStatus().isOk();
    }

    /** The user's orders as the backend holds them now, newest first. */
    public static OrderOutput[] mine(String session) {
        // Only the session is set, so no filter or paging narrows the list the backend returns at
        // call time.
        GetMyOrdersMethodRequest request = new GetMyOrdersMethodRequest();
        request.setSession(session);
        return AppTestSupport.api().GetMyOrdersMethod(request).blockingFirst().getResult().getValues();
    }
}
