/*
 * Stops the touched view's parent from intercepting the gesture, then returns false so the view
 * still handles the touch itself.
 */
package com.elsavo.experience.ui.request.create

import android.view.MotionEvent
import android.view.View

object NoInterceptTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        view!!.parent.requestDisallowInterceptTouchEvent(true)
        return false
    }
}
