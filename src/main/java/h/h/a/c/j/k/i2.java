/*
 * Implements c6 for zzbw and adds no members.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbw;

public final class i2 implements c6<zzbw> {
}
