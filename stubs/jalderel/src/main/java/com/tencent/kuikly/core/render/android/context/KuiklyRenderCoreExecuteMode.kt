// Stands in for the DSL render side's execute mode: bundles here run as JVM classes.
package com.tencent.kuikly.core.render.android.context

enum class KuiklyRenderCoreExecuteMode { JVM }
