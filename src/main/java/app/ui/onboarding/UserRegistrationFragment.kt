/*
 * Presents a sign-up form for first and last name, email, an optional phone number, a password
 * with confirmation and a terms checkbox, and enables the register button only after every field
 * has been checked. Each text watcher reruns validateInput on its field, stores the result in a
 * flag, then calls updateRegisterButton. A flag is null until its field is first edited and true
 * while that field is invalid. Pressing register or the password-rules button observes
 * viewModel.login(true) once through a TokenResultObserver. buildRequestBody reads the form into a
 * CreatePersonBody, taking ids from the pipe-separated strings passed to the constructor.
 */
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
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.network.model.ApiResponse
import com.elsavo.sdk.common.models.auth.response.LoginResponse1
import app.auth.base.BaseFragment
import app.ui.binding.RegistrationFormBinding
import app.common.CommonUtilities.DialogHelper as AppDialogs
import h.a.a.a.c.dialog.MessageDialogViewModel
import app.ui.util.TextWatcherAdapter
import app.util.AppUtils
import com.angussystems.ola.R
import com.elsavo.experience.utils.enums.VALIDATION_ERRORS
import com.elsavo.sdk.common.models.onboarding.request.CreatePersonBody
import com.elsavo.sdk.common.models.onboarding.request.CreatePersonBody.PhoneNumber
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/**
 * When propertyIds or propertyNames is null, the matching header text is left as laid out and the
 * matching id in the request body is sent as null.
 */
class UserRegistrationFragment(private val hasBackButton: Boolean,private val propertyIds:String?,private val propertyNames:String?) : BaseFragment() {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this(true, null, null)
    private  val screenTitle = "User Details"
    lateinit var binding: RegistrationFormBinding
    /**
     * Inverted meaning, matching validateInput's return: true marks the field invalid, false
     * valid, null not yet edited.
     */
    private var firstNameValid: Boolean? = null
    private var lastNameValid: Boolean? = null
    private var emailValid: Boolean? = null
    private var passwordValid: Boolean? = null
    private var confirmPasswordValid: Boolean? = null
    /**
     * Unlike the field flags, true here means the terms were accepted.
     */
    private var termsChecked: Boolean? = null
    /**
     * Set false by onLoadingStarted and true by onLoadingFinished.
     */
    private var resumed = false
    /**
     * Assigned in onCreateView, so showProgress and the click listeners must not run before it.
     */
    lateinit var viewModel: MessageDialogViewModel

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

        // Scoped to this fragment, so repeated calls during its lifetime return the same instance;
        // viewModelFactory is asserted non-null here.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(MessageDialogViewModel::class.java)
        if (hasBackButton) {
            binding.requestToolbar.logoImage.visibility = View.VISIBLE
            binding.requestToolbar.logoImage.setColorFilter(context!!.getColor(R.color.primary_button_tint_selector));
            binding.requestToolbar.logoImage.setOnClickListener(BackClickListener2(this))
        } else
            binding.requestToolbar.logoImage.visibility = View.GONE

        binding.requestToolbar.titleText.text = getString(R.string.title_create_account)
        binding.requestToolbar.titleText.setTextAppearance(R.style.font_style_title1)
        binding.requestToolbar.titleText.setTextColor(context!!.getColor(R.color.secondary_font_color))
        binding.requestToolbar.toolbarRoot.elevation=0.0f
        // The toolbar gets only a top margin of margin_xx_large, pushing it down; the left, right
        // and bottom margins are zero.
        val params= binding.requestToolbar.toolbarRoot.layoutParams as ViewGroup.MarginLayoutParams

        params.setMargins(0, resources.getDimension(R.dimen.margin_xx_large).toInt(),0,0)
        binding.requestToolbar.toolbarRoot.layoutParams=params
        binding.requestToolbar.toolbarRoot.setBackgroundColor(context!!.getColor(R.color.transparent))
        // Runs after inflation because every listener it installs reads fields of binding.
        attachListeners()

        // Reformats the number as it is typed, so buildRequestBody later sends the formatted text,
        // separators included.
        binding.phoneLayout.editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // Shows the first pipe segment, e.g. "Oak Court|x|42" displays "Oak Court".
        if(propertyIds!=null)
            binding.titleText.text = getPropertyIds()[0]
        if(propertyNames!=null)
            binding.subtitleText.text = getPropertyNames()[0]

        // Tag 0 is the register button, which starts the registration, and tag 1 is the root
        // layout, which only hides the keyboard.
        binding.submitButton.setOnClickListener(ClickListener(0))
        // Tag 2 is the password-rules button: it shows the small progress bar and makes the same
        // login call as tag 0, but with true passed to its observer.
        binding.root.findViewById<View>(R.id.ib_pass_rules)!!.setOnClickListener(ClickListener(2))
        // The chosen entry of this array becomes the phone category in buildRequestBody.
        val adapter = ArrayAdapter(context!!, R.layout.view_custom_spinner_tv, activity?.resources!!.getStringArray(R.array.number_spn_option)

        )

