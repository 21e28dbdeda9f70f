// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.ArrayList;
import java.util.List;

/** The input side's current path: one index for each loop that is open. */
public class IterationList implements IterationHierarchy {
    private final List<Integer> indices = new ArrayList<Integer>();

    public void addIndex(int index) {
        indices.add(index);
    }

    public int removeLastIndex() {
        return indices.remove(indices.size() - 1);
    }

    public CacheKey getKey(Block block, boolean unused) {
        return new CacheKey(block, indices, false);
    }

    public CacheKey getLoopKey(Block block, boolean unused) {
        return new CacheKey(block, indices, true);
    }

    public int getIndex(Block block, boolean unused) {
        return indices.isEmpty() ? -1 : indices.get(indices.size() - 1);
    }
}
