/*
 * Builds the signed-in user's saved cards through payment calls on a backend started before each
 * test, then checks the cards sheet opened from the profile against them. After each action, first
 * setting a new primary card and then deleting a card in edit mode, the sheet's rows and the
 * server's list are compared. row lays the list out and returns a bound row, isMain reads the
 * primary marker, and serverCards fetches this session's cards synchronously.
 */
package com.mirevia.sushimarket.presentation.screens.myCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.CardOutput;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetClientCardsRequest;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import shopbackend.ShopBackend;

/** My cards, opened from the profile: the cards saved by paid payments listed, another made primary, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyCardBottomSheetTest {

    private ShopBackend backend;
    private String session;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        session = AppTestSupport.signIn(backend, "79990005511");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void cardsSavedByPaidPaymentsListedOneSetPrimaryAndOneDeleted() throws Exception {
        // A new user has no card; a declined payment, or a paid one without saving, saves none.
        assertTrue(serverCards().isEmpty());
        OrderOutput first = PlacedOrders.delivery(session, OrderPaymentType.CARD_ONLINE);
        // This payment fails because the order is not yet marked paid; the same card succeeds
        // below once markPaid has run.
        assertFalse(PlacedOrders.payByNewCard(session, first, "4242424242424242", true));
        OrderOutput unsaved = PlacedOrders.delivery(session, OrderPaymentType.CARD_ONLINE);
        backend.markPaid(unsaved.get_id());
        // A paid order paid with saving turned off succeeds but adds no card, as the empty check
        // after it shows.
        assertTrue(PlacedOrders.payByNewCard(session, unsaved, "5555555555554444", false));
        assertTrue(serverCards().isEmpty());
        backend.markPaid(first.get_id());
        assertTrue(PlacedOrders.payByNewCard(session, first, "4242424242424242", true));
        OrderOutput second = PlacedOrders.delivery(session, OrderPaymentType.CARD_ONLINE);
        backend.markPaid(second.get_id());
        // Two cards are now saved: the one from the first order, then the one from the second.
        assertTrue(PlacedOrders.payByNewCard(session, second, "2200000000000004", true));

        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        activity.findViewById(R.id.my_cards).performClick();
        // The sheet is found by its fragment tag once the click has attached it.
        MyCardBottomSheet sheet = AppTestSupport.waitFor(() -> (MyCardBottomSheet)
                activity.getSupportFragmentManager().findFragmentByTag("MyCardBottomSheet"));
        // Exactly two rows are expected, since the declined and the unsaved payments left no card.
        RecyclerView list = AppTestSupport.waitFor(() -> {
            RecyclerView r = sheet.getView() == null ? null : sheet.getView().findViewById(R.id.recycler_card);
            return r != null && r.getChildCount() == 2 ? r : null;
        });
        assertTrue(isMain(row(list, 0)));
        assertFalse(isMain(row(list, 1)));
        // Rows show the card brand and the last four digits; the first saved card is primary at
        // position 0.
        assertEquals("VISA ***4242", ((TextView) row(list, 0).findViewById(R.id.card_number)).getText().toString());
        assertEquals("MIR ***0004", ((TextView) row(list, 1).findViewById(R.id.card_number)).getText().toString());

        row(list, 1).findViewById(R.id.radio_main).performClick();
        // The primary marker moves after the server answers, so waitFor holds until row 1 shows
        // it; the server check then relies on its list keeping the sheet's order.
        AppTestSupport.waitFor(() -> isMain(row(list, 1)) ? true : null);
        assertFalse(isMain(row(list, 0)));
        assertTrue(serverCards().get(1).getPrimary());

        // Edit mode comes first, then row 0's delete is confirmed with OK in the dialog.
        sheet.getView().findViewById(R.id.button_change).performClick();
        String deleted = ((TextView) row(list, 0).findViewById(R.id.card_number)).getText().toString();
        row(list, 0).findViewById(R.id.delete_card).performClick();
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        AppTestSupport.waitFor(() -> list.getChildCount() == 1 ? true : null);
        // The one card left is shown as primary, and its server name differs from the deleted
        // row's text.
        assertTrue(isMain(row(list, 0)));
        List<CardOutput> left = serverCards();
        assertEquals(1, left.size());
        assertFalse(deleted.equals(left.get(0).getName()));
    }

    private static View row(RecyclerView list, int position) {
        // measure(0, 0) passes unspecified specs, and the fixed layout binds the rows, without
        // which findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean isMain(View row) {
        return row.findViewById(R.id.main_card).getVisibility() == View.VISIBLE;
    }

    /**
     * Blocks on the first emission of getClientCards for this session, so checks run against the
     * server's current cards.
     */
    private List<CardOutput> serverCards() {
        GetClientCardsRequest request = new GetClientCardsRequest();
        request.setSession(session);
        return AppTestSupport.api().getClientCards(request).blockingFirst().getResult().getValues();
    }
}
