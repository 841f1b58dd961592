/*
 * Subclasses hand each subscription to unSubscribeOnDestroy, and the shared CompositeDisposable
 * ends them all together in onDestroy, so their callbacks stop once the presenter is destroyed.
 */
package com.mirevia.sushimarket.presentation.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import moxy.MvpPresenter;
import moxy.MvpView;

/**
 * Presenter that keeps its subscriptions and disposes them all when it is destroyed.
 */
public abstract class BasePresenter<View extends MvpView> extends MvpPresenter<View> {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void unSubscribeOnDestroy(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear, unlike dispose, leaves the container usable, so a disposable added after this is
        // kept rather than disposed at once.
        mCompositeDisposable.clear();
    }
}
