// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.Block;

import java.util.List;

/** Ties a target loop to the input block whose occurrences drive it. */
public class LoopingControl {
    private final List<LoopingAssociation> associations;

    public enum Status {
        INCOMPLETE, HASNEXT, COMPLETE
    }

    public LoopingControl(Block target, List<LoopingAssociation> associations, int unused, int unused2) {
        this.associations = associations;
    }

    public List<LoopingAssociation> getAssociations() {
        return associations;
    }

    public static class LoopingAssociation {
        private final Block inputBlock;

        public LoopingAssociation(Block inputBlock, List<?> unused, int unused2) {
            this.inputBlock = inputBlock;
        }

        public Block getInputBlock() {
            return inputBlock;
        }
    }
}
