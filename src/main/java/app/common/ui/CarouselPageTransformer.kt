package app.common.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring pages of a ViewPager2 towards the current one by the given px, so their
 * edges show beside it.
 */
class CarouselPageTransformer(private val pageTranslationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -pageTranslationX * position
    }
}
