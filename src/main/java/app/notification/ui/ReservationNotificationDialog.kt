/*
 * Shows a dialog that tells the user the outcome of a request, built from five strings passed to
 * the constructor. bindView picks the icon and texts from two tests. The first is whether status
 * equals "reservation_status", which always selects the declined-reservation wording. Otherwise it
 * checks whether approvalStatusText, lower-cased with the default locale and trimmed, equals the
 * push_approved_text resource. onStart sizes the window to its content and turns off cancelling,
 * so back presses and outside touches do not close it and the close button is the dismiss path set
 * up here.
 */
package app.notification.ui

import android.view.View
import android.view.ViewGroup
import app.auth.base.BaseBindingDialogFragment
import app.ui.binding.NotificationDialogBinding
import com.angussystems.ola.R
import java.util.Locale

class ReservationNotificationDialog(
    private val userName: String,
    private val businessMessage: String,
    private val approvalStatusText: String,
    private val status: String,
    private val reservationMessage: String,
) : BaseBindingDialogFragment<NotificationDialogBinding>() {
    // The framework re-creates a fragment through this form, after a rotation or a restore.
    constructor() : this("", "", "", "", "")

    override fun getLayoutId(): Int {
       return R.layout.dialog_notification
    }

    override fun onBindingReady() {

    }

    override fun bindView(binding: NotificationDialogBinding) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.typeIcon.setImageDrawable(
            requireContext().getDrawable(
                if (status == "reservation_status") {
                    R.drawable.ic_status_unsuccessful
                } else {
                    // Normalising before comparing lets " Approved " count as approved, but only
                    // if the resource holds the lower-case, trimmed form. Any other text,
                    // including empty, takes the unsuccessful icon.
                    if (approvalStatusText.lowercase(Locale.getDefault())
                            .trim() == getString(R.string.push_approved_text)
                    ) {
                        R.drawable.ic_status_success
                    } else {
                        R.drawable.ic_status_unsuccessful
                    }
                }
            )
        )


        binding.userName.text =
            getString(R.string.message_dialog_notification_username, userName)
        // Reservation notices show reservationMessage; every other status shows businessMessage
        // and ignores reservationMessage.
        binding.messageBusiness.text =
            if (status == "reservation_status") reservationMessage else businessMessage
        // The opening sentence follows the same two-level choice as the icon: declined
        // reservation, then approved or declined.
        binding.messageStart.text = getString(
            if (status == "reservation_status") {
                R.string.message_dialog_notification_declined_reservation_start
            } else {
                if (approvalStatusText.lowercase(Locale.getDefault()).trim() ==
                    getString(R.string.push_approved_text)
                ) {
                    R.string.message_dialog_notification_approved_start
                } else {
                    R.string.message_dialog_notification_declined_start
                }
            }
        )

        binding.messageEnd.text =
            if (status == "reservation_status") {
                getString(
                    R.string.message_dialog_notification_declined_reservation_end
                )
            } else {
                // The normalised status text is the format argument, so it appears lower-cased and
                // trimmed inside the closing sentence.
                getString(
                    R.string.message_dialog_notification_end,
                    approvalStatusText.lowercase(Locale.getDefault()).trim()
                )
            }

        binding.messageApproved.apply {
            text = if (status == "reservation_status") {
                getString(R.string.message_dialog_notification_reservation_cancelled)
            } else {
                getString(R.string.message_notification_message_approved)
            }
            // The extra line shows for reservation notices and for approved ones. For any other
            // approval text, such as a rejection, it is GONE and takes no space.
            visibility = if (approvalStatusText.lowercase(Locale.getDefault())
                    .trim() == getString(R.string.push_approved_text)
                || status == "reservation_status"
            ) View.VISIBLE else View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog and its window exist by then; the safe calls
        // skip sizing when no dialog is attached.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(false)

    }
}
