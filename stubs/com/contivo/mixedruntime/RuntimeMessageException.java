// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime;

import com.contivo.transform.MessageInfo;

/** A runtime failure whose tags tell how serious it is. */
public class RuntimeMessageException extends RuntimeException {
    private final MessageInfo info;

    public RuntimeMessageException(String message, MessageInfo info) {
        super(message);
        this.info = info;
    }

    public MessageInfo getInfo() {
        return info;
    }
}
