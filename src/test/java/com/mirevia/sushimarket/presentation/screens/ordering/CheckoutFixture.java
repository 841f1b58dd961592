/*
 * Shared steps for the checkout tests, all static, since the state they touch lives in the app's
 * component, settings and backend and not in the fixture. They are meant to run in order: fill the
 * basket, then either save an address for delivery or pick a store for pickup, then open the
 * ordering screen. After that a test chooses a payment type and maybe a time, and pays.
 * createdOrder then reads back the order the backend returned. Most steps go through waitFor and
 * return the first non-null value of a lambda, because views, sheets and alerts show up only after
 * background work. row and sheet are also used on screens other than checkout.
 */
package com.mirevia.sushimarket.presentation.screens.ordering;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.enumerations.PaymentMethod;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest;
import com.mirevia.sushimarket.managers.addresses.Address;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;


import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the checkout tests share: a basket of three rolls, a saved address or a picked store, the checkout screen and its sheets. */
public final class CheckoutFixture {

    /**
     * The phone shared by the checkout tests and the order history test, so orders placed in one
     * flow belong to the same client.
     */
    public static final String PHONE = "79990002233";

    /**
     * Holds only static helpers, so no instances are made.
     */
    private CheckoutFixture() {
    }

    /** Three Philadelphia rolls (3 × 490 ₽), in the app's own basket. */
    public static void fillBasket(boolean delivery) throws Exception {
        // The product is parsed from JSON the way the API would send it, so the basket holds a
        // normal ProductOutput without another backend call.
        ProductOutput roll = LoganSquare.parse("{\"_id\":\"p-philadelphia\",\"name\":\"Филадельфия\",\"priceRub\":490,"
                + "\"packSizes\":[1],\"isOnStop\":false,\"isAdditional\":false}", ProductOutput.class);
        // Three separate adds of one item each give a count of 3 for p-philadelphia, or 1 470 ₽,
        // which is over the 1 000 ₽ free-delivery threshold the tests rely on.
        for (int i = 0; i < 3; i++) {
            // The delivery flag has to match the city mode chosen in setup, since pickup and
            // delivery baskets are passed apart.
            Application.getComponent().provideBasket().addProduct(roll, delivery);
        }
    }

    /** A Moscow address inside the free-delivery zone, saved as the default one. */
    public static void saveAddress() {
        Address address = new Address();
        address.setCityId("msk");
        address.setCity("Москва");
        address.setStreet("ул. Тверская");
        address.setBuilding("7");
        // Latitude first, then longitude; these coordinates put the address in the centre zone
        // where delivery costs nothing.
        address.setCoordinates(new Double[] {55.758, 37.613});
        // The true flag makes this the default address, which the ordering screen uses without
        // asking; blocking waits until the save is done.
        Application.getComponent().provideApplicationAddresses().save(address, true).blockingFirst();
    }

    /** The store the shops screen would leave picked. */
    public static void pickStore(String storeId) {
        GetStoresByCityIdMethodRequest request = new GetStoresByCityIdMethodRequest();
        request.setCityId("msk");
        // Asks the backend for the city's stores and stores the matching one in settings; if no id
        // matches, the pickup store in settings stays as it was.
        for (StoreOutput store : AppTestSupport.api().GetStoresByCityIdMethod(request).blockingFirst().getResult().getValues()) {
            if (store.get_id().equals(storeId)) {
                AppTestSupport.settings().setUserPickupStore(store);
            }
        }
    }

    /** The checkout screen as the cart starts it, once its payment methods, delivery cost or cooking time have come. */
    public static OrderingActivity openOrdering() {
        // Starts the screen with a plain intent and no extras, so it reads the basket, address and
        // store from the app's state.
        OrderingActivity activity = Robolectric.buildActivity(OrderingActivity.class,
                new Intent(Application.getComponent().provideContext(), OrderingActivity.class)).setup().get();
        // Both spinners must be gone, so payment methods and the nearest cooking or delivery time
        // have both loaded before a test clicks anything.
        waitFor(() -> activity.findViewById(R.id.progress_bar_payment_methods).getVisibility() != View.VISIBLE
                && activity.findViewById(R.id.nearest_time_progress_bar).getVisibility() != View.VISIBLE ? true : null);
        return activity;
    }

