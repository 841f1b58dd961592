/*
 * Shows one product full screen and forwards user actions to two presenters:
 * ProductDetailsPresenter draws the product and the favorite icon, and BasketControllerPresenter
 * drives the basket counter. onCreate parses the product, builds the toolbar item and hands the
 * same product to both presenters before wiring the buttons. The presenters answer through
 * showProduct, showFavorite and showCount. mPicasso and mApplicationSettings are injected early in
 * onCreate, before setProduct can lead to showProduct reading them.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerView;
import com.mirevia.sushimarket.core.extensions.DoubleKt;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.databinding.ActivityProductBinding;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.TypeFaceRub;
import com.mirevia.sushimarket.utils.UrlHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.squareup.picasso.Picasso;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

/**
 * A product opened from a push (IntentHelper): the product arrives as LoganSquare JSON under
 * BUNDLE_KEY_PRODUCT. Favorite toggling and the basket counter work as in ProductDetailBottomSheet.
 */
public class ProductDetailsActivity extends BaseActivity implements ProductDetailsView, BasketControllerView {

    /**
     * The intent extra under this key is the product as LoganSquare JSON. If it is missing, empty
     * or unreadable, onCreate closes the screen.
     */
    public static final String BUNDLE_KEY_PRODUCT = "product";
    /**
     * An optional extra naming the screen the user came from. It goes only into the analytics
     * event.
     */
    public static final String BUNDLE_KEY_PREVIOUS_SCREEN = "previous_screen";

    @Inject
    Picasso mPicasso;

    @Inject
    ApplicationSettings mApplicationSettings;

    @InjectPresenter
    BasketControllerPresenter basketControllerPresenter;

    @InjectPresenter
    ProductDetailsPresenter productDetailsPresenter;

    private ActivityProductBinding binding;

    /**
     * Created in onCreate only after a product was parsed, so it stays null if the screen finishes
     * early.
     */
    private MenuItem favoriteItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity injects only its own fields, so this screen's fields are injected here.
        Application.getComponent().inject(this);
        binding = ActivityProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ProductOutput product = null;
        String productJson = getIntent().getStringExtra(BUNDLE_KEY_PRODUCT);
        if (!TextUtils.isEmpty(productJson)) {
            try {
                // Malformed JSON throws IOException. That is logged and leaves product null, so
                // the check below closes the screen.
                product = LoganSquare.parse(productJson, ProductOutput.class);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
            }
        }
        // Without a readable product there is nothing to show.
        if (product == null) {
            // finish does not end this method, so the return is needed. Without it the code below
            // would run with a null product.
            finish();
            return;
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The favorite toggle is added to the toolbar menu in code, titled with the favorites
        // string and always shown as an icon. It shows the not-favorite icon until the presenter
        // reports the real state.
        favoriteItem = binding.toolbar.getMenu().add(R.string.activity_favorites_title);
        favoriteItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        favoriteItem.setIcon(R.drawable.ic_favorite_not);
        // Returning true marks the click as handled. The presenter flips the state and answers
        // through showFavorite.
        favoriteItem.setOnMenuItemClickListener(item -> {
            productDetailsPresenter.addToFavoritePressed();
            return true;
        });

        // favoriteItem is created first because showFavorite ignores calls while it is null. Both
        // presenters get the same parsed object. setProduct on ProductDetailsPresenter leads to
        // showProduct, and onMenuLoaded then reads the stored favorite state.
        productDetailsPresenter.setProduct(product);
        basketControllerPresenter.setProduct(product);
        productDetailsPresenter.onMenuLoaded();

        try {
            // A missing previous screen is reported as an empty string, not null.
            String previousScreen = getIntent().getStringExtra(BUNDLE_KEY_PREVIOUS_SCREEN);
            YandexMetrica.reportECommerce(new YandexMetricaHelper()
                    .showProductDetailsEvent(product, previousScreen == null ? "" : previousScreen));
        } catch (Exception ignored) {
            // analytics reporting errors are ignored
        }

        // The choose button and the plus button both add one unit through the basket presenter,
        // and the minus button lowers the count. showCount then switches between the two layouts.
        binding.activityProductChoose.setOnClickListener(v -> basketControllerPresenter.addProduct());
        binding.addButton.setOnClickListener(v -> basketControllerPresenter.addProduct());
        binding.removeButton.setOnClickListener(v -> basketControllerPresenter.decreaseProductCount());
    }

