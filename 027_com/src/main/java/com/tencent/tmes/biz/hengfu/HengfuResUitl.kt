/*
 * Maps string keys built at runtime from a role, a level, a size and a digit to compiled drawable
 * ids. These drawables are the banner's gift-count digits, count images, backgrounds and a
 * per-style _x image. One singleton holds four HashMaps, and its init block fills them once, on
 * first use of the object, before any lookup can run. Each getter formats its arguments into a key
 * following the same pattern as the stored names, then reads the matching map. A miss gives 0 for
 * digit images and a fixed host-level-1 drawable in the other three id lookups, while backgrounds
 * can also be fetched as a CDN URL through ConfigInfo.
 */
package com.tencent.tmes.biz.hengfu

import com.tencent.tmes.biz.common.bean.ConfigInfo
import com.tencent.tmes.plugin.R

/**
 * As a Kotlin object it has one shared instance, so every caller reads and writes the same four
 * maps and calls the getters without constructing anything.
 */
object HengfuResUitl {
    /**
     * Digit drawables keyed tmes_{role}_level{1-3}_{big|small}_{0-9}: 2 roles × 3 levels × 2 sizes
     * × 10 digits gives 120 entries. The map is public and mutable, so an entry put here from
     * elsewhere would also be found by getGiftNumResId.
     */
    val getGiftNumResIdMap = HashMap<String, Int>()
    /**
     * Count drawables keyed tmes_{role}_gift_cnt{n}; init registers only the host cnt0 entry.
     */
    val getCntNumResIdMap = HashMap<String, Int>()
    /**
     * Background drawables keyed tmes_hengfu_{role}_level{n}_bg, eight entries; levels run to 4
     * here, while the digit and _x sets stop at 3.
     */
    val getGiftBgResIdMap = HashMap<String, Int>()
    /**
     * Drawables keyed tmes_{role}_level{1-3}_{big|small}_x, twelve entries, one per digit style in
     * getGiftNumResIdMap.
     */
    val getXresIdMap = HashMap<String, Int>()

