/*
 * Holds one instruction's type, title, message and rule name parsed from JSON.
 */
package com.tencent.tmes.biz.addction.bean

data class Instruction(var type:Int,var title:String,var msg:String,var rule_name:String)
