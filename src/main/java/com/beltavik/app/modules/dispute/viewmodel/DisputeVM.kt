/*
 * Backs the dispute screens: it pages the dispute list, builds the ride and category choices,
 * uploads photos, and sends create and cancel calls. Every call goes through the private call
 * helper. That helper runs the call's own success step before telling the screen, tagged with a
 * TYPE code, so screens read already updated lists. Rides and categories sit in lists parallel to
 * their rows, and each row's code is its index, which is how a ticked row maps back to its ride or
 * category.
 */
package com.beltavik.app.modules.dispute.viewmodel

import android.app.Application
import android.content.Context
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.DEFAULT_PAGE
import com.beltavik.app.appconfig.util.PAGINATION_LIMIT
import com.beltavik.app.modules.dispute.api.DisputeAddReq
import com.beltavik.app.modules.dispute.api.DisputeCancelReq
import com.beltavik.app.modules.dispute.api.DisputeCategoryItem
import com.beltavik.app.modules.dispute.api.DisputeListResp
import com.beltavik.app.modules.dispute.api.DisputeReq
import com.beltavik.app.modules.dispute.model.DisputeImageItem
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.ridehistory.api.RideHistoryReq
import com.beltavik.app.modules.ridehistory.api.RiderHistoryResp
import com.beltavik.app.modules.ridehistory.model.SelectionItem
import com.beltavik.app.modules.signup.api.UploadFileResp
import com.beltavik.app.modules.sync.SyncManager
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.standalone.inject
import retrofit2.Call
import java.io.File
import java.net.URLConnection

/**
 * The rider's disputes, page by page, and a new one: the ride and the category it is about (the
 * categories the sync stored), the rider's words and uploaded photos.
 */
class DisputeVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    companion object {
        const val TYPE_LIST = 1
        const val TYPE_RIDES = 2
        const val TYPE_PHOTO = 3
        const val TYPE_CREATE = 4
        const val TYPE_CANCEL = 5
    }

    val syncManager: SyncManager by inject("")

    val disputes: ArrayList<DisputeListResp.DisputeItem> = arrayListOf()
    /**
     * page is the next page to request; total is the server's count, which hasMore compares with
     * the rows held.
     */
    var page = DEFAULT_PAGE
    var total = 0

    /**
     * Read from the sync store once, on first use, and reused both for the list's category names
     * and for the category choices.
     */
    private val categories: List<DisputeCategoryItem> by lazy { syncManager.store.disputeCategoryRepo.getDisputeCategoryList() }
    private val rides: ArrayList<RideStartResp.Data> = arrayListOf()
    val rideRows: ArrayList<SelectionItem> = arrayListOf()
    val categoryRows: ArrayList<SelectionItem> = arrayListOf()
    val images: ArrayList<DisputeImageItem> = arrayListOf()

    fun hasMore() = disputes.size < total

    /** The first page when [fromStart], else the next one. */
    fun loadDisputes(context: Context, fromStart: Boolean, callback: ApiViewModelCallback) {
        // The page resets before the call, but the old rows are cleared only when the first page
        // returns, so they stay shown meanwhile and after a failure.
        if (fromStart) page = DEFAULT_PAGE
        val req = DisputeReq().apply { page = this@DisputeVM.page; limit = PAGINATION_LIMIT }
        call(context, apiProvider.networkService.getDisputeList(req), TYPE_LIST, callback) { response ->
            if (fromStart) disputes.clear()
            // Each row gets its category's name by id; an id that is not among the stored
            // categories leaves the name null.
            val names = categories.associate { it.id to it.name }
            response.data?.list?.forEach { it.categoryName = names[it.categoryId]; disputes.add(it) }
            // Example: with a count of 45 and pages of 20, hasMore holds after 20 and 40 rows and
            // ends at 45. Without a count, total becomes the number of rows held, and paging
            // stops.
            total = response.data?.count ?: disputes.size
            page++
        }
    }

    /** The rider's rides and the dispute categories, as rows to pick one of each. */
    fun loadChoices(context: Context, callback: ApiViewModelCallback) {
        // Clearing first keeps repeated loads from adding the same category rows twice.
        categoryRows.clear()
        categories.forEachIndexed { i, it -> categoryRows.add(choice(it.name ?: "", i)) }
        val req = RideHistoryReq().apply { limit = PAGINATION_LIMIT }
        call(context, apiProvider.networkService.getRideHistory(req), TYPE_RIDES, callback) { response: RiderHistoryResp ->
            rides.clear()
            rideRows.clear()
            response.data?.list?.forEachIndexed { i, ride ->
                rides.add(ride)
                val date = DateUtils.getTimeStampUtc(ride.startDateTime ?: ride.reservedDateTime).toTimeString(DateTimeFormat.LONG_DATE_DAY_AND_SEPARATOR)
                // Each ride row shows the scooter's QR number, blank when absent, and the start
                // time, or the reserved time when there is no start time.
                rideRows.add(choice(context.getString(R.string.lbl_ride_on, ride.scooterItem?.qrNumber ?: "", date), i))
            }
        }
    }

    /**
     * code holds the row's index in its source list; every row starts unticked.
     */
    private fun choice(title: String, index: Int) = SelectionItem(false, title, code = index).apply {
        selectionImage = R.drawable.radio_checked_blue
        notSelectImage = R.drawable.ic_radio_uncheck
    }

    /** Ticks [item] alone among [rows]. */
    fun select(rows: List<SelectionItem>, item: SelectionItem) = rows.forEach { it.isSelected = it === item }

    fun uploadPhoto(context: Context, path: String, callback: ApiViewModelCallback) {
        val file = File(path)
        // Sent as the form field "file" with a content type guessed from the file name; when no
        // type can be guessed, the part has no media type.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()))
        // The photo joins images only after the server returns a path, and it is stored together
        // with the local path for display.
        call(context, apiProvider.networkService.uploadFile(part), TYPE_PHOTO, callback) { response: UploadFileResp ->
            response.data?.files?.firstOrNull()?.absolutePath?.let { images.add(DisputeImageItem(path, it)) }
        }
    }

    /**
     * code is used as an index, which is correct only while rides and categories keep the order
     * their rows were built in.
     */
    private val selectedRide get() = rideRows.firstOrNull { it.isSelected }?.let { rides[it.code] }
    private val selectedCategory get() = categoryRows.firstOrNull { it.isSelected }?.let { categories[it.code] }

    /** The id of the message that says what the dispute still lacks, or null when it is complete. */
    fun missing(description: String): Int? = when {
        selectedRide == null -> R.string.msg_select_ride
        selectedCategory == null -> R.string.msg_select_category
        description.isBlank() -> R.string.msg_enter_description
        else -> null
    }

    fun newDispute(description: String) = DisputeAddReq().apply {
        rideId = selectedRide?.id
        categoryId = selectedCategory?.id
        this.description = description
        images = this@DisputeVM.images.mapTo(ArrayList()) { it.uploadedPath }
    }

    fun createDispute(context: Context, req: DisputeAddReq, callback: ApiViewModelCallback) =
        call(context, apiProvider.networkService.createDispute(req), TYPE_CREATE, callback) {}

    fun cancelDispute(context: Context, dispute: DisputeListResp.DisputeItem, callback: ApiViewModelCallback) =
        call(context, apiProvider.networkService.cancelDispute(DisputeCancelReq(dispute.id)), TYPE_CANCEL, callback) {
            // This changes the very item passed in, so the caller can redraw from it after
            // success.
            dispute.status = DisputeListResp.DisputeItem.STATUS_CANCELLED
        }

    /**
     * onSuccess runs before the screen's callback, so state is already updated when the screen
     * refreshes. On an error, the message and response code are passed on, and the network-error
     * flag is not.
     */
    private fun <T : BaseApiResponse> call(context: Context, call: Call<T>, type: Int, callback: ApiViewModelCallback, onSuccess: (T) -> Unit) {
        callApi(context, call, object : NetworkCallback<T> {
            override fun onSuccessResponse(response: T) {
                onSuccess(response)
                callback.onCallSuccess(type, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(type, strErrorMessage, responseCode)
            }
        })
    }
}
