/*
 * Drives the feedback screen: it keeps the chosen star rating and up to five attachment URIs, then
 * builds and sends one multipart feedback request. The view calls setRating, setMedia and
 * deleteAttach as the user works, and setRating must come before postReview or posting stops with
 * an error. postReview turns attachments into file parts, adds the form fields, and enqueues the
 * call through a MultipartMethodsApi made from the injected Retrofit. It reports progress, success
 * or error back through getViewState, and the injected fields are filled in the constructor
 * through the app component.
 */
package ru.welrorel.screens.feedback;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.MultipartMethodsApi;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.enumerations.FeedbackType;
import ru.welrorel.core.schemas.responses.CreateFeedbackMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.screens.feedback.models.FeedBackHowToChangeModel;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.PathHelper;

/**
 * Презентер для экрана отзыва
 */
public class FeedbackPresenter extends BasePresenter<FeedbackView> {
    @Inject
    ServerApiService mServerApiService;//Интерфейс
    @Inject
    ApplicationSettings mApplicationSettings;//Сессия и текущий город
    @Inject
    Retrofit retrofit;//Для загрузки файлов на сервер
    @Inject
    Context mContext;
    @Inject
    Tracker mTracker;

    /**
     * Attachment URIs in the order picked, capped at five by setMedia. The same list object is
     * handed to the view, so the view and any stored attach commands see later changes to it.
     */
    ArrayList<Uri> mAttachFileList = new ArrayList<>();
    /**
     * Zero-based star rating, where -1 means not yet chosen. It is sent as mRating + 1, so 4 is a
     * five-star review.
     */
    private int mRating = -1;

    public FeedbackPresenter() {
        // Fills the @Inject fields at construction, so they are ready before any other method
        // runs.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    //Залогинен ли пользователь
    public boolean isLogin() {
        // Only a non-empty stored session counts as logged in; nothing here asks the server.
        return !TextUtils.isEmpty(mApplicationSettings.getSession());//Если сессия сохранена
    }

    public void hideDialog() {
        getViewState().hideDialog();
    }

    public void showError(int message) {
        getViewState().showError(message);
    }

    public void changeFeedBackHowToChangeAdapterAndListState(boolean isPickUp) {
        getViewState().changeFeedBackHowToChangeAdapterAndListState(isPickUp);
    }

    //Сохранить рейтинг
    public void setRating(int rating) {
        mRating = rating;
    }

    //Запостить отзыв на сервер
    public void postReview(FeedbackType feedbackType, String message, String orderId, String callMe, ArrayList<FeedBackHowToChangeModel> likesOrImprovementsList) {
        if (mRating < 0) {//Если рейтинг еще не выставлен
            getViewState().showError(R.string.feedback_error_set_rating);
            return;
        }

        // The progress bar is turned on only after the rating check passes. It is turned off in
        // onFailure, and in onResponse unless the call was cancelled.
        getViewState().showProgressBar(true);
        AnalyticsHelper.sendAnalytic(mTracker, mContext.getString(R.string.review_category), mContext.getString(R.string.post_review_action));

        MultipartMethodsApi service = retrofit.create(MultipartMethodsApi.class);//Client сервис для загрузки файлов
        List<MultipartBody.Part> bodyList = new ArrayList<>();
        if (!mAttachFileList.isEmpty()) {
            // Each part is named by the URI's index in the whole list, so skipped entries leave
            // gaps: with three URIs and the second unreadable, the parts are files[0] and
            // files[2].
            for (int i = 0; i < mAttachFileList.size(); i++) {
                String type = mContext.getContentResolver().getType(mAttachFileList.get(i));
                // URIs for which the resolver gives no content type are skipped and not sent.
                if (type == null || TextUtils.isEmpty(type)) continue;
                MediaType mediaType = MediaType.parse(type);
                String filePath;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)//Для API 19 и выше
                    filePath = PathHelper.getPath(mContext, mAttachFileList.get(i));
                else
                    filePath = PathHelper.getRealPathFromURI(mContext, mAttachFileList.get(i));
                // A URI whose path can't be resolved to an existing file is dropped without any
                // error shown to the user.
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (mediaType != null && file.exists()) {
                        //Add the file to a RequestBody with its media type
                        RequestBody requestBody = RequestBody.create(mediaType, file);
                        // MultipartBody.Part is used to send also the actual file name
                        MultipartBody.Part multipart = MultipartBody.Part.createFormData("files[" + i + "]", file.getName(), requestBody);
                        bodyList.add(multipart);
                    }
                }
            }
        }
        // Plain form fields follow the files. rate is shifted to one-based, so an mRating of 2 is
        // sent as "3".
        bodyList.add(MultipartBody.Part.createFormData("session", mApplicationSettings.getSession()));
        bodyList.add(MultipartBody.Part.createFormData("type", feedbackType.getIdentifier()));
        bodyList.add(MultipartBody.Part.createFormData("rate", String.valueOf(mRating + 1)));
        bodyList.add(MultipartBody.Part.createFormData("text", message));
        bodyList.add(MultipartBody.Part.createFormData("cityId", mApplicationSettings.getCity().get_id()));
        bodyList.add(MultipartBody.Part.createFormData("callMe", callMe));
        // Only checked options are sent, indexed by their position in the full list, so unchecked
        // ones leave gaps. A five-star rating (mRating 4) files them under likes, and any other
        // rating files them under improvements.
        for (int i = 0; i < likesOrImprovementsList.size(); i++) {
            if (likesOrImprovementsList.get(i).isChecked()) {
                if (mRating == 4)
                    bodyList.add(MultipartBody.Part.createFormData("likes[" + i + "]", likesOrImprovementsList.get(i).getFeedBackHowToChangeEnum().getIdentifier()));
                else
                    bodyList.add(MultipartBody.Part.createFormData("improvements[" + i + "]", likesOrImprovementsList.get(i).getFeedBackHowToChangeEnum().getIdentifier()));
            }
        }

