// Shell until the room panels issue lands: a gift's configuration, only as a type of the room's events.
package com.tencent.tmes.biz.paygift.bean;

public class GiftConf {
}
