// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.runtime.core.TRuntimeEngineException;
import com.contivo.transform.MapTrace;

/** A "*" region: the members of its parent group that no named block takes, copied as they are. */
public abstract class IdentityRegion extends InputBlock {

    public IdentityBuffer getBuffer(int listId, Context context, IterationHierarchy hierarchy) {
        return context.getBuffer(listId, hierarchy, this);
    }

    public void writeOutput(Output output, IterationHierarchy hierarchy, Context context)
            throws TRuntimeEngineException {
        getBuffer(0, context, hierarchy).writeOutput(output, hierarchy);
    }

    @Override
    public void process(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) throws TRuntimeEngineException {
        writeOutput(output, hierarchy, context);
    }
}
