/*
 * Unlocks a vehicle by its code. init creates the QrScanModule state with this fragment as the
 * click listener, reads optional vehicle JSON from the arguments, and starts the camera when
 * CAMERA is already granted. A code comes either from the typed field or from the scan loop, which
 * photographs, decodes with ZXing and retries after a second. Both paths call verifyVehicle. Its
 * success (TYPE_VERIFY) calls startRide, and startRide's success or payment failure ends the
 * activity with RESULT_OK and an extra; other failures only show a message.
 */
package com.beltavik.app.modules.qrscane.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.CODE_ERROR_PAYMENT_FAILED
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.databinding.FragmentScaneQrCodeBinding
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.beltavik.app.modules.qrscane.model.QrScanModule
import com.beltavik.app.modules.qrscane.viewmodel.QrScanningVM
import com.beltavik.baselibrary.extensions.hideKeyboard
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toJson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Unlock screen opened by the map for a result: the rider types the vehicle's code (or the camera
 * reads its QR code once allowed), the vehicle is verified and the ride started, and the started ride
 * goes back as JSON under "ScanningData". A payment failure goes back as "PaymentFailure".
 */
class QrScannerFragment : BaseFragment<FragmentScaneQrCodeBinding>(R.layout.fragment_scane_qr_code), ApiViewModelCallback {

    companion object {
        const val EXTRA_SCOOTER_INFO = "ScanningDataScooterInfo"
        const val RESULT_RIDE = "ScanningData"
        const val RESULT_PAYMENT_FAILURE = "PaymentFailure"
        const val REQUEST_CAMERA = 300
    }

    private val apiProvider: ApiProvider by inject()
    /**
     * Built on first use with the application context and the injected ApiProvider, not through
     * injection of the VM itself.
     */
    val viewModel by lazy { QrScanningVM(MyApp.appContext, apiProvider) }
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null

    override fun init(): Boolean {
        // Must come first, since every later step reads or writes qrModel.
        viewModel.qrModel = QrScanModule(this)
        viewModel.scooterItem = arguments?.getString(EXTRA_SCOOTER_INFO)?.toAny(ScooterItem::class.java)
        // The permission flag is set before startCamera and before binding, so the layout starts
        // in the right state.
        viewModel.qrModel.isCameraPermissionGranted = ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (viewModel.qrModel.isCameraPermissionGranted) startCamera()
        binding.viewModel = viewModel
        binding.included.toolbarItem = ToolbarItem().apply {
            title = getString(R.string.lbl_unlock_scooter, getString(R.string.lbl_vehicle))
            leftImage = ContextCompat.getDrawable(binding.root.context, R.drawable.ag_actionbar_back)
            toolbarItemClick = object : ToolbarItemClick {
                override fun onClick(v: View) {
                    // Only the back image is handled; other toolbar clicks do nothing.
                    if (v.id == R.id.imgBack) activity?.finishWithTransition()
                }
            }
        }
        return false
    }

    override fun setToolbar(): ToolbarItem? = null

    override fun onClick(v: View) {
        val model = viewModel.qrModel
        when (v.id) {
            R.id.btnEnterQr -> model.qrEnterEnabled = !model.qrEnterEnabled
            R.id.btnTorch -> {
                model.flashOn = !model.flashOn
                // Before the camera is bound, camera is null, so the flag flips without any torch
                // change.
                camera?.cameraControl?.enableTorch(model.flashOn)
            }
            // A null or blank code is ignored, and the keyboard stays open.
            R.id.btnSubmitQr -> model.qrCode?.takeIf { model.isNotEmpty(it) }?.let {
                v.hideKeyboard()
                viewModel.verifyVehicle(v.context, it, this)
            }
            R.id.btnAllowCamera -> requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            R.id.btnSkipCamera -> {
                model.isCameraPermissionSkip = true
                // Skipping the camera switches straight to typing the code.
                model.qrEnterEnabled = true
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA) {
            // An empty result, as when the request is cancelled, counts as not granted.
            viewModel.qrModel.isCameraPermissionGranted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            if (viewModel.qrModel.isCameraPermissionGranted) startCamera()
        }
    }

    /** Shows the camera in the scanner frame and looks for the vehicle's QR code in a picture each second. */
    private fun startCamera() {
        val context = context ?: return
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // The listener can run after the view is destroyed; without this check, touching
            // binding would fail.
            if (view == null) return@addListener
            val previewView = PreviewView(context)
            // Index 0 places the preview beneath the container's other children.
            binding.qrContainer.addView(previewView, 0)
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.createSurfaceProvider()) }
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            // Binding to the view's lifecycle closes the camera with the view. A picture must be
            // taken only after this, since scanNext needs imageCapture.
            camera = providerFuture.get().bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, imageCapture, preview)
            scanNext()
        }, ContextCompat.getMainExecutor(context))
    }

    /** A code read is verified as a typed one; without one the next picture is taken a second later. */
    private fun scanNext() {
        val context = context ?: return
        // The same cache file is overwritten by every picture.
        val file = File(context.cacheDir, "qr_scan.jpg")
        imageCapture?.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // When the picture holds no readable code, a retry is scheduled and the method
                    // ends.
                    val code = readQrCode(file) ?: return retryScan()
                    viewModel.qrModel.qrCode = code
                    // No further picture is scheduled after a code is read.
                    viewModel.verifyVehicle(context, code, this@QrScannerFragment)
                }

                override fun onError(exception: ImageCaptureException) = retryScan()
            })
    }

    private fun retryScan() {
        // If the view is gone, nothing is posted and the loop ends.
        view?.postDelayed({ scanNext() }, 1000)
    }

    /** The text of the QR code in the picture, or null when it holds none. */
    private fun readQrCode(file: File): String? {
        val bytes = file.readBytes()
        // A file that BitmapFactory cannot decode gives null.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // One int per pixel, so a 640x480 picture needs 307200 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: ReaderException) {
            null
        }
    }

    override fun onCallSuccess(type: Int, message: String?) {
        when (type) {
            QrScanningVM.TYPE_VERIFY -> {
                binding.viewModel = viewModel
                viewModel.startRide(binding.root.context, this)
            }
            // A null rideData puts a null extra under RESULT_RIDE.
            QrScanningVM.TYPE_START -> finishWith(Intent().putExtra(RESULT_RIDE, viewModel.rideData?.toJson()))
        }
    }

    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        // Only a start failure with CODE_ERROR_PAYMENT_FAILED ends the screen; a verify failure
        // with that code only shows the message.
        if (type == QrScanningVM.TYPE_START && errorCode == CODE_ERROR_PAYMENT_FAILED)
            finishWith(Intent().putExtra(RESULT_PAYMENT_FAILURE, true))
        else
            binding.root.showMessage(getString(R.string.app_name), message ?: "")
    }

    private fun finishWith(data: Intent) {
        // Nothing happens when the fragment is no longer attached to an activity.
        activity?.run {
            setResult(Activity.RESULT_OK, data)
            finishWithTransition()
        }
    }
}
