package com.elrovex.idt.goprobe.Helpers;

/**
 * App-wide constants, read directly as static fields.
 */
public class Constants {
    /**
     * Duration of the undo snackbar.
     */
    public static final int undoDuration = 2500;
}
