/*
 * Contract to decrypt a value with a DaoCrypto helper passed in.
 */
package net.torrerio.sdk.hybrid_core_data.base;

import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;

public interface SecureConverter {
     Object decrypt(Object data, DaoCrypto secureHelperDao);
}
