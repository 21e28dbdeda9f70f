// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.IdentityBuffer;
import com.contivo.mixedruntime.model.IdentityRegion;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.transform.MapTrace;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.parser.ContentHandler;

/**
 * Reads one JSON document into the input blocks. The top-level object is block 0; an entry of a
 * matched group that names a child block is an occurrence of it (each object element, when it is
 * an array); every other entry is captured whole into one of the group's "*" regions.
 */
public class JsonBuilder implements ContentHandler, InputParser {
    private final Map<String, Integer> blockMap;
    private final InputBlock[] blocks;
    private DiskBackedMap<CacheKey, Object> dataMap;
    private DiskBackedMap<CacheKey, MapTrace> traceMap;
    private Context context;
    private IterationList iterationList = new IterationList();
    private final Deque<Frame> frames = new ArrayDeque<Frame>();
    private Object value;
    private String currNodeName;

    /** One open object or array: a group occurrence, or a value being captured (or skipped). */
    private static final class Frame {
        final InputBlock group;
        final Object container;
        int position;
        String key;
        InputBlock named;
        boolean namedStarted;
        boolean inArray;
        final Map<Integer, Integer> occurrences = new HashMap<Integer, Integer>();

        Frame(InputBlock group, Object container) {
            this.group = group;
            this.container = container;
            this.position = group == null ? 0 : group.getNumber();
        }
    }

    public JsonBuilder(boolean multiDocument, Map<String, Integer> blockMap, InputBlock[] blocks,
            DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
            long longRunningThreshold) {
        this.blockMap = blockMap;
        this.blocks = blocks;
        this.dataMap = dataMap;
        this.traceMap = traceMap;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void resetMaps(DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
            DiskBackedMap<CacheKey, Object> extraDataMap) {
        this.dataMap = dataMap;
        this.traceMap = traceMap;
        iterationList = new IterationList();
        frames.clear();
    }

    public Object getValue() {
        return value;
    }

    public String getCurrNodeName() {
        return currNodeName;
    }

    public void startJSON() {
        checkTerminated();
    }

    public void endJSON() {
        context.endInput();
    }

    public boolean startObject() {
        checkTerminated();
        Frame top = frames.peek();
        if (top == null) {
            startOccurrence(blocks[0], null);
        } else if (top.named != null && (top.inArray || !top.namedStarted)) {
            if (!top.inArray) {
                startNamed(top);
            }
            startOccurrence(top.named, top);
        } else {
            frames.push(new Frame(null, skips(top) ? null : new LinkedHashMap<String, Object>()));
        }
        return true;
    }

    public boolean endObject() {
        checkTerminated();
        Frame frame = frames.pop();
        if (frame.group == null) {
            deliver(frame);
            return true;
        }
        frame.group.finish(iterationList, dataMap, traceMap, context, this);
        if (frame.group.isLooping()) {
            iterationList.removeLastIndex();
        }
        return true;
    }

    public boolean startObjectEntry(String key) {
        checkTerminated();
        Frame top = frames.peek();
        top.key = key;
        currNodeName = key;
        if (top.group != null) {
            Integer number = blockMap.get(top.group.getXpath() + "|" + key);
            InputBlock named = number == null ? null : blocks[number];
            boolean child = named != null && !(named instanceof IdentityRegion) && named.getParent() == top.group;
            top.named = child ? named : null;
            top.namedStarted = false;
        }
        return true;
    }

    public boolean endObjectEntry() {
        checkTerminated();
        Frame top = frames.peek();
        if (top.named != null && top.namedStarted && top.named.isLooping()) {
            currNodeName = top.key;
            top.named.endLoop(iterationList, dataMap, this, context);
        }
        top.named = null;
        return true;
    }

    public boolean startArray() {
        checkTerminated();
        Frame top = frames.peek();
        if (top != null && top.named != null && !top.namedStarted) {
            startNamed(top);
            top.inArray = true;
        } else {
            frames.push(new Frame(null, skips(top) ? null : new ArrayList<Object>()));
        }
        return true;
    }

    public boolean endArray() {
        checkTerminated();
        Frame top = frames.peek();
        if (top.group != null) {
            top.inArray = false;
        } else {
            deliver(frames.pop());
        }
        return true;
    }

    public boolean primitive(Object value) {
        checkTerminated();
        this.value = value;
        Frame top = frames.peek();
        if (top != null && !skips(top)) {
            add(top, value);
        }
        return true;
    }

    private void checkTerminated() {
        if (context.isTerminated()) {
            throw new ParserUtil.InputTerminated();
        }
    }

    /** Whether a value inside this frame is dropped: the top level, a skipped value, or a non-object element of a named array. */
    private static boolean skips(Frame frame) {
        return frame == null || (frame.group == null ? frame.container == null : frame.inArray);
    }

    private void startOccurrence(InputBlock block, Frame parent) {
        if (block.isLooping()) {
            iterationList.addIndex(parent.occurrences.merge(block.getNumber(), 1, Integer::sum) - 1);
        }
        value = block.getName();
        block.populate(iterationList, dataMap, context, this, traceMap);
        frames.push(new Frame(block, null));
    }

    /** A named child starts: the group's regions before it are complete, and later members go after it. */
    private void startNamed(Frame group) {
        for (IdentityRegion region : regions(group.group)) {
            if (region.getNumber() < group.named.getNumber()) {
                region.getBuffer(0, context, iterationList).complete();
            }
        }
        group.position = group.named.lastChild();
        group.namedStarted = true;
    }

    private void deliver(Frame captured) {
        if (captured.container != null) {
            add(frames.peek(), captured.container);
        }
    }

    @SuppressWarnings("unchecked")
    private void add(Frame frame, Object value) {
        if (frame.group != null) {
            regionBuffer(frame).add(frame.key, value);
        } else if (frame.container instanceof Map) {
            ((Map<String, Object>) frame.container).put(frame.key, value);
        } else {
            ((List<Object>) frame.container).add(value);
        }
    }

    /** The first region of the group after its position that is not complete, else its last region. */
    private IdentityBuffer regionBuffer(Frame group) {
        IdentityBuffer last = null;
        for (IdentityRegion region : regions(group.group)) {
            last = region.getBuffer(0, context, iterationList);
            if (region.getNumber() > group.position && !last.isComplete()) {
                return last;
            }
        }
        return last;
    }

    private List<IdentityRegion> regions(InputBlock group) {
        List<IdentityRegion> regions = new ArrayList<IdentityRegion>();
        for (int i = group.getNumber() + 1; i <= group.lastChild(); i++) {
            Block block = blocks[i];
            if (block instanceof IdentityRegion && block.getParent() == group) {
                regions.add((IdentityRegion) block);
            }
        }
        return regions;
    }
}
