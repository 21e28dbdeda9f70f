// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.NodeData;

/** Where a map writes its target. */
public interface Output {

    void start(GroupData group);

    void end();

    void value(NodeData node, Object type);

    void setIndex(int index);

    void setLooping();

    void resetIndex();

    void setForceOutput(boolean forceOutput);

    void close();
}
