// Stand-in for the runtime that the generated map is run by.
package com.contivo.transform;

public class MapTrace {
}
