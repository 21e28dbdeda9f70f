// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.transform.MapTrace;

import java.util.ArrayList;
import java.util.List;

/** What the input blocks and the output side do with the data map. */
public class ParserUtil {
    /** Returned by doMinIterationValidation when a block occurs too seldom. */
    public static final Object BLANK_MIN_ERROR_DATA = new Object();
    /** Stored where a block was looked for and not found. */
    private static final Object NO_DATA = new Object();

    /** A quiet early stop of the parser, once the context is terminated. */
    public static class InputTerminated extends RuntimeException {
    }

    public static Object getData(Block block, int minOccurs, boolean validationOff, IterationHierarchy hierarchy,
            DiskBackedMap<CacheKey, Object> dataMap, Context context, DiskBackedMap<CacheKey, MapTrace> traceMap) {
        return dataMap.get(hierarchy.getKey(block, true));
    }

    public static boolean isNoData(Object data) {
        return data == NO_DATA;
    }

    public static void populateGroup(Block block, CacheKey key, int index, int maxOccurs, boolean validationOff,
            IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context, Object parser,
            DiskBackedMap<CacheKey, MapTrace> traceMap) {
        if (maxOccurs >= 0 && index >= maxOccurs && !validationOff) {
            context.addMessage(10, "{0} occurs more than {1} time(s)",
                    new String[] {block.getXpath(), String.valueOf(maxOccurs)}, null, null, null, null);
        }
        dataMap.put(key, index);
        context.processBlock(block, key);
    }

    /**
     * Closes blocks from..to at the hierarchy's current path: a region's buffer is completed, and
     * any other block that has nothing there (or, when looping, no loop key) gets the no-data marker.
     */
    public static void fillNoData(Block[] blocks, int from, int to, IterationHierarchy hierarchy,
            DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap, Context context,
            Object parser) {
        for (int i = from; i <= to; i++) {
            Block block = blocks[i];
            if (block instanceof IdentityRegion) {
                ((IdentityRegion) block).getBuffer(0, context, hierarchy).complete();
                continue;
            }
            markNoData(block, hierarchy.getKey(block, true), dataMap, context);
            if (block.isLooping()) {
                markNoData(block, hierarchy.getLoopKey(block, true), dataMap, context);
            }
        }
    }

    private static void markNoData(Block block, CacheKey key, DiskBackedMap<CacheKey, Object> dataMap,
            Context context) {
        if (dataMap.putIfAbsent(key, NO_DATA) == null) {
            context.processBlock(block, key);
        }
    }

    public static Integer getLastIndex(CacheKey key) {
        List<Integer> indices = key.getIndices();
        return indices.isEmpty() ? -1 : indices.get(indices.size() - 1);
    }

    /**
     * Counts the block's occurrences in the input under the path of its parents: for a loop, the
     * consecutive indices of its input block that hold data; else 1 when its input block does.
     */
    public static Object doMinIterationValidation(Context context, IterationHierarchy hierarchy, Block block,
            int minOccurs, boolean validationOff, DiskBackedMap<CacheKey, Object> dataMap,
            DiskBackedMap<CacheKey, MapTrace> traceMap, boolean unused) {
        List<Integer> path = new ArrayList<Integer>(hierarchy.getLoopKey(block, true).getIndices());
        int count;
        if (block.getLoopControl() != null) {
            Block inputBlock = block.getLoopControl().get(0).getAssociations().get(0).getInputBlock();
            count = 0;
            path.add(0);
            while (context.hasInputData(new CacheKey(inputBlock, path, false))) {
                path.set(path.size() - 1, ++count);
            }
        } else {
            count = context.hasInputData(new CacheKey(block, path, false)) ? 1 : 0;
        }
        if (count >= minOccurs) {
            return null;
        }
        context.addMessage(10, "{0} occurs {1} time(s), at least {2} expected",
                new String[] {block.getXpath(), String.valueOf(count), String.valueOf(minOccurs)}, null, null, null,
                null);
        context.setMapError(true);
        return BLANK_MIN_ERROR_DATA;
    }
}
