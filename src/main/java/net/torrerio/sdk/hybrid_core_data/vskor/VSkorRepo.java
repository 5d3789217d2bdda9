/*
 * Declares the data operations for this store. It inherits phone-model, app-list and Bluetooth
 * operations, adds saving a calculated score and reading scores for a given day, and offers
 * read-all calls for the reference and training tables. The lists are raw, so callers must cast
 * the elements themselves.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import java.util.List;

import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.features.AppListFeature;
import net.torrerio.sdk.hybrid_core_data.vskor.features.BLFeature;
import net.torrerio.sdk.hybrid_core_data.vskor.features.PhoneModelFeature;

public interface VSkorRepo extends PhoneModelFeature, AppListFeature, BLFeature {
    boolean saveVSkor(CalculatedVSkor vSkor);
    List readAllSecureConfidenceLevel();

    List readAllSecureFenceDataPointCount();

    List readAllSecureFenceStDev();

    List readAllSecureFenceStDevLow();

    List readAllSecureFenceVScore();

    List readAllSecureRiskCategory();

    List readAllSecureScoreClassification();

    List readAllSecureTrainAppDataPoints();

    List readAllSecureTrainBLDataPoints();

    List readAllSecureTrainPhoneModelDataPoints();

    List readVSkor(String today);
}
