// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The output side's positions, block number to index. Input and output blocks with the same
 * number share a position, so a target block finds its input data under the same key.
 */
public class IterationIndexMap implements IterationHierarchy {
    private final Map<Integer, Integer> indices = new HashMap<Integer, Integer>();

    public void setIndex(Block block, boolean unused, int index) {
        indices.put(block.getNumber(), index);
    }

    public IterationIndexMap makeCopy() {
        IterationIndexMap copy = new IterationIndexMap();
        copy.indices.putAll(indices);
        return copy;
    }

    public CacheKey getKey(Block block, boolean unused) {
        return new CacheKey(block, path(block), false);
    }

    public CacheKey getLoopKey(Block block, boolean unused) {
        return new CacheKey(block, path(block.getParent()), true);
    }

    public int getIndex(Block block, boolean unused) {
        Integer index = indices.get(block.getNumber());
        return index == null ? -1 : index;
    }

    /** The indices of the block and its ancestors that have one, outermost first. */
    private List<Integer> path(Block block) {
        List<Integer> path = new ArrayList<Integer>();
        for (Block b = block; b != null; b = b.getParent()) {
            Integer index = indices.get(b.getNumber());
            if (index != null) {
                path.add(0, index);
            }
        }
        return path;
    }
}
