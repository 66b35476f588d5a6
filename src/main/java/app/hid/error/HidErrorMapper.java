/*
 * Maps a mobile-keys SDK exception to the string resource id of a user-facing error message, with
 * a generic message for anything unmatched.
 */
package app.hid.error;

import com.angussystems.ola.R;
import com.hid.origo.api.OrigoMobileKeysException;

public final class HidErrorMapper {
    public final int getErrorMessageRes(OrigoMobileKeysException e) {
        // A null exception, or one without an error code, gets the generic message.
        if (e == null || e.getErrorCode() == null) {
            return R.string.error_generic_error;
        }
        // Cases follow the ordinal of OrigoMobileKeysApiErrorCode.
        switch (e.getErrorCode().ordinal()) {
            case 0:
                return R.string.error_internal_error;
            case 1:
                return R.string.error_setup_failed_retry;
            case 2:
                return R.string.error_device_setup_failed;
            case 3:
            // Three ordinals share the server-communication message. For example, ordinal 10
            // returns error_server_communication_failed, while ordinal 8 has no case and reaches
            // the generic return below.
            case 10:
            case 11:
                return R.string.error_server_communication_failed;
            case 4:
                return R.string.error_device_api_incompatible;
            case 5:
                return R.string.error_api_is_busy;
            case 6:
                return R.string.error_device_not_eligible;
            case 7:
                return R.string.error_endpoint_not_personalize;
            case 9:
                return R.string.error_unapproved_app_name;
        }
        return R.string.error_generic_error;
    }
}
