/*
 * Shows one category's products in a list, with a shimmer placeholder during loading and a text
 * line for status messages. The category id is handed to ProductsPresenter, which loads the list
 * and calls back here. Clicks go to the presenter and return as showProductDetails, which opens a
 * bottom sheet. Between start and stop, the fragment also listens on the default EventBus for
 * favorite changes.
 */
package com.mirevia.sushimarket.presentation.screens.products;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.events.ProductFavoriteStateChangedEvent;
import com.mirevia.sushimarket.presentation.adapters.ProductAdapter;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductsFragment extends MvpAppCompatFragment implements ProductsView {

    private static final String ARG_CATEGORY_ID = "category_id";

    private String mCategoryId;
    private FragmentActivity mActivity;
    ProductDetailBottomSheet productDetail;
    /**
     * Stays null until setProducts runs, so the first onViewCreated sets a null adapter, while a
     * view built again later reuses the adapter that already exists.
     */
    private ProductAdapter mAdapter;

    @InjectPresenter
    ProductsPresenter mProductsPresenter;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.fragment_products_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_products_message)
    TextView mMessage;

    /**
     * The id is also kept in arguments, so a fragment the system recreates still knows its
     * category.
     */
    public static ProductsFragment getInstance(String mCategoryId){
        ProductsFragment productsFragment = new ProductsFragment();
        productsFragment.mCategoryId = mCategoryId;
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, mCategoryId);
        productsFragment.setArguments(args);
        return productsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_products, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        shimmerView.setShimmer(ContextKt.getAlphaHighlightShimmer());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // The arguments are read only when the field is null, as after recreation; with no
        // arguments the id stays null.
        if (mCategoryId == null && getArguments() != null)
            mCategoryId = getArguments().getString(ARG_CATEGORY_ID);
        // This must run before the presenter's first view attach, because getProduct reads the id
        // then; a null or empty id leads to the empty-list message.
        mProductsPresenter.setProduct(mCategoryId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects for an already registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // While stopped, the fragment is unregistered and misses favorite events, so the rows are
        // redrawn on start to pick up any such change.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread, so the adapter is touched directly; events without a product
     * id, or arriving before any list exists, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductFavoriteStateChanged(ProductFavoriteStateChangedEvent event) {
        if (mAdapter != null) {
            if (event.productId != null) {
                mAdapter.updateItem(event.productId);
            }
        }
    }

    @Override
    public void showLoading(boolean show) {
        shimmerView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The animation is stopped, not only hidden, so it does not keep running while the
        // placeholder is gone.
        if (show) shimmerView.startShimmer();
        else shimmerView.stopShimmer();
    }

    @Override
    public void showMessage(Integer message) {
        // The Integer is unboxed to a string resource id, so it must not be null; the presenter
        // clears the line with R.string.empty.
        mMessage.setText(message);
    }

    @Override
    public void setProducts(ProductOutput[] products) {
        // Each call replaces the old adapter with a new one tied to the Moxy delegate, and hands
        // the presenter that adapter's click stream.
        mAdapter = new ProductAdapter(getMvpDelegate(), products);
        mRecyclerView.setAdapter(mAdapter);
        mProductsPresenter.productClick(mAdapter.getProductClick());
    }

    @Override
    public void showProductDetails(ProductOutput product) {
        // A null product is ignored.
        if (product != null) {

            // A new sheet is built for each call and shown through the child fragment manager
            // under a fixed tag.
            productDetail = ProductDetailBottomSheet.Companion.getInstance(product, "Экран меню");
            if (!productDetail.isAdded())
                productDetail.show(getChildFragmentManager(), "ProductDetailBottomSheet");

        }
    }

}
