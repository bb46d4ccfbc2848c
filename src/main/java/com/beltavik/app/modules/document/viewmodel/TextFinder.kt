/*
 * Searches the OCR text blocks held in data for labelled values such as dates or fields. findValue
 * takes a comma-separated key list and walks every line of every block in list order, sharing its
 * found-key flag and key bounding box across lines. Depending on the mode, it reads the value
 * after the key on the same line, on the next line, or on a line level with and to the right of
 * the key. getStringFromPattern returns the first regex hit in any line, and findMatch and
 * findMatchString are the shared regex helpers.
 */
package com.beltavik.app.modules.document.viewmodel

import android.graphics.Rect
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.google.mlkit.vision.text.Text
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs

class TextFinder(var data: MutableList<Text.TextBlock>) {

    /**
     * Keys are compared with the lowercased line text but are not lowercased themselves, so they
     * must be given in lowercase. Returns "" when nothing is found.
     */
    fun findValue(
        keyToFound: String, isDate: Boolean, checkSideBySide: Boolean
    ): String {
        // Example: "date of birth,dob" becomes "date of birth,dob,", splits into ["date of birth",
        // "dob", ""], and the last removal leaves two keys.
        val key = if (!keyToFound.endsWith(","))
            "$keyToFound,"
        else keyToFound

        val listKeys = ArrayList<String>()
        listKeys.addAll(key.split(","))
        // drop the trailing entry produced by the final comma
        if (listKeys.lastIndex > 0)
            listKeys.removeAt(listKeys.lastIndex)

        // Each pattern pairs by index with the formatter below, so both lists must keep the same
        // order. Four-digit-year forms come before the two-digit ones, so "12/05/1990" matches
        // index 3 rather than being cut to "12/05/19" by index 5.
        val datePatterns = arrayListOf(
            "\\d{4}\\-\\d{2}\\-\\d{2}",
            "\\d{2}\\-\\d{2}\\-\\d{4}",
            "\\d{2}\\-\\d{2}\\-\\d{2}",
            "\\d{2}\\/\\d{2}\\/\\d{4}",
            "\\d{4} \\d{2} \\d{2}",
            "\\d{2}\\/\\d{2}\\/\\d{2}"
        )
        val dateFormatters =
            arrayListOf("yyyy-MM-dd", "dd-MM-yyyy", "dd-MM-yy", "dd/MM/yyyy", "yyyy MM dd", "dd/MM/yy")

        // The key-found flag persists across lines and blocks, so a key found in one line lets the
        // following lines supply the value.
        var result = ""
        var checkStatus = false

        var fieldBoundingBox: Rect? = null
        var keyValueString = ""
        run loop@{
            for (block in data) {
                for ((j, line) in block.lines.withIndex()) {
                    if (isDate) {
                        // look for one of the keys in this line
                        if (!checkStatus) {
                            listKeys.forEach { keyValue ->
                                if (!checkStatus) {
                                    checkStatus =
                                        block.lines[j].text.lowercase(Locale.getDefault()).contains(keyValue)
                                    // This is reassigned only until a key matches, so it ends up
                                    // holding the key that matched.
                                    keyValueString = keyValue
                                }
                            }
                        }

                        if (checkStatus) {
                            // The key line itself and every later line are searched with the key
                            // text removed. For "dob: 12/05/1990", this leaves ": 12/05/1990" for
                            // matching.
                            var lineString = block.lines[j].text.lowercase(Locale.getDefault())
                            if (keyValueString.isNotEmpty()) {
                                lineString = block.lines[j].text.lowercase(Locale.getDefault())
                                    .replace(keyValueString, "")
                                    .trim()
                            }
                            datePatterns.forEachIndexed { i, regex ->
                                if (findMatch(regex, lineString)) {
                                    // A ParseException falls through to the next pattern. The
                                    // first pattern that parses stops the whole search.
                                    try {
                                        val parser = SimpleDateFormat(dateFormatters[i])
                                        result = findMatchString(regex, lineString)
                                        val date = parser.parse(result)
                                        if (date != null) {
                                            result = date.time.toTimeString(DateTimeFormat.DATE)
                                                ?: ""
                                            return@loop
                                        } else {
                                            result = ""
                                            return@loop
                                        }
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        // This branch runs until the key line's box is recorded. For each key, the
                        // text after that key on the same line is tried as the value.
                        if (checkSideBySide && (fieldBoundingBox == null)) {
                            // try to read the value on the same line as the key
                            listKeys.forEach { keyValue ->
                                if (!checkStatus) {
                                    checkStatus =
                                        block.lines[j].text.lowercase(Locale.getDefault()).contains(keyValue)
                                }
                                val text = line.text.lowercase(Locale.getDefault())
                                result = findSideBySide(text, keyValue)
                                if (result.startsWith(":")) {
                                    result = result.replace(":", "")
                                }
                                if (result.isNotEmpty()) {
                                    return@loop
                                }
                            }
                            // A non-null box here means the key was found on this line with no
                            // text after it, so later lines are checked for position.
                            fieldBoundingBox =
                                if (checkStatus) line.boundingBox else null
                        } else {
                            // key already found: the value is in the following line
                            if (checkStatus) {
                                val lineBoundingBox = line.boundingBox
                                if (checkSideBySide && lineBoundingBox != null && fieldBoundingBox != null) {
                                    // A value counts as beside the key when its top edge is within
                                    // 14 pixels of the key's top edge and it starts at or right of
                                    // the key's right edge.
                                    if (abs(fieldBoundingBox!!.top - lineBoundingBox.top) <= 14 && fieldBoundingBox!!.right <= lineBoundingBox.left) {
                                        result = line.text
                                        return@loop
                                    }
                                }
                                if (checkSideBySide.not()) {
                                    result = line.text
                                }
                                // Only the first line after the key is examined. In side-by-side
                                // mode, an unaligned next line ends the search with an empty
                                // result.
                                return@loop
                            } else {
                                listKeys.forEach { keyValue ->
                                    if (!checkStatus) {
                                        checkStatus =
                                            block.lines[j].text.lowercase(Locale.getDefault()).contains(keyValue)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // replace removes every colon, not only the leading one.
        if (result.startsWith(":")) {
            result = result.replace(":", "")
            result = result.trim()
        }
        return result
    }

    private fun findSideBySide(
        lineString: String,
        findString: String,
        isDate: Boolean = false
    ): String {
        // Reads the text after the first occurrence of the key. Example: "name: john" with key
        // "name" gives ": JOHN". Returns "" when the line does not contain the key or is not
        // longer than it.
        if (lineString.length > findString.length && lineString.indexOf(findString) != -1) {
            val index = lineString.indexOf(findString) + findString.length
            val endIndex = lineString.length
            var value = lineString.substring(index, endIndex).trim()

            if (isDate) {
                value = value.replace(" ", "")
                // keep only the leading run of digits and dashes
                var trimIndex = -1
                for (char in value) {
                    if (char.isDigit() || char == '-') {
                        trimIndex += 1
                        continue
                    }
                    break
                }
                if (trimIndex >= 0) {
                    value = value.substring(0, trimIndex + 1)
                }
            }
            if (value.startsWith(".")) {
                // Removes every dot in the value, not only the leading one.
                value = value.replace(".", "")
            }
            return if (value.trim().isNotEmpty())
                value.uppercase(Locale.getDefault()).trim()
            else ""
        } else {
            return ""
        }
    }

    fun getStringFromPattern(pattern: String): String {
        for (block in data) {
            for (line in block.lines) {
                var lineString = line.text
                // Spaces are removed and the text is lowercased before matching, so the pattern
                // must expect text without spaces and in lowercase.
                lineString = lineString.replace(" ", "").lowercase(Locale.getDefault())

                if (findMatch(pattern, lineString)) {
                    return findMatchString(pattern, lineString)
                }
            }
        }
        return ""
    }

    fun findMatch(pattern: String, text: String): Boolean {
        // The pattern is compiled on each call. find succeeds on a match anywhere in the text, not
        // only on the whole text.
        return Pattern.compile(pattern).matcher(text).find()
    }

    fun findMatchString(pattern: String, text: String): String {
        val matcher = Pattern.compile(pattern).matcher(text)
        // group() throws IllegalStateException when find fails, so callers check findMatch with
        // the same pattern and text first.
        matcher.find()
        return matcher.group()
    }

}
