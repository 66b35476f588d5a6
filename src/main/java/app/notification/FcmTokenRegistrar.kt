/*
 * Registers the device for push messages each time the observed token changes. It first fetches
 * this installation's id on the main thread, then sends the app id, version name, installation id
 * and token through the home view model's subscribe call. The response is only logged, as success
 * or error, and nothing is retried. No request is sent if fetching the id fails or if the home
 * content has no view model.
 */
package app.notification

import android.util.Log
import androidx.lifecycle.Observer
import app.network.model.ApiSuccessResponse
import app.network.model.ApiErrorResponse
import app.network.model.ApiResponse
import com.elsavo.experience.ui.home.HomeActivity
import com.elsavo.sdk.common.models.onescreen.request.SubscriptionParams
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.android.gms.tasks.TaskExecutors
import app.environment.EnvironmentDialogs

class FcmTokenRegistrar(private val activity: HomeActivity) :
    Observer<Any> {

    /**
     * A new id request is made for every token value. Because the request later casts the token to
     * a non-null String, a null or non-String token throws.
     */
    override fun onChanged(token: Any?) {
        val installations = FirebaseInstallations.getInstance()
        val task = installations.getId()
        // Running the callback on the main thread lets it read the activity binding and observe
        // with the activity as the lifecycle owner.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD,
            OnCompleteListener<String> { task1 ->
                if (task1.isSuccessful) {
                    Log.d(
                        activity.TAG,
                        "FbNotificationService - Installation Id: " + task1.result + " -> Token - " + token
                    )

                    // Submit installation & token to the server
                    Log.d(
                        activity.TAG,
                        "FbNotificationService - Short Version Name: 4.12.0."
                    )
                    // Without a view model, the token is dropped silently.
                    activity.binding.contentHome.viewModel?.let { viewModel ->
                        val request = SubscriptionParams(
                            appId = "com.example.app",
                            appVersion = EnvironmentDialogs.instance.getVersionName(activity),
                            installationId = task1.result,
                            token = token as String,
                            platform = "ANDROID"
                        )
                        // If subscribe returns null, nothing is observed. Otherwise the observer
                        // stays attached for the life of the activity.
                        viewModel.repository2.subscribe(request)?.observe(
                            activity,
                            object : Observer<ApiResponse<*>> {
                                override fun onChanged(t: ApiResponse<*>) {
                                    // The when has no else branch, so any other ApiResponse type
                                    // logs nothing.
                                    when (t) {
                                        is ApiErrorResponse -> Log.d(
                                            activity.TAG,
                                            "FbNotificationService - ApiErrorResponse"
                                        )

                                        is ApiSuccessResponse -> Log.d(
                                            activity.TAG,
                                            "FbNotificationService - ApiSuccessResponse"
                                        )
                                    }
                                }
                            })
                    }
                } else {
                    // The task's exception is not logged, so the cause of the failure is not
                    // recorded.
                    Log.d(activity.TAG, "FbNotificationService: Something went wrong")
                }
            })
    }
}
