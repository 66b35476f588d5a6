/*
 * Provides a base Fragment that keeps nullable references to a top layout, content or error
 * layout, loading layout and error block, and switches their visibility for loading, content and
 * error states. Subclasses pass these views in through setViews and implement the abstract
 * loading, binding and body-visibility hooks that showState and showError call. A NetworkMonitor
 * created on first use is observed from onStart and unregistered in onDetach. Back-key handling
 * compares against a tag held in the companion, which every instance shares.
 */
package app.auth.base

import android.graphics.Point
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.common.CommonUtilities.DialogHelper as AppDialogs
import app.ui.binding.NoRequestsBaseBinding
import app.ui.binding.SomeErrorBaseBinding
import app.ui.binding.StatusBaseBinding
import com.angussystems.ola.R
import app.environment.NetworkMonitor
import app.environment.ViewModelFactory

abstract class BaseFragment : Fragment() {
    companion object {
        /**
         * One value shared by all BaseFragment instances. setTag overwrites it globally, and
         * bindBackKey compares against it.
         */
        var tag = "Home"
    }

    /**
     * Until this runs, every layout field is null, and the null-safe calls in showState and
     * setContentState change nothing.
     */
    fun setViews(
            topLayout: LinearLayout,
            contentLayout: LinearLayout,
            topBinding: NoRequestsBaseBinding,
            contentBinding: SomeErrorBaseBinding,
            loadingLayout: RelativeLayout? = null,
            errorLayout: LinearLayout? = null,
            errorBinding: StatusBaseBinding? = null,
            bodyBinding: SomeErrorBaseBinding? = null,
        ) {
            val fragment = this
            fragment.topLayout = topLayout
            fragment.contentLayout = contentLayout
            fragment.topBinding = topBinding
            fragment.contentBinding = contentBinding
            fragment.loadingLayout = loadingLayout
            fragment.errorLayout = errorLayout
            fragment.errorBinding = errorBinding
            fragment.bodyBinding = bodyBinding
        }

        /**
         * Example: showState(showContent = true, errorMessage = "x") with attached false hides the
         * body, sets the loading layout from showBody (GONE), and shows the top layout.
         */
        fun showState(
            showBody: Boolean = false,
            showContent: Boolean = false,
            errorMessage: String = "",
            showErrorLayout: Boolean = false,
            state: Int = 0,
        ) {
            val fragment = this
            // Passing state 3 leaves the body visibility as it was.
            if (state != 3) {
                fragment.setBodyVisibility(fragment.visibilityOf(showBody))
            }
            if (showErrorLayout) {
                // With showErrorLayout true, this always hides the body and overrides the value
                // set just above.
                fragment.setBodyVisibility(fragment.visibilityOf(!showErrorLayout))
                fragment.errorLayout?.visibility =
                    fragment.visibilityOf(showErrorLayout)
                if (showBody) {
                    fragment.errorBinding?.titleText?.text =
                        fragment.getString(R.string.error_msg_no_request_permission)
                    fragment.errorBinding?.messageText?.text = ""
                }
            }

            // attached starts false, and nothing here sets it.
            if (fragment.attached) {
                if (showContent) {
                    fragment.setContentState(
                        showContent,
                        errorMessage,
                        fragment.contentLayout,
                        fragment.contentBinding
                    )
                    fragment.bindContent()
                    fragment.setLayoutVisible(showBody)
                    // The loading layout is shown along with the content.
                    fragment.loadingLayout?.visibility = fragment.visibilityOf(showContent)
                } else {
                    fragment.setContentState(
                        showContent,
                        errorMessage,
                        fragment.contentLayout,
                        fragment.contentBinding
                    )
                }
            } else {
                // When not attached, the loading layout follows showBody instead of showContent.
                fragment.loadingLayout?.visibility = fragment.visibilityOf(showBody)
            }
            // Runs last, so the top layout ends up visible exactly when not attached, overriding
            // setLayoutVisible(showBody) in the attached branch.
            fragment.setLayoutVisible(!fragment.attached)
        }

