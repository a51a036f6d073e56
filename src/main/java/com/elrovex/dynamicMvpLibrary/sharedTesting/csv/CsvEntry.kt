package com.elrovex.dynamicMvpLibrary.sharedTesting.csv

/**
 * Base class to represent that data in one line of a CSV file
 * Quite basic for now. We can develop this class depending on the conventions
 * in our CSV files (for example to include information about which columns are which)
 *
 * @param lineNumberInCsvFile  The line number of the CSV file where this entry was,
 * for output in the event of an error in the test case
 * @param csvData  The data associated with the row
 */
abstract class CsvEntry(var lineNumberInCsvFile: Int,
                        protected var csvData: Array<String>)
