// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.util;

import akka.actor.Inbox;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.Output;
import com.contivo.transform.MapTrace;

import java.time.Duration;
import java.util.concurrent.TimeoutException;

public class TransformUtil {

    /** Starts the block's group; whether an empty group is written is the output's business. */
    public static void startGroup(Block block, Object a, Object b, boolean f1, boolean f2, boolean f3, boolean f4,
            boolean f5, IterationHierarchy hierarchy, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
        output.start(new GroupData(block.getName(), "", false, null));
    }

    public static void startLoopGroup(Block block, Object a, Object b, boolean f1, boolean f2, boolean f3,
            boolean f4, boolean f5, Object c, IterationHierarchy hierarchy, DiskBackedMap<CacheKey, MapTrace> traceMap,
            Output output) {
        startGroup(block, a, b, f1, f2, f3, f4, f5, hierarchy, traceMap, output);
    }

    /** Waits about a second for one message; false when none came. */
    public static boolean waitForInbox(Inbox inbox, Context context, Block block, boolean unused) {
        try {
            inbox.receive(Duration.ofSeconds(1));
            return true;
        } catch (TimeoutException e) {
            return false;
        }
    }
}
