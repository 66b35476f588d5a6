// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): the endpoint API's property update body.
package com.assaabloy.mobilekeys.endpointApi.dto;

import java.util.Map;

public final class UpdateProperties {
    private Map<EndpointApiProperty, String> properties;

    public UpdateProperties withProperties(Map<EndpointApiProperty, String> properties) {
        this.properties = properties;
        return this;
    }
}