    /**
     * Runs once when the object is first touched; JVM class initialisation finishes it before any
     * getter can read a map, so no lookup sees a half-filled table.
     */
    init {
        // Each key is spelled exactly like the drawable it stores, so a string built from the
        // naming pattern in the getters resolves to the same id a direct R.drawable reference
        // would give; renaming a drawable means changing its key too.
        getGiftNumResIdMap["tmes_guest_level1_big_0"] = R.drawable.tmes_guest_level1_big_0
        getGiftNumResIdMap["tmes_guest_level1_big_1"] = R.drawable.tmes_guest_level1_big_1
        getGiftNumResIdMap["tmes_guest_level1_big_2"] = R.drawable.tmes_guest_level1_big_2
        getGiftNumResIdMap["tmes_guest_level1_big_3"] = R.drawable.tmes_guest_level1_big_3
        getGiftNumResIdMap["tmes_guest_level1_big_4"] = R.drawable.tmes_guest_level1_big_4
        getGiftNumResIdMap["tmes_guest_level1_big_5"] = R.drawable.tmes_guest_level1_big_5
        getGiftNumResIdMap["tmes_guest_level1_big_6"] = R.drawable.tmes_guest_level1_big_6
        getGiftNumResIdMap["tmes_guest_level1_big_7"] = R.drawable.tmes_guest_level1_big_7
        getGiftNumResIdMap["tmes_guest_level1_big_8"] = R.drawable.tmes_guest_level1_big_8
        getGiftNumResIdMap["tmes_guest_level1_big_9"] = R.drawable.tmes_guest_level1_big_9

        getGiftNumResIdMap["tmes_guest_level1_small_0"] = R.drawable.tmes_guest_level1_small_0
        getGiftNumResIdMap["tmes_guest_level1_small_1"] = R.drawable.tmes_guest_level1_small_1
        getGiftNumResIdMap["tmes_guest_level1_small_2"] = R.drawable.tmes_guest_level1_small_2
        getGiftNumResIdMap["tmes_guest_level1_small_3"] = R.drawable.tmes_guest_level1_small_3
        getGiftNumResIdMap["tmes_guest_level1_small_4"] = R.drawable.tmes_guest_level1_small_4
        getGiftNumResIdMap["tmes_guest_level1_small_5"] = R.drawable.tmes_guest_level1_small_5
        getGiftNumResIdMap["tmes_guest_level1_small_6"] = R.drawable.tmes_guest_level1_small_6
        getGiftNumResIdMap["tmes_guest_level1_small_7"] = R.drawable.tmes_guest_level1_small_7
        getGiftNumResIdMap["tmes_guest_level1_small_8"] = R.drawable.tmes_guest_level1_small_8
        getGiftNumResIdMap["tmes_guest_level1_small_9"] = R.drawable.tmes_guest_level1_small_9

        getGiftNumResIdMap["tmes_guest_level2_big_0"] = R.drawable.tmes_guest_level2_big_0
        getGiftNumResIdMap["tmes_guest_level2_big_1"] = R.drawable.tmes_guest_level2_big_1
        getGiftNumResIdMap["tmes_guest_level2_big_2"] = R.drawable.tmes_guest_level2_big_2
        getGiftNumResIdMap["tmes_guest_level2_big_3"] = R.drawable.tmes_guest_level2_big_3
        getGiftNumResIdMap["tmes_guest_level2_big_4"] = R.drawable.tmes_guest_level2_big_4
        getGiftNumResIdMap["tmes_guest_level2_big_5"] = R.drawable.tmes_guest_level2_big_5
        getGiftNumResIdMap["tmes_guest_level2_big_6"] = R.drawable.tmes_guest_level2_big_6
        getGiftNumResIdMap["tmes_guest_level2_big_7"] = R.drawable.tmes_guest_level2_big_7
        getGiftNumResIdMap["tmes_guest_level2_big_8"] = R.drawable.tmes_guest_level2_big_8
        getGiftNumResIdMap["tmes_guest_level2_big_9"] = R.drawable.tmes_guest_level2_big_9

        getGiftNumResIdMap["tmes_guest_level2_small_0"] = R.drawable.tmes_guest_level2_small_0
        getGiftNumResIdMap["tmes_guest_level2_small_1"] = R.drawable.tmes_guest_level2_small_1
        getGiftNumResIdMap["tmes_guest_level2_small_2"] = R.drawable.tmes_guest_level2_small_2
        getGiftNumResIdMap["tmes_guest_level2_small_3"] = R.drawable.tmes_guest_level2_small_3
        getGiftNumResIdMap["tmes_guest_level2_small_4"] = R.drawable.tmes_guest_level2_small_4
        getGiftNumResIdMap["tmes_guest_level2_small_5"] = R.drawable.tmes_guest_level2_small_5
        getGiftNumResIdMap["tmes_guest_level2_small_6"] = R.drawable.tmes_guest_level2_small_6
        getGiftNumResIdMap["tmes_guest_level2_small_7"] = R.drawable.tmes_guest_level2_small_7
        getGiftNumResIdMap["tmes_guest_level2_small_8"] = R.drawable.tmes_guest_level2_small_8
        getGiftNumResIdMap["tmes_guest_level2_small_9"] = R.drawable.tmes_guest_level2_small_9

        getGiftNumResIdMap["tmes_guest_level3_big_0"] = R.drawable.tmes_guest_level3_big_0
        getGiftNumResIdMap["tmes_guest_level3_big_1"] = R.drawable.tmes_guest_level3_big_1
        getGiftNumResIdMap["tmes_guest_level3_big_2"] = R.drawable.tmes_guest_level3_big_2
        getGiftNumResIdMap["tmes_guest_level3_big_3"] = R.drawable.tmes_guest_level3_big_3
        getGiftNumResIdMap["tmes_guest_level3_big_4"] = R.drawable.tmes_guest_level3_big_4
        getGiftNumResIdMap["tmes_guest_level3_big_5"] = R.drawable.tmes_guest_level3_big_5
        getGiftNumResIdMap["tmes_guest_level3_big_6"] = R.drawable.tmes_guest_level3_big_6
        getGiftNumResIdMap["tmes_guest_level3_big_7"] = R.drawable.tmes_guest_level3_big_7
        getGiftNumResIdMap["tmes_guest_level3_big_8"] = R.drawable.tmes_guest_level3_big_8
        getGiftNumResIdMap["tmes_guest_level3_big_9"] = R.drawable.tmes_guest_level3_big_9

        getGiftNumResIdMap["tmes_guest_level3_small_0"] = R.drawable.tmes_guest_level3_small_0
        getGiftNumResIdMap["tmes_guest_level3_small_1"] = R.drawable.tmes_guest_level3_small_1
        getGiftNumResIdMap["tmes_guest_level3_small_2"] = R.drawable.tmes_guest_level3_small_2
        getGiftNumResIdMap["tmes_guest_level3_small_3"] = R.drawable.tmes_guest_level3_small_3
        getGiftNumResIdMap["tmes_guest_level3_small_4"] = R.drawable.tmes_guest_level3_small_4
        getGiftNumResIdMap["tmes_guest_level3_small_5"] = R.drawable.tmes_guest_level3_small_5
        getGiftNumResIdMap["tmes_guest_level3_small_6"] = R.drawable.tmes_guest_level3_small_6
        getGiftNumResIdMap["tmes_guest_level3_small_7"] = R.drawable.tmes_guest_level3_small_7
        getGiftNumResIdMap["tmes_guest_level3_small_8"] = R.drawable.tmes_guest_level3_small_8
        getGiftNumResIdMap["tmes_guest_level3_small_9"] = R.drawable.tmes_guest_level3_small_9

        // The host sets mirror the guest sets above, so the role segment of the key is the only
        // difference between them.
        getGiftNumResIdMap["tmes_host_level1_big_0"] = R.drawable.tmes_host_level1_big_0
        getGiftNumResIdMap["tmes_host_level1_big_1"] = R.drawable.tmes_host_level1_big_1
        getGiftNumResIdMap["tmes_host_level1_big_2"] = R.drawable.tmes_host_level1_big_2
        getGiftNumResIdMap["tmes_host_level1_big_3"] = R.drawable.tmes_host_level1_big_3
        getGiftNumResIdMap["tmes_host_level1_big_4"] = R.drawable.tmes_host_level1_big_4
        getGiftNumResIdMap["tmes_host_level1_big_5"] = R.drawable.tmes_host_level1_big_5
        getGiftNumResIdMap["tmes_host_level1_big_6"] = R.drawable.tmes_host_level1_big_6
        getGiftNumResIdMap["tmes_host_level1_big_7"] = R.drawable.tmes_host_level1_big_7
        getGiftNumResIdMap["tmes_host_level1_big_8"] = R.drawable.tmes_host_level1_big_8
        getGiftNumResIdMap["tmes_host_level1_big_9"] = R.drawable.tmes_host_level1_big_9

        getGiftNumResIdMap["tmes_host_level1_small_0"] = R.drawable.tmes_host_level1_small_0
        getGiftNumResIdMap["tmes_host_level1_small_1"] = R.drawable.tmes_host_level1_small_1
        getGiftNumResIdMap["tmes_host_level1_small_2"] = R.drawable.tmes_host_level1_small_2
        getGiftNumResIdMap["tmes_host_level1_small_3"] = R.drawable.tmes_host_level1_small_3
        getGiftNumResIdMap["tmes_host_level1_small_4"] = R.drawable.tmes_host_level1_small_4
        getGiftNumResIdMap["tmes_host_level1_small_5"] = R.drawable.tmes_host_level1_small_5
        getGiftNumResIdMap["tmes_host_level1_small_6"] = R.drawable.tmes_host_level1_small_6
        getGiftNumResIdMap["tmes_host_level1_small_7"] = R.drawable.tmes_host_level1_small_7
        getGiftNumResIdMap["tmes_host_level1_small_8"] = R.drawable.tmes_host_level1_small_8
        getGiftNumResIdMap["tmes_host_level1_small_9"] = R.drawable.tmes_host_level1_small_9

        getGiftNumResIdMap["tmes_host_level2_big_0"] = R.drawable.tmes_host_level2_big_0
        getGiftNumResIdMap["tmes_host_level2_big_1"] = R.drawable.tmes_host_level2_big_1
        getGiftNumResIdMap["tmes_host_level2_big_2"] = R.drawable.tmes_host_level2_big_2
        getGiftNumResIdMap["tmes_host_level2_big_3"] = R.drawable.tmes_host_level2_big_3
        getGiftNumResIdMap["tmes_host_level2_big_4"] = R.drawable.tmes_host_level2_big_4
        getGiftNumResIdMap["tmes_host_level2_big_5"] = R.drawable.tmes_host_level2_big_5
        getGiftNumResIdMap["tmes_host_level2_big_6"] = R.drawable.tmes_host_level2_big_6
        getGiftNumResIdMap["tmes_host_level2_big_7"] = R.drawable.tmes_host_level2_big_7
        getGiftNumResIdMap["tmes_host_level2_big_8"] = R.drawable.tmes_host_level2_big_8
        getGiftNumResIdMap["tmes_host_level2_big_9"] = R.drawable.tmes_host_level2_big_9

        getGiftNumResIdMap["tmes_host_level2_small_0"] = R.drawable.tmes_host_level2_small_0
        getGiftNumResIdMap["tmes_host_level2_small_1"] = R.drawable.tmes_host_level2_small_1
        getGiftNumResIdMap["tmes_host_level2_small_2"] = R.drawable.tmes_host_level2_small_2
        getGiftNumResIdMap["tmes_host_level2_small_3"] = R.drawable.tmes_host_level2_small_3
        getGiftNumResIdMap["tmes_host_level2_small_4"] = R.drawable.tmes_host_level2_small_4
        getGiftNumResIdMap["tmes_host_level2_small_5"] = R.drawable.tmes_host_level2_small_5
        getGiftNumResIdMap["tmes_host_level2_small_6"] = R.drawable.tmes_host_level2_small_6
        getGiftNumResIdMap["tmes_host_level2_small_7"] = R.drawable.tmes_host_level2_small_7
        getGiftNumResIdMap["tmes_host_level2_small_8"] = R.drawable.tmes_host_level2_small_8
        getGiftNumResIdMap["tmes_host_level2_small_9"] = R.drawable.tmes_host_level2_small_9

        getGiftNumResIdMap["tmes_host_level3_big_0"] = R.drawable.tmes_host_level3_big_0
        getGiftNumResIdMap["tmes_host_level3_big_1"] = R.drawable.tmes_host_level3_big_1
        getGiftNumResIdMap["tmes_host_level3_big_2"] = R.drawable.tmes_host_level3_big_2
        getGiftNumResIdMap["tmes_host_level3_big_3"] = R.drawable.tmes_host_level3_big_3
        getGiftNumResIdMap["tmes_host_level3_big_4"] = R.drawable.tmes_host_level3_big_4
        getGiftNumResIdMap["tmes_host_level3_big_5"] = R.drawable.tmes_host_level3_big_5
        getGiftNumResIdMap["tmes_host_level3_big_6"] = R.drawable.tmes_host_level3_big_6
        getGiftNumResIdMap["tmes_host_level3_big_7"] = R.drawable.tmes_host_level3_big_7
        getGiftNumResIdMap["tmes_host_level3_big_8"] = R.drawable.tmes_host_level3_big_8
        getGiftNumResIdMap["tmes_host_level3_big_9"] = R.drawable.tmes_host_level3_big_9

        getGiftNumResIdMap["tmes_host_level3_small_0"] = R.drawable.tmes_host_level3_small_0
        getGiftNumResIdMap["tmes_host_level3_small_1"] = R.drawable.tmes_host_level3_small_1
        getGiftNumResIdMap["tmes_host_level3_small_2"] = R.drawable.tmes_host_level3_small_2
        getGiftNumResIdMap["tmes_host_level3_small_3"] = R.drawable.tmes_host_level3_small_3
        getGiftNumResIdMap["tmes_host_level3_small_4"] = R.drawable.tmes_host_level3_small_4
        getGiftNumResIdMap["tmes_host_level3_small_5"] = R.drawable.tmes_host_level3_small_5
        getGiftNumResIdMap["tmes_host_level3_small_6"] = R.drawable.tmes_host_level3_small_6
        getGiftNumResIdMap["tmes_host_level3_small_7"] = R.drawable.tmes_host_level3_small_7
        getGiftNumResIdMap["tmes_host_level3_small_8"] = R.drawable.tmes_host_level3_small_8
        getGiftNumResIdMap["tmes_host_level3_small_9"] = R.drawable.tmes_host_level3_small_9


        // This is the only count entry, and getCntNumResId also returns this drawable on a miss,
        // so with these contents every count lookup yields it.
        getCntNumResIdMap["tmes_host_gift_cnt0"] = R.drawable.tmes_host_gift_cnt0

        // The guest and host backgrounds cover levels 1 to 4; getGiftBgResId substitutes the host
        // level 1 image for anything else.
        getGiftBgResIdMap["tmes_hengfu_guest_level1_bg"] = R.drawable.tmes_hengfu_guest_level1_bg
        getGiftBgResIdMap["tmes_hengfu_guest_level2_bg"] = R.drawable.tmes_hengfu_guest_level2_bg
        getGiftBgResIdMap["tmes_hengfu_guest_level3_bg"] = R.drawable.tmes_hengfu_guest_level3_bg
        getGiftBgResIdMap["tmes_hengfu_guest_level4_bg"] = R.drawable.tmes_hengfu_guest_level4_bg
        getGiftBgResIdMap["tmes_hengfu_host_level1_bg"] = R.drawable.tmes_hengfu_host_level1_bg
        getGiftBgResIdMap["tmes_hengfu_host_level2_bg"] = R.drawable.tmes_hengfu_host_level2_bg
        getGiftBgResIdMap["tmes_hengfu_host_level3_bg"] = R.drawable.tmes_hengfu_host_level3_bg
        getGiftBgResIdMap["tmes_hengfu_host_level4_bg"] = R.drawable.tmes_hengfu_host_level4_bg

        // Every size/level/role combination used by the digit sets has exactly one _x image.
        getXresIdMap["tmes_guest_level1_big_x"] = R.drawable.tmes_guest_level1_big_x

        getXresIdMap["tmes_guest_level1_small_x"] = R.drawable.tmes_guest_level1_small_x

        getXresIdMap["tmes_guest_level2_big_x"] = R.drawable.tmes_guest_level2_big_x

        getXresIdMap["tmes_guest_level2_small_x"] = R.drawable.tmes_guest_level2_small_x

        getXresIdMap["tmes_guest_level3_big_x"] = R.drawable.tmes_guest_level3_big_x

        getXresIdMap["tmes_guest_level3_small_x"] = R.drawable.tmes_guest_level3_small_x

        getXresIdMap["tmes_host_level1_big_x"] = R.drawable.tmes_host_level1_big_x

        getXresIdMap["tmes_host_level1_small_x"] = R.drawable.tmes_host_level1_small_x

        getXresIdMap["tmes_host_level2_big_x"] = R.drawable.tmes_host_level2_big_x

        getXresIdMap["tmes_host_level2_small_x"] = R.drawable.tmes_host_level2_small_x

        getXresIdMap["tmes_host_level3_big_x"] = R.drawable.tmes_host_level3_big_x

        getXresIdMap["tmes_host_level3_small_x"] = R.drawable.tmes_host_level3_small_x
    }


