/*
 * Drives one transform's output writing. run walks a fixed list of output blocks in order: it
 * starts the container blocks, writes identity regions, loops over sixteen repeating blocks, then
 * ends everything and closes the output. Each repeating loop asks continueLooping whether another
 * pass exists. That method polls the context and, while the status is INCOMPLETE, waits on the
 * actor inbox and retries, throwing after a run of empty waits. processBlock uses the same
 * wait-and-retry pattern around context.forceProcess. Both helpers first rethrow the context's
 * terminator once the context reports termination.
 */
import akka.actor.Inbox;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.ConverterImpl;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.IterationIndexMap;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.IdentityRegion;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.mixedruntime.model.Transform;
import com.contivo.mixedruntime.util.TransformUtil;
import com.contivo.transform.MapTrace;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Writes one fixed output layout from transform.getOutputBlocks(), which must hold at least 53
 * entries (index 52 is written last). Block 0 wraps everything and block 2 wraps the sixteen
 * repeating blocks at 4, 7, ..., 49 (step 3, so (49 - 4) / 3 + 1 = 16). Each repeating block k
 * writes region k+1 inside each pass and region k+2 after its loop. Every slot used as a region
 * (1, 3, each k+1 and k+2, and 52) is cast to IdentityRegion.
 */
public class Out_Transform_JSON_to_JSON0 {
    static long runningTime = 0L;
    static long firstTime = 0L;
	private static Integer heirIDCounter = 0;
    private static Stack<Integer> parentStack = new Stack<Integer>();
    private static Integer parentBlockToEnd = 0;
    private static Integer rootHeirBlockNumber = -1;

    /**
     * Static and shared across calls; each run overwrites it with the current transform's
     * restrictions before any block is started.
     */
    private static Map<String,String[][]> restrictions = null;

    /**
     * Waits until the context accepts blockToProcess through forceProcess, then registers its
     * usage. With hardFlush it instead processes the block once directly, with the output's force
     * flag on. It throws the context's terminator if the context ends before or while waiting.
     */
    public static void processBlock(Context context, Block blockToProcess, final IterationHierarchy iterationMap, final DiskBackedMap<CacheKey,Object> scratch, DiskBackedMap<CacheKey,MapTrace> traceMap, Inbox inbox, boolean hardFlush, Output output) throws Exception {
        if (context.isTerminated()) {
            throw context.getTerminator();
        }

        // Hard flush skips both the forceProcess readiness check and the inbox wait. The force
        // flag is set only around this one process call and cleared afterwards, so it does not
        // stay on for later writes.
        if (hardFlush) {
            output.setForceOutput(true);
            blockToProcess.process(iterationMap, scratch, context, traceMap, output);
            output.setForceOutput(false);
            return;
        }

        int totalCheckTime = 0;
        // The key is taken once, before any retry, so the timeout message and registerUsage both
        // use the key the block had on entry.
        CacheKey iterKey = iterationMap.getKey(blockToProcess, false);
        // The first attempt happens before any wait, so a block that is already accepted costs no
        // inbox round trip.
        boolean processed = context.forceProcess(blockToProcess, iterationMap, output);
        // Each pass checks for termination, waits for one inbox delivery, updates the empty-wait
        // counter and then retries forceProcess.
        while (!processed) {
            if (context.isTerminated()) {
                throw context.getTerminator();
            }
            // Only a false result, meaning nothing arrived during the wait, counts toward the
            // timeout.
            boolean invoked = TransformUtil.waitForInbox(inbox, context, blockToProcess, true);
            if (!invoked) { // give up after 120 empty waits, re-checking the input every 30
                totalCheckTime++;
                // The counter counts consecutive empty waits. checkInputStillRunning fires at 30,
                // 60, 90 and 120, and because the test is strictly greater than 120, the 121st
                // empty wait in a row throws.
                if (totalCheckTime > 120) {
                    throw new Exception("Transform Timed Out, " + iterKey + " was never processed.");
                } else if (totalCheckTime % 30 == 0) {
                    context.checkInputStillRunning(blockToProcess);
                }
            }
            else {
                // Any delivery resets the count, so the timeout measures consecutive silence
                // rather than total time spent waiting.
                totalCheckTime = 0;
            }
            processed = context.forceProcess(blockToProcess, iterationMap, output);
        } // end while (forceProcess)

        // Reached only after forceProcess returned true; an exception thrown while waiting skips
        // the registration.
        context.registerUsage(blockToProcess, iterKey, blockToProcess, scratch);

    }

