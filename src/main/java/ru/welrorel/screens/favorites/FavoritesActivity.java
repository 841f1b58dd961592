/*
 * Shows the user's favorite products as a list with per-product basket counters and reacts to
 * presenter callbacks through FavoritesView. onCreate binds views, injects dependencies, attaches
 * the active-order panel and registers an observer on the active-order count that adjusts the
 * list's bottom margin; onDestroy removes that observer. setFavorites splits the presenter's
 * product-to-enabled map into two parallel lists for the adapter. Each row renders price, image
 * and basket quantity and sends taps back to the presenter. Disabled products are dimmed and only
 * open an alert.
 */
package ru.welrorel.screens.favorites;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.screens.productdetails.ProductDetailsActivity;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.TypeFaceRub;
import ru.welrorel.utils.UiUtils;

public class FavoritesActivity extends NavigationActivity implements FavoritesView {

  @InjectPresenter
  FavoritesPresenter mFavoritesPresenter;
  @BindView(R.id.activity_favorite_recycler)
  RecyclerView mRecycler;
  @BindView(R.id.activity_favorite_empty_list)
  TextView mEmptyList;
  @BindView(R.id.activity_favorite_fail_load)
  TextView mFailLoad;
  @BindView(R.id.activity_favorite_progressbar)
  ProgressBar mProgressBar;
  @BindView(R.id.activeOrderContainer)
  FrameLayout activeOrderContainer;
  @Inject
  Picasso mPicasso;
  private AlertDialog mDialog;
  private FavoritesAdapter mAdapter;
  @Inject
  ApplicationSettings mApplicationSettings;

  @Override
  public void onBackPressed() {
    // finish is called instead of the superclass back handling, so back always closes this screen.
    finish();  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ButterKnife.bind(this);
    // Injection fills mPicasso and mApplicationSettings, which row holders read every time they
    // bind.
    AppController.getComponent().inject(this);
    // This has to come after ButterKnife.bind because activeOrderContainer is null until views are
    // bound.
    ActiveOrderController.getInstance().addActiveOrderItemInView(activeOrderContainer);
    UiUtils.actionBar(getSupportActionBar(), R.string.activity_favorites_title, R.drawable.arrow_back);

    mAdapter = new FavoritesAdapter();
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    mRecycler.setAdapter(mAdapter);
    // Tapping the empty-list or failed-load message asks the presenter to load the products again.
    mEmptyList.setOnClickListener(view -> mFavoritesPresenter.getProducts());
    mFailLoad.setOnClickListener(view -> mFavoritesPresenter.getProducts());
    addObserver();
  }

