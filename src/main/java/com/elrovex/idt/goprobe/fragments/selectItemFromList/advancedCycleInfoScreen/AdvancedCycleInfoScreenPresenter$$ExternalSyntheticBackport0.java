/*
 * Declares an empty final class with no fields or methods.
 */
package com.elrovex.idt.goprobe.fragments.selectItemFromList.advancedCycleInfoScreen;

public final /* synthetic */ class AdvancedCycleInfoScreenPresenter$$ExternalSyntheticBackport0 {


}
