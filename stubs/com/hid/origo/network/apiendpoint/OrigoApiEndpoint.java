// Stand-in for the HID Origo layer of the mobile-keys SDK (not served by any registry): a call to the Origo server.
package com.hid.origo.network.apiendpoint;

public class OrigoApiEndpoint {
    // Counters the app's obfuscated code steps.
    public static int flowState;
    public static int flowIndex = 1;
    public final String serviceName;
    private final HttpMethod httpMethod;
    private final String body;
    private final String contentType;

    public OrigoApiEndpoint(String serviceName, HttpMethod httpMethod) {
        this(serviceName, httpMethod, "", "application/json");
    }

    public OrigoApiEndpoint(String serviceName, HttpMethod httpMethod, String body, String contentType) {
        this.serviceName = serviceName;
        this.httpMethod = httpMethod;
        this.body = body;
        this.contentType = contentType;
    }

    public HttpMethod getHttpMethod() { return httpMethod; }
    public String getBody() { return body; }
    public String getContentType() { return contentType; }

    public enum HttpMethod { GET, POST, PUT, DELETE }
}
