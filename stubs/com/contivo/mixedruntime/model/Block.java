// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.runtime.core.TRuntimeEngineException;
import com.contivo.transform.MapTrace;

import java.util.Collections;
import java.util.List;

/** One node of a map's input or target tree, numbered by its slot. */
public interface Block {

    String getName();

    String getXpath();

    int getNumber();

    int getDepth();

    default Block getParent() {
        return null;
    }

    default boolean isMandatory() {
        return false;
    }

    default boolean isLooping() {
        return false;
    }

    default void start(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
    }

    default void end(Output output) {
    }

    default void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) throws TRuntimeEngineException {
        start(hierarchy, dataMap, context, traceMap, output);
        end(output);
    }

    default List<LoopingControl> getLoopControl() {
        return null;
    }

    default List<DependencyAnalyzer.Dependency> getDependencies() {
        return Collections.emptyList();
    }
}
