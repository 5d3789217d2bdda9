package net.torrerio.sdk;

/** Thrown by Torrerio.initialize when the web-service endpoint is missing or lacks its trailing "/". */
public class WebServiceEndpointException extends Exception {
    public WebServiceEndpointException(String message) {
        super(message);
    }
}
