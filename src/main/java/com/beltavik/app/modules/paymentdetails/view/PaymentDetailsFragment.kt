/*
 * Screen for payment details that supplies SimpleScreenFragment with only its layout and title
 * string, adding no behaviour of its own.
 */
package com.beltavik.app.modules.paymentdetails.view

import com.beltavik.app.R
import com.beltavik.app.databinding.LayoutPaymentDetailsFragmentBinding
import com.beltavik.app.modules.fragmentcontainer.view.SimpleScreenFragment

class PaymentDetailsFragment : SimpleScreenFragment<LayoutPaymentDetailsFragmentBinding>(R.layout.layout_payment_details_fragment, R.string.lbl_payment_details)
