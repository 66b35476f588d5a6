/*
 * A completion callback that logs, under the "FbNotificationService" tag, one line for each
 * finished installation-deletion Task: a debug line on one branch and an error line on the other.
 */
package app.help.webview;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

public final class InstallationDeleteListener<TResult> implements OnCompleteListener<Void> {
  /**
   * The class has no instance fields, so this one shared instance can serve every caller.
   */
  public static final InstallationDeleteListener INSTANCE = new InstallationDeleteListener<>();

  @Override
  public final void onComplete(@NotNull Task<Void> task) {
    if (task.n()) {
      Log.d("FbNotificationService", "Installation deleted");
    } else {
      Log.e("FbNotificationService", "Unable to delete Installation");
    }
  }
}
