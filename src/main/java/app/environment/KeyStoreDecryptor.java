package app.environment;

import java.nio.charset.Charset;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Decrypts AES/GCM data with a secret key held in {@link #keyStore}.
 */
public final class KeyStoreDecryptor {
    /**
     * Must be loaded before decrypt is called; while it is null, no key entry can be found.
     */
    public static KeyStore keyStore;
    public static KeyStoreDecryptor instance;

    /**
     * The iv must be the one saved at encryption; changed data, a wrong iv or a different key
     * makes doFinal fail the tag check and throw.
     */
    public final String decrypt(String alias, byte[] encryptedData, byte[] iv) throws Exception {
        // Set up the cypher
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        // Create the decryption specification using the previous initialization vector
        GCMParameterSpec spec = new GCMParameterSpec(128, iv);

        KeyStore store = KeyStoreDecryptor.keyStore;
        KeyStore.Entry keyStoreEntry;
        // With no keystore, or no secret key under alias, the cipher is initialised with a null
        // key and init fails.
        if (store != null) {
            keyStoreEntry = store.getEntry(alias, null);
        } else {
            keyStoreEntry = null;
        }

        // Cast to a SecretKeyEntry, if supported
        KeyStore.SecretKeyEntry secretKey = keyStoreEntry instanceof KeyStore.SecretKeyEntry
                ? (KeyStore.SecretKeyEntry) keyStoreEntry : null;

        // Initialize the cypher to use the parameter specification
        cipher.init(2, secretKey != null ? secretKey.getSecretKey() : null, spec);

        // Decrypt the data and return the readable
        byte[] decrypted = cipher.doFinal(encryptedData);
        return new String(decrypted, Charset.forName("UTF-8"));
    }
}
