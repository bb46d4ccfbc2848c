package com.beltavik.app.modules.billdetails.viewmodel

import androidx.databinding.ObservableField

/** State of the bill details screen: while a call runs, layout_bill_details_fragment is hidden. */
class BillDetailsVM {
    val isApiRunning = ObservableField(false)
}
