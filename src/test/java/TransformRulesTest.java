import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules that the transform job rests on: where members land, how loops end, what the writer drops and closes. */
public class TransformRulesTest {

    @Test
    public void membersStayBetweenTheGroupsTheyStoodBetween() throws Exception {
        HostRun run = new HostRun(
                "{\"h\":1,\"attributes\":{\"a\":1,\"T134T\":{\"x\":1},\"b\":{\"n\":[1,{\"m\":2}]},\"MAKT\":[{\"y\":2}],"
                        + "\"c\":[3],\"T023T\":{\"z\":3},\"d\":null},\"t\":\"end\"}",
                // groups out of the target's order: members after a group stay after it
                "{\"attributes\":{\"MAKT\":{\"y\":2},\"c\":1,\"T134T\":{\"x\":1},\"e\":2}}");

        assertEquals("{\"h\":1,\"attributes\":{\"a\":1,\"T134T\":[{\"x\":1}],\"b\":{\"n\":[1,{\"m\":2}]},"
                + "\"MAKT\":[{\"y\":2}],\"c\":[3],\"T023T\":[{\"z\":3}],\"d\":null},\"t\":\"end\"}\n"
                + "{\"attributes\":{\"T134T\":[{\"x\":1}],\"MAKT\":[{\"y\":2}],\"c\":1,\"e\":2}}\n", run.out);
    }

    @Test
    public void loopsTakeObjectElementsAndEndWithTheirEntry() throws Exception {
        HostRun run = new HostRun("{\"attributes\":{\"T134T\":[],\"ERVOE_UOM\":[1,{\"u\":1},[{\"v\":2}],{\"u\":3}],"
                + "\"MAKT\":\"plain\",\"T024X\":null}}");

        // a named entry whose value is not an object or array is copied as a member
        assertEquals("{\"attributes\":{\"ERVOE_UOM\":[{\"u\":1},{\"u\":3}],\"MAKT\":\"plain\",\"T024X\":null}}\n",
                run.out);
        assertEquals(0, run.exit);
    }

    @Test
    public void emptyGroupsAreDroppedAndArraysCloseWithTheirParent() throws Exception {
        HostRun run = new HostRun("{\"attributes\":{\"T134T\":[{}],\"MAKT\":{}}}",
                "{\"attributes\":{\"T023T\":{\"k\":1}}}");

        assertEquals("{}\n{\"attributes\":{\"T023T\":[{\"k\":1}]}}\n", run.out);
    }
}
