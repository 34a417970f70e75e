/*
 * Holds the source-type and URL-type constants that definition entries are matched against, plus a
 * callback for resolved address lists.
 */
package com.tencent.tmes.biz.player.ui.video.manager;

import com.tencent.tmes.biz.player.ui.video.bean.VidAddrInfo;

import java.util.List;

public interface VidTypeImp {
	public static final int TX_VIDEO= 1;		   // 视频
	public static final int TX_CLOUD= 2;		   // 云录制
	
	public static final String URL_TYPE_HLS= "hls";		// hls 线路
	public static final String URL_TYPE_FLV= "flv";		// flv 线路
	public static final String URL_TYPE_OTHER= "other";
	/**
	 * Receives the address list resolved for a vid.
	 */
	public void onVidToUrlsListener(List<VidAddrInfo> addrs);
}
