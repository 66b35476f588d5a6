/*
 * WebChromeClient that moves a page's fullscreen video into a separate container and back. The
 * first fullscreen view is the only one shown. Its view and callback are remembered until the
 * video leaves fullscreen, and an optional listener is told of each change.
 */
package app.sdk.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.web.FullscreenCallback;

/**
 * Shows HTML5 video fullscreen: the custom view goes into videoLayout while nonVideoLayout is
 * hidden, and both are restored when the video leaves fullscreen.
 */
public class VideoChromeClient extends WebChromeClient {
    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final WebView webView;
    private View videoView;
    private CustomViewCallback videoCallback;
    private FullscreenCallback fullscreenListener;

    public VideoChromeClient(View nonVideoLayout, ViewGroup videoLayout, WebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.webView = webView;
    }

    public FullscreenCallback getFullscreenListener() {
        return fullscreenListener;
    }

    public void setFullscreenListener(FullscreenCallback fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while a video is already shown is refused at once, so the WebView is
        // not left waiting on it.
        if (videoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoCallback = callback;
        nonVideoLayout.setVisibility(View.INVISIBLE);
        // MATCH_PARENT in both directions makes the video fill videoLayout.
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (fullscreenListener != null) {
            fullscreenListener.setFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Without a shown video there is nothing to restore, so repeated hide calls do nothing.
        if (videoView == null) {
            return;
        }
        videoLayout.setVisibility(View.INVISIBLE);
        videoLayout.removeView(videoView);
        nonVideoLayout.setVisibility(View.VISIBLE);
        if (videoCallback != null) {
            // Tells the WebView the custom view is gone, so the page can leave fullscreen on its
            // side.
            videoCallback.onCustomViewHidden();
        }
        // Clearing both references lets the next onShowCustomView be accepted instead of refused.
        videoView = null;
        videoCallback = null;
        // The listener is optional and may still be null here.
        if (fullscreenListener != null) {
            fullscreenListener.setFullscreen(false);
        }
    }
}
