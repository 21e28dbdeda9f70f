import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** One test for each job of the map, run through its own classes as the host joins them. */
public class TransformJobsTest {

    @Test
    public void noSourceGivesTheTransformsOwnMessage() throws Exception {
        HostRun run = new HostRun();

        assertEquals(1, run.exit);
        assertEquals("", run.out);
        assertEquals("The transform expects 1 inputs. However, only 0 input(s) are passed into the transform.",
                run.err.trim());
    }
}
