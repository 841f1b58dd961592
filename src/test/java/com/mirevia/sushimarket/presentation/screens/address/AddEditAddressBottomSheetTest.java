/*
 * Drives the address flow through real fragments against the test backend as a signed-in user.
 * openAddSheet opens the address list in select mode and taps its add button. The first test picks
 * a street suggestion, saves and checks the stored address, its default index, the delivery price
 * and the profile's list. The second test saves with an empty street and checks that nothing was
 * sent or stored. AppTestSupport.waitFor polls until its supplier returns non-null and returns
 * that value, so conditions are written as "? true : null".
 */
package com.mirevia.sushimarket.presentation.screens.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.managers.addresses.Address;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesBottomSheet;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import shopbackend.ShopBackend;

/** Addresses: one added from the list in select mode, its street found by string through the backend and chosen, delivery
 * priced and the address listed in the profile; an empty street is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class AddEditAddressBottomSheetTest {

    private ShopBackend backend;
    private ApplicationAddresses addresses;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        // Signing in comes before the activity starts, so the profile screen and the address
        // manager see a session.
        AppTestSupport.signIn(backend, "79990007711");
        addresses = Application.getComponent().provideApplicationAddresses();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addressFoundByStringChosenPricedAndListed() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View sheet = openAddSheet(activity);

        AutoCompleteTextView street = sheet.findViewById(R.id.street_input);
        street.setText("тверская 7");
        // Suggestions come back from the backend off the main thread, so the test waits for
        // exactly one entry instead of asserting at once.
        AppTestSupport.waitFor(() -> street.getAdapter().getCount() == 1 ? true : null);
        // The listener is called directly with null views and position 0, which picks the first
        // suggestion as a tap would.
        street.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("ул. Тверская, 7, Москва", street.getText().toString());
        // The chosen text is searched again once typing pauses; the user goes on after that.
        pause(Duration.ofMillis(400));
        // The hidden spinner marks the end of that repeated search, so the form is not saved while
        // a lookup is still running.
        AppTestSupport.waitFor(() -> sheet.findViewById(R.id.progress_bar_street).getVisibility() == View.GONE ? true : null);
        // Choosing a suggestion that already includes the house is expected to hide the separate
        // building field.
        assertEquals(View.GONE, sheet.findViewById(R.id.building_input_layout).getVisibility());
        ((EditText) sheet.findViewById(R.id.flat_input)).setText("12");
        sheet.findViewById(R.id.save_address).performClick();

        AppTestSupport.waitFor(() -> addresses.getAddressCount() == 1 ? true : null);
        Address saved = addresses.getAddressByIndex(0);
        assertEquals("msk", saved.getCityId());
        assertEquals(55.758, saved.getCoordinates()[0], 1e-9);
        // The first saved address must become the default, index 0.
        assertEquals(0, addresses.getDefaultAddressIndex());
        // Saving also prices delivery for the new address, so the calculation must no longer be
        // null.
        assertEquals(150.0, addresses.getCalculateDelivery().getDeliveryPriceRub(), 1e-9);
        // The list sheet closes after a save in select mode, and it must be gone before it is
        // opened again below.
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("AddressesBottomSheet") == null ? true : null);

        activity.findViewById(R.id.saved_addresses).performClick();
        RecyclerView list = AppTestSupport.waitFor(() -> {
            AddressesBottomSheet list1 = (AddressesBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("AddressesBottomSheet");
            return list1 == null || list1.getView() == null ? null : (RecyclerView) list1.getView().findViewById(R.id.recycler_addresses);
        });
        // Specs of 0 mean UNSPECIFIED; the layout call that follows is what creates the view
        // holder read next.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_name);
        // The row text is passed as the message so that a failure shows what was actually listed.
        assertTrue(row.getText().toString(), row.getText().toString().contains("Тверская, 7"));
    }

    @Test
    public void emptyStreetIsRefused() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        View sheet = openAddSheet(activity);
        ((EditText) sheet.findViewById(R.id.building_input)).setText("7");
        ((EditText) sheet.findViewById(R.id.flat_input)).setText("12");
        sheet.findViewById(R.id.save_address).performClick();

        assertEquals(activity.getString(R.string.required_field), ((EditText) sheet.findViewById(R.id.street_input)).getError().toString());
        // A hidden progress bar together with the zero count and null delivery shows the form
        // stopped before any request.
        assertEquals(View.GONE, sheet.findViewById(R.id.progress_bar_address).getVisibility());
        assertEquals(0, addresses.getAddressCount());
        assertNull(addresses.getCalculateDelivery());
    }

    /**
     * Lets real time pass while draining the main looper every 20 ms, so work timed by the wall
     * clock gets to run and post results.
     */
    private static void pause(Duration duration) {
        // nanoTime is monotonic, so the deadline is not affected by changes to the system clock.
        long end = System.nanoTime() + duration.toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early without notice.
                throw new AssertionError(e);
            }
        }
    }

    /** The list in select mode, as the menu and the ordering screen show it, and its "add" button. */
    private static View openAddSheet(FragmentActivity activity) {
        // true opens the list in select mode, the mode in which the add button must be visible.
        AddressesBottomSheet list = AddressesBottomSheet.getInstance(true);
        list.show(activity.getSupportFragmentManager(), "AddressesBottomSheet");
        View add = AppTestSupport.waitFor(() -> list.getView() == null ? null : list.getView().findViewById(R.id.add_new_address));
        assertEquals(View.VISIBLE, add.getVisibility());
        // The button ignores taps within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.performClick();
        // The add sheet is a child of the list fragment, so it is looked up in the list's child
        // fragment manager.
        AddEditAddressBottomSheet sheet = AppTestSupport.waitFor(() -> (AddEditAddressBottomSheet)
                list.getChildFragmentManager().findFragmentByTag("AddEditAddressBottomSheet"));
        return AppTestSupport.waitFor(sheet::getView);
    }
}
