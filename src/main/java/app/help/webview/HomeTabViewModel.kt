package app.help.webview

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModel
import app.prefs.live.PreferenceLiveData
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus
import java.util.Calendar

/**
 * The Home tab's own state: the day-end refresh of the passes, the person a scan is for and
 * whether a screening result is there to clear.
 */
class HomeTabViewModel : ViewModel() {
    @JvmField
    val expiryTimer = ExpiryTimer()
    @JvmField
    val personSelector = PersonSelector()

    /** The clear-result button shows while a screening result (not only its questions) is stored. */
    fun getVisibility(): Int =
        if (PreferenceLiveData<List<AssessmentStatus>>("pref_assessment_result_minor_and_guardian").getPreferenceValue()
                .orEmpty().any { it.resultFormKey != ASSESSMENT_TYPE.questions.name }) View.VISIBLE else View.INVISIBLE

    override fun onCleared() {
        expiryTimer.stop()
    }

    /** Runs an action once at the next midnight, when the day's passes expire. */
    class ExpiryTimer {
        private val handler = Handler(Looper.getMainLooper())
        private var action: Runnable? = null

        fun start(action: Runnable) {
            stop()
            this.action = action
            val midnight = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            handler.postDelayed(action, midnight.timeInMillis - System.currentTimeMillis())
        }

        fun stop() {
            action?.let { handler.removeCallbacks(it) }
        }

        fun clear() {
            action = null
        }
    }

    /** The person the camera scan checks in: the signed-in person once loaded. */
    class PersonSelector {
        var selectedPersonId: String? = null
    }
}
