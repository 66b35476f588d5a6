/*
 * Shows a full-screen dialog that cannot be cancelled, with the business name given at
 * construction as its title; taps on the message view go to ContinueClickListener along with this
 * dialog. When the framework re-creates it through the no-argument constructor, the name is empty,
 * so the title shows no text.
 */
package app.affiliation.success

import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.directory.viewmodel.SimpleDirectoryViewModel as AffiliationSuccessDialogViewModel
import app.environment.ViewModelFactory
import app.auth.base.BaseBindingDialogFragment
import app.ui.binding.AffiliationBaseBinding
import com.angussystems.ola.R

class AffiliationSuccessDialog(private val businessName: String): BaseBindingDialogFragment<AffiliationBaseBinding>() {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this("")
    /**
     * Lazy delegate; viewModelFactory.value is cast to ViewModelFactory on first read and throws
     * ClassCastException if it is any other type.
     */
    @JvmField
    val viewModelDelegate = viewModels<AffiliationSuccessDialogViewModel> { viewModelFactory.value as ViewModelFactory }

    override fun bindView(binding: AffiliationBaseBinding) {
        binding.apply {
            messageView.setOnClickListener(ContinueClickListener(this@AffiliationSuccessDialog))
            titleView.text = businessName
        }
    }

    fun bindContent() {
    }

    override fun getLayoutId(): Int = R.layout.dialog_affiliation_success

    /**
     * The dialog and its window exist by onStart, so size and cancelability are set here;
     * setCancelable(false) stops both back-press and outside-touch dismissal.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}
}
