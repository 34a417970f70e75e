// Stands in for the DSL core's JSON parse error.
package com.tencent.kuikly.core.nvi.serialization.json

open class JSONException(message: String) : RuntimeException(message)
