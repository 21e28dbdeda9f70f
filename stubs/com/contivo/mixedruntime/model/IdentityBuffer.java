// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.runtime.core.TRuntimeEngineException;

import java.util.ArrayList;
import java.util.List;

/**
 * The members captured for one region at one key, in source order. The parser adds to it and
 * completes it; the output side waits for that before writing them.
 */
public class IdentityBuffer {
    private final Context context;
    private final List<String> names = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();
    private boolean complete;

    public IdentityBuffer(Context context) {
        this.context = context;
    }

    public void add(String name, Object value) {
        names.add(name);
        values.add(value);
    }

    public boolean isComplete() {
        synchronized (context) {
            return complete;
        }
    }

    public void complete() {
        synchronized (context) {
            complete = true;
            context.notifyAll();
        }
    }

    public void writeOutput(Output output, IterationHierarchy hierarchy) throws TRuntimeEngineException {
        synchronized (context) {
            try {
                while (!complete && !context.isInputEnded() && !context.isTerminated()) {
                    context.wait();
                }
            } catch (InterruptedException e) {
                throw new TRuntimeEngineException(e);
            }
        }
        if (context.isTerminated()) {
            throw new TRuntimeEngineException(context.getTerminator());
        }
        for (int i = 0; i < names.size(); i++) {
            output.value(new NodeData(names.get(i), values.get(i)), null);
        }
    }
}
