package com.elrovex.dynamicMvpLibrary.sharedTesting.testHelpers

import android.app.Activity
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage

/**
 * This object is a collection of methods for tests to obtain Activity instances.
 */
object ActivityObtainerUiTestHelpers {

    /**
     * Temporarily holds the resumed activity found on the main thread until it is handed back to
     * the caller.
     */
    private var activityInstance: Activity? = null

    /**
     * This method returns the a reference to the current Activity
     *
     * @return a reference to the current Activity of a running test
     */
    fun getActivityInstance(): Activity? {

        // The lifecycle monitor is read on the main thread. runOnMainSync blocks until the block
        // has run, so activityInstance is already set when it is read below.
        InstrumentationRegistry.getInstrumentation().runOnMainSync {

            val resumedActivities: MutableCollection<Activity> =
                ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)

            // If no activity is resumed, activityInstance stays null and null is returned. When
            // several are resumed, only the first one the iterator gives is taken.
            if (resumedActivities.iterator().hasNext()) {
                activityInstance = resumedActivities.iterator().next()
            }
        }

        val activity: Activity? = activityInstance
        // Cleared so that a later call finding no resumed activity returns null instead of this
        // activity.
        activityInstance = null
        return activity
    }

    /**
     * This method returns a reference to the root ViewGroup layout of the current Activity.
     *
     * @return a reference to the root ViewGroup of the current Activity view-hierarchy
     */
    fun getRootViewGroupOfCurrentActivity(): ViewGroup {

        // Throws NullPointerException when no activity is resumed.
        val activity = getActivityInstance()!!
        return activity.window.decorView.rootView as ViewGroup
    }
}
