/*
 * Title and body descriptors for an info-text screen, both mutable and serialized with its
 * presenter.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.infoText.model

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.StringDescriptor

import java.io.Serializable

data class InfoTextModel(
        var title: StringDescriptor,
        var body: StringDescriptor
) : Serializable