    @JvmField var attached = false
    var topLayout: LinearLayout? = null
    var contentLayout: LinearLayout? = null
    var topBinding: NoRequestsBaseBinding? = null
    var contentBinding: SomeErrorBaseBinding? = null
    var loadingLayout: RelativeLayout? = null
    var errorLayout: LinearLayout? = null
    var errorBinding: StatusBaseBinding? = null
    var bodyBinding: SomeErrorBaseBinding? = null
    abstract fun onLoadingStarted()
    abstract fun onLoadingFinished()
    abstract fun bindContent()
    abstract fun setLoadingState(state: Int)
    abstract fun setBodyVisibility(visibility: Int)
    open fun onStartUp() {
    }

    /**
     * Old observers are removed before observing again, so repeated onStart calls do not stack
     * several ConnectivityObserver instances.
     */
    override fun onStart() {
        super.onStart()
        networkUtils.checkNetworkStatus()
        networkUtils.networkState.removeObservers(this)
        networkUtils.networkState.observe(this, ConnectivityObserver(this))
    }

    /**
     * Pairs with the registration done through networkUtils.
     */
    override fun onDetach() {
        super.onDetach()
        networkUtils.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The empty default means this does nothing unless a subclass overrides onStartUp.
        onStartUp()
    }

    /**
     * Code 200 keeps the caller's message, and any other code uses the DialogHelper message. The
     * loading state is reset to 0 before the content area shows the message.
     */
    fun showError(code: Int, errorMessage: String) {
        val codeMessage = AppDialogs.getErrorMessage(context!!, code)
        val message = if (code == 200) {
            errorMessage
        } else {
            codeMessage
        }
        setLoadingState(0)
        showState(showContent = true, errorMessage = message)
    }

    /**
     * Created on first access, normally in onStart. requireContext throws if the fragment is not
     * attached at that moment.
     */
    val networkUtils: NetworkMonitor by lazy { NetworkMonitor(requireContext()) }

    /**
     * If there is no activity on first access, this stays null, because lazy caches the result.
     */
    val viewModelFactory: ViewModelFactory? by lazy {
        activity?.application?.let { ViewModelFactory(it) }
    }

    /**
     * Returns 0 when there is no activity, since the Point keeps its default coordinates.
     */
    fun getScreenWidth(): Int {
        val display = activity?.windowManager?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        return point.x
    }

    fun setContentState(
        showContent: Boolean,
        errorMessage: String,
        contentLayout: LinearLayout?,
        contentBinding: SomeErrorBaseBinding?,
    ) {
        contentLayout?.visibility = visibilityOf(showContent)
        contentBinding?.rootLayout?.visibility = visibilityOf(showContent)
        // A blank message keeps whatever text was shown before.
        if (errorMessage.isNotBlank() && contentBinding != null) {
            contentBinding.errorMessage?.text = errorMessage
        }
    }
    fun setLayoutVisible(showLayout: Boolean) {
        topLayout?.visibility = visibilityOf(showLayout)
        topBinding?.rootLayout?.visibility = visibilityOf(showLayout)
    }

    /**
     * Maps false to GONE, so hidden views take no layout space.
     */
    fun visibilityOf(b: Boolean): Int = if (b) View.VISIBLE else View.GONE

    fun createLayoutAnimation(): LayoutAnimationController {
        val animationController = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_anim_from_bottom
        )
        // Overrides the duration set in the animation resource with 600 ms.
        animationController.animation.duration = 600
        return animationController
    }

    fun bindBackKey(view: View, tag: String) {
        // The view must be able to take focus to receive key events through the listener.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, _ ->
            if (tag == Companion.tag && keyCode == KeyEvent.KEYCODE_BACK) {
                // This is called when the "back" button is pressed
                Log.d(Companion.tag, "onKey: on backPressed")
                // Finishes the activity only when the tag passed in matches the current shared
                // tag. Returning true consumes the key.
                requireActivity().finish()
                true
            } else {
                false
            }
        }
    }

    fun setTag(name: String) {
        Companion.tag = name
    }

    fun applyStatusBarPadding(statusBar: LinearLayout) {
        // Throws ClassCastException unless the view's parent is a LinearLayout.
        val params = statusBar.layoutParams as LinearLayout.LayoutParams
        val context = context!!
        val statusBarHeightResId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightResId > 0) {
            context.resources.getDimensionPixelSize(statusBarHeightResId)
        } else {
            0 // Default to 0 if the status bar height can't be determined
        }
        params.height = statusBarHeight
        statusBar.layoutParams = params
    }
}
