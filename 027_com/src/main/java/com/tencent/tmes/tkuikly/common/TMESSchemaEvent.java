package com.tencent.tmes.tkuikly.common;

/** A page asks the host to open a schema. */
public class TMESSchemaEvent {
    public final String schemaUrl;

    public TMESSchemaEvent(String schemaUrl) {
        this.schemaUrl = schemaUrl;
    }
}
