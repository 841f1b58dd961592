/*
 * Declares Retrofit multipart POST calls for feedback and the client photo, each returning a Call
 * the caller must execute or enqueue. Two createFeedback overloads target one path: one takes
 * prebuilt parts, the other five named text fields plus a photo part.
 */
package com.mirevia.sushimarket.core.network;

import com.mirevia.sushimarket.core.schemas.responses.CreateFeedbackMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.SaveMyPhotoMethodResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MultipartMethodsApi {

    /**
     * Each part must carry its own form-data name, as createFormData sets it; an empty list fails,
     * since OkHttp builds no multipart body without parts.
     */
    @Multipart
    @POST("createFeedback")
    Call<CreateFeedbackMethodResponse> createFeedback(@Part List<MultipartBody.Part> body);

    /* Multipart for feedback with an attached photo */
    @Multipart
    @POST("createFeedback")
    Call<CreateFeedbackMethodResponse> createFeedback(
        @Part("session") RequestBody sessionId,
        @Part("type") RequestBody reviewType,
        @Part("rate") RequestBody reviewRate,
        @Part("text") RequestBody reviewText,
        @Part("cityId") RequestBody cityId,
        @Part MultipartBody.Part userPhoto);

    /* Multipart for client photo */
    @Multipart
    @POST("saveMyPhoto")
    Call<SaveMyPhotoMethodResponse> addMyPhoto(
        @Part("session") RequestBody session,
        @Part MultipartBody.Part photo);
}
