/*
 * Empty model type that lets the chat presenter satisfy BaseModel.
 */
package com.tencent.tmes.biz.right.chat.model;

import com.tencent.tmes.bean.model.BaseModel;

public class ChatModel implements BaseModel {
}