        binding.countrySpinner.adapter=adapter

        binding.root.setOnClickListener(ClickListener(1))
        applyStatusBarPadding(binding.footerContainer)
        binding.footerText.setOnClickListener(TermsClickListener())
        return binding.root
    }

    override fun onStartUp() {

    }

    override fun bindContent() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun attachListeners() {

        // Text is trimmed before validation, so whitespace alone counts as empty and marks the
        // field invalid.
        binding.firstNameLayout.editText?.addTextChangedListener(TextWatcherAdapter {
            firstNameValid = validateInput(binding.firstNameInput.text?.trim(), binding.firstNameLayout)
            updateRegisterButton()
        })
        binding.lastNameLayout.editText?.addTextChangedListener(TextWatcherAdapter {
            lastNameValid = validateInput(binding.lastNameInput.text?.trim(), binding.lastNameLayout)
            updateRegisterButton()
        })
        binding.emailLayout.editText?.addTextChangedListener(TextWatcherAdapter {
            emailValid=validateInput(binding.emailInput.text?.trim(), binding.emailLayout,isEmail = true)
            updateRegisterButton()
        })
        // Both password watchers pass isMatch, so each one compares the two fields, and a match
        // found while editing either field also marks the other one valid.
        binding.passwordLayout.editText?.addTextChangedListener(TextWatcherAdapter {
            passwordValid = validateInput(binding.passwordInput.text?.trim(), binding.passwordLayout, isMatch = true)
            updateRegisterButton()
        })
        binding.confirmPasswordLayout.editText?.addTextChangedListener(TextWatcherAdapter {
            confirmPasswordValid = validateInput(binding.confirmPasswordInput.text?.trim(), binding.confirmPasswordLayout, isMatch = true)
            updateRegisterButton()
        })

        binding.termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->

            termsChecked = isChecked
            updateRegisterButton()
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun updateRegisterButton() {
        // Leaves the button as it is until every field has been edited at least once and the
        // checkbox has been toggled.
        if (firstNameValid == null || lastNameValid == null || emailValid == null || passwordValid == null || confirmPasswordValid == null || termsChecked == null) {
            return
        }


        // The field flags are negated because false means valid. Example: all five false and terms
        // true gives true (enabled); any single true field disables the button.
        val valid = !firstNameValid!! && !lastNameValid!! && !emailValid!! && !passwordValid!! && !confirmPasswordValid!!  && termsChecked!!
        binding.submitButton.isEnabled = valid

    }

    override fun onLoadingStarted() {
        resumed = false
        AppUtils.showSnackbar(binding.root, getString(R.string.no_internet_message), Snackbar.LENGTH_LONG)
    }

    override fun onLoadingFinished() {
        resumed = true
    }

    /**
     * state is a View visibility constant passed straight to the footer.
     */
    override fun setLoadingState(state: Int) {
        binding.footerContainer.visibility=state
    }

    override fun setBodyVisibility(state: Int) {
        binding.formContainer.visibility=state

    }
    fun showProgress(show: Boolean) {
        binding.progressBar.visibility  = viewModel.visibilityOrInvisible(show)
    }

    // Returns true when the input is invalid; the register button stays disabled while any field is invalid.
    @RequiresApi(Build.VERSION_CODES.M)
    private fun validateInput(text: CharSequence?, inputLayout: TextInputLayout, isMatch: Boolean = false, isEmail: Boolean = false): Boolean {

        // The old error is cleared first, so a field that has become valid loses its mark.
        inputLayout.error = null
        if (TextUtils.isEmpty(text)) {

            // A one-space message puts the layout into its error state while showing no readable
            // text.
            inputLayout.error =" "
            return true
        }

        // Reads both password fields whatever field triggered the call, so the outcome is the same
        // from either watcher.
        if (isMatch) {
            val password = binding.confirmPasswordInput.text?.toString()
            val confirmPassword = binding.passwordInput.text?.toString()
            // If either field is still blank this falls through to return true, flagging the
            // edited field invalid without setting an error mark on it. Example: password "abc"
            // with confirm empty.
            if (!confirmPassword.isNullOrBlank() && !password.isNullOrBlank()) {
                return if (confirmPassword != password) {
                    inputLayout.error =" "
                    true
                } else {
                    // On a match, both layouts and both flags are reset directly, so a field
                    // flagged earlier as a mismatch becomes valid even though its own watcher did
                    // not run.
                    binding.passwordLayout.error = null
                    binding.confirmPasswordLayout.error = null
                    confirmPasswordValid=false
                    passwordValid=false

                    false
                }
            }
            return true
        }
        else if (isEmail) {
            val email = binding.emailInput.text?.toString()

            if (!email.isNullOrBlank()) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // For a malformed address the error mark is not set while typing. A focus
                    // listener is installed instead, and it marks the email layout when focus
                    // leaves while emailValid is still true. Each invalid keystroke installs the
                    // listener again.
                    binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            if(emailValid!!)
                            view!!.findViewById<TextInputLayout>(R.id.layout_et_email)!!.error="  "
                        }
                    }
                    return true
                } else{
                    binding.emailLayout.error = null
                    emailValid=false
                    return false
                }


            }
        }
        // Reached for name fields with non-empty text, so any non-blank name counts as valid.
        return false
    }


    @SuppressLint("SetTextI18n")
    fun setFormEnabled(enabled: Boolean) {

        // Enabling the form also enables the submit button directly, without consulting the
        // validation flags.
        binding.submitButton.isEnabled = enabled
        binding.firstNameInput.isEnabled = enabled
        binding.lastNameInput.isEnabled = enabled
        binding.emailInput.isEnabled = enabled
        binding.phoneInput.isEnabled = enabled
        binding.passwordInput.isEnabled = enabled
        binding.confirmPasswordInput.isEnabled = enabled
        binding.termsCheckBox.isEnabled = enabled
        binding.footerText.isClickable = enabled
    }

    // Pipe-separated: the first part is displayed, the third part is the numeric id sent on registration.
    private fun getPropertyIds():List<String>{
        // Splitting without a limit keeps every segment; buildRequestBody reads index 2, so the
        // string needs at least three segments.
        return propertyIds!!.split("|")
    }

    // Pipe-separated: the first part is displayed, the second part is the numeric id sent on registration.
    private fun getPropertyNames():List<String>{
        return propertyNames!!.split("|")
    }

    /**
     * Example: 1 gives "", 2 gives "s", 0 gives "".
     */
    fun pluralSuffix(count: Int): String {
        return if (count > 1) "s" else ""
    }
    fun buildRequestBody(): CreatePersonBody {

        val phoneNumbers: MutableList<PhoneNumber> = mutableListOf()

        // A phone entry is added only when the trimmed text is non-empty, yet the untrimmed text
        // is what gets stored.
        if (binding.phoneInput.text.toString().trim().isNotEmpty()) {
            phoneNumbers.add(
                PhoneNumber(
                    number = binding.phoneInput.text.toString(),
                    category = binding.countrySpinner.selectedItem.toString(),
                    primary = true
                )
            )
        }

        // Arguments are positional. toLong throws NumberFormatException if the chosen segment is
        // not numeric. The confirm-password text is sent as the password, since submission is only
        // enabled once both fields match.
        return CreatePersonBody(
            null,
            propertyIds?.let { getPropertyIds()[2].toLong() },
            binding.emailInput.text!!.toString(),
            binding.firstNameInput.text!!.toString(),
            binding.lastNameInput.text!!.toString(),
            propertyNames?.let { getPropertyNames()[1].toLong() },
            binding.confirmPasswordInput.text!!.toString(),
            phoneNumbers
        )
    }
    fun showServerError(status: Int) {
        // The dialog's message is resolved from the status code by the app's dialog helper.
        viewModel.showMessage(context!!,AppDialogs.getErrorMessage(context!!,status),getString(R.string.title_server_error))
    }

    /**
     * Matches case-insensitively under the default locale, so "PasswordTooShort" selects the
     * too-short message if the enum's text lowercases to the same string; any unmatched constraint
     * yields an empty string.
     */
    fun getErrorId(constraint:String):String{
        return when {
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
    /**
     * One class serves three views, chosen by the integer passed to the constructor.
     */
    inner class ClickListener(private val tag: Int) : View.OnClickListener {
        override fun onClick(v: View?) {

            when (tag) {
                0 -> {
                    hideKeyboard()
                    // The form is locked and progress is shown before the request result is
                    // observed.
                    setFormEnabled(false)
                    showProgress(true)
                    // The observer instance is cast to the response observer type the observe call
                    // expects; false distinguishes the register button from the password-rules
                    // button.
                    AppUtils.observeOnce(viewModel.login(true), this@UserRegistrationFragment, TokenResultObserver<Any>(this@UserRegistrationFragment, false) as Observer<ApiResponse<LoginResponse1>>)
                }
                1 -> {
                    hideKeyboard()
                }
                2 -> {
                    binding.smallProgressBar.visibility = View.VISIBLE
                    AppUtils.observeOnce(viewModel.login(true), this@UserRegistrationFragment, TokenResultObserver<Any>(this@UserRegistrationFragment, true) as Observer<ApiResponse<LoginResponse1>>)
                }

            }

        }
    }

    private fun hideKeyboard() {
        // Falls back to the root view when nothing has focus, so a window token is always
        // available.
        val view = activity?.currentFocus ?: binding.root
        (context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    inner class TermsClickListener :  View.OnClickListener{
        override fun onClick(v: View?) {
            hideKeyboard()
            // A new PrivacyTermsClickListener is built on each click and given this fragment.
            PrivacyTermsClickListener(this@UserRegistrationFragment).onClick(v)
        }
    }
}
