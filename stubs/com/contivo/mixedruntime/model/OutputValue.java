// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.GroupData;

/** An output that only takes values. */
public abstract class OutputValue implements Output {

    public void start(GroupData group) {
    }

    public void end() {
    }

    public void setIndex(int index) {
    }

    public void setLooping() {
    }

    public void resetIndex() {
    }

    public void setForceOutput(boolean forceOutput) {
    }

    public void close() {
    }
}
