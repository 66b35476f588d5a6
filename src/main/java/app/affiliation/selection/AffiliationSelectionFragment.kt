/*
 * Lets the user pick an affiliation type from a radio group and send an entry request, in two
 * network steps that read their inputs from the view model. loadAffiliations fetches categories
 * with the view model's searchText and sortKey. submitRequest sends those two values plus the key
 * of the selected category. Each result is observed once by its own observer class that receives
 * this fragment. The error layout's retry button re-runs whichever step stepIndex names, and the
 * base class's loading callbacks switch between the main content and the state views.
 */
package app.affiliation.selection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.directory.viewmodel.DirectoryViewModel as AffiliationSelectionViewModel
import app.auth.base.BaseFragment
import app.experience.provider.ExperienceApiProvider
import app.util.observeOnce
import unnamed.AffiliationClickListener
import app.ui.binding.ScrollFormBinding
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.onescreen.request.AuthLocationParams

class AffiliationSelectionFragment(@JvmField val fromBackStack: Boolean): BaseFragment() {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this(true)
    /**
     * Null until onCreateView inflates the layout; most reads go through binding(), which throws
     * while it is still null.
     */
    private var binding: ScrollFormBinding?=null
    /**
     * Selects what the retry button repeats: 1 reloads affiliations, 2 resubmits the request, and
     * any other value, including the initial 0, only logs.
     */
    @JvmField
    var stepIndex = 0

    /**
     * Created lazily on first access; viewModelFactory is force-unwrapped at that moment, so a
     * null factory throws then, not when the fragment is constructed.
     */
    private val viewModel by viewModels<AffiliationSelectionViewModel> { viewModelFactory!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToParent false, so the fragment manager attaches the
        // returned root to the container.
        binding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_affiliation_selection, null, false
            )
        setViews(binding().firstLayout, binding().leftLayout, binding().noInternetLayout, binding().errorLayout)
        binding().apply(){
            toolbar.logoImage.apply {
                isVisible = true

                // The logo, first button and request button each get their own
                // AffiliationClickListener, told apart only by the codes 0, 1 and 2 passed along
                // with the fragment.
                setOnClickListener(AffiliationClickListener(0, this@AffiliationSelectionFragment))
            }
            firstButton.setOnClickListener(AffiliationClickListener(1, this@AffiliationSelectionFragment))
            btnRequestEntry.setOnClickListener(AffiliationClickListener(2, this@AffiliationSelectionFragment))
            toolbar.titleText.text = getString(R.string.title_request_entry)

            statusBackgroundMocker.apply {
                applyStatusBarPadding(this)
                isVisible = true
            }

            radioGroup.setOnCheckedChangeListener(AffiliationTypeCheckListener(this@AffiliationSelectionFragment))

        }

        return binding?.root
    }

    override fun onStartUp() {
    }

    override fun bindContent() {
        binding().errorLayout.retryButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                Log.d("AffiliationSelection", "errorRetry: Something went wrong!!")
                // Retry the step that failed last
                when (stepIndex) {
                    1 -> {
                        loadAffiliations(this@AffiliationSelectionFragment)
                    }
                    2 -> {
                        submitRequest(this@AffiliationSelectionFragment)
                    }
                    else -> {
                        Log.d("AffiliationSelection", "else - errorRetry: Something went wrong!!")
                    }
                }
            }
        })
    }

    /**
     * Content is hidden before showState() runs, and onLoadingFinished shows it again only after
     * showState(true), in mirror order.
     */
    override fun onLoadingStarted() {
        binding().layoutAffiliation.isVisible = false
        showState()
    }

    override fun onLoadingFinished() {
        showState(true)
        binding().layoutAffiliation.isVisible = true
    }

    /**
     * The Int goes straight into View.visibility, so callers must pass View.VISIBLE,
     * View.INVISIBLE or View.GONE.
     */
    override fun setLoadingState(isVisible: Int) {
        binding().statusBackgroundMocker.visibility = isVisible
    }

    override fun setBodyVisibility(isVisible: Int) {
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The LiveData is built from the view model's repository and the preference key given
        // here, and a single emission is handed to AuthorizedEntryObserver under the view's
        // lifecycle owner.
        val onReturnLiveData = h.c.a.a.a.d<com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry>(
            viewModel.repository,
            "pref_ola_app_search_location_for_sp"
        )
        observeOnce(onReturnLiveData, viewLifecycleOwner, AuthorizedEntryObserver<Any>(this))
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Throws NullPointerException if called before onCreateView has assigned binding.
     */
    fun binding() = binding!!

    fun viewModel() = viewModel

    companion object {
        @JvmStatic
        fun loadAffiliations(fragment: AffiliationSelectionFragment) {
            // The progress bar is shown here and is not hidden anywhere in this method.
            fragment.binding().progressBar.isVisible = true
            val fragmentViewModel = fragment.viewModel()
            val axis = fragmentViewModel.searchText
            val x = fragmentViewModel.sortKey
            val repository = fragmentViewModel.repository
            val affiliationTypesData = ExperienceApiProvider.getExperienceApi().getPersonCategories(
                axis, x
            )
            observeOnce(
                affiliationTypesData,
                fragment.viewLifecycleOwner,
                AffiliationTypesObserver<Any>(fragment)
            )
        }

        @JvmStatic
        fun submitRequest(fragment: AffiliationSelectionFragment) {
            // The request button and every radio option are disabled before the call so the choice
            // cannot change or be sent twice while it is pending; nothing in this method enables
            // them again.
            fragment.binding().btnRequestEntry.isEnabled = false
            fragment.binding().submitProgress.isVisible = true;
            fragment.binding().radioGroup.children.forEach { it.isEnabled = false }

            val fragmentViewModel = fragment.viewModel()
                // The key comes from categories[selectedIndex], so with selectedIndex 2 the third
                // category's key is sent; an index outside the list or a null key throws before
                // any request is made.
                val requestBody = AuthLocationParams(
                    fragmentViewModel.searchText,
                    fragmentViewModel.sortKey,
                    fragmentViewModel.categories[fragmentViewModel.selectedIndex].key!!
                )
                val repository = fragmentViewModel.repository
                val entry = ExperienceApiProvider.getExperienceApi().createAuthorizedEntry(requestBody)
                observeOnce(entry, fragment.viewLifecycleOwner, SubmitEntryObserver<Any>(fragment))
        }
    }
}
