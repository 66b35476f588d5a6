/*
 * Shows the user's reservations for a date range in a swipe-to-refresh list, lets them cancel one
 * after a confirmation dialog, and starts a new reservation by loading locations. The view binding
 * exists only between onCreateView and onDestroyView, and getBinding throws outside that window,
 * so every listener and observer here must run while the view is alive. fetchReservations builds
 * start and end timestamps from viewModel.monthLabel and viewModel.reservationsStatus and observes
 * the repository result; onResume, and onVisibilityChanged(false), both call it. errorState
 * records which request failed last so the retry button set up in bindContent repeats it.
 * cancelReservation sends viewModel.cancelParams, which onReservationClick sets before the dialog
 * opens.
 */
package app.reservation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.base.BaseFragment
import app.network.model.ApiEmptyResponse
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.prefs.live.PreferenceLiveData
import app.reservation.list.ReservationListAdapter
import app.ui.binding.RequestListBaseBinding2
import app.common.CommonUtilities.DialogHelper as AppDialogs
import app.viewmodel.booking.ReservationsViewModel
import app.util.AppUtils
import unnamed.DateFilterClickListener
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.onescreen.request.CancelReservationParams
import com.elsavo.sdk.common.models.onescreen.response.ReservationItem
import java.util.Calendar

