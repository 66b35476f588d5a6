// Stand-in for the ASSA ABLOY mobile-keys SDK (not served by any registry): a property name of the endpoint API.
package com.assaabloy.mobilekeys.endpointApi.dto;

public enum EndpointApiProperty {
}
