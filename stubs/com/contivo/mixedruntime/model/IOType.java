// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

public enum IOType {
    JSON
}
