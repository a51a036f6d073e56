package com.elrovex.dynamicMvpLibrary.sharedTesting.testHelpers

object GeneralUiTestHelpers {

    /**
     * Waits long enough for UI transitions to complete before UI items are accessed in a test.
     */
    fun waitForUIToLoad() {
        // An interrupt ends the wait early and is swallowed, and Thread.sleep clears the interrupt
        // flag when it throws.
        try {
            Thread.sleep(WAIT_TIME_BEFORE_TEST_MS.toLong())
        } catch (ignored: InterruptedException) {
        }
    }

    fun waitForThreadToStart() {
        try {
            Thread.sleep(5L)
        } catch (ignored: InterruptedException) {
        }
    }

    fun waitNumberOfMilliseconds(millis: Int) {
        try {
            Thread.sleep(millis.toLong())
        } catch (ignored: InterruptedException) {
        }
    }

    /**
     * 600 ms, used by waitForUIToLoad.
     */
    val WAIT_TIME_BEFORE_TEST_MS = 600
}
