package app.ui.onboarding

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.auth.base.BaseFragment
import app.ui.binding.RegistrationFormBinding
import app.ui.onboarding.viewmodel.UserRegistrationFormViewModel
import app.common.CommonUtilities.DialogHelper as AppDialogs
import app.ui.util.TextWatcherAdapter
import app.util.AppUtils
import com.angussystems.ola.R
import com.elsavo.experience.utils.enums.VALIDATION_ERRORS
import com.elsavo.sdk.common.models.onboarding.request.CreatePersonBody
import com.elsavo.sdk.common.models.onboarding.request.CreatePersonBody.PhoneNumber
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

internal class UserRegistrationFragment(private val hasBackButton: Boolean,private val propertyIds:String?,private val propertyNames:String?) : BaseFragment() {
    private  val screenTitle = "User Details"
    private lateinit var binding: RegistrationFormBinding
    private var firstNameValid: Boolean? = null
    private var lastNameValid: Boolean? = null
    private var emailValid: Boolean? = null
    private var passwordValid: Boolean? = null
    private var confirmPasswordValid: Boolean? = null
    private var termsChecked: Boolean? = null
    private var resumed = false
    private lateinit var viewModel: UserRegistrationFormViewModel

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTag(screenTitle)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_registration_form,
            container,
            false
        )

        // Throws if the base fragment supplies no view-model factory.
        viewModel = ViewModelProvider(this, getViewModelFactory()!!).get(UserRegistrationFormViewModel::class.java)
        if (hasBackButton) {
            binding.toolbar.btnBack.visibility = View.VISIBLE
            binding.toolbar.btnBack.setColorFilter(context!!.getColor(R.color.primary_button_tint_selector));
            binding.toolbar.btnBack.setOnClickListener(BackClickListener())
        } else
            binding.toolbar.btnBack.visibility = View.GONE

        binding.toolbar.titleTv.text = getString(R.string.title_create_account)
        binding.toolbar.titleTv.setTextAppearance(R.style.font_style_title1)
        binding.toolbar.titleTv.setTextColor(context!!.getColor(R.color.secondary_font_color))
        binding.toolbar.vToolbar.elevation=0.0f
        val params= binding.toolbar.vToolbar.layoutParams as ViewGroup.MarginLayoutParams

        // Only the top margin is set; the other sides are reset to 0.
        params.setMargins(0, resources.getDimension(R.dimen.margin_xx_large).toInt(),0,0)
        binding.toolbar.vToolbar.layoutParams=params
        binding.toolbar.vToolbar.setBackgroundColor(context!!.getColor(R.color.transparent))
        attachListeners()

        // This reformats the number as the user types, so the field text can contain separators.
        binding.layoutEtPhone.editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // A null argument leaves the label as laid out; otherwise the first pipe-separated part is
        // shown.
        if(propertyIds!=null)
            binding.tvPropertyName.text = getPropertyIds()[0]
        if(propertyNames!=null)
            binding.tvTenantName.text = getPropertyNames()[0]

        // Tag 0 is the register button and tag 1 is the root layout; both cases only hide the
        // keyboard.
        binding.btnRegister.setOnClickListener(ClickListener(0))
        val adapter = ArrayAdapter(context!!, R.layout.view_custom_spinner_tv, activity?.resources!!.getStringArray(R.array.number_spn_option)

        )

        binding.spnNumberType.adapter=adapter

        binding.rootLayout.setOnClickListener(ClickListener(1))
        applyStatusBarPadding(binding.statusBackgroundMocker)
        binding.tvTerms.setOnClickListener(TermsClickListener())
        return binding.root
    }

    override fun onStartUp() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun attachListeners() {

        binding.layoutEtFirstName.editText?.addTextChangedListener(TextWatcherAdapter {
            firstNameValid = validateInput(binding.etFirstName.text?.trim(), binding.layoutEtFirstName)
            updateRegisterButton()
        })
        binding.layoutEtLastName.editText?.addTextChangedListener(TextWatcherAdapter {
            lastNameValid = validateInput(binding.etLastName.text?.trim(), binding.layoutEtLastName)
            updateRegisterButton()
        })
        binding.layoutEtEmail.editText?.addTextChangedListener(TextWatcherAdapter {
            emailValid=validateInput(binding.etEmail.text?.trim(), binding.layoutEtEmail,isEmail = true)
            updateRegisterButton()
        })
        binding.layoutEtPassword.editText?.addTextChangedListener(TextWatcherAdapter {
            passwordValid = validateInput(binding.etPassword.text?.trim(), binding.layoutEtPassword, isMatch = true)
            updateRegisterButton()
        })
        binding.layoutEtConfirmPassword.editText?.addTextChangedListener(TextWatcherAdapter {
            confirmPasswordValid = validateInput(binding.etConfirmPassword.text?.trim(), binding.layoutEtConfirmPassword, isMatch = true)
            updateRegisterButton()
        })

        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->

            termsChecked = isChecked
            updateRegisterButton()
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun updateRegisterButton() {
        // Each flag stays null until its field is first edited or the checkbox is first toggled,
        // so the button keeps its current enabled state until every input has been touched once.
        if (firstNameValid == null || lastNameValid == null || emailValid == null || passwordValid == null || confirmPasswordValid == null || termsChecked == null) {
            return
        }


        // The flags hold "invalid", so each is negated; termsChecked holds "checked" and is used
        // as is.
        val valid = !firstNameValid!! && !lastNameValid!! && !emailValid!! && !passwordValid!! && !confirmPasswordValid!!  && termsChecked!!
        binding.btnRegister.isEnabled = valid

    }

    override fun onLoadingStarted() {
        resumed = false
        AppUtils.showSnackbar(binding.root, getString(R.string.no_internet_message), Snackbar.LENGTH_LONG)
    }

    override fun onLoadingFinished() {
        resumed = true
    }

    override fun setLoadingState(state: Int) {
        binding.statusBackgroundMocker.visibility=state
    }

    override fun setBodyVisibility(state: Int) {
        binding.layoutParent.visibility=state

    }
    private fun showProgress(show: Boolean) {
        binding.progressBar.visibility  = viewModel.visibilityOrInvisible(show)
    }

    // Returns true when the input is invalid; the register button stays disabled while any field is invalid.
    @RequiresApi(Build.VERSION_CODES.M)
    private fun validateInput(text: CharSequence?, inputLayout: TextInputLayout, isMatch: Boolean = false, isEmail: Boolean = false): Boolean {

        inputLayout.error = null
        // The caller passes trimmed text, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(text)) {

            // A single space puts the layout into its error state with no visible message text.
            inputLayout.error =" "
            return true
        }

        if (isMatch) {
            val password = binding.etConfirmPassword.text?.toString()
            val confirmPassword = binding.etPassword.text?.toString()
            // Equality is symmetric, so which field is read into which local does not matter. If
            // either field is blank the password check reports invalid (true) without setting an
            // error.
            if (!confirmPassword.isNullOrBlank() && !password.isNullOrBlank()) {
                return if (confirmPassword != password) {
                    inputLayout.error =" "
                    true
                } else {
                    binding.layoutEtPassword.error = null
                    binding.layoutEtConfirmPassword.error = null
                    // Editing one password field never fires the other field's watcher, so a match
                    // clears the errors and marks both flags valid here rather than waiting for
                    // the other field to change.
                    confirmPasswordValid=false
                    passwordValid=false

                    false
                }
            }
            return true
        }
        else if (isEmail) {
            val email = binding.etEmail.text?.toString()

            if (!email.isNullOrBlank()) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // The listener is attached on each invalid keystroke and replaces the previous
                    // one. On losing focus it marks the field only if emailValid, which means
                    // invalid, is still true.
                    binding.etEmail.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            if(emailValid!!)
                            view!!.findViewById<TextInputLayout>(R.id.layout_et_email).error="  "
                        }
                    }
                    return true
                } else{
                    binding.layoutEtEmail.error = null
                    emailValid=false
                    return false
                }


            }
        }
        return false
    }


    @SuppressLint("SetTextI18n")
    private fun setFormEnabled(enabled: Boolean) {

        // The register button is set directly here, outside the validity rule in
        // updateRegisterButton.
        binding.btnRegister.isEnabled = enabled
        binding.etFirstName.isEnabled = enabled
        binding.etLastName.isEnabled = enabled
        binding.etEmail.isEnabled = enabled
        binding.etNumber.isEnabled = enabled
        binding.etPassword.isEnabled = enabled
        binding.etConfirmPassword.isEnabled = enabled
        binding.checkbox.isEnabled = enabled
        binding.tvTerms.isClickable = enabled
    }

    // Pipe-separated: the first part is displayed, the third part is the numeric id sent on registration.
    private fun getPropertyIds():List<String>{
        return propertyIds!!.split("|")
    }

    // Pipe-separated: the first part is displayed, the second part is the numeric id sent on registration.
    private fun getPropertyNames():List<String>{
        return propertyNames!!.split("|")
    }

    private fun pluralSuffix(count: Int): String {
        // For example, 1 gives "", 2 gives "s", and 0 also gives "".
        return if (count > 1) "s" else ""
    }
    private fun buildRequestBody(): CreatePersonBody {

        val phoneNumbers: MutableList<PhoneNumber> = mutableListOf()

        // A number is added only when it is not blank. It is stored untrimmed, with the separators
        // inserted by PhoneNumberFormattingTextWatcher, and its type is the spinner's displayed
        // label.
        if (binding.etNumber.text.toString().trim().isNotEmpty()) {
            phoneNumbers.add(
                PhoneNumber(
                    number = binding.etNumber.text.toString(),
                    numberType = binding.spnNumberType.selectedItem.toString(),
                    isPrimaryNumber = true
                )
            )
        }

        return CreatePersonBody(
            null,
            getPropertyIds()[2].toLong(),
            binding.etEmail.text!!.toString(),
            binding.etFirstName.text!!.toString(),
            binding.etLastName.text!!.toString(),
            getPropertyNames()[1].toLong(),
            binding.etConfirmPassword.text!!.toString(),
            phoneNumbers
        )
    }
    private fun showServerError(status: Int) {
        viewModel.showMessage(context!!,AppDialogs.getErrorMessage(context!!,status),getString(R.string.title_server_error))
    }

    private fun getErrorId(constraint:String):String{
        return when {
            // The comparison ignores case, lowercasing with the default locale. A constraint that
            // matches none of the branches yields an empty string.
            constraint.lowercase(Locale.getDefault()) == VALIDATION_ERRORS.PASSWORDREQUIRESDIGIT.toString().lowercase(Locale.getDefault()) -> {
                StringBuilder().append(getString(R.string.err_validation_pwd_digit)).toString()
            }
            constraint.lowercase(Locale.getDefault()) == VALIDATION_ERRORS.PASSWORDREQUIRESLOWER.toString().lowercase(Locale.getDefault()) -> {
                StringBuilder().append(getString(R.string.err_validation_pwd_lower)).toString()
            }
            constraint.lowercase(Locale.getDefault()) == VALIDATION_ERRORS.PASSWORDREQUIRESUPPER.toString().lowercase(Locale.getDefault()) -> {
                StringBuilder().append(getString(R.string.err_validation_pwd_upper)).toString()
            }
            constraint.lowercase(Locale.getDefault()) == VALIDATION_ERRORS.PASSWORDREQUIRESNONALPHANUMERIC.toString().lowercase(Locale.getDefault()) -> {
                StringBuilder().append(getString(R.string.err_validation_pwd_character)).toString()
            }
            constraint.lowercase(Locale.getDefault()) == VALIDATION_ERRORS.PASSWORDTOOSHORT.toString().lowercase(Locale.getDefault()) -> {
                StringBuilder().append(getString(R.string.err_validation_pwd_too_short)).toString()
            }
            constraint.lowercase(Locale.getDefault()) == VALIDATION_ERRORS.USEREXISTS.toString().lowercase(Locale.getDefault()) -> {
                StringBuilder().append(getString(R.string.err_validation_un_exist)).toString()
            }
            else -> ""
        }
    }
    inner class ClickListener(private val tag: Int) : View.OnClickListener {
        override fun onClick(v: View?) {

            when (tag) {
                0 -> {
                    hideKeyboard()
                }
                1 -> {
                    hideKeyboard()
                }

            }

        }
    }

    inner class BackClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The flag is set before navigating up.
            goBack = true
            findNavController().navigateUp()
        }
    }
    inner class TermsClickListener :  View.OnClickListener{
        override fun onClick(v: View?) {
            hideKeyboard()
        }
    }
}
