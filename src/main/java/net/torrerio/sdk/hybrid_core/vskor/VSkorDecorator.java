/*
 * Wraps another VlxVScore and answers the score request itself while passing device-id and token
 * checks to the wrapped one. getScore first validates the token, then reads the last stored
 * calculation through the data-layer singleton, reuses it when its score is above 200 and
 * otherwise runs a fresh calculation with getDataPoints(). The data-layer response is translated
 * into this package's VSkorResponse types, and any exception along the way becomes an error
 * response instead of escaping.
 */
package net.torrerio.sdk.hybrid_core.vskor;

import app.hybrid.SendVSkorEvent;
import app.hybrid.VSkorErrorResponse;
import app.hybrid.VSkorSuccessResponse;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_common.TokenConstants;
import net.torrerio.sdk.hybrid_core.VlxHybridCoroutine;
import net.torrerio.sdk.hybrid_core.VlxVScore;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VScore;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Subclasses may override isValid or getDeviceId; getScore calls isValid on this object, so an
 * override changes which tokens are accepted.
 */
public abstract class VSkorDecorator implements VlxVScore {
    public final String logTag;

    public final VScore vSkor;
    public final VlxVScore vlxVScore;

    public VSkorDecorator(VlxVScore vlxVScore) {
        Intrinsics.checkNotNullParameter(vlxVScore, "vlxVSkor");
        this.logTag = LogUtils.INSTANCE.makeLogTag(getClass());
        // Fetched once per decorator at construction; all later reads and calculations go through
        // this instance.
        this.vSkor = VSkor.Companion.getInstance();
        this.vlxVScore = vlxVScore;
    }

    public final VlxVScore getVlxVScore() {
        return this.vlxVScore;
    }

    public final VScore getVSkor() {
        return this.vSkor;
    }

    public VSkorResponse getDeviceId() {
        return this.vlxVScore.getDeviceId();
    }

    public boolean isValid(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return this.vlxVScore.isValid(token);
    }

    public VSkorResponse getScore(String token) {
        VSkorResponse error;
        CalculatedVSkor calculatedVSkor;
        Intrinsics.checkNotNullParameter(token, "token");
        try {
            if (isValid(token)) {
                LogUtils.INSTANCE.LOGI(this.logTag, "call getLastCalculatedVSkorFromDb()");
                // Two VSkorResponse types meet here: this one is the data layer's, while the one
                // returned is this package's.
                net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorResponse lastCalculatedVSkorFromDb = this.vSkor.getLastCalculatedVSkorFromDb();
                LogUtils logUtils = LogUtils.INSTANCE;
                String str = this.logTag;
                logUtils.LOGI(str, "VSkorFromDb: " + ((Object) lastCalculatedVSkorFromDb.getData()));
                // Reuse rule: a stored score of 250 is returned as it is; a stored score of 200,
                // or no stored calculation, triggers a new calculation from the token and current
                // data points.
                net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorResponse rawResponse = (lastCalculatedVSkorFromDb.getData() == null || ((net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor) lastCalculatedVSkorFromDb.getData()) == null || ((net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor) lastCalculatedVSkorFromDb.getData()).getScore() <= 200) ? this.vSkor.getScore(token, getDataPoints()) : new net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorResponse.SUCCESS(lastCalculatedVSkorFromDb.getData());//Start to return VSkor from db.
                // The event is sent only when there is score data; an error from the data layer
                // is passed on with its message, and no data without one gives the default
                // CalculatedVSkor.
                if (rawResponse.getErrorMessage() != null) {
                    return new VSkorErrorResponse(rawResponse.getErrorMessage());
                } else if (((net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor) rawResponse.getData()) != null) {
                    logUtils.LOGI(this.logTag, "sendToCloud is called...");
                    // The event runs on the core scope and is not awaited, so the response returns
                    // whether or not sending succeeds.
                    BuildersKt.launch(VlxHybridCoroutine.coreScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendVSkorEvent((net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor) rawResponse.getData(), null));
                    calculatedVSkor = new CalculatedVSkor(((net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor) rawResponse.getData()).getScore(), ((net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor) rawResponse.getData()).getConfidenceLevel(), ((net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor) rawResponse.getData()).getRiskCategory());
                } else {
                    calculatedVSkor = new CalculatedVSkor();
                }
                error = new VSkorSuccessResponse(calculatedVSkor);
            } else {
                // An invalid token skips the database read and the calculation entirely.
                error = new VSkorErrorResponse(TokenConstants.INSTANCE.getTOKEN_NOT_VALID());
            }
        } catch (Exception e) {
            // Catches failures from validation, the database read and the calculation alike, so
            // callers get an error message made of the prefix, a colon and the exception message.
            error = new VSkorErrorResponse(TokenConstants.INSTANCE.getTOKEN_UNKNOWN_EXCEPTION() + " : " + e.getMessage());
        }
        return error;
    }
}
