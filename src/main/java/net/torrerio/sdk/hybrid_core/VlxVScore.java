/*
 * The scoring contract: initialize with options, then validate tokens, read the device id, gather
 * data points and compute a score.
 */
package net.torrerio.sdk.hybrid_core;

import java.util.List;

import net.torrerio.sdk.hybrid_core.vskor.VSkorOptions;
import net.torrerio.sdk.hybrid_core.vskor.VSkorResponse;
import net.torrerio.sdk.hybrid_core_data.vskor.api.CalculatedDataPoints;

public interface VlxVScore {
    CalculatedDataPoints collectDataPoints();

    List getDataPoints();

    VSkorResponse getDeviceId();

    VSkorResponse getScore(String token);

    void initialize(VSkorOptions options);

    boolean isValid(String token);

    void saveFeatureData();
}
