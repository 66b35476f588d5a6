/*
 * Adds start, stop and isActive session control on top of MobileKeysProvider.
 */
package app.keys;

public interface KeySession extends MobileKeysProvider {

    void start();

    boolean isActive();

    void stop();

}
