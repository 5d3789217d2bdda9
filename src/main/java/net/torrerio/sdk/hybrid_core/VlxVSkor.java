/*
 * A lazily created singleton that implements the scoring contract by wrapping the data-layer VSkor
 * instance. initialize must run before the other calls. It stores the options, passes mapped
 * options to the data layer, loads the daily device id from preferences and launches background
 * saving of phone model feature data. getScore validates the token against that device id and the
 * licence key, then reuses or computes a score. It launches a cloud send of the result and
 * converts the result into the public response type.
 */
package net.torrerio.sdk.hybrid_core;

import app.hybrid.PhoneModelCoroutine;
import app.hybrid.SendToCloudCoroutine;
import app.hybrid.VSkorErrorResponse;
import app.hybrid.VSkorSuccessResponse;

import android.os.Build;

import kotlin.collections.ArraysKt;

import java.util.List;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_common.TokenConstants;
import net.torrerio.sdk.hybrid_core.vskor.VSkorOptions;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.sdk.hybrid_core_data.vskor.api.CalculatedDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VScore;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorResponse;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedPhoneModelDataPointsBy;
import net.torrerio.sdk.hybrid_core_tokenvalidation.api.ValidationApi;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.DecodeException;
import net.torrerio.sdk.hybrid_core_tokenvalidation.exceptions.ValidationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VlxVSkor implements VlxVScore {
    public final String logTag = LogUtils.INSTANCE.makeLogTag(VlxVSkor.class);
    public final VScore vScore;
    /**
     * Set by initialize, and isValid reads the licence key from it.
     */
    public VSkorOptions options;
    /**
     * Loaded from the stored daily device id in initialize, and null until then. Token validation
     * and getDeviceId both use it.
     */
    public String deviceId;
    /**
     * Private, so the only way to get an instance is through Companion.getInstance.
     */
    private VlxVSkor() {
        this.vScore = VSkor.Companion.getInstance();
    }

    @Override
    public void initialize(VSkorOptions options) {
        this.options = options;
        vScore.initialize(options.mapToDataVSkorOptions());
        deviceId = HybridPref.Companion.getInstance().getDailyDeviceId(options.getContext());
        // Returns at once, because the phone model work runs as a launched job on the shared IO
        // scope.
        saveFeatureData();
    }

    @Override
    public void saveFeatureData() {
        BuildersKt.launch(VlxHybridCoroutine.coreScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneModelCoroutine(this, null));
    }

    @Override
    public boolean isValid(String token) {
        return ValidationApi.INSTANCE.validate(token, this.deviceId, this.options.getLicenseKey());
    }

    @Override
    public List getDataPoints() {
        // Wraps the single result of collectDataPoints in a one-element list, the form that
        // vScore.getScore takes.
        return ArraysKt.asList(new CalculatedDataPoints[]{collectDataPoints()});
    }

    @Override
    public CalculatedPhoneModelDataPointsBy collectDataPoints() {
       // Combines the stored secure train phone model data points with the device model, using an
       // empty string when Build.MODEL is null.
       return new CalculatedPhoneModelDataPointsBy(this.vScore.getRepository().readAllSecureTrainPhoneModelDataPoints(), Build.MODEL != null ? Build.MODEL : "");
    }

    private void sendToCloud(VSkorResponse vSkorResponse){
        LogUtils.INSTANCE.LOGI(logTag,"sendToCloud is called...");
        BuildersKt.launch(VlxHybridCoroutine.coreScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendToCloudCoroutine(vSkorResponse, null));
    }

    @Override
    public net.torrerio.sdk.hybrid_core.vskor.VSkorResponse getScore(String token) {
        // Stays null unless a stored score qualifies for reuse.
        VSkorResponse vSkorResponse = null;
        net.torrerio.sdk.hybrid_core.vskor.VSkorResponse settle;
        try{
            if(isValid(token)){

                LogUtils.INSTANCE.LOGI(logTag,"call getLastCalculatedVSkorFromDb()");
                VSkorResponse vSkorFromDb = vScore.getLastCalculatedVSkorFromDb();
                LogUtils.INSTANCE.LOGI(logTag,"VSkorFromDb: "+vSkorFromDb.getData());

                // A stored score above 200 is reused, otherwise a new one is calculated
                if (vSkorFromDb.getData()!=null){
                    CalculatedVSkor calculatedVSkor = (CalculatedVSkor) vSkorFromDb.getData();
                    if (calculatedVSkor!=null){
                        // For example, a stored score of 250 is reused as it is. A stored score of
                        // 200, or no stored data at all, leads to a fresh calculation below.
                        if(calculatedVSkor.getScore()>200){
                            Object settledData = vSkorFromDb.getData();
                            vSkorResponse = new VSkorResponse.SUCCESS(settledData);
                        }
                    }
                }
                if (vSkorResponse==null){
                    vSkorResponse =vScore.getScore(token, this.getDataPoints());
                }

                // Launched for both stored and freshly computed scores, without waiting for the
                // send to finish.
                sendToCloud(vSkorResponse);

                CalculatedVSkor calculatedVSkor = (CalculatedVSkor) vSkorResponse.getData();
                // If the response carries no data, a CalculatedVSkor built with the no-argument
                // constructor is returned instead.
                if (calculatedVSkor!=null) {
                    int score = calculatedVSkor.getScore();
                    double confidenceLevel = calculatedVSkor.getConfidenceLevel();
                    String riskCategory = calculatedVSkor.getRiskCategory();
                    settle =  new VSkorSuccessResponse(new net.torrerio.sdk.hybrid_core.vskor.CalculatedVSkor(score,confidenceLevel,riskCategory))  ;
                }else{
                    settle =  new VSkorSuccessResponse(new net.torrerio.sdk.hybrid_core.vskor.CalculatedVSkor()) ;
                }
             }else  {
                settle =  new VSkorErrorResponse(TokenConstants.INSTANCE.getTOKEN_NOT_VALID()) ;
            }
        } catch (final DecodeException decodeException) {
            // The specific decode and validation cases are caught before the generic Exception
            // branch, so each gets its own message prefix. Any other failure, for example from the
            // database read, gets the unknown-exception prefix.
            settle =  new VSkorErrorResponse(TokenConstants.INSTANCE.getTOKEN_DECODE_EXCEPTION() + " : " + decodeException.getMessage()) ;
        }catch ( final ValidationException validationException) {
            settle = new VSkorErrorResponse(TokenConstants.INSTANCE.getTOKEN_NOT_VALID() + " : " + validationException.getMessage());
        } catch (final Exception exception) {
            settle =  new VSkorErrorResponse(TokenConstants.INSTANCE.getTOKEN_UNKNOWN_EXCEPTION() + " : " + exception.getMessage()) ;
        }
        return settle;
     }

    @Override
    public VSkorSuccessResponse getDeviceId() {
       // Returns the id loaded by initialize, which is null if initialize has not run.
       return  new VSkorSuccessResponse(this.deviceId);
    }

    public static final class Companion {
        /**
         * Double-checked locking on the volatile instance, so that at most one VlxVSkor is
         * created.
         */
        public final VlxVScore getInstance() {
            VlxVScore score = VlxVSkor.instance;
            if (score == null) {
                synchronized (this) {
                    score = VlxVSkor.instance;
                    if (score == null) {
                        score = new VlxVSkor();
                        VlxVSkor.instance = score;
                    }
                }
            }
            return  score;
        }
    }

    public static final VlxVSkor getInstance() {
        // The cast holds because the companion only ever stores a VlxVSkor.
        return (VlxVSkor) VlxVSkor.companion.getInstance();
    }

    public static final VlxVSkor.Companion companion;
    public static volatile VlxVScore instance;

    static {
        companion = new VlxVSkor.Companion();
    }

}
