/*
 * Shows the reservable locations in a vertical list and, when one is tapped, fetches that
 * location's spaces before moving on to the next reservation step. onViewCreated attaches the
 * adapter and calls loadLocations, which fills the list or shows a no-result message. A tap goes
 * through onLocationSelected into selectLocation: on success it saves the location and its spaces
 * through the view model and starts space or date selection, and on an error or empty response it
 * sets selectionState to 1 so the retry button in bindContent can repeat the same selection.
 * Results returned under request code 100 either finish the host activity or reload the list.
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
import androidx.recyclerview.widget.RecyclerView
import app.auth.base.BaseFragment
import app.network.model.ApiEmptyResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.reservation.list.LocationSelectionAdapter
import app.reservation.listeners.LocationListener
import app.ui.binding.LocationSelectionBinding2
import com.angussystems.ola.R
import com.elsavo.experience.ui.capacity.viewmodels.LocationSelectionViewModel
import com.elsavo.sdk.common.models.capacitymanagement.response.ReservableLocation
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM
import com.elsavo.experience.ui.capacity.activities.DateSelectionActivity
import com.elsavo.experience.ui.capacity.activities.SpaceSelectionActivity
import app.util.observeOnce

/**
 * Lists the reservable locations. Selecting one stores it together with its spaces and
 * opens space selection, or date selection when there is at most one space.
 */
class LocationSelectionFragment : BaseFragment(), LocationListener {

    companion object

    private val title = "Location Selection"
    private lateinit var binding: LocationSelectionBinding2
    private lateinit var locationSelectionAdapter: LocationSelectionAdapter

