/*
 * Shows the list of bookable spaces and passes a chosen one on to date selection. Once the view
 * exists, two one-shot observers read stored preferences: one supplies a space name, the other the
 * stored list of spaces. That list is merged with a placeholder for the name when the name is
 * absent, then given to the adapter. Tapping a space with positive capacity saves it through the
 * view model's repository and opens the date screen with request code 100. A 200 or 400 result is
 * forwarded to the host activity, which then closes.
 */
package app.reservation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.reservation.list.SpaceSelectionAdapter
import app.reservation.listeners.SpaceListener
import app.reservation.viewmodels.SpaceSelectionViewModel
import app.ui.binding.ContentBaseBinding
import app.auth.base.BaseFragment
import app.util.observeOnce
import app.prefs.live.PreferenceLiveData

import com.angussystems.ola.R
import com.elsavo.experience.ui.capacity.activities.DateSelectionActivity
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceCM

class SpaceSelectionFragment : BaseFragment(), SpaceListener {

    /**
     * Created lazily on first access with the factory from the base class; the !! throws if that
     * factory is still null at that point.
     */
    private val viewModel: SpaceSelectionViewModel by viewModels { viewModelFactory!! }
    lateinit var binding: ContentBaseBinding
    private val title = "Space Selection"

    //recycler & adapter
    private var spaceList = mutableListOf<SpaceCM?>()
    /**
     * Assigned in onViewCreated before the list observer is registered, so the observer can use
     * it.
     */
    private lateinit var spaceSelectionAdapter: SpaceSelectionAdapter
    /**
     * Written by SpaceTextObserver and compared against each stored space's name when the list
     * arrives.
     */
    @JvmField var spaceName: String? = null

    companion object {}

    override fun onStartUp() {}
    override fun bindContent() {}
    /**
     * Hides the main layout while the status background is shown; onLoadingFinished makes the main
     * layout visible again.
     */
    override fun onLoadingStarted() {
        binding.let {
            setLoadingState(View.VISIBLE)
            showState()
            it.baseParentLayout.visibility = View.GONE
        }
    }
    override fun onLoadingFinished() {
        binding.let {
            showState(true)
            it.baseParentLayout.visibility = View.VISIBLE
        }
    }

    override fun setLoadingState(visibility: Int) {
        binding.let {
            it.statusBackgroundMocker.visibility = visibility
            applyStatusBarPadding(it.statusBackgroundMocker)
        }
    }

    override fun setBodyVisibility(visibility: Int) {
        binding.baseLayout.visibility = visibility
    }

    /**
     * Used to inflate fragment layout
     * @param inflater [LayoutInflater] LayoutInflater object to be used for inflating the layout
     * @param container [ViewGroup] ViewGroup object
     * @param savedInstanceState [Bundle] Bundle object
     * @return [View] an inflated view object
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the inflater and
        // container arguments are not used.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_space_selection, null, false)
        binding.let {
            setViews(
                it.noInternetLayout,
                it.someErrorLayout,
                it.noInternet,
                it.someError,
            )

            it.toolbar.menuButton.visibility = View.GONE
            it.toolbar.titleText.text = getString(R.string.new_reservation)
            it.toolbar.logoImage.visibility = View.VISIBLE
            it.toolbar.iconImage.visibility = View.GONE

            // The logo and the back button act the same way: the host activity is finished with
            // RESULT_CANCELED.
            it.toolbar.logoImage.setOnClickListener {
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
            it.layoutSpaceSelection.backButton.setOnClickListener {
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
        }

        return binding.root
    }

    /**
     * Used to do operations after view has been inflated
     * @param view [View] the inflated view
     * @param savedInstanceState [Bundle] Bundle object
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contentView = binding.statusBackgroundMocker
        applyStatusBarPadding(contentView)
        bindBackKey(binding.root, title)
        // The adapter must exist before the list observer can deliver items to it.
        spaceSelectionAdapter = SpaceSelectionAdapter(requireContext(), this)
        viewModel.repository.getSelectedLocationPref().observeOnce(viewLifecycleOwner, app.reservation.ui.SpaceTextObserver(this))
        binding.layoutSpaceSelection.contentRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.layoutSpaceSelection.contentRecycler.adapter = spaceSelectionAdapter
        // The spinner stays visible until SpaceListObserver first fires.
        showProgress(true)
       // Reads the stored space list once; the observer hides the spinner and fills the adapter.
       PreferenceLiveData<List<SpaceCM>?>("pref_ola_app_space_list_for_sp").observeOnce(viewLifecycleOwner,
            SpaceListObserver<Any?>())
    }

    private fun showProgress(show: Boolean) {
        binding.layoutSpaceSelection.progressCircularLatest.visibility = viewModel.visibilityOrGone(show)
    }

    /**
     * Used to do basic operations before the fragment's view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onSpaceSelected(spaceCM: SpaceCM) {
        // Spaces with zero or negative capacity are ignored. The selection is saved before the
        // date screen starts, and request code 100 is what onActivityResult checks.
        if (spaceCM.capacityLimit > 0){
            viewModel.repository.saveSelectedSpace(spaceCM)
            startActivityForResult(Intent(requireActivity(), DateSelectionActivity()::class.java), 100)
        }
    }

    // Passes the date selection result (400 or 200) on to the hosting activity and closes it
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request or result code, such as a cancel, leaves this screen open.
        if (requestCode == 100) {
            if (resultCode == 400 || resultCode == 200) {
                requireActivity().setResult(resultCode)
                requireActivity().finish()
            }
        }
    }

    inner class SpaceTextObserver : Observer<String> {
        override fun onChanged(text: String?) {
            spaceName = text
        }
    }


    inner class SpaceListObserver<T : Any?>: Observer<List<SpaceCM>?> {
        /**
         * Example: with spaceName "A" and stored spaces B and C, no name matches, so the list
         * becomes a placeholder built from "A" with last argument 0, followed by B and C. If A is
         * among the stored spaces, no placeholder is added. Either way the full stored list is
         * shown, not only the matches.
         */
        override fun onChanged(spaces: List<SpaceCM>?) {
            showProgress(false)
            spaces?.let {
                val filteredList = mutableListOf<SpaceCM>()
                for (s in spaces){
                    if (s.spaceName == spaceName){
                        filteredList.add(s)
                    }
                }
                if (filteredList.isEmpty()){
                    // If spaceName is null, the added element is null.
                    spaceList.add(spaceName?.let { filteredName -> SpaceCM("" , filteredName, true, 0) })
                }

                spaceList.addAll(spaces)
                spaceSelectionAdapter.setItems(spaceList as List<SpaceCM>)
            }
        }
    }
}