  private void addObserver() {
    // The observer is registered under this activity and removed in onDestroy. For example, a
    // count of 1 keeps the panel visible and sets the one-order margin. A count of 3 matches no
    // case, so the panel stays visible and the margin keeps its previous value.
    NotificationCenter.INSTANCE.addObserver(this, NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT, value -> {
      int activesOrdersCount= (int) value;
      CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mRecycler.getLayoutParams();
      // Visible is the default; only a count of 0 hides the panel and switches to the empty
      // margin.
      activeOrderContainer.setVisibility(View.VISIBLE);
      switch (activesOrdersCount)
      {
        case 0:
          activeOrderContainer.setVisibility(View.GONE);
          params.setMargins(0, 0, 0,(int)getResources().getDimension(R.dimen.empty_bottom_margin));
          break;
        case 1:
          params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_one_order_bottom_margin));
          break;
        case 2:
          params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_two_order_bottom_margin));
          break;
      }
      // The modified params are set back on the list and a layout pass is requested so the new
      // margin takes effect.
      mRecycler.setLayoutParams(params);
      mRecycler.requestLayout();
      return Unit.INSTANCE;
    });
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_favorites;
  }

  @Override
  public int getNavigationMenuItemId() {
    return R.id.action_profile;
  }

  @Override
  public void setFavorites(@Nullable Map<ProductOutput, Boolean> favorites) {
    // The adapter pairs products and flags by index, relying on the map's key and value views
    // iterating in the same order. A null map gives two empty lists, which clears the list.
    mAdapter.setData(favorites != null ? new ArrayList<>(favorites.keySet()) : new ArrayList<>()
            , favorites != null ? new ArrayList<>(favorites.values()) : new ArrayList<>());
  }

  @Override
  public void showProgressBar(boolean show) {
    mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showFailLoad(boolean show) {
    mFailLoad.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showEmptyList(boolean show) {
    mEmptyList.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void hideDialog() {
    // mDialog is null until the first disabled-product alert, and cancelling only applies to a
    // dialog that is still showing.
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.cancel();
    }
  }

  private void showDisabledProductAlert() {
    // The message depends on whether the presenter is in delivery mode. Pressing OK reports back
    // to the presenter through its hideDialog.
    mDialog = AlertDialogFactory.show(this, getString(R.string.attention),
            getString(mFavoritesPresenter.isDelivery() ? R.string.favorites_activity_disabled_product_for_delivery_alert :
                    R.string.favorites_activity_disabled_product_for_pickup_alert),
            getString(R.string.button_ok), null, () -> mFavoritesPresenter.hideDialog(), null);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering stops count updates from reaching the views of a destroyed activity.
    NotificationCenter.INSTANCE.removeObserver(this);
  }

  /**
   * Holds two parallel lists: mFavorites gives the product at a position and isEnabled gives
   * whether that product can be ordered. Both must have the same length, because the item count is
   * taken from mFavorites while the view type reads isEnabled.
   */
  class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {

    private static final int VIEW_TYPE_DISABLED = 1;
    private static final int VIEW_TYPE_ENABLED = 0;
    private List<ProductOutput> mFavorites = new ArrayList<>();
    private List<Boolean> isEnabled = new ArrayList<>();

    private void setData(@NonNull List<ProductOutput> favorites, @NonNull List<Boolean> isEnabled) {
      // The old lists are emptied before the new ones replace them, so a null argument would leave
      // the adapter empty instead of showing stale rows.
      mFavorites.clear();
      this.isEnabled.clear();
      if (favorites != null && isEnabled != null) {
        // The passed lists are kept by reference, so the caller's freshly built lists become the
        // adapter's storage.
        this.mFavorites = favorites;
        this.isEnabled = isEnabled;
      }
      notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
      // A false flag selects the disabled type, and bind reads this type to choose between
      // interactive and dimmed behaviour.
      return !isEnabled.get(position) ? VIEW_TYPE_DISABLED : VIEW_TYPE_ENABLED;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Both view types inflate the same row layout; the type changes only what bind does.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_favorite_product, parent, false);
      return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      holder.bind(mFavorites.get(position));
    }

    @Override
    public int getItemCount() {
      return mFavorites != null && isEnabled != null ? mFavorites.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.recycler_view_product_photo)
      ImageView mImage;
      @BindView(R.id.recycler_view_product_title)
      TextView mTitle;
      @BindView(R.id.recycler_view_product_description)
      TextView mDescription;
      @BindView(R.id.recycler_view_product_price)
      TextView mPrice;
      @BindView(R.id.recycler_view_product_count)
      TextView mCount;
      @BindView(R.id.recycler_view_product_decrease)
      ImageView mDecrease;
      @BindView(R.id.recycler_view_product_increase)
      ImageView mIncrease;
      @BindView(R.id.recycler_view_product_favorite)
      ImageView mFavorite;
      @BindView(R.id.recycler_view_product_quantity)
      TextView mQuantity;
      @BindView(R.id.recycler_view_product_choose)
      TextView mProductChoose;

      @BindView(R.id.recycler_view_basket_not_available_product_delete)
      View mDelete;
      @BindView(R.id.recycler_view_basket_not_available_product)
      View mProduct;

      /**
       * After the row views are bound, the tap areas of the plus and minus buttons are enlarged
       * once the rows exist.
       */
      ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        View decreaseParent = (View) mDecrease.getParent();
        // The enlargement is posted so it runs after the parent has been laid out and has real
        // bounds; 100 is passed to the helper as the amount of extra area.
        decreaseParent.post(() -> {
          EnlargeAreaHelper.enlargeArea(decreaseParent, mDecrease, 100);
        });

        View increaseParent = (View) mIncrease.getParent();
        increaseParent.post(() -> {
          EnlargeAreaHelper.enlargeArea(increaseParent, mIncrease, 100);
        });
      }

      public void bind(final ProductOutput favorite) {
        mTitle.setText(favorite.getName());
        mDescription.setText(favorite.getCompose());
        mFavorite.setVisibility(View.VISIBLE);
        if (favorite.getPriceRub() != null) {
          // The shown price covers the first pack size. For example, priceRub 45.7 with pack sizes
          // {6} gives intValue 45 × 6 = 270, followed by a space and the currency, and the count
          // uses per_piece with 6. When there are no pack sizes the factor stays 1 and
          // per_piece_one is shown.
          int currentFavoritePack = 1;
          if (favorite.getPackSizes() != null && favorite.getPackSizes().length > 0) {
            currentFavoritePack = favorite.getPackSizes()[0];
          }
          mPrice.setText(TypeFaceRub.spanWithRoubleTypeface(mPrice.getContext(), String.valueOf(favorite.getPriceRub().intValue() * currentFavoritePack)
                  .concat(" ").concat(mApplicationSettings.getCurrency())));
          if (currentFavoritePack == 1) {
            mCount.setText(R.string.per_piece_one);
          } else {
            mCount.setText(mCount.getContext().getString(R.string.per_piece, currentFavoritePack));
          }
        }
        // With no preview URL the stub is shown, so a reused holder does not keep another product's
        // picture.
        if (favorite.getPreviewImageUrls() != null && favorite.getPreviewImageUrls().length > 0) {
          // The image is scaled down to 300×300 only if it is larger, and the stub is shown while
          // loading and on error.
          mPicasso
                  .load(favorite.getPreviewImageUrls()[0])
                  .resize(300, 300)
                  .onlyScaleDown()
                  .placeholder(R.drawable.ic_stub)
                  .noFade()
                  .error(R.drawable.ic_stub)
                  .into(mImage, null);
        } else {
          // Any pending load from an earlier bind of this holder is cancelled so it cannot replace
          // the stub later.
          mPicasso.cancelRequest(mImage);
          mImage.setImageResource(R.drawable.ic_stub);
        }

        // The basket count comes from the presenter by product id. Any count above zero shows the
        // counter, and zero shows the choose button.
        int favoriteProductInBasketCount = mFavoritesPresenter.getProductCount(favorite.get_id());
        mQuantity.setText(String.valueOf(favoriteProductInBasketCount));
        setVisibilityItemInBasket(favoriteProductInBasketCount > 0);

        // Delete is wired for both enabled and disabled rows.
        mDelete.setOnClickListener(v -> mFavoritesPresenter.removeFavorite(favorite));
        // The holder's view type is the one it was created with, which is the type the adapter
        // computed from isEnabled for this position.
        if (getItemViewType() == VIEW_TYPE_ENABLED) {
          mProduct.setAlpha(1f);
          mProduct.setOnClickListener(view -> {
            Intent intent = new Intent(FavoritesActivity.this, ProductDetailsActivity.class);
            try {
              // If serialization fails, the error is logged and the details screen still starts,
              // only without the product extra.
              intent.putExtra(ProductDetailsActivity.PRODUCT, LoganSquare.serialize(favorite));
            } catch (IOException e) {
              NetworkHelper.logParsingError(e, getClass().getSimpleName());
              e.printStackTrace();
            }
            startActivity(intent);
          });
          // After adding, the quantity is read back from the presenter instead of being counted
          // locally, so the row matches the basket.
          mProductChoose.setOnClickListener(v -> {
            mFavoritesPresenter.addToCart(favorite);
            setVisibilityItemInBasket(true);
            mQuantity.setText(String.valueOf(mFavoritesPresenter.getProductCount(favorite.get_id())));
          });
          mIncrease.setOnClickListener(v -> {
            mFavoritesPresenter.addToCart(favorite);
            mQuantity.setText(String.valueOf(mFavoritesPresenter.getProductCount(favorite.get_id())));
          });
          // When decreasing brings the count to 0, the row switches back from the counter to the
          // choose button.
          mDecrease.setOnClickListener(v -> {
            mFavoritesPresenter.decreaseCart(favorite);
            int currentProductCount = mFavoritesPresenter.getProductCount(favorite.get_id());
            mQuantity.setText(String.valueOf(currentProductCount));
            setVisibilityItemInBasket(currentProductCount > 0);
          });
        } else {
          // This branch runs after setVisibilityItemInBasket and overrides it: the row is dimmed,
          // the counters and choose button are hidden, and only the alert remains on tap.
          mProduct.setAlpha(0.4f);
          mIncrease.setVisibility(View.GONE);
          mDecrease.setVisibility(View.GONE);
          mProductChoose.setVisibility(View.GONE);
          mProduct.setOnClickListener(v -> showDisabledProductAlert());
        }
      }

      /**
       * The choose button and the counter controls are mutually exclusive; one is always visible
       * and the other gone.
       */
      private void setVisibilityItemInBasket(boolean inBasket) {
        int counterVisibility = inBasket ? View.VISIBLE : View.GONE;
        mProductChoose.setVisibility(inBasket ? View.GONE : View.VISIBLE);
        mIncrease.setVisibility(counterVisibility);
        mDecrease.setVisibility(counterVisibility);
        mQuantity.setVisibility(counterVisibility);
      }
    }
  }
}
