/*
 * Contract for a scoring service: it is initialized with options, scores a token against a list of
 * data points, exposes its repository, and returns the last stored result.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.api;

import java.util.List;

import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepo;

import org.jetbrains.annotations.NotNull;

public interface VScore {
    void initialize(final @NotNull VSkorOptions options);
    VSkorResponse getScore(@NotNull String token, @NotNull List dataPoints);
    @NotNull
    VSkorRepo getRepository();
    VSkorResponse getLastCalculatedVSkorFromDb();
}
