/*
 * Tests the JSON-to-JSON map in two ways: whole runs through HostRun, and direct calls to
 * RunTransform.transform and Out_Transform_JSON_to_JSON0.processBlock. The direct calls share one
 * Context, transform and input with the parser side. One test then supplies the input's source
 * late to show that output waits for it, and ends by terminating the context.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.contivo.mixedruntime.common.CacheKey;
import com.contivo.mixedruntime.common.Context;
import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.IterationIndexMap;
import com.contivo.mixedruntime.model.Block;
import com.contivo.mixedruntime.model.IOType;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** One test for each job of the map, run through its own classes as the host joins them. */
public class TransformJobsTest {
    static final String SOURCE = "{\"id\":\"A1\",\"attributes\":{\"name\":\"bolt\",\"T134T\":[{\"SPRAS\":\"E\","
            + "\"TXT\":\"x\"},{\"SPRAS\":\"D\",\"TXT\":\"y\"}],\"MAKT\":{\"MAKTX\":\"Bolt\"},\"weight\":3},\"tail\":true}";
    /**
     * Differs from SOURCE only in that the single MAKT object is wrapped in an array; T134T is
     * already an array and is copied unchanged, and the closing newline comes from the output's
     * close.
     */
    static final String TARGET = "{\"id\":\"A1\",\"attributes\":{\"name\":\"bolt\",\"T134T\":[{\"SPRAS\":\"E\","
            + "\"TXT\":\"x\"},{\"SPRAS\":\"D\",\"TXT\":\"y\"}],\"MAKT\":[{\"MAKTX\":\"Bolt\"}],\"weight\":3},\"tail\":true}\n";

    @Test
    public void transformsADocument() throws Exception {
        HostRun run = new HostRun(SOURCE);

        assertEquals(0, run.exit);
        assertEquals(TARGET, run.out);
        assertEquals("", run.err);
    }

    @Test
    public void waitsForASlowSource() throws Exception {
        // Each read sleeps 5 ms and returns at most 3 characters, so parsing finishes well after
        // the output side has started; transform must poll isFinished and still return the full
        // TARGET.
        Reader slow = new StringReader(SOURCE) {
            @Override
            public int read(char[] buffer, int offset, int length) throws IOException {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                return super.read(buffer, offset, Math.min(length, 3));
            }
        };
        In_Transform_JSON_to_JSON0 input = new In_Transform_JSON_to_JSON0(slow, 0L, false);

        assertEquals(TARGET, RunTransform.transform(new Context(), new Transform_JSON_to_JSON(), input));
    }

    @Test
    public void noSourceGivesTheTransformsOwnMessage() throws Exception {
        // With no files, the transform is initialized with an empty input array and rejects it;
        // run prints that exception's message and returns 1 before anything is written.
        HostRun run = new HostRun();

        assertEquals(1, run.exit);
        assertEquals("", run.out);
        assertEquals("The transform expects 1 inputs. However, only 0 input(s) are passed into the transform.",
                run.err.trim());
    }

    @Test
    public void anInvalidSourceStopsTheRunWithTheParsersError() throws Exception {
        // The parse error terminates the context; transform rethrows that terminator, so
        // writer.write is never reached and out stays empty.
        HostRun run = new HostRun("{\"attributes\": {\"T134T\": [ {\"A\":1} ,, }}");

        assertEquals(1, run.exit);
        assertEquals("", run.out);
        assertEquals("Unexpected token RIGHT BRACE(}) at position 38.", run.err.trim());
    }

    @Test
    public void aMissingAttributesGroupIsReported() throws Exception {
        // The second source is an array at the top level; neither source has an attributes object,
        // so each run adds one map error, printed after its own file, and the exit code is 1.
        HostRun run = new HostRun("{\"id\":1}", "[{\"attributes\":{}}]");

        assertEquals(1, run.exit);
        assertEquals("{\"id\":1}\n{}\n", run.out);
        String error = "Error: JSON|JSON|attributes occurs 0 time(s), at least 1 expected";
        // Each message is written with println, so each one ends with the platform line separator.
        assertEquals(error + System.lineSeparator() + error + System.lineSeparator(), run.err);
    }

