package com.tencent.tmes.biz.right.schedule.model;

import com.tencent.tmes.bean.model.BaseModel;

// 具体一场比赛的viewmodel
public class MatchViewModel implements BaseModel {
}
