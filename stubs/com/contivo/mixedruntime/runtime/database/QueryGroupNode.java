// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.runtime.database;

public class QueryGroupNode {

    public static class AttrField {
    }
}
