/*
 * Null-coalescing extensions: getSoftValue falls back to zero, false or the empty string, while
 * softValue falls back to a caller-given default.
 */
package com.tencent.tmes.uitl

/***
 * 软处理 可空 防止NPE
 * */
fun Int?.getSoftValue(): Int{
    return this ?: 0
}

fun Float?.getSoftValue(): Float{
    return this ?: 0F
}

fun Long?.getSoftValue(): Long{
    return this ?: 0
}

fun Boolean?.getSoftValue(): Boolean{
    return this ?: false
}

/**
 * A null receiver with defaultValue 7 gives 7; a receiver of 3 gives 3.
 */
fun Int?.softValue(defaultValue: Int): Int{
    return this ?: defaultValue
}

fun Float?.softValue(defaultValue: Float): Float{
    return this ?: defaultValue
}

fun Long?.softValue(defaultValue: Long): Long{
    return this ?: defaultValue
}

fun Boolean?.softValue(defaultValue: Boolean): Boolean{
    return this ?: defaultValue
}

fun String?.getSoftValue(): String{
    return this ?: ""
}


fun String?.softValue(default: String): String{
    return this ?: default
}
