package com.elsavo.sdk.common

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Shows a page's HTML5 video fullscreen: the video view goes into videoLayout while nonVideoLayout
 * is hidden, and fullscreenToggle hears of each switch.
 */
class VideoChromeClient(
    private val nonVideoLayout: View,
    private val videoLayout: ViewGroup,
    private val webView: WebView
) : WebChromeClient() {

    interface FullscreenListener {
        fun onFullscreenChanged(showFullscreen: Boolean)
    }

    var fullscreenToggle: FullscreenListener? = null
    private var videoView: View? = null
    private var videoCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        videoView = view
        videoCallback = callback
        nonVideoLayout.visibility = View.INVISIBLE
        videoLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoLayout.visibility = View.VISIBLE
        fullscreenToggle?.onFullscreenChanged(true)
    }

    override fun onHideCustomView() {
        if (videoView == null) return
        videoLayout.visibility = View.INVISIBLE
        videoLayout.removeView(videoView)
        nonVideoLayout.visibility = View.VISIBLE
        videoCallback?.onCustomViewHidden()
        videoView = null
        videoCallback = null
        fullscreenToggle?.onFullscreenChanged(false)
    }
}
