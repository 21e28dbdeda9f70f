/*
 * Builds a JSON-to-JSON transform as a fixed table of 53 target blocks, each paired with the input
 * block at the same index. Plain groups open and close output levels, loop groups iterate against
 * their matching input block, and identity regions copy that input block's buffered content
 * straight to the output. The static initializer fills the metadata, loads the restrictions and
 * builds the table once per class. Each instance must then call initializeTransform, which
 * captures the first input's blocks into static fields, generates dependencies, indexes target
 * blocks by xpath and parses the input. The block methods read those captured input fields, so
 * they work only after that first call.
 */
import com.contivo.mixedruntime.DependencyAnalyzer;
import com.contivo.mixedruntime.IDataLoader;
import com.contivo.mixedruntime.MessageConstants;
import com.contivo.mixedruntime.RuntimeMessageException;
import com.contivo.mixedruntime.TransformInfo;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.FieldFormat;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.LoopingControl;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.BlockBase;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.ForgetfulCache;
import com.contivo.mixedruntime.model.IOType;
import com.contivo.mixedruntime.model.IdentityRegion;
import com.contivo.mixedruntime.model.Input;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.mixedruntime.model.Restrictions;
import com.contivo.mixedruntime.model.Transform;
import com.contivo.mixedruntime.runtime.database.QueryGroupNode;
import com.contivo.mixedruntime.runtime.wrapper.PropertyNames;
import com.contivo.mixedruntime.runtime.wrapper.TransformClassProperties;
import com.contivo.mixedruntime.util.TransformUtil;
import com.contivo.runtime.core.TRuntimeEngineException;
import com.contivo.transform.MapTrace;
import com.contivo.transform.MessageInfo;
import com.contivo.transform.Tag;
import com.contivo.util.UnexpectedException;
import com.contivo.util.lang.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Only transformContext and dataMap belong to an instance; every other field is static. The block
 * table, the captured input blocks and the xpath index are therefore shared by all instances
 * loaded by the same class loader, and the first instance to initialize fixes the input side for
 * every later one.
 */
