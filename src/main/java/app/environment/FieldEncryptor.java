package app.environment;

import android.security.keystore.KeyGenParameterSpec;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Encrypts text with an AES/GCM key generated in the Android keystore and keeps
 * the IV and the encrypted data in {@link #encryptionParts}.
 */
public final class FieldEncryptor {
    public static FieldEncryptor instance;

    /**
     * Index 0 holds the IV and index 1 the ciphertext of the latest call; entries from earlier
     * calls are pushed back, not removed.
     */
    public List<byte[]> encryptionParts = new ArrayList<>();

    /**
     * Each call generates a new keystore key under alias, replacing any earlier key with that
     * alias.
     */
    public final byte[] encryptText(String alias, String textToEncrypt) throws Exception {
        // GCM uses a random IV from the cipher, and that IV is needed again to decrypt.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 allows the key to be used for both encryption and decryption.
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias, 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .build());

        // Generate the key
        SecretKey key = keyGenerator.generateKey();

        // Initialise the cipher
        cipher.init(1, key);

        // Add the IV to the front of the parts
        encryptionParts.add(0, cipher.getIV());

        // Encrypt the text
        byte[] encryptedText = cipher.doFinal(textToEncrypt.getBytes(Charset.forName("UTF-8")));

        // Save the encrypted data
        encryptionParts.add(1, encryptedText);
        return encryptedText;
    }
}
