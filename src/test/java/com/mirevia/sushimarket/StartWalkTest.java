/*
 * Launches the app from its launcher intent and drives it screen by screen. Robolectric starts no
 * activity on its own, so each screen is built by hand from the intent the previous one fired.
 * open builds and settles each screen, then runs the layout check on it and on any dialog it
 * shows. tap and tapInDialog send real touch events through the window root rather than
 * performClick, so a covered or off-screen control fails the test. check walks the view tree,
 * relaxing the axis along which a scrolling ancestor lets content run past the edge. settle and
 * AppTestSupport.waitFor give posted UI work and the app's io threads time between steps.
 */
package com.mirevia.sushimarket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mirevia.sushimarket.maps.ShadowMapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import shopbackend.ShopBackend;

/**
 * The app from its launcher on a phone of 360 × 740 dp, followed by touch: the start's dialogs, the
 * menu and a product in it, the tabs, the "Ещё" sheet's screens and the sign-in. On each screen every
 * control or text it shows has a size and lies on the screen, and each tap reaches its control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {

    /**
     * Registered in setUp, typed on the login screen, and used to look up the sign-in code.
     */
    private static final String PHONE = "79161234567";

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Location and an existing account are in place before launch. register leaves the phone
        // signed out, so the walk passes through the login and code screens.
        AppTestSupport.standAt(55.75, 37.62);
        AppTestSupport.register(backend, PHONE);
    }

    @After
    public void tearDown() {
        // Stops the backend started in setUp.
        backend.stop();
    }

    @Test
    public void everyScreenOnTheWayInShowsItsControlsWithinReachOfATouch() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // The launcher intent names the app's first activity, which open builds as a tap on the
        // icon would.
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        tapInDialog(R.id.alert_dialog_button_cancel);     // "Ваш город Москва?" — "Да"
        // The second dialog on the start, answered with its delivery button.
        tapInDialog(R.id.deliveryButton);
        Activity welcome = next(splash);
        tap(welcome, welcome.findViewById(R.id.welcome_start));
        Activity menu = next(welcome);

        // A product: "Выбрать", then one more.
        RecyclerView products = menu.findViewById(R.id.fragment_products_recycler_view);
        // The first product row, once the list has been filled from the backend.
        View row = AppTestSupport.waitFor(() -> products.getChildAt(0));
        tap(menu, row.findViewById(R.id.recycler_view_product_choose));
        TextView quantity = row.findViewById(R.id.recycler_view_product_quantity);
        // Waits until choosing has shown the quantity, before the increase button is tapped.
        AppTestSupport.waitFor(() -> quantity.isShown() ? true : null);
        tap(menu, row.findViewById(R.id.recycler_view_product_increase));
        // contentEquals compares against the CharSequence as shown. The wait ends once the second
        // tap is counted.
        AppTestSupport.waitFor(() -> "2".contentEquals(quantity.getText()) ? true : null);

        // The "Ещё" sheet and each screen it opens.
        for (int item : new int[] {R.id.bottom_sheet_navigation_about, R.id.bottom_sheet_navigation_city,
                R.id.bottom_sheet_navigation_delivery, R.id.bottom_sheet_navigation_feedback, R.id.bottom_sheet_navigation_shops}) {
            // The sheet is opened afresh from the menu on each round. The menu stays the base
            // activity, and the screen each item opens is checked by next and then left behind.
            tap(menu, menu.findViewById(R.id.action_info));
            View sheet = menu.findViewById(R.id.bottom_sheet_navigation);
            AppTestSupport.waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_EXPANDED ? true : null);
            // Expanded is reported before the sheet has come to rest, so a little more time lets
            // the item reach the place where the touch will look for it.
            settle();
            tap(menu, menu.findViewById(item));
            next(menu);
        }

        // The tabs, one from another, to the sign-in.
        Activity offers = tapTab(menu, R.id.action_offers);
        Activity cart = tapTab(offers, R.id.action_cart);
        Activity profile = tapTab(cart, R.id.action_profile);
        // For a signed-out user the profile tab starts the login screen with no further tap.
        Activity login = next(profile);
        ((EditText) login.findViewById(R.id.phone_input)).setText(PHONE.substring(1));
        tap(login, login.findViewById(R.id.continue_authorization));
        tapInDialog(R.id.alert_dialog_button_cancel);     // the number is right
        Activity confirmation = next(login);
        ((EditText) confirmation.findViewById(R.id.code_input)).setText(backend.lastSmsCode(PHONE));
        // No tap follows: entering the code is enough for the confirmation screen to start the
        // next activity, which next waits for.
        next(confirmation);
    }

    /**
     * Each tab opens a new activity, and the next tab is tapped on that one.
     */
    private Activity tapTab(Activity screen, int item) {
        tap(screen, screen.findViewById(item));
        return next(screen);
    }

    /** The screen the activity started, shown and checked, with the dialog it opens at once. */
    private Activity next(Activity activity) {
        // Settling inside the condition gives the looper time on every try. getNextStartedActivity
        // removes the intent it returns, so each started activity is opened once.
        return open(AppTestSupport.waitFor(() -> {
            settle();
            return shadowOf(activity).getNextStartedActivity();
        }));
    }

    private static Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The class comes from the intent's explicit component, which the intents here are
            // required to carry.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup() drives the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Twenty settles give the new screen about 2 s of looper time and 1 s of real time for its
        // first loads.
        for (int i = 0; i < 20; i++) settle();
        check(activity.getLocalClassName(), activity.getWindow().getDecorView());
        // A dialog the screen opened at once is checked as well, under the screen's name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) check(activity.getLocalClassName() + " dialog", dialog.getWindow().getDecorView());
        return activity;
    }

    private static void tapInDialog(int id) {
        // Waiting on the button as well as the dialog means that a dialog still showing from the
        // step before, without this button, is not taken.
        Dialog dialog = AppTestSupport.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(id) != null ? latest : null;
        });
        View root = dialog.getWindow().getDecorView();
        check("dialog", root);
        touch(root, dialog.findViewById(id));
        // Settles after the touch, so that what the click posted runs before the next step.
        settle();
    }

    private static void tap(Activity activity, View control) {
        assertNotNull(control);
        touch(activity.getWindow().getDecorView(), control);
        // Settles after the touch, so that what the click posted runs before the next step.
        settle();
    }

    /** A finger down and up at the control's centre, through the window; the control must take it. */
    private static void touch(View root, View control) {
        Rect seen = new Rect();
        // getGlobalVisibleRect is false when no part of the control is visible. The touch goes to
        // the centre of the visible part, not of the full bounds.
        assertTrue(name(control) + " is not on the screen", control.isShown() && control.getGlobalVisibleRect(seen));
        int[] window = new int[2];
        root.getLocationInWindow(window);
        // Shifts the centre by where the root sits in its window, giving coordinates relative to
        // the root that receives the event.
        float x = seen.exactCenterX() - window[0];
        float y = seen.exactCenterY() - window[1];
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The 120 ms between down and up pass the tap timeout, so a control inside a scrolling
        // container, which delays its pressed state, shows it before the check. Pressed then means
        // this control, and not one drawn over it, took the down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        assertTrue(name(control) + " is covered: a touch at its centre does not reach it", control.isPressed());
        // Same point, 150 ms after the down, which ends the gesture as a click.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Each control or text the window shows is larger than 0 px and lies within its parent and the window, unless it scrolls. */
    private static void check(String screen, View root) {
        // Settles first, so the layout being measured is current.
        settle();
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        // The root lies in no scrolling ancestor, so both axes start out checked.
        check(screen, root, root, window, false, false);
    }

    private static void check(String screen, View root, View view, Rect window, boolean scrollsAcross, boolean scrollsDown) {
        // A view that is not shown, or a sheet below the screen, is skipped together with its
        // whole subtree.
        if (!view.isShown() || isHiddenSheet(view)) return;
        // Only clickable views and texts with content are held to the rules. Other views, such as
        // plain containers, are passed through to their children.
        boolean control = view.isClickable() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control) {
            String name = screen + ": " + name(view);
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            View parent = (View) view.getParent();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int[] origin = new int[2];
            root.getLocationInWindow(origin);
            // Position relative to the root, for comparison with the window rect.
            int left = at[0] - origin[0];
            int top = at[1] - origin[1];
            if (!scrollsAcross) {
                // Position inside the parent after its scroll, with one pixel either way allowed
                // for rounding. Example: left 10 and width 100 in an unscrolled parent 360 wide
                // gives x = 10 and 110 ≤ 361, which passes.
                int x = view.getLeft() - parent.getScrollX();
                assertTrue(name + " is off the screen", x >= -1 && x + view.getWidth() <= parent.getWidth() + 1
                        && left >= -1 && left + view.getWidth() <= window.width() + 1);
            }
            if (!scrollsDown) {
                // The same test downward, against the parent's height and the window's height.
                int y = view.getTop() - parent.getScrollY();
                assertTrue(name + " is off the screen", y >= -1 && y + view.getHeight() <= parent.getHeight() + 1
                        && top >= -1 && top + view.getHeight() <= window.height() + 1);
            }
        }
        if (view instanceof ViewGroup) {
            // Once an ancestor scrolls across, every view below it skips the horizontal test,
            // since its content may lie past the edge until scrolled. The flags are handed down
            // and never cleared.
            boolean across = scrollsAcross || view instanceof HorizontalScrollView || view instanceof ViewPager
                    || view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager().canScrollHorizontally();
            // A CoordinatorLayout counts as scrolling down, so what lies inside it is tested only
            // across.
            boolean down = scrollsDown || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof AbsListView || view instanceof CoordinatorLayout
                    || view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager().canScrollVertically();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, root, ((ViewGroup) view).getChildAt(i), window, across, down);
            }
        }
    }

    /** A bottom sheet that is not open: it waits below the screen. */
    private static boolean isHiddenSheet(View view) {
        // Only a child of a CoordinatorLayout carries these layout params and so a behavior.
        if (!(view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams)) return false;
        Object behavior = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
        // Any state but expanded, collapsed included, counts as hidden.
        return behavior instanceof BottomSheetBehavior && ((BottomSheetBehavior<?>) behavior).getState() != BottomSheetBehavior.STATE_EXPANDED;
    }

    private static String name(View view) {
        // Stays empty when the view has no id.
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                // An id with no resource entry, such as one generated at run time, is shown in
                // hex.
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + " " + id + text;
    }

    /** Runs the main looper a little while the app's io threads answer. */
    private static void settle() {
        // Five rounds give 100 ms of looper time and about 50 ms of real time for the background
        // threads.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
