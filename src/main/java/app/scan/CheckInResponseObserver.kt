/*
 * Turns each observed API response into an EntryPerson and hands it to
 * ScanFragment.showEntryPerson. A success uses the response data as the person. An ErrorState with
 * code 400 is parsed from its message text. Any other error gets an all-null EntryPerson, and an
 * empty response is only logged. Each handoff starts in a new IO coroutine wrapped in
 * IoUseCaseJob, and showEntryPerson then posts the update to the UI thread.
 */
package app.scan

import android.util.Log
import androidx.lifecycle.Observer
import app.network.model.ApiEmptyResponse
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.coroutine.IoUseCaseJob
import com.elsavo.sdk.common.models.onescreen.response.EntryPerson
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every observed value must be an ApiResponse, because onChanged casts to it before choosing a
 * branch.
 */
class CheckInResponseObserver<T>(val scanFragment: ScanFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (val apiResponse = t as ApiResponse<*>) {
            is ApiSuccessResponse<*> -> {
                CoroutineScope(Dispatchers.IO).launch(
                    block = IoUseCaseJob {
                        // The success payload is cast to EntryPerson, so data of any other type
                        // fails inside the coroutine rather than in onChanged.
                        val response = apiResponse.data as EntryPerson
                        scanFragment.showEntryPerson(response)
                    }
                )
            }

            is ErrorState -> {
                // A 400 carries an EntryPerson JSON body in its message, so it is shown like a
                // success; a body that does not parse shows a default-constructed EntryPerson.
                if (apiResponse.code == 400) {
                    // A JsonParseException is turned into null, so the elvis fallback below covers
                    // both a thrown error and a null result from fromJson.
                    val successResponse = try {
                        Gson()
                            .fromJson(apiResponse.message.trim(), EntryPerson::class.java)
                    } catch (e: JsonParseException) {
                        null
                    } ?: EntryPerson(null, null, null, null, null, null, null, null, null, null)
                    // Logs traceId and status of the parsed person; for the fallback person these
                    // are null.
                    Log.d(
                        "ScanFragment",
                        "ApiErrorResponse: ${successResponse.traceId} ${successResponse.status}"
                    )
                    CoroutineScope(Dispatchers.IO).launch(
                        block = IoUseCaseJob {
                            scanFragment.showEntryPerson(successResponse)
                        }
                    )
                } else {
                    // For every non-400 error, showEntryPerson is still called, here with a person
                    // whose ten fields are all null.
                    val response = EntryPerson(null, null, null, null, null, null, null, null, null, null)
                    CoroutineScope(Dispatchers.IO).launch(
                        block = IoUseCaseJob {
                            scanFragment.showEntryPerson(response)
                        }
                    )
                }
            }
            is ApiEmptyResponse -> {
                // Nothing is shown for an empty response; the fragment's status view keeps
                // whatever it last displayed.
                Log.d("ScanFragment", "checkInPerson: EmptyResponse")
            }
            else -> Unit
        }
    }
}
