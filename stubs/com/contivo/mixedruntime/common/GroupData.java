// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

/** A group that an output starts. */
public class GroupData {
    private final String name;

    public GroupData(String name, String namespace, boolean unused, Object type) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
