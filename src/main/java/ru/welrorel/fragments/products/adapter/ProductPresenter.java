/*
 * Keeps the product given at construction and, when the first view attaches, sends it to the view
 * state through showProduct, after the base class's own setup.
 */
package ru.welrorel.fragments.products.adapter;

import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.presentation.base.BasePresenter;

public class ProductPresenter extends BasePresenter<ProductView> {

    private ProductOutput mProduct;

    ProductPresenter(ProductOutput product) {
        mProduct = product;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        showProduct();
    }

    private void showProduct(){
        getViewState().showProduct(mProduct);
    }

}
