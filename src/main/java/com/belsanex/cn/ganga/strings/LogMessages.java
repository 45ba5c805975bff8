/*
 * Uninstantiable holder of byte-array message constants, one each for pay, charge, exit and
 * destroy.
 */
package com.belsanex.cn.ganga.strings;

public final class LogMessages {

    public static final byte[] payMessage = {};
    public static final byte[] chargeMessage = {};
    public static final byte[] exitMessage = {};
    public static final byte[] destroyMessage = {};

    private LogMessages() {
    }
}
