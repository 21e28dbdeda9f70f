// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import com.contivo.mixedruntime.common.Context;

import java.util.Map;

/** A map: its target blocks are written from the data of its inputs. */
public interface Transform extends Input {

    void initializeTransform(Context context, Input... inputs) throws Exception;

    Map<String, String[][]> getRestrictions();

    Object getProperty(String name);
}
