/*
 * Retrofit multipart endpoints that return a Call, which sends nothing until the caller executes
 * or enqueues it. Three createFeedback overloads post different part layouts to the same path, and
 * addMyPhoto uploads to saveMyPhoto.
 */
package ru.welrorel.core;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import ru.welrorel.core.schemas.responses.CreateFeedbackMethodResponse;
import ru.welrorel.core.schemas.responses.SaveMyPhotoMethodResponse;

public interface MultipartMethodsApi {
    /**
     * Named RequestBody parts take their form name from the annotation. The unnamed
     * MultipartBody.Part must already carry its own name and file headers.
     */
    @Multipart
    @POST("createFeedback")
    Call<CreateFeedbackMethodResponse> createFeedback( @Part("session") RequestBody session,
                                                       @Part("type") RequestBody type,
                                                       @Part("rate") RequestBody rate,
                                                       @Part("text") RequestBody text,
                                                       @Part("cityId") RequestBody cityId,
                                                       @Part MultipartBody.Part photo);


    /**
     * The parts go into the body in list order, and each one must be built with its own name.
     */
    @Multipart
    @POST("createFeedback")
    Call<CreateFeedbackMethodResponse> createFeedback( @Part List<MultipartBody.Part> feedBackData);


    @Multipart
    @POST("createFeedback")
    Call<CreateFeedbackMethodResponse> createFeedback( @Part List<MultipartBody.Part> parts,
                                                        @Part MultipartBody.Part photo);

    @Multipart
    @POST("saveMyPhoto")
    Call<SaveMyPhotoMethodResponse> addMyPhoto( @Part("session") RequestBody session,
                                                @Part MultipartBody.Part photo);

}
