package com.tencent.tmes.bean.model;

/** Marker of a presenter's model. */
public interface BaseModel {
}
