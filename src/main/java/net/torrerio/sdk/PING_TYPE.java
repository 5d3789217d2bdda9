/*
 * The three ping targets; each selects processPingOutput's grading list.
 */
package net.torrerio.sdk;

public enum PING_TYPE {
    GATEWAY(0),
    ISP(1),
    HOST(2);

    private PING_TYPE(int value) {
    }
}
