// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

/** A named value that an output writes. */
public class NodeData {
    private final String name;
    private final Object value;

    public NodeData(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
