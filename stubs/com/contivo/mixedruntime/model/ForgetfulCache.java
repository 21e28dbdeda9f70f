// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.model;

import java.util.concurrent.ConcurrentHashMap;

/** An in-memory data map, safe for the parser thread to write while the output thread reads. */
public class ForgetfulCache<K, V> extends ConcurrentHashMap<K, V> implements DiskBackedMap<K, V> {

    public ForgetfulCache(String name, boolean unused) {
    }
}
