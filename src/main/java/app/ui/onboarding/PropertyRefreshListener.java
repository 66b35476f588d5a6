package app.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
* Handles pull to refresh action on properties list
*/
public final class PropertyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

   /** Property selection fragment instance */
   public final PropertySelectionFragment host;

   /**
    * @param host Property selection fragment instance
    */
   public PropertyRefreshListener(@NonNull PropertySelectionFragment host) {
       this.host = host;
   }

   /**
    * Triggers pull to refresh action
    */
   @Override
   public final void onRefresh() {
       // Refetches with false. PropertyListObserver stops the pull spinner on success or error.
       host.fetchProperties(false);
   }
}
