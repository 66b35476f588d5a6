// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls: the
// results an NFC transaction reports.
package app.ble;

import com.assaabloy.mobilekeys.api.ReaderConnectionInfoType;

public final class ResponseFactory {
    private ResponseFactory() {}

    public static Object successResponse() {
        return ReaderConnectionInfoType.SUCCESS;
    }

    public static Object failureResponse(int deactivationReason) {
        return "NFC_FAILED(" + deactivationReason + ")";
    }

    public static Object fromConnectionType(ReaderConnectionInfoType type) {
        return type;
    }
}
