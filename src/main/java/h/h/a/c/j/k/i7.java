/*
 * Combines zzhk with Cloneable and adds zza, which returns another i7.
 */
package h.h.a.c.j.k;

import com.google.android.gms.internal.mlkit_vision_barcode.zzhk;

public interface i7 extends zzhk, Cloneable {

    i7 zza();

}