    /**
     * The view model is scoped to this fragment and built by viewModelFactory, which must be
     * non-null by the first access or the !! throws.
     */
    private val viewModel: LocationSelectionViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory!! },
    )

    override fun bindContent() {
        // Retry only acts when selectionState is 1, which only the failure branches of
        // selectLocation set, and only if a location was remembered; otherwise it just logs.
        binding.someError.retryButton.setOnClickListener(View.OnClickListener {
            Log.d(
                "DateSelectFragment",
                "errorRetry: Something went wrong!!"
            )
            when (selectionState) {
                1 -> {
                    selectedLocation?.run {
                        selectLocation(this)
                    }
                }
                else -> Log.d(
                    "DateSelectFragment",
                    "else - errorRetry: Something went wrong!!"
                )
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setTag(title)
        // binding is lateinit, so every later method that touches views relies on this assignment
        // having run first.
        binding = LocationSelectionBinding2.inflate(layoutInflater)

        val noInternetLayout = binding.noInternetLayout
        val someErrorLayout = binding.someErrorLayout
        val noInternet = binding.noInternet
        val someError = binding.someError
        setViews(noInternetLayout, someErrorLayout, noInternet, someError)
        binding.apply {
            toolbar.menuButton.visibility = View.GONE
            toolbar.titleText.text = getString(R.string.new_reservation)
            toolbar.logoImage.visibility = View.VISIBLE
            toolbar.iconImage.visibility = View.GONE
            // Both the logo and the negative action close the whole host activity, not just this
            // fragment.
            toolbar.logoImage.setOnClickListener {
                requireActivity().finish()
            }
            layoutLocationSelection.tvActionNeg.setOnClickListener {
                requireActivity().finish()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyStatusBarPadding(binding.statusBackgroundMocker)
        bindBackKey(binding.root, title)

        // The adapter takes this fragment as its LocationListener, so taps on rows arrive in
        // onLocationSelected.
        locationSelectionAdapter = LocationSelectionAdapter(this@LocationSelectionFragment)

        binding.layoutLocationSelection.rvLocationSelection.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = locationSelectionAdapter
        }

        // Runs after the adapter is attached because loadLocations hands the results to
        // locationSelectionAdapter.
        loadLocations()
    }

    private fun loadLocations() {
        setLoading(v = true)
        viewModel.getLocationsLiveData().observeOnce(viewLifecycleOwner, Observer {
            setLoading(v = false)
            // A null list and an empty list are treated alike: the heading and list are hidden and
            // only the no-result text is shown.
            if (it.isNullOrEmpty()) {
                binding.layoutLocationSelection.tvLocationText.visibility = View.GONE
                binding.layoutLocationSelection.rvLocationSelection.visibility = View.GONE
                binding.layoutLocationSelection.tvLocationNoResult.visibility = View.VISIBLE
            } else {
                binding.layoutLocationSelection.tvLocationNoResult.visibility = View.GONE
                binding.layoutLocationSelection.tvLocationText.visibility = View.VISIBLE
                binding.layoutLocationSelection.rvLocationSelection.visibility = View.VISIBLE
                locationSelectionAdapter.setItems(it)
            }
        })
    }

    override fun onLocationSelected(location: ReservableLocation) {
        // Stored before the request so the retry button can repeat this exact selection after a
        // failure.
        selectedLocation = location
        selectLocation(location)
    }

    private fun selectLocation(location: ReservableLocation) {
        viewModel.fetchSpacesByLocation(
            businessId = location.businessId,
            locationId = location.locationId,
        ).observeOnce(viewLifecycleOwner, Observer {
            when (it) {
                is ApiSuccessResponse<*> -> {
                    // Saving happens only in the success branch, once the spaces for the location
                    // have arrived.
                    viewModel.saveSelectedLocation(
                        businessId = location.businessId,
                        locationId = location.locationId,
                        locationName = location.locationName,
                    )
                    @Suppress("UNCHECKED_CAST")
                    val spaceList = it.data as List<SpaceCM>
                    viewModel.saveSelectedSpaces(spaceList)
                    // With 0 spaces nothing is saved as the selected space and date selection
                    // opens; with 1 space that space is saved and date selection opens; with 3
                    // spaces space selection opens so the user picks one.
                    val callingActivityClass = if (spaceList.size <= 1) {
                        spaceList.firstOrNull()?.let { space -> viewModel.saveSelectedSpace(space) }
                        DateSelectionActivity()
                    } else {
                        SpaceSelectionActivity()
                    }
                    val intent = Intent(requireActivity(), callingActivityClass::class.java)
                    // Request code 100 is handled in onActivityResult
                    startActivityForResult(intent, 100)
                }
                is ErrorState<*> -> {
                    // Marks that the last selection failed, hides the main layout and shows the
                    // error for the returned code.
                    selectionState = 1
                    Log.d("LocationSelectFragment", "onLocationSelected: a${it.code}")
                    binding.baseParentLayout.visibility = View.GONE
                    showError(it.code, "")
                }
                is ApiEmptyResponse<*> -> {
                    selectionState = 1
                    Log.d("LocationSelectFragment", "onLocationSelected: Empty response")
                    binding.baseParentLayout.visibility = View.GONE
                    // An empty response is reported through the same error view with code -1.
                    showError(-1, "")
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLoadingState(visibility: Int) {
        // Reapplying the padding after a visibility change keeps the status bar background sized
        // correctly.
        binding.statusBackgroundMocker.visibility = visibility
        applyStatusBarPadding(binding.statusBackgroundMocker)
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.baseLayout.visibility = visibility
    }

    override fun onStartUp() {
    }

    override fun onLoadingStarted() {
        setLoadingState(View.VISIBLE)
        showState()
        // The main layout stays hidden while loading and is shown again in onLoadingFinished.
        binding.baseParentLayout.visibility = View.GONE
    }

    override fun onLoadingFinished() {
        showState(true)
        binding.baseParentLayout.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result 400 closes the host activity and 200 reloads the locations; any other result code
        // or request code is ignored.
        if (requestCode == 100) {
            when (resultCode) {
                400 -> {
                    requireActivity().finish()
                }
                200 -> {
                    loadLocations()
                }
            }
        }
    }

    /**
     * selectedLocation stays null until the first tap; selectionState starts at 0 and the shown
     * code only ever sets it to 1.
     */
    private var selectedLocation: ReservableLocation? = null
    private var selectionState = 0

    private fun setLoading(v: Boolean) {
        // The view model maps the boolean to a View visibility constant for the progress
        // indicator.
        binding.layoutLocationSelection.progressCircularLatest.visibility = viewModel.getProgressVisibility(v)
    }

}