    /**
     * Returns the drawable for one digit of a count. isHost must be the literal role word (host or
     * guest), numEffectId the level as text and isSmall big or small, matching the key segments.
     * For example, ("guest", "2", "small", 7) builds tmes_guest_level2_small_7 and finds it. num
     * must be a single digit: 10 builds ..._10 and -1 builds ..._-1, neither of which is stored.
     * Unlike the other getters there is no fallback drawable, so callers must treat 0 as no image.
     */
    fun getGiftNumResId(isHost: String, numEffectId: String, isSmall: String, num: Int): Int {
        return try {
            val id = "tmes_${isHost}_level${numEffectId}_${isSmall}_$num"
            getGiftNumResIdMap[id] ?: 0
        } catch (e: Exception) {
            // An exception is reported the same way as a missing key.
            0
        }
    }

    /**
     * Key pattern is tmes_{role}_gift_cnt{num}; e.g. ("host", 0) builds tmes_host_gift_cnt0, while
     * ("guest", 0) or ("host", 5) miss and fall back to that same drawable.
     */
    fun getCntNumResId(isHost: String, num: Int): Int {
        return try {
            val id = "tmes_${isHost}_gift_cnt$num"
            val resId = getCntNumResIdMap.get(id) ?: 0
            // A positive value separates a hit from the ?: 0 miss, because 0 is never a valid
            // Android resource id.
            if (resId > 0) {
                resId
            } else {
                // Returning a real drawable on a miss means callers never get 0 from this method.
                R.drawable.tmes_host_gift_cnt0
            }
        } catch (e: Exception) {
            R.drawable.tmes_host_gift_cnt0
        }
    }

