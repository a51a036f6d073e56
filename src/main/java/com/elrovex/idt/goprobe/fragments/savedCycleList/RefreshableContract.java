/*
 * Declares a single callback for types that can reload their shown content.
 */
package com.elrovex.idt.goprobe.fragments.savedCycleList;

public interface RefreshableContract {
    public void refresh();
}
