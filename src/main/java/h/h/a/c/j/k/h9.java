/*
 * Implements c6 for zzkf and adds no members.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzkf;

public final class h9 implements c6<zzkf> {
}
