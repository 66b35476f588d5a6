/*
 * Lets the user choose a start and end time on two TimePickers, checks whether that slot is free,
 * and submits a space reservation. onCreateView inflates the binding and wires the toolbar and
 * cancel button, then onViewCreated seeds both pickers from startTime and endTime and attaches a
 * TimeChangedListener to each. Every picker change clamps and snaps the values, pushes the start
 * into the view model and, when an errorMessage was given, runs checkTimeRange, which either shows
 * the error dialog or schedules a delayed availability request on a shared Timer. The request
 * button goes through validateAndSubmit to submitReservation, whose success opens the confirmation
 * screen; onActivityResult then finishes the host activity. submitState records which step failed,
 * so the retry button repeats that step.
 */
package app.reservation.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.auth.base.BaseFragment
import app.experience.provider.ExperienceApiProvider
import app.prefs.live.PreferenceLiveData
import app.network.model.ApiEmptyResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.ui.binding.RequestTimeBinding
import app.common.CommonUtilities.DialogHelper
import com.angussystems.ola.R
import com.elsavo.experience.ui.capacity.activities.ReservationConfirmationActivity
import app.viewmodel.booking.DateRangeViewModel as TimeSelectionViewModel
import app.util.observeOnce
import app.util.AppUtils
import com.elsavo.sdk.common.models.capacitymanagement.request.SpaceReservationRequest
import com.elsavo.sdk.common.models.capacitymanagement.response.LocationDb
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * startTime and endTime are parsed by the view model and act as the bounds for clamping.
 * allowOvernight decides whether a start later than the end goes to the error dialog or is
 * submitted. A non-empty errorMessage is shown as text and turns on range checks after every
 * picker change. locationName only fills a label.
 */
