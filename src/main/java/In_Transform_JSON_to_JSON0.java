/*
 * Builds a fixed tree of 53 blocks that describes a JSON source, and streams a parsed JSON
 * document into a data cache keyed by those blocks. A static initializer loads restriction data by
 * reflection and fills the shared block array; the first constructor call then indexes the blocks
 * by xpath in a shared map. Each instance connects a json-simple parser to a JsonBuilder, wrapped
 * by a RegexHandler when a serialized finder resource exists, and shares its data cache with the
 * builder and the transform context. setContext must come before parse or reset. parse hands the
 * parse to a one-shot Akka actor, which marks the instance finished and signals the context inbox
 * when it is done.
 */
import akka.actor.ActorRef;
import akka.actor.UntypedActor;

import com.contivo.mixedruntime.IDataLoader;
import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.InputParser;
import com.contivo.mixedruntime.common.IterationHierarchy;
import com.contivo.mixedruntime.common.IterationList;
import com.contivo.mixedruntime.common.JsonBuilder;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.common.ParsingMachine;
import com.contivo.mixedruntime.common.RegexHandler;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.model.ForgetfulCache;
import com.contivo.mixedruntime.model.IOType;
import com.contivo.mixedruntime.model.IdentityBuffer;
import com.contivo.mixedruntime.model.IdentityRegion;
import com.contivo.mixedruntime.model.Input;
import com.contivo.mixedruntime.model.InputBlock;
import com.contivo.mixedruntime.model.Output;
import com.contivo.mixedruntime.model.OutputValue;
import com.contivo.mixedruntime.model.ParserUtil;
import com.contivo.mixedruntime.model.Restrictions;
import com.contivo.transform.MapTrace;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.simple.parser.ContentHandler;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Unchecked casts are needed because ForgetfulCache instances are cast to the generic
 * DiskBackedMap<CacheKey, Object> here and in reset.
 */
@SuppressWarnings("unchecked")
public class In_Transform_JSON_to_JSON0 implements Input {

	/**
	 * Output whose value callback discards every node and datum, so anything driven through it
	 * produces no value output; its other callbacks are whatever OutputValue supplies.
	 */
	protected static final Output NOOP_VISITOR = new OutputValue() {

		public void value(NodeData attrFieldNode, Object data) {
			// NOOP
		}
	};
	/**
	 * Declares that this input reads JSON.
	 */
	public static final IOType TYPE = IOType.JSON;
	/**
	 * One parser per instance; parse passes it to the actor message, so a second parse on the same
	 * instance reuses it.
	 */
	private JSONParser parser;
	/**
	 * Receives the json-simple content events, directly or through the RegexHandler, and holds the
	 * shared block map, block array and current data cache.
	 */
	private JsonBuilder builder;
	/**
	 * Whichever handler the constructor chose: the builder itself, or a RegexHandler that wraps
	 * it. This is the object the parser drives.
	 */
	private ContentHandler handler;
	/**
	 * Static and shared by every instance: xpath to block index. Several blocks share one xpath,
	 * and put overwrites, so the last index wins: "JSON|JSON|*" maps to 52 and
	 * "JSON|JSON|attributes|*" maps to 51.
	 */
	private static Map<String, Integer> blockMap = new HashMap<String, Integer>();
	/**
	 * Source text; null means no source yet, and hasSource reports that.
	 */
	private Reader input;
	/**
	 * Current data cache. reset replaces it, so callers that held the old one through getDataMap
	 * keep the old object.
	 */
	private DiskBackedMap<CacheKey, Object> dataMap;
	/**
	 * Null until setContext, and parse and reset dereference it without a check.
	 */
	private Context transformContext;
	/**
	 * Starts true, so an instance built without a reader reports finished. It becomes false with a
	 * reader or setSource, and true again when the actor's parse ends.
	 */
	private boolean isFinished = true;
	/**
	 * Static: every constructor overwrites it, so all instances and all blocks read the value
	 * passed by the most recent constructor call.
	 */
	private static boolean iterationValidationOff = false;
	/**
	 * Replaced in the static initializer by the table from the reflectively loaded restriction
	 * class.
	 */
	private static Map<String, String[][]> restrictions = new HashMap<String, String[][]>();
	/**
	 * 53 slots, one per block. The slot index equals the block's getNumber, and blocks are
	 * numbered depth-first, so a block's subtree covers the slots from its own number up to its
	 * lastChild.
	 */
	public static InputBlock[] blocks = new InputBlock[53];

