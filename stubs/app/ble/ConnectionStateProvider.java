// Stand-in for an internal of the ASSA ABLOY mobile-keys SDK (not served by any registry) that the copied SDK code in app.ble calls:
// a migration step that tells the enrollment state kept by an earlier storage; a step that migrates
// nothing reports SKIPPED.
package app.ble;

public interface ConnectionStateProvider {
    enum ConnectionState { ENROLLED, INVALID, NOT_ENROLLED }

    enum MigrationStatus { SKIPPED, MIGRATED }

    ConnectionState resolveState();

    default MigrationStatus runMigration() {
        return MigrationStatus.SKIPPED;
    }

    default MigrationStatus getRunMigration() {
        return runMigration();
    }
}