        if (!TextUtils.isEmpty(orderId))//Если id заказа передан
            bodyList.add(MultipartBody.Part.createFormData("orderId", orderId));
        // The call runs asynchronously: postReview returns at once and the result arrives in the
        // callback below.
        Call<CreateFeedbackMethodResponse> call = service.createFeedback(bodyList);
        call.enqueue(new Callback<CreateFeedbackMethodResponse>() {
            @Override
            public void onResponse(Call<CreateFeedbackMethodResponse> call, Response<CreateFeedbackMethodResponse> response) {
                // A cancelled call returns before hiding the progress bar or reporting anything.
                if (call.isCanceled())
                    return;
                getViewState().showProgressBar(false);
                // NetworkHelper judges validity from the response body. The invalid branch shows
                // the error message that the same helper takes from that body.
                if (NetworkHelper.isResponseValid(response.body())) {
                    if (mRating == 4)//Если пользователь поставил пять звезд
                        getViewState().showFiveStarMessage();
                    else
                        getViewState().showMessage(R.string.feedback_send_success);
                } else {
                    getViewState().showError(NetworkHelper.getErrorMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<CreateFeedbackMethodResponse> call, Throwable t) {
                // Network or processing failure: hide the progress bar and show the generic
                // no-connection error.
                getViewState().showProgressBar(false);
                getViewState().showError(R.string.server_no_connection);
            }
        });
    }

    //Установить выбранные медиа и обновить UI, сколько можно еще фоток и показать миниатюры
    public void setMedia(Uri uri) {
        // At the cap of five, the new URI is ignored and the view is not updated.
        if (mAttachFileList.size() == 5)
            return;//Ограничение на 5 вложений
        mAttachFileList.add(uri);
        // isAllowedMore turns false once the fifth URI is added, because 5 < 5 is false.
        getViewState().setAttach(mAttachFileList, mAttachFileList.size() < 5);
    }

    //Удаление вложения
    public void deleteAttach(Uri uri) {
        // Removes the first equal URI. If none matches, the list is unchanged but the view is
        // still refreshed.
        mAttachFileList.remove(uri);
        getViewState().deleteAttach(mAttachFileList);
    }

}
