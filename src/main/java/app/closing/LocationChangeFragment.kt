/*
 * Lets the user pick a building, floor and suite through three cascading spinners, filled from the
 * location areas fetched for the requester's property. Loading starts when onLoadingFinished or
 * the retry button calls loadLocations. The response fills the building spinner, and each later
 * selection rebuilds the next spinner down through onItemSelected, which handles all three
 * spinners. Each list preselects the entry whose name matches the view model's base area, ignoring
 * case. The chosen suite reference number and a building - floor - suite summary are kept in
 * public fields, and the save button gets a ResultClickListener built with this fragment.
 */
package app.closing

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.area.AreaViewModel
import app.auth.base.BaseFragment
import app.experience.provider.ExperienceApiProvider
import app.network.model.ApiEmptyResponse
import app.network.model.ApiResponse
import app.network.model.ApiSuccessResponse
import app.network.model.ErrorState
import app.util.observeOnce
import com.angussystems.ola.R
import app.ui.binding.LocationBinding2
import com.elsavo.sdk.common.models.experience.response.wolocation.Location
import java.util.Locale

class LocationChangeFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    private val screenName = "Location"
    /**
     * Buildings from the last non-empty response. onItemSelected indexes into this list by spinner
     * position, so it must stay in the same order as the building spinner's adapter.
     */
    private var locations = mutableListOf<Location>()
    private lateinit var binding : LocationBinding2
    private lateinit var viewModel: AreaViewModel
    /**
     * Set only when the suite spinner reports a selection, so it stays empty until then.
     */
    @JvmField var selectedSuiteRefNum = ""

    /**
     * Rebuilt at the end of every onItemSelected call from the three selected names, e.g. "Tower A
     * - 3 - 301". Any part not yet chosen is left empty.
     */
    @JvmField var summaryText = ""

    private var selectedBuildingName = ""
    private var selectedFloorName = ""
    private var selectedSuiteName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTag(screenName)
        binding = LocationBinding2.inflate(inflater, container, false)
        setViews(binding.buildingContainer, binding.floorContainer, binding.noInternetLayout, binding.someErrorLayout, binding.mainView, binding.locationContainer, binding.noDataLayout)

        // The factory comes from BaseFragment and must be set before the view is created, or the
        // !! throws.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(AreaViewModel::class.java)

        binding.requestToolbar.apply {
            logoImage.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The toolbar logo finishes the whole host activity rather than leaving only
                    // this fragment.
                    activity?.finish()
                }
            }
            titleText.text = getString(R.string.title_location)
        }

        applyStatusBarPadding(binding.statusBackground)
        binding.statusBackground.visibility = View.VISIBLE

        return binding.root
    }

    override fun onStartUp() {
    }

    override fun bindContent() {
        binding.someErrorLayout.retryButton.setOnClickListener {
            showState(true)
            loadLocations()
        }
    }

    override fun onLoadingStarted() {
        showState()
    }

    override fun onLoadingFinished() {
        showState(true)
        loadLocations()
    }

    override fun setLoadingState(visibility: Int) {
        binding.statusBackground.visibility = visibility
    }

    override fun setBodyVisibility(visibility: Int) {
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = viewModel.visibilityOrGone(visible)
    }

    private fun loadLocations() {
        binding.mainView.visibility = View.VISIBLE
        setProgressVisible(true)
        // Without a requester or property reference number, data is null and no request is made,
        // so the progress bar stays shown.
        val data = viewModel.preferences.getRequester()?.propertyRefNum?.let { ExperienceApiProvider.getExperienceApi().getLocationAreas(it) }
        data?.observeOnce(this, object : Observer<ApiResponse<List<Location>>> {
            override fun onChanged(apiResponse: ApiResponse<List<Location>>) {
                when (apiResponse) {
                    is ApiSuccessResponse -> {
                        // On success the progress bar is left to applyLocations, which hides it
                        // only for a non-empty list.
                        applyLocations(apiResponse.body)
                    }
                    is ErrorState -> {
                        Log.d(screenName, apiResponse.message)
                        setProgressVisible(false)
                        showError(apiResponse.code, apiResponse.message)
                    }
                    is ApiEmptyResponse -> {
                        setProgressVisible(false)
                        // An empty body goes down the same no-data path as an empty list.
                        applyLocations(null)
                    }
                }
            }
        })


    }

    private fun applyLocations(locations: List<Location>?) {
        if (!locations.isNullOrEmpty()) {
            this.locations = locations as MutableList<Location>

            // Preselect the building matching the requester's current area
            var defaultSpinnerPos = 0
            val buildings = mutableListOf<String>()
            val buildingRefNums = mutableListOf<String>()
            for ((index,location) in this.locations.withIndex()) {
                buildings.add(location.name!!)
                buildingRefNums.add(location.refNum!!)
                // The match ignores case. If several buildings match, the last one wins; if none
                // match, position 0 is preselected.
                if (viewModel.getBaseArea()!!.buildingName!!.lowercase(Locale.getDefault()) == location.name!!.lowercase(Locale.getDefault())) {
                    defaultSpinnerPos = index
                }
            }

            binding.buildingSpinner.apply {
                adapter = ArrayAdapter(this@LocationChangeFragment.context!!, R.layout.view_custom_spinner_tv, buildings)
                onItemSelectedListener = this@LocationChangeFragment
                // With a single building there is nothing to choose, so the spinner is disabled
                // and its background cleared.
                if (this@LocationChangeFragment.locations.size == 1) {
                    setBackgroundColor(this@LocationChangeFragment.context!!.getColor(R.color.transparent))
                    isEnabled = false
                }
                // Selecting the building leads to onItemSelected for it, which in turn fills the
                // floor and suite spinners.
                setSelection(defaultSpinnerPos)
            }

            binding.saveButton.setOnClickListener(ResultClickListener(this))

            setProgressVisible(false)
        } else {
            // Null or empty input shows the no-data message through showError instead of the
            // spinners.
            showError(200, getString(R.string.text_no_data))
        }
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // All three spinners share this listener, so the adapterView decides which level changed.
        if (adapterView == binding.buildingSpinner) {
            var defaultSpinnerPos = 0
            val floors = mutableListOf<String>()
            val floorRefNums = mutableListOf<String>()
            // Floors of the chosen building. The preselection uses the same last-match-wins rule
            // as the buildings.
            for ((index,floor) in this.locations[pos].floors!!.withIndex()) {
                floors.add(floor!!.name!!)
                floorRefNums.add(floor.refNum!!)
                if (viewModel.getBaseArea()!!.floor!!.lowercase(Locale.getDefault()) == floor.name!!.lowercase(Locale.getDefault())) {
                    defaultSpinnerPos = index
                }
            }

            binding.floorSpinner.apply {
                adapter = ArrayAdapter(this@LocationChangeFragment.context!!, R.layout.view_custom_spinner_tv, floors)
                onItemSelectedListener = this@LocationChangeFragment
                setSelection(defaultSpinnerPos)
            }

            // The floor and suite names keep their old values until their own spinners report a
            // new selection.
            selectedBuildingName = this.locations[pos].name!!
        } else if (adapterView == binding.floorSpinner) {
            var defaultSpinnerPos = 0
            val suites = mutableListOf<String>()
            val suiteRefNums = mutableListOf<String>()
            // Suites come from the building spinner's current position and the floor just chosen,
            // so the building selection must already be in place.
            for ((index, suite) in this.locations[binding.buildingSpinner.selectedItemPosition].floors!![pos]!!.suites!!.withIndex()) {
                suites.add(suite!!.name!!)
                suiteRefNums.add(suite.refNum!!)
                if (viewModel.getBaseArea()!!.suite!!.lowercase(Locale.getDefault()) == suite.name!!.lowercase(Locale.getDefault())) {
                    defaultSpinnerPos = index
                }
            }

            binding.suiteSpinner.apply {
                adapter = ArrayAdapter(this@LocationChangeFragment.context!!, R.layout.view_custom_spinner_tv, suites)
                onItemSelectedListener = this@LocationChangeFragment
                setSelection(defaultSpinnerPos)
            }

            selectedFloorName = this.locations[binding.buildingSpinner.selectedItemPosition].floors!![pos]!!.name!!
        } else if (adapterView == binding.suiteSpinner) {
            // Both lookups read the building and floor spinners' current positions rather than any
            // stored index.
            selectedSuiteRefNum = this.locations[binding.buildingSpinner.selectedItemPosition].floors!![binding.floorSpinner.selectedItemPosition]!!.suites!![pos]!!.refNum!!
            selectedSuiteName = this.locations[binding.buildingSpinner.selectedItemPosition].floors!![binding.floorSpinner.selectedItemPosition]!!.suites!![pos]!!.name!!
        }

        // Runs for every spinner event, so the summary follows the latest names at each level.
        summaryText = "$selectedBuildingName - $selectedFloorName - $selectedSuiteName"
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
