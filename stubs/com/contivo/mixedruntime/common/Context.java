// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.Inbox;
import akka.actor.Props;

import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.IdentityBuffer;
import com.contivo.mixedruntime.model.IdentityRegion;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.runtime.core.TRuntimeEngineException;
import com.contivo.transform.MapTrace;
import com.typesafe.config.ConfigFactory;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One run of a map: the actor system that parses the input, the inbox that wakes the output side,
 * the input data, the region buffers, and the run's messages and failure. The parser thread and
 * the output thread share it; its monitor is what region buffers wait on.
 */
public class Context {
    public Object[] gtfs;
    public FieldFormat[] gtfFormats;

    private final ActorSystem system = ActorSystem.create("transform",
            ConfigFactory.parseString("akka.daemonic = on\nakka.loglevel = ERROR").withFallback(ConfigFactory.load()));
    private final Inbox inbox = Inbox.create(system);
    private volatile DiskBackedMap<CacheKey, Object> inputData;
    private DiskBackedMap<CacheKey, Object> outputData;
    private final Map<Block, List<DependencyAnalyzer.Dependency>> dependencies =
            new HashMap<Block, List<DependencyAnalyzer.Dependency>>();
    private volatile Map<List<Object>, IdentityBuffer> buffers;
    private volatile boolean inputEnded;
    private volatile boolean terminated;
    private Exception terminator;
    private volatile boolean mapError;
    private final List<String> messages = new ArrayList<String>();

    public void addInputDataMap(DiskBackedMap<CacheKey, Object> map) {
        inputData = map;
    }

    public void setInputDataMap(DiskBackedMap<CacheKey, Object> map, int iterationTag) {
        inputData = map;
    }

    public void generateDependencies(Block[] blocks, boolean unused, DiskBackedMap<CacheKey, Object> outData,
            DiskBackedMap<CacheKey, MapTrace> traceMap, DiskBackedMap<CacheKey, Object>[] inputDataMaps) {
        outputData = outData;
        inputData = inputDataMaps[0];
        for (Block block : blocks) {
            dependencies.put(block, block.getDependencies());
        }
    }

    /** Whether the input holds data at the key, other than the no-data marker. */
    public boolean hasInputData(CacheKey key) {
        Object data = inputData.get(key);
        return data != null && !ParserUtil.isNoData(data);
    }

    public void initializeIdentityBuffer() {
        buffers = new ConcurrentHashMap<List<Object>, IdentityBuffer>();
    }

    public void resetIdentityBuffer(int iterationTag) {
        initializeIdentityBuffer();
    }

    public IdentityBuffer getBuffer(int listId, IterationHierarchy hierarchy, IdentityRegion region) {
        return buffers.computeIfAbsent(Arrays.<Object>asList(listId, hierarchy.getKey(region, true)),
                k -> new IdentityBuffer(this));
    }

    /** Tells the output side that the data at the key is there. */
    public void processBlock(Block block, CacheKey key) {
        inbox.getRef().tell(key, ActorRef.noSender());
    }

    public ActorRef addActor(Class<?> actorClass, String name) {
        inputEnded = false;
        return system.actorOf(Props.create(actorClass), name);
    }

    /** The parser has read its whole source (or given up): nothing more will come. */
    public synchronized void endInput() {
        inputEnded = true;
        notifyAll();
    }

    public boolean isInputEnded() {
        return inputEnded;
    }

    public Inbox getInbox() {
        return inbox;
    }

    public void checkInputStillRunning(Block block) {
        if (inputEnded) {
            throw new IllegalStateException("The input has ended, but " + block.getXpath() + " is still waited for");
        }
    }

    /**
     * Moves the target loop to its next occurrence when the input holds one; COMPLETE once the
     * input's loop has ended there, INCOMPLETE while that is not known yet.
     */
    public LoopingControl.Status nextLoop(IterationHierarchy hierarchy, Block target) {
        boolean ended = inputEnded;
        IterationIndexMap indexMap = (IterationIndexMap) hierarchy;
        Block inputBlock = target.getLoopControl().get(0).getAssociations().get(0).getInputBlock();
        List<Integer> path = new ArrayList<Integer>(indexMap.getLoopKey(target, true).getIndices());
        int next = indexMap.getIndex(target, true) + 1;
        path.add(next);
        if (hasInputData(new CacheKey(inputBlock, path, false))) {
            indexMap.setIndex(target, true, next);
            return LoopingControl.Status.HASNEXT;
        }
        path.remove(path.size() - 1);
        if (ended || inputData.containsKey(new CacheKey(inputBlock, path, true))) {
            return LoopingControl.Status.COMPLETE;
        }
        return LoopingControl.Status.INCOMPLETE;
    }

    /** Writes the block once the input data it depends on is there, or the input has ended. */
    public boolean forceProcess(Block block, IterationHierarchy hierarchy, Output output)
            throws TRuntimeEngineException {
        boolean ended = inputEnded;
        for (DependencyAnalyzer.Dependency dependency : dependencies.get(block)) {
            Block inputBlock = dependency.getInputBlock();
            CacheKey key = dependency.getType() == DependencyAnalyzer.DependencyType.LOOPING_ASSOCIATION
                    ? hierarchy.getLoopKey(inputBlock, true) : hierarchy.getKey(inputBlock, true);
            if (!ended && !inputData.containsKey(key)) {
                return false;
            }
        }
        block.process(hierarchy, outputData, this, null, output);
        return true;
    }

    public void registerUsage(Block block, CacheKey key, Block usedBy, DiskBackedMap<CacheKey, Object> map) {
        map.remove(key);
    }

    /** Stops the run: keeps the first cause and wakes every wait. */
    public synchronized void terminate(Exception cause) {
        if (terminator == null) {
            terminator = cause;
        }
        terminated = true;
        notifyAll();
        inbox.getRef().tell("", ActorRef.noSender());
    }

    public boolean isTerminated() {
        return terminated;
    }

    public synchronized Exception getTerminator() {
        return terminator;
    }

    public synchronized void addMessage(int type, String format, String[] args, Object[] valueArgs, Object value,
            Map<String, Object> info, CacheKey.MessageKey messageKey) {
        messages.add((type == 10 ? "Error: " : "Warning: ") + MessageFormat.format(format, (Object[]) args));
    }

    public synchronized List<String> getMessages() {
        return new ArrayList<String>(messages);
    }

    public void setMapError(boolean mapError) {
        this.mapError = mapError;
    }

    public boolean getMapError() {
        return mapError;
    }
}
