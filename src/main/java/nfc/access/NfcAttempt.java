/*
 * Marks the predicates that NfcDelegate.currentAttempt casts to and returns.
 */
package nfc.access;

import com.assaabloy.mobilekeys.api.hce.AttemptNfcPredicate;

public interface NfcAttempt extends AttemptNfcPredicate {}