class TimeSelectionFragment(
    private val startTime: String?,
    private val endTime: String?,
    private val allowOvernight: Boolean,
    private val errorMessage:String?,
    private val locationName:String?

) : BaseFragment() {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this(null, null, false, null, null)

    /**
     * Used both as the fragment tag and as the title passed to bindBackKey.
     */
    private val screenTitle = "Time Selection"
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RequestTimeBinding
    /**
     * The factory comes from BaseFragment, and the !! throws on first access if it is still null.
     */
    val viewModel: TimeSelectionViewModel by viewModels { viewModelFactory!! }
    /**
     * Read by submitReservation and by the availability check. When it is null, no reservation
     * request is built and the check returns early.
     */
    @JvmField var resourceId: String? = null
    /**
     * A null location makes the availability check return early, but makes submitReservation throw
     * NullPointerException once resourceId is set.
     */
    @JvmField var location: LocationDb? = null
    /**
     * 0 means nothing has failed, 1 means a submit failed, and 2 means an availability check
     * failed; bindContent's retry button chooses what to rerun from this value.
     */
    private var submitState = 0
    /**
     * Setting a picker's minute fires its listener again, and this flag stops snapMinute from
     * handling that nested call.
     */
    private var isAdjustingTime = false
    /**
     * Holds the end picker's latest hour and minute, seeded from endTime and refreshed on each end
     * change. The start branch of TimeChangedListener reads both fields to keep the start before
     * the end.
     */
    private var endHour: Int? = null
    private var endMinute: Int? = null
    /**
     * Created lazily by scheduleAvailabilityCheck, then cancelled and cleared in onDestroyView.
     */
    private var slotTimer: Timer? = null


    /**
     * The snapping grid, and the gap kept between the start and the end when the start is pulled
     * back.
     */
    private val minuteStep = 15

    companion object{
        /**
         * Static accessor for the binding field.
         */
        @JvmStatic fun getBinding(fragment: TimeSelectionFragment) = fragment.binding
        /**
         * Reads both pickers and routes the choice. For example, 22:00 to 02:00 has a start hour
         * above the end hour with an end other than 00:00, so it shows the dialog when
         * allowOvernight is true and submits otherwise. 22:00 to 00:00 falls to else and submits.
         * 10:30 to 10:15 is handled like the overnight case, while 10:15 to 10:30 submits.
         */
        private fun validateAndSubmit(fragment: TimeSelectionFragment){
            val binding = fragment.binding
            val startHour = binding.layoutTimeSelection.timePickerStartTime.hour
            val endHour = binding.layoutTimeSelection.timePickerEndTime.hour
            val startMin = binding.layoutTimeSelection.timePickerStartTime.minute
            val endMin = binding.layoutTimeSelection.timePickerEndTime.minute

            when {
                (startHour > endHour) && !(endHour == 0 && endMin == 0) -> {
                    if (fragment.allowOvernight) {
                        fragment.showErrorDialog()
                    } else {
                        fragment.submitReservation(startHour, startMin, endHour, endMin)
                    }
                }

                (startHour == endHour) -> {
                    if (startMin > endMin) {
                        if (fragment.allowOvernight) {
                            fragment.showErrorDialog()
                        } else {
                            fragment.submitReservation(startHour, startMin, endHour, endMin)
                        }
                    } else {
                        fragment.submitReservation(startHour, startMin, endHour, endMin)
                    }
                }

                else -> {
                    fragment.submitReservation(startHour, startMin, endHour, endMin)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         // The binding already exists here because onCreateView ran first.
         applyStatusBarPadding(binding.statusBackgroundMocker)
         bindBackKey(binding.root, screenTitle)
         binding.layoutTimeSelection.tvDateSelectionFullyBooked.visibility = View.GONE

        startTime?.let {
            // The pickers are set before the listeners are attached further down, so seeding them
            // does not trigger clamping, snapping or range checks.
            val startCal = viewModel.parseAndSetDate(it, true)
            viewModel.startHours.setValue(startCal.get(Calendar.HOUR_OF_DAY))
            viewModel.startMinutes.setValue(startCal.get(Calendar.MINUTE))

            binding.layoutTimeSelection.timePickerStartTime.hour = startCal.get(Calendar.HOUR_OF_DAY)
            binding.layoutTimeSelection.timePickerStartTime.minute = startCal.get(Calendar.MINUTE)
        }

        endTime?.let {
            // The end is parsed with false, unlike the start, and is stored in the fields so that
            // later start changes can clamp against it.
            val endCal = viewModel.parseAndSetDate(it, false)
            endHour = endCal.get(Calendar.HOUR_OF_DAY)
            endMinute = endCal.get(Calendar.MINUTE)

            endHour?.let { h ->
                endMinute?.let { m ->
                    binding.layoutTimeSelection.timePickerEndTime.hour = h
                    binding.layoutTimeSelection.timePickerEndTime.minute = m
                }
            }
        }

        locationName?.let { binding.layoutTimeSelection.tvLocationName.text = it }

        // With no message, the label is INVISIBLE, which keeps its layout space. With a message,
        // the label shows it and a range check runs at once, which may open the dialog or start an
        // availability request.
        val hasNoError = errorMessage.isNullOrEmpty()

        if (hasNoError) {
            binding.layoutTimeSelection.tvDateSelectionFullyBooked.visibility = View.INVISIBLE
        } else {
            binding.layoutTimeSelection.tvDateSelectionFullyBooked.visibility = View.VISIBLE
            binding.layoutTimeSelection.tvDateSelectionFullyBooked.text = errorMessage
            checkTimeRange()
        }

        // The first argument selects the branch in TimeChangedListener: 0 for the start picker and
        // 1 for the end picker.
        binding.layoutTimeSelection.timePickerStartTime.setOnTimeChangedListener(
            TimeChangedListener(0, this@TimeSelectionFragment)
        )

        binding.layoutTimeSelection.timePickerEndTime.setOnTimeChangedListener(
            TimeChangedListener(1, this@TimeSelectionFragment)
        )

        binding.layoutTimeSelection.btnRequestReservation.setOnClickListener { validateAndSubmit(this@TimeSelectionFragment) }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTag(screenTitle)
        binding = RequestTimeBinding.inflate(layoutInflater)
        binding.apply {

            // Passes the no-internet and generic error layouts to the base fragment, which shows
            // them from showError and showState.
            setViews(noInternetLayout, someErrorLayout, noInternet, someError)

            toolbar.apply {
                menuButton.visibility = View.GONE
                titleText.text = getString(R.string.new_reservation)
                logoImage.visibility = View.VISIBLE
                iconImage.visibility = View.GONE

                // The logo and the cancel button both leave through the activity's back handling.
                logoImage.setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }

            layoutTimeSelection.btnCancel.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        // Reads the selected-location preference once through SpaceSelectionObserver2.
        viewModel.repository.getSelectedLocationPref().observeOnce(viewLifecycleOwner, SpaceSelectionObserver2(this))
        return binding.root
    }

    /**
     * kind picks the branch in onTimeChanged, and any value other than 0 or 1 throws
     * NullPointerException.
     */
    private inner class TimeChangedListener(
        private val kind: Int, // 0 = start, 1 = end
        private val fragment: TimeSelectionFragment
    ) : TimePicker.OnTimeChangedListener {

        override fun onTimeChanged(view: TimePicker, hour: Int, minute: Int) {
            when (kind) {
                1 -> {
                    // Any change hides the "no time available" notice left by a 409 or by a
                    // negative availability result.
                    binding.layoutTimeSelection.tvNoTimeAvailable.visibility = View.GONE

                    // The end branch re-parses endTime on every change to get its original bound.
                    val endCal = fragment.endTime?.let {
                        viewModel.parseAndSetDate(it, false)
                    }

                    val endHour = endCal?.get(Calendar.HOUR_OF_DAY)
                    val endMin = endCal?.get(Calendar.MINUTE)

                    // Only auto-correct if the flag is set AND the given end time is not "00:00"
                    if (fragment.allowOvernight && endHour != null && endMin != null && !(endHour == 0 && endMin == 0)) {
                        // Keep the end picker from going past the given end time
                        if (endHour!! <= hour) {
                            // For example, with an original end of 18:30, picking 20:45 moves the
                            // picker to 18:30 because 18 <= 20 and 30 <= 45. Picking 18:10 keeps
                            // minute 10, since 30 is not <= 10.
                            binding.layoutTimeSelection.timePickerEndTime.hour = endHour
                            if (endMin!! <= minute) {
                                binding.layoutTimeSelection.timePickerEndTime.minute = endMin
                            }
                        }
                    }

                    // Snaps using the minute the listener received, not any value clamped just
                    // above.
                    fragment.snapMinute(view, minute)

                    // Hands the picked hour and minute to StartTimeObserver against the current
                    // start-hour value, once.
                    viewModel.startHours.observeOnce(
                        viewLifecycleOwner,
                        StartTimeObserver<Int>(fragment, hour, minute)
                    )

                    // Records the end picker's values after clamping and snapping, so the start
                    // branch compares against what is on screen.
                    fragment.endHour = binding.layoutTimeSelection.timePickerEndTime.hour
                    fragment.endMinute = binding.layoutTimeSelection.timePickerEndTime.minute

                    // Range checks run only when the fragment was created with an error message.
                    if (!fragment.errorMessage.isNullOrEmpty()) fragment.checkTimeRange()
                }

                0 -> {
                    binding.layoutTimeSelection.tvNoTimeAvailable.visibility = View.GONE

                    val startCal = fragment.startTime?.let {
                        viewModel.parseAndSetDate(it, false)
                    }

                    val startHour = startCal?.get(Calendar.HOUR_OF_DAY)
                    val startMin = startCal?.get(Calendar.MINUTE)

                    // The !! here means startTime must be non-null whenever allowOvernight is
                    // true. For example, with an original start of 08:30, picking 07:15 moves the
                    // picker back to 08:30.
                    if (fragment.allowOvernight) {
                        // Keep the start picker from going before the given start time
                        if (hour <= startHour!!) {
                            binding.layoutTimeSelection.timePickerStartTime.hour = startHour
                            if (minute <= startMin!!) {
                                binding.layoutTimeSelection.timePickerStartTime.minute = startMin
                            }
                        }
                    }

                    fragment.snapMinute(view, minute)

                    // An original end of exactly 00:00 turns off clamping the start against the
                    // end.
                    val original = fragment.endTime?.let { viewModel.parseAndSetDate(it, false) }
                    val originalHour = original?.get(Calendar.HOUR_OF_DAY)
                    val originalMin = original?.get(Calendar.MINUTE)

                    val startPicker = binding.layoutTimeSelection.timePickerStartTime

                    if (originalHour == 0 && originalMin == 0) {
                        // Do nothing
                    } else {
                        when {
                            // For example, with an end of 14:00, picking 15:20 sets the hour to
                            // 13. Since 20 >= 0, the minute becomes (0 - 15 + 60) % 60 = 45,
                            // giving 13:45.
                            fragment.endHour != null && hour > fragment.endHour!! -> {
                                startPicker.hour = endHour?.minus(1)!!
                                if (minute >= fragment.endMinute!!) {
                                    startPicker.minute = (endMinute!! - minuteStep + 60) % 60
                                }
                            }

                            // For example, with an end of 14:30, picking 14:40 keeps hour 14 and
                            // sets the minute to 15. With an end of 14:00, picking 14:10 gives
                            // 13:45.
                            hour == fragment.endHour -> {
                                when {
                                    fragment.endMinute == 0 -> {
                                        startPicker.hour = endHour?.minus(1)!!
                                    }

                                    else -> {
                                        startPicker.hour = endHour!!
                                    }
                                }

                                if (minute >= fragment.endMinute!!) {
                                    startPicker.minute = (endMinute!! - minuteStep + 60) % 60
                                }
                            }
                        }
                    }

                    // The view model always receives the start as shown after any clamping.
                    viewModel.startHours.setValue(binding.layoutTimeSelection.timePickerStartTime.hour)
                    viewModel.startMinutes.setValue(binding.layoutTimeSelection.timePickerStartTime.minute)

                    // Reads the fragment's errorMessage directly, so it behaves the same as the
                    // end branch's check.
                    if (!errorMessage.isNullOrEmpty()) fragment.checkTimeRange()
                }

                else -> throw NullPointerException()
            }
        }
    }


    /**
     * Offers only an OK button, which DialogListener handles by cancelling the dialog.
     */
    private fun showErrorDialog(){
        DialogHelper.showDialog(requireContext(),
            DialogListener(),
            title = getString(R.string.dialog_error),
            message = getString(R.string.time_error_message_scan),
            positiveButton = getString(R.string.dialog_ok),
            negativeButton = null
        )
    }

    
    private fun submitReservation(
        startHourRes: Int,
        startMinuteRes: Int,
        endHourRes: Int,
        endMinuteRes: Int
    ) {
        // The button stays disabled and the spinner stays visible until a response arrives. Error
        // and empty responses restore both, while success leaves them as they are.
        binding.layoutTimeSelection.btnRequestReservation.isEnabled = false
        binding.layoutTimeSelection.submitProgress.visibility = View.VISIBLE

        // The strings are not zero-padded, for example "9:5". A lenient HH:mm parse still reads
        // this as 09:05 on the epoch day.
        val startTimeStr = "$startHourRes:$startMinuteRes"
        val endTimeStr = "$endHourRes:$endMinuteRes"

        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

        val startDate = sdf.parse(startTimeStr)
        val endDate = sdf.parse(endTimeStr)

        var diffInMillis = endDate!!.time - startDate!!.time

        // An end at or before the start is treated as crossing midnight, and "24:00" parses
        // leniently as the next day's 00:00. For example, 22:00 to 02:00 gives 2h + 2h = 4h. Equal
        // times give exactly 24h.
        if (diffInMillis <= 0) {
            val from24 = sdf.parse("24:00")
            val from0 = sdf.parse("00:00")

            diffInMillis = (from24!!.time - startDate.time) + (endDate.time - from0!!.time)
        }

        // The difference is at most 24h, so totalDays is 1 only for equal times. In that case the
        // hours come from viewModel.hoursInDay and the minutes are 0.
        val totalDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt()

        val totalHours = if (totalDays == 1) {
            viewModel.hoursInDay
        } else {
            ((diffInMillis - (totalDays * 1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
        }

        val totalMinutes = if (totalDays == 1) {
            0
        } else {
            ((diffInMillis - (totalDays * 1000 * 60 * 60 * 24)) - (totalHours * 1000 * 60 * 60)).toInt() / (1000 * 60)
        }

        Log.d("log_tag", "Hours: $totalHours, Mins: $totalMinutes")

        val duration = (totalHours * 60) + totalMinutes

        val timeSlot = viewModel.formatSelectedTime(startHourRes, startMinuteRes)

        // When resourceId is null, no request is built and no call is made.
        val request = resourceId?.let {
            SpaceReservationRequest(
                locationId = location?.locationId ?: throw NullPointerException(),
                businessId = location?.businessId ?: throw NullPointerException(),
                spaceId = it,
                startDateTime = timeSlot,
                durationInMinutes = duration
            )
        }

        if (request != null) {
            // The API LiveData is observed once, so each submit handles exactly one response.
            ExperienceApiProvider.getExperienceApi().createSpaceReservation(request)
                .observeOnce(viewLifecycleOwner, Observer {
                    when (it) {
                        is ApiSuccessResponse<*> -> {
                            binding.layoutTimeSelection.submitProgress.visibility = View.GONE
                            // Stores the created reservation under this preference key, then opens
                            // the confirmation screen with request code 100, which
                            // onActivityResult checks.
                            PreferenceLiveData<SpaceReservation>("pref_ola_app_submitted_reservation_for_sp")
                                .writePreference(it.data as SpaceReservation)
                            val intent =
                                Intent(requireActivity(), ReservationConfirmationActivity()::class.java)
                            startActivityForResult(intent, 100)
                        }

                        is ErrorState<*> -> {
                            submitState = 1
                            binding.layoutTimeSelection.btnRequestReservation.isEnabled = true
                            binding.layoutTimeSelection.submitProgress.visibility = View.GONE
                            // A 409 keeps the form visible and shows the "no time available"
                            // notice. Any other code hides the form and shows the error screen,
                            // where retry reruns validateAndSubmit because submitState is 1.
                            if (it.code == 409) {
                                binding.layoutTimeSelection.tvNoTimeAvailable.visibility = View.VISIBLE
                            } else {
                                binding.baseParentLayout.visibility = android.view.View.GONE
                                showError(it.code, "")
                            }
                        }

                        is ApiEmptyResponse<*> -> {
                            submitState = 1
                            binding.layoutTimeSelection.btnRequestReservation.isEnabled = true
                            binding.layoutTimeSelection.submitProgress.visibility = View.GONE
                            binding.baseParentLayout.visibility = android.view.View.GONE
                            // An empty response is reported as code -1.
                            showError(-1, "")
                        }
                    }
                })
        }
    }

    override fun onStartUp() {}

    /**
     * The retry button on the error screen repeats the failed step, which is a submit for 1 or a
     * range check for 2. State 0 only logs.
     */
    override fun bindContent() {
        binding.someError.retryButton.setOnClickListener {
            Log.d("DateSelectFragment", "errorRetry: Something went wrong!!")

            when (submitState) {
                1 -> validateAndSubmit(this)

                2 -> checkTimeRange()

                else -> Log.d("DateSelectFragment", "else - errorRetry: Something went wrong!!")

            }
        }
    }

    /**
     * The main content stays hidden while loading and is shown again in onLoadingFinished.
     */
    override fun onLoadingStarted() {
        setLoadingState(View.VISIBLE)
        showState()
        binding.baseParentLayout.visibility = View.GONE
    }

    override fun onLoadingFinished() {
        showState(true)
        binding.baseParentLayout.visibility = View.VISIBLE
    }

    override fun setLoadingState(state: Int) {
        binding.statusBackgroundMocker.visibility = state
        applyStatusBarPadding(binding.statusBackgroundMocker)

    }

    override fun setBodyVisibility(state: Int) {
        binding.baseLayout.visibility = state
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results 400 and 200 from the confirmation screen are passed on to the host
        // activity, which then finishes. Other codes leave this screen open.
        if (requestCode == 100) {
            when (resultCode) {
                400 -> {
                    requireActivity().setResult(400)
                    requireActivity().finish()
                }

                200 -> {
                    requireActivity().setResult(200)
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Applies the same ordering test as validateAndSubmit but without the 00:00 exception. For
     * example, with allowOvernight true, 22:00 to 00:00 opens the dialog here.
     */
    private fun checkTimeRange(){
        val startHour = binding.layoutTimeSelection.timePickerStartTime.hour
        val endHour =  binding.layoutTimeSelection.timePickerEndTime.hour

        val startMin = binding.layoutTimeSelection.timePickerStartTime.minute
        val endMin = binding.layoutTimeSelection.timePickerEndTime.minute

        if ((startHour > endHour && allowOvernight)
            || (startHour == endHour && startMin > endMin && allowOvernight)
            ) {
            showErrorDialog()
        }else{
            scheduleAvailabilityCheck(startHour, startMin, endHour, endMin)
        }


    }

    // Snaps the minute to the step; a one-minute move up jumps to the next step
    private fun snapMinute(picker: TimePicker, minute: Int) {
        if (isAdjustingTime) return
        if (minute % minuteStep != 0) {
            // For example, 16 floors to 15 and, being exactly one above, moves up to 30. 14 floors
            // to 0 and stays there. 46 moves up to 60, which wraps to 0 without changing the hour.
            val floored = minute - minute % minuteStep
            val adjusted = floored + if (minute == floored + 1) minuteStep else 0
            val snapped = if (adjusted == 60) 0 else adjusted
            isAdjustingTime = true
            picker.currentMinute = snapped
            isAdjustingTime = false
        }
    }

    /**
     * run executes on the Timer's background thread and only posts SlotAvailabilityRunnable to the
     * UI thread. If the fragment has no activity by then, nothing runs.
     */
    private inner class DelayedSlotTask(
        private val startHour: Int,
        private val startMinute: Int,
        private val selectedEndHour: Int,
        private val selectedEndMinute: Int
    ) : TimerTask() {
        inner class SlotAvailabilityRunnable : Runnable {
            override fun run() {
                // Skips the check once the view is gone or when any id it needs is missing.
                if (view == null) return
                val businessId = location?.businessId ?: return
                val locationId = location!!.locationId ?: return
                val resourceId = resourceId ?: return

                val startTime = viewModel.formatSelectedTime(startHour, startMinute)

                val timeInMillis = Calendar.getInstance().apply {
                    time = viewModel.startDate
                    // An end of 00:00 means midnight after viewModel.startDate. Calendar rolls the
                    // date over, so a start date of 31 March gives 1 April 00:00.
                    if (selectedEndHour == 0 && selectedEndMinute == 0) {
                        set(
                            get(Calendar.YEAR),
                            get(Calendar.MONTH),
                            get(Calendar.DATE) + 1,
                            selectedEndHour,
                            selectedEndMinute,
                            0
                        )
                    } else {
                        set(
                            get(Calendar.YEAR),
                            get(Calendar.MONTH),
                            get(Calendar.DATE),
                            selectedEndHour,
                            selectedEndMinute,
                            0
                        )
                    }
                }.timeInMillis

                val endTime = viewModel.formatTimestamp(timeInMillis)

                // The response goes once to AvailabilityObserver on the view lifecycle.
                AppUtils.observeOnce(ExperienceApiProvider.getExperienceApi().isSlotAvailable(
                    businessId,
                    locationId,
                    resourceId,
                    startTime,
                    endTime
                ), viewLifecycleOwner, AvailabilityObserver(locationId, businessId, this))
            }

            inner class AvailabilityObserver constructor(
                locationId: String,
                businessId: String,
                slotAvailabilityRunnable: SlotAvailabilityRunnable
            ) : Observer<Any> {
                override fun onChanged(response: Any?) {
                    when (response) {
                        is ApiSuccessResponse<*> -> {
                            setLoading(false)
                            // A false result shows the "no time available" notice, and a true
                            // result leaves the screen unchanged.
                            if (!(response.data as Boolean)) {
                                binding.layoutTimeSelection.tvNoTimeAvailable.visibility = View.VISIBLE
                            }
                        }

                        is ErrorState<*> -> {
                            // Setting submitState to 2 makes retry rerun checkTimeRange.
                            submitState = 2
                            setLoading(false)
                            binding.baseParentLayout.visibility = View.GONE
                            showError((response as ErrorState<*>).code, response.message)
                        }

                        is ApiEmptyResponse<*> -> {
                            submitState = 2
                            setLoading(false)
                            binding.baseParentLayout.visibility = android.view.View.GONE
                            showError(-1, "")
                        }
                    }
                }
            }
        }

        override fun run() {
            // Any UI work, including bindings and LiveData observation, happens inside the posted
            // runnable.
            activity?.runOnUiThread(SlotAvailabilityRunnable())
        }
    }

    private fun scheduleAvailabilityCheck(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        // The spinner is shown here and hidden only by AvailabilityObserver.
        setLoading(true)

        // The delay comes from a string resource, in milliseconds, and a non-numeric value throws.
        // Each call schedules on the shared Timer and does not cancel earlier tasks, so every
        // change sends its own check.
        (slotTimer ?: Timer().also { slotTimer = it }).schedule(
            DelayedSlotTask(startHour, startMinute, endHour, endMinute),
            getString(R.string.slot_time_delay).toLongOrNull() ?: throw NullPointerException()
        )
    }

    private fun setLoading(loading: Boolean) {
        // The shown or GONE visibility value comes from viewModel.visibilityOrGone.
        binding.layoutTimeSelection.progressCircularLatest.visibility = viewModel.visibilityOrGone(loading)
    }

    override fun onDestroyView() {
        // Cancelling drops any pending checks for the destroyed view. Clearing the field matters
        // because a cancelled Timer cannot schedule again, so the next view needs a new one.
        slotTimer?.cancel()
        slotTimer = null
        super.onDestroyView()
    }

    private inner class DialogListener : DialogHelper.DialogCallback {
        override fun onNeutralClick(dialog: DialogInterface?, which: Int) {}

        override fun onNegativeClick(dialog: DialogInterface?, which: Int) {}

        /**
         * Only the OK button has an effect, and it closes the dialog.
         */
        override fun onPositiveClick(dialog: DialogInterface?, which: Int) {
            dialog?.cancel()
        }
    }
}
