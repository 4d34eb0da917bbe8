// Stand-in for mcumgr's McuMgrException (io.runtime.mcumgr.exception).
package io.runtime.mcumgr.exception;

public class McuMgrException extends Exception {
    public McuMgrException(String message) {
        super(message);
    }
}
