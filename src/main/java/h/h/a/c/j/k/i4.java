/*
 * Implements c6 for zzdv$zzb.zza and adds no members.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdv$zzb;

public final class i4 implements c6<zzdv$zzb.zza> {
}