    /**
     * Reports whether the repeating block has another pass. It polls context.nextLoop, waits on
     * the inbox while the status is INCOMPLETE, and returns true only for HASNEXT.
     */
    public static boolean continueLooping(Context context, Block blockToProcess, final IterationHierarchy iterationMap, final DiskBackedMap<CacheKey,Object> scratch, Inbox inbox, boolean noIterations) throws Exception {
        if (context.isTerminated()) {
            throw context.getTerminator();
        }

        // With noIterations the context is never consulted and no wait happens; every call in run
        // passes false here.
        if (noIterations) return false;

        int totalCheckTime = 0;
        LoopingControl.Status status = context.nextLoop(iterationMap, blockToProcess);

        while (status == LoopingControl.Status.INCOMPLETE) {
            if (context.isTerminated()) {
                throw context.getTerminator();
            }
            boolean invoked = TransformUtil.waitForInbox(inbox, context, blockToProcess, true);

            if (!invoked) { // give up after 120 empty waits, re-checking the input every 30
                totalCheckTime++;
                if (totalCheckTime > 120) {
                    // The key is looked up only on the throwing path, since nothing else in this
                    // method needs it.
                    CacheKey iterKey = iterationMap.getKey(blockToProcess, false);
                    throw new Exception("Transform Timed Out, " + iterKey + " was never processed.");
                } else if (totalCheckTime % 30 == 0) {
                    // Printed on each 30th consecutive empty wait, just before the input check, so
                    // stderr names the loop key that is still waiting.
                    System.err.println("Loop Timeout " + iterationMap.getKey(blockToProcess, false));
                    context.checkInputStillRunning(blockToProcess);
                }
            }
            else {
                totalCheckTime = 0;
            }
            status = context.nextLoop(iterationMap, blockToProcess);
        } // end while (nextIteration)

        // Once the status is no longer INCOMPLETE, any value other than HASNEXT returns false and
        // ends the caller's loop.
        return status == LoopingControl.Status.HASNEXT;
    }

