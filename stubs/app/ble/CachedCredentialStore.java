// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// the credentials as cached for a context.
package app.ble;

public final class CachedCredentialStore implements CredentialStore {
    private final ContextSource source;

    public CachedCredentialStore(ContextSource source) {
        this.source = source;
    }
}
