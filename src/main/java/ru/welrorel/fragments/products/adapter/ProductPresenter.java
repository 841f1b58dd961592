package ru.welrorel.fragments.products.adapter;

import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.screens.base.BasePresenter;

/**
 * Presenter that hands one product to its view once, when the first view attaches; later views get
 * it replayed from the view state.
 */
public class ProductPresenter extends BasePresenter<ProductView> {

    private ProductOutput mProduct;

    ProductPresenter(ProductOutput product) {
        AppController.getComponent().inject(this);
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