    /**
     * Writes the whole output in one pass over iBlocks in a fixed order and closes the output at
     * the end. Each loop advances its own copy of iterationMap. The regions after each loop, the
     * minimum checks and the final blocks read the outer map.
     */
    public static void run(Output output, Transform transform, DiskBackedMap<CacheKey,Object> scratch, final Context context) throws Exception {
        // Taken once and passed to every continueLooping call, so all sixteen loops wait on the
        // same inbox.
        Inbox inbox = context.getInbox();

        ConverterImpl converter = new ConverterImpl();
        int postponeCount = 0;

        Block[] iBlocks = transform.getOutputBlocks();
        restrictions = transform.getRestrictions();

        // Root iteration state. Block starts, region writes and minimum checks outside the loops
        // read it, and each loop begins from a copy of it.
        IterationIndexMap iterationMap = new IterationIndexMap();

        HashMap<CacheKey,Object> decimalFormatCache = new HashMap<CacheKey,Object>();

        // Starts and region writes alternate in output order: region 1 lands between the starts of
        // blocks 0 and 2, and region 3 comes right after block 2 starts.
        iBlocks[0].start(iterationMap, scratch, context, transform.getTraceMap(), output);
        ((IdentityRegion)iBlocks[1]).writeOutput(output, iterationMap, context);
        iBlocks[2].start(iterationMap, scratch, context, transform.getTraceMap(), output);
        ((IdentityRegion)iBlocks[3]).writeOutput(output, iterationMap, context);
        // Seeds the first loop's guard. Each later loop sets it again because a loop that stops on
        // continueLooping returning false leaves it false.
        boolean hasNext = true;

        // start loop for 4
        IterationIndexMap iterationMap1 = iterationMap.makeCopy();
        // Counts passes of block 4. It feeds setIndex, the itr1 == 0 clause and the upper cap.
        int itr1 = 0;
        // && binds tighter than ||, so the test is (hasNext && (hasNext = continueLooping(...)))
        // || itr1 == 0, capped by itr1 < Integer.MAX_VALUE. The body always runs once, because
        // itr1 == 0 admits the first pass even when the first call returns false. Once hasNext is
        // false the && short-circuits, so continueLooping is not called again. Example: results
        // true, true, false give passes with itr1 = 0 and 1, then exit with itr1 = 2.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[4], iterationMap1, scratch, inbox, false))|| itr1 == 0) && itr1 < Integer.MAX_VALUE) {
            // The pass number is set before the block starts and reset right after, so only start
            // sees it; the region write and end run with the index cleared.
            output.setIndex(itr1);
            output.setLooping();
            itr1++;
            iBlocks[4].start(iterationMap1, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[5]).writeOutput(output, iterationMap1, context);
            // Ends this pass's instance of block 4 after its inner region, keeping start, region
            // and end nested within each pass.
            iBlocks[4].end(output);
        } // end loop for 4
        // Clears any index left by the last pass before the post-loop region is written against
        // the outer map.
        output.resetIndex();
        // minimum-occurrence check runs on a copy positioned one past the last iteration
        IterationIndexMap minCheckMap1 = iterationMap.makeCopy();
        // The key comes from a fresh copy of the outer map, not from iterationMap1. Example: if
        // getLastIndex gives 2 for block 4's key, the copy is set to 3, and the outer map used for
        // region 6 stays unchanged.
        minCheckMap1.setIndex(iBlocks[4], false, ParserUtil.getLastIndex(minCheckMap1.getKey(iBlocks[4], false)).intValue() + 1);
        // minFail1 is true only when the validator returns the BLANK_MIN_ERROR_DATA object itself,
        // because == compares references. The fourth argument is 0 here and in every
        // repeating-block check; only the block 2 check passes 1.
        boolean minFail1 = (ParserUtil.doMinIterationValidation(context, minCheckMap1, iBlocks[4], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[6]).writeOutput(output, iterationMap, context);
        // Needed because the block 4 loop stopped with hasNext false; without it the guard would
        // skip continueLooping for block 7 entirely.
        hasNext = true;

        // start loop for 7
        IterationIndexMap iterationMap2 = iterationMap.makeCopy();
        // A fresh counter per loop, so itr2 == 0 again forces at least one pass of block 7.
        int itr2 = 0;
        // hasNext was just set to true, so continueLooping for block 7 is always asked at least
        // once, even though the body would run anyway.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[7], iterationMap2, scratch, inbox, false))|| itr2 == 0) && itr2 < Integer.MAX_VALUE) {
            output.setIndex(itr2);
            output.setLooping();
            itr2++;
            iBlocks[7].start(iterationMap2, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[8]).writeOutput(output, iterationMap2, context);
            iBlocks[7].end(output);
        } // end loop for 7
        output.resetIndex();
        IterationIndexMap minCheckMap2 = iterationMap.makeCopy();
        // Block 7's minimum check follows the same scheme: last index on a copy of the outer map,
        // plus one.
        minCheckMap2.setIndex(iBlocks[7], false, ParserUtil.getLastIndex(minCheckMap2.getKey(iBlocks[7], false)).intValue() + 1);
        boolean minFail2 = (ParserUtil.doMinIterationValidation(context, minCheckMap2, iBlocks[7], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[9]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 10
        IterationIndexMap iterationMap3 = iterationMap.makeCopy();
        int itr3 = 0;
        // Block 10 drives region 11 on every pass and region 12 once after the loop.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[10], iterationMap3, scratch, inbox, false))|| itr3 == 0) && itr3 < Integer.MAX_VALUE) {
            output.setIndex(itr3);
            output.setLooping();
            itr3++;
            // Block 10 starts with the loop copy, so the iteration state it reads moves with the
            // continueLooping calls on iterationMap3, not with the outer map.
            iBlocks[10].start(iterationMap3, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[11]).writeOutput(output, iterationMap3, context);
            iBlocks[10].end(output);
        } // end loop for 10
        output.resetIndex();
        IterationIndexMap minCheckMap3 = iterationMap.makeCopy();
        minCheckMap3.setIndex(iBlocks[10], false, ParserUtil.getLastIndex(minCheckMap3.getKey(iBlocks[10], false)).intValue() + 1);
        // Runs after the final end call of block 10 and before region 12 is written.
        boolean minFail3 = (ParserUtil.doMinIterationValidation(context, minCheckMap3, iBlocks[10], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[12]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 13
        IterationIndexMap iterationMap4 = iterationMap.makeCopy();
        int itr4 = 0;
        // The cap is Integer.MAX_VALUE passes. Because the increment happens inside the body after
        // the test, itr4 reaches at most that value and never overflows.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[13], iterationMap4, scratch, inbox, false))|| itr4 == 0) && itr4 < Integer.MAX_VALUE) {
            output.setIndex(itr4);
            output.setLooping();
            itr4++;
            iBlocks[13].start(iterationMap4, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[14]).writeOutput(output, iterationMap4, context);
            // Block 13's end is called once per pass, matching the number of start calls.
            iBlocks[13].end(output);
        } // end loop for 13
        output.resetIndex();
        IterationIndexMap minCheckMap4 = iterationMap.makeCopy();
        minCheckMap4.setIndex(iBlocks[13], false, ParserUtil.getLastIndex(minCheckMap4.getKey(iBlocks[13], false)).intValue() + 1);
        boolean minFail4 = (ParserUtil.doMinIterationValidation(context, minCheckMap4, iBlocks[13], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[15]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 16
        IterationIndexMap iterationMap5 = iterationMap.makeCopy();
        int itr5 = 0;
        // Same guard for block 16: one pass is guaranteed, and further passes need continueLooping
        // to return HASNEXT each time.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[16], iterationMap5, scratch, inbox, false))|| itr5 == 0) && itr5 < Integer.MAX_VALUE) {
            output.setIndex(itr5);
            output.setLooping();
            itr5++;
            iBlocks[16].start(iterationMap5, scratch, context, transform.getTraceMap(), output);
            // Cleared before region 17 so the region write does not see the pass number given to
            // block 16's start.
            output.resetIndex();
            ((IdentityRegion)iBlocks[17]).writeOutput(output, iterationMap5, context);
            iBlocks[16].end(output);
        } // end loop for 16
        output.resetIndex();
        IterationIndexMap minCheckMap5 = iterationMap.makeCopy();
        minCheckMap5.setIndex(iBlocks[16], false, ParserUtil.getLastIndex(minCheckMap5.getKey(iBlocks[16], false)).intValue() + 1);
        // Block 16 is validated against the outer map's position, whatever the loop copy
        // iterationMap5 reached.
        boolean minFail5 = (ParserUtil.doMinIterationValidation(context, minCheckMap5, iBlocks[16], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[18]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 19
        IterationIndexMap iterationMap6 = iterationMap.makeCopy();
        int itr6 = 0;
        // If the first continueLooping call for block 19 returns false, the forced pass still
        // starts block 19 with index 0 and writes region 20.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[19], iterationMap6, scratch, inbox, false))|| itr6 == 0) && itr6 < Integer.MAX_VALUE) {
            output.setIndex(itr6);
            output.setLooping();
            itr6++;
            iBlocks[19].start(iterationMap6, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[20]).writeOutput(output, iterationMap6, context);
            iBlocks[19].end(output);
        } // end loop for 19
        output.resetIndex();
        IterationIndexMap minCheckMap6 = iterationMap.makeCopy();
        minCheckMap6.setIndex(iBlocks[19], false, ParserUtil.getLastIndex(minCheckMap6.getKey(iBlocks[19], false)).intValue() + 1);
        // The result is kept in minFail6, while region 21 is written next regardless of it.
        boolean minFail6 = (ParserUtil.doMinIterationValidation(context, minCheckMap6, iBlocks[19], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[21]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 22
        IterationIndexMap iterationMap7 = iterationMap.makeCopy();
        int itr7 = 0;
        // A timeout or termination inside continueLooping for block 22 throws out of run, so
        // nothing after it runs, including output.close().
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[22], iterationMap7, scratch, inbox, false))|| itr7 == 0) && itr7 < Integer.MAX_VALUE) {
            output.setIndex(itr7);
            output.setLooping();
            itr7++;
            // setIndex numbers passes from 0, so the third pass of block 22 starts with index 2.
            iBlocks[22].start(iterationMap7, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[23]).writeOutput(output, iterationMap7, context);
            iBlocks[22].end(output);
        } // end loop for 22
        output.resetIndex();
        IterationIndexMap minCheckMap7 = iterationMap.makeCopy();
        minCheckMap7.setIndex(iBlocks[22], false, ParserUtil.getLastIndex(minCheckMap7.getKey(iBlocks[22], false)).intValue() + 1);
        // The copy's index for block 22 is moved one past the last index before validation runs.
        boolean minFail7 = (ParserUtil.doMinIterationValidation(context, minCheckMap7, iBlocks[22], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[24]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 25
        IterationIndexMap iterationMap8 = iterationMap.makeCopy();
        int itr8 = 0;
        // Block 25 follows the same at-least-once rule; a second pass needs a HASNEXT status.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[25], iterationMap8, scratch, inbox, false))|| itr8 == 0) && itr8 < Integer.MAX_VALUE) {
            output.setIndex(itr8);
            output.setLooping();
            itr8++;
            iBlocks[25].start(iterationMap8, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[26]).writeOutput(output, iterationMap8, context);
            iBlocks[25].end(output);
        } // end loop for 25
        output.resetIndex();
        IterationIndexMap minCheckMap8 = iterationMap.makeCopy();
        minCheckMap8.setIndex(iBlocks[25], false, ParserUtil.getLastIndex(minCheckMap8.getKey(iBlocks[25], false)).intValue() + 1);
        // The same argument layout as the other repeating checks, with 0 in the fourth position.
        boolean minFail8 = (ParserUtil.doMinIterationValidation(context, minCheckMap8, iBlocks[25], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[27]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 28
        IterationIndexMap iterationMap9 = iterationMap.makeCopy();
        int itr9 = 0;
        // Waiting for block 28 shares the inbox with all other loops, so a delivery consumed here
        // resets only this call's empty-wait counter.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[28], iterationMap9, scratch, inbox, false))|| itr9 == 0) && itr9 < Integer.MAX_VALUE) {
            output.setIndex(itr9);
            output.setLooping();
            itr9++;
            iBlocks[28].start(iterationMap9, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[29]).writeOutput(output, iterationMap9, context);
            iBlocks[28].end(output);
        } // end loop for 28
        output.resetIndex();
        IterationIndexMap minCheckMap9 = iterationMap.makeCopy();
        minCheckMap9.setIndex(iBlocks[28], false, ParserUtil.getLastIndex(minCheckMap9.getKey(iBlocks[28], false)).intValue() + 1);
        // minFail9 is set only by reference identity with BLANK_MIN_ERROR_DATA.
        boolean minFail9 = (ParserUtil.doMinIterationValidation(context, minCheckMap9, iBlocks[28], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[30]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 31
        IterationIndexMap iterationMap10 = iterationMap.makeCopy();
        int itr10 = 0;
        // Block 31 starts from a new copy of the outer map, so the passes of earlier loops do not
        // carry over into iterationMap10.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[31], iterationMap10, scratch, inbox, false))|| itr10 == 0) && itr10 < Integer.MAX_VALUE) {
            output.setIndex(itr10);
            output.setLooping();
            itr10++;
            iBlocks[31].start(iterationMap10, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[32]).writeOutput(output, iterationMap10, context);
            iBlocks[31].end(output);
        } // end loop for 31
        output.resetIndex();
        IterationIndexMap minCheckMap10 = iterationMap.makeCopy();
        minCheckMap10.setIndex(iBlocks[31], false, ParserUtil.getLastIndex(minCheckMap10.getKey(iBlocks[31], false)).intValue() + 1);
        // Block 31 is checked after the loop, once all its start and end calls are done.
        boolean minFail10 = (ParserUtil.doMinIterationValidation(context, minCheckMap10, iBlocks[31], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[33]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 34
        IterationIndexMap iterationMap11 = iterationMap.makeCopy();
        int itr11 = 0;
        // Block 34 runs at least once, with further passes each requiring a HASNEXT status.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[34], iterationMap11, scratch, inbox, false))|| itr11 == 0) && itr11 < Integer.MAX_VALUE) {
            output.setIndex(itr11);
            output.setLooping();
            itr11++;
            iBlocks[34].start(iterationMap11, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[35]).writeOutput(output, iterationMap11, context);
            iBlocks[34].end(output);
        } // end loop for 34
        output.resetIndex();
        IterationIndexMap minCheckMap11 = iterationMap.makeCopy();
        minCheckMap11.setIndex(iBlocks[34], false, ParserUtil.getLastIndex(minCheckMap11.getKey(iBlocks[34], false)).intValue() + 1);
        // The check for block 34 reads and moves only minCheckMap11, so region 36 is written from
        // the outer map.
        boolean minFail11 = (ParserUtil.doMinIterationValidation(context, minCheckMap11, iBlocks[34], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[36]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 37
        IterationIndexMap iterationMap12 = iterationMap.makeCopy();
        int itr12 = 0;
        // Block 37's loop repeats the guard; hasNext was set to true just before it.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[37], iterationMap12, scratch, inbox, false))|| itr12 == 0) && itr12 < Integer.MAX_VALUE) {
            output.setIndex(itr12);
            output.setLooping();
            itr12++;
            iBlocks[37].start(iterationMap12, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[38]).writeOutput(output, iterationMap12, context);
            iBlocks[37].end(output);
        } // end loop for 37
        output.resetIndex();
        IterationIndexMap minCheckMap12 = iterationMap.makeCopy();
        minCheckMap12.setIndex(iBlocks[37], false, ParserUtil.getLastIndex(minCheckMap12.getKey(iBlocks[37], false)).intValue() + 1);
        // The check for block 37 places the copy at its last index plus one.
        boolean minFail12 = (ParserUtil.doMinIterationValidation(context, minCheckMap12, iBlocks[37], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[39]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 40
        IterationIndexMap iterationMap13 = iterationMap.makeCopy();
        int itr13 = 0;
        // Block 40 drives region 41 on each pass and region 42 after the loop.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[40], iterationMap13, scratch, inbox, false))|| itr13 == 0) && itr13 < Integer.MAX_VALUE) {
            output.setIndex(itr13);
            output.setLooping();
            itr13++;
            iBlocks[40].start(iterationMap13, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[41]).writeOutput(output, iterationMap13, context);
            iBlocks[40].end(output);
        } // end loop for 40
        output.resetIndex();
        IterationIndexMap minCheckMap13 = iterationMap.makeCopy();
        minCheckMap13.setIndex(iBlocks[40], false, ParserUtil.getLastIndex(minCheckMap13.getKey(iBlocks[40], false)).intValue() + 1);
        // The fourth argument is 0, as for every repeating block.
        boolean minFail13 = (ParserUtil.doMinIterationValidation(context, minCheckMap13, iBlocks[40], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[42]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 43
        IterationIndexMap iterationMap14 = iterationMap.makeCopy();
        int itr14 = 0;
        // Block 43 runs at least one pass, even when its first continueLooping call returns false.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[43], iterationMap14, scratch, inbox, false))|| itr14 == 0) && itr14 < Integer.MAX_VALUE) {
            output.setIndex(itr14);
            output.setLooping();
            itr14++;
            iBlocks[43].start(iterationMap14, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[44]).writeOutput(output, iterationMap14, context);
            iBlocks[43].end(output);
        } // end loop for 43
        output.resetIndex();
        IterationIndexMap minCheckMap14 = iterationMap.makeCopy();
        minCheckMap14.setIndex(iBlocks[43], false, ParserUtil.getLastIndex(minCheckMap14.getKey(iBlocks[43], false)).intValue() + 1);
        // The check for block 43 uses its own copy, minCheckMap14.
        boolean minFail14 = (ParserUtil.doMinIterationValidation(context, minCheckMap14, iBlocks[43], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[45]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 46
        IterationIndexMap iterationMap15 = iterationMap.makeCopy();
        int itr15 = 0;
        // Block 46's loop works on iterationMap15, a copy taken after the block 43 section
        // finished.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[46], iterationMap15, scratch, inbox, false))|| itr15 == 0) && itr15 < Integer.MAX_VALUE) {
            output.setIndex(itr15);
            output.setLooping();
            itr15++;
            iBlocks[46].start(iterationMap15, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[47]).writeOutput(output, iterationMap15, context);
            iBlocks[46].end(output);
        } // end loop for 46
        output.resetIndex();
        IterationIndexMap minCheckMap15 = iterationMap.makeCopy();
        minCheckMap15.setIndex(iBlocks[46], false, ParserUtil.getLastIndex(minCheckMap15.getKey(iBlocks[46], false)).intValue() + 1);
        // Block 46 is checked on minCheckMap15, positioned one past its last index.
        boolean minFail15 = (ParserUtil.doMinIterationValidation(context, minCheckMap15, iBlocks[46], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[48]).writeOutput(output, iterationMap, context);
        hasNext = true;

        // start loop for 49
        IterationIndexMap iterationMap16 = iterationMap.makeCopy();
        int itr16 = 0;
        // This is the last repeating block; region 50 is written each pass and region 51 after the
        // loop.
        while ((hasNext && (hasNext = continueLooping(context, iBlocks[49], iterationMap16, scratch, inbox, false))|| itr16 == 0) && itr16 < Integer.MAX_VALUE) {
            output.setIndex(itr16);
            output.setLooping();
            itr16++;
            iBlocks[49].start(iterationMap16, scratch, context, transform.getTraceMap(), output);
            output.resetIndex();
            ((IdentityRegion)iBlocks[50]).writeOutput(output, iterationMap16, context);
            iBlocks[49].end(output);
        } // end loop for 49
        output.resetIndex();
        IterationIndexMap minCheckMap16 = iterationMap.makeCopy();
        minCheckMap16.setIndex(iBlocks[49], false, ParserUtil.getLastIndex(minCheckMap16.getKey(iBlocks[49], false)).intValue() + 1);
        // The final repeating check runs before region 51 and before block 2 ends.
        boolean minFail16 = (ParserUtil.doMinIterationValidation(context, minCheckMap16, iBlocks[49], 0, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[51]).writeOutput(output, iterationMap, context);
        // Block 2 ends after its last inner region and before its own minimum check, matching its
        // start near the top.
        iBlocks[2].end(output);
        IterationIndexMap minCheckMap17 = iterationMap.makeCopy();
        // Block 2 is checked on a copy of the outer map, positioned one past its last index like
        // the loop checks.
        minCheckMap17.setIndex(iBlocks[2], false, ParserUtil.getLastIndex(minCheckMap17.getKey(iBlocks[2], false)).intValue() + 1);
        // Passes 1 where every repeating-block check passes 0.
        boolean minFail17 = (ParserUtil.doMinIterationValidation(context, minCheckMap17, iBlocks[2], 1, false, scratch, transform.getTraceMap(), false) == ParserUtil.BLANK_MIN_ERROR_DATA);
        ((IdentityRegion)iBlocks[52]).writeOutput(output, iterationMap, context);
        // Set just before block 0 ends and not cleared, since the output is closed right after.
        output.setForceOutput(true);
        iBlocks[0].end(output);
        // Closing is the last step; any exception earlier in run leaves it uncalled.
        output.close();
    } // end method
} // end class
