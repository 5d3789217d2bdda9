/*
 * Paused state of SecureBLScannedDevicesDao.syncDevices, with a device list and a DAO reference
 * kept across suspension; on resumption the value is saved, the label flagged and syncDevices
 * called again with this frame.
 */
package app.db.inserts;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.SecureBLScannedDevicesDao;

/** Suspension state of {@code SecureBLScannedDevicesDao.syncDevices}. */
public final class ScannedDevicesContinuation extends ContinuationImpl {

    public final SecureBLScannedDevicesDao scannedDevicesDao;

    public int labelBits;

    public Object callResult;

    /**
     * Raw List of scanned devices held while suspended.
     */
    public List scannedDevices;

    public SecureBLScannedDevicesDao scannedDevicesDaoRef;

    public ScannedDevicesContinuation(SecureBLScannedDevicesDao secureBLScannedDevicesDao, Continuation continuation) {
        super(continuation);
        scannedDevicesDao = secureBLScannedDevicesDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The flag marks a resumption; the earlier label bits stay set.
        this.labelBits |= Integer.MIN_VALUE;
        return scannedDevicesDao.syncDevices(null, this);
    }
}
