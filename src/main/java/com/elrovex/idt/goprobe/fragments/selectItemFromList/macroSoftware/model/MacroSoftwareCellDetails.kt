/*
 * Immutable Serializable value holding one list cell's image name, text key and element type,
 * collected into MacroSoftwareModel's list.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.macroSoftware.model

import com.elrovex.dynamicMvpLibrary.json.ItemInListDefinition
import java.io.Serializable

data class MacroSoftwareCellDetails(val image: String, val text: String, val cellType: ItemInListDefinition.ElementType) : Serializable
