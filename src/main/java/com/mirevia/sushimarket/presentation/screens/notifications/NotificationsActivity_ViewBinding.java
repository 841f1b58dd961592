/*
 * Connects NotificationsActivity's annotated fields to the views in its layout and clears them
 * again on unbind, on top of the base activity's own bindings.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.base.BaseActivity_ViewBinding;

public class NotificationsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NotificationsActivity target;

    public NotificationsActivity_ViewBinding(NotificationsActivity target) {
        // Without an explicit root view, the window's whole decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the bound layout lacks that id, so
        // all four views must be present.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notificationsRecycler, "field 'recyclerView'", RecyclerView.class);
        target.progress = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress'");
        target.emptyState = Utils.findRequiredView(source, R.id.empty_state, "field 'emptyState'");
        target.failToLoad = Utils.findRequiredView(source, R.id.fail_to_load, "field 'failToLoad'");
    }

    @Override
    public void unbind() {
        NotificationsActivity target = this.target;
        // Unbinding twice is rejected, and the target reference is cleared right after this check
        // so that a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progress = null;
        target.emptyState = null;
        target.failToLoad = null;

        super.unbind();
    }
}
