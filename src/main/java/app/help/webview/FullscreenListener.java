/*
 * Switches the help web view screen in and out of fullscreen for the web content's fullscreen
 * callback. It hides or shows the toolbar and sets or clears the activity window's fullscreen and
 * keep-screen-on flags.
 */
package app.help.webview;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import app.ui.web.FullscreenCallback;

public final class FullscreenListener
        implements FullscreenCallback {
    public final HelpWebViewFragment fragment;

    public FullscreenListener(HelpWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setFullscreen(boolean z) {
        Window window = fragment.requireActivity().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int flags;
        // 0x400 is FLAG_FULLSCREEN, 0x80 is FLAG_KEEP_SCREEN_ON
        if (z) {
            RelativeLayout relativeLayout = HelpWebViewFragment.getBinding(fragment).includeToolbar.toolbarRoot;
            relativeLayout.setVisibility(View.GONE);
            // The compound assignment already writes FLAG_FULLSCREEN into attributes.flags; OR-ing
            // in 0x80 gives the full value stored below.
            flags = (attributes.flags |= 0x400) | 0x80;
        } else {
            RelativeLayout relativeLayout2 = HelpWebViewFragment.getBinding(fragment).includeToolbar.toolbarRoot;
            relativeLayout2.setVisibility(View.VISIBLE);
            // Clearing mirrors the branch above, so leaving fullscreen also lets the screen turn
            // off again.
            flags = (attributes.flags &= ~0x400) & ~0x80;
        }
        attributes.flags = flags;
        Window window2 = fragment.requireActivity().getWindow();
        // Edits to the attributes object only reach the window once it is passed back through
        // setAttributes.
        window2.setAttributes(attributes);
    }
}
