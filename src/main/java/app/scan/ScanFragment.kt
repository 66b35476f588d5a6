/*
 * Runs the check-in scanning screen. It requests the camera permission, sizes and outlines the
 * scanner frame, binds the back camera, and shows check-in status. onCreateView gets the
 * ScanViewModel, sets up the permission flow, and registers observers for LiveEventRegistry key 9
 * and the view model's affiliated person cache. onResume fills the camera state shared through
 * app.barcode and starts the preview when a back camera exists. Permission answers return through
 * onRequestPermissionsResult, matched by request code in PermissionRegistry. Check-in results may
 * arrive on background threads and are posted to the UI thread before the view is touched.
 */
package app.scan

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.base.BaseFragment
import app.barcode.CameraFutureCallback
import app.barcode.bindCameraUseCases
import app.barcode.boundCameraProvider
import app.barcode.cameraContext
import app.barcode.cameraLifecycleOwner
import app.barcode.cameraPreviewView
import app.barcode.cameraProviderLiveData
import app.barcode.cameraSelector
import app.barcode.startPreview
import app.barcode.stopPreview
import app.common.PermissionUtils
import app.coroutine.IoUseCaseJob
import app.livedata.LiveEventRegistry
import app.permission.request.PermissionListenerImpl
import app.permission.request.PermissionRegistry
import app.permission.request.PermissionRequest
import app.ui.binding.ScannerBinding
import app.util.ObserveOnceObserver
import com.angussystems.ola.R
import com.elsavo.sdk.common.models.onescreen.response.EntryPerson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ScanFragment(private val title: String) : BaseFragment() {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this("")

    private val logTag = "ScanFragment"

    /**
     * Assigned only in onCreateView, so getBinding, showStatus and the loading callbacks throw
     * UninitializedPropertyAccessException if used before it.
     */
    private lateinit var binding: ScannerBinding
    /**
     * Null until onCreateView assigns it; the click listeners and the cache lookup dereference it
     * with !!.
     */
    @JvmField
    var viewModel: ScanViewModel? = null

    // The person checking in (the host sets it from pass_person_id_for_assessment).
    @JvmField
    var propertyId: String? = null

    // Set while a check-in request is under way.
    @JvmField
    var checkingIn = false

    /**
     * Holds the latest provider delivered by cameraProviderLiveData; it stays null until that
     * LiveData emits one.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * While true, requestCallback skips asking the system again; both the granted and the denied
     * callback reset it to false.
     */
    private var permissionRequestPending = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTag(logTag)

        binding = ScannerBinding.inflate(inflater, container, false)

        setViews(
            binding.errorLayout,
            binding.someErrorContainer,
            binding.noInternetLayout,
            binding.someErrorLayout
        )

        applyStatusBarPadding(binding.statusBackgroundMocker)

        // Throws if viewModelFactory is null; later viewModel!! calls rely on this
        // assignment.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory!!)
            .get(ScanViewModel::class.java)

        // Without an attached activity, no permission check or request happens at all.
        activity?.let { activity ->
            val permissionListener = PermissionListenerImpl()

            permissionListener.grantedCallback = {
                permissionRequestPending = false
            }

            permissionListener.deniedCallback = {
                permissionRequestPending = false
            }

            // Asks only while the activity behind the request's reference is still alive and no
            // request is pending.
            permissionListener.requestCallback = { request ->
                if (!permissionRequestPending) {
                    request.activityRef.get()?.let { hostActivity ->
                        ActivityCompat.requestPermissions(
                            hostActivity,
                            request.permissions.toTypedArray(),
                            request.requestCode
                        )
                    }
                }
            }

            val requiredPermissions = mutableListOf(Manifest.permission.CAMERA)

            // Holds each required permission not yet granted; with the single CAMERA entry it is
            // either empty or just CAMERA.
            val denied = requiredPermissions.filter { permission ->
                !PermissionUtils.isGranted(activity, permission)
            }

            if (denied.isNotEmpty()) {
                val rationale = mutableListOf<String>()
                val plainDenied = mutableListOf<String>()

                // Splits denied permissions by whether the system suggests showing a rationale,
                // which is the case after an earlier refusal.
                for (permission in denied) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        rationale.add(permission)
                    } else {
                        plainDenied.add(permission)
                    }
                }

                // The listener is registered under a fresh code before asking, so
                // onRequestPermissionsResult can find it by the same code.
                val requestCode = PermissionRegistry.nextRequestCode.getAndIncrement()
                PermissionRegistry.pendingRequests[requestCode] = permissionListener

                // Rationale permissions go through requestCallback and its pending check, while
                // the others go straight to the system; with only CAMERA, exactly one branch runs.
                when {
                    rationale.isNotEmpty() -> {
                        permissionListener.requestCallback(
                            PermissionRequest(activity, rationale, requestCode)
                        )
                    }

                    plainDenied.isNotEmpty() -> {
                        ActivityCompat.requestPermissions(
                            activity,
                            plainDenied.toTypedArray(),
                            requestCode
                        )
                    }

                    else -> Unit
                }
            } else {
                // Already granted: the callback just clears the pending flag.
                permissionListener.grantedCallback()
            }
        }

        // If the activity is null, the metrics stay at their zero defaults and the frame below
        // gets a size of zero.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        val screenHeight = displayMetrics.heightPixels

        binding.scannerContainer.layoutParams =
            (binding.scannerContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Each side is 35% of the screen height, so the frame is square; for example, 2000
                // px gives 2000 × 0.5 × 0.7 = 700 px.
                width = (screenHeight * 0.5 * 0.7).toInt()
                height = (screenHeight * 0.5 * 0.7).toInt()
            }

        // A transparent rectangle with a 5 px red stroke is drawn as the frame's foreground,
        // giving a border over the preview.
        val foregroundStroke = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            setStroke(5, Color.RED)
        }
        binding.scannerContainer.foreground = foregroundStroke

        // ScanResultObserver is registered under key 9 of the shared registry, with the fragment
        // itself as lifecycle owner rather than viewLifecycleOwner.
        LiveEventRegistry.instance.observe(
            9,
            this,
            ScanResultObserver(this)
        )

        // Both buttons run their preview call as an IoUseCaseJob in viewModelScope: tvCloseBtn
        // starts the preview and tvClose stops it.
        binding.tvCloseBtn.setOnClickListener {
            viewModel!!.viewModelScope.launch(
                block = IoUseCaseJob(
                    block = { startPreview() }
                )
            )
        }

        binding.tvClose.setOnClickListener {
            viewModel!!.viewModelScope.launch(
                block = IoUseCaseJob(
                    block = { stopPreview() }
                )
            )
        }

        // A reference holder, so AffiliatedPersonsObserver gets the same object the fragment
        // created.
        val nameLiveData = Ref.ObjectRef<String>()
        nameLiveData.element = ""

        // Observed with the fragment as owner, through ObserveOnceObserver, which is given both
        // the LiveData and the inner observer.
        val affiliatedPersonCache = viewModel!!.affiliatedPersonCache
        affiliatedPersonCache.observe(
            this,
            ObserveOnceObserver(
                affiliatedPersonCache,
                AffiliatedPersonsObserver(this, nameLiveData)
            )
        )

        bindBackKey(binding.root, logTag)

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        activity?.also { activity ->
            val permissionRequest = PermissionRegistry.pendingRequests[requestCode]
            PermissionRegistry.pendingRequests.remove(requestCode)

            var allGranted = true
            val rationale = mutableListOf<String>()
            val denied = mutableListOf<String>()

            // A refused permission with no rationale suggested goes to denied; for example, CAMERA
            // refused with "don't ask again" lands there, while an ordinary refusal goes to
            // rationale.
            for ((i, permission) in permissions.withIndex()) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allGranted = false
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        denied.add(permission)
                    } else {
                        rationale.add(permission)
                    }
                }
            }

            // If both lists are non-empty, onDenied is called twice, once per list.
            if (allGranted) {
                permissionRequest?.onGranted()
            } else {
                if (rationale.isNotEmpty()) {
                    permissionRequest?.onDenied(rationale)
                }
                if (denied.isNotEmpty()) {
                    permissionRequest?.onDenied(denied)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.let { activity ->
            if (PermissionUtils.isGranted(activity, Manifest.permission.CAMERA)) {
                val app = activity.application!!
                // cameraProviderLiveData is top-level shared state, so the provider future is set
                // up only when no earlier instance has created it. The future's listener,
                // CameraFutureCallback, runs on the main executor once the future completes.
                if (cameraProviderLiveData == null) {
                    cameraProviderLiveData = MutableLiveData()
                    ProcessCameraProvider.getInstance(app).apply {
                        addListener(
                            CameraFutureCallback(this),
                            ContextCompat.getMainExecutor(app)
                        )
                    }
                }

                // Observed with viewLifecycleOwner, so the observer is removed when the view is
                // destroyed.
                cameraProviderLiveData?.observe(
                    viewLifecycleOwner,
                    Observer { provider ->
                        cameraProvider = provider

                        if (cameraProvider != null) {
                            val ownerIn = viewLifecycleOwner
                            val cameraContainer = binding.scannerContainer
                            val contextIn = requireContext()
                            // The back-lens selector is stored in the shared cameraSelector before
                            // hasCamera reads it.
                            cameraSelector = CameraSelector.Builder()
                                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                                .build()

                            try {
                                // hasCamera can throw CameraInfoUnavailableException, which the
                                // catch below absorbs and leaves the camera unbound.
                                val isCameraAvailable = cameraProvider!!.hasCamera(cameraSelector!!)

                                if (isCameraAvailable) {
                                    // All four shared camera fields are filled before
                                    // bindCameraUseCases and startPreview run.
                                    boundCameraProvider = cameraProvider!!
                                    cameraLifecycleOwner = ownerIn
                                    cameraPreviewView = cameraContainer
                                    cameraContext = contextIn

                                    bindCameraUseCases()
                                    startPreview()
                                }
                            } catch (e: CameraInfoUnavailableException) {
                                // camera state unknown: leave the preview unbound
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onStartUp() = Unit

    override fun bindContent() = Unit

    /**
     * The scanner view is hidden while loading and shown again in onLoadingFinished.
     */
    override fun onLoadingStarted() {
        showState()
        binding.scannerView.visibility = View.GONE
    }

    override fun onLoadingFinished() {
        showState(true)
        binding.scannerView.visibility = View.VISIBLE
    }

    override fun setLoadingState(state: Int) = Unit

    override fun setBodyVisibility(visibility: Int) = Unit

    /**
     * Every text field defaults to an empty string, so callers can pass only the icon.
     */
    fun showStatus(
        @DrawableRes icon: Int,
        status: String = "",
        personName: String = "",
        establishmentName: String = "",
        comment: String = ""
    ) {
        binding.statusCheckInView.dropIcon.setImageResource(icon)
        binding.statusCheckInView.tvTenantName.text = status
        binding.statusCheckInView.tvTextHead.text = personName
        binding.statusCheckInView.tvTenantSuite.text = establishmentName
        binding.statusCheckInView.tvTitleHead.text = comment
    }

    /**
     * Builds the scanning_for text followed by a bold name. The span starts before the leading
     * space, so for a 12-char prefix and "Ann" it covers 12 to 16.
     */
    fun showScanningFor(personName: String) {
        val scanningForString = SpannableStringBuilder().apply {
            append(getString(R.string.text_message_scanning_for))

            val personNameStyle = StyleSpan(Typeface.BOLD)
            val currentLength = length
            val personNameSegment = buildString {
                append(" ")
                append(personName)
            }
            append(personNameSegment)
            setSpan(personNameStyle, currentLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvScanningFor.text = SpannedString(scanningForString)
    }

    /**
     * Callable from background threads such as the IO coroutines; the update is posted to the UI
     * thread, and it is dropped if the fragment has no activity.
     */
    fun showEntryPerson(entryPerson: EntryPerson?) {
        activity?.runOnUiThread(ShowStatusRunnable(this, entryPerson))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * JvmStatic makes these helpers static methods on the class for Java callers.
         */
        @JvmStatic
        fun getBinding(fragment: ScanFragment) = fragment.binding

        /**
         * Null texts become empty strings before reaching the instance showStatus.
         */
        @JvmStatic
        fun showStatus(fragment: ScanFragment, icon: Int, status: String?, personName: String?, establishmentName: String?, comment: String?, defaults: Int) =
            fragment.showStatus(icon, status ?: "", personName ?: "", establishmentName ?: "", comment ?: "")
    }
}
