// Stands in for an ML Kit barcode internal (decompiler-renamed) that BarcodeProcessor takes from
// the scanner factory and hands to the scanner.
package mlkit.barcode.internal;

public final class q4 {
}
