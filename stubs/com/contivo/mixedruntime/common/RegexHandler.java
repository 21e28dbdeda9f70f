// Stand-in for the runtime that the generated map is run by.
package com.contivo.mixedruntime.common;

import java.io.IOException;

import org.json.simple.parser.ContentHandler;
import org.json.simple.parser.ParseException;

/** Sits in front of the builder when a map ships a parsing machine; here it forwards every event. */
public class RegexHandler implements ContentHandler {
    private final JsonBuilder builder;

    public RegexHandler(JsonBuilder builder, ParsingMachine.MachineFinder finder, String rootPath) {
        this.builder = builder;
    }

    public void startJSON() throws ParseException, IOException {
        builder.startJSON();
    }

    public void endJSON() throws ParseException, IOException {
        builder.endJSON();
    }

    public boolean startObject() throws ParseException, IOException {
        return builder.startObject();
    }

    public boolean endObject() throws ParseException, IOException {
        return builder.endObject();
    }

    public boolean startObjectEntry(String key) throws ParseException, IOException {
        return builder.startObjectEntry(key);
    }

    public boolean endObjectEntry() throws ParseException, IOException {
        return builder.endObjectEntry();
    }

    public boolean startArray() throws ParseException, IOException {
        return builder.startArray();
    }

    public boolean endArray() throws ParseException, IOException {
        return builder.endArray();
    }

    public boolean primitive(Object value) throws ParseException, IOException {
        return builder.primitive(value);
    }
}
