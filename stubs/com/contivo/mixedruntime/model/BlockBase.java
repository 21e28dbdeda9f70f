// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

/** A target block. */
public abstract class BlockBase implements Block {
}
