/*
 * Binds each highlight entry to a card with its title, creation date, an image pager with a page
 * indicator and three action buttons. For each row the adapter builds a pager controller and acts
 * as its image listener. Image taps come back here and, like row clicks, go to the
 * ContentActionListener with the row position and a label naming what was touched.
 */
package app.home.adapters

import android.content.Context
import android.view.View
import app.help.webview.ImagePagerController
import app.ui.binding.HomeBaseBinding
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.content.response.ContentInfo
import app.common.BaseListAdapter
import java.text.SimpleDateFormat
import java.util.TimeZone
import ui.callbacks.ContentActionListener
import unnamed.HighlightClickListener

class HighlightsItemAdapter(
    private val context: Context,
    val listener: ContentActionListener,
    private val visibility: Int): BaseListAdapter<Any, Any>(), ImagePagerController.ImageActionListener {

    override fun getLayoutId() = R.layout.home_highlights_item

    override fun onBindItem(listItem: Any, dataBinding: Any, position: Int) {
        val item = listItem as ContentInfo
        val binding = dataBinding as HomeBaseBinding

        //Setup data
        binding.itemTitleTv.text = item.Title
        item.CreatedAt?.let {
            // Parses the UTC date and time of a timestamp with six fractional digits and a literal Z,
            // ignoring the fraction, then shows month name, day and year. A string that does not
            // start with that date and time makes parse throw.
            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
            // The output pattern uses the device time zone, so the shown day can differ from the
            // UTC day that was parsed.
            binding.dateTimeTv.text = SimpleDateFormat("MMMM dd, yyyy").format(parser.parse(it))
        }
        if(item.Highlight == true) {
            binding.itemTitleTv.setTextColor(context.getColor(R.color.tertiary_font_color))
        }

        //Setup view pager
        ImagePagerController(context, binding.carouselPager, item, position, this)
            .setupGestures()
        binding.pageIndicator.setupWithViewPager(binding.carouselPager, true)

        //Setup tab layout
        binding.pageIndicator.visibility = if((item.images as List<*>).size > 1) View.VISIBLE else View.INVISIBLE

        //Attach listeners
        binding.shareButton.setOnClickListener(HighlightClickListener(0, position, this, item))
        // Each button gets its own code, 0 for share, 1 for like and 2 for message, together with
        // the row position and the item.
        binding.likeButton.setOnClickListener(HighlightClickListener(1, position, this, item))
        binding.messageButton.setOnClickListener(HighlightClickListener(2, position, this, item))

        //Setup Components
        binding.shareButton.isEnabled = false
        // All three buttons are disabled, and the visibility value from the constructor decides
        // whether they show at all.
        binding.likeButton.isEnabled = false
        binding.messageButton.isEnabled = false
        binding.shareButton.visibility = visibility
        binding.likeButton.visibility = visibility
        binding.messageButton.visibility = visibility
    }

    override fun onItemClick(listItem: Any, position: Int) {
        val highlight = listItem as ContentInfo
        listener.onContentShared(position, highlight, "Title")
    }

    override fun onImageSelected(userId: String, companyId: String, fileName: String, viewId: String) {
        //Empty
    }

    override fun onImageTapped(position: Int) {
        // Looks up the entry by the position the pager controller passes. The base adapter's items
        // must be non-null and hold a ContentInfo at that index.
        listener.onContentShared(position, items!![position] as ContentInfo, "Image")
    }
}
