/*
 * Runs the feedback screen: it loads the chosen city's stores on first attach, keeps up to five
 * attached media URIs, a rating and a selected shop, and sends all of them as one multipart
 * request. postReview checks the city, then the rating, then the shop for pickup. It then builds
 * form parts inside presenterScope, compressing each attachment first. It enqueues the Retrofit
 * call, and the callback reports success or an error to the view. The rating stays -1 until
 * setRating is called, so postReview fails validation without it.
 */
package com.mirevia.sushimarket.presentation.screens.feedback

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderType
import com.mirevia.sushimarket.core.extensions.isPhoto
import com.mirevia.sushimarket.core.extensions.isVideo
import com.mirevia.sushimarket.core.network.MultipartMethodsApi
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest
import com.mirevia.sushimarket.core.schemas.responses.CreateFeedbackMethodResponse
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.presentation.models.FeedbackHowToChangeModel
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.PathHelper
import com.mirevia.sushimarket.utils.compressor.CompressorUtils
import com.mirevia.sushimarket.utils.compressor.ImageCompressor
import com.mirevia.sushimarket.utils.compressor.VideoCompressor
import com.mirevia.sushimarket.utils.compressor.VideoCompressor.awaitCompress
import com.mirevia.sushimarket.utils.rx.RxUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

@InjectViewState
class FeedbackPresenter : BasePresenter<FeedbackView>() {

    /**
     * The position of each URI in this list becomes the files[i] index in postReview, and setMedia
     * stops adding at maxCountMedia.
     */
    private val attachFileUriList: MutableList<Uri> = ArrayList<Uri>()
    val maxCountMedia = 5

    /**
     * -1 means no rating has been chosen, and postReview rejects any value below 1.
     */
    private var rating = -1

    var selectedShopId: String? = null
        private set

    @Inject lateinit var context: Context

    @Inject lateinit var applicationSettings: ApplicationSettings

    @Inject lateinit var retrofit: Retrofit

    @Inject lateinit var serverApiService: ServerApiService

    var orderId: String? = null

    /**
     * Field injection happens here, so the lateinit fields are set before onFirstViewAttach or any
     * other method uses them.
     */
    init {
        Application.getComponent().inject(this)
    }

