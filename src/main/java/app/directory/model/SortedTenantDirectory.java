/*
 * Immutable value object holding four strings for one tenant entry, with value-based equality.
 * equals compares all four fields and hashCode folds the same four fields, so equal instances
 * always hash alike; any field may be null.
 */
package app.directory.model;

import kotlin.jvm.internal.Intrinsics;

public final class SortedTenantDirectory {

    public final String tenantName;

    public final String tenantGuid;

    public final String floor;

    public final String suite;

    public SortedTenantDirectory(String tenantName,
                                 String tenantGuid,
                                 String floor,
                                 String suite) {
        this.tenantName = tenantName;
        this.tenantGuid = tenantGuid;
        this.floor = floor;
        this.suite = suite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof SortedTenantDirectory)) return false;

        SortedTenantDirectory that = (SortedTenantDirectory) o;

        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(tenantName, that.tenantName)) return false;
        if (!Intrinsics.areEqual(tenantGuid, that.tenantGuid)) return false;
        if (!Intrinsics.areEqual(floor, that.floor)) return false;
        return Intrinsics.areEqual(suite, that.suite);

    }

    @Override
    public int hashCode() {
        // A null field adds 0; with only suite set the result is just suite.hashCode(), since 31
        // times 0 stays 0 at each step.
        int result = tenantName != null ? tenantName.hashCode() : 0;
        result = 31 * result + (tenantGuid != null ? tenantGuid.hashCode() : 0);
        result = 31 * result + (floor != null ? floor.hashCode() : 0);
        result = 31 * result + (suite != null ? suite.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SortedTenantDirectory(tenantName=").append(tenantName);
        sb.append(", tenantGuid=").append(tenantGuid);
        sb.append(", floor=").append(floor);
        sb.append(", suite=").append(suite).append(")");
        return sb.toString();
    }

}
