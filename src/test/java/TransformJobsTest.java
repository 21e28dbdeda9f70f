import static org.junit.Assert.assertEquals;

import com.contivo.mixedruntime.common.Context;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import org.junit.Test;

/** One test for each job of the map, run through its own classes as the host joins them. */
public class TransformJobsTest {
    static final String SOURCE = "{\"id\":\"A1\",\"attributes\":{\"name\":\"bolt\",\"T134T\":[{\"SPRAS\":\"E\","
            + "\"TXT\":\"x\"},{\"SPRAS\":\"D\",\"TXT\":\"y\"}],\"MAKT\":{\"MAKTX\":\"Bolt\"},\"weight\":3},\"tail\":true}";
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
        HostRun run = new HostRun();

        assertEquals(1, run.exit);
        assertEquals("", run.out);
        assertEquals("The transform expects 1 inputs. However, only 0 input(s) are passed into the transform.",
                run.err.trim());
    }
}