	static {
		// Restrictions load first, then the block tree; any failure aborts class initialization.
		try {
			// The class name is built from the fixed prefix and this class's name. The class must
			// be loadable by this class loader, have a no-argument constructor and implement
			// Restrictions, or initialization fails.
			restrictions = ((Restrictions) (In_Transform_JSON_to_JSON0.class.getClassLoader()
					.loadClass("S_Restriction_" + "In_Transform_JSON_to_JSON0").newInstance())).getRestrictions();
			// Fills every slot of blocks; the constructor's blockMap loop depends on no slot being
			// left null.
			createSourceBlocks();
		} catch (Exception e) {
			// Wrapping in ExceptionInInitializerError makes this class unusable; later uses in the
			// same class loader fail with NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Constructor
	 * 
	 * @param input
	 * @param multiDocument
	 * @param longRunningThreshold
	 * @param iterationValidationOff
	 * @throws Exception
	 */
	public In_Transform_JSON_to_JSON0(Reader input, boolean multiDocument, long longRunningThreshold,
			boolean iterationValidationOff) throws Exception {
		// Static write, so it changes validation for every live instance and not only this one.
		In_Transform_JSON_to_JSON0.iterationValidationOff = iterationValidationOff;
		// A fresh json-simple parser per instance.
		parser = new JSONParser();
		// A null reader is allowed; setSource can supply one later.
		this.input = input;
		if (this.input != null) {
			// Only a real reader makes the instance unfinished; a null reader leaves isFinished
			// true.
			isFinished = false;
		}
		// "SOURCE" and true go to ForgetfulCache unchanged; the result is cast because
		// ForgetfulCache is handed over as the generic map type.
		dataMap = (DiskBackedMap<CacheKey, Object>) new ForgetfulCache("SOURCE", true);
		// The builder gets the shared blockMap and blocks array, this instance's cache, a null in
		// the fifth position and the long-running threshold.
		builder = new JsonBuilder(multiDocument, blockMap, blocks, dataMap, null, longRunningThreshold);
		// Stays null when the serialized resource is absent, and then the plain builder handles
		// events.
		ParsingMachine.MachineFinder finder = null;
		// The resource is resolved through the class, so it has to sit beside this class on the
		// classpath under exactly this name.
		InputStream is = In_Transform_JSON_to_JSON0.class
				.getResourceAsStream("In_Transform_JSON_to_JSON0_regex.ser");
		// A missing resource is not an error; only a present one is deserialized.
		if (is != null) {
			// Any IOException or ClassNotFoundException while reading leaves the constructor
			// through its throws clause.
			ObjectInputStream ois = new ObjectInputStream(is);
			// The stream must hold a single ParsingMachine.MachineFinder, or the cast throws
			// ClassCastException.
			finder = (ParsingMachine.MachineFinder) ois.readObject();
			// Closing the object stream also closes the resource stream beneath it.
			ois.close();
		}

		// With a finder, the RegexHandler is anchored at "JSON|JSON", the root block's xpath, and
		// forwards to the builder.
		if (finder != null) {
			handler = new RegexHandler(builder, finder, "JSON|JSON");
		} else {
			// Without a finder, events go straight to the builder.
			handler = builder;
		}
		// Fills the shared map only once per class load; later constructors find it non-empty and
		// skip the loop.
		if (blockMap.isEmpty()) {
			// Locks the shared map while it is filled.
			synchronized (blockMap) {
				// Index order sets which block wins a duplicate xpath. For
				// "JSON|JSON|attributes|*", indices 3, 6, 9 … 48 are overwritten in turn and 51
				// remains.
				for (int i = 0; i < blocks.length; i++) {
					blockMap.put(blocks[i].getXpath(), i);
				}
			}
		}
	}

	/**
	 * Reads the flag that the actor's parse sets to true when it ends, so pollers can tell when
	 * the source is exhausted.
	 */
	public boolean isFinished() {
		return isFinished;
	}

	/**
	 * Starts a fresh data cache for one iteration tag. setContext must have run first, because
	 * transformContext is used without a null check.
	 */
	@SuppressWarnings("rawtypes")
	public void reset(int iterationTag) {
		// The old cache is dropped, not cleared, so anyone still holding it keeps its contents.
		dataMap = (DiskBackedMap) new ForgetfulCache("SOURCE", true);
		// Registers the new cache with the context for this tag before the identity buffer is
		// reset for the same tag.
		transformContext.setInputDataMap(dataMap, iterationTag);
		transformContext.resetIdentityBuffer(iterationTag);
		// Points the builder at the new cache, passing null for its second and third arguments.
		builder.resetMaps(dataMap, null, null);
	}

	/**
	 * Single-document form: passes multiDocument as false to the main constructor.
	 */
	public In_Transform_JSON_to_JSON0(Reader input, long longRunningThreshold, boolean iterationValidationOff)
			throws Exception {
		this(input, false, longRunningThreshold, iterationValidationOff);
	}

	/**
	 * Returns the live static array, not a copy; changes made through it reach every instance.
	 */
	@Override
	public Block[] getOutputBlocks() {
		return blocks;
	}

	/**
	 * Returns the live shared map; every instance sees the same map.
	 */
	@Override
	public Map<String, Integer> getBlockMap() {
		return blockMap;
	}

	/**
	 * Returns the current cache, which changes after each reset.
	 */
	@Override
	public DiskBackedMap<CacheKey, Object> getDataMap() {
		return dataMap;
	}

	/**
	 * Always null: this input keeps no trace map.
	 */
	public DiskBackedMap<CacheKey, MapTrace> getTraceMap() {
		return null;
	}

	/**
	 * Always null: this input keeps no extra data map.
	 */
	public DiskBackedMap<CacheKey, Object> getExtraDataMap() {
		return null;
	}

	/**
	 * True once a reader has been set by the constructor or setSource.
	 */
	@Override
	public boolean hasSource() {
		return input != null;
	}

	/**
	 * The source must be a Reader or the cast throws ClassCastException. isFinished becomes false
	 * even when source is null, while hasSource then stays false.
	 */
	public void setSource(Object source) {
		input = (Reader) source;
		isFinished = false;
	}

	/**
	 * Must run before parse and reset. It registers this instance's cache with the context,
	 * initializes the context's identity buffer, then hands the context to the builder.
	 */
	@Override
	public void setContext(Context transformContext) {
		this.transformContext = transformContext;
		this.transformContext.addInputDataMap(dataMap);
		this.transformContext.initializeIdentityBuffer();
		builder.setContext(this.transformContext);
	}

	/**
	 * Loaders are ignored; this input only reads from its Reader.
	 */
	public void setLoader(IDataLoader loader) {
		// NOOP
	}

	/**
	 * Puts the root block in slot 0, then builds slots 1 to 52 through createSourceBlocks0.
	 */
	public static void createSourceBlocks() {
		// Root block for "JSON|JSON". Its subtree spans every slot from 0 to 52.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON";
			private final String name = "JSON";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {
				// The root passes a literal true as its third argument, where every other group
				// passes the shared iterationValidationOff flag.
				Object data = ParserUtil.getData(this, 1, true, iterationList, dataMap, transformContext, traceMap);
				// Only null counts as missing here; unlike the child groups, the root does not
				// also check isNoData.
				if (data != null) {
					output.start(new GroupData(name, "", false, null));
				} else {
					// With no root data the whole transform stops with this RuntimeException and
					// no group is started.
					throw new RuntimeException("Input Data does not match the Interface definition");
				}
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public String getName() {
				return name;
			}

			// Slot and number agree: blocks[0] is this block.
			public int getNumber() {
				return 0;
			}

			// Depth equals the number of xpath segments: "JSON|JSON" has 2, "JSON|JSON|attributes"
			// has 3, "JSON|JSON|attributes|MAKT|*" has 5.
			public int getDepth() {
				return 2;
			}

			// Unlike the child groups, the root stores its value without checking for an existing
			// key, so a second call for the same key overwrites the first.
			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				// The key comes from the current iteration position for this block.
				CacheKey currKey = iterationList.getKey(this, true);

				// The parser argument must be an InputParser; the cast fails otherwise.
				dataMap.put(currKey, ((InputParser) parser).getValue());

				// Tells the context the block has data at this key, after the value has been
				// stored.
				transformContext.processBlock(this, currKey);
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Fills no-data markers over the whole tree, slots 0 to 52, matching lastChild.
				ParserUtil.fillNoData(blocks, 0, 52, iterationList, dataMap, traceMap, transformContext, parser);
			}

			// 52 is the highest slot, so every other block lies inside the root's subtree.
			public int lastChild() {
				return 52;
			}

			// The root reports true here, as the attributes group and each named group do.
			public boolean isSubIdentityMap() {
				return true;
			}

		}, 0);

		createSourceBlocks0();
	}

