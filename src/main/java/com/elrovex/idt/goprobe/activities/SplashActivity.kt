/*
 * Shows the system splash screen, then at once opens FirstRunWelcomeDisclaimerActivity and
 * finishes itself, so the splash activity is not left on the back stack.
 */
package com.elrovex.idt.goprobe.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate()
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        // The condition is always true, so the splash stays up for as long as this activity is
        // shown.
        splashScreen.setKeepOnScreenCondition { true }

        startActivity(Intent(this, FirstRunWelcomeDisclaimerActivity::class.java))
        finish()
    }
}
