/*
 * Closes the hosting activity when the toolbar's back image is clicked. If the fragment has no
 * activity at that moment, the click does nothing.
 */
package app.directory.ui;

import android.app.Activity;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {
   public final DirectoryFragment fragment;

   public BackClickListener(DirectoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      Activity activity = this.fragment.getActivity();
      if (activity != null) {
         activity.finish();
      }

   }
}