public class Transform_JSON_to_JSON implements Transform, MessageConstants, PropertyNames,
        TransformClassProperties {
    /**
     * An Output whose value callback discards every value and type it receives; any other
     * behaviour of this object comes from OutputValue rather than from this class.
     */
    protected static final Output NOOP_VISITOR = new OutputValue() {
        public void value(NodeData val, Object type) {
        }
    };
    /**
     * Captured from the first non-null Input passed to initializeTransform and never replaced,
     * even when a later instance receives a different Input. The loop groups' getDependencies
     * methods look up input block indexes here by xpath, so calling them before this is set ends
     * in a NullPointerException.
     */
    private static Map<String, Integer> inputBlockMap1;
    /**
     * Input blocks captured together with inputBlockMap1. Each target block reads the entry with
     * its own index, so block 23 reads inputBlocks1[23]. The input must therefore expose at least
     * 53 blocks, ordered the same way as this table.
     */
    private static Block[] inputBlocks1;
    /**
     * Xpath-to-index map, filled from blocks the first time initializeTransform finds it empty.
     * Several blocks share an xpath, and a later put overwrites an earlier one. Because the loop
     * runs upward from 0, "JSON|JSON|*" ends up mapped to 52 rather than 1, and
     * "JSON|JSON|attributes|*" to 51 rather than 3, 6 and the others. That leaves 36 distinct keys
     * for 53 blocks.
     */
    private static Map<String, Integer> blockMap = new HashMap<String, Integer>();

    /**
     * This is per instance and replaced on every initializeTransform or setContext call. Nothing
     * in this class reads it back.
     */
    private Context transformContext;
    /**
     * Target-side data map, replaced with a fresh ForgetfulCache on every initializeTransform call
     * and handed to generateDependencies as the output map. getDataMap returns the instance
     * created last, or null before the first call.
     */
    private DiskBackedMap<CacheKey, Object> dataMap;
    /**
     * Shared metadata filled once by the static initializer and read through getProperty and
     * getProperties. It is also given the QName, type, root and array lists declared below.
     */
    private static TransformInfo info = new TransformInfo();
    /**
     * The source and target lists run in parallel, one entry per source or target. With one JSON
     * source and one JSON target, each list holds exactly one element after static initialization,
     * matching numSources and numTargets of 1.
     */
    private static List<QName> sourceQNames = new ArrayList<QName>();
    private static List<IOType> sourceTypes = new ArrayList<IOType>();
    private static List<QName> targetQNames = new ArrayList<QName>();
    private static List<IOType> targetTypes = new ArrayList<IOType>();
    private static List<Boolean> targetRoots = new ArrayList<Boolean>();
    private static List<Boolean> targetArrays = new ArrayList<>();
    /**
     * Public and mutable. The empty map assigned here is replaced during static initialization by
     * whatever the restriction class returns, and getRestrictions hands out that same object.
     */
    public static Map<String, String[][]> restrictions = new HashMap<String, String[][]>();
    /**
     * Fixed at 53 slots, indexes 0 to 52, each filled once by addBlock during static
     * initialization. Java runs static field initializers and static blocks in textual order, so
     * this declaration must stay above the static block. If it were placed below, addBlock would
     * hit a null array.
     */
    public static Block[] blocks = new Block[53];

    static {
        // One source and one target, both with an empty namespace URI and the local name JSON,
        // each typed as IOType.JSON.
        sourceQNames.add(new QName("", "JSON"));
        sourceTypes.add(IOType.JSON);
        targetQNames.add(new QName("", "JSON"));
        targetTypes.add(IOType.JSON);

        // Descriptive properties stored as plain strings. Nothing in this class interprets them;
        // they are only returned through getProperty and getProperties.
        info.setProperty("analystVersion", "6.1.0");
        info.setProperty("community", "Hub Community");
        info.setProperty("organization", "Hub Company");
        info.setProperty("project", "PrismInternal");
        info.setProperty("mapVersion", "1");
        info.setProperty("transformName", "Transform_JSON_to_JSON");
        // One name per target, so this list has a single element for the single target, stored
        // under its own key alongside targetQNames.
        List<String> targetFileNames = new ArrayList<String>();
        targetFileNames.add("JSON");
        info.setProperty("targetObjectNames", targetFileNames);

        info.setProperty("creationTimestamp", "2017-06-07 04:38:55 IST");
        info.setProperty("numSources", 1);
        info.setProperty("numTargets", 1);
        info.setProperty("sourceTypes", sourceTypes);
        info.setProperty("targetTypes", targetTypes);
        info.setProperty("sourceQNames", sourceQNames);
        info.setProperty("targetQNames", targetQNames);
        // One encoding per target; with a single target, the list has a single UTF-8 entry.
        info.setProperty("targetEncodings", Arrays.asList("UTF-8"));


        // targetRoots and targetArrays each get one false entry, one per target, so their sizes
        // match targetQNames and targetTypes.
        targetRoots.add(false);
        info.setProperty("targetRoots", targetRoots);
		targetArrays.add(false);
		info.setProperty("targetArrays", targetArrays);
        info.setProperty("parallelizeTargets", true);
        
        // Restrictions load before the blocks are built. An exception from either step leaves the
        // static initializer as an ExceptionInInitializerError, after which any later use of the
        // class fails with NoClassDefFoundError.
        initRestrictions();
        createTransformBlocks();
    }

    /**
     * Loads a companion class named T_Restriction_Transform_JSON_to_JSON through this class's own
     * loader, creates it with its no-argument constructor and casts it to Restrictions. A missing
     * class, a failing constructor or a failed cast is wrapped in UnexpectedException. Because
     * this runs during static initialization, any such failure makes the whole transform class
     * unusable.
     */
    public static void initRestrictions() {
        try {
            restrictions = ((Restrictions) Transform_JSON_to_JSON.class.getClassLoader()
                .loadClass("T_Restriction_" + "Transform_JSON_to_JSON").newInstance()).getRestrictions();
        } catch (Exception e) {
            throw new UnexpectedException(e);
        }
    }

    /**
     * Adapts the varargs entry point to the single-input overload. An empty array becomes null,
     * which that overload rejects with an UnexpectedException, and any inputs after the first are
     * ignored.
     */
    public void initializeTransform(Context context, Input... inputs) throws Exception {
        initializeTransform(context, inputs.length > 0 ? inputs[0] : null);
    }

    /**
     * Reports completion unconditionally, whether or not initialization or parsing has happened.
     */
    public boolean isFinished() {
        return true;
    }

    /**
     * Ignores the level and clears nothing, so the captured input blocks, blockMap and dataMap all
     * survive a reset.
     */
    public void reset(int transformLevel) {
        
    }

    /**
     * Swaps only the stored context. The input, dataMap and block state set up by
     * initializeTransform stay as they were.
     */
    public void setContext(Context context) {
        transformContext = context;
    }

    /**
     * Must run before any block is used. The steps, in order, are: create a new dataMap, store the
     * context and push it into the input, capture the first input's blocks, install empty
     * temporary-field arrays, generate dependencies against the input's data map, index blockMap,
     * and parse the input if it has a source. A null input is rejected only after dataMap and
     * transformContext have already been replaced.
     */
    public void initializeTransform(Context context, Input input) throws Exception {
        // A fresh cache on each call, so target data from an earlier run of this instance is not
        // carried over. The cast to the generic DiskBackedMap type is unchecked, so key and value
        // types are not verified at runtime.
        dataMap = (DiskBackedMap<CacheKey, Object>) new
            ForgetfulCache("TARGET", true);
        transformContext = context;
        //initialize all inputs - do anything else that needs to be done on inputs
        if (input != null) {
            input.setContext(context);
            // The null test makes this a one-time capture across all instances. If two inputs
            // reach two instances, only the first input's block map and blocks are kept, and every
            // block in this class reads from that first input from then on.
            if (inputBlockMap1 == null) {
                inputBlockMap1 = input.getBlockMap();
                inputBlocks1 = input.getOutputBlocks();
            }
            // Installs empty temporary-field arrays on the context before dependencies are
            // generated. generateDependencies then receives the whole block table, the flag true,
            // this instance's dataMap, a null fourth argument and a one-element array holding the
            // input's data map.
            createTemporaryFields(context);
            //create dependencies
            context.generateDependencies(blocks, true, dataMap, null, new DiskBackedMap[] {input.getDataMap()});
            // Filled only the first time any instance reaches this point with an empty map. Later
            // calls skip it because the map is no longer empty, and the 0-to-52 order means
            // duplicate xpaths keep their highest index.
            if (blockMap.isEmpty()) {
                synchronized (blockMap) {
                    for (int i = 0; i < blocks.length; i++) {
                        blockMap.put(blocks[i].getXpath(), i);
                    }
                }
            }

            // Parsing comes last, after the context, dependencies and block index are in place. An
            // input without a source is left unparsed and raises no error.
            if (input.hasSource()) {
                input.parse();
            }
        } else {
            // Reached only when the input is null. The counts are literal constants, so the
            // message always reads as one input expected and zero passed; the empty Object array
            // supplies no format arguments.
            throw new UnexpectedException("The transform expects " + 1 + " inputs. However, only " + 0 + " input(s) " +
                    "are passed into the transform.", new Object[] {});
        }
    }


    /**
     * Hands back the shared static map rather than a copy, so every instance and caller sees the
     * same object.
     */
    public Map<String, String[][]> getRestrictions() {
        return restrictions;
    }

    /**
     * Reports no source of its own, and setSource ignores whatever it is given. This transform's
     * data comes only from the Input passed to initializeTransform.
     */
    public boolean hasSource() {
        return false;
    }

    public void setSource(Object source) {
        //Transforms do not have a source.
    }


    /**
     * Returns the static array itself, not a copy, so every instance and caller sees the same 53
     * blocks, and a write into the array affects all of them.
     */
    public Block[] getOutputBlocks() {
        return blocks;
    }

    /**
     * A new empty map on every call; this transform declares no attribute fields.
     */
    public Map<String, QueryGroupNode.AttrField> getAttrFields() {
        return new HashMap<String, QueryGroupNode.AttrField>();
    }


    /**
     * Empty until the first initializeTransform call with a non-null input; after that, it is the
     * shared xpath-to-index map.
     */
    public Map<String, Integer> getBlockMap() {
        return blockMap;
    }

    public DiskBackedMap<CacheKey, Object> getDataMap() {
        return dataMap;
    }


    public DiskBackedMap<CacheKey, Object> getExtraDataMap() {
        return null; // no extra data maps
    }

    /**
     * This transform has no trace map and no extra data map, so both getters return null and
     * callers must handle that.
     */
    @Override
    public DiskBackedMap<CacheKey, MapTrace> getTraceMap() {
        return null;
    }

    public TransformInfo getTransformInfo() {
        return info;
    }

    /**
     * Always installs zero-length arrays. No block indexes into them.
     */
    public void createTemporaryFields(Context context) {
        // Replacing both context arrays discards any temporary fields that an earlier user of the
        // same context left there.
        context.gtfs = new Object[0];
        context.gtfFormats = new FieldFormat[0];
    }

    /**
     * Builds the block table: the root group goes into slot 0 here, and createTransformBlocks0
     * fills slots 1 to 52. Each block's getNumber returns the slot it is stored under. getParent
     * reads a slot of blocks at call time, so parents resolve correctly once static initialization
     * has finished.
     */
    public static void createTransformBlocks() {
        addBlock(new BlockBase() {
            // Pipe-separated path that every other xpath in this table extends; it is the blockMap
            // key for slot 0.
            String xPath = "JSON|JSON";
            String name = "JSON";

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                // Opens the root through startGroup with all five boolean flags false and both
                // leading arguments null. end only calls outputValue.end, so every start must be
                // paired with exactly one end.
                TransformUtil.startGroup(this, null, null, false, false, false, false, false, hierarchy, traceDataMap,
                    outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 0;
            }

            public int getDepth() {
                // The root is depth 2, and each nesting level adds one. Its direct children (slots
                // 1, 2 and 52) report 3, the entries under attributes report 4, and the children
                // of loop groups report 5.
                return 2;
            }

            // Only the root and the attributes group return true here. The loop groups return
            // false, and the identity regions do not override isMandatory at all.
            public boolean isMandatory() {
                return true;
            }
        }, 0);

        createTransformBlocks0();
    }

    /**
     * Fills slots 1 to 52. Slot 1 is a wildcard region under the root, and slot 2 is the
     * attributes group. From slot 3 to 51, a pattern repeats every three slots: a wildcard region
     * directly under attributes (3, 6, ..., 51), a loop group (4, 7, ..., 49), and that loop
     * group's wildcard child (5, 8, ..., 50). That gives 16 loop groups and 17 attribute
     * wildcards. Slot 52 is a second wildcard under the root.
     */
    public static void createTransformBlocks0() {
        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|*";
            String name = "*";

            // Copies content rather than mapping fields. It casts input block 1 to IdentityRegion,
            // fetches its buffer with index 0 for the current context and parent hierarchy, and
            // writes that buffer to outputValue with the same hierarchy. If the input block at
            // this index is not an IdentityRegion, the cast throws ClassCastException.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[1]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 1;
            }

            public int getDepth() {
                return 3;
            }

            // Parent is slot 0, the root. This wildcard and the one in slot 52 share the xpath
            // JSON|JSON|*, and differ only in number and in the input block they copy.
            public Block getParent() {
                return blocks[0];
            }
        }, 1);

        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes";
            String name = "attributes";

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                // Same call as the root except that the second boolean flag is true. Like the
                // root, attributes is a plain group rather than a loop group and reports itself as
                // mandatory.
                TransformUtil.startGroup(this, null, null, false, true, false, false, false, hierarchy, traceDataMap,
                    outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 2;
            }

            public int getDepth() {
                return 3;
            }

            public Block getParent() {
                return blocks[0];
            }

            public boolean isMandatory() {
                return true;
            }
        }, 2);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            // Reads inputBlocks1[3], the first of 17 wildcard regions under attributes. Because
            // they all share one xpath, only slot 51 can be found by xpath through blockMap; every
            // one of them can still be reached by index.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[3]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 3;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 3);

        // First of 16 loop groups, all built the same way and differing only in xpath, name,
        // number and input index. Each caches its looping controls and dependencies in its own
        // fields on first request and returns the cached list on later calls. The input blocks
        // must therefore be captured before either list is first asked for.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|T134T";
            String name = "T134T";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                // Loop groups open through startLoopGroup instead of startGroup, with the fifth
                // boolean flag true and a null argument just before the hierarchy. As with the
                // plain groups, end only closes the current output level.
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                // One LoopingControl ties this group to inputBlocks1[4], the input block with the
                // same index. It uses a single association built with an empty list and 0, and the
                // trailing arguments 1 and 0.
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[4], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                // Unlike getLoopControl, the dependency finds its input block by xpath through
                // inputBlockMap1. The two refer to the same input block only if the input maps
                // JSON|JSON|attributes|T134T to index 4. If the key is missing, get returns null,
                // and unboxing it as an array index throws NullPointerException.
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|T134T")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 4;
            }

            // Depth 4 with parent slot 2: the loop group sits beside the wildcard regions directly
            // under attributes, and its child in slot 5 reports depth 5.
            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            // Not mandatory, unlike the two plain groups above it.
            public boolean isMandatory() {
                return false;
            }
        }, 4);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|T134T|*";
            String name = "*";

            // Copies inputBlocks1[5]. It is the only child of the loop group in slot 4, and its
            // xpath is that group's xpath followed by |*.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[5]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 5;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[4];
            }
        }, 5);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            // Opens the second three-slot run (6, 7, 8) with a wildcard directly under attributes
            // that reads inputBlocks1[6]; the next loop group follows in slot 7.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[6]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 6;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 6);

        // Slot 7, ERVOE_UOM. Its looping control uses inputBlocks1[7] directly, while its
        // dependency resolves JSON|JSON|attributes|ERVOE_UOM through inputBlockMap1. Changing this
        // xpath without a matching key in the input's map therefore affects only the dependency
        // lookup.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|ERVOE_UOM";
            String name = "ERVOE_UOM";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[7], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|ERVOE_UOM")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 7;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 7);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|ERVOE_UOM|*";
            String name = "*";

            // Child of slot 7, reading inputBlocks1[8]. Nothing checks that the slot, parent,
            // depth and input index agree, so moving a block means updating its number, getParent
            // slot, depth and input index together.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[8]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 8;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[7];
            }
        }, 8);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            // Reads inputBlocks1[9] and closes the second run. Like every attribute wildcard, it
            // keeps parent slot 2 and depth 4, whatever loop group precedes it.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[9]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 9;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 9);

        // Slot 10, MAKT. getLoopControl and getDependencies build their lists lazily, so nothing
        // here touches inputBlocks1[10] or inputBlockMap1 until the first request.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|MAKT";
            String name = "MAKT";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[10], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|MAKT")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 10;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 10);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|MAKT|*";
            String name = "*";

            // Reads inputBlocks1[11] under parent slot 10. Its xpath JSON|JSON|attributes|MAKT|*
            // is unique in the table, so blockMap maps it to 11.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[11]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 11;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[10];
            }
        }, 11);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[12]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 12;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 12);

        // Slot 13, T024X. Its number follows the same arithmetic as every loop group, 4 + 3k for k
        // from 0 to 15; here k is 3. Its parent slot 2 and depth 4 match the other loop groups.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|T024X";
            String name = "T024X";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[13], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|T024X")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 13;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 13);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|T024X|*";
            String name = "*";

            // Child of slot 13, reading inputBlocks1[14]; depth 5 is the loop group's depth 4 plus
            // one.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[14]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 14;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[13];
            }
        }, 14);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[15]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 15;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 15);

        // Slot 16, ERGEI_UOM, k = 4. Its child is slot 17 and the wildcard after it is slot 18.
        // Loop groups occupy every third slot from 4, and none of the 17 attribute wildcards is
        // ever a parent.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|ERGEI_UOM";
            String name = "ERGEI_UOM";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[16], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|ERGEI_UOM")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 16;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 16);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|ERGEI_UOM|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[17]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 17;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[16];
            }
        }, 17);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[18]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 18;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 18);

        // Slot 19, MEINS_UOM. The loopControl and dependencies fields belong to this single
        // anonymous instance in the static table, so the lists built on first request are reused
        // by every transform instance afterwards.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|MEINS_UOM";
            String name = "MEINS_UOM";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[19], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|MEINS_UOM")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 19;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 19);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|MEINS_UOM|*";
            String name = "*";

            // Reads inputBlocks1[20] under parent slot 19; like every loop-group child, it
            // overrides only writeOutput and the descriptive getters.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[20]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 20;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[19];
            }
        }, 20);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[21]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 21;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 21);

        // Slot 22, MCHB, k = 6. Loop-group xpaths are unique in this table, so
        // JSON|JSON|attributes|MCHB is also a blockMap key, and it maps to 22.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|MCHB";
            String name = "MCHB";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[22], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|MCHB")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 22;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 22);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|MCHB|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[23]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 23;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[22];
            }
        }, 23);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            // Reads inputBlocks1[24]. An input whose block at this index is not an IdentityRegion
            // makes the cast fail when output is written, not when blocks are built.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[24]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 24;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 24);

        // Slot 25, TSPAT. Its dependency is of type LOOPING_ASSOCIATION with 0 as the last
        // argument, matching the 0 in the LoopingAssociation that getLoopControl creates for the
        // same input block.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|TSPAT";
            String name = "TSPAT";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[25], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|TSPAT")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 25;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 25);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|TSPAT|*";
            String name = "*";

            // Reads inputBlocks1[26] for the TSPAT loop group in slot 25; getBuffer is always
            // asked for index 0.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[26]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 26;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[25];
            }
        }, 26);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[27]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 27;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 27);

        // Slot 28, MVKE, k = 8, the ninth of the 16 loop groups. Its wildcard child is slot 29 and
        // reads inputBlocks1[29].
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|MVKE";
            String name = "MVKE";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[28], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|MVKE")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 28;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 28);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|MVKE|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[29]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 29;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[28];
            }
        }, 29);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[30]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 30;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 30);

        // Slot 31, VOLEH_UOM, k = 9. Its looping control and dependency each hold exactly one
        // entry, as in every loop group here.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|VOLEH_UOM";
            String name = "VOLEH_UOM";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[31], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|VOLEH_UOM")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 31;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 31);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|VOLEH_UOM|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[32]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 32;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[31];
            }
        }, 32);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            // Reads inputBlocks1[33]; together with slots 36 to 51 of the same kind, it maps to
            // the single blockMap key JSON|JSON|attributes|*.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[33]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 33;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 33);

        // Slot 34, GEWEI_UOM, k = 10. Its child at 35 reports parent slot 34, and the wildcard at
        // 36 returns to parent slot 2.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|GEWEI_UOM";
            String name = "GEWEI_UOM";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[34], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|GEWEI_UOM")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 34;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 34);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|GEWEI_UOM|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[35]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 35;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[34];
            }
        }, 35);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[36]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 36;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 36);

        // Slot 37, T6WP1T, k = 11. Its dependency key JSON|JSON|attributes|T6WP1T must exist in
        // the input's block map for getDependencies to succeed.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|T6WP1T";
            String name = "T6WP1T";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[37], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|T6WP1T")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 37;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 37);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|T6WP1T|*";
            String name = "*";

            // Reads inputBlocks1[38], the child of slot 37; its xpath is the only one ending in
            // T6WP1T|*.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[38]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 38;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[37];
            }
        }, 38);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[39]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 39;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 39);

        // Slot 40, T137T, k = 12. Its start and end calls match the other loop groups exactly, so
        // output for this group differs only through the input block 40 it iterates against.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|T137T";
            String name = "T137T";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[40], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|T137T")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 40;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 40);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|T137T|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[41]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 41;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[40];
            }
        }, 41);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[42]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 42;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 42);

        // Slot 43, T144T, k = 13. Its looping association and dependency both point at the input
        // side, one by index 43 and one by xpath.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|T144T";
            String name = "T144T";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[43], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|T144T")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 43;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 43);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|T144T|*";
            String name = "*";

            // Reads inputBlocks1[44] under parent slot 43; depth 5, as for all 16 loop-group
            // children.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[44]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 44;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[43];
            }
        }, 44);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[45]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 45;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 45);

        // Slot 46, TTGRT, k = 14, the second-to-last loop group.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|TTGRT";
            String name = "TTGRT";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[46], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|TTGRT")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 46;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 46);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|TTGRT|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[47]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 47;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[46];
            }
        }, 47);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[48]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 48;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 48);

        // Slot 49, T023T, the last loop group (k = 15). After its child at 50 and the wildcard at
        // 51, the attribute section ends and slot 52 returns to the root level.
        addBlock(new BlockBase() {
            String xPath = "JSON|JSON|attributes|T023T";
            String name = "T023T";
            List<LoopingControl> loopControl = null;
            List<DependencyAnalyzer.Dependency> dependencies = null;

            public void start(IterationHierarchy hierarchy,
                              DiskBackedMap<CacheKey, Object> outputDataMap,
                              Context context, DiskBackedMap<CacheKey, MapTrace> traceDataMap, Output outputValue) {
                TransformUtil.startLoopGroup(this, null, null, false, false, false, false, true, null, hierarchy,
                    traceDataMap, outputValue);
            }

            public void end(Output outputValue) {
                outputValue.end();
            }

            public List<LoopingControl> getLoopControl() {
                if (loopControl != null) {
                    return loopControl;
                }
                List<LoopingControl> loopingControls = new ArrayList<LoopingControl>();
                loopingControls.add(new LoopingControl(this, ListUtil.list(
                    new LoopingControl.LoopingAssociation(inputBlocks1[49], Collections.EMPTY_LIST, 0)), 1,
                    0));
                loopControl = loopingControls;
                return loopingControls;
            }

            public List<DependencyAnalyzer.Dependency> getDependencies() {
                if (dependencies != null) {
                    return dependencies;
                }
                dependencies = ListUtil.list(
                    new DependencyAnalyzer.Dependency(inputBlocks1[inputBlockMap1.
                        get("JSON|JSON|attributes|T023T")], DependencyAnalyzer.DependencyType.
                        LOOPING_ASSOCIATION, 0));
                return dependencies;
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 49;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }

            public boolean isMandatory() {
                return false;
            }
        }, 49);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|T023T|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[50]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 50;
            }

            public int getDepth() {
                return 5;
            }

            public Block getParent() {
                return blocks[49];
            }
        }, 50);

        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|attributes|*";
            String name = "*";

            // Last of the 17 wildcards under attributes. Being the highest such slot, 51 is the
            // index blockMap keeps for JSON|JSON|attributes|*.
            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[51]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 51;
            }

            public int getDepth() {
                return 4;
            }

            public Block getParent() {
                return blocks[2];
            }
        }, 51);

        // Final slot: a second wildcard directly under the root, at depth 3 like slot 1 and
        // sharing its xpath. It reads inputBlocks1[52], the highest index any block uses, so an
        // input with fewer than 53 blocks fails here with ArrayIndexOutOfBoundsException when
        // output is written.
        addBlock(new IdentityRegion() {
            String xPath = "JSON|JSON|*";
            String name = "*";

            public void writeOutput(Output outputValue, IterationHierarchy parentMap, Context context) throws TRuntimeEngineException {
                ((IdentityRegion) inputBlocks1[52]).getBuffer(0, context, parentMap).
                    writeOutput(outputValue, parentMap);
            }

            public String getName() {
                return name;
            }

            public String getXpath() {
                return xPath;
            }

            public int getNumber() {
                return 52;
            }

            public int getDepth() {
                return 3;
            }

            public Block getParent() {
                return blocks[0];
            }
        }, 52);


    }





    /**
     * Stores the block under the given slot, relying only on the array's own bounds check. A
     * number outside 0 to 52 throws ArrayIndexOutOfBoundsException, and reusing a number silently
     * replaces the earlier block.
     */
    protected static void addBlock(Block block, int number) {
        blocks[number] = block;
    }

    /**
     * The Input does its own parsing during initializeTransform; this transform's parse and
     * setLoader do nothing.
     */
    public void parse() {

    }

    public void setLoader(IDataLoader loader) {

    }


    /**
     * Reads straight from the shared TransformInfo, so the available keys are those set in the
     * static initializer, such as numSources or targetEncodings.
     */
    public Object getProperty(String propertyName) {
        return info.getProperty(propertyName);
    }


    public Map<String, Object> getProperties() {
        return info.getProperties();
    }

    /**
     * Records a failure on the context. A RuntimeMessageException tagged FATAL is rethrown and
     * nothing is recorded. One tagged ERROR, or any exception of another type, gets message type
     * 10 and marks the map as failed; any other RuntimeMessageException gets type 11. Every
     * recorded message stores the exception under the key exception.
     */
    private static void logMessage(Exception e, Context context, String messageFormat, String[] messageFormatArgs,
                                   Object processValueOnException, Object[] processValueOnExceptionArgs,
                                   boolean includeProcessValueOnException, CacheKey.MessageKey messageKey,
                                   boolean maskValue) {
        int messageType;
        if (e instanceof RuntimeMessageException) {
            RuntimeMessageException rme = (RuntimeMessageException) e;
            MessageInfo info = rme.getInfo();
            // FATAL is checked before ERROR, so an exception carrying both tags is rethrown rather
            // than logged.
            if (info.includesTag(Tag.FATAL)) {
                throw rme;
            } else if (info.includesTag(Tag.ERROR)) {
                messageType = 10;
                context.setMapError(true);
            } else {
                messageType = 11;
            }
        } else {
            messageType = 10;
            context.setMapError(true);
        }
        Map<String, Object> messageInfo = new HashMap<String, Object>();
        messageInfo.put("exception", e);
        // With maskValue set, every element of processValueOnExceptionArgs is overwritten in
        // place, so the caller's array changes too, and the single value is replaced. A null args
        // array is skipped.
        if (maskValue) {
            if (processValueOnExceptionArgs != null) {
                for (int i = 0; i < processValueOnExceptionArgs.length; i++) {
                    processValueOnExceptionArgs[i] = "XXXXXXXX";
                }
            }
            processValueOnException = "XXXXXXXX";
        }
        // Once the context reports a map error, the process value is passed as null while the args
        // array still goes through. A type-10 message has just called setMapError(true), so its
        // value is dropped whenever getMapError reflects that call. A type-11 message loses its
        // value only if an earlier error already set the flag.
        context.addMessage(messageType, messageFormat, messageFormatArgs, processValueOnExceptionArgs,
            (context.getMapError()) ? null : processValueOnException, messageInfo, messageKey);
    }

}
