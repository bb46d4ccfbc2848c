/*
 * Takes a photo of a parked scooter at the end of a ride while showing the running ride time, then
 * uploads the chosen image and returns the view model's uploadedFilePath to the caller. init
 * builds the progress dialog, the ride model and the timer from the intent extras, and adds a
 * PreviewView once camera permission is granted. onResume binds CameraX preview and capture use
 * cases, and onPause unbinds them and stops the timer. A camera shot or a gallery pick goes
 * through an activity started with request code 1024 and comes back in onActivityResult as
 * selectedFile, which btnEndRide uploads before finishing.
 */
package com.beltavik.app.modules.parkingscooter.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.service.UploadRequestBody
import com.beltavik.app.appconfig.service.callbacks.UploadCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.LayoutParkingScooterViewBinding
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.model.RideTimerInfo
import com.beltavik.app.modules.findride.model.TimerManager
import com.beltavik.app.modules.findride.view.BottomParkingInstructionFragment
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel
import com.beltavik.app.modules.parkingscooter.viewmodel.UploadScooterParkingVM
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer
import com.beltavik.baselibrary.custom.permissions.runWithPermissions
import com.beltavik.baselibrary.custom.progress.dialog.ProgressBarDialog
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.configs.ActivityUtils
import com.beltavik.filepicker.local.filter.entity.ImageFile
import com.beltavik.filepicker.ui.Picker
import com.beltavik.filepicker.ui.activity.CropImagesActivity
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.koin.android.ext.android.inject
import java.io.File
import java.net.URLConnection

/**
 * Implements ApiViewModelCallback so the view model reports the upload outcome through
 * onCallSuccess and onCallFailure, and implements BottomSheetFragmentAction so bottom sheets
 * attach to the binding's container.
 */
