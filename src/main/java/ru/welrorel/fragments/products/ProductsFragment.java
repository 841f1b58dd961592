/*
 * Shows one category's product list. Once views are bound, the fragment passes its category id to
 * the presenter, then renders the loading, message, list and navigation commands the presenter
 * sends through ProductsView. The adapter is created only when products arrive. Its click stream
 * is handed back to the presenter, which answers with showProductDetails to open the details
 * screen. While started, the fragment listens on the default EventBus for favorite changes and
 * refreshes the matching row.
 */
package ru.welrorel.fragments.products;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.welrorel.R;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.events.ProductFavoriteStateChangedEvent;
import ru.welrorel.fragments.products.adapter.ProductsAdapter;
import ru.welrorel.screens.productdetails.ProductDetailsActivity;
import ru.welrorel.utils.NetworkHelper;

public class ProductsFragment extends MvpAppCompatFragment implements ProductsView {

    @InjectPresenter
    ProductsPresenter mProductsPresenter;

    /**
     * Held between onAttach and onDetach and used as the Context for the details Intent.
     */
    private FragmentActivity mActivity;
    /**
     * Null until setProducts runs, so onViewCreated may first install a null adapter, and later
     * callbacks must null-check it.
     */
    private ProductsAdapter mAdapter;
    private static final String ARG_CATEGORY_ID = "category_id";

    /**
     * Set by getInstance and restored from arguments when the system recreates the fragment.
     */
    private String mCategoryId;

    @BindView(R.id.fragment_products_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.fragment_products_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_products_message)
    TextView mMessage;

    /**
     * The id goes into the arguments as well as the field. When the system recreates the fragment
     * through the no-argument constructor, the field starts null and only the arguments keep the
     * id.
     */
    public static ProductsFragment getInstance(String categoryId) {
        ProductsFragment productsFragment = new ProductsFragment();
        productsFragment.mCategoryId = categoryId;
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, categoryId);
        productsFragment.setArguments(args);
        return productsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is a FragmentActivity; any other Context throws
        // ClassCastException.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_products, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // On first creation mAdapter is still null here; after the view is recreated, the existing
        // adapter is reused.
        mRecyclerView.setAdapter(mAdapter);
        // Arguments take precedence over the field, so a recreated fragment gets its id back.
        if (getArguments() != null) mCategoryId = getArguments().getString(ARG_CATEGORY_ID);
        // The presenter's onFirstViewAttach builds its request from this id, so the id must be set
        // before the first view attach.
        mProductsPresenter.setProduct(mCategoryId);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // A non-empty list is redrawn on every start, so changes made while stopped, when no
        // events arrive, still show up.
        if (mAdapter != null && mAdapter.getItemCount() > 0) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart; favorite events posted while stopped are not
        // received here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductFavoriteStateChanged(ProductFavoriteStateChangedEvent event) {
        // Events that arrive before the list has loaded, or that carry no id, are dropped.
        if (mAdapter == null || event.productId == null) return;
        mAdapter.updateItem(event.productId);
    }

    @Override
    public void showLoading(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(Integer resId) {
        mMessage.setText(resId);
    }

    @Override
    public void setProducts(ProductOutput[] products) {
        // A new adapter replaces any previous one, and its click stream is passed to the presenter
        // again. Each setProducts call therefore adds another click subscription on the presenter
        // side.
        mAdapter = new ProductsAdapter(getMvpDelegate(), products);
        mRecyclerView.setAdapter(mAdapter);
        mProductsPresenter.productClick(mAdapter.getProductClick());
    }

    @Override
    public void showProductDetails(ProductOutput productOutput) {
        if (productOutput != null) {
            Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
            // If serialization fails, the error is logged and the activity still starts, without
            // the PRODUCT extra.
            try {
                intent.putExtra(ProductDetailsActivity.PRODUCT,
                                LoganSquare.serialize(productOutput));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
            startActivity(intent);
        }
    }

}
