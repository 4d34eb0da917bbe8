// Stand-in for mcumgr's McuMgrTransport (io.runtime.mcumgr, Nordic mcumgr-android, not served by
// the registry): the link that carries SMP requests to a device.
package io.runtime.mcumgr;

import io.runtime.mcumgr.exception.McuMgrException;

public interface McuMgrTransport {
    interface ConnectionObserver {
        void onConnected();

        void onDisconnected();
    }

    /** Sends one SMP request and returns the response; fails when the link cannot carry it. */
    byte[] send(byte[] request) throws McuMgrException;

    void addObserver(ConnectionObserver observer);

    void release();
}
