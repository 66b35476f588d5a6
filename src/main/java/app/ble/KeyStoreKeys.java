package app.ble;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import app.util.AppUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.security.auth.x500.X500Principal;

public class KeyStoreKeys {
   public static final String DEFAULT_TAG = StringDecoder.decodeShortString("", '%', '\u0001');

   public static byte[] generatePublicKey(Context context, String alias) throws NoSuchAlgorithmException,
         KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException,
         CertificateException {
      KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodeString("", 'N', '\u008b', '\u0001'));
      keyStore.load(null);

      KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
         .setAlias(alias)
         .setSubject(new X500Principal(AppUtils.joinStrings(StringDecoder.decodeShortString("", 'ç', '\u0003'), alias)))
         .build();
      KeyPairGenerator generator = KeyPairGenerator.getInstance(StringDecoder.decodeShortString("  \r", 'º', '\u0000'), StringDecoder.decodeShortString("", 'c', '\u0000'));
      generator.initialize(spec);
      return generator.generateKeyPair().getPublic().getEncoded();
   }
}
