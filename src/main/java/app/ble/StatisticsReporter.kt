/*
 * Filters statistics events against a set of allowed event names and drops any event whose name is
 * not in the set. The set starts from names stored in shared preferences, or from the built-in
 * defaults. Construction then sends a POST request on the executor to an endpoint built from the
 * base URL plus a device and application path. The response goes to a ResponseHandler that is
 * given this instance. When the base URL cannot be parsed, the endpoint is null and no request is
 * made.
 */
package app.ble

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Build
import app.ble.TaskRunner.createTask
import com.assaabloy.mobilekeys.api.internal.statistics.ValidEventFilter
import i0.d.c
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.Executor

internal class StatisticsReporter(context: Context, applicationName: String, private val preferences: SharedPreferences, private val settings: HttpClient, private val serverUrl: String? = buildEndpointUrl(AppInfo.getBaseUrl(context), applicationName), private val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR) : ItemConverter {
    private var eventFilter: ValidEventFilter

    constructor(context: Context, applicationName: String) : this(context, applicationName, DeviceTracker.getPreferences(context), ApiHttpClient())

    init {
        // Uses the stored set when the key is present, otherwise the built-in defaults.
        eventFilter = ValidEventFilter(preferences.getStringSet(StringDecoder.decode("", '\u00f7', '\u00d2', '\u0000'), defaultEventNames())!!)
        refreshEventFilter()
    }

    override fun convertAll(events: Iterable<Event>): List<Event> = ItemConverter.DefaultEventFilters.convertAll(this, events)

    /**
     * Returns the event unchanged when its name is in the current filter, and null otherwise.
     */
    override fun convert(item: Event): Event? =
        if (!eventFilter.getEvents().contains(item.getEventName().getName())) {
            null
        } else item

    private fun refreshEventFilter() {
        // Copied to a local so the null check smart-casts it.
        val serverUrlLocal = serverUrl
        if (serverUrlLocal != null) {
            executeTask(createTask(settings.executeAsync(serverUrlLocal, HttpClient.Request.EVENTS), HttpMethod.POST, ResponseHandler(this)))
        }
    }

    private fun executeTask(task: AsyncTask<Void, Void, *>) {
        task.executeOnExecutor(executor)
    }

    private fun defaultEventNames(): Set<String> {
        val eventNames = HashSet<String>()
        val enumValues = Event.EventName.values()
        // Takes only the first 19 constants in declaration order, so the enum must have at least
        // 19 values.
        for (i in 0..18) {
            eventNames.add(enumValues[i].getName())
        }
        return eventNames
    }

    companion object UrlBuilder {

        private val LOGGER = c.e(StatisticsReporter::class.java)
        private val NAME = StringDecoder.decode("", 'n', '\u0002')
        private val TAG = StringDecoder.decode("", '\u00b5', '\u0003')

        private fun buildUserAgent(applicationName: String): String {
            return StringBuilder(StringDecoder.decode("", 'o', '\u0002')).append(Build.MANUFACTURER).append('/').append(Build.MODEL).append('/').append(Build.VERSION.RELEASE).append(StringDecoder.decode("", '\u00dc', '\u0004')).append(applicationName).append('/').toString()
        }

        private fun buildEndpointUrl(baseUrl: String, applicationName: String): String? {
            val userAgent = StatisticsReporter.buildUserAgent(applicationName)
            try {
                val url = URL(baseUrl)
                // Keeps the protocol, host and port, appends the user-agent segments to the base
                // path, and drops any query and fragment.
                return URI(url.protocol, null, url.host, url.port, url.path + userAgent, null, null).toURL().toExternalForm()
            } catch (ignored: MalformedURLException) {
                // an unusable base URL leaves the endpoint unset
            } catch (e: URISyntaxException) {
                // an unusable base URL leaves the endpoint unset
            }

            return null
        }
    }
}