    /**
     * The user counts as logged in when the session holds any non-blank text.
     */
    val isLogin: Boolean
        get() = !applicationSettings.session.isBlank()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getShops()
    }

    fun setSelectedShop(shop: StoreOutput) {
        selectedShopId = shop._id
        viewState.setSelectedShop(shop)
    }

    /**
     * Stores only the id and does not update the view, unlike the StoreOutput overload; passing
     * null clears the choice.
     */
    fun setSelectedShop(shopId: String?) {
        selectedShopId = shopId
    }

    fun hideDialog() {
        viewState.hideDialog()
    }

    fun showError(message: Int) {
        viewState.showError(message)
    }

    fun changeWayGetting(orderType: OrderType) {
        // The second flag is true for a rating above 3 or for no rating yet; for example, rating 3
        // gives false and -1 gives true.
        viewState.changeWayGetting(orderType.isPickup, rating > 3 || rating == -1)
    }


    fun setRating(rating: Int) {
        this.rating = rating
    }

    fun postReview(
        feedbackType: OrderType,
        message: String,
        callMe: String,
        likesOrImprovementsList: List<FeedbackHowToChangeModel>
    ) {

        // The first failed check shows its message and returns, so nothing is sent.
        if (applicationSettings.city == null) {
            viewState.showError(R.string.alert_pick_city)
            return
        }

        if (rating < 1) {
            viewState.showError(R.string.feedback_error_set_rating)
            return
        }

        if (feedbackType.isPickup) {
            if (selectedShopId == null) {
                viewState.showError(R.string.activity_ordering_store_is_empty)
                return
            }
        }

        // Compression and request building run in presenterScope, which moxy cancels when the
        // presenter is destroyed.
        presenterScope.launch {

            viewState.showProgressBar(true)

            val startTime = System.currentTimeMillis()

            val api = retrofit.create(MultipartMethodsApi::class.java)

            val requests: MutableList<MultipartBody.Part> = ArrayList()

            var i = 0

            // Compress each attached photo or video and add it as a "files[i]" part
            while (i < attachFileUriList.size) {

                val uri = attachFileUriList[i]
                var mediaToUpload: File

                // An attachment with no MIME type or no resolvable file path is skipped without
                // any message.
                val mimeType = context.contentResolver.getType(uri)

                if (!mimeType.isNullOrBlank()) {
                    val mediaType = mimeType.toMediaTypeOrNull()

                    Log.e("URI", uri.toString())
                    val path = PathHelper.getPath(context, uri)

                    if (!path.isNullOrBlank()) {
                        var file = File(path)
                        Log.e("ORIGINAL SIZE", file.length().toString())

                        // Any compression failure drops only that attachment; the feedback is
                        // still sent without it.
                        val compressed: File? = try {
                            when {
                                mediaType.isPhoto() -> {
                                    ImageCompressor(context).compressToFile(File(path))
                                }
                                mediaType.isVideo() -> {
                                    VideoCompressor.awaitCompress(context, File(path))
                                }
                                else -> null
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            null
                        }

                        Log.e("NEW SIZE", compressed?.length().toString())
                        // Only an existing compressed file is sent and the original never is, so
                        // an attachment that is neither a photo nor a video is dropped.
                        if (mediaType != null && compressed?.exists() == true) {
                            mediaToUpload = compressed
                            val requestFile: RequestBody =
                                mediaToUpload.asRequestBody(mediaType)

                            // The index is the position in attachFileUriList, not the number of
                            // parts added; if item 1 is skipped, the parts are files[0] and
                            // files[2].
                            val request = MultipartBody.Part.createFormData(
                                "files[$i]",
                                mediaToUpload.name,
                                requestFile
                            )
                            requests.add(request)
                        }
                    }
                }

                i++
            }

            requests.add(
                MultipartBody.Part.createFormData(
                    "session",
                    applicationSettings.session
                )
            )
            requests.add(MultipartBody.Part.createFormData("type", feedbackType.identifier))
            requests.add(MultipartBody.Part.createFormData("rate", rating.toString()))
            requests.add(MultipartBody.Part.createFormData("text", message))
            requests.add(
                MultipartBody.Part.createFormData(
                    "cityId",
                    applicationSettings.city?._id.orEmpty()
                )
            )
            requests.add(MultipartBody.Part.createFormData("callMe", callMe))

            var k = 0

            while (k < likesOrImprovementsList.size) {

                if (likesOrImprovementsList[k].isChecked) {

                    // Checked items go under likes when the rating is above 3 and under
                    // improvements otherwise; the key uses the list position, so rating 5 with
                    // items 0 and 2 checked gives likes[0] and likes[2].
                    if (rating > 3) {
                        val identifier = likesOrImprovementsList[k].feedbackHowToChangeEnum.identifier
                        requests.add(MultipartBody.Part.createFormData("likes[$k]", identifier))
                    } else {
                        val identifier = likesOrImprovementsList[k].feedbackHowToChangeEnum.identifier
                        requests.add(MultipartBody.Part.createFormData("improvements[$k]", identifier))
                    }
                }

                k++
            }

            // The order id is optional and is added only when it is non-empty.
            if (!orderId.isNullOrEmpty())
                requests.add(MultipartBody.Part.createFormData("orderId", orderId!!))

            if (feedbackType.isPickup)
                requests.add(
                    MultipartBody.Part.createFormData(
                        "storeId",
                        selectedShopId.orEmpty()
                    )
                )

            // enqueue returns at once, so the callback runs after this coroutine block has
            // finished.
            val newsCall = api.createFeedback(requests)

            newsCall.enqueue(object : Callback<CreateFeedbackMethodResponse> {
                override fun onResponse(
                    call: Call<CreateFeedbackMethodResponse>,
                    response: Response<CreateFeedbackMethodResponse>
                ) {
                    // A response for a cancelled call is ignored completely; the compressor cache
                    // is cleared only in this branch.
                    if (!call.isCanceled) {
                        CompressorUtils.clearCache(context)
                        viewState.showProgressBar(false)

                        val body = response.body()

                        if (NetworkHelper.isResponseValid(body)) {
                            // The rating is read when the response arrives: 4 or 5 shows the
                            // positive screen, and any other value shows the negative one.
                            if (rating == 4 || rating == 5) {
                                viewState.showSendSuccessPositive()
                            } else {
                                viewState.showSendSuccessNegative()
                            }

                        } else {
                            viewState.showError(NetworkHelper.getErrorMessage(body))
                        }
                    }
                }

                override fun onFailure(call: Call<CreateFeedbackMethodResponse>, t: Throwable) {
                    // Every failure, whatever its cause, shows the same no-connection message.
                    viewState.showProgressBar(false)
                    viewState.showError(R.string.server_no_connection)
                }
            })
        }
    }

    fun setMedia(uri: Uri) {
        // Extra attachments past the limit are ignored without telling the view.
        if (attachFileUriList.size == maxCountMedia) {
            return
        }

        attachFileUriList.add(uri)
        (viewState as FeedbackView).setAttach(attachFileUriList)
    }

    fun deleteAttach(uri: Uri) {
        // remove deletes the first equal Uri, and the view receives the whole remaining list.
        attachFileUriList.remove(uri)
        (viewState as FeedbackView).deleteAttach(attachFileUriList)
    }

    fun hideShopsDialog() {
        viewState.hideShopsDialog()
    }

    private fun getShops() {
        // With no city or an empty city id, no request is made and no loading indicator is shown.
        val city = applicationSettings.city ?: return
        if (!TextUtils.isEmpty(city._id)) {

            viewState.showShopsLoading(true)

            val request = GetStoresByCityIdMethodRequest()
            request.cityId = city._id

            val subscribe = serverApiService.GetStoresByCityIdMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({ response ->
                    viewState.showShopsLoading(false)
                    if (NetworkHelper.isResponseValid(response)) {
                        // The result is a map; only its values go to the view, as a list in the
                        // map's iteration order.
                        val storeOutputSet = response.result.values
                        viewState.setShops(storeOutputSet.toList())
                    }
                }, {
                    NetworkHelper.logNetworkError(it, javaClass.simpleName)
                    viewState.showShopsLoading(false)
                })
            unSubscribeOnDestroy(subscribe)
        }
    }
}
