/*
 * Draws a vertical column of index strings and lets the user drag along it to pick one. While a
 * finger is down, a popup bubble follows it and shows the current entry; each change of entry
 * triggers haptic feedback and notifies the listener. The constructor sets text size and colors,
 * loads the entries and builds the popup. onMeasure then sets itemHeight, which both drawing and
 * touch mapping divide or multiply by, so each entry's slot lines up with where it is hit.
 */
package com.elsavo.sdk.customcontrols.indexer

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.angussystems.ola.R

import app.transport.util.AttrIds

class AlphabetIndexView(
    context: Context?, attrs: AttributeSet?,
) :
    View(context, attrs, 0) {
    /**
     * 字体大小
     */
    private var textSize = 0

    /**
     * 选中项的文字颜色
     */
    private var selectedColor = 0

    /**
     * 画笔
     */
    private val paint = Paint()

    /**
     * 当前选中的index
     */
    private var selectedIndex = -1

    /**
     * index间隔长度，高度自适应的时候使用
     */
    private var itemPadding = 0

    /**
     * item的高度
     */
    private var itemHeight = 0f

    /**
     * 默认的index列表
     */
    private val alphabetList: MutableList<String> = ArrayList()

    /**
     * 列表点击事件
     */
    var listener: OnIndexSelectedListener? = null

    /**
     * 上一次的触摸动作
     */
    private var lastAction = 0

    /**
     * 弹出框
     */
    private var popupWindow: PopupWindow? = null

    /**
     * 弹出框中的文字
     */
    private var popupTextView: TextView? = null

    /**
     * 是否弹出
     */
    private var popupEnabled = true

    /**
     * x坐标
     */
    var anchorX = 0

    /**
     * 主view
     */
    private var anchorView: View? = null

    /**
     * text color
     */
    private var textColor = Color.BLACK

    init {
        // Defaults come from integer resources; the text size resource is read as sp and turned
        // into pixels for the paint.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getResourceInteger(R.integer.default_index_text_size).toFloat(), resources.displayMetrics).toInt()
        itemPadding = getResourceInteger(R.integer.default_index_padding)
        textColor = Color.BLACK

        if (attrs != null) {
            val a = context?.obtainStyledAttributes(attrs, AttrIds.attrIds)
            // Attribute index 2 is an sp size; zero keeps the resource default.
            val textSizePer = a?.getInteger(2, 0)
            if (textSizePer != 0) {
                textSize =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizePer?.toFloat()!!, resources.displayMetrics).toInt()
            }

            // Attribute index 0 replaces textColor, and index 1 sets selectedColor; transparent
            // counts as unset, so selectedColor stays 0 unless given.
            val selectTextColor = a?.getColor(0, Color.TRANSPARENT)
            if (selectTextColor != Color.TRANSPARENT) {
                textColor = selectTextColor!!
            }

            val selectBackgroundColor = a!!.getColor(1, Color.TRANSPARENT)
            if (selectBackgroundColor != Color.TRANSPARENT) {
                selectedColor = selectBackgroundColor
            }
            a.recycle()
        }

        paint.color = Color.BLACK
        paint.textSize = textSize.toFloat()
        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true

        // The entry list is one string resource split on single spaces, one entry per token.
        alphabetList.addAll(context?.resources?.getString(R.string.default_alphabet_index)!!.split(" "))


        initPopup()

        // The popup is anchored to the activity's content view, so outside an Activity anchorView
        // stays null and ACTION_DOWN never shows the popup.
        if (getContext() is Activity) {
            val activityContainer =
                (getContext() as Activity).window.decorView.findViewById<View>(android.R.id.content)

            if (activityContainer != null) {
                anchorView = activityContainer
            } else {
                anchorView = ((getContext() as Activity).findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
            }
        }
        invalidate()
    }

    /**
     * 初始化 popup
     */
    fun initPopup() {
        val textView = TextView(context)
        textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        textView.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getResourceInteger(R.integer.default_text_size).toFloat(), resources.displayMetrics)
        // Applied after the size and color above, so any text size or color this style defines
        // replaces them.
        textView.setTextAppearance(R.style.font_style_caption2_index)
        popupTextView = textView
        textView.setBackgroundResource(R.drawable.thumb_circle)
        popupWindow =
            PopupWindow(
                textView,
                getResourceInteger(R.integer.default_popup_width),
                getResourceInteger(R.integer.default_popup_height)
            )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in alphabetList.indices) {
            val py = itemHeight / 2 + i * itemHeight + paddingTop
            // Turns slot center py into a text baseline: py - (top + bottom) / 2 centers the glyph
            // box vertically in its slot.
            val textHight = ((paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 + py - paint.fontMetrics.bottom).toInt()
            // Only the selected entry uses selectedColor; paint color is reset on every iteration,
            // so no color carries over between entries.
            if (i == selectedIndex) {
                paint.color = selectedColor
            } else {
                paint.color = textColor
            }
            canvas.drawText(alphabetList[i], width / 2f, textHight.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (popupEnabled && anchorView != null) {
                    if (popupWindow == null) {
                        initPopup()
                    }
                    // Shown at the raw screen Y of the touch; the update below then shifts it up
                    // by the y offset resource.
                    popupWindow!!.showAtLocation(
                        anchorView,
                        Gravity.NO_GRAVITY,
                        anchorX - getResourceInteger(R.integer.default_popup_location_x),
                        event.rawY.toInt()
                    )
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                if (popupWindow != null
                    && popupWindow!!.isShowing
                ) {
                    popupWindow!!.dismiss()
                }
            }

            else -> {

            }
        }

        // Touches above or below the view clamp to the first or last entry. Otherwise, with
        // paddingTop 10 and itemHeight 30, y = 75 gives (65 / 30).toInt() = 2, the third entry.
        val selectedIndex: Int = if (event.y >= height) {
            alphabetList.size - 1
        } else if (event.y <= 0) {
            0
        } else {
            val index = ((event.y - paddingTop) / itemHeight).toInt()
            if (index > alphabetList.size - 1) {
                alphabetList.size - 1
            } else {
                index
            }
        }

        // Moving within the same entry with the same action type returns early, so haptics and the
        // listener fire once per change of entry or action.
        if (this.selectedIndex == selectedIndex && lastAction == action) {
            return true
        }
        this.selectedIndex = selectedIndex
        lastAction = action

        popupTextView!!.text = alphabetList[selectedIndex]
        popupWindow!!.update(
            anchorX - getResourceInteger(R.integer.default_popup_location_x),
            event.rawY.toInt() - getResourceInteger(R.integer.default_popup_location_y),
            getResourceInteger(R.integer.default_popup_width),
            getResourceInteger(R.integer.default_popup_height)
        )
        // Enabled right before use, so the vibration is not blocked by a disabled flag set
        // elsewhere.
        isHapticFeedbackEnabled = true
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        invalidate()
        if (listener != null) {
            listener!!.onIndexSelected(this.selectedIndex, alphabetList[this.selectedIndex])
        }
        return true
    }

    /**
     * Returns 0 when no resources are reachable, so every size and offset then falls back to 0.
     */
    fun getResourceInteger(resourceId: Int): Int {
        if (context != null && context.resources != null) {
            return context.resources.getInteger(resourceId)
        }
        return 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightType = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var height = heightSize.toFloat()
        // With an exact height, the space is split evenly: 780 px over 26 entries gives itemHeight
        // 30.
        if (heightType == MeasureSpec.EXACTLY) {
            itemHeight = heightSize.toFloat() / alphabetList.size
        } else {
            // Otherwise the slot size comes from the measured width of the first entry plus
            // itemPadding on both sides: 20 px text and padding 4 give 28 per entry.
            val textHeight: Float =
                paint.measureText(
                    alphabetList[0]
                ).toInt()
                    .toFloat()
            itemHeight = (textHeight + itemPadding * 2).toFloat()
            height = itemHeight * alphabetList.size
        }
        val pxHeight = height + paddingTop.toFloat() + paddingBottom.toFloat()
        // The width fits the first entry plus horizontal padding, and the height adds vertical
        // padding to the total of the entries' slots.
        setMeasuredDimension(
            (paint.measureText(
                alphabetList[0]
            ) + paddingLeft.toFloat() + paddingRight.toFloat()).toInt(),
            pxHeight.toInt()
        )
    }

    /**
     * Receives the new index and its entry string each time the touched entry or touch action
     * changes.
     */
    interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int, name: String?)
    }
}
