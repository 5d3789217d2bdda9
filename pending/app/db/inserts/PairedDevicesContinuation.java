/*
 * Suspension frame for SecureBLPairedDevicesDao.readDecryptedPairedDevices, keeping the DAO, a
 * label, the resumed value and a second DAO slot; invokeSuspend stores the value, flags the label
 * and re-enters the read with itself.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.SecureBLPairedDevicesDao;

/** Suspension state of {@code SecureBLPairedDevicesDao.readDecryptedPairedDevices}. */
public final class PairedDevicesContinuation extends ContinuationImpl {

    public final SecureBLPairedDevicesDao pairedDevicesDao;

    public int labelBits;

    public Object callResult;

    /**
     * DAO reference saved across the suspension point.
     */
    public SecureBLPairedDevicesDao pairedDevicesDaoRef;

    public PairedDevicesContinuation(SecureBLPairedDevicesDao secureBLPairedDevicesDao, Continuation continuation) {
        super(continuation);
        pairedDevicesDao = secureBLPairedDevicesDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The sign bit marks this as a resumed frame.
        this.labelBits |= Integer.MIN_VALUE;
        return pairedDevicesDao.readDecryptedPairedDevices(this);
    }
}
