// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

/** What an input block reads from the parser that populates it. */
public interface InputParser {

    /** The value of the node being read; for a group, its name. */
    Object getValue();

    /** The name of the entry being read. */
    String getCurrNodeName();
}
