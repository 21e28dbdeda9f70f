// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.transform.MapTrace;

import java.util.Map;

/** A source of data for a map: it reads its source into its blocks' data map. */
public interface Input {

    Block[] getOutputBlocks();

    Map<String, Integer> getBlockMap();

    DiskBackedMap<CacheKey, Object> getDataMap();

    DiskBackedMap<CacheKey, MapTrace> getTraceMap();

    boolean hasSource();

    void setSource(Object source);

    void setContext(Context context);

    void parse();

    boolean isFinished();

    void reset(int iterationTag);
}
