/*
 * The delegate is built lazily by getMvpDelegate, started by createMvpDelegate and stopped by
 * destroyMvpDelegate. destroyMvpDelegate also drops it, so the next call builds a fresh child
 * under whatever id getMvpChildId returns at that time. All three return early or do nothing while
 * the child id is null.
 */
package com.mirevia.sushimarket.presentation.base.mvp;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import moxy.MvpDelegate;

/**
 * View holder with its own Moxy delegate, a child of the adapter's delegate keyed by
 * getMvpChildId, so each item keeps its presenter across holder reuse.
 */
public abstract class MvpViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter's delegate; every child delegate created here is registered under it.
     */
    private final MvpDelegate<?> mParentDelegate;
    private MvpDelegate<MvpViewHolder> mMvpDelegate;

    public MvpViewHolder(MvpDelegate<?> parentDelegate, View itemView) {
        super(itemView);
        mParentDelegate = parentDelegate;
        // Binds the ButterKnife views of the subclass; without a _ViewBinding class nothing is
        // bound.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Null while the holder has no child id, i.e. before its item is set.
     */
    @Nullable
    protected MvpDelegate<MvpViewHolder> getMvpDelegate() {
        if (getMvpChildId() == null) {
            return null;
        }
        // The child id is read only when the delegate is created. A changed id therefore takes
        // effect only after destroyMvpDelegate has cleared this field.
        if (mMvpDelegate == null) {
            mMvpDelegate = new MvpDelegate<>(this);
            mMvpDelegate.setParentDelegate(mParentDelegate, getMvpChildId());
        }
        return mMvpDelegate;
    }

    protected void createMvpDelegate() {
        MvpDelegate<MvpViewHolder> delegate = getMvpDelegate();
        if (delegate != null) {
            delegate.onCreate();
            delegate.onAttach();
        }
    }

    protected void destroyMvpDelegate() {
        MvpDelegate<MvpViewHolder> delegate = getMvpDelegate();
        if (delegate != null) {
            // The child's state is saved before it is detached. Clearing the field afterwards
            // makes the next getMvpDelegate build a new delegate.
            delegate.onSaveInstanceState();
            delegate.onDetach();
            mMvpDelegate = null;
        }
    }

    /**
     * Return null until an item is set. The id should be stable for one item and differ between
     * items that share the parent delegate.
     */
    protected abstract String getMvpChildId();
}
