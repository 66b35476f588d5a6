/*
 * Lets NfcDelegate expose NFC settings through a local NfcParameters subtype.
 */
package nfc.access;

import com.assaabloy.mobilekeys.api.hce.NfcParameters;

public interface NfcParameterSet extends NfcParameters {}
