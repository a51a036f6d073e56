package com.elrovex.dynamicMvpLibrary.sharedTesting.csv

import android.content.res.Resources
import androidx.test.platform.app.InstrumentationRegistry
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.regex.Pattern

/**
 *  Base class used for testing, which loads data from a CSV file,
 *  and converts this into a list of CsvEntry objects for which each item
 *  in the list is one line of the CSV file
 *
 * @param csvFileIdInResRaw  The resource Id of the CSV file to load. This should exist in the
 *                           resources raw folder
 * @param headerRowCount   The number of header rows
 */
abstract class CsvFileForTesting <T : CsvEntry> (csvFileIdInResRaw: Int,
                                                 headerRowCount: Int) {

    /**
     * Array list containing the CSV entires from the CSV file created
     * by this CSVFileForTesting object
     */
    val csvEntries = ArrayList<T>()

    /**
     * String array list containing the data loaded from the CSV file
     */
    val csvData: java.util.ArrayList<Array<String>>

    /** Regular expression filter for non-printable characters in the CSV file */
    private val nonReadableCharacterRegex =
        Pattern.compile("[^\\x20-\\x7E]")

    /**
     * This runs inside the base constructor, so getCsvEntryFromData is called before any subclass
     * property initialisers have run. Overrides must not depend on their own fields.
     */
    init {
        // Load the CSV data into a string array list
        csvData = loadCsvFileAsStringArray(csvFileIdInResRaw)

        // Convert the string array data into a list of CsvEntry type objects
        for (lineNumberAndData in csvData.withIndex().drop(headerRowCount)) {
            val createdCsvEntry = getCsvEntryFromData (lineNumberAndData.index + 1, lineNumberAndData.value)
            // A null return skips the row for csvEntries only; csvData still holds every row,
            // headers included.
            if (createdCsvEntry != null) {
                csvEntries.add(createdCsvEntry)
            }
        }
    }

    /**
     *  Load a CSV file as a string array
     *  @param resourceIdOfFileInResRaw  The id of the file in Resources.raw to open
     *  @return  The string array created from the file
     */
    private fun loadCsvFileAsStringArray (resourceIdOfFileInResRaw: Int): ArrayList<Array<String>> {
        // Open the specified file from the device resources
        // Use a try catch statement to get the file from either the project file, or the target file
        var inputStream: InputStream
        try {
            // The instrumentation context reads the test APK's resources. If the id is not found
            // there, the app under test's resources are tried next.
            inputStream = InstrumentationRegistry.getInstrumentation().context.resources
                    .openRawResource(resourceIdOfFileInResRaw)
        } catch (ignore: Resources.NotFoundException) {
            inputStream = InstrumentationRegistry.getInstrumentation().targetContext.resources
                    .openRawResource(resourceIdOfFileInResRaw)
        }

        // Create a list of all the items in the file
        val rowsInFile = ArrayList<Array<String>>()

        // Get a buffered reader from the inputStream
        val inputStreamReader =
            BufferedReader(InputStreamReader(inputStream, Charset.forName("UTF-8")))

        try {
            // While we can read a line
            var lineToParse = inputStreamReader.readLine()
            while (lineToParse != null) {
                // Separate this line into data cells (while removing any unwanted characters)
                rowsInFile.add(separateCsvLineIntoCells(stripOutNonReadableCharacters(lineToParse)))

                // readLine strips line terminators, so a quoted cell that spans several lines
                // becomes separate rows.
                lineToParse = inputStreamReader.readLine()
            }
        } catch (e: IOException) {
            throw RuntimeException(e)
        } finally {
            // Close the inputStream
            try {
                // An exception thrown while closing replaces any exception already in flight from
                // the read loop.
                inputStream.close()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        return rowsInFile
    }

    /**
     *  Separate a CSV line into an array containing the data items
     *  (honouring any commas which appear within quotes in the string)
     *  @param csvLine  The CSV strings
     *  @return  The CSV entries as a string array
     */
    private fun separateCsvLineIntoCells (csvLine: String): Array<String>{
        // Create a list to store the strings retrieved from the textFile
        // store the entries as a list of StringBuilders (for dynamic growing)
        val stringListFromCsvFile = ArrayList<StringBuilder>()

        // Create a StringBuilder to begin with (this will grow with each character)
        stringListFromCsvFile.add(StringBuilder())

        // Create a flag to remember whether the current marker is within quotations
        var withinQuotations = false

        // Loop round each character
        csvLine.toCharArray().forEachIndexed { charactIndex, character ->
            // Create a variable for the previous and next character
            val previousCharacter = if (charactIndex > 0) csvLine[charactIndex - 1] else null
            // The next character decides whether a quote closes a quoted cell.
            val nextCharacter = if (charactIndex < csvLine.length - 1) csvLine[charactIndex + 1] else null

            // If we've met a comma and we're not withinQuotations
            if (character == ',' && !withinQuotations) {
                // Add a new StringBuilder
                stringListFromCsvFile.add(StringBuilder())
            }

            // If we're not within Quotations, and the current character is a quote,
            // at the start of the line or straight after a comma
            else if (!withinQuotations && character == '"' && (previousCharacter == null || previousCharacter == ',')) {
                // We're now within quotations
                withinQuotations = true
            }

            // If we're within quotations and find another quote at the end of the line
            // or straight before a comma, we're now out of quotations
            else if (withinQuotations && character == '"' && (nextCharacter == null || nextCharacter == ',')) {
                // A quote closes the cell only when it is followed by a comma or the end of the
                // line, and opens one only at the line start or after a comma. Other quotes are
                // kept as text, and doubled quotes are not collapsed. For example, "a,b",c gives
                // [a,b] and [c].
                withinQuotations = false
            }

            // Otherwise, add the current character to the growing string builder
            else {
                // An empty line yields one empty cell, and a trailing comma yields a trailing
                // empty cell.
                stringListFromCsvFile[stringListFromCsvFile.size - 1].append(character)
            }
        }

        // Convert the StringBuilders into basic strings and return as a string array
        return Array(stringListFromCsvFile.size) { stringListFromCsvFile[it].toString() }
    }

    /**
     *  Strip out any non - printable characters from a string
     *  @param input  The input string to parse
     *  @return  The parsed string output
     */
    private fun stripOutNonReadableCharacters (input: String): String {
        // Create a matcher for the current string
        val regexMatcher = nonReadableCharacterRegex.matcher(input)

        // If we've found a non-readable character, remove all of them from the string
        return if (regexMatcher.find()) {
            // Everything outside printable ASCII 0x20-0x7E is removed, including tabs, accented
            // letters and a UTF-8 byte-order mark.
            regexMatcher.replaceAll("")
        } else {
            // The same instance is returned when nothing needs removing.
            input
        }
    }

    /**
     *  Get a CSV entry object from the CSV data in a given line
     *  @param lineNo  The line number being parsed
     *  @param data The data in the line
     */
    protected abstract fun getCsvEntryFromData (lineNo: Int, data: Array<String>): T?
}
