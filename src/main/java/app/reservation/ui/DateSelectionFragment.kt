/*
 * Lets the user pick a reservation day on a calendar, asks the repository for that day's
 * reservable dates and shows them as a list, a no-result or fully-booked message, or the error
 * screen. onCreateView inflates the binding that every other method uses, and onViewCreated then
 * wires the calendar, the list adapter and the Next button. loadDates stores the chosen day in the
 * view model's selectedDate and observes the repository result once through DateSelectionObserver.
 * That observer writes back into the fragment's views and into fields such as fullyBookedMessage
 * and errorState. Picking a time or pressing Next opens TimeSelectionActivity with request code
 * 100, and result codes 400 or 200 close the hosting activity.
 */
package app.reservation.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.base.BaseFragment
import app.network.model.ApiEmptyResponse
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.reservation.list.TimeSelectionAdapter
import app.ui.binding.ReservationListBinding
import com.angussystems.ola.R
import com.elsavo.experience.ui.capacity.activities.TimeSelectionActivity
import app.viewmodel.booking.LocationHoursViewModel as DateSelectionViewModel
import app.util.AppUtils
import com.elsavo.sdk.common.models.capacitymanagement.response.LocationHours
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSelectionFragment : BaseFragment(), TimeSelectionAdapter.TimeSelectionListener {

    /**
     * Scoped to this fragment. The factory is read with !!, so the first access throws if
     * BaseFragment's viewModelFactory is still null.
     */
    private val selectionViewModel: DateSelectionViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory!! }
    )
    private lateinit var dateSelectionAdapter: TimeSelectionAdapter
    @JvmField var locationId: String? = null
    @JvmField var serviceId: String? = null
    @JvmField var storeId: String? = null
    /**
     * Assigned only in onCreateView. Any access before that, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReservationListBinding
    private val title: String = "Date Selection"

    @JvmField var selectedYear: Int? = null
    @JvmField var selectedMonth: Int? = null
    @JvmField var selectedDayOfMonth: Int? = null
    @JvmField var useCurrentDate: Boolean = false
    /**
     * Set to 1 by DateSelectionObserver on an error or empty response. That value makes the retry
     * button call loadDates again, and any other value only logs.
     */
    private var errorState: Int = 0

    /**
     * When false and a day has no dates, DateSelectionObserver builds the fully-booked message
     * from the location hours. It is also passed on to TimeSelectionActivity.
     */
    @JvmField var locationHoursAvailable = false
    /**
     * Stays null until DateSelectionObserver fills it. The Next button forwards it as is, while
     * onTimeSelected always sends an empty string.
     */
    private var fullyBookedMessage: String? = null
    @JvmField var locationName: String? = null

    override fun onStartUp() {

    }

    override fun bindContent() {
        binding.someError.retryButton.setOnClickListener {
            Log.d("DateSelectFragment", "errorRetry: Something went wrong!!")
            when (errorState) {
                // The retry reuses the fragment's selectedYear, selectedMonth, selectedDayOfMonth
                // and useCurrentDate fields, not the arguments of the call that failed.
                1 -> loadDates(selectedYear, selectedMonth, selectedDayOfMonth, useCurrentDate)
                else -> Log.d("DateSelectFragment", "else - errorRetry: Something went wrong!!")
            }
        }
    }

    override fun onLoadingStarted() {
        setLoadingState(View.VISIBLE)
        showState()
        // The content stays hidden until onLoadingFinished or a DateSelectionObserver result makes
        // it visible again.
        binding.baseParentLayout.visibility = View.GONE
    }

    override fun onLoadingFinished() {
        showState(true)
        binding.baseParentLayout.visibility = View.VISIBLE
    }

    override fun setLoadingState(visibility: Int) {
        binding.statusBackgroundMocker.visibility = visibility
        applyStatusBarPadding(binding.statusBackgroundMocker)
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.baseLayout.visibility = visibility
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyStatusBarPadding(binding.statusBackgroundMocker)
        bindBackKey(binding.root, title)

        dateSelectionAdapter = TimeSelectionAdapter(this)
        binding.layoutDateSelection.rvDateSelection.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = dateSelectionAdapter
        }

        // Days before the current moment cannot be chosen on the calendar.
        binding.layoutDateSelection.datePicker.minDate = System.currentTimeMillis()
        binding.layoutDateSelection.datePicker.setOnDateChangeListener(CalendarDateListener(this@DateSelectionFragment))

        // Observed once, so the observer receives at most one value for this view lifecycle.
        AppUtils.observeOnce(getViewModel().repository.getSelectedLocationPref(), viewLifecycleOwner, LocationObserver<Any>(this@DateSelectionFragment))

        binding.layoutDateSelection.btnNext.setOnClickListener {
            val intent = Intent(requireActivity(), TimeSelectionActivity()::class.java)
            intent.putExtra("reserve_start_time", getViewModel().getStartOfDay())
            intent.putExtra("reserve_end_time", getViewModel().getStartOfDay())
            intent.putExtra("reserve_location_hours", locationHoursAvailable)
            intent.putExtra("reserve_fully_booked", fullyBookedMessage)
            intent.putExtra("reserve_location_name", locationName)
            startActivityForResult(intent, 100)
        }
    }

    fun loadDates(year: Int? = null, month: Int? = null, dayOfMonth: Int? = null, useCurrentDate: Boolean = false) {

        // Every result view is hidden first, so only the one chosen by DateSelectionObserver ends
        // up visible.
        binding.layoutDateSelection.rvDateSelection.visibility = View.GONE
        binding.layoutDateSelection.tvDateSelectionNoResult.visibility = View.GONE
        binding.layoutDateSelection.dateSelectionNoReservableLayout.visibility = View.GONE

        setProgressVisible(true)
        // The mutable properties are copied into locals so they smart-cast to non-null. If any of
        // the three ids is null, no request is made and the progress indicator stays shown.
        val locationId = locationId
        if (locationId != null) {
            val storeId = storeId
            if (storeId != null) {
                val serviceId = serviceId
                if (serviceId != null) {
                    when (useCurrentDate) {
                        true -> {
                            getViewModel().selectedDate = System.currentTimeMillis()
                            AppUtils.observeOnce(getViewModel().repository.getReservableDates(locationId, serviceId, storeId, getViewModel().formatTimestamp(System.currentTimeMillis())), viewLifecycleOwner, DateSelectionObserver(storeId, locationId, this@DateSelectionFragment, year, month, dayOfMonth, true))
                        }
                        else -> {
                            // Starts from the current instant and replaces only year, month and
                            // day, keeping the time of day. Calendar.MONTH is zero-based, so month
                            // 2 selects March. A null year, month or day throws here because of
                            // the !! operators.
                            val calendar = Calendar.getInstance().apply {
                                set(Calendar.YEAR, year!!)
                                set(Calendar.MONTH, month!!)
                                set(Calendar.DAY_OF_MONTH, dayOfMonth!!)
                            }
                            getViewModel().selectedDate = calendar.timeInMillis
                            run {
                                AppUtils.observeOnce(getViewModel().repository.getReservableDates(locationId, serviceId, storeId, getViewModel().formatTimestamp(calendar.timeInMillis)), viewLifecycleOwner, DateSelectionObserver(storeId, locationId, this@DateSelectionFragment, year, month, dayOfMonth, false))
                            }
                        }
                    }
                }
            }
        }
    }

    fun getViewModel(): DateSelectionViewModel = selectionViewModel

    fun setProgressVisible(isVisible: Boolean) {
        binding.layoutDateSelection.progressCircularLatest.visibility = getViewModel().visibilityOrGone(isVisible)
    }

    override fun onTimeSelected(startTime: String, endTime: String) {
        val intent = Intent(requireActivity(), TimeSelectionActivity()::class.java)
        intent.putExtra("reserve_start_time", startTime)
        intent.putExtra("reserve_end_time", endTime)
        intent.putExtra("reserve_location_hours", locationHoursAvailable)
        intent.putExtra("reserve_fully_booked", "")
        intent.putExtra("reserve_location_name", locationName)
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100, used by both launches of TimeSelectionActivity, is handled. Any
        // other result code leaves this screen open.
        when (requestCode) {
            100 -> {
                when (resultCode) {
                    400, 200 -> {
                        // Passes the child's result code on to the hosting activity before
                        // finishing it.
                        requireActivity().setResult(resultCode)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Shows the dates returned for the selected day, or a fully-booked / no-result
     * message when there are none, or the error screen on failure.
     */
    class DateSelectionObserver(storeId: String?, locationId: String?, private val fragment: DateSelectionFragment, year: Int?, month: Int?, dayOfMonth: Int?, useCurrentDate: Boolean) : Observer<Any> {
        override fun onChanged(t: Any?) {
            // The cast throws ClassCastException if the repository ever emits something other than
            // an ApiResponse.
            val response = t as ApiResponse<*>
            when (response) {
                is ApiSuccessResponse -> {
                    fragment.setProgressVisible(false)
                    // A null or empty collection counts as "no dates" and leads to one of the two
                    // message views instead of the list.
                    val dates = response.data as Collection<*>?
                    if (dates.isNullOrEmpty()) {
                        val isLocationHour = fragment.locationHoursAvailable
                        with(fragment) {
                            if (!isLocationHour) {
                                // Keeps only the location-hours entries whose lowercased dayOfWeek
                                // equals the view model's getDayOfWeekName(). The matching start
                                // times are joined with the default ", " separator. No matches, or
                                // null locationHours, yield an empty or null string.
                                val startTime = getViewModel().locationHours?.filter { p: LocationHours -> p.dayOfWeek.lowercase(Locale.getDefault()) == getViewModel().getDayOfWeekName() }?.joinToString(transform = StartTimeFormatter)
                                val endTime = getViewModel().locationHours?.filter { p: LocationHours -> p.dayOfWeek.lowercase(Locale.getDefault()) == getViewModel().getDayOfWeekName() }?.joinToString(transform = EndTimeFormatter)
                                if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                                    binding.layoutDateSelection.tvDateSelectionNoResult.visibility = View.VISIBLE
                                    // Returns from onChanged entirely, so the fully-booked layout
                                    // is never shown for a day without opening hours.
                                    return
                                }
                                binding.layoutDateSelection.dateSelectionNoReservableLayout.visibility = View.VISIBLE

                                // Each time is reformatted from 24-hour to 12-hour text, for
                                // example "17:30:00" becomes "5:30 PM". DateFormat.parse reads
                                // from the start of the string and may ignore trailing text, so
                                // when several entries matched, only the first joined time is
                                // used.
                                fragment.fullyBookedMessage = getString(
                                        R.string.reservable_time_fully_booked,
                                        SimpleDateFormat("h:mm a").format(SimpleDateFormat("HH:mm:ss").parse(startTime)),
                                        SimpleDateFormat("h:mm a").format(SimpleDateFormat("HH:mm:ss").parse(endTime))
                                )
                                binding.layoutDateSelection.tvDateSelectionFullyBooked.text = fragment.fullyBookedMessage
                            } else {
                                binding.layoutDateSelection.tvDateSelectionNoResult.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Both the list and its parent are made visible, because onLoadingStarted
                        // may have hidden the parent.
                        fragment.binding.layoutDateSelection.rvDateSelection.visibility = View.VISIBLE
                        fragment.binding.baseParentLayout.visibility = View.VISIBLE
                        val adapter = fragment.dateSelectionAdapter
                        (response.data as List<*>?)?.let { adapter.setItems(it) }
                    }
                }
                is ErrorState -> {
                    // Both failure branches set errorState to 1 and hide the content before
                    // showing the shared error screen, which arms the retry button in bindContent.
                    fragment.errorState = 1
                    fragment.setProgressVisible(false)
                    fragment.binding.baseParentLayout.visibility = View.GONE
                    fragment.showError(response.code, response.message)
                }
                is ApiEmptyResponse -> {
                    fragment.errorState = 1
                    fragment.setProgressVisible(false)
                    fragment.binding.baseParentLayout.visibility = View.GONE
                    fragment.showError(-1, "")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val title = title
        setTag(title)

        // This must run before anything else touches binding. Every other method, including
        // onViewCreated, depends on it.
        binding = ReservationListBinding.inflate(layoutInflater)
        // Hands the no-internet and error layouts to BaseFragment, which showError and showState
        // then use.
        setViews(binding.noInternetLayout, binding.someErrorLayout, binding.noInternet, binding.someError)

        binding.toolbar.menuButton.visibility = View.GONE
        binding.toolbar.titleText.text = getString(R.string.new_reservation)
        binding.toolbar.logoImage.visibility = View.VISIBLE
        binding.toolbar.iconImage.visibility = View.GONE
        binding.toolbar.logoImage.setOnClickListener {
            // Both the logo and the back button pop the activity's fragment back stack instead of
            // finishing the activity.
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.layoutDateSelection.btnBack.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        return binding.root
    }

    companion object {
        /**
         * Exposes the private binding through a static accessor. It throws if called before
         * onCreateView has run for that fragment.
         */
        @JvmStatic fun getBinding(fragment: DateSelectionFragment) = fragment.binding
    }
}
