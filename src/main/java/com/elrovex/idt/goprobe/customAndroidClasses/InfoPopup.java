package com.elrovex.idt.goprobe.customAndroidClasses;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elrovex.idt.goprobe.R;

public class InfoPopup {

    // suppress default constructor for nonInstantiability
    private InfoPopup() {
    }

    /**
     * returns a basic popup dialog
     * @param context context to use
     * @param title title of the popup
     * @param message text of the popup
     * @param okButtonText the text of the OK button
     * @return the build alert dialog
     */
    public static AlertDialog getInfoPopup(Context context, String title, String message, String okButtonText) {

        //create the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);

        // The OK button only dismisses the dialog; no other action is attached here.
        builder.setPositiveButton(okButtonText, (dialog, which) -> dialog.dismiss());

        // create() builds the dialog without showing it, so the caller still has to call show().
        return builder.create();
    }
}