	/**
	 * Builds slots 1 to 52 in depth-first order. Each getParent reads the array only when called,
	 * so a parent may be created after its child's anonymous class.
	 */
	public static void createSourceBlocks0() {
		// Slot 1: wildcard region directly under the root, depth 3, sharing its xpath with slot
		// 52.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				// Looks up this region's identity buffer in the context by list id and current
				// iteration position.
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 1;
			}

			public int getDepth() {
				return 3;
			}

			public String getName() {
				return name;
			}

			// Parent is the root in slot 0.
			public Block getParent() {
				return blocks[0];
			}
		}, 1);
		// Slot 2: the "attributes" object, the only mandatory child group of the root.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes";
			private final String name = "attributes";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				// Passes 1 as the second argument, where the named groups below pass 0; validation
				// follows the shared static flag.
				Object data = ParserUtil.getData(this, 1, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				// The group is emitted only when there is real data: null and the no-data marker
				// are both skipped.
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			// Mandatory, unlike every named group under it.
			public boolean isMandatory() {
				return true;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 2;
			}

			public int getDepth() {
				return 3;
			}

			// Fills the group only on first sight of its key, so repeated calls for the same
			// position do not refill it.
			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {

				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Uses the fixed arguments 0 and 1, where the looping groups below pass their
					// current index and -1.
					ParserUtil.populateGroup(this, currKey, 0, 1, iterationValidationOff, iterationList, dataMap,
							transformContext, parser, traceMap);
				}
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Marks missing data over slots 2 to 51, the attributes subtree.
				ParserUtil.fillNoData(blocks, 2, 51, iterationList, dataMap, traceMap, transformContext, parser);
			}

			// Ends at 51, so slot 52 belongs to the root directly and not to attributes.
			public int lastChild() {
				return 51;
			}

			public Block getParent() {
				return blocks[0];
			}

			// No attribute fields; the list below is always empty.
			final String[] attrFields = new String[] {};

			// Arrays.asList gives a fixed-size view; calling add on it throws
			// UnsupportedOperationException.
			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 2);
		// Slot 3: wildcard region under attributes. The same xpath recurs in slots 6, 9 … 51, one
		// slot before each named group and one after the last.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 3;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent is the attributes group in slot 2.
				return blocks[2];
			}
		}, 3);
		// Slot 4: looping group T134T under attributes. Its subtree is itself and the wildcard
		// region in slot 5.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|T134T";
			private final String name = "T134T";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				// Second argument 0, as in every named group under attributes.
				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			// Optional: when missing it gets no-data markers rather than an error.
			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			// Looping, so the iteration list keeps an index for it and endLoop runs when an
			// occurrence closes.
			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 4;
			}

			public int getDepth() {
				return 4;
			}

			// Records the loop's current node name under the loop key, at most once per key.
			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// The loop key differs from the per-occurrence key that populate uses.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				// The guard makes repeated endLoop calls for one loop key store and process
				// nothing further.
				if (!dataMap.containsKey(currKey)) {
					// Stores the parser's current node name, not a value; the parser argument must
					// be an InputParser.
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			// Fills one occurrence of the group, skipped when its key is already present.
			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Passes the block's current iteration index and -1, unlike the attributes
					// group's fixed 0 and 1.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// Last child is 5: number + 1, because the only descendant is the wildcard region just
			// after it.
			public int lastChild() {
				return 5;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Covers slots 4 to 5, this group and its wildcard child.
				ParserUtil.fillNoData(blocks, 4, 5, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 4);
		// Slot 5: wildcard region inside T134T, depth 5.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|T134T|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 5;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent is slot 4; getParent must name the owning group's slot for each such
				// region.
				return blocks[4];
			}
		}, 5);
		// Slot 6: another wildcard region under attributes with the same xpath as slot 3. In
		// blockMap it is overwritten by later slots.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 6;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 6);
		// Slot 7: looping group ERVOE_UOM; subtree 7 to 8.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|ERVOE_UOM";
			private final String name = "ERVOE_UOM";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 7;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Same loop-key pattern as slot 4: store the node name once, then process.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Current index of ERVOE_UOM and -1, skipped when the key is already present.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 8 = 7 + 1, the wildcard region just below.
			public int lastChild() {
				return 8;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 7 to 8 matches getNumber and lastChild.
				ParserUtil.fillNoData(blocks, 7, 8, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 7);
		// Slot 8: wildcard region inside ERVOE_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|ERVOE_UOM|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 8;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 7.
				return blocks[7];
			}
		}, 8);
		// Slot 9: attributes-level wildcard region that precedes MAKT.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 9;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 9);
		// Slot 10: looping group MAKT. Layout check: region 9 before it, region 11 inside it,
		// region 12 after it.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|MAKT";
			private final String name = "MAKT";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 10;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for MAKT; the stored value is the current node name.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Populates one MAKT occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 11 = 10 + 1.
			public int lastChild() {
				return 11;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Covers slots 10 and 11 only.
				ParserUtil.fillNoData(blocks, 10, 11, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 10);
		// Slot 11: wildcard region inside MAKT.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|MAKT|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 11;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 10.
				return blocks[10];
			}
		}, 11);
		// Slot 12: attributes-level wildcard region before T024X.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 12;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 12);
		// Slot 13: looping group T024X; subtree 13 to 14.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|T024X";
			private final String name = "T024X";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 13;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for T024X; recorded once.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a T024X occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 14 = 13 + 1.
			public int lastChild() {
				return 14;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 13 to 14.
				ParserUtil.fillNoData(blocks, 13, 14, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 13);
		// Slot 14: wildcard region inside T024X.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|T024X|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 14;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 13.
				return blocks[13];
			}
		}, 14);
		// Slot 15: attributes-level wildcard region before ERGEI_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 15;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 15);
		// Slot 16: looping group ERGEI_UOM; subtree 16 to 17.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|ERGEI_UOM";
			private final String name = "ERGEI_UOM";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 16;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for ERGEI_UOM.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills an ERGEI_UOM occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 17 = 16 + 1.
			public int lastChild() {
				return 17;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 16 to 17.
				ParserUtil.fillNoData(blocks, 16, 17, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 16);
		// Slot 17: wildcard region inside ERGEI_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|ERGEI_UOM|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 17;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 16.
				return blocks[16];
			}
		}, 17);
		// Slot 18: attributes-level wildcard region before MEINS_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 18;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 18);
		// Slot 19: looping group MEINS_UOM; subtree 19 to 20.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|MEINS_UOM";
			private final String name = "MEINS_UOM";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 19;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for MEINS_UOM.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a MEINS_UOM occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 20 = 19 + 1.
			public int lastChild() {
				return 20;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 19 to 20.
				ParserUtil.fillNoData(blocks, 19, 20, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 19);
		// Slot 20: wildcard region inside MEINS_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|MEINS_UOM|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 20;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 19.
				return blocks[19];
			}
		}, 20);
		// Slot 21: attributes-level wildcard region before MCHB.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 21;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 21);
		// Slot 22: looping group MCHB; subtree 22 to 23.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|MCHB";
			private final String name = "MCHB";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 22;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for MCHB.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills an MCHB occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 23 = 22 + 1.
			public int lastChild() {
				return 23;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 22 to 23.
				ParserUtil.fillNoData(blocks, 22, 23, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 22);
		// Slot 23: wildcard region inside MCHB.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|MCHB|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 23;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 22.
				return blocks[22];
			}
		}, 23);
		// Slot 24: attributes-level wildcard region before TSPAT.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 24;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 24);
		// Slot 25: looping group TSPAT; subtree 25 to 26.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|TSPAT";
			private final String name = "TSPAT";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 25;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for TSPAT.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a TSPAT occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 26 = 25 + 1.
			public int lastChild() {
				return 26;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 25 to 26.
				ParserUtil.fillNoData(blocks, 25, 26, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 25);
		// Slot 26: wildcard region inside TSPAT.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|TSPAT|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 26;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 25.
				return blocks[25];
			}
		}, 26);
		// Slot 27: attributes-level wildcard region before MVKE.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 27;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 27);
		// Slot 28: looping group MVKE; subtree 28 to 29.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|MVKE";
			private final String name = "MVKE";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 28;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for MVKE.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills an MVKE occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 29 = 28 + 1.
			public int lastChild() {
				return 29;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 28 to 29.
				ParserUtil.fillNoData(blocks, 28, 29, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 28);
		// Slot 29: wildcard region inside MVKE.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|MVKE|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 29;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 28.
				return blocks[28];
			}
		}, 29);
		// Slot 30: attributes-level wildcard region before VOLEH_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 30;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 30);
		// Slot 31: looping group VOLEH_UOM; subtree 31 to 32.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|VOLEH_UOM";
			private final String name = "VOLEH_UOM";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 31;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for VOLEH_UOM.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a VOLEH_UOM occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 32 = 31 + 1.
			public int lastChild() {
				return 32;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 31 to 32.
				ParserUtil.fillNoData(blocks, 31, 32, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 31);
		// Slot 32: wildcard region inside VOLEH_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|VOLEH_UOM|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 32;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 31.
				return blocks[31];
			}
		}, 32);
		// Slot 33: attributes-level wildcard region before GEWEI_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 33;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 33);
		// Slot 34: looping group GEWEI_UOM; subtree 34 to 35.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|GEWEI_UOM";
			private final String name = "GEWEI_UOM";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 34;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for GEWEI_UOM.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a GEWEI_UOM occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 35 = 34 + 1.
			public int lastChild() {
				return 35;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 34 to 35.
				ParserUtil.fillNoData(blocks, 34, 35, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 34);
		// Slot 35: wildcard region inside GEWEI_UOM.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|GEWEI_UOM|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 35;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 34.
				return blocks[34];
			}
		}, 35);
		// Slot 36: attributes-level wildcard region before T6WP1T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 36;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 36);
		// Slot 37: looping group T6WP1T; subtree 37 to 38.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|T6WP1T";
			private final String name = "T6WP1T";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 37;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for T6WP1T.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a T6WP1T occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 38 = 37 + 1.
			public int lastChild() {
				return 38;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 37 to 38.
				ParserUtil.fillNoData(blocks, 37, 38, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 37);
		// Slot 38: wildcard region inside T6WP1T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|T6WP1T|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 38;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 37.
				return blocks[37];
			}
		}, 38);
		// Slot 39: attributes-level wildcard region before T137T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 39;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 39);
		// Slot 40: looping group T137T; subtree 40 to 41.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|T137T";
			private final String name = "T137T";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 40;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for T137T.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a T137T occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 41 = 40 + 1.
			public int lastChild() {
				return 41;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 40 to 41.
				ParserUtil.fillNoData(blocks, 40, 41, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 40);
		// Slot 41: wildcard region inside T137T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|T137T|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 41;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 40.
				return blocks[40];
			}
		}, 41);
		// Slot 42: attributes-level wildcard region before T144T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 42;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 42);
		// Slot 43: looping group T144T; subtree 43 to 44.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|T144T";
			private final String name = "T144T";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 43;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for T144T.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a T144T occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 44 = 43 + 1.
			public int lastChild() {
				return 44;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 43 to 44.
				ParserUtil.fillNoData(blocks, 43, 44, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 43);
		// Slot 44: wildcard region inside T144T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|T144T|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 44;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 43.
				return blocks[43];
			}
		}, 44);
		// Slot 45: attributes-level wildcard region before TTGRT.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 45;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 45);
		// Slot 46: looping group TTGRT; subtree 46 to 47.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|TTGRT";
			private final String name = "TTGRT";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 46;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for TTGRT.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a TTGRT occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 47 = 46 + 1.
			public int lastChild() {
				return 47;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 46 to 47.
				ParserUtil.fillNoData(blocks, 46, 47, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 46);
		// Slot 47: wildcard region inside TTGRT.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|TTGRT|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 47;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 46.
				return blocks[46];
			}
		}, 47);
		// Slot 48: attributes-level wildcard region before T023T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 48;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				return blocks[2];
			}
		}, 48);
		// Slot 49: looping group T023T, the last named group; subtree 49 to 50.
		addBlock(new InputBlock() {
			String xPath = "JSON|JSON|attributes|T023T";
			private final String name = "T023T";

			@Override
			public void start(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, DiskBackedMap<CacheKey, MapTrace> traceMap, Output output) {

				Object data = ParserUtil.getData(this, 0, iterationValidationOff, iterationList, dataMap,
						transformContext, traceMap);
				if (data != null && !ParserUtil.isNoData(data)) {
					output.start(new GroupData(name, "", false, null));
				}
			}

			public boolean isMandatory() {
				return false;
			}

			public boolean isInIdentityMap() {
				return true;
			}

			public boolean isSubIdentityMap() {
				return true;
			}

			public String getName() {
				return name;
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			@Override
			public boolean isLooping() {
				return true;
			}

			public int getNumber() {
				return 49;
			}

			public int getDepth() {
				return 4;
			}

			public void endLoop(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap, Object parser,
					Context transformContext) {
				// Loop key for T023T.
				CacheKey currKey = iterationList.getLoopKey(this, true);
				if (!dataMap.containsKey(currKey)) {
					dataMap.put(currKey, ((InputParser) parser).getCurrNodeName());
					transformContext.processBlock(this, currKey);
				}
			}

			public void populate(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					Context transformContext, Object parser, DiskBackedMap<CacheKey, MapTrace> traceMap) {
				CacheKey currKey = iterationList.getKey(this, true);

				if (!dataMap.containsKey(currKey)) {
					// Fills a T023T occurrence at its current index.
					ParserUtil.populateGroup(this, currKey, iterationList.getIndex(this, false), -1,
							iterationValidationOff, iterationList, dataMap, transformContext, parser, traceMap);
				}
			}

			// 50 = 49 + 1.
			public int lastChild() {
				return 50;
			}

			public Block getParent() {
				return blocks[2];
			}

			public void finish(IterationHierarchy iterationList, DiskBackedMap<CacheKey, Object> dataMap,
					DiskBackedMap<CacheKey, MapTrace> traceMap, Context transformContext, Object parser) {
				// Range 49 to 50.
				ParserUtil.fillNoData(blocks, 49, 50, iterationList, dataMap, traceMap, transformContext, parser);
			}

			final String[] attrFields = new String[] {};

			public List<String> getAttrFieldPaths() {
				return Arrays.asList(attrFields);
			}

		}, 49);
		// Slot 50: wildcard region inside T023T.
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|T023T|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 50;
			}

			public int getDepth() {
				return 5;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 49.
				return blocks[49];
			}
		}, 50);
		// Slot 51: the last attributes-level wildcard region. It is also the attributes group's
		// lastChild and the index blockMap keeps for "JSON|JSON|attributes|*".
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|attributes|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 51;
			}

			public int getDepth() {
				return 4;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent slot 2, like every attributes-level region.
				return blocks[2];
			}
		}, 51);
		// Slot 52: root-level wildcard region after attributes, the root's lastChild and the index
		// blockMap keeps for "JSON|JSON|*".
		addBlock(new IdentityRegion() {
			String xPath = "JSON|JSON|*";
			private final String name = "*";

			@Override
			public IdentityBuffer getBuffer(int listId, Context transformContext, IterationHierarchy iterationList) {
				return transformContext.getBuffer(listId, iterationList, this);
			}

			@Override
			public String getXpath() {
				return xPath;
			}

			public int getNumber() {
				return 52;
			}

			public int getDepth() {
				return 3;
			}

			public String getName() {
				return name;
			}

			public Block getParent() {
				// Parent is the root, so attributes' finish range 2 to 51 leaves this slot out.
				return blocks[0];
			}
		}, 52);
	}

	/**
	 * Writes straight into the static array; the index must lie in 0 to 52 or an
	 * ArrayIndexOutOfBoundsException follows, and reusing an index replaces the earlier block.
	 */
	protected static void addBlock(InputBlock block, int index) {
		blocks[index] = block;
	}

	/**
	 * Returns as soon as the message is sent; the parse itself runs later inside the actor, and
	 * completion shows in isFinished and in a message to the context inbox.
	 */
	@Override
	public void parse() {
		// The class name plus a random UUID gives each actor a distinct name, so repeated parse
		// calls do not collide.
		ActorRef parseActor = transformContext.addActor(InputActor.class,
				this.getClass().getName() + UUID.randomUUID().toString());
		// Captures the current parser, reader and handler; a later setSource does not affect a
		// message already built.
		InputMessage inputMessage = new InputMessage(parser, input, handler);
		// Sent without a sender, so the actor has no one to reply to and reports only through the
		// context.
		parseActor.tell(inputMessage, ActorRef.noSender());
	}

	/**
	 * Inner class, not static, so its parse can reach the owning instance's transformContext and
	 * isFinished.
	 */
	public class InputMessage {
		private Reader input;
		private ContentHandler handler;
		private JSONParser parser;

		/**
		 * Holds the three objects the parse needs so they travel together to the actor.
		 */
		public InputMessage(JSONParser parser, Reader input, ContentHandler handler) {
			this.parser = parser;
			this.input = input;
			this.handler = handler;
		}

		/**
		 * Drives the whole document through the handler, then always marks the instance finished
		 * and signals the inbox, whether the parse ended normally, was cut short, or failed.
		 */
		public void parse() throws IOException, ParseException {
			try {
				// json-simple's event-driven parse calls the handler's callbacks for each token in
				// the reader.
				parser.parse(input, handler);
			} catch (ParserUtil.InputTerminated e) {
				// do nothing
			} catch (Exception e) {
				// Any other failure is reported to the context first, so the transform is stopped
				// with the cause.
				transformContext.terminate(e);

				// Closes the document on the handler so its partial state is ended before the
				// finish signal.
				handler.endJSON();
			}
			// Set before the inbox message, so a receiver of that message sees the instance as
			// finished.
			isFinished = true;
			// An empty string serves as the wake-up message for the context's inbox actor.
			transformContext.getInbox().getRef().tell("", ActorRef.noSender());

		}
	}

	/**
	 * One-shot actor that runs a single InputMessage parse and then stops.
	 */
	public static class InputActor extends UntypedActor {

		/**
		 * Other message types are ignored.
		 */
		public void onReceive(Object received) throws Exception {
			if (received instanceof InputMessage) {
				InputMessage msg = (InputMessage) received;
				// Stop in Akka takes effect after the current message, so the parse below still
				// runs to completion and no later message reaches this actor.
				getContext().stop(getSelf());
				// Blocks this actor's thread for the whole parse; exceptions it throws go to
				// Akka's supervision.
				msg.parse();
			}
		}
	}

	/**
	 * Collects the Integer values stored for consecutive iteration indices of a block at the
	 * current position, and returns null for a looping block whose loop key is absent.
	 */
	private static List<Integer> getRealIndices(Block currBlock, IterationList iterationList,
			DiskBackedMap<CacheKey, Object> dataMap) {
		// A looping block with no loop entry has never run, so the scan is skipped and null, not
		// an empty list, is returned.
		if (currBlock.isLooping() && !dataMap.containsKey(iterationList.getLoopKey(currBlock, true))) {
			return null;
		}
		// Empty result when the block has no entry at index 0.
		List<Integer> indices = new ArrayList<Integer>();
		// Pushes a trailing index starting at 0; the scan advances it and the last step pops it.
		iterationList.addIndex(0);
		// Key for index 0 at the current iteration position.
		CacheKey key = iterationList.getKey(currBlock, true);
		// Scans upward until a key is missing. Example: Integers at indices 0 and 1 and none at 2
		// give a two-element list after three lookups.
		while (dataMap.containsKey(key)) {
			Object index = dataMap.get(key);
			// A non-Integer value also ends the scan, so only the leading run of Integers is
			// returned.
			if (index instanceof Integer)
				indices.add((Integer) index);
			else
				break;
			// Replaces the trailing index with the next one, e.g. 1 becomes 2, keeping the list's
			// depth the same.
			iterationList.addIndex(iterationList.removeLastIndex() + 1);
			key = iterationList.getKey(currBlock, true);
		}

		// drop the index pushed for the scan above
		iterationList.removeLastIndex();

		// The iteration list has the same depth as on entry; the list order follows the index
		// order.
		return indices;
	}

}
