// Stands in for Bouncy Castle's AESEngine (bcprov, served) under its R8 name i0.a.b.w.a.
package i0.a.b.w;

import org.bouncycastle.crypto.engines.AESEngine;

public class a extends AESEngine {
}
