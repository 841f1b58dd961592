/*
 * Follows an SBP payment from checkout under Robolectric: sign in, fill the basket, save an
 * address, choose SBP, pay, then build OnlinePaymentConfirmationActivity from the intent checkout
 * started. The bank list sheet is opened from the "another bank" row of the popular banks.
 * rowsTold keeps a row count from the adapter's notifications alone, so the test checks that each
 * change in the list is reported and not merely reflected in getItemCount. Picking a bank starts a
 * link holding the order id and remembers the bank. The screen then shows its waiting status until
 * the backend marks the order paid.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture.alertMessage;
import static com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture.createdOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** SBP from checkout: the pay link's banks, a bank opened from the whole list, the status followed until the order is paid. */
@RunWith(RobolectricTestRunner.class)
public class SbpPaymentConfirmationTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void sbpPaymentWaitsForTheBankThenShowsTheOrderPaid() throws Exception {
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        CheckoutFixture.fillBasket(true);
        CheckoutFixture.saveAddress();
        OrderingActivity ordering = CheckoutFixture.openOrdering();
        CheckoutFixture.choosePaymentType(ordering, OrderPaymentType.SBP, true);
        CheckoutFixture.pay(ordering, null);
        Intent intent = waitFor(() -> shadowOf(ordering).getNextStartedActivity());
        String orderId = createdOrder().get_id();

        OnlinePaymentConfirmationActivity activity =
                Robolectric.buildActivity(OnlinePaymentConfirmationActivity.class, intent).setup().get();
        // Nine banks: the first seven and "show more". A search on that collapsed list, and the
        // show-more row in a new sheet, each tell the list of every row they add or remove.
        RecyclerView banks = openBankList(activity);
        // The count starts from the adapter's size at the moment of registration.
        int[] told = rowsTold(banks.getAdapter());
        ((EditText) banks.getRootView().findViewById(R.id.search_field)).setText("втб");
        // The filter applies after the text changes, so the one remaining row is polled for.
        waitFor(() -> banks.getAdapter().getItemCount() == 1 ? true : null);
        // A told count of 1 means the removals were notified down to that single row.
        assertEquals(1, told[0]);
        // dismissNow removes the sheet synchronously, so the next openBankList finds a new sheet
        // under the same tag.
        CheckoutFixture.sheet(activity, "SbpBankListBottomSheet").dismissNow();
        RecyclerView allBanks = openBankList(activity);
        told = rowsTold(allBanks.getAdapter());
        // Show more expands the list to all nine banks, and the notifications must add up to the
        // same nine.
        CheckoutFixture.row(allBanks, R.id.bankName, activity.getString(R.string.show_more_banks)).performClick();
        assertEquals(9, allBanks.getAdapter().getItemCount());
        assertEquals(9, told[0]);
        CheckoutFixture.row(allBanks, R.id.bankName, "ВТБ").performClick();

        // The bank link is started on the click, so it is read without polling.
        Intent bank = shadowOf(activity).getNextStartedActivity();
        assertEquals("bank110000000005://qr.nspk.ru/" + orderId, bank.getDataString());
        // The chosen bank is saved to settings.
        assertEquals(Collections.singletonList("ВТБ"), AppTestSupport.settings().getSbpBanks());
        waitFor(() -> activity.findViewById(R.id.wait_status_container).getVisibility() == View.VISIBLE ? true : null);
        // Only the waiting status's texts show.
        assertTrue(activity.findViewById(R.id.title_wait).isShown());
        assertFalse(activity.findViewById(R.id.title_cancel).isShown());

        // Marking the order paid on the backend is what moves the screen from waiting to the paid
        // alert.
        backend.markPaid(orderId);
        assertEquals("Мы пришлём SMS с подтверждением.", alertMessage());
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static RecyclerView openBankList(OnlinePaymentConfirmationActivity activity) {
        RecyclerView popular = activity.findViewById(R.id.recycler_sbp_banks);
        // The "another bank" row of the popular list opens the full-list sheet.
        CheckoutFixture.row(popular, R.id.text_bank_name, activity.getString(R.string.another_bank)).performClick();
        RecyclerView banks = CheckoutFixture.sheet(activity, "SbpBankListBottomSheet").requireView().findViewById(R.id.recyclerView);
        CheckoutFixture.row(banks, R.id.bankName, activity.getString(R.string.show_more_banks));
        return banks;
    }

    /** The row count as the adapter's notifications tell it to the list. */
    private static int[] rowsTold(RecyclerView.Adapter<?> adapter) {
        // A one-element array serves as a mutable count that the observer can change and the
        // caller can read.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only insertions and removals change the count; a full onChanged refresh leaves it as
            // it was, so such a refresh fails the asserts.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });
        return told;
    }
}
