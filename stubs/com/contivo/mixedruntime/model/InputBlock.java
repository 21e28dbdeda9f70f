// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.transform.MapTrace;

import java.util.Collections;
import java.util.List;

/** A block of the input tree; the parser calls populate and finish as it reads an occurrence. */
public abstract class InputBlock implements Block {

    public void populate(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Context context,
            Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
    }

    public void finish(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap,
            DiskBackedMap<CacheKey, MapTrace> traceMap, Context context, Object parser) {
    }

    public void endLoop(IterationHierarchy hierarchy, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
            Context context) {
    }

    public int lastChild() {
        return getNumber();
    }

    public boolean isSubIdentityMap() {
        return false;
    }

    public boolean isInIdentityMap() {
        return false;
    }

    public List<String> getAttrFieldPaths() {
        return Collections.emptyList();
    }
}
