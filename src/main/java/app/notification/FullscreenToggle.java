/*
 * Toggles a WebViewActivity between a fullscreen and a normal presentation. It hides or shows the
 * toolbar root in the error layout and sets or clears two window flag bits, then writes the
 * attributes back.
 */
package app.notification;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.elsavo.experience.ui.home.WebViewActivity;

import app.ui.web.FullscreenCallback;

public final class FullscreenToggle implements FullscreenCallback {
    public final WebViewActivity activity;

    public FullscreenToggle(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // app.ui.web.FullscreenCallback
    public void setFullscreen(boolean showFullscreen) {
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (showFullscreen) {
            RelativeLayout relativeLayout = WebViewActivity.getBinding(this.activity).errorLayout.toolbarRoot;
            relativeLayout.setVisibility(View.GONE);
            attributes.flags |= 1024;
            attributes.flags |= 128;
        } else {
            RelativeLayout relativeLayout2 = WebViewActivity.getBinding(this.activity).errorLayout.toolbarRoot;
            relativeLayout2.setVisibility(View.VISIBLE);
            // -1025 and -129 are the bitwise complements of 1024 and 128, so these ANDs clear only
            // the bits the other branch sets.
            attributes.flags &= -1025;
            attributes.flags &= -129;
        }
        // Editing the attributes object alone changes nothing on screen; setAttributes applies it
        // to the window.
        Window window2 = this.activity.getWindow();
        window2.setAttributes(attributes);
    }
}
