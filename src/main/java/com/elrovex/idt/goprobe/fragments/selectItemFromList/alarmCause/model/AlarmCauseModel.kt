/*
 * Holds an alarm's three strings and is serialized along with its presenter.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.alarmCause.model

data class AlarmCauseModel(
        val alarm: String,
        val cause: String,
        val action: String
) : java.io.Serializable
