// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a block's data stands: the block number and the iteration indices that lead to it,
 * outermost first. A loop key marks the end of a loop at that path.
 */
public class CacheKey {
    private final int number;
    private final String xpath;
    private final List<Integer> indices;
    private final boolean loop;

    public CacheKey(Block block, List<Integer> indices, boolean loop) {
        this.number = block.getNumber();
        this.xpath = block.getXpath();
        this.indices = new ArrayList<Integer>(indices);
        this.loop = loop;
    }

    public List<Integer> getIndices() {
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return number == other.number && loop == other.loop && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return (number * 31 + indices.hashCode()) * 2 + (loop ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(xpath);
        for (Integer index : indices) {
            text.append('[').append(index).append(']');
        }
        return text.toString();
    }

    public static class MessageKey {
    }
}
