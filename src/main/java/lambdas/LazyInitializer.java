package lambdas;

import net.torrerio.sdk.core.api.TorrerioCoreApi;
import net.torrerio.sdk.core.workmanager.CustomerIdWorker;
import net.torrerio.sdk.core.workmanager.DeviceRegisterWorker;
import net.torrerio.sdk.core.workmanager.VSkorWorker;

/**
 * Lazy initialisers selected by kind: 6 the device-id resolver, 7 to 9 the workers' scopes.
 */
public final class LazyInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (kind) {
            case 6:
                return TorrerioCoreApi.createProvider();
            case 7:
                return CustomerIdWorker.createDispatcher();
            case 8:
                return DeviceRegisterWorker.createDispatcher();
            default:
                return VSkorWorker.createDispatcher();
        }
    }
}
