// Stand-in for the runtime that the generated map is run by.
package com.contivo.util;

import java.text.MessageFormat;

/** An unchecked failure, its message formatted with its arguments. */
public class UnexpectedException extends RuntimeException {

    public UnexpectedException(Throwable cause) {
        super(cause);
    }

    public UnexpectedException(String message, Object[] args) {
        super(MessageFormat.format(message, args));
    }
}
