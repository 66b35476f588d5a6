/*
 * Runs the service-request form, where the user picks a sub-type chip, types a description,
 * attaches photos and submits a CreateRequest through ExperienceApiProvider. Photos come back
 * through onActivityResult after openCamera or openGallery sets imageFilePath. Each one is
 * compressed in place and its path is kept in imagePaths, which feeds the image list and whose
 * files are deleted when the user goes back. While the activity is resumed, a connectivity event
 * on registry key 2 writes pendingUpload, loads request types if none are shown yet, and switches
 * between the form and a no-internet layout. On submit, the description and sub-type are checked,
 * then the code waits once on pendingUpload before calling the API.
 */
package com.elsavo.experience.ui.request.create

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.runBlocking

import com.angussystems.ola.R
import com.elsavo.experience.ui.base.AsglBaseActivity
import app.ui.listitems.ImageItemBinder
import app.ui.listitems.RequestTypeItemBinder
import app.ui.callbacks.PhotoNavigator
import app.ui.callbacks.SubTypeListener
import app.ui.attachments.AttachmentViewModel as RequestViewModel
import com.elsavo.experience.ui.request.success.RequestConfirmationActivity
import app.experience.provider.ExperienceApiProvider
import app.common.AppContextHolder
import app.common.CommonUtilities.DialogHelper as AppDialogs
import com.elsavo.sdk.common.ImageSourceChooser
import app.livedata.LiveEventRegistry
import app.ui.request.observer.RequestDialogClickListener
import app.ui.request.observer.RequestTypeListObserver
import app.ui.request.observer.ServiceRequestObserver
import unnamed.LocationChangeClickListener
import app.util.observeOnce
import app.util.showSnackbar
import com.elsavo.sdk.common.models.experience.request.CreateRequest
import com.elsavo.sdk.common.models.experience.request.SortType
import com.elsavo.sdk.common.models.experience.response.SubType
import app.ui.binding.RequestBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.chip.Chip

import java.io.File
import java.io.FileOutputStream

class RequestActivity : AsglBaseActivity(), ImageItemBinder.ImageSelectionListener, SubTypeListener, PhotoNavigator {

    lateinit var binding: RequestBinding

    /**
     * Target file for the next camera or gallery photo. It is set by openCamera or openGallery
     * before the picker starts, and onActivityResult writes to or reads from it, so it must be
     * assigned before any photo result arrives.
     */
    private lateinit var imageFilePath: File

    /**
     * Set by onSubTypesChanged. Submit uses it to choose between the sub-type error and the
     * request-type error when no chip is checked.
     */
    private var subTypesLoaded: Boolean = false
    /**
     * Stays null until the first text edit, so an untouched description counts as missing on
     * submit.
     */
    private var descriptionText: String? = null
    private var subTypeRef: String? = null
    private lateinit var requesterRefNum: String
    private var suiteLocationRef: String? = null

    @JvmField var cameraPermissionGranted = false
    @JvmField var storagePermissionGranted = false
    @JvmField var imagePath = ""

    /**
     * Absolute paths of the attached, compressed photos, in the order they were added. The image
     * list shows at most the first five.
     */
    var imagePaths: MutableList<String> = mutableListOf()

    private lateinit var imageAdapter: ImageItemBinder
    lateinit var requestTypeAdapter: RequestTypeItemBinder
    private lateinit var recyclerView: RecyclerView

