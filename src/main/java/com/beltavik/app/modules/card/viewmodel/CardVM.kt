/*
 * cards mirrors the card list in the stored user details. Each server call goes through call(): on
 * success, the endpoint's step first writes the new list to the stored user and reloads cards,
 * then reports to the callback with the TYPE constant. Errors reach the callback without touching
 * cards.
 */
package com.beltavik.app.modules.card.viewmodel

import android.app.Application
import android.content.Context
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.card.api.AddCardResp
import com.beltavik.app.modules.card.api.SetPrimaryCard
import com.beltavik.app.modules.signin.api.SignInResp
import org.koin.standalone.inject
import retrofit2.Call

/**
 * The rider's saved cards, as the stored user details hold them: each change the server accepts
 * is written back there, so the ride gate and the wallet see it at once.
 */
class CardVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    companion object {
        /**
         * Passed back to the callback so a screen can tell which call finished.
         */
        const val TYPE_ADD = 1
        const val TYPE_DEFAULT = 2
        const val TYPE_REMOVE = 3
    }

    val prefUtils: PrefUtils by inject("")
    /**
     * One list for the life of the view model, cleared and refilled but never replaced, so
     * adapters holding it see each change.
     */
    val cards: ArrayList<SignInResp.CardItem> = arrayListOf()

    fun loadCards() {
        // With no stored user or no cards, the list ends up empty.
        cards.clear()
        prefUtils.getUserDetails()?.cards?.let { cards.addAll(it) }
    }

    private fun saveCards(list: List<SignInResp.CardItem>) {
        // With no stored user nothing is saved, and the loadCards that follows leaves cards empty.
        prefUtils.getUserDetails()?.let {
            it.cards = list
            prefUtils.updateUserInfo(it)
        }
        loadCards()
    }

    /** Sends the payment service's token for the new card; the reply lists all the rider's cards. */
    fun addCard(context: Context, cardToken: String, callback: ApiViewModelCallback) =
        call(context, apiProvider.networkService.addCard(cardToken), TYPE_ADD, callback) {
            // A reply without a card list keeps the current cards.
            saveCards(it.data?.cards ?: cards)
        }

    fun setDefault(context: Context, card: SignInResp.CardItem, callback: ApiViewModelCallback) =
        call(context, apiProvider.networkService.setDefaultCard(SetPrimaryCard(card.id)), TYPE_DEFAULT, callback) {
            // Example: if A is the default and B is chosen, A becomes false and B true.
            cards.forEach { it.isDefault = it.id == card.id }
            // The copy keeps the list handed to the stored user separate from cards, which
            // loadCards clears next.
            saveCards(ArrayList(cards))
        }

    fun removeCard(context: Context, card: SignInResp.CardItem, callback: ApiViewModelCallback) =
        call(context, apiProvider.networkService.removeCard(card.id ?: ""), TYPE_REMOVE, callback) {
            // Drops every entry with the removed card's id.
            saveCards(cards.filter { it.id != card.id })
        }

    private fun <T : BaseApiResponse> call(context: Context, call: Call<T>, type: Int, callback: ApiViewModelCallback, onSuccess: (T) -> Unit) {
        callApi(context, call, object : NetworkCallback<T> {
            override fun onSuccessResponse(response: T) {
                // This runs before the callback, so cards is current when the screen redraws.
                onSuccess(response)
                callback.onCallSuccess(type, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                // isNetworkError is dropped; the screen gets only the message and the response
                // code.
                callback.onCallFailure(type, strErrorMessage, responseCode)
            }
        })
    }
}
