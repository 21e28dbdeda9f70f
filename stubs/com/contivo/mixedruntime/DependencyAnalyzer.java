// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime;

import com.contivo.mixedruntime.model.Block;

/** The input data that a target block waits for before it is written. */
public class DependencyAnalyzer {

    public enum DependencyType {
        LOOPING_ASSOCIATION
    }

    public static class Dependency {
        private final Block inputBlock;
        private final DependencyType type;

        public Dependency(Block inputBlock, DependencyType type, int level) {
            this.inputBlock = inputBlock;
            this.type = type;
        }

        public Block getInputBlock() {
            return inputBlock;
        }

        public DependencyType getType() {
            return type;
        }
    }
}
