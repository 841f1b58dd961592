/*
 * Wraps the product bottom-sheet layout in an object that exposes eighteen of its child views as
 * final fields, beside the LinearLayout root. The views include a custom MainImageView and a
 * NestedScrollView. inflate creates the layout from R.layout.bottom_sheet_product and hands it to
 * bind. bind resolves every child by id and only then calls the private constructor, so a
 * constructed binding always holds all eighteen views. Fields are set once in the constructor and
 * never reassigned.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class BottomSheetProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the concrete LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityProductChoose;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final CoordinatorLayout appbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout controlSection;

  @NonNull
  public final FrameLayout countSection;

  /**
   * Declared as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productDescription;

  /**
   * Typed as the app's own MainImageView. The generic lookup in bind is cast to this type on
   * assignment, so a view of another class under product_image fails there with a
   * ClassCastException rather than at first use.
   */
  @NonNull
  public final MainImageView productImage;

  @NonNull
  public final ImageView productInfo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RelativeLayout productPriceSection;

  @NonNull
  public final TextView productWeight;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null. Many
   * parameters share a type (six ImageView, five TextView), so the call in bind must keep this
   * exact order; a swapped pair would still compile but bind the wrong views.
   */
  private BottomSheetProductBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityProductChoose, @NonNull ImageView addButton,
      @NonNull CoordinatorLayout appbar, @NonNull ImageView close,
      @NonNull ConstraintLayout controlSection, @NonNull FrameLayout countSection,
      @NonNull View divider, @NonNull ImageView favorite, @NonNull TextView productCount,
      @NonNull TextView productDescription, @NonNull MainImageView productImage,
      @NonNull ImageView productInfo, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull RelativeLayout productPriceSection, @NonNull TextView productWeight,
      @NonNull ImageView removeButton, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activityProductChoose = activityProductChoose;
    this.addButton = addButton;
    this.appbar = appbar;
    this.close = close;
    this.controlSection = controlSection;
    this.countSection = countSection;
    this.divider = divider;
    this.favorite = favorite;
    this.productCount = productCount;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productInfo = productInfo;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceSection = productPriceSection;
    this.productWeight = productWeight;
    this.removeButton = removeButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout attributes are not turned into LayoutParams and
   * the view is not attached anywhere.
   */
  @NonNull
  public static BottomSheetProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is used only to build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_product, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all eighteen children beneath rootView and returns a binding. If any is missing, it
   * throws a NullPointerException naming the first one missing; the root itself is taken as given,
   * not searched for by id.
   */
  @NonNull
  public static BottomSheetProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks follow the alphabetical order of the ids, and id always holds the last one tried.
    // For example, if favorite and scroll_view are both absent, bind stops at favorite, and only
    // favorite appears in the message.
    missingId: {
      id = R.id.activity_product_choose;
      Button activityProductChoose = ViewBindings.findChildViewById(rootView, id);
      if (activityProductChoose == null) {
        break missingId;
      }

      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      CoordinatorLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.control_section;
      ConstraintLayout controlSection = ViewBindings.findChildViewById(rootView, id);
      if (controlSection == null) {
        break missingId;
      }

      id = R.id.count_section;
      FrameLayout countSection = ViewBindings.findChildViewById(rootView, id);
      if (countSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      MainImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_info;
      ImageView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_section;
      RelativeLayout productPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (productPriceSection == null) {
        break missingId;
      }

      id = R.id.product_weight;
      TextView productWeight = ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind on a tree with a different top-level type
      // throws a ClassCastException even when every child is present.
      return new BottomSheetProductBinding((LinearLayout) rootView, activityProductChoose, addButton,
          appbar, close, controlSection, countSection, divider, favorite, productCount,
          productDescription, productImage, productInfo, productName, productPrice,
          productPriceSection, productWeight, removeButton, scrollView);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/product_count, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
