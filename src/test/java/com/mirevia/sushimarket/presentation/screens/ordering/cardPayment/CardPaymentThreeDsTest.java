/*
 * Pays a new order with a new card under Robolectric. ShadowPostingWebView is the WebView's
 * shadow, so the POST made by the 3-D Secure view can be read back. setUp signs in, fills the
 * basket and saves an address. payWithNewCard then goes through checkout, builds the card screen
 * from the intent it started, types the card and taps pay. One test takes a decline and switches
 * the order to SBP through the payment-methods sheet. Another follows ThreeDsActivity: the test
 * makes the browser's HTTP posts itself, hands the TermUrl page to D3SView's script interface by
 * reflection and returns the result to the card screen. The last test builds ThreeDsActivity
 * directly and gets a cancel.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture.alertMessage;
import static com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture.createdOrder;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.enumerations.PaymentMethod;
import com.mirevia.sushimarket.core.schemas.RedirectParams;
import com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture;
import com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation.OnlinePaymentConfirmationActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.threeDs.ShadowPostingWebView;
import com.mirevia.sushimarket.presentation.screens.threeDs.ThreeDsActivity;
import com.mirevia.sushimarket.views.d3s.D3SView;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import shopbackend.ShopBackend;

/** A new card from checkout: cryptogram, the bank's answer, another payment method, 3-D Secure in ThreeDsActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPostingWebView.class)
public class CardPaymentThreeDsTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        // The delivery basket and saved address make checkout reach payment without further input.
        CheckoutFixture.fillBasket(true);
        CheckoutFixture.saveAddress();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Checkout with "new card" hands the created order to the card screen. */
    private static CardPaymentActivity payWithNewCard() {
        OrderingActivity ordering = CheckoutFixture.openOrdering();
        CheckoutFixture.choosePaymentType(ordering, OrderPaymentType.CARD_ONLINE, true);
        CheckoutFixture.pay(ordering, null);
        // Polled because the card screen starts only after the order has been created on the
        // backend.
        Intent intent = waitFor(() -> shadowOf(ordering).getNextStartedActivity());
        // The card screen gets the id of the order the backend has just created.
        assertEquals(createdOrder().get_id(), intent.getStringExtra(CardPaymentActivity.ORDER_ID));
        CardPaymentActivity card = Robolectric.buildActivity(CardPaymentActivity.class, intent).setup().get();
        // 3 × 490 and a bag (10 ₽); delivery in the centre is free past 1 000 ₽.
        assertEquals("Оплатить 1 480 ₽", ((TextView) card.findViewById(R.id.confirm_order_button)).getText().toString());
        ((TextView) card.findViewById(R.id.card_number_input)).setText("4242424242424242");
        ((TextView) card.findViewById(R.id.month_input)).setText("12");
        ((TextView) card.findViewById(R.id.year_input)).setText("30");
        ((TextView) card.findViewById(R.id.cvc_input)).setText("123");
        // The tap sends the card data; what follows depends on how the backend is set to answer.
        card.findViewById(R.id.confirm_order_button).performClick();
        return card;
    }

    @Test
    public void declinedCardPaymentCanSwitchTheOrderToSbp() {
        CardPaymentActivity card = payWithNewCard();
        // Without requireThreeDs, the backend declines this card and the screen shows the bank's
        // refusal in an alert.
        assertEquals("Платёж отклонён банком", alertMessage());
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);

        card.findViewById(R.id.change_payment_method).performClick();
        View sheet = CheckoutFixture.sheet(card, "PaymentMethodsBottomSheet").requireView();
        // The row is found by the SBP title that the app's own PaymentMethod produces, so the test
        // follows any change to that label.
        CheckoutFixture.row(sheet.findViewById(R.id.payment_method_list), R.id.title,
                new PaymentMethod.BasePayment(OrderPaymentType.SBP).getText(true, card)).performClick();
        sheet.findViewById(R.id.sbp_button).performClick();
        Intent confirmation = waitFor(() -> shadowOf(card).getNextStartedActivity());
        assertEquals(OnlinePaymentConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        // The confirmation screen is told the method, and the stored order now carries SBP as its
        // payment type.
        assertEquals("sbp", confirmation.getStringExtra("paymentType"));
        assertEquals(OrderPaymentType.SBP, AppTestSupport.settings().getOrderInfo().getOrderOutput().getPaymentType());
    }

    @Test
    public void threeDsConfirmationPaysTheOrderTheBankMarkedPaid() throws Exception {
        // From here on the backend answers the card payment with a 3-D Secure challenge.
        backend.requireThreeDs(true);
        CardPaymentActivity card = payWithNewCard();
        // Plain starts (the card screen itself) are recorded here too, with request code -1.
        ShadowActivity.IntentForResult forResult = waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(card).getNextStartedActivityForResult();
            return next == null || next.requestCode == -1 ? null : next;
        });
        assertEquals(ThreeDsActivity.class.getName(), forResult.intent.getComponent().getClassName());
        ThreeDsActivity threeDs = Robolectric.buildActivity(ThreeDsActivity.class, forResult.intent).setup().get();

        // The browser's part: the ACS page posts its answer to the shop's TermUrl, whose page D3SView reads.
        D3SView view = threeDs.findViewById(R.id.d3s_view);
        // The shadow keeps the URL and body that the view posted to the ACS.
        ShadowPostingWebView web = Shadow.extract(view);
        // Posting them again returns the ACS page; its first form holds the answer for the
        // TermUrl.
        Element form = Jsoup.parse(post(web.getPostedUrl(), web.getPostedData())).selectFirst("form");
        StringBuilder answer = new StringBuilder();
        // The form's inputs are rebuilt as a URL-encoded body, name=value pairs joined by &, with
        // no & before the first.
        for (Element input : form.select("input")) {
            answer.append(answer.length() == 0 ? "" : "&").append(input.attr("name")).append('=')
                    .append(URLEncoder.encode(input.attr("value"), "UTF-8"));
        }
        // The form's action is the shop's TermUrl, and its response is the page that D3SView
        // reads.
        String termPage = post(form.attr("action"), answer.toString().getBytes(StandardCharsets.UTF_8));
        // The order is marked paid before the page is handed over, so the status checked
        // afterwards is already paid.
        backend.markPaid(createdOrder().get_id());
        // The finished-page callback is fired for the TermUrl, as the WebView would fire it once
        // that page loads.
        web.getWebViewClient().onPageFinished(view, form.attr("action"));
        processHtml(web, termPage);

        waitFor(() -> threeDs.isFinishing() ? true : null);
        // ThreeDsActivity ends with RESULT_OK, and that result and its data are delivered to the
        // card screen against the original request.
        assertEquals(Activity.RESULT_OK, shadowOf(threeDs).getResultCode());
        shadowOf(card).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(threeDs).getResultIntent());
        // The success alert is followed by a move to the profile.
        assertEquals("Мы пришлём SMS с подтверждением.", alertMessage());
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        assertEquals(ProfileActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageWithoutTheResultAtTheTermUrlEndsThreeDsAsCancelled() throws Exception {
        // The redirect parameters are built by hand, so this test needs no checkout.
        RedirectParams params = new RedirectParams();
        params.setTermUrl(backend.baseUrl() + "payRedirect");
        params.setCReq("creq");
        params.setThreeDSSessionData("session");
        ThreeDsActivity threeDs = Robolectric.buildActivity(ThreeDsActivity.class, new Intent()
                .putExtra("acs_url", backend.baseUrl() + "acs").putExtra("redirect_params", params)).setup().get();

        // A page with no result in it ends ThreeDsActivity with RESULT_CANCELED.
        processHtml(Shadow.extract(threeDs.findViewById(R.id.d3s_view)), "<head><title>Ошибка 500</title></head>");
        waitFor(() -> threeDs.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(threeDs).getResultCode());
    }

    /** The script D3SView runs on the postback page hands it the page. */
    private static void processHtml(ShadowPostingWebView web, String page) throws Exception {
        // The interface is fetched under the name D3SView registers it with. processHTML is looked
        // up on its runtime class and made accessible, because it need not be public.
        Object js = web.getJavascriptInterface("D3SJS");
        Method processHtml = js.getClass().getDeclaredMethod("processHTML", String.class);
        processHtml.setAccessible(true);
        processHtml.invoke(js, page);
    }

    private static String post(String url, byte[] body) throws Exception {
        // A plain HTTP exchange with the backend; getInputStream throws on an error status, so a
        // failing post fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        // The response body is read whole as UTF-8.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
