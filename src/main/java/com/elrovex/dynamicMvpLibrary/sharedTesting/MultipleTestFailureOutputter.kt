package com.elrovex.dynamicMvpLibrary.sharedTesting

/**
 *  Object ot manage logging of multiple errors ot be output at the same time
 */
class MultipleTestFailureOutputter {
    /** List containing all the error messages */
    var errorStrings = ArrayList<String>()

    /** List containing all the error expions */
    var errorExceptions = ArrayList<Throwable?>()

    /**
     *  Log a test failure event
     *  @param errorMessage  The error message to output
     *  @param errorException (Optional) The exception object associated with this error
     */
    fun logTestFailure(errorMessage: String, errorException: Throwable? = null) {
        // Add the message and exception to the respective lists
        errorStrings.add(errorMessage)
        // The exception list stays index-aligned with the message list, with null stored when no
        // exception is given, so errorExceptions[0] always belongs to the first logged message.
        errorExceptions.add(errorException)
    }

    /**
     *  Checks if any errors have been logged, and if so fail the tests and output to log
     *  @param prefixTextToOutput (Optional) String  to display at start
     *  @param maxErrorsToOutput (Optional) The maximum number of error strings to output.
     *      The intent of this is to avoid the test output being swamped by useless information
     */
    @JvmOverloads
    fun failIfAnyFailuresHaveBeenLogged(prefixTextToOutput: String = "",
                                        maxErrorsToOutput : Int = MAX_ERRORS_TO_OUTPUT) {
        // If there are any errors logged
        if (errorStrings.size > 0) {
            // Create a string of all their messages
            val allErrorStrings = StringBuilder("The following ")
                    .append(errorStrings.size)
                    .append (" failures were logged in this test:\n")
            // Only the first maxErrorsToOutput messages are listed, but the header still gives the
            // full count. For example, 150 logged with a limit of 100 lists 100 lines and then "+
            // 50 more...".
            errorStrings.forEachIndexed{index, errorString ->
                if (index < maxErrorsToOutput) {
                    allErrorStrings.append(errorString).append("\n")
                }
            }

            // Add an "x more" tag if more than maxErrorsToOutput have been logged
            if (errorStrings.size > maxErrorsToOutput) {
                allErrorStrings.append("+ " + (errorStrings.size - maxErrorsToOutput) + " more...\n" )
            }

            // Throw a runtime exception with all the error messages and stack trace, for the first exception
            throw RuntimeException(allErrorStrings
                    .insert(0, prefixTextToOutput)
                    .append("\nHere is the exception message for the first failure:")
                    .toString(),
                    errorExceptions[0])
        }
    }

    /**
     * Nothing in this class clears the lists, so a second check after a failure throws again with
     * the same entries.
     */
    companion object {
        /** The maximum number of error strings to output.
         * The intent of this is to avoid the test output being swamped by useless information */
        private const val MAX_ERRORS_TO_OUTPUT = 100
    }
}
