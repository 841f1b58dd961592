/*
 * Drives the profile form. The constructor injects its dependencies from the application
 * component. On the first view attach it sends the stored profile to the view. updateProfile sends
 * the edited fields to the server, saves the returned profile and reports success, or reports an
 * error that offers a retry. All view calls go through getViewState, so Moxy can hold them while
 * no view is attached.
 */
package ru.welrorel.screens.profileedit;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.application.builder.AppComponent;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.enumerations.ClientGender;
import ru.welrorel.core.schemas.requests.UpdateMyProfileMethodRequest;
import ru.welrorel.core.schemas.responses.UpdateMyProfileMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class ProfileEditPresenter extends BasePresenter<ProfileEditView> {

    @Inject
    ApplicationSettings applicationSettings;
    @Inject
    ServerApiService serverApiService;
    @Inject
    AppComponent appContext;

    public ProfileEditPresenter() {
        // Injection happens here, so the fields are set before Moxy attaches any view.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setProfile(applicationSettings.getProfile());
    }

    public void updateProfile(String firstName,
                              ClientGender gender,
                              String phone,
                              String dateOfBrith,
                              String email,
                              boolean isReceivePromos) {
        getViewState().showLoading(true);
        UpdateMyProfileMethodRequest request = new UpdateMyProfileMethodRequest();
        request.setSession(applicationSettings.getSession());
        request.setFirstName(firstName);
        request.setGender(gender);
        request.setEmail(email);
        request.setSubscribeNews(isReceivePromos);
        // The birthday text is parsed with the day-month-year helper and formatted again with the
        // year-month-day helper, both in the current locale.
        request.setBirthday(DateTimeHelper.getTime_YYYY_MM_DD(
                DateTimeHelper.getTime_DD_MM_YYYY(dateOfBrith, LocaleHelper.getCurrentLocale(appContext.provideContext().getResources())),
                LocaleHelper.getCurrentLocale(appContext.provideContext().getResources())));
        // The subscription is handed to the base class for disposal on destroy.
        unSubscribeOnDestroy(serverApiService.UpdateMyProfileMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        // The stored profile is replaced with the server's copy before success is
                        // shown, so a later onFirstViewAttach reads the updated profile.
                        applicationSettings.setProfile(((UpdateMyProfileMethodResponse.Result) response.getResult()).getProfile());
                        getViewState().showSuccess();
                    } else {
                        // Retry calls updateProfile with the same arguments, so the whole request
                        // runs again, loading indicator included.
                        getViewState().showError(NetworkHelper.getErrorMessage(response), () -> updateProfile(firstName, gender, phone, dateOfBrith, email, isReceivePromos));
                    }
                }, e -> {
                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showError(R.string.server_no_connection,
                            () -> updateProfile(firstName, gender, phone, dateOfBrith, email, isReceivePromos));
                }));
    }
}
