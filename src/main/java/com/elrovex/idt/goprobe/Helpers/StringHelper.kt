/*
 * Converts between strings and floats and assembles the telemetry explanation as HTML-style text
 * from string resources. The parsing helpers never throw: any exception becomes the given default
 * or false.
 */
package com.elrovex.idt.goprobe.Helpers

import android.content.Context
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor
import com.elrovex.idt.goprobe.R
import java.util.Locale

object StringHelper {
    @JvmStatic
    fun floatFromString(string: String, defaultValue: Float): Float {
        return try {
            // Uses Float.parseFloat rules, so inputs such as " 1.5 " or "1e3" parse as well.
            string.toFloat()
        } catch (e: Exception) {
            defaultValue
        }
    }

    @JvmStatic
    fun stringFromFloat(floatValue: Float): String {
        // %f with Locale.ENGLISH always gives a dot and six decimals, whatever the device locale.
        // For example, 2.5f gives "2.500000", which the regex cuts to "2.5", and 3f gives
        // "3.000000", cut to "3".
        val sFloat = String.format(Locale.ENGLISH, "%f", floatValue)
        // Strip trailing zeros and a trailing decimal point
        return sFloat.replace("\\.?0*$".toRegex(), "")
    }

    @JvmStatic
    fun canStringBeParsedAsFloat(string: String): Boolean {
        return try {
            // Reaching this line means parsing succeeded; the parsed value itself is discarded.
            string.toFloat()
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun loadTelemetryText(context: Context): StringBuilder {
        // The output is two intro paragraphs, then four rows, each a bold telemetry name on its
        // own line followed by its purpose, all separated by <br> tags.
        val sb = StringBuilder()

        sb.append(IdStringDescriptor(R.string.telemetryText1).evaluate(context))
        sb.append("<br><br>")
        sb.append(IdStringDescriptor(R.string.telemetryText2).evaluate(context))
        sb.append("<br><br><b>")
        sb.append(IdStringDescriptor(R.string.telemetryTableTelemetryRow1).evaluate(context))
            .append("</b><br>")
        sb.append(IdStringDescriptor(R.string.telemetryTablePurposeRow1).evaluate(context))
        sb.append("<br><br><b>")
        sb.append(IdStringDescriptor(R.string.telemetryTableTelemetryRow2).evaluate(context))
            .append("</b><br>")
        sb.append(IdStringDescriptor(R.string.telemetryTablePurposeRow2).evaluate(context))
        sb.append("<br><br><b>")
        sb.append(IdStringDescriptor(R.string.telemetryTableTelemetryRow3).evaluate(context))
            .append("</b><br>")
        sb.append(IdStringDescriptor(R.string.telemetryTablePurposeRow3).evaluate(context))
        sb.append("<br><br><b>")
        sb.append(IdStringDescriptor(R.string.telemetryTableTelemetryRow4).evaluate(context))
            .append("</b><br>")
        sb.append(IdStringDescriptor(R.string.telemetryTablePurposeRow4).evaluate(context))
        sb.append("<br><br>")

        // Returned as the StringBuilder itself, not converted to a String.
        return sb
    }


}
