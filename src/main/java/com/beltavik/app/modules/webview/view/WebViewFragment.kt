/*
 * Shows web content in a WebView, taking it from one of three sources picked by the fragment
 * arguments: inline HTML, HTML that the view model fetches by code, or a URL. setUpViews copies
 * the accept and transaction flags into the view model, configures the WebView and its clients,
 * then starts the first load. The view model reports back through onCallSuccess and onCallFailure,
 * which switch the error, progress and swipe views. In transaction mode each navigation is checked
 * for a payment-callback URL, which sets the activity result and finishes the activity after a
 * delay. onClose steps back through WebView history before it closes the screen.
 */
package com.beltavik.app.modules.webview.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.base.OnActivityCloseCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.finishProgressDialog
import com.beltavik.app.appconfig.showProgressDialog
import com.beltavik.app.databinding.FragmentWebViewBinding
import com.beltavik.app.modules.agreement.helper.AgreementHelper
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.webview.viewmodel.WebVM

import org.koin.android.ext.android.inject

class WebViewFragment : BaseFragment<FragmentWebViewBinding>(R.layout.fragment_web_view),
    SwipeRefreshLayout.OnRefreshListener, ApiViewModelCallback,
    OnActivityCloseCallback {

    /**
     * Argument keys that setUpViews, onRefresh and onClick read from the fragment arguments.
     */
    companion object {
        val EXTRA_TABLE_HTML = "htmlText"
        val EXTRA_LOAD_WITH_CODE = "loadWithCode"
        val EXTRA_URL = "url"
        val EXTRA_IS_FOR_ACCEPT = "isForAccept"
        val EXTRA_IS_TRANSACTION = "isTransactionScreen"
    }

    /**
     * The view model holds the flags and htmlData that the WebView clients and callbacks read
     * after setup.
     */
    val viewModel by inject<WebVM>()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAccept -> {
                // The code passes through as the accept result; a missing code becomes an empty
                // string.
                val code = arguments?.getString(EXTRA_LOAD_WITH_CODE) ?: ""
                AgreementHelper.setAcceptResultAndFinish(activity, code)
            }
        }
    }

    override fun init(): Boolean {
        setUpViews()
        return false
    }

    private fun setUpViews() {
        // Without arguments no view is configured and no load starts.
        if (arguments == null)
            return

        // Comparing with true turns a null from missing arguments into false.
        viewModel.isForAccept = arguments?.getBoolean(EXTRA_IS_FOR_ACCEPT, false) == true
        viewModel.isTransaction = arguments?.getBoolean(EXTRA_IS_TRANSACTION, false) == true

        if (viewModel.isTransaction) {
            // The result starts as cancelled, so leaving without a matching callback URL reports
            // cancellation.
            activity?.setResult(Activity.RESULT_CANCELED)

            binding.swipeRefresh?.background = null
            binding.swipeRefresh?.setPadding(0, 0, 0, 0)

            val webSettings = binding.webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.setSupportZoom(true)
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = true
            binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            binding.webView.isScrollbarFadingEnabled = false
        }

        if (viewModel.isForAccept) {
            binding.btnAccept.visibility = View.VISIBLE
            binding.btnAccept.setOnClickListener(this)
        } else
            binding.btnAccept.visibility = View.GONE

        // Pull-to-refresh stays off by default; only onCallFailure turns it on, so the user can
        // retry.
        binding.swipeRefresh.isEnabled = false
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The progress bar hides once loading reaches 100, even if onPageFinished has not
                // run yet.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                webResourceError: WebResourceError
            ) {
                super.onReceivedError(view, request, webResourceError)
                binding.errorMsg.visibility = View.VISIBLE
            }

            // Every new page clears the error message left by a previous failure.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.errorMsg.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }

            // This runs for each navigation, and returning false lets the WebView load the URL
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (viewModel.isTransaction) {
                    Log.e("AppLog:Url", request.url?.toString() ?: "")
                    // Shows a loader, then finishes the screen with the payment result after a delay
                    val handleTransactionSteps = { result: Int ->
                        activity?.showProgressDialog()
                        binding.root.postDelayed({
                            activity?.finishProgressDialog()
                            activity?.setResult(result)
                            activity?.finish()
                        }, 10000)
                    }

                    // The lowercased URL is matched by substring. For example,
                    // "…/Payment-Callback?success=true&id=5" becomes lowercase, matches the second
                    // check and finishes with RESULT_OK after 10000 ms. URLs that match neither
                    // check leave the result unchanged.
                    if (request.url?.toString()?.toLowerCase()
                            ?.contains("/noqoody/payment-callback?success=false") == true
                    )
                        handleTransactionSteps(Activity.RESULT_CANCELED)
                    else if (request.url?.toString()?.toLowerCase()
                            ?.contains("/noqoody/payment-callback?success=true") == true
                    )
                        handleTransactionSteps(Activity.RESULT_OK)
                }


                // A navigation ends any pull-to-refresh spinner that is still showing.
                if (binding.swipeRefresh.isRefreshing)
                    binding.swipeRefresh.isRefreshing = false
                binding.progressBar.visibility = View.VISIBLE
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.swipeRefresh.isRefreshing = false
                binding.progressBar.visibility = View.GONE
            }

            // The older String overload never overrides navigation either.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }

        }

        when {
            // The order of the branches sets precedence. Inline HTML wins over a code, and a code
            // wins over a URL. With a null base URL the HTML loads without a page origin.
            arguments!!.containsKey(EXTRA_TABLE_HTML) -> {
                arguments!!.getString(EXTRA_TABLE_HTML)?.let {
                    binding.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                }
                binding.swipeRefresh.isEnabled = false
            }
            // Passing this as the callback routes the result to onCallSuccess or onCallFailure.
            arguments!!.containsKey(EXTRA_LOAD_WITH_CODE) -> {
                binding.swipeRefresh.setOnRefreshListener(this)
                context?.let {
                    viewModel.loadBasedOnCode(
                        it,
                        arguments!!.getString(EXTRA_LOAD_WITH_CODE, ""),
                        this
                    )
                }
            }
            else -> {
                binding.swipeRefresh.setOnRefreshListener(this)
                arguments!!.getString(EXTRA_URL)?.let {
                    // A URL made only of characters up to a space counts as blank. A blank or
                    // missing URL shows the error, but onRefresh still runs.
                    if (it.trim { ch -> ch <= ' ' }.isEmpty())
                        binding.errorMsg.visibility = View.VISIBLE
                } ?: kotlin.run {
                    binding.errorMsg.visibility = View.VISIBLE
                }

                onRefresh()
            }
        }
    }

    /**
     * The fetched description loads as inline HTML. A null htmlData or description leaves the
     * WebView as it was.
     */
    override fun onCallSuccess(type: Int, message: String?) {
        binding.errorMsg.visibility = View.GONE
        binding.swipeRefresh.isEnabled = false
        binding.progressBar.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        viewModel.htmlData?.description?.let {
            binding.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
        }
    }

    /**
     * Turning refresh on here lets a pull gesture call onRefresh and repeat the failed request.
     */
    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        binding.swipeRefresh.isEnabled = true
        binding.errorMsg.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Reloading repeats the code request when a code was given. Otherwise it reloads the URL
     * argument, and with no URL it only shows the progress bar.
     */
    override fun onRefresh() {
        when {
            arguments!!.containsKey(EXTRA_LOAD_WITH_CODE) -> {
                binding.swipeRefresh.setOnRefreshListener(this)
                context?.let {
                    viewModel.loadBasedOnCode(
                        it,
                        arguments!!.getString(EXTRA_LOAD_WITH_CODE, ""),
                        this
                    )
                }
            }
            else -> {
                arguments?.getString(EXTRA_URL)?.let {
                    binding.webView.loadUrl(it)
                }
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hands the URI to any app that handles ACTION_VIEW. A failure, such as no matching app, is
     * only printed.
     */
    private fun handleWebViewClicks(url: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title comes from the "title" argument when it is present. The left image is the back
     * drawable, or null without a context.
     */
    override fun setToolbar(): ToolbarItem? {
        return ToolbarItem().apply {
            arguments?.getString("title")?.let {
                setTitle(it)
            }

            setLeftImage(context?.let { ContextCompat.getDrawable(it, R.drawable.ag_actionbar_back) })
        }
    }

    /**
     * Back navigation pops WebView history first and finishes the activity only when no earlier
     * page remains.
     */
    override fun onClose() {
        if (binding.webView != null && binding.webView.canGoBack())
            binding.webView.goBack()
        else
            activity?.finishWithTransition()
    }
}
