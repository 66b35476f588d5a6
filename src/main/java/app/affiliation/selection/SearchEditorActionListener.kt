/*
 * Hides the soft keyboard and moves focus from the search field to the fragment's root view. This
 * happens when the field reports a search or done action, delivers Enter, or gives no key event.
 * It always returns false, so the action is never reported as handled and the default editor
 * handling can still follow.
 */
package app.affiliation.selection

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class SearchEditorActionListener(
                                 private val fragment: BusinessSelectionFragment
) :
    TextView.OnEditorActionListener {
    @SuppressLint("SuspiciousIndentation")
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Because of the short-circuit order, a null event triggers the block before keyCode is
        // ever read.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            event == null ||
            event.keyCode == KeyEvent.KEYCODE_ENTER) {
          // The root must be focusable in touch mode, or requestFocus cannot take focus away from
          // the text field.
          fragment.binding.root.isFocusableInTouchMode = true
          fragment.binding.root.requestFocus()
          val inputManager = fragment.requireActivity()
              .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          // The !! throws if the callback gives no view.
          inputManager.hideSoftInputFromWindow(v!!.windowToken, 0)
        }
        return false
    }
}