    /** Picks a payment type in the payment-method sheet. */
    public static void choosePaymentType(OrderingActivity activity, OrderPaymentType type, boolean delivery) {
        // Clicking the payment row opens a bottom sheet, which is then found by its fragment tag.
        activity.findViewById(R.id.payment_method_container).performClick();
        RecyclerView list = sheet(activity, "PaymentMethodsNewBottomSheet").requireView().findViewById(R.id.payment_method_list);
        // The row is matched by the text the app itself builds for that type, so wording that
        // differs between delivery and pickup still matches.
        row(list, R.id.title, new PaymentMethod.BasePayment(type).getText(delivery, activity)).performClick();
        // Waits for the sheet to close, which shows the choice was taken.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PaymentMethodsNewBottomSheet") == null ? true : null);
    }

    /** The row of a list whose text view shows the text, once the list has it. */
    public static View row(RecyclerView list, int textViewId, String text) {
        return waitFor(() -> {
            // Measures 1080 px wide and at most 1920 px tall, then lays out at the measured
            // height, so the RecyclerView makes child views for its current data before they are
            // searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(textViewId);
                // contentEquals compares with any CharSequence, including spanned text, and rows
                // without the view are skipped.
                if (view != null && text.contentEquals(view.getText())) {
                    return list.getChildAt(i);
                }
            }
            // Returning null makes waitFor try again, with a new layout pass, until the text shows
            // up.
            return null;
        });
    }

    /** "Specify date and time", then the next day's first free slot in the picker. */
    public static void pickNextDay(OrderingActivity activity) {
        activity.findViewById(R.id.time_type_container).performClick();
        // The first click opens a dialog that asks what kind of time to set; this picks a chosen
        // date and time, which opens the date sheet.
        AppTestSupport.clickInDialog(R.id.select_delivery_date_alert_dialog_specify_date_and_time);
        View sheet = sheet(activity, "SelectOrderDateBottomSheet").requireView();
        ((WheelPicker) sheet.findViewById(R.id.day_picker)).setSelectedItemPosition(1);
        sheet.findViewById(R.id.ready).performClick();
    }

    /** The pay button; for cash, the change sheet gets the note the customer pays with. */
    public static void pay(OrderingActivity activity, Integer cashNote) {
        // With a cash note given, the pay button opens the change sheet first, and the order is
        // only placed after the confirm there.
        activity.findViewById(R.id.create_order).performClick();
        if (cashNote != null) {
            View sheet = sheet(activity, "EnteringChangeBottomSheet").requireView();
            ((TextView) sheet.findViewById(R.id.change_input)).setText(String.valueOf(cashNote));
            sheet.findViewById(R.id.confirm).performClick();
        }
    }

    /** The order as the backend answered it when it was created. */
    public static OrderOutput createdOrder() {
        // The created order is saved in settings after the backend answers, so this polls until
        // that order info and its OrderOutput are both there.
        return waitFor(() -> AppTestSupport.settings().getOrderInfo() == null ? null
                : AppTestSupport.settings().getOrderInfo().getOrderOutput());
    }

    /**
     * Finds a dialog fragment by tag, once it is resumed.
     */
    public static DialogFragment sheet(FragmentActivity activity, String tag) {
        return waitFor(() -> {
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            // Waiting for resumed, not just added, means the sheet's view exists, so requireView
            // will not throw.
            return sheet != null && sheet.isResumed() ? sheet : null;
        });
    }

    /** The message of the alert shown last. */
    public static String alertMessage() {
        // Polls the newest dialog until it is showing and has a message view; dialogs from earlier
        // steps that are no longer showing are passed over.
        return waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.alert_dialog_message) : null;
            return message != null ? message.getText().toString() : null;
        });
    }
}