    @Test
    public void severalSourcesAreEachTransformedOnTheirOwn() throws Exception {
        HostRun run = new HostRun("{\"id\":1,\"attributes\":{\"MAKT\":{\"a\":1}}}",
                "{\"id\":2,\"attributes\":{\"T134T\":{\"b\":2}}}");

        assertEquals(0, run.exit);
        assertEquals("{\"id\":1,\"attributes\":{\"MAKT\":[{\"a\":1}]}}\n"
                + "{\"id\":2,\"attributes\":{\"T134T\":[{\"b\":2}]}}\n", run.out);
        // each source is closed once its run is done, so a long list of files does not run out of descriptors
        List<String> open = new ArrayList<String>();
        // Lists this process's open descriptors through Linux's /proc; each entry's canonical path
        // is the file it refers to.
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            open.add(descriptor.getCanonicalPath());
        }
        for (String file : run.files) {
            assertFalse(open.contains(new File(file).getCanonicalPath()));
        }
    }

    @Test
    public void describesTheTransform() throws Exception {
        Transform_JSON_to_JSON transform = new Transform_JSON_to_JSON();

        assertEquals("Transform_JSON_to_JSON", transform.getProperty("transformName"));
        assertEquals(Arrays.asList(IOType.JSON), transform.getProperty("sourceTypes"));
        assertEquals(Arrays.asList("UTF-8"), transform.getProperty("targetEncodings"));
        // Properties are kept in the order they were set, so this checks which one was set first.
        assertEquals("analystVersion", transform.getProperties().keySet().iterator().next());
        assertEquals(new T_Restriction_Transform_JSON_to_JSON().getRestrictions(), transform.getRestrictions());
        // the host writes in that encoding
        HostRun run = new HostRun("{\"attributes\":{\"n\":\"\u00e9\u65e5\"}}");
        assertEquals("{\"attributes\":{\"n\":\"\u00e9\u65e5\"}}\n", run.out);
    }

    @Test
    public void processBlockWritesABlockOnceItsDataIsThere() throws Exception {
        Context context = new Context();
        Transform_JSON_to_JSON transform = new Transform_JSON_to_JSON();
        // No source yet: the parser has nothing to read until a source is set further down.
        In_Transform_JSON_to_JSON0 input = new In_Transform_JSON_to_JSON0(null, 0L, false);
        transform.initializeTransform(context, input);
        Block loop = transform.getOutputBlocks()[4];
        StringWriter target = new StringWriter();
        JsonOutput output = new JsonOutput(target);
        // Opens the outermost group so that the block's group has a parent to be written as a
        // member of.
        output.start(new GroupData("JSON", "", false, null));

        // With the forcing argument true, the block is written at once without input, and the
        // empty T134T group is still written out as {}.
        Out_Transform_JSON_to_JSON0.processBlock(context, loop, new IterationIndexMap(), transform.getDataMap(), null,
                context.getInbox(), true, output);
        assertEquals("{\"T134T\":{}", target.toString());

        IterationIndexMap position = new IterationIndexMap();
        CacheKey key = position.getKey(loop, false);
        // A marker at the block's own key; its removal below shows that processBlock clears the
        // entry once the block is done.
        transform.getDataMap().put(key, "in use");
        FutureTask<Void> waiting = new FutureTask<Void>(() -> {
            Out_Transform_JSON_to_JSON0.processBlock(context, loop, position, transform.getDataMap(), null,
                    context.getInbox(), false, output);
            return null;
        });
        new Thread(waiting).start();
        Thread.sleep(300);
        // After 300 ms the call must still be blocked, because the input has neither delivered the
        // loop's data nor ended.
        assertFalse(waiting.isDone());
        input.setSource(new StringReader("{\"attributes\":{\"T134T\":[]}}"));
        // Parsing an empty T134T array ends the input, which lets the waiting processBlock finish.
        input.parse();
        // The bounded wait makes the test fail instead of hanging if the wake-up never comes.
        waiting.get(10, TimeUnit.SECONDS);
        assertFalse(transform.getDataMap().containsKey(key));
        // written without force this time, so the empty group was dropped
        assertEquals("{\"T134T\":{}", target.toString());

        Exception stop = new Exception("stopped");
        context.terminate(stop);
        // Once the context is terminated, processBlock must throw the very exception given to
        // terminate, not a wrapper.
        assertSame(stop, assertThrows(Exception.class, () -> Out_Transform_JSON_to_JSON0.processBlock(context, loop,
                position, transform.getDataMap(), null, context.getInbox(), false, output)));
    }
}
