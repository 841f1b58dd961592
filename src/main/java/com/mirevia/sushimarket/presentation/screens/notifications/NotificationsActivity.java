/*
 * Screen that lists the user's notifications and acts as a passive view for
 * NotificationsPresenter. The presenter drives it through the NotificationsView methods: it hands
 * over the adapter once the first page arrives, and it toggles the loading, empty and error views.
 * It also asks the activity to open the screen that a tapped notification points to. In the other
 * direction, the activity reports scroll positions and taps on the error view, and the presenter
 * decides whether to request another page.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.adapters.NotificationAdapter;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.utils.IntentHelper;
import com.mirevia.sushimarket.utils.UiUtils;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.yandex.metrica.YandexMetrica;

import moxy.presenter.InjectPresenter;

public class NotificationsActivity
        extends BaseActivity implements NotificationsView {
    @InjectPresenter
    NotificationsPresenter mPresenter;
    @BindView(R.id.notificationsRecycler)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    View progress;
    @BindView(R.id.empty_state)
    View emptyState;
    @BindView(R.id.fail_to_load)
    View failToLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen-open analytics event is sent on every creation, including recreation after a
        // configuration change.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenNotificationsScreen.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        UiUtils.actionBar(getSupportActionBar(), R.string.title_notification, R.drawable.ic_close_big);

        // Tapping the error view asks the presenter to retry, and it only fetches again when no
        // load is running and the list is not yet complete.
        failToLoad.setOnClickListener(v -> mPresenter.onRetryNotificationRequest());
    }

    @Override
    public void setAdapter(NotificationAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layout != null) {
                    // Every scroll event reports the last visible index, and the presenter
                    // compares it with the adapter size to decide whether to load the next page.
                    mPresenter.onLastVisiblePositionChanged(layout.findLastVisibleItemPosition());
                }
            }
        });
    }

    @Override
    public void showLoading(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateFromPush(NotificationPayload payload, ApplicationSettings settings, ServerApiService serverApiService) {
        IntentHelper.openScreenWithNotificationPayload(payload, settings, this, serverApiService, false);
    }

    @Override
    public void showEmptyState(boolean show) {
        emptyState.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(boolean show) {
        failToLoad.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
