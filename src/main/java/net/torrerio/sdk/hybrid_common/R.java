package net.torrerio.sdk.hybrid_common;

public final class R {
    private R() {
    }
}
