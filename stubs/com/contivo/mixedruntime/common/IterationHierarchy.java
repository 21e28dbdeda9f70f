// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

/** Turns a block into the key of its data at the current iteration. */
public interface IterationHierarchy {

    CacheKey getKey(Block block, boolean unused);

    CacheKey getLoopKey(Block block, boolean unused);

    int getIndex(Block block, boolean unused);
}