    /**
     * Created lazily from the base activity's factory. The first access (onCreate setting
     * navigator) must come after that factory exists.
     */
    val requestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this, factory!!).get(
            RequestViewModel::class.java
        )
    }

    /**
     * Opens the preview for the tapped photo. A delete there comes back as DELETE_IMAGE carrying
     * the path to remove.
     */
    override fun onImageSelected(item: String) {
        val intent = Intent(this, PreviewActivity::class.java)
        intent.putExtra("clicked_image", item)
        startActivityForResult(intent, DELETE_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results change state. The image list refresh below still runs for cancelled
        // results.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_PHOTO -> {
                    runBlocking {
                        // The camera path is recorded before compression, while the gallery branch
                        // adds its path only after copying and compressing.
                        imagePaths.add(imageFilePath.absolutePath)
                        logCompression(
                            isAfter = false,
                            imageSource = "Camera",
                            file = imageFilePath
                        )
                        AppDialogs.compressImage(imageFilePath.absoluteFile)
                        // compressImage already turns the pixels by the EXIF orientation.
                        logCompression(isAfter = true, imageSource = "Camera", file = imageFilePath)
                    }
                }
                GALLERY_PHOTO -> {
                    runBlocking {
                        val selectedPictureUri = data?.data.toString()
                        val fis = contentResolver.openInputStream(Uri.parse(selectedPictureUri))
                        val fos = FileOutputStream(imageFilePath.absoluteFile)
                        val buffer = ByteArray(1024)
                        var len = 0
                        // Kotlin assignments are not expressions, so the lambda stores the read
                        // count in len and returns it. The loop copies 1024-byte chunks from the
                        // picked content into imageFilePath until read returns -1.
                        while ({ len = fis!!.read(buffer); len }.invoke() != -1) {
                            fos.write(buffer, 0, len)
                        }
                        fos.close()
                        fis?.close()

                        logCompression(
                            isAfter = false,
                            file = imageFilePath,
                            imageSource = "Gallery"
                        )

                        AppDialogs.compressImage(imageFilePath.absoluteFile)

                        logCompression(
                            isAfter = true,
                            file = imageFilePath,
                            imageSource = "Gallery"
                        )

                        // The gallery copy overwrites imageFilePath, so each pick needs a fresh
                        // file from openGallery or an earlier photo's file is replaced.
                        imagePaths.add(imageFilePath.absolutePath)
                    }
                }
                UPDATE_SUITE_LOCATION -> {
                    val suiteLocationReference = data?.getStringExtra("suite_location_ref_number")
                    val suiteName = data?.getStringExtra("suite_location_name")

                    // The chosen suite's name replaces the location title, and its reference is
                    // later sent as the suite location in CreateRequest.
                    binding.currentLocationLayout.title.text = suiteName!!
                    suiteLocationRef = suiteLocationReference!!
                }
                DELETE_IMAGE -> {
                    val deletedImage = data?.getStringExtra("deleted_image")
                    // The path is removed from the list first, then the file is deleted from disk.
                    imagePaths.remove(deletedImage)
                    deleteImageFile(deletedImage!!)
                }
            }
        }
        // Only the first five paths are shown, and imagePaths itself is not trimmed. The add-photo
        // tile stays visible while fewer than five are shown: with 4 items it is VISIBLE, with 5
        // it is GONE.
        imageAdapter.setItems(imagePaths.take(5))
        imageAdapter.notifyDataSetChanged()
        binding.imageAttachmentLayout.emptyImage.visibility =
            if ((imageAdapter.items?.size ?: 0) < 5) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // Each attached photo file is deleted from disk before the activity closes, so leaving
        // without submitting leaves no copies behind.
        if (imagePaths.isNotEmpty()) {
            imagePaths.forEach { ref ->
                deleteImageFile(ref)
            }
        }
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarStyle(true)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_request)

        // The view model reports camera and gallery intents back through this activity's
        // openCamera and openGallery.
        requestViewModel.navigator = this
        binding.setRequest(requestViewModel)

        binding.requestToolbar.titleText.text = getString(R.string.service_request)
        binding.requestToolbar.logoImage.visibility = View.VISIBLE
        binding.requestToolbar.cancelButton.visibility = View.INVISIBLE
        binding.requestToolbar.cancelButton.isEnabled = false

        binding.requestToolbar.logoImage.setOnClickListener { onBackPressed() }
        binding.currentLocationLayout.btnLocationChange.setOnClickListener(
            LocationChangeClickListener(1, this)
        )

        // Must exist before updateObserver(true), because the connectivity callback reads
        // requestTypeAdapter.items to decide whether to load types.
        requestTypeAdapter = RequestTypeItemBinder(this, this)
        // Fills the view model's header text, location name and requesterRefNum, which submit
        // reads later. It does nothing if there is no requester.
        updateUserHeader()

        updateObserver(true)

        // Lets the description field scroll its own text instead of the enclosing scroll view
        // taking the gesture.
        binding.descriptionLayout.descriptionEditText.setOnTouchListener(NoInterceptTouchListener)

        recyclerView = binding.imageAttachmentLayout.recyclerView
        imageAdapter = ImageItemBinder(this, this)
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.setFlexDirection(0)
        recyclerView.layoutManager = layoutManager
        imageAdapter.setItems(imagePaths)
        recyclerView.adapter = imageAdapter

        // The add-photo tile opens a three-option chooser. Taps are passed to ImageSourceChooser,
        // built around the RequestDialogClickListener that `this@run` refers to.
        binding.imageAttachmentLayout.emptyImage.setOnClickListener {
            RequestDialogClickListener(this)
                .run {
                    AlertDialog.Builder(this@RequestActivity).apply {
                        setTitle("Upload Pictures")
                        setItems(
                            arrayOf<CharSequence>("Take Photo", "Choose From Library", "Cancel"),
                            ImageSourceChooser(this@run)
                        )
                    }
                        .create().run {
                            show()
                        }
                }
        }

        binding.descriptionLayout.descriptionEditText.addTextChangedListener(object :
            TextWatcher {
            // Any edit clears the description error styling and keeps the latest text for submit.
            override fun afterTextChanged(editable: Editable?) {
                binding.descriptionLayout.descriptionError.visibility = View.GONE
                binding.descriptionLayout.descriptionEditText.background =
                    getDrawable(R.drawable.rounded_edittext)
                descriptionText = editable.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        binding.submitButton.apply {
            isEnabled = true
            setOnClickListener {

                // The view model's requesterRefNum is set in updateUserHeader.
                requesterRefNum = requestViewModel.requesterRefNum.toString()
                // The checked chip's tag holds the sub-type ref set in onSubTypesChanged. With no
                // chip checked, checkedChipId finds no view, and subTypeRef becomes null.
                subTypeRef =
                    this@RequestActivity.findViewById<Chip>(binding.chipGroup.checkedChipId)?.tag?.toString()

                // A missing description is flagged. A missing sub-type shows the sub-type error
                // once the chips have loaded, and the request-type error before that. Every path
                // in this branch returns without submitting.
                if (descriptionText == null || subTypeRef == null) {
                    if (descriptionText.isNullOrEmpty() && descriptionText == null) {
                        binding.descriptionLayout.descriptionEditText.background =
                            getDrawable(
                                R.drawable.rounded_edittext_error
                            )
                        binding.descriptionLayout.descriptionError.visibility = View.VISIBLE
                    }
                    if (subTypeRef == null) {
                        if (subTypesLoaded) {
                            binding.errorRequestSubType.text =
                                getString(R.string.request_sub_type_error)
                            binding.errorRequestSubType.visibility = View.VISIBLE
                            return@setOnClickListener
                        } else {
                            binding.errorRequestType.text = getString(R.string.request_type_error)
                            binding.errorRequestType.visibility = View.VISIBLE
                            return@setOnClickListener
                        }
                    }
                    return@setOnClickListener
                } else if (descriptionText.toString().isEmpty() || subTypeRef.toString().isEmpty()) {
                    binding.descriptionLayout.descriptionEditText.background =
                        getDrawable(
                            R.drawable.rounded_edittext_error
                        )
                    binding.descriptionLayout.descriptionError.visibility = View.VISIBLE
                } else {

                    val createRequest = CreateRequest(
                        subTypeRef,
                        descriptionText,
                        requesterRefNum,
                        suiteLocationRef
                    )

                    // pendingUpload holds the latest connectivity value from updateObserver. When
                    // online, the request is sent and the progress overlay is shown while
                    // ServiceRequestObserver handles the reply; when offline, only a no-internet
                    // snackbar appears.
                    observeOnce(requestViewModel.pendingUpload, this@RequestActivity) {
                        if (it) {
                            val serviceRequestCall =
                                ExperienceApiProvider.getExperienceApi().createServiceRequest(createRequest)
                            toggleVisibility(binding.progressContainer, true)
                            serviceRequestCall?.observe(
                                this@RequestActivity,
                                ServiceRequestObserver<Any>(this@RequestActivity)
                            )
                        } else {
                            showSnackbar(
                                binding.root,
                                getString(R.string.no_internet_message),
                                0
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        requestViewModel.apply {
            // A grant of any one permission in the result counts. Request code 100 records the
            // camera permission and starts capture, and 101 records storage and starts the gallery
            // pick. A denial changes nothing.
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                when (requestCode) {
                    100 -> {
                        cameraPermission.value = true
                        startCameraCapture()
                    }
                    101 -> {
                        storagePermission.value = true
                        startGalleryPick()
                    }
                }
            }
        }
    }

    /**
     * Shows exactly one of the form or the no-internet layout.
     */
    private fun updateVisibilities(internetAvailable: Boolean) {
        binding.requestView.visibility =
            requestViewModel.visibilityOrGone(internetAvailable)
        binding.noInternetLayout.root.visibility =
            requestViewModel.visibilityOrGone(!internetAvailable)
    }

    /**
     * Rebuilds the chip group from the loaded sub-types. A null entry inflates a chip that is
     * never added, so it is skipped.
     */
    override fun onSubTypesChanged(pageId: Int, subTypes: List<SubType?>?) =
        binding.run {
            subTypesLoaded = true
            chipGroup.removeAllViews()
            val max = subTypes!!.size
            for (p in 0 until max) {
                val subType = subTypes[p]
                val chip = layoutInflater.inflate(
                    R.layout.layout_chip_choice,
                    chipGroup, false
                ) as Chip
                subType?.let {
                    chip.text = it.name
                    chip.tag = it.ref
                    chip.isClickable = true
                    chipGroup.addView(chip)
                }
            }
            // Holds the last checked chip id, starting at -1. When a tap clears the selection (id
            // -1), the listener re-checks this id, so once a chip is chosen the group keeps one
            // checked.
            var lastestChecked = -1
            // Tapping the checked chip again would clear the selection, so restore the last one
            chipGroup.setOnCheckedChangeListener { chipList, it ->
                errorRequestSubType.visibility = View.GONE
                if (it == -1) {
                    chipList.check(lastestChecked)
                } else {
                    lastestChecked = it
                }
            }
            // Hides the request-type error once sub-types have arrived.
            errorRequestType.visibility = View.GONE
        }

    private fun updateUserHeader() {
        requestViewModel.getRequester()?.let { requester ->
            requestViewModel.apply {
                // The header reads the submitted-by label, then the requester's upper-cased name
                // and a trailing comma.
                mediaTag =
                    "${context.getString(R.string.service_request_submitted_by)} ${requester.name!!.toUpperCase()},"
                // Builds building-floor-suite, for example "North", "2" and "210" give
                // "North-2-210". A blank building leaves locationName as it was, and a part added
                // to empty text gets no leading dash.
                requester.baseArea?.let {
                    it.buildingName?.let { building ->
                        if (building.isNotBlank()) locationName = building
                    }
                    it.floor?.let { floor ->
                        if (floor.isNotBlank()) locationName += (if (locationName.isEmpty()) "" else "-") + it.floor
                    }
                    it.suite?.let { suite ->
                        if (suite.isNotBlank()) locationName += (if (locationName.isEmpty()) "" else "-") + it.suite
                    }
                }
                // Inside apply, this assigns the view model's requesterRefNum, which the submit
                // button copies into the activity's own field.
                requesterRefNum = requester.requesterRefNum.toString()
            }
        }
    }

    /**
     * Sets the two app-wide flags so other screens know a request was created and their list must
     * refresh. It then hides the progress overlay and opens the confirmation with the work order
     * number. finish removes the form from the back stack.
     */
    fun openConfirmation(workOrderNumber: String) {
        AppContextHolder.requestCreated = true
        AppContextHolder.refreshRequestList = true
        toggleVisibility(binding.progressContainer, false)
        val intent = Intent(this, RequestConfirmationActivity::class.java).apply {
            putExtra("WORKORDER_REF_KEY", workOrderNumber)
        }
        startActivity(intent)
        finish()
    }

    fun deleteImageFile(imageFileRef: String) {
        // Empty paths are skipped, and the result of delete is ignored.
        if (imageFileRef.isNotEmpty()) File(imageFileRef).delete()
    }

    /**
     * Walks imagePaths backwards from the shared imageCursor, decrementing it before indexing. For
     * example, a cursor of 3 returns imagePaths[2] and leaves the cursor at 2. At 0 it returns an
     * empty string.
     */
    fun nextImagePath(): String = if (imageCursor > 0) {
        imagePaths[--imageCursor]
    } else {
        ""
    }

    private fun logCompression(isAfter: Boolean, file: File, imageSource: String?) {
        // A separator line is logged before the Before entry and after the After entry, so each
        // before/after pair is framed in the log.
        val when_ = if (isAfter) "After" else {
            Log.d(
                LOG_TAG,
                "=========================================================================="
            )
            "Before"
        }
        // Bytes divided by 1048576 give the size in mebibytes. For example, 2097152 bytes logs as
        // 2.0.
        val fileSize = File(file.absolutePath).length().div(1048576.0)
        "%.2f".format(fileSize)
        Log.d(LOG_TAG, "$imageSource: $when_ compression, Size: $fileSize")
        val x = file.absolutePath
        val o = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and loads no
        // pixels.
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(File(x).toString(), o)
        val resolution = "Width: ${o.outWidth}  Height: ${o.outHeight}"
        Log.d(LOG_TAG, "$imageSource: $when_ compression, Resolution: $resolution")
        if (isAfter) Log.d(
            LOG_TAG,
            "=========================================================================="
        )
    }

    /**
     * Despite the parameter name, this only shows the container on true and hides it on false.
     */
    fun toggleVisibility(container: View, isOnline: Boolean) {
        container.visibility =
            requestViewModel.visibilityOrGone(isOnline)
    }

    override fun openCamera(fileName: File, takePictureIntent: Intent?) {
        // A null intent leaves imageFilePath unchanged and starts nothing.
        takePictureIntent?.let {
            imageFilePath = fileName
            startActivityForResult(it, CAMERA_PHOTO)
        }
    }

    override fun openGallery(filePath: File, selectPhoto: Intent?) {
        selectPhoto?.let {
            imageFilePath = filePath
            startActivityForResult(it, GALLERY_PHOTO)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this screen's observer on registry key 2, the same key that onPause removes.
        LiveEventRegistry.instance.remove(2)
    }

    override fun onPause() {
        // Connectivity events are observed only while the activity is resumed. They stop here and
        // resume in onResume.
        updateObserver(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        updateObserver(true)
    }

    private fun updateObserver(isActive: Boolean) {
        if (isActive) {
            LiveEventRegistry.instance.observe(
                2,
                this@RequestActivity
            ) {
                // The event value is treated as a Boolean. It is stored in pendingUpload, which
                // the submit button reads once.
                val connected = it as Boolean
                requestViewModel.pendingUpload.value = connected
                if (connected) {
                    // Request types are fetched only when online and the adapter is empty. The
                    // progress bar is shown first, and the fixed category list is sent with the
                    // requester's property ref. Without a property ref, nothing is fetched.
                    requestTypeAdapter.items?.let { items ->
                        if (items.size == 0) {
                            toggleVisibility(binding.progressBar, true)
                            val sortType = requestViewModel.getRequester()?.propertyRefNum?.let { ref ->
                                SortType(
                                    ref,
                                    "HVAC,Lights,Janitorial,Water,Electrical,Repair,Parking,Security"
                                )
                            }
                            sortType?.let { type ->
                                ExperienceApiProvider.getExperienceApi().getRequestTypes(type)
                            }
                                ?.observe(
                                    this@RequestActivity,
                                    RequestTypeListObserver<Any>(this@RequestActivity)
                                )
                        }
                    }
                } else {
                    // Offline with no types loaded shows the no-internet layout and stops. Offline
                    // with types already loaded falls through and keeps the form visible.
                    requestTypeAdapter.items?.let { items ->
                        if (items.size == 0) {
                            return@observe updateVisibilities(false)
                        }
                    }
                }
                updateVisibilities(true)
            }
        } else {
            LiveEventRegistry.instance.remove(2)
        }
    }

    /**
     * The request codes tell apart the results in onActivityResult. imageCursor lives here, so it
     * is shared by every instance of the activity.
     */
    companion object {
        const val LOG_TAG = "Create Request"
        const val UPDATE_SUITE_LOCATION = 10
        const val CAMERA_PHOTO = 1
        const val GALLERY_PHOTO = 0
        const val DELETE_IMAGE = 400

        var imageCursor = 0
    }

}