class ParkingScooterActivity : BaseActivity<LayoutParkingScooterViewBinding>(R.layout.layout_parking_scooter_view),
    ToolbarItemClick, ApiViewModelCallback,
    BottomSheetFragmentAction {
    /**
     * Injected with Koin, it holds the model shared with the binding, the flash flag, the
     * ride-paused flag and the uploaded path.
     */
    val viewModel: UploadScooterParkingVM by inject()

    /**
     * Assigned in init, and used by uploadFile and both upload callbacks, so those must run after
     * init.
     */
    lateinit var progressDialog: ProgressBarDialog

    /**
     * Counts up from the ride's elapsed time, and each tick rewrites model.strMsg.
     */
    private val mTimer = TimerManager(TimerManager.TYPE_COUNT_UP)
    /**
     * Stays null until the permission action in init runs, so startCamera and takePicture handle
     * it as optional.
     */
    var camPreview: PreviewView? = null
    /**
     * Set only when bindToLifecycle succeeds, and used only to drive the torch.
     */
    private var currentCamera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout extend past the system bars, and is applied before super.onCreate
            // runs.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )

        }
        super.onCreate(savedInstanceState)
    }

    override fun init(): Boolean {
        progressDialog = ProgressBarDialog(
            this,
            getString(R.string.lbl_upload_profile),
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The dialog's cancel button cancels call, if any, which stops an upload in
                    // flight.
                    call?.cancel()
                }
            });

        progressDialog.setPlaceHolderMessage(getString(R.string.msg_uploading_attachment))

        // This is null when the extra is missing, so drawableId falls back to 0 and the timer is
        // built from a null ride item.
        val rideItem = intent.getStringExtra(EXTRA_RIDE_ITEM)?.let {
            it.toAny(RideStartResp.Data::class.java)
        }

        val model = ParkingScooterModel(this).apply {
            // This defaults to true when the extra is absent, and closeActivity only finishes when
            // it is true.
            showContinueRideButton = intent.getBooleanExtra(EXTRA_SHOW_CONTINUE_RIDE_BUTTON, true)
            drawableId = rideItem?.scooterItem?.basicInfo?.vehicleOutlineIcon ?: 0
        }

        viewModel.model = model
        binding.model = model
        // The binding observes the same isFlashOn instance that btnFlash toggles.
        binding.isFlashOn = viewModel.isFlashOn

        // isPaused is true only when a ride item exists and reports isPaused == true.
        val rideTime =
            RideTimerInfo(rideItem, rideItem?.isPaused == true)

        viewModel.isRidePaused.set(rideTime.isPaused)

        // rideTime.isPaused is captured here, so the "(paused)" suffix reflects the state at init,
        // not later changes, and an unset timer value prints as an empty string.
        mTimer.tickCallBack = {
            model.strMsg = MyApp.getInstance()
                .getString(R.string.lbl_ride_time) + " : " + "${mTimer.timerVal.get() ?: ""} ${if (rideTime.isPaused) "(" + MyApp.getInstance().getString(R.string.lbl_ride_paused) + ")" else ""}"
        }

        // Both elapsed time and total pause time are set before validateTime and startTimer, so
        // the first tick already counts from the ride's real start.
        mTimer.setTimerValue(rideTime.timeInMillis)
        mTimer.pauseTime = rideTime.totalPauseTimeInMillis

        mTimer.validateTime()

        if (rideTime.isPaused != true) {
            // A paused ride does not start the timer automatically.
            mTimer.startTimer()
        }

        // This runs only through runWithPermissions, so no preview view exists without camera
        // permission; FIT_START pins the scaled preview to the top-start corner.
        val init: () -> Unit = {
            camPreview = PreviewView(this)
            camPreview?.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.camPreview.addView(camPreview)

            camPreview?.scaleType = PreviewView.ScaleType.FIT_START
        }

        runWithPermissions(
            arrayOf(
                Manifest.permission.CAMERA
            ), action = init
        )

        return false
    }

    fun showInfo() {
        BottomParkingInstructionFragment().showParkingInstructions(
            true,
            this,
            {}
        )
    }

    /**
     * The provider arrives asynchronously, and the listener runs on the main executor, so the view
     * and lifecycle calls happen on the UI thread.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val metrics = DisplayMetrics().also { camPreview?.display?.getMetrics(it) }
            val screenAspectRatio = Size(metrics.widthPixels, metrics.heightPixels)

            // Preview is 16:9 but capture is 4:3, so the saved frame's shape differs from what the
            // preview shows.
            val preview =
                Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    .build()

            // Without camPreview the preview has no surface, and only image capture is bound.
            camPreview?.let { preview.setSurfaceProvider(camPreview!!.createSurfaceProvider()) }

            // Rotation comes from the preview's display, or 0 when the view is not attached to a
            // display yet.
            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setTargetRotation(camPreview?.display?.rotation ?: 0)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()


            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // A binding failure is only logged, and currentCamera then keeps its previous value.
            try {
                // If there are no cases attached to cameraProvider already, we could omit the following line
                cameraProvider?.unbindAll()

                // Bind the capture and preview use cases to this activity's lifecycle
               currentCamera = cameraProvider?.bindToLifecycle(this, cameraSelector, imageCapture, preview)

            } catch (exc: Exception) {
                Log.e("CameraX", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    override fun onResume() {
        super.onResume()
        // This restarts the timer that onPause stopped, but never for a paused ride.
        if (!mTimer.isStarted && !viewModel.isRidePaused.get()) {
            mTimer.validateTime()
            mTimer.startTimer()
        }

        // The camera is rebound on every resume, but only once the camera permission is granted,
        // because onPause unbinds it.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
            startCamera()
    }


    /**
     * Unbinding here is why onResume must bind again, and stopping the timer leaves isStarted
     * false for onResume's check.
     */
    override fun onPause() {
        cameraProvider?.unbindAll()
        mTimer.stopTimer()
        super.onPause()
    }

    /**
     * With a photo selected, close discards it and returns to the live camera; with none, it
     * finishes only when the continue-ride button is shown, and otherwise does nothing.
     */
    override fun closeActivity() {
        if (viewModel.model.selectedFile == null) {
            if (viewModel.model.showContinueRideButton)
                ActivityCompat.finishAfterTransition(this)
        } else
            viewModel.model.selectedFile = null
    }

    /**
     * Every shot deletes and recreates the same license.jpg in the app's documents folder, so only
     * the latest capture is kept, and file errors are swallowed.
     */
    private fun takePicture() {
        var path = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString())

        try {
            path.mkdirs()
            path = File(path, "license.jpg")
            path.delete()
            path.createNewFile()
        } catch (e: Exception) {

        }


        val outputOptions = ImageCapture.OutputFileOptions.Builder(path).build()

        // With no bound capture use case no callback will arrive, so the spinner is cleared here.
        if (imageCapture == null) viewModel.model.showProgressbar = false
        imageCapture?.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    viewModel.model.showProgressbar = false
                    exc.message?.let { binding.root.showMessage("", it, DisplayType.ALERT) }

                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    viewModel.model.showProgressbar = false

                    // When getImageFile returns null, nothing opens and the user stays on the
                    // camera.
                    var file = viewModel.getImageFile(path.path)

                    file?.let {

                        val intent =
                            Intent(binding.root.context, CropImagesActivity::class.java)
                        // The key "ResultPickFILE" and request code 1024 match what
                        // onActivityResult reads, which is the same path the gallery picker uses.
                        intent.putParcelableArrayListExtra("ResultPickFILE", arrayListOf(it))
                        ActivityUtils.startWithTransition(
                            this@ParkingScooterActivity,
                            intent,
                            1024
                        )

                    }
                }
            })

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> closeActivity()
            R.id.info -> showInfo()
            R.id.btnCapture -> {
                // This is a retake: clearing the selection and rebinding brings the live preview
                // back.
                viewModel.model.selectedFile = null
                startCamera()
            }
            R.id.btnCamera -> {
                // Taps are ignored while a photo is selected, and the button is disabled for one
                // second to block double captures.
                if (viewModel.model.selectedFile == null) {
                    viewModel.model.showProgressbar = true
                    binding.btnCamera.isClickable = false
                    takePicture()
                    camPreview?.postDelayed({ binding.btnCamera.isClickable = true }, 1000)
                }
            }

            R.id.btnKeepRiding -> {
                ActivityCompat.finishAfterTransition(this)
            }
            R.id.btnEndRide -> {
                // Without a selected photo, the activity finishes at once with no upload.
                if (viewModel.model.selectedFile != null) {
                    uploadFile(viewModel.model.selectedFile)
                } else {
                    finishWithResult()
                }
            }

            R.id.btnFlash -> {
                // The flag flips even when no camera is bound; the torch follows only when
                // currentCamera exists.
                viewModel.isFlashOn.set(!viewModel.isFlashOn.get())
                currentCamera?.cameraControl?.enableTorch(viewModel.isFlashOn.get())
            }

            R.id.btnGallery -> {
                val options: ArrayList<Picker.FileType> = arrayListOf()

                Picker.Builder(this, options)
                    .addSourceType(Picker.SourceType.GALLARY)
                    .addAllImageTypes()
                    .allowDirectoryFilter()
                    .allowNewFile()
                    .allowCrop()
                    .setFilesCount(1)
                    .start(object : Picker.Listener {
                        override fun setReturnIntent(intent: Intent) {
                            this@ParkingScooterActivity.startWithTransition(
                                intent,
                                1024
                            )
                        }

                    })

            }

        }
    }


    /**
     * Camera-plus-crop and gallery both return here under 1024; "ResultPickFILE" wins over
     * "ResultCropFILE", and only the first item is used. A cancelled result keeps the current
     * selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == 1024) {
                var selectedList = data?.getParcelableArrayListExtra<ImageFile?>("ResultPickFILE")

                if (selectedList == null) {
                    selectedList = data?.getParcelableArrayListExtra<ImageFile?>("ResultCropFILE");
                }

                if (selectedList != null && selectedList.size > 0) {
                    viewModel.model.selectedFile = selectedList.get(0)
                }
            }
        }
    }

    /**
     * This returns whatever uploadedFilePath holds, including when btnEndRide skipped the upload.
     */
    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_PARKING_IMAGE, viewModel.uploadedFilePath)

        setResult(Activity.RESULT_OK, intent)
        finishWithTransition()
    }


    /**
     * The content type is guessed from the name after the last slash, so "/x/park.jpg" gives
     * "/park.jpg" and then image/jpeg. When the type is unknown, nothing is shown or uploaded.
     */
    private fun uploadFile(selectedImageFile: ImageFile?) {
        selectedImageFile?.let { file ->
            val fileName = file.path
            val idx = file.path.lastIndexOf("/")

            val content = URLConnection.guessContentTypeFromName(fileName.substring(idx))
            val contentType: MediaType? = if (content == null) {
                null
            } else {
                content.toMediaTypeOrNull()
            }

            contentType?.let { mediaType ->
                progressDialog.showDialog()
                val body =
                    UploadRequestBody(File(selectedImageFile.path), mediaType, object : UploadCallback {
                        override fun uploaded(offSet: Int, byteCount: Int) {
                            progressDialog.setMaxValues(100)
                            // The product is widened to Long so that offSet × 100 cannot overflow
                            // Int; for example, 1,500,000 of 3,000,000 bytes gives 50.
                            val progress = (offSet.toLong() * 100 / byteCount).toInt();
                            progressDialog.updateProgress(progress, "${progress} %");
                        }
                    })

                // Passing this as the callback routes the result to onCallSuccess or
                // onCallFailure.
                viewModel.uploadImageFile(this, body, this)

            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onCallSuccess(type: Int, message: String?) {
        progressDialog.dismiss()
        // Finishing only after a successful upload means the caller receives the path the view
        // model stored.
        finishWithResult()
    }

    /**
     * On failure, the activity and selectedFile stay as they were, so pressing btnEndRide again
     * retries the upload.
     */
    override fun onCallFailure(type: Int, errorMsg: String?, errorCode: Int) {
        progressDialog.dismiss()
        if (errorMsg != null)
            binding.root.showMessage(
                "",
                errorMsg,
                DisplayType.ALERT
            )
    }

    /**
     * Bottom sheets opened from this screen, such as the parking instructions, are hosted in this
     * container.
     */
    override fun getBottomsheetContainer(): CustomBottomSheetContainer {
        return binding.bottomsheet
    }

    /**
     * These are the intent extra keys that callers use to pass the ride and button flag in and to
     * read the parking image result.
     */
    companion object {
        const val EXTRA_RIDE_ITEM = "parkingCharge"
        const val EXTRA_SHOW_CONTINUE_RIDE_BUTTON = "showContinueRideButton"
        const val EXTRA_PARKING_IMAGE = "parkingImage"
    }
}
