package app.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a horizontal margin of the given px on both sides of every carousel page.
 */
class CarouselItemDecoration(private val horizontalMarginPx: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMarginPx.toInt()
        outRect.left = horizontalMarginPx.toInt()
    }
}
