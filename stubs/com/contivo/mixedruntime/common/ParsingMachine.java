// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import java.io.Serializable;

public class ParsingMachine {

    public static class MachineFinder implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
