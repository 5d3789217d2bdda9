package net.torrerio.sdk;

/** Thrown by Torrerio.initialize when the options carry no licence key. */
public class LicenseException extends Exception {
    public LicenseException(String message) {
        super(message);
    }
}
