/*
 * Holds an OrigoMobileKeysImpl together with two callbacks, a name and an array of application
 * properties, all fixed at construction, and is declared as an OrigoListener.
 */
package app.keys;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.hid.origo.OrigoMobileKeysImpl;
import com.hid.origo.api.OrigoApplicationProperty;
import com.hid.origo.api.OrigoMobileKeysCallback;

import app.callback.Listeners.OrigoListener;

public final class KeyServiceConfig implements OrigoListener {

   public final OrigoMobileKeysImpl impl;

   public final MobileKeysCallback callback;
   public final String name;
   public final OrigoApplicationProperty[] properties;
   public final OrigoMobileKeysCallback origoCallback;

   /**
    * Stores each argument as given, with builder becoming impl; none of them is checked for null.
    */
   public KeyServiceConfig(OrigoMobileKeysImpl builder, MobileKeysCallback callback, String name, OrigoApplicationProperty[] properties, OrigoMobileKeysCallback origoCallback) {
      this.impl = builder;
      this.callback = callback;
      this.name = name;
      this.properties = properties;
      this.origoCallback = origoCallback;
   }

}
