package net.torrerio.sdk.hybrid_core_data.vskor;

import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.torrerio.sdk.hybrid_common.CommonHybridDateKt;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VScore;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorOptions;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorResponse;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.VSkorCalculator;

/**
 * The VScore that VSkor hands out: calculates the score from the data points over the model
 * tables, stores it, and reads today's last stored score back. The token is checked by the caller.
 */
public final class VScoreImp implements VScore {
    public static volatile VScore instance;
    public static final Companion Companion = new Companion();
    public VSkorOptions options;
    public final Lazy repository = LazyKt.lazy(new VSkorRepoProvider(this));

    @Override
    public void initialize(VSkorOptions options) {
        this.options = options;
    }

    @Override
    public VSkorRepo getRepository() {
        return (VSkorRepo) repository.getValue();
    }

    @Override
    public VSkorResponse getScore(String token, List dataPoints) {
        CalculatedVSkor vSkor = VSkorCalculator.INSTANCE.calculateVSkor(getRepository(), dataPoints);
        getRepository().saveVSkor(vSkor);
        return new VSkorResponse.SUCCESS(vSkor);
    }

    @Override
    public VSkorResponse getLastCalculatedVSkorFromDb() {
        List today = getRepository().readVSkor(CommonHybridDateKt.todayDate(new Date()));
        return new VSkorResponse.SUCCESS(today.isEmpty() ? null : today.get(today.size() - 1));
    }

    public static final class Companion {
        private Companion() {
        }

        public final VScore getInstance() {
            VScore current = VScoreImp.instance;
            if (current == null) {
                synchronized (this) {
                    current = VScoreImp.instance;
                    if (current == null) {
                        current = new VScoreImp();
                        VScoreImp.instance = current;
                    }
                }
            }
            return current;
        }
    }
}
