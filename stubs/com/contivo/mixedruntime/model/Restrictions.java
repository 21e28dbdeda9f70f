// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import java.util.Map;

public interface Restrictions {
    Map<String, String[][]> getRestrictions();
}