    @Override
    public void showProduct(ProductOutput product) {
        binding.productName.setText(product.getName());
        binding.productDescription.setText(product.getCompose());
        // A null or empty weight shows nothing. Otherwise weight and unit are joined by a space,
        // so 250 and g give "250 g".
        binding.productWeight.setText(TextUtils.isEmpty(product.getWeight()) ? "" :
                product.getWeight() + " " + product.getWeightUnit());
        // The price goes through DoubleKt.formatPrice and is followed by the currency from the
        // settings. The whole text is then wrapped by TypeFaceRub.spanWithRoubleTypeface.
        binding.productPrice.setText(TypeFaceRub.spanWithRoubleTypeface(this,
                DoubleKt.formatPrice(product.getPriceRub()) + " " + mApplicationSettings.getCurrency()));

        String grams = getString(R.string.nutritional_value_grams);
        // The section needs all four values present and at least one above zero. All zeros hide
        // it. Carbohydrates alone above zero show it, with protein, fat and energy printed as
        // zero. A single null hides it even if the other values are positive.
        boolean hasNutrition = product.getProtein() != null && product.getFat() != null
                && product.getCarbohydrates() != null && product.getEnergy() != null
                && (product.getProtein() > 0 || product.getFat() > 0 || product.getCarbohydrates() > 0 || product.getEnergy() > 0);
        binding.nutritionSection.setVisibility(hasNutrition ? View.VISIBLE : View.GONE);
        if (hasNutrition) {
            binding.nutritionsValues.setText(product.getProtein() + " " + grams + " / "
                    + product.getFat() + " " + grams + " / "
                    + product.getCarbohydrates() + " " + grams + " / "
                    + product.getEnergy() + " " + getString(R.string.nutritional_value_calories));
        }

        // Only the first image URL is used. A null or empty array, or an empty first entry, sets
        // the stub directly, and Picasso also shows the stub while loading and after a failed
        // load.
        String[] imageUrls = product.getImageUrls();
        if (imageUrls != null && imageUrls.length > 0 && !TextUtils.isEmpty(imageUrls[0])) {
            mPicasso.load(UrlHelper.getFullUrl(imageUrls[0]))
                    .placeholder(R.drawable.ic_stub)
                    .error(R.drawable.ic_stub)
                    .into(binding.productImage);
        } else {
            binding.productImage.setImageResource(R.drawable.ic_stub);
        }
    }

    @Override
    public void showFavorite(boolean show) {
        // The guard covers calls that arrive before the menu item exists, or when onCreate closed
        // the screen without creating it.
        if (favoriteItem != null) {
            favoriteItem.setIcon(show ? R.drawable.ic_favorite : R.drawable.ic_favorite_not);
        }
    }

    @Override
    public void showCount(Integer count) {
        // As in the bottom sheet, a null or non-positive count shows the choose button instead of
        // the counter.
        if (count != null && count > 0) {
            binding.activityProductChoose.setVisibility(View.GONE);
            binding.controlSection.setVisibility(View.VISIBLE);
            // The count is the argument of the activity_product_count_pcs_suffix format string.
            binding.productCount.setText(getString(R.string.activity_product_count_pcs_suffix, count));
        } else {
            binding.controlSection.setVisibility(View.GONE);
            binding.activityProductChoose.setVisibility(View.VISIBLE);
            // The text is cleared so an old number is not left in the hidden counter.
            binding.productCount.setText("");
        }
    }
}
