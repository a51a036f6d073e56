/*
 * Resolves program numbers for a controller through the controller definitions held in
 * StaticJsonDataManager, and builds a small key map from the current controller and macro
 * software. programNoForCurrentlySelectedController maps a number through programNoMap first and
 * then through tempUserChangedProgramNoMap. At each step, a missing entry keeps the number it
 * already has.
 */
package com.elrovex.idt.goprobe.Helpers

import android.os.Build
import com.elrovex.idt.goprobe.StaticJsonDataManager
import java.util.HashMap

object SettingsHelper {
    @JvmStatic
    fun getDeviceInfo(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    @JvmStatic
    fun defaultProgramNoForCurrentlySelectedController(
        withDefaultProgNo: String,
        tempSelectedController: String?
    ): String {
        // A definition must exist for tempSelectedController; otherwise the !! on the next line
        // throws.
        val controllerDefinition =
            StaticJsonDataManager.staticAllControllerDefinitions[tempSelectedController]
        // Example: if programNoMap maps "5" to "12", "5" returns "12", and an unmapped "7" returns
        // "7".
        return controllerDefinition!!.programNoMap[withDefaultProgNo]
            ?: withDefaultProgNo
    }

    @JvmStatic
    fun programNoForCurrentlySelectedController(
        withDefaultProgNo: String,
        tempSelectedController: String?
    ): String {
        val controllerDefinition =
            StaticJsonDataManager.staticAllControllerDefinitions[tempSelectedController]
        val defaultProgramNoForController =
            defaultProgramNoForCurrentlySelectedController(withDefaultProgNo, tempSelectedController)
        // A null tempUserChangedProgramNoMap, or one with no entry, returns the default-mapped
        // number.
        return controllerDefinition!!.tempUserChangedProgramNoMap?.get(defaultProgramNoForController)
            ?: defaultProgramNoForController
    }

    @JvmStatic
    fun getMapForConditionalValueBasedOnRules(
        tempSelectedController: String,
        selectedMacroSoftwareId: String?
    ): Map<String, String> {
        val map = HashMap<String, String>()
        if (tempSelectedController.isNotEmpty()) {
            map["tempControllerKey"] = tempSelectedController
        }

        // Only the PRIMO id is stored. Null or any other id omits tempSoftwareKey, so the map can
        // be empty.
        if (selectedMacroSoftwareId != null && selectedMacroSoftwareId == StaticJsonDataManager.MacroSoftware.PRIMO.toString()) {
            map["tempSoftwareKey"] = selectedMacroSoftwareId
        }
        return map
    }
}
