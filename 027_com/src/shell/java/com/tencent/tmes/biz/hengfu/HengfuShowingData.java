// Shell until the room panels issue lands: the gift banner's data.
package com.tencent.tmes.biz.hengfu;

public class HengfuShowingData {
}
