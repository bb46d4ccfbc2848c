package com.beltavik.app.modules.document.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.modules.ridesummary.model.TitleValueItem
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.findStringResource
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object OcrHelper {

    /**
     * OCR (Text detection) using bitmap.
     *
     * @param callback return  true for success else false
     */
    fun findTextFromBitmap(bitmapImage: Bitmap, roatation: Int, callback: (
        isSuccess: Boolean,
        text: Text?
    ) -> Unit) {


        // Rotation is in degrees, as ML Kit expects, so the text is read upright.
        val image = InputImage.fromBitmap(bitmapImage, roatation)

        val textRecognizer = TextRecognition.getClient()
        textRecognizer.process(image)
            .addOnSuccessListener(object :
                OnSuccessListener<Text> {
                override fun onSuccess(texts: Text) {
                    // If the callback itself throws, it is called again with (false, null), so a
                    // caller can receive two calls.
                    try {
                        callback(true, texts)
                    } catch (e: Exception) {
                        callback(false, null)
                    }
                }
            })
            .addOnFailureListener(
                object : OnFailureListener {
                    override fun onFailure(e: Exception) { // Task failed with an exception
                        callback(false, null)
                        e.printStackTrace()
                    }
                })
            .addOnCompleteListener { textRecognizer.close() }


    }

    /**
     * Detect OCR data from imagePath.
     * @param callback return true for success else false with data
     */
    fun runTextRecognition(
        context: Context, imagePath: String, callback: (
            isSuccess: Boolean,
            data: OCRdata?
        ) -> Unit, text: Text?
    ) {
        // A null text means there is no earlier result, so the file is recognised here. Otherwise
        // the given result is parsed directly and no second ML Kit pass runs.
        if (text == null) {
            val image = InputImage.fromFilePath(context, Uri.fromFile(File(imagePath)))
            val textRecognizer = TextRecognition.getClient()
            textRecognizer.process(image)
                .addOnSuccessListener(object :
                    OnSuccessListener<Text> {
                    override fun onSuccess(texts: Text) {
                        try {
                            // Parse errors, such as an unreadable date, end up here and are
                            // reported as (false, null).
                            processTextRecognitionResult(texts, callback)
                        } catch (e: Exception) {
                            callback(false, null)
                        }
                    }
                })
                .addOnFailureListener(
                    object : OnFailureListener {
                        override fun onFailure(e: Exception) { // Task failed with an exception
                            callback(false, null)
                            e.printStackTrace()
                        }
                    })
                .addOnCompleteListener { textRecognizer.close() }
        } else {
            // This path runs synchronously, so the callback fires before this method returns.
            try {
                processTextRecognitionResult(text, callback)
            } catch (e: Exception) {
                callback(false, null)
            }
        }


    }

    /**
     * Detect OCR data.
     * @param texts Text object where all the document text is stored in Line format of ML kit google
     * @param callback return true for success else false with data
     */
    @SuppressLint("DefaultLocale")
    internal fun processTextRecognitionResult(
        texts: Text,
        callback: (isSuccess: Boolean, data: OCRdata?) -> Unit
    ) {
        val list = ArrayList<TitleValueItem>()
        val rdata = OCRdata(list)
        //Resolving string resources through the application instance
        val getString = fun(resId: Int): String =
            resId.findStringResource(MyApp.instance)


        //Fetching list of Text block from image
        val textBlocks: List<Text.TextBlock> = texts.textBlocks

        //break when there are not text blocks on the image
        if (textBlocks.size == 0) {
            // No blocks means nothing to read; report failure without any data object.
            callback(false, null)
            return
        }

        //Text finder object to find value related to a text
        val textFinder = TextFinder(textBlocks.toMutableList())

        //we're initializing isPassport and isDrivingLicense to help us differentiate
        //between Qatari Resident card and Driving license card
        var isPassport = true
        // Every document takes the passport branch unless some line mentions "driving".
        var isDrivingLicense = false
        outerloop@ for (block in textBlocks) {
            for (line in block.lines) {
                // Lowercasing first makes "Driving" and "DRIVING" match too. The first match ends
                // both loops.
                val lowerCaseText = line.text!!.toLowerCase()
                if (lowerCaseText.contains("driving")) {
                    isPassport = false
                    isDrivingLicense = true
                    break@outerloop
                }
            }
        }

        //wer're setting isPassport and isDrivingLicense values to rdata object
        rdata.isPassport = isPassport
        rdata.isDrivingLicense = isDrivingLicense

        //Minimum age required for both document types
        val defaultAge = 18
        if (isPassport) {
            //Fetching ID number
            var idNo = textFinder.findValue(
                "id no:,id. no:,d. no:",
                isDate = false,
                checkSideBySide = true
            )
            //Fetching nationality
            val nat = textFinder.findValue(
                "nationality,nationality:",
                isDate = false,
                checkSideBySide = true
            )

            //Fetching sure name
            //We're fetching sure name individually because some time they might be saperated,
            //Like X Y or X Y Z
            val surName =
                textFinder.findValue("surname", isDate = false, checkSideBySide = false)

            //Fetching given name
            //We're fetching name individually because some time they might be saperated,
            //Like X Y or X Y Z
            val name =
                textFinder.findValue("given name", isDate = false, checkSideBySide = false)

            // Case is ignored but spaces are kept. The fallback below adds more keys and drops
            // spaces.
            var dobS = textFinder.findValue("birth", isDate = true, checkSideBySide = false)

            //Some time the ML part the date of birth column in a saperate line, so getting value from below
            //However this is not perfect
            if (dobS.isEmpty()) {
                dobS = textFinder.findValue("birth,dob,d.o.b.,d.o.b", isDate = true, checkSideBySide = true)
            }

            //we're converting the DOB text to date here
            val dob: Date? = if (dobS.isNotEmpty())
                // A value that does not fit the date pattern throws here, and the caller turns
                // that into (false, null).
                SimpleDateFormat(DateTimeFormat.DATE.value).parse(dobS)
            else
                null


            //Fetching name using different key to get as complete name
            var fullName =
                textFinder.findValue("name,name:", isDate = false, checkSideBySide = true)

            //If no name was found with this key, combine given name and surname
            if (fullName.isEmpty()) {
                // With neither part found this gives a single space, which fails the length check
                // below.
                fullName = "$name $surName"
            }

            //We decides that 3 characters are the minimum length required for the name value
            if (fullName.isNotEmpty() && fullName.length >= 3) {
                list.add(TitleValueItem(getString(R.string.lbl_name), fullName))
                rdata.name = fullName
            }

            //Identifying age from the DOB value mentioned in OCR data and minimum age.
            val valid = checkForDOB(rdata, dob, defaultAge)

            //If Valid we're updating the dob value to rdata object
            if (valid) {
                // The date of birth is only stored when it passes the age check. A younger
                // holder's date is never shown.
                rdata.dob = dobS
                list.add(TitleValueItem(getString(R.string.lbl_date_of_birth), dobS))
            }


            //If ID No found we're updating the idNo value to rdata object
            if (idNo.isNotEmpty()) {
                rdata.idNo = idNo
                list.add(TitleValueItem(getString(R.string.lbl_id_no), idNo))
            }


            //If Nationality found we're updating the nat value to rdata object
            if (nat.isNotEmpty()) {
                rdata.nat = nat
                list.add(TitleValueItem(getString(R.string.lbl_nationality), nat))
            }

            // Success depends only on the age check. rdata is still passed on false, so partial
            // fields can be read.
            callback(valid, rdata)
        } else {
            //Driving license number starts with 11 digits
            val licenseNo = textFinder.getStringFromPattern("^[0-9]{11}")
            if (licenseNo.isNotEmpty()) {
                rdata.idNo = licenseNo
                list.add(TitleValueItem(getString(R.string.lbl_driving_license_no), licenseNo))
            }

            //If name found we're updating the name value to rdata object
            val name =
                textFinder.findValue("name", isDate = false, checkSideBySide = true)
            if (name.isNotEmpty()) {
                rdata.name = name
                list.add(TitleValueItem(getString(R.string.lbl_name), name))
            }

            //If nati found we're updating the nat value to rdata object
            val nat = textFinder.findValue("nat,nat.", isDate = false, checkSideBySide = true)
            if (nat.isNotEmpty()) {
                rdata.nat = nat
                list.add(TitleValueItem(getString(R.string.lbl_nationality), nat))
            }

            //If state found we're updating the state value to rdata object
            val state =
                textFinder.findValue("state of", isDate = false, checkSideBySide = true)
            if (state.isNotEmpty()) {
                rdata.state = state
                list.add(TitleValueItem(getString(R.string.lbl_state), state))

            }

            //If dob found we're updating the dob value to rdata object
            val dobS =
                textFinder.findValue("date of birth", isDate = true, checkSideBySide = true)

            //we're converting the DOB text to date here
            val dob: Date? = if (dobS.isNotEmpty())
                // Same parse as the other branch: bad text throws and the caller reports failure.
                SimpleDateFormat(DateTimeFormat.DATE.value).parse(dobS)
            else
                null

            //Identifying age from the DOB value mentioned in OCR data and minimum age.
            val valid = checkForDOB(rdata, dob, defaultAge)
            if (valid) {
                rdata.dob = dobS
                list.add(TitleValueItem(getString(R.string.lbl_date_of_birth), dobS))
            }

            //If first issue date found we're updating the firstIssue value to rdata object
            val firstIssue =
                textFinder.findValue("first issue", isDate = true, checkSideBySide = true)
            if (firstIssue.isNotEmpty()) {
                rdata.firstIssue = firstIssue
                list.add(TitleValueItem(getString(R.string.lbl_first_issue), firstIssue))

            }
            //If validity found we're updating the validity value to rdata object
            val validity =
                textFinder.findValue("validity", isDate = true, checkSideBySide = true)
            if (validity.isNotEmpty()) {
                rdata.validity = validity
                list.add(TitleValueItem(getString(R.string.lbl_validity), validity))
            }
            // As in the other branch, success means the age check passed, whatever else was found.
            callback(valid, rdata)

        }

    }

    /**
     * Calculate age from DOB.
     * @param rData OCRdata object we are passing to update the age in it
     * @param date of birth
     * @param requiredAge minimum age required
     * @return boolean Boolean value to identify required age limit criteria
     */
    private fun checkForDOB(rData: OCRdata, date: Date?, requiredAge: Int): Boolean {
        var isValid = false
        // Without a date the age is left at 0 and the holder counts as not old enough.
        if (date == null) {
            return false
        }
        val dob = Calendar.getInstance()
        val currentDate = Calendar.getInstance()
        dob.timeInMillis = date.time
        val requiredMillis = dob.timeInMillis
        // A future date leaves age unset and returns false.
        if (requiredMillis < currentDate.timeInMillis) {
            rData.age = (currentDate[Calendar.YEAR] - dob[Calendar.YEAR])

            // The year difference is one too high until the birthday comes round. For example,
            // born on 20 July 2000 and checked on 30 May 2018, 18 becomes 17.
            if (currentDate[Calendar.MONTH] < dob[Calendar.MONTH] || (currentDate[Calendar.MONTH] == dob[Calendar.MONTH] && currentDate[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) {
                rData.age = rData.age - 1
            }

            // Reaching exactly the required age counts as valid.
            if (rData.age >= requiredAge) {
                isValid = true
            }
        }
        return isValid
    }

    /**
     * To display the toast message.
     *
     * @param message Message to be shown
     */
    private fun showToast(message: String) {
        // The Facebook SDK's application context is used, so callers need not pass a Context.
        Toast.makeText(
            FacebookSdk.getApplicationContext(),
            message,
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
