// Stands in for an ML Kit barcode internal (the scanner's context holder, decompiler-renamed) that
// BarcodeProcessor takes from the scanner factory and hands to the scanner.
package mlkit.barcode.internal;

import android.content.Context;

public final class q4 {
    public final Context context;

    public q4(Context context) {
        this.context = context;
    }
}
