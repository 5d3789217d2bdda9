package net.torrerio.sdk;

/**
 * How well the mobile data connection is served: the radio generation, near (CLEAR) or at the edge
 * of the cell (FAR) by the signal level, or no data connection.
 */
public enum ConnectionQuality {
    NOT_AVAILABLE, EDGE_FAR, EDGE_CLEAR, HSDPA_FAR, HSDPA_CLEAR, LTE_FAR, LTE_CLEAR, CDMA_FAR, CDMA_CLEAR,
    NOT_CONNECTED
}
