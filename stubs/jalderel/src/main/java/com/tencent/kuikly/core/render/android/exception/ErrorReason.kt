// Stands in for the DSL render side's load error reasons.
package com.tencent.kuikly.core.render.android.exception

enum class ErrorReason {
    /** No loaded bundle registers the page, or creating it failed. */
    INIT,
    /** A later call into the page failed. */
    UPDATE
}
