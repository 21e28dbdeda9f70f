// Stand-in for the runtime that the generated map is run by.
package com.contivo.transform;

import java.util.Arrays;
import java.util.List;

/** The tags that a runtime message carries. */
public class MessageInfo {
    private final List<Tag> tags;

    public MessageInfo(Tag... tags) {
        this.tags = Arrays.asList(tags);
    }

    public boolean includesTag(Tag tag) {
        return tags.contains(tag);
    }
}
