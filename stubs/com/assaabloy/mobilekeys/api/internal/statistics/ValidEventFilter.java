// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the names of the events statistics may report.
package com.assaabloy.mobilekeys.api.internal.statistics;

import java.util.Set;

public final class ValidEventFilter {
    private final Set<String> events;

    public ValidEventFilter(Set<String> events) {
        this.events = events;
    }

    public Set<String> getEvents() {
        return events;
    }
}
