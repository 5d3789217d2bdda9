/*
 * Supplies a database name and an asset path to implementing code.
 */
package net.torrerio.sdk.hybrid_core_data.base;

public interface DbConstants {
    String getASSET_PATH();
    String getDATABASE_NAME();
}
