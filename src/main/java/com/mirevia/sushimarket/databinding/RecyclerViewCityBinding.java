/*
 * Binds the single name TextView of the recycler_view_city layout, whose root is a LinearLayout,
 * into an immutable holder. inflate creates the view and delegates to bind, which throws a
 * NullPointerException if the name view is absent.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class RecyclerViewCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recyclerViewCityName;

  private RecyclerViewCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recyclerViewCityName) {
    this.rootView = rootView;
    this.recyclerViewCityName = recyclerViewCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, and attaching happens through addView. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required child there are two outcomes: the name view is found and a binding is
    // returned, or control falls through to the error path with id set to recycler_view_city_name.
    missingId: {
      id = R.id.recycler_view_city_name;
      TextView recyclerViewCityName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCityName == null) {
        break missingId;
      }

      return new RecyclerViewCityBinding((LinearLayout) rootView, recyclerViewCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
