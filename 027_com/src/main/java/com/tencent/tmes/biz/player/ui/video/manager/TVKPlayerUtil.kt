/*
 * Converts player definition data into DefineBean lists and picks a play address for a chosen
 * definition. SDK definitions become beans with no address and url_type "other". Cloud VidAddrInfo
 * entries keep their address, format and desc. getUrlLiveType maps a format string to an integer
 * type.
 */
package com.tencent.tmes.biz.player.ui.video.manager

import android.text.TextUtils

import com.tencent.superplayer.api.TVideoNetInfo
import com.tencent.tmes.biz.player.ui.video.bean.DefineBean
import com.tencent.tmes.biz.player.ui.video.bean.VidAddrInfo

class TVKPlayerUtil {

    companion object {

        val TAG = "TVKPlayerUtil"

        /**
         * 根据清晰度列表和选中的清晰度获取点播链接地址，找不到时取列表最后一项
         */
        public fun getVidAddrInfoByDefine(list: List<VidAddrInfo>?, define: String): VidAddrInfo? {
            var playInfo: VidAddrInfo? = null
            if (list.isNullOrEmpty()){
                return playInfo
            }
            try {
                // An empty define skips the search, so the last entry is returned.
                if (!TextUtils.isEmpty(define)) {
                    for (i in 0 until list.size) {
                        val vidAddrInfo = list[i]
                        // The first entry whose definition equals define wins. For example, with
                        // [sd, hd, hd], define hd returns index 1, and define fhd falls back to
                        // the hd at index 2.
                        if (vidAddrInfo.definition == define) {
                            playInfo = vidAddrInfo
                            break
                        }
                    }
                }
                if (playInfo == null) {
                    // The list is non-empty here, so this index is valid.
                    playInfo = list[list.size - 1]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return playInfo
        }

        /**
         * 返回sdk播放类型
         */
        public fun getUrlLiveType(type: String): Int {
            // Matching is exact and case-sensitive, so "FLV" or an empty type maps to 203.
            return when(type){
                "flv" -> 202
                "hls" -> 201
                else -> 203
            }
        }

        /**
         * SDK的清晰度信息转DefineBean
         */
        public fun convertTVKDefnToBean(info: TVideoNetInfo.DefinitionInfo): DefineBean{
            // The address is empty, and vid_type 1 marks the entry as an SDK definition.
            return DefineBean(info.defn, "", "other", 1)
        }

        /**
         * SDK的清晰度信息列表转DefineBean列表
         */
        public fun convertTVKDefineToBeanList(infos: ArrayList<TVideoNetInfo.DefinitionInfo>): ArrayList<DefineBean>{
            val list: ArrayList<DefineBean> = ArrayList()
            infos.forEach{
                list.add(convertTVKDefnToBean(it))
            }
            return list
        }

        /**
         * 云端返回的清晰度地址转DefineBean
         */
        private fun convertCloudDefineToBean(info: VidAddrInfo): DefineBean{
            return DefineBean(info.definition, info.addr, info.format, 2,
                    info.desc)
        }

        /**
         * 云端返回的清晰度地址列表转DefineBean列表
         */
        public fun convertCloudDefineToBeanList(infos: ArrayList<VidAddrInfo>): ArrayList<DefineBean>{
            val list: ArrayList<DefineBean> = ArrayList()
            infos.forEach{
                list.add(convertCloudDefineToBean(it))
            }
            return list
        }
    }

}
