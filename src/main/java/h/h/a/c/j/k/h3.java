/*
 * Implements c6 for zzbl$zzao.zza and adds no members.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbl$zzao;

public final class h3 implements c6<zzbl$zzao.zza> {
}
