/*
 * Fills the post detail screen from a content response. On success it sets the titles, shows the
 * location row only for events, loads the body HTML into the web view with a hyperlink colour
 * style added, and binds the image carousel to its tab indicator. On error it only logs the
 * message. Both branches turn loading off, while any other response state leaves the screen
 * untouched.
 */
package app.postdetail

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.help.webview.ImagePagerController
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import com.angussystems.ola.R
import com.elsavo.experience.ui.detail.PostDetailActivity
import com.elsavo.sdk.common.models.content.response.ContentInfo
import com.google.android.material.tabs.TabLayout

internal class PostDetailObserver(private val activity: PostDetailActivity) : Observer<ApiResponse<*>> {
    override fun onChanged(result: ApiResponse<*>) {
        when (result) {
            is ApiSuccessResponse<*> -> {

                // get content from event body, and image urls and display in viewpager
                val contentInfo = result.data as ContentInfo
                // The content title is used in two places, the toolbar caption and the highlight
                // title, and the highlight title swaps its post view for the title row.
                activity.binding.toolbar.captionText.text = contentInfo.Title
                activity.binding.highlightItem.itemTitlePost.visibility = View.GONE
                activity.binding.highlightItem.itemTitleLl.visibility = View.VISIBLE
                activity.binding.highlightItem.itemTitleTv.text = contentInfo.Title
                activity.binding.highlightItem.itemTitleTv.setTextAppearance(R.style.font_style_title1)
                activity.binding.highlightItem.dateTimeTv.visibility = View.GONE
                if (activity.isEvent) {
                    activity.binding.highlightItem.locationPost.visibility = View.VISIBLE
                } else {
                    activity.binding.highlightItem.locationPost.visibility = View.GONE
                }
                var body = contentInfo.Body
                // The alpha byte is masked off and "%06x" pads to six hex digits, so 0xFF0000FF
                // becomes "#0000ff". That value is formatted into the hyperlink colour string
                // resource and wrapped in a style tag.
                val highlightHyperlink = "<style>" + activity.getString(R.string.text_hyperlink_color, String.format("#%06x", activity.getColor(R.color.tertiary_font_color) and 0xffffff)) + "</style>"
                // The style block is appended after the body markup rather than put in a head
                // element.
                body = body + highlightHyperlink

                activity.binding.detailBodyWv.isScrollbarFadingEnabled = false
                activity.binding.detailBodyWv.isVerticalFadingEdgeEnabled = false
                activity.binding.detailBodyWv.isVerticalScrollBarEnabled = false
                activity.binding.detailBodyWv.isHorizontalFadingEdgeEnabled = false
                activity.binding.detailBodyWv.isHorizontalScrollBarEnabled = false
                activity.binding.detailBodyWv.clearHistory()
                activity.binding.detailBodyWv.settings.javaScriptEnabled = true
                activity.binding.detailBodyWv.settings.javaScriptCanOpenWindowsAutomatically = true
                // JavaScript is enabled before the load, so scripts in the body can run. A null
                // base URL means the HTML is loaded without a page origin.
                activity.binding.detailBodyWv.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null)
                val tabLayout = activity.binding.highlightItem.pageIndicator as TabLayout
                val viewPager = activity.binding.highlightItem.carouselPager
                // The carousel is set up first so the tab layout can be attached to it; passing
                // true makes the tabs refresh when the pager adapter changes.
                ImagePagerController(activity, viewPager, contentInfo, 0, activity).setupGestures()
                tabLayout.setupWithViewPager(activity.binding.highlightItem.carouselPager, true)
                // With two or more images, the indicator dots and the social layout are shown.
                // Otherwise the indicator becomes INVISIBLE, keeping its space, and the social
                // layout is GONE.
                if (contentInfo.images!!.size > 1) {
                    tabLayout.visibility = View.VISIBLE
                    activity.binding.highlightItem.vSocialLayout.visibility = View.VISIBLE
                } else {
                    tabLayout.visibility = View.INVISIBLE
                    activity.binding.highlightItem.vSocialLayout.visibility = View.GONE
                }
                activity.setLoading(false)
            }

            is ErrorState<*> -> {
                // The activity's class name is the log tag. The view content is left as it was.
                val error = result.message
                Log.e(activity.localClassName, error)
                activity.setLoading(false)
            }

        }
    }
}
