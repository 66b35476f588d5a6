/*
 * Reacts to a Boolean signal for the request detail screen. On true it shows progress, requests
 * the service request detail for the given work order and the current requester, hands the
 * response to a RequestDetailRenderer, and shows the views. On false it only hides them.
 */
package app.request.detail

import androidx.lifecycle.Observer
import app.experience.provider.ExperienceApiProvider
import app.util.observeOnce
import com.elsavo.experience.ui.request.details.RequestItemDetailActivity

/**
 * Observer of a Boolean flag. When true, shows progress and loads the details of the work order
 * for the current requester.
 */
class RequesterDataObserver<T>(
    private val activity: RequestItemDetailActivity,
    private val workOrderRefNum: String
) : Observer<Boolean> {
    override fun onChanged(result: Boolean) {
        if (result) {
            activity.setProgressVisible(true)
            // With no requester reference number, no request is made, but the views are still
            // shown.
            activity.getExperienceViewModel().getRequester()?.requesterRefNum?.let {
                ExperienceApiProvider.getExperienceApi().getServiceRequestDetail(workOrderRefNum, it)
            }?.observeOnce(activity, RequestDetailRenderer<Any>(activity) as Observer<app.network.model.ApiResponse<com.elsavo.sdk.common.models.experience.response.wodetails.ServiceRequestDetail>>)
            RequestItemDetailActivity.updateViewsVisibility(activity, true)
        } else {
            RequestItemDetailActivity.updateViewsVisibility(activity, false)
        }
    }
}
