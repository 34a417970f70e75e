/*
 * Turns a gift id into a file name ending in .png.
 */
package com.tencent.tmes.biz.hengfu

class DynaGiftUitl {
    companion object {
        fun switchNetGifId(id:String):String{
            return id+".png";
        }
    }
}
