// Stand-in for the runtime that the generated map is run by.
package com.contivo.runtime.core;

public class TRuntimeEngineException extends Exception {

    public TRuntimeEngineException(Throwable cause) {
        super(cause);
    }
}
