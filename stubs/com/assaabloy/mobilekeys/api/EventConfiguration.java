// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): event configuration and its builder.
package com.assaabloy.mobilekeys.api;

public class EventConfiguration implements EventParameters {
    private final Short customEventValue;

    EventConfiguration(Short customEventValue) {
        this.customEventValue = customEventValue;
    }

    @Override
    public Short customEventValue() {
        return customEventValue;
    }

    public static class Builder {
        private Short customEventValue;

        public Builder setCustomEventValue(Short value) { customEventValue = value; return this; }
        public EventConfiguration build() { return new EventConfiguration(customEventValue); }
    }
}