class ReservationsFragment : BaseFragment(),
  ReservationListAdapter.ReservationListener {

  /**
   * Nullable so onDestroyView can drop the view tree; code reads it through getBinding, which
   * throws while it is null.
   */
  private var binding: RequestListBaseBinding2? = null
  private val title: String = "My Reservations"
  /**
   * Outlives the view: it is unhooked from the RecyclerView in onDestroyView, and onLoadingStarted
   * checks its item count.
   */
  @JvmField var adapter: ReservationListAdapter? = null

  // Which request the retry button repeats: 1 = reservation list, 2 = cancellation, 3 = new reservation
  @JvmField var errorState = 0

  /**
   * viewModelFactory is force-unwrapped, so it must be set before the first access, which happens
   * in onCreateView at the monthLabel observation.
   */
  val viewModel by viewModels<ReservationsViewModel> { viewModelFactory!! }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // Inflated with no parent and attachToRoot false; the root is returned at the end of
    // onCreateView.
    binding = DataBindingUtil.inflate(
      layoutInflater,
      R.layout.fragment_reservations,
      null,
      false
    )

    setViews(
      getBinding().noInternetLayout, getBinding().someErrorLayout,
      getBinding().noInternet, getBinding().someError
    )

    adapter = ReservationListAdapter(this)
    applyStatusBarPadding(getBinding().statusBackgroundMocker)

    getBinding().statusBackgroundMocker.visibility = View.VISIBLE
    getBinding().toolbar.logoImage.visibility = View.GONE
    getBinding().toolbar.titleText.text = "My Reservations"

    viewModel.monthLabel.observe(viewLifecycleOwner, DateObserver(this))
    getBinding().btnNew.setOnClickListener(ButtonClickListener(this))
    // Both date icons use the same listener class and differ only in the first argument.
    getBinding().iconImage.setOnClickListener(DateFilterClickListener(0, this))
    getBinding().imageView.setOnClickListener(DateFilterClickListener(1, this))
    getBinding().rvReservations.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@ReservationsFragment.adapter
      setHasFixedSize(true)
    }

    getBinding().swipeRefreshView.setColorSchemeResources(R.color.refresh_progress_color)
    getBinding().swipeRefreshView.setOnRefreshListener(SwipeRefreshListener(this))


    PreferenceLiveData<Boolean>("pref_ola_app_notification_for_sp").observe(viewLifecycleOwner, NotificationObserver(this))

    return binding?.root
  }

  fun getBinding(): RequestListBaseBinding2 {
    return this.binding!!
  }

  override fun onLoadingStarted() {
    // With an empty list the loading state replaces the body and the list is hidden; with items,
    // or with no adapter, showState(true) is used and the list stays visible.
    if ((adapter != null) && (adapter?.items?.size == 0)) {
      showState()
      getBinding().swipeRefreshView.visibility = View.GONE
    } else {
      showState(true)
    }
  }

  override fun onLoadingFinished() {
    showState(true)
    getBinding().swipeRefreshView.visibility = View.VISIBLE
  }

  override fun setLoadingState(visibility: Int) {
    getBinding().statusBackgroundMocker.visibility = visibility
  }

  override fun setBodyVisibility(visibility: Int) {
    getBinding().swipeRefreshView.visibility = visibility
  }

  fun setContentVisible(visible: Boolean) {
    getBinding().rvReservations.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    getBinding().progressCircular.visibility = if (visible) View.GONE else View.VISIBLE
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter field survives the view, so it is detached here before the binding is released.
    binding?.rvReservations?.adapter = null
    binding = null
  }

  fun onVisibilityChanged(isVisible: Boolean) {
    this.setTag(title)
    // Reloads only when isVisible is false, using the same arguments as onResume.
    if (!isVisible) fetchReservations(null, 1)
  }

  override fun onResume() {
    super.onResume()
    // Re-enables btnNew, which loadReservations disables while locations are loading.
    getBinding().btnNew.isEnabled = true
    fetchReservations(null, 1)
  }

  override fun onStartUp() {
  }

  override fun bindContent() {
    getBinding().someError.retryButton.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View?) {
        Log.d(TAG, "errorRetry: Something went wrong!!")
        when (errorState) {
          1 -> fetchReservations(null, 1)
          2 -> cancelReservation(null)
          3 -> loadReservations(this@ReservationsFragment)
          else -> Log.d(TAG, "else - errorRetry: Something went wrong!!")
        }
      }
    })
  }

  /**
   * dialogInterface is null when called from retry. Success only logs; an empty response restores
   * the list and refetches; an error shows the error view and sets errorState to 2, so retry
   * resends the same cancelParams.
   */
  fun cancelReservation(dialogInterface: DialogInterface?) {
    viewModel.repository.cancelReservation(viewModel.cancelParams).observe(viewLifecycleOwner,
      object : Observer<Any?> {
        override fun onChanged(value: Any?) {
          val apiResponse = value as ApiResponse<*>?
          if (apiResponse is ApiSuccessResponse) {
            Log.d(TAG, "cancelSpaceReservationRemote: isSuccessResponse")
          } else if (apiResponse is ErrorState) {
            showError(apiResponse.code, "")
            errorState = 2
            dialogInterface?.dismiss()
            Log.d(TAG, "cancelSpaceReservationRemote: isErrorResponse")
          } else if (apiResponse is ApiEmptyResponse) {
                        setContentVisible(true)
            fetchReservations(null, 1)
            Log.d(TAG, "cancelSpaceReservationRemote: isEmptyResponse")
          }
        }
      })
  }

  override fun onReservationClick(reservationItem: ReservationItem?) {
    // Missing ids become empty strings; a null item leaves the previous cancelParams in place.
    reservationItem?.let {
        viewModel.cancelParams =
          CancelReservationParams(it.businessId ?: "", it.reservationId ?: "", it.spaceId ?: "")
    }

    // Nothing is cancelled here; DialogButtonListener receives the yes/no choice.
    AppDialogs.showDialog(requireContext(), DialogButtonListener(this),"", getString(R.string.message_reservation_confirmation), requireContext().getString(R.string.text_reservation_cancel_no),requireContext().getString(R.string.text_reservation_cancel_yes))

  }

  companion object {

    private const val TAG = "ReservationsFragment"

    @JvmStatic
    fun ReservationsFragment.fetchReservations(dialogInterface: DialogInterface?, which: Int) {
      setContentVisible(false)
      // The label is split on spaces into a month token and a year token; the !! throws if the
      // label has no value, and get(1) throws if there is only one token.
      val dateStr = viewModel.monthLabel.value
      val date = dateStr?.split(" ")
      Log.d(
        viewModel.TAG,
        "getStartDate: ${viewModel.getMonth(date?.get(0)?.trim()!!)} - - ${viewModel.monthRequest}"
      )
      val startDate =
        if (viewModel.getMonth(date?.get(0)?.trim()!!) != viewModel.monthRequest) {
          val calendar = Calendar.getInstance()
          calendar[Calendar.YEAR] =
            date?.get(1)?.trim().toString().toIntOrNull() ?: viewModel.yearRequest
          calendar[Calendar.MONTH] =
            viewModel.getMonth(date?.get(0)?.trim().toString())
          calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
          calendar[Calendar.HOUR_OF_DAY] = 0
          calendar[Calendar.MINUTE] = 0
          calendar[Calendar.SECOND] = 0
          calendar.timeInMillis
        } else {
          val calendar = Calendar.getInstance()
          System.currentTimeMillis()
          calendar[Calendar.HOUR_OF_DAY] = 0
          calendar[Calendar.MINUTE] = 0
          calendar[Calendar.SECOND] = 0
          calendar.timeInMillis
        }

      // The end bound uses reservationsStatus, split into a month token and a year token the same
      // way as the label.
      val date2 = viewModel.reservationsStatus?.split(" ")
      val calendar2 = Calendar.getInstance()
      // Setting day 1 before the month stops rollover: on the 31st, setting a 30-day month would
      // otherwise resolve to the 1st of the following month before getActualMaximum is read.
      calendar2[Calendar.DAY_OF_MONTH] = 1
      calendar2[Calendar.YEAR] = date2?.get(1)?.trim()?.toIntOrNull() ?: viewModel.yearRequest
      // A null reservationsStatus makes this cast throw.
      calendar2[Calendar.MONTH] =   viewModel.getMonth((date2?.get(0) as CharSequence).trim().toString())
      // Moves to the last day of that month at 23:59:59, so the range covers the whole end month.
      calendar2[Calendar.DAY_OF_MONTH] = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)
      calendar2[Calendar.HOUR_OF_DAY] = 23
      calendar2[Calendar.MINUTE] = 59
      calendar2[Calendar.SECOND] = 59
      val endDate = calendar2.timeInMillis

      // Both bounds are formatted with the same pattern, which has no time-zone part;
      // SpaceReservationsObserver handles the result.
      viewModel.repository.getReservationsBetween(
        app.environment.SnackbarHelper.formatDate(startDate, "yyyy-MM-dd'T'HH:mm:ss"),
        app.environment.SnackbarHelper.formatDate(endDate, "yyyy-MM-dd'T'HH:mm:ss")
      ).observe(this.viewLifecycleOwner, SpaceReservationsObserver(this, null))
      // The refresh spinner is cleared as soon as the request is issued, not when data arrives.
      getBinding().swipeRefreshView.isRefreshing = false
    }


    @JvmStatic
    fun ReservationsFragment.loadReservations(reservationsFragment: ReservationsFragment) {
      reservationsFragment.getBinding().btnNew.isEnabled = false
      // The button stays disabled and the progress stays visible until LocationListObserver
      // handles the locations, or until onResume re-enables the button.
      reservationsFragment.getBinding().newReservationProgress.visibility = View.VISIBLE
      AppUtils.observeOnce(reservationsFragment.viewModel.repository.getLocations(),
        reservationsFragment.viewLifecycleOwner, LocationListObserver<Any>(reservationsFragment))

    }

  }

}
