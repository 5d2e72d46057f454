/*
 * Holds stateless helpers used across the app: trimming strings, building OkHttp text and file
 * parts for multipart uploads, formatting and comparing timestamps, reading an image through a
 * ContentResolver as JPEG bytes, debug logging, and centring names in a fixed 20-column width.
 * Each date helper creates its own SimpleDateFormat on every call, so no formatter is shared
 * between threads. Two patterns are in use: yyyy-MM-dd HH:mm:ss for the current time and range
 * checks, and dd-MM-yyyy HH:mm for receipts and minute arithmetic. A string should only be passed
 * to a helper that uses the same pattern.
 */
package com.mivevo.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Utils {
    private const val TAG = "YummyTime =>>"
    private const val LOGS_ENABLED = true


    /**
     * Null becomes the empty string; otherwise leading and trailing characters up to the space
     * code point, including tabs and newlines, are stripped.
     */
    fun nonNull(string: String?): String {
        return string?.trim { it <= ' ' } ?: ""
    }

    @JvmStatic
    fun getText(text: String): RequestBody {
        // Wraps the string as a text/plain body, the form used for plain fields in a multipart
        // request.
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    @JvmStatic
    fun getFileBody(keyName: String?, uri: String): MultipartBody.Part? {
        var multipartBody: MultipartBody.Part? = null
        // An empty path returns null, so the caller can omit the part; otherwise uri is read as a
        // filesystem path rather than parsed as a content URI, and keyName must then be non-null.
        if (!TextUtils.isEmpty(uri)) {
            val file = File(uri)
            // create RequestBody instance from file
            val requestFile: RequestBody =
                    file.asRequestBody("image/*".toMediaTypeOrNull())
            // MultipartBody.Part is used to send also the actual file name
            multipartBody = MultipartBody.Part.createFormData(keyName!!, file.name, requestFile)
        }
        return multipartBody
    }

    /**
     * Formats the current moment in the default time zone with the same pattern that
     * isTimeBetweenTwoTime parses.
     */
    fun getCurrentDateTime(): String {
        val sDFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sDFormat.format(Date())
    }

    /** getCurrentDateTime() for the callers that read it as a property. */
    val currentDateTime: String
        @JvmName("currentDateTime") get() = getCurrentDateTime()

    /**
     * Gives the current time as 14 digits with no separators, so calls made within the same second
     * return equal values.
     */
    fun generateSamletNumber(): String {
        val sDFormat = SimpleDateFormat("yyyyMMddHHmmss")
        return sDFormat.format(Date())
    }

    /**
     * Calendar rolls over hours, days and months, so 23:50 plus 15 gives 00:05 on the next day,
     * and a negative minute subtracts. The result is formatted back in the same pattern; input in
     * any other pattern makes parse throw, and that error is not caught here.
     */
    fun addMinuteInDateTime(dateString: String, minute: Int): String {
        val pattern = "dd-MM-yyyy HH:mm"
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = sdf.parse(dateString)

        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        calendar.add(Calendar.MINUTE, minute)

        val updatedDate = calendar.time
        return sdf.format(updatedDate)
    }

    /**
     * Uses the same pattern as addMinuteInDateTime, so its output can be passed straight to that
     * method.
     */
    fun getReceiptTime(): String {
        val sDFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return sDFormat.format(Date())
    }

    /**
     * The view is re-enabled by a callback posted to it 1000 ms later, so taps during that second
     * are ignored.
     */
    fun tempDisableButton(viewBtn: View) {
        viewBtn.let {
            it.isEnabled = false
            it.postDelayed({
                it.isEnabled = true
            }, 1000)
        }
    }

    /**
     * True only when start < current < end strictly; equality with either bound gives false, and a
     * string that fails to parse is printed and also gives false.
     */
    fun isTimeBetweenTwoTime(argStartTime: String, argEndTime: String, argCurrentTime: String): Boolean {
        var valid = false

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val startTime = sdf.parse(argStartTime)
            val currentTime = sdf.parse(argCurrentTime)

            val endTime = sdf.parse(argEndTime)
            if (startTime.before(currentTime)) {
                valid = if (currentTime.before(endTime)) {
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return valid
    }

    @Throws(Exception::class)
    fun getImageData(address: String, context: Context): ByteArray {
        // The ContentResolver opens the parsed URI, and getBytes does the decoding.
        val uri = Uri.parse(address)
        val resolver: ContentResolver = context.contentResolver
        return getBytes(uri, resolver)
    }

    /**
     * Whatever the source format, the result is JPEG at quality 100. A missing file, or data
     * BitmapFactory cannot decode (decodeStream returns null and the !! throws), is caught and
     * yields an empty array instead of an exception.
     */
    private fun getBytes(uri: Uri, resolver: ContentResolver): ByteArray {
        var bytes2 = byteArrayOf()
        try {
            // decode the image and re-encode it as JPEG
            val buffer = resolver.openInputStream(uri)
            val bitmap = WeakReference(BitmapFactory.decodeStream(buffer))
            val log = ByteArrayOutputStream()
            bitmap.get()!!.compress(Bitmap.CompressFormat.JPEG, 100, log)
            bytes2 = log.toByteArray()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return bytes2
    }

    /**
     * Writes to Logcat at debug level under TAG only while LOGS_ENABLED is true.
     */
    fun log(message: String) {
        if (LOGS_ENABLED) {
            Log.d(TAG, message)
        }
    }

    /**
     * Keeps two decimals, so 3.14159 becomes "3.14"; String.format uses the default locale, so
     * some locales print a comma as the separator.
     */
    fun roundTheNumber(numInDouble: Double): String {
        return String.format("%.2f", numInDouble)
    }

    @JvmStatic
    fun singleLineFormat(name: String): String{
        // The name is cut to 20 characters and centred with spaces, with any odd space going to
        // the right. "Burger" (6) gets 7 spaces on each side, a 7-letter name gets 6 left and 7
        // right, and a name of 20 or more gets none.
        val maxDisplayLength = 20

        val truncatedText = name.take(maxDisplayLength)

// Calculate the number of characters to be added as spaces on each side
        val spacing = maxDisplayLength - truncatedText.length
        val leftSpacing = spacing / 2
        val rightSpacing = spacing - leftSpacing

// Build the final formatted string
        val formattedString = " ".repeat(leftSpacing) + truncatedText + " ".repeat(rightSpacing)

        return formattedString
    }

    @JvmStatic
    fun splitNameIntoTwoEqualLines(name: String): Pair<String, String> {
        val maxCharactersPerLine = 20
        // Caps the length at two full lines (40 characters), so a longer name makes splitIndex 20
        // and characters past the 40th are left out of the second line.
        val totalCharacters = name.length.coerceAtMost(maxCharactersPerLine * 2)
        // Halving the capped length gives the odd character to the second line: a 9-character name
        // splits at 4, giving 4 and then 5 characters. An empty name gives two lines of 20 spaces.
        val charactersPerLine = totalCharacters / 2

        val splitIndex = charactersPerLine
        // Each line is centred in 20 columns as in singleLineFormat, so the 4-character line gets
        // 8 spaces on each side and the 5-character line gets 7 left and 8 right.
        val firstLine = " ".repeat((maxCharactersPerLine - name.substring(0, splitIndex).length) / 2) +
                name.substring(0, splitIndex) +
                " ".repeat(maxCharactersPerLine - name.substring(0, splitIndex).length - (maxCharactersPerLine - name.substring(0, splitIndex).length) / 2)

        val secondLine = " ".repeat((maxCharactersPerLine - name.substring(splitIndex, totalCharacters).length) / 2) +
                name.substring(splitIndex, totalCharacters) +
                " ".repeat(maxCharactersPerLine - name.substring(splitIndex, totalCharacters).length - (maxCharactersPerLine - name.substring(splitIndex, totalCharacters).length) / 2)

        return Pair(firstLine, secondLine)
    }
}
