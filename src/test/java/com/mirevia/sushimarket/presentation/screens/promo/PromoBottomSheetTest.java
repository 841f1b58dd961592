/*
 * Opens the cart with the extra that shows the promo sheet for a signed-in user, then applies two
 * codes through the sheet's dialog. The refused code must set the sheet's label and leave the
 * promo gift out of the basket. The valid code must open a success dialog. After the cart
 * revalidates, the gift with the expected name must appear in the Basket provided by the app
 * component.
 */
package com.mirevia.sushimarket.presentation.screens.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.models.Gift;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopbackend.ShopBackend;

/** The promo code sheet opened from the cart: the server's refusal of a wrong code, then a valid code's gift in the cart. */
@RunWith(RobolectricTestRunner.class)
public class PromoBottomSheetTest {

    private ShopBackend backend;

    /**
     * Signs in before the cart is built, so the cart opens with a session.
     */
    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, "+79001112233");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void wrongCodeIsRefusedAndValidCodeAddsItsGiftToTheCart() {
        // Read from the app component so that gifts are checked in the basket itself rather than
        // in the cart's views.
        Basket basket = Application.getComponent().provideBasket();
        // The OPEN_PROMOCODE_DIALOG extra makes the cart show the promo sheet when it starts.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(Application.getComponent().provideContext(), CartActivity.class).putExtra(CartActivity.OPEN_PROMOCODE_DIALOG, true))
                .setup().get();
        // Found under the tag the cart shows it with. Its dialog exists only later, hence the
        // second wait.
        DialogFragment sheet = AppTestSupport.waitFor(() -> (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("PromoBottomSheet"));
        Dialog dialog = AppTestSupport.waitFor(sheet::getDialog);
        EditText input = dialog.findViewById(R.id.input_promo);
        TextView label = dialog.findViewById(R.id.text_label);

        // A code the backend refuses. The label shows the refusal message while the same dialog
        // stays open.
        input.setText("WRONG1");
        dialog.findViewById(R.id.button_apply).performClick();
        AppTestSupport.waitFor(() -> label.getText().toString().equals("Неверный промокод") ? true : null);
        // Right after the refusal, no basket gift has the promo id.
        assertTrue(basket.getGifts().stream().noneMatch(g -> g.getGiftOutput().get_id().equals("g-promo")));

        input.setText("SUSHI2024");
        dialog.findViewById(R.id.button_apply).performClick();
        // The success dialog is a new one, so the wait compares it against the sheet's own dialog
        // to skip that.
        Dialog done = AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != dialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals(cart.getString(R.string.activity_promo_enter_promo_successfully),
                ((TextView) done.findViewById(R.id.alert_dialog_message)).getText().toString());
        // The cart validates again and the server now hands out the code's gift.
        Gift gift = AppTestSupport.waitFor(() -> basket.getGifts().stream()
                .filter(g -> g.getGiftOutput().get_id().equals("g-promo")).findFirst().orElse(null));
        // The name is the one the backend sends for the gift of this code.
        assertEquals("Калифорния по промокоду", gift.getGiftOutput().getName());
    }
}