    /**
     * Key pattern is tmes_hengfu_{role}_level{baseplate}_bg; e.g. ("guest", "3") finds the guest
     * level 3 background. ("guest", "5") misses and returns the host level 1 background, so a
     * guest banner with an unknown baseplate shows the host image.
     */
    fun getGiftBgResId(isHost: String, baseplate: String): Int {
        return try {
            val id = "tmes_hengfu_${isHost}_level${baseplate}_bg"
            val resId = getGiftBgResIdMap.get(id) ?: 0
            if (resId > 0) {
                resId
            } else {
                R.drawable.tmes_hengfu_host_level1_bg
            }
        } catch (e: Exception) {
            R.drawable.tmes_hengfu_host_level1_bg
        }
    }

    /**
     * Builds a file name from the role and baseplate, then hands it to ConfigInfo.getCDNUrlPng
     * with the gift_path and gift_pic_ver keys. Only the exact string host selects the h name;
     * guest, an empty string or Host all select g. For example, ("host", "2") passes
     * banner_back_h_2.png. There is no try/catch here, so anything thrown while building the URL
     * reaches the caller, and baseplate is not checked against the 1 to 4 range the drawables
     * cover.
     */
    fun getGiftBgCDNUrl(isHost: String, baseplate: String): String {
        var url = ConfigInfo.getCDNUrlPng("gift_path", if (isHost == "host") "banner_back_h_${baseplate}.png" else "banner_back_g_${baseplate}.png", "gift_pic_ver")

        return url
    }

    /**
     * Takes the same role, level and size arguments as getGiftNumResId, so a count drawn in one
     * digit style can get the _x image of that same style. For example, ("host", "3", "big") gives
     * tmes_host_level3_big_x.
     */
    fun getXresId(isHost: String, numEffectId: String, isSmall: String): Int {
        return try {
            val id = "tmes_${isHost}_level${numEffectId}_${isSmall}_x"
            val resId = getXresIdMap.get(id) ?: 0
            if (resId > 0) {
                resId
            } else {
                // An unknown role, level or size falls back to the host level 1 small image
                // regardless of the requested role or size.
                R.drawable.tmes_host_level1_small_x
            }
        } catch (e: Exception) {
            R.drawable.tmes_host_level1_small_x
        }
    }
}
