/*
 * Runs a back-camera CameraX capture screen that returns one chosen image to its caller. The image
 * can be a photo taken here and passed through the crop screen, or a file from the gallery picker.
 * init binds the model and zoom slider, and adds the PreviewView once permissions are granted.
 * onResume binds the camera through startCamera, and onPause releases it. Both the crop screen and
 * the picker report back through onActivityResult with request code 1024, which sets
 * model.selectedFile. That field decides what the camera button and close action do, and what
 * finishWithResult returns.
 */
package com.beltavik.app.modules.signup.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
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
import androidx.databinding.Observable
import com.beltavik.app.BR
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.ActivityUploadDrivingLicenseBinding
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel
import com.beltavik.app.modules.signup.viewmodel.UploadDrivingLicenseVM
import com.beltavik.baselibrary.custom.permissions.runWithPermissions
import com.beltavik.configs.ActivityUtils
import com.beltavik.filepicker.local.filter.entity.ImageFile
import com.beltavik.filepicker.ui.Picker
import com.beltavik.filepicker.ui.activity.CropImagesActivity
import org.koin.android.ext.android.inject
import java.io.File

class UploadDrivingLicenseActivity :
    BaseActivity<ActivityUploadDrivingLicenseBinding>(R.layout.activity_upload_driving_license),
    ToolbarItemClick {

    val viewModel: UploadDrivingLicenseVM by inject()
    private var cameraProvider: ProcessCameraProvider? = null
    private var currentCamera: Camera? = null
    /**
     * Created only inside the permission block in init, so it stays null until both permissions
     * are granted.
     */
    var camPreview: PreviewView? = null
    private var imageCapture: ImageCapture? = null

    override fun init(): Boolean {
        viewModel.model = UploadDrivingLicenseModel(this)
        viewModel.model.isForDrivingLicence = intent.getBooleanExtra(EXTRA_IS_FOR_DRIVING_LICENCE, false)
        viewModel.model.isForSelfee = intent.getBooleanExtra(EXTRA_IS_SELFEE, false)
        // Shows imgSelect only while a file is selected, whatever path set or cleared it.
        viewModel.model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                when (propertyId) {

                    BR.selectedFile -> {
                        binding.imgSelect.visibility =
                            if (viewModel.model.selectedFile == null) View.GONE else View.VISIBLE

                    }

                }
            }
        })
        binding.model = viewModel.model
        binding.isFlashOn = viewModel.isFlashOn

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currentCamera?.cameraControl?.let {
                    // Maps progress 0..max onto 1/(max+1)..1. With max 9, progress 0 gives 0.1 and
                    // progress 9 gives 1.0. The guard keeps the value inside the 0..1 range that
                    // setLinearZoom accepts.
                    val zoomFactor = (progress + 1f) / (binding.seekBar.max + 1)
                    if (zoomFactor <= 1) {
                        it.setLinearZoom(zoomFactor)
                    }
                }
                // Stored one-based, matching the numerator above.
                viewModel.model.zoomLevel = progress + 1
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Once both permissions are held, this inserts the PreviewView into the container and
        // records the newest gallery image path for the model.
        runWithPermissions(WRITE_EXTERNAL_STORAGE, CAMERA) {
            camPreview = PreviewView(this)
            camPreview?.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

            binding.camPreview.addView(camPreview)
            camPreview?.scaleType = PreviewView.ScaleType.FIT_CENTER

            viewModel.model.latestPath = getLatestImage()
        }

        return false
    }

    /**
     * Fetches the provider asynchronously, then builds a 4:3 preview and a maximum-quality capture
     * use case. It unbinds everything before binding both use cases to this activity's lifecycle
     * on the back camera. The listener runs on the main executor.
     */
    private fun startCamera() {

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val metrics = DisplayMetrics().also { camPreview?.display?.getMetrics(it) }
            Size(metrics.widthPixels, metrics.heightPixels)

            val preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()
            camPreview?.let { preview.setSurfaceProvider(it.createSurfaceProvider()) }

            imageCapture =
                ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setTargetRotation(camPreview?.display?.rotation ?: 0)
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build()


            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // A binding failure is only logged, and imageCapture and currentCamera are left as
            // they were.
            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()

                // Bind use cases to camera
                currentCamera = cameraProvider?.bindToLifecycle(this, cameraSelector, imageCapture!!, preview)
            } catch (exc: Exception) {
                Log.e("CameraX", "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }

    override fun onResume() {
        super.onResume()
        // Binds the camera only when both permissions are already held, so no camera is bound
        // before they are granted.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        }
    }

    override fun onPause() {
        // Releases the camera before the activity pauses, so it is free while the screen is not in
        // front.
        cameraProvider?.unbindAll()
        super.onPause()
    }

    /**
     * Works in two steps: with a file selected it clears the file and returns to live capture, and
     * otherwise it finishes.
     */
    override fun closeActivity() {

        if (viewModel.model.selectedFile == null) ActivityCompat.finishAfterTransition(this)
        else viewModel.model.selectedFile = null

    }

    /**
     * Queries MediaStore images newest first by DATE_TAKEN and reads column 1 (DATA) of the first
     * row. It returns an empty string when the query gives null or no rows.
     */
    fun getLatestImage(): String {

        var path = ""
        val projection =
            arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.ImageColumns.MIME_TYPE
            )
        val orderBy = MediaStore.Images.ImageColumns.DATE_TAKEN
        val cursor =
            contentResolver?.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "$orderBy DESC")
        if (cursor != null && cursor.moveToFirst()) {
            path = cursor.getString(1)
        }
        cursor?.close()
        return path
    }

    override fun onClick(v: View) {
        when (v.id) {
            // With no selection this captures a photo, and once a file is selected the same button
            // returns it to the caller.
            R.id.btnCamera -> {
                if (viewModel.model.selectedFile == null) {
                    viewModel.model.showProgressbar = true
                    binding.btnCamera.isClickable = false
                    takePicture()
                    // Re-enables the button after 1000 ms whatever the capture outcome, which
                    // stops quick repeated taps.
                    camPreview?.postDelayed({ binding.btnCamera.isClickable = true }, 1000)
                } else finishWithResult()
            }

            // Drops any selection, rebinds the camera and refreshes the latest gallery path.
            R.id.imgRestore -> {
                if (viewModel.model.selectedFile != null) viewModel.model.selectedFile = null
                startCamera()
                viewModel.model.latestPath = getLatestImage()
            }

            R.id.imgClose -> closeActivity()

            R.id.btnFlash -> {
                // Flips the flag first and then applies it as torch state. Without a bound camera,
                // only the flag changes.
                viewModel.isFlashOn.set(!viewModel.isFlashOn.get())
                currentCamera?.cameraControl?.enableTorch(viewModel.isFlashOn.get())
            }

            // Opens the picker for a single image with cropping allowed. Its result comes back
            // under request code 1024, the same code the crop screen uses.
            R.id.btnGallery -> {
                startWithTransition(
                    Picker.Builder(this, arrayListOf())
                        .addSourceType(Picker.SourceType.GALLARY)
                        .addAllImageTypes()
                        .allowDirectoryFilter()
                        .allowNewFile()
                        .allowCrop()
                        .setFilesCount(1)
                        .galleryIntent, 1024
                )
            }

        }

    }


    private fun takePicture() {
        // Every capture writes to the same license.jpg in the app's external Documents directory.
        // The old file is deleted and an empty one is created first, and any I/O exception here is
        // swallowed.
        var file = File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString())
        try {
            file.mkdirs()
            file = File(file, "license.jpg")
            file.delete()
            file.createNewFile()
        } catch (e: Exception) {
        }

        // Hides the progress bar at once when no capture use case exists, because no callback will
        // follow.
        if (imageCapture == null) viewModel.model.showProgressbar = false
        imageCapture?.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(error: ImageCaptureException) {
                    viewModel.model.showProgressbar = false
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    viewModel.model.showProgressbar = false

                    // Wraps the saved file through the view model and opens the crop screen. If
                    // getImageFile returns null, the crop screen does not open.
                    viewModel.getImageFile(file.path)?.let { image ->
                        Intent(binding.root.context, CropImagesActivity::class.java).apply {

                            putParcelableArrayListExtra("ResultPickFILE", arrayListOf(image))
                            ActivityUtils.startWithTransition(this@UploadDrivingLicenseActivity, this, 1024)
                        }
                    }
                }
            }
        )
    }

    /**
     * Rebinds after a configuration change so the capture target rotation is read again from the
     * display.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        startCamera()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 1024) {
            // The picker's key is tried first and the crop screen's key second, so results from
            // either screen are accepted.
            val files = data?.getParcelableArrayListExtra<ImageFile>("ResultPickFILE")
                ?: data?.getParcelableArrayListExtra<ImageFile>("ResultCropFILE")

            // Only the first file is kept. A missing or empty list leaves the current selection
            // unchanged.
            if (files != null && files.size > 0) {

                viewModel.model.selectedFile = files[0]
            }

        }
    }

    /**
     * Puts the selected file under ResultPickFILE into the activity's own launching intent and
     * returns it with RESULT_OK. With nothing selected it finishes without calling setResult.
     */
    fun finishWithResult() {
        val files = arrayListOf<ImageFile>()
        if (viewModel.model.selectedFile != null) {
            files.add(viewModel.model.selectedFile!!)

            intent.putParcelableArrayListExtra("ResultPickFILE", files)
            setResult(RESULT_OK, intent)
        }
        finishWithTransition()
    }

    companion object {

        /**
         * Intent extra keys read in init to set the model flags, each defaulting to false.
         */
        val EXTRA_IS_FOR_DRIVING_LICENCE = "isForDrivingLicence"
        val EXTRA_IS_SELFEE = "isSelfee"
    }
}
