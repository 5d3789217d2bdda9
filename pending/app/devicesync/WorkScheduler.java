package app.devicesync;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class WorkScheduler {
    public static final int defaultValue;

    // Bit 4 of defaultsMask means no input data was passed and the empty data is used
    public static void enqueueWork(Context context, Class cls, androidx.work.h inputData, int defaultsMask) {
        // The mask value 4 replaces inputData with androidx.work.h.c. Other bits have no effect
        // here.
        if ((defaultsMask & 4) != 0) {
            inputData = androidx.work.h.c;
        }

        String simpleName = cls.getSimpleName();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputData, "inputData");
        m3.c_2.g(4, "existingWorkPolicy");

        androidx.room.C_2 workRequest = new androidx.work.v_2(cls);

        ((M0.q_2) workRequest.c).e = inputData;
        androidx.work.w_2 jobRequest = (androidx.work.w_2) workRequest.g();
        E0.u_2 jobIntentService = E0.u_2.C(context);
        List list = Collections.singletonList(jobRequest);
        E0.n_2 enqueueHelper = new E0.n_2(jobIntentService, simpleName, 4, list);
        enqueueHelper.d0();
        kotlin.Lazy prefix = LogUtils2.lazyPrefix;
    }

    static {
        // Class load builds this class's log tag and three values from ConstantSupplier 1 to 3
        // (15L, 5L, MINUTES). None of the results are kept in a field.
        defaultValue = 0;
        kotlin.Lazy prefix = LogUtils2.lazyPrefix;
        LogUtils2.truncateWithPrefix(WorkScheduler.class.getSimpleName());

        kotlin.LazyKt.lazy(new ConstantSupplier(1));
        kotlin.LazyKt.lazy(new ConstantSupplier(2));
        kotlin.LazyKt.lazy(new ConstantSupplier(3));
    }
}
