/*
 * Supplies the pages of a swipeable image carousel. For each page, instantiateItem inflates a
 * carousel item, sizes its image from the screen width and passes the URL to EnvironmentDialogs to
 * load, with a progress bar. That same view is added to the container, used as the page key and
 * later removed by destroyItem.
 */
package app.home.adapters

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.content.response.ContentInfo
import app.environment.EnvironmentDialogs
import kotlin.math.roundToInt

class CarouselAdapter(
    var context: Context,
    var images: List<ContentInfo.Image>?) : PagerAdapter() {

    override fun getCount(): Int {
        // An empty list still gives one page, which instantiateItem fills with an empty URL; a
        // null list throws here.
        return if (images!!.isNotEmpty()) images!!.size else 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(context).inflate(R.layout.carousel_item, container, false) as ViewGroup

        val imageView = layout.findViewById<ImageView>(R.id.item_image_view) as ImageView
        val progressBar = layout.findViewById<ProgressBar>(R.id.progress_circular) as ProgressBar

        val params = imageView.layoutParams as android.view.ViewGroup.LayoutParams
        val dialogs = EnvironmentDialogs.instance
        // The context must be an Activity, because its window manager supplies the display
        // metrics.
        val act = context as Activity
        val metrics = DisplayMetrics()
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics)
        val width = metrics.widthPixels
        // The height is the width divided by 2.39 and rounded, so a 1080-pixel-wide display gives
        // 451.9, which becomes 452 pixels.
        params.height =  (width/2.39).roundToInt()

        val imageUrl = if (images!!.isNotEmpty())  images!![position].Url?:"" else ""
        dialogs.loadImage(context, imageUrl, progressBar, imageView)

        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
