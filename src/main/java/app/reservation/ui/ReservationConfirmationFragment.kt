/*
 * Shows the confirmation screen for a submitted space reservation. onCreateView inflates the
 * binding, shows the status bar background, gives each of the two buttons a ClickHandler, with
 * index 0 for the second button and 1 for the first, and observes the submitted reservation
 * through a ReservationObserver tied to this fragment. The binding lives from onCreateView until
 * onDestroyView clears it.
 */
package app.reservation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.auth.base.BaseFragment
import app.ui.binding.RequestListBaseBinding
import com.elsavo.experience.ui.capacity.viewmodels.ReservationConfirmationViewModel
import com.elsavo.sdk.common.models.capacitymanagement.response.SpaceReservation
import unnamed.ClickHandler

class ReservationConfirmationFragment : BaseFragment() {

    companion object

    private var _binding: RequestListBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding get() = _binding!!

    private val viewModel: ReservationConfirmationViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory!! },
    )

    override fun bindContent() {
    }

    override fun onStartUp() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RequestListBaseBinding.inflate(layoutInflater)

        binding.apply {
            applyStatusBarPadding(binding.statusBackgroundMocker)
            binding.statusBackgroundMocker.visibility = View.VISIBLE
            // The buttons are nullable in the binding, so when a layout lacks one, no listener is
            // attached.
            binding.secondButton?.setOnClickListener(
                ClickHandler(
                    0,
                    this@ReservationConfirmationFragment
                )
            )

            binding.firstButton?.setOnClickListener(
                ClickHandler(
                    1,
                    this@ReservationConfirmationFragment
                )
            )

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            viewModel.getSubmittedReservationFromApi()
                .observe(viewLifecycleOwner, ReservationObserver<SpaceReservation>(this@ReservationConfirmationFragment))
        }
        return _binding?.root
    }

    override fun onLoadingStarted() {
    }

    override fun onLoadingFinished() {
    }

    override fun setLoadingState(visibility: Int) {
    }

    override fun setBodyVisibility(visibility: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the views once the fragment's view is gone.
        _binding = null
    }
}
