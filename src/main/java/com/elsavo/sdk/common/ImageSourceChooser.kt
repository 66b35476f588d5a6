package com.elsavo.sdk.common

import android.content.DialogInterface
import app.common.CommonUtilities

/**
 * Hands the "Upload Pictures" list choice to the dialog callback: 0 Take Photo (negative), 1 Choose
 * From Library (positive), anything else Cancel (neutral).
 */
class ImageSourceChooser(private val callback: CommonUtilities.DialogHelper.DialogCallback) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> callback.onNegativeClick(dialog, which)
            1 -> callback.onPositiveClick(dialog, which)
            else -> callback.onNeutralClick(dialog, which)
        }
    }
}
