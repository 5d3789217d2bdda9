/*
 * Enqueues a one-time WorkManager job for a worker class, with the class's simple name as the
 * unique work name and the APPEND_OR_REPLACE policy; at load time it also builds lazies over
 * ConstantSupplier indexes 1 to 3.
 */
package app.devicesync;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class WorkScheduler {
    public static final int defaultValue;

    // Bit 4 of defaultsMask means no input data was passed and the empty data is used
    public static void enqueueWork(Context context, Class cls, androidx.work.Data inputData, int defaultsMask) {
        // For example, a mask of 5 has that bit set (5 & 4 = 4), so any inputData passed in is
        // replaced, while a mask of 1 keeps it.
        if ((defaultsMask & 4) != 0) {
            inputData = androidx.work.Data.EMPTY;
        }

        // Because the work name comes from the worker class, a second call for the same class
        // joins the existing chain of that name instead of running alongside it.
        String simpleName = cls.getSimpleName();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputData, "inputData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE, "existingWorkPolicy");

        androidx.work.OneTimeWorkRequest.Builder workRequest = new androidx.work.OneTimeWorkRequest.Builder(cls);

        workRequest.setInputData(inputData);
        androidx.work.OneTimeWorkRequest jobRequest = (androidx.work.OneTimeWorkRequest) workRequest.build();
        androidx.work.impl.WorkManagerImpl jobIntentService = androidx.work.impl.WorkManagerImpl.getInstance(context);
        List list = Collections.singletonList(jobRequest);
        androidx.work.impl.WorkContinuationImpl enqueueHelper = new androidx.work.impl.WorkContinuationImpl(jobIntentService, simpleName, androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE, list);
        enqueueHelper.enqueue();
        kotlin.Lazy prefix = LogUtils2.lazyPrefix;
    }

    static {
        defaultValue = 0;
        kotlin.Lazy prefix = LogUtils2.lazyPrefix;
        LogUtils2.truncateWithPrefix(WorkScheduler.class.getSimpleName());

        kotlin.LazyKt.lazy(new ConstantSupplier(1));
        kotlin.LazyKt.lazy(new ConstantSupplier(2));
        kotlin.LazyKt.lazy(new ConstantSupplier(3));
    }
}
