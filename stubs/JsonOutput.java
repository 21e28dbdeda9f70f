// Stand-in for the runtime host's JSON writer, which the generated map writes its target through.

import com.contivo.mixedruntime.common.GroupData;
import com.contivo.mixedruntime.common.NodeData;
import com.contivo.mixedruntime.model.Output;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONValue;

/**
 * Writes the target as compact JSON, one line per document. A group is held back until something
 * is written inside it, so an empty group is dropped unless force output is on. The outermost
 * group is the document's object; a group started after setLooping is an element of an array
 * named after it, and consecutive elements share that array.
 */
public class JsonOutput implements Output {
    private final Writer writer;
    private final List<Group> groups = new ArrayList<Group>();
    private boolean looping;
    private boolean forceOutput;

    private static final class Group {
        final String name;
        final boolean element;
        boolean written;
        int members;
        String openArray;

        Group(String name, boolean element) {
            this.name = name;
            this.element = element;
        }
    }

    public JsonOutput(Writer writer) {
        this.writer = writer;
    }

    public void start(GroupData group) {
        groups.add(new Group(group.getName(), looping));
    }

    public void end() {
        if (forceOutput) {
            writeGroups();
        }
        Group group = groups.remove(groups.size() - 1);
        if (group.written) {
            closeArray(group);
            write("}");
        }
    }

    public void value(NodeData node, Object type) {
        writeGroups();
        Group group = groups.get(groups.size() - 1);
        member(group);
        write(JSONValue.toJSONString(node.getName()) + ":" + JSONValue.toJSONString(node.getValue()));
    }

    public void setIndex(int index) {
    }

    public void setLooping() {
        looping = true;
    }

    public void resetIndex() {
        looping = false;
    }

    public void setForceOutput(boolean forceOutput) {
        this.forceOutput = forceOutput;
    }

    public void close() {
        write("\n");
        try {
            writer.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the opening of every group that is held back. */
    private void writeGroups() {
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            if (group.written) {
                continue;
            }
            if (i > 0) {
                Group parent = groups.get(i - 1);
                if (!group.element || !group.name.equals(parent.openArray)) {
                    member(parent);
                    write(JSONValue.toJSONString(group.name) + ":");
                    if (group.element) {
                        write("[");
                        parent.openArray = group.name;
                    }
                } else {
                    write(",");
                }
            }
            write("{");
            group.written = true;
        }
    }

    /** Starts a new member of the group: an open array ends there. */
    private void member(Group group) {
        closeArray(group);
        if (group.members++ > 0) {
            write(",");
        }
    }

    private void closeArray(Group group) {
        if (group.openArray != null) {
            write("]");
            group.openArray = null;
        }
    }

    private void write(String text) {
        try {
            writer.write(text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
