/*
 * Holds bindable state for a document screen: observable boolean flags and a list of editable
 * document items, with the click listener handed to BaseModel.
 */
package com.beltavik.app.modules.document.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import com.beltavik.app.appconfig.base.BaseModel
import com.beltavik.app.modules.document.model.EditDocumentItem

class DocumentValidator(onClick: View.OnClickListener): BaseModel(onClick){
    /**
     * Starts true, while every other flag here starts false.
     */
    val showProgress = ObservableBoolean(true)
    val isScanDone = ObservableBoolean(false)

    val isValidAge = ObservableBoolean(false)
    val isValid = ObservableBoolean(false)
    val titleValueList = ArrayList<EditDocumentItem>()
}
