/*
 * Wraps one ISuperPlayer live-video player for a PlayView. The constructor schedules the preview
 * UI, and init() creates the video view and player, registers the listeners and attaches the view;
 * play() does nothing until init() has created the player. play() checks the selected tab,
 * overlays, network state and flags, then opens the stream for Globals.mLiveid at the definition
 * held in mdefine. Player callbacks drive the loading and playing UI, error and quality reports,
 * and the definition panel, whose change callback calls back into doSwitchDefine or play(). These
 * paths share the mdefine, isUserPause, isStop, isInitCanStartPlay and isUserChangeDefine fields.
 */
package com.tencent.tmes.biz.player.ui.video.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.tencent.superplayer.api.ISuperPlayer;
import com.tencent.superplayer.api.SuperPlayerFactory;
import com.tencent.superplayer.api.SuperPlayerVideoInfo;
import com.tencent.superplayer.api.TVideoNetInfo;
import com.tencent.superplayer.view.ISPlayerVideoView;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.ui.video.bean.DefineBean;
import com.tencent.tmes.biz.player.ui.video.view.LiveDefineView;
import com.tencent.tmes.biz.player.ui.video.view.PlayerController;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.title2.TitleView;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.report.VideoMonitorReport;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.webview.WebPanelManager;

import java.util.ArrayList;

public class TVKPlayerManager {

	/**
	 * Scene id passed to SuperPlayerFactory.createMediaPlayer in init().
	 */
	public static final int SUPER_PLAYER_DEMO_SCENE_ID = 1;
	
	public static final String TAG = "TVKPlayerManager";

	public int mVideoLayoutWidth;

	public int mVideoLayoutHeight;

	private final int mLastWidth = 0;
	
	private final int mLastHeigth = 0;
	
    /**
     * Definition requested when a stream is opened. init() loads it from LiveShareUitl, play() may
     * force it to "sd", and a user choice replaces it; play() will not start while it is empty.
     */
    public String mdefine = "";
    
    /**
     * Set once the user picks a definition; from then on play() no longer overrides mdefine with
     * "sd" when the network status is 1 and LiveConfig.isPlayOnMobileNet is set.
     */
    private boolean isUserChangeDefine= false;
    
    /**
     * When true, play() shows the mobile UI instead of starting, and onVideoPrepared stops and
     * resets the player instead of starting it; choosing a definition clears it.
     */
    public boolean isUserPause= false;
    
    /**
     * Gate checked in onVideoPrepared before auto-starting. pause() and onActivityPause() clear
     * it, and doPlaybyType() and onActivityResume() set it, so a stream that finishes preparing
     * while the activity is paused stays stopped.
     */
    private boolean isInitCanStartPlay= true;
    
    /**
     * While true, play() and definition changes do nothing.
     */
    public boolean isStop= false;
    
    /**
     * Equals 1 until the first rendered frame has been reported and 2 afterwards; it is passed to
     * the quality report so that the first load can be told apart from later ones.
     */
    private int isFirst= 1;
    
    /**
     * Together with lastLiveId, limits load-failure reports to one per live id: an error for live
     * id A reports and sets this flag, further errors for A are skipped, and the first error after
     * switching to B resets the flag and reports again.
     */
    private boolean isReportLoadFail= false;
    
    private String lastLiveId= "";
    
    private final PlayView mPlayView;
    
	public LiveView getLiveView() {
		return LiveViewEvent.Companion.getLiveView();
	}
    
	/**
	 * Posted to the view queue so it runs on the UI thread after construction; it acts on the
	 * PlayView held by the global LiveView, not on the mPlayView field.
	 */
	public void initPlayUI() {
		if(mPlayView == null) {
			return;
		}
		mPlayView.post(new Runnable() {

			@Override
			public void run() {
				LiveView mRoomView = getLiveView();
				if(mRoomView == null) {
					return;
				}
				if(mRoomView.mPlayView == null) {
					return;
				}
				mRoomView.mPlayView.showAsPreviewUI();
			}
		});
	}
	
	public TVKPlayerManager(PlayView mPlayView) {
		this.mPlayView = mPlayView;
		initPlayUI();
	}

    
    public ISuperPlayer mVideoPlayer = null;
    
    private ISPlayerVideoView mVideoView = null;
    
    public View mVideoViewCasted;
    
    private VideoMonitorReport monitorReport;

    /**
     * Returns early when the PlayView has no player layout. The isAttached() check keeps a
     * repeated call from adding the video view to the layout a second time.
     */
    public void init() {

        if (null == mPlayView.mPlayerLayout) {
            return;
        }
        
        mVideoView = SuperPlayerFactory.createPlayerVideoView(mPlayView.getContext(), false);
        
        mVideoPlayer = SuperPlayerFactory.createMediaPlayer(mPlayView.getContext(), SUPER_PLAYER_DEMO_SCENE_ID, mVideoView);
        
        // The cast relies on the factory's ISPlayerVideoView being an Android View.
        mVideoViewCasted = (View) mVideoView;
        
        mVideoViewCasted.setVisibility(View.VISIBLE);
        
        monitorReport = VideoMonitorReport.getInstance(mPlayView.getContext());

        mdefine = LiveShareUitl.getLiveDefine(mPlayView.getContext());
        
        initListeners();
        
		if (isAttached() == false) {
			this.mPlayView.mPlayerLayout.addView(mVideoViewCasted);
		}

        this.mPlayView.initAttachedViews();
    }


	
	/**
	 * Returns without playing when tab selection 1 is not current, when the separate video play
	 * view is shown, or when the web dialog is open and requires the player stopped. After that it
	 * needs a player, isStop false, a live id, a definition and a state view that does not report
	 * a live state.
	 */
	public void play() {
		TMELog.d(TAG, "play");
		LiveView mRoomView = getLiveView();
		if(mRoomView != null) {
			if(mRoomView.mTitleView != null) {
				if(TitleView.mCurrentSelection != 1) {
					return;
				}
			}
			if(mRoomView.mVideoPlayView != null) {
				if(mRoomView.indexOfChild(mRoomView.mVideoPlayView) != -1) {
					return;
				}
			}
		}
		WebPanelManager webPanelManager = WebPanelManager.getInstance(LivePlayerEvent.Companion.getLiveActivity());
		if(webPanelManager != null) {
			if(webPanelManager.needStopPlayer) {
				if(webPanelManager.mNativeWebDialog != null) {
					if(webPanelManager.mNativeWebDialog.isShowing() == true) {
						return;
					}	
				}
			}
		}
        if (mVideoPlayer != null && !isStop) {
        	// Network status 1 is the case paired with LiveConfig.isPlayOnMobileNet: when that
        	// flag is set, "sd" is used unless the user already picked a definition.
        	if(NetUtils.NetWorkStatus(mPlayView.getContext()) == 1) {
        		if(!isUserChangeDefine) {
        			if(LiveConfig.isPlayOnMobileNet) {
        				mdefine = "sd";
        			}
        		}
        	}
            if (TextUtils.isEmpty(Globals.mLiveid) || TextUtils.isEmpty(mdefine)) {
                return;
            }
	        if (mPlayView.mPlayerStateView != null) {
	            if (mPlayView.mPlayerStateView.isOnlive()) {
	                return;
	            }
	        }
	        // When status is 1 and play on that network is not allowed, only the prompt UI is
	        // shown and playback is not started.
	        if(NetUtils.NetWorkStatus(mPlayView.getContext()) == 1 && !LiveConfig.isPlayOnMobileNet) {
	        	mPlayView.showMobileUi(false);
	        } else {
	        	if(!this.isUserPause) {
	        		doPlaybyType();
	        	}
		        if (mPlayView.mPlayerController != null) {
		        	if(!this.isUserPause) {
		        		mPlayView.mPlayerController.setOnStartView();	
		        	}
		            if (mPlayView.mPlayerStateView != null) {
		            	if(this.isUserPause) {
		            		mPlayView.showMobileUi(true);
		            	}else {
		            		mPlayView.mPlayerStateView.dismissLiveOffLine();
		            		mPlayView.mPlayerStateView.dissmissNotWifiPlay();	
		            	}	            	
		            }
		        }	
	        }
        }
    }

	/**
	 * Requires mPlayerLayout to be non-null, which init() checks before calling it.
	 */
	boolean isAttached() {
		return mPlayView.mPlayerLayout.indexOfChild(mVideoViewCasted) != -1;
	}

	public boolean isPlaying() {
		if (mVideoPlayer != null) {
			return mVideoPlayer.isPlaying();
		} else {
			return false;
		}
	}
	
	
	/**
	 * Stop followed by reset drops the session, so isPausing() is false afterwards and the next
	 * play() reopens the stream through doPlaybyType().
	 */
	public void stopPlay() {
		TMELog.d(TAG, "stopPlay");
		if (mVideoPlayer != null) {
			mVideoPlayer.stop();
			mVideoPlayer.reset();
	        if (mPlayView.mPlayerController != null) {
	            mPlayView.mPlayerController.setOnPauseView();
	        }  			
		}
	}

    /**
     * Clears the start gate first, even if nothing is playing, so that a stream still preparing is
     * not auto-started when it becomes ready.
     */
    public void pause() {
		TMELog.d(TAG, "pause");
    	setIsInitCanStartPlay(false);
        if (mVideoPlayer != null && (mVideoPlayer.isPlaying() || mVideoPlayer.isBuffering())) {
            mVideoPlayer.pause();
            if (mPlayView.mPlayerController != null) {
                mPlayView.mPlayerController.setOnPauseView();
            }
        }
    }

    public void resume() {
    	TMELog.d(TAG, "resume");
        if (mVideoPlayer != null) {
            mVideoPlayer.start();
            if (mPlayView.mPlayerController != null) {
                mPlayView.mPlayerController.setOnStartView();
            }
        }
    }
    
    public void seek(int position) {
		TMELog.d(TAG, "seek ");
		if (mVideoPlayer != null) {
			mVideoPlayer.seekForLive(position);
		}    	
    }


    /**
     * If the player is paused and the controller does not report living, the existing session is
     * resumed on the main thread. Otherwise a fresh stream is opened for Globals.mLiveid at
     * mdefine. Setting the start gate here lets onVideoPrepared start the new stream.
     */
    private void doPlaybyType() {
		if (Globals.getCurrentRoom() == null) {
			TMELog.e(TAG, "LiveView.mChannelInfo is null");
			return;
		}
		ISuperPlayer mediaPlayer = mVideoPlayer;
		if (mediaPlayer == null) {
			return;
		}
		TMELog.e(TAG, "doPlaybyType, isPausing=" + mediaPlayer.isPausing());
		setIsInitCanStartPlay(true);
		boolean isLiving= false;
		if((mPlayView != null)&& (mPlayView.mPlayerController != null)) {
			isLiving= mPlayView.mPlayerController.isLiving();
		}
		TMELog.d(TAG, "isLiving == "+ isLiving);
		if (mediaPlayer.isPausing() && !isLiving) {
			// Any exception, for example from a missing state view, is caught and printed so the
			// posted task cannot crash the UI thread.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						mVideoPlayer.start();
			            mPlayView.mPlayerStateView.dismissLoading();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} else {
			// Starts the quality timer; the first-frame info event (105) ends it and reports.
			monitorReport.setReportVideoQualityStartTime();
			SuperPlayerVideoInfo videoInfo = SuperPlayerFactory.createVideoInfoForTVideo(Globals.mLiveid, "");
			videoInfo.setRequestDefinition(mdefine);
			playSuperPlayerVideoInfoByVid(videoInfo);
		}
	}

	/**
	 * Clears the previous session, rebinds the video view and opens the new source starting at
	 * position 0.
	 */
	private void playSuperPlayerVideoInfoByVid(final SuperPlayerVideoInfo videoInfo) {
		
		if (null == videoInfo) {
			TMELog.e(TAG, "playSuperPlayerVideoInfo info is null");
			return;
		}
		ISuperPlayer mediaPlayer = mVideoPlayer;
		
		mediaPlayer.stop();
		
		mediaPlayer.reset();
		
		mediaPlayer.setXYaxis(0);
		
		mediaPlayer.updatePlayerVideoView(mVideoView);

        mediaPlayer.openMediaPlayer(mPlayView.getContext(), videoInfo, 0L);
	}

	/**
	 * 释放播放资源
	 */
	public void release() {
		TMELog.d(TAG, "release ");
		// 释放引擎
		if (mVideoPlayer != null) {
			// Stop, reset and release run on a new thread, so the caller does not wait for the
			// engine to shut down.
			new Thread(new Runnable() {
				@Override
				public void run() {
					TMELog.d(TAG, "release runnable");
					mVideoPlayer.stop();
					mVideoPlayer.reset();
					mVideoPlayer.release();
				}
			}).start();
		}
	}
    
	private void doSwitchDefine(DefineBean defnInfo, ArrayList<DefineBean> defnInfos) { // 切换清晰度
		TMELog.d(TAG, "doSwitchDefine:" + defnInfo);
		// A TX_VIDEO entry switches definition inside the current session. A TX_CLOUD entry with a
		// play URL reopens the stream by URL, with the URL type mapped through TVKPlayerUtil, and
		// refreshes the panel. Any other type does nothing.
		if(defnInfo.getVid_type() == VidTypeImp.TX_VIDEO) {
			mVideoPlayer.switchDefinition(defnInfo.getDefine(), 0);			
		} else if(defnInfo.getVid_type() == VidTypeImp.TX_CLOUD) {
			if(!TextUtils.isEmpty(defnInfo.getPlay_url())) {
				SuperPlayerVideoInfo videoInfo = SuperPlayerFactory.createVideoInfoForUrl(defnInfo.getPlay_url(), TVKPlayerUtil.Companion.getUrlLiveType(defnInfo.getUrl_type()), "");
				playSuperPlayerVideoInfoByUrl(videoInfo);
				setDefineData(defnInfo, defnInfos);
			} else {
				TMELog.e(TAG, "doSwitchDefine getPlay_url is null");
			}
		}
	}

	private void initListeners() {

		// Each network-info update rebuilds the definition panel from the player's current
		// definition and list, then posts the playback info to the controller's UI queue.
		mVideoPlayer.setOnTVideoNetInfoUpdateListener(new ISuperPlayer.OnTVideoNetInfoListener() {
			@Override
			public void onTVideoNetInfoUpdate(ISuperPlayer iMediaPlayer, final TVideoNetInfo tVideoNetInfo) {
				TMELog.e(TAG, "OnTVideoNetInfoUpdate ..." + tVideoNetInfo);
				ArrayList<TVideoNetInfo.DefinitionInfo> list = tVideoNetInfo.getDefinitionList();
				DefineBean defnInfo= TVKPlayerUtil.Companion.convertTVKDefnToBean(tVideoNetInfo.getCurrentDefinition());
				ArrayList<DefineBean> defnInfos= TVKPlayerUtil.Companion.convertTVKDefineToBeanList(list);
				setDefineData(defnInfo, defnInfos);
				if(mPlayView == null) {
					return;
				}
				final PlayerController playerController = mPlayView.mPlayerController;
				if(playerController == null) {
					return;
				}
				playerController.post(new Runnable() {
					@Override
					public void run() {
						if (playerController != null) {
							playerController.setPlayBackInfo(tVideoNetInfo);
						}
					}
				});
				
			}

		});

		mVideoPlayer.setOnSeekCompleteListener(new ISuperPlayer.OnSeekCompleteListener() {
			@Override
			public void onSeekComplete(ISuperPlayer iMediaPlayer) {
				TMELog.e(TAG, "onSeekComplete ...");
			}
		});
		
		mVideoPlayer.setOnVideoPreparedListener(new ISuperPlayer.OnVideoPreparedListener() {
			@Override
			public void onVideoPrepared(ISuperPlayer mediaPlayer) {
				TMELog.d(TAG, "setOnVideoPreparedListener ..." + "isUserPause: " + isUserPause);
				// The user paused while the stream was preparing, so the prepared session is
				// discarded rather than started.
				if(isUserPause) {
					mVideoPlayer.stop();
					mVideoPlayer.reset();
				} else {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try {
								TMELog.d(TAG, "onVideoPrepared ..." + ":" + TitleView.mCurrentSelection + "--isInitCanStartPlay:" + isInitCanStartPlay);
								// Auto-start needs both the start gate and tab selection 1;
								// otherwise the stream stays prepared but idle.
								if(isInitCanStartPlay) {
									if (TitleView.mCurrentSelection == 1) {
									 		mVideoPlayer.start();
									 		mPlayView.mPlayerStateView.dismissLoading();
									}	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
		            if (mPlayView.mPlayerController != null) {
		                mPlayView.mPlayerController.setOnStartView();
		            }	
				}
			}
		});

		mVideoPlayer.setOnErrorListener(new ISuperPlayer.OnErrorListener() {
			@Override
			public boolean onError(ISuperPlayer iMediaPlayer, int what, int extra, int errcode, String errmsg) {
				TMELog.e(TAG, "setOnErrorListener onError..." + what + " what " + extra);
				// Reset the once-per-live-id report flag when the live id changes.
				if(!Globals.mLiveid.equals(lastLiveId)) {
					isReportLoadFail= false;
					lastLiveId= Globals.mLiveid;
				}
				if(!isReportLoadFail) {
					isReportLoadFail= true;
					monitorReport.report_TGAVideoLoadMonitor(Globals.getGameBeanSafe().openid, 1, what, extra, Globals.mLiveid, mdefine);	
				}
				// Only this what/extra pair switches the controller to its paused view; other
				// errors leave the controller as it is.
				if(what == 122 && 204 == extra) {
					if (mPlayView.mPlayerController != null) {
						mPlayView.mPlayerController.setOnPauseView();
					}
				}
				TMELog.e(TAG, "视频播放失败" + "(" + what + ", " + extra + ")" + errcode);
				return false;
			}
		});
		monitorReport.setVideoQualityPosition(1);
		mVideoPlayer.setOnInfoListener(new ISuperPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(ISuperPlayer iMediaPlayer, int what, long extra, long extra2, Object obj) {
				// Event 112 (logged as buffering start) shows loading and restarts the quality
				// timer. Events 113 (buffering end) and 105 (first frame rendered) hide loading
				// and mark the stream playing. Only 105 also sends the quality report.
				switch (what) {
				// 缓冲开始
				case 112:
					TMELog.d(TAG, "onInfo... PLAYER_INFO_BUFFERING_START " + what);
					if(mPlayView.mPlayerStateView != null) {
						mPlayView.mPlayerStateView.post(new Runnable() {
							@Override
							public void run() {
								mPlayView.mPlayerStateView.showLoading();
							}
						});
					}
		            mPlayView.mPlayerStateView.onLiveLoading();
					monitorReport.setReportVideoQualityStartTime();
					if (mPlayView.mPlayerController != null) {
						mPlayView.mPlayerController.setBuffering(true);
					}
					break;
				// 缓冲结束
				case 113:
				case 105:
					TMELog.d(TAG, "onInfo... PLAYER_INFO_BUFFERING_END " + what);
					if(mPlayView.mPlayerStateView != null) {
						mPlayView.mPlayerStateView.post(new Runnable() {
							@Override
							public void run() {
								try {
									mPlayView.mPlayerStateView.dismissLoading();	
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
					}
					if(what == 105) {
						TMELog.d(TAG, "onInfo... PLAYER_INFO_FIRST_VIDEO_FRAME_RENDERED " + what);
						// The first frame of the first stream is reported with isFirst 1; every
						// later first frame is reported with 2.
						monitorReport.setReportVideoQualityEndTime(Globals.getGameBeanSafe().openid, Globals.mLiveid, isFirst, mdefine, 1);			
						if(isFirst == 1) {
							isFirst= 2;
						}
					}
					mPlayView.mPlayerStateView.onLivePlaying();
					if (mPlayView.mPlayerController != null) {
						mPlayView.mPlayerController.setBuffering(false);
					}
					break;
				}
				return false;
			}
		});

	}

	/**
	 * Logs each definition, then hands the current definition, the full list and a change listener
	 * to the controller. Any exception, such as a missing controller, is caught and printed.
	 */
	private void setDefineData(DefineBean defnInfo, final ArrayList<DefineBean> defnInfos) {
		try {
			for(int i= 0; defnInfos!= null&& i< defnInfos.size(); i++) {
				TMELog.e(TAG, defnInfos.get(i).getShowName() + " : " + defnInfos.get(i).getDefine());	
			}
			mPlayView.mPlayerController.setDefine(defnInfo, defnInfos, new LiveDefineView.VideoDefinChangeListener() {
				@Override
				public void onClick() {
					// In fullscreen this removes pending message 3 while the panel is in use;
					// onDismiss schedules it again through delayDismissCtl(3).
					if (mPlayView.mHandler != null && PlayView.isFullscreen()) {
						mPlayView.mHandler.removeMessages(3);
					}
					if (mPlayView != null && null != mPlayView.mPlayerStateView) {
						mPlayView.mPlayerStateView.unShowDanmuChangeTips();
					}				
				}

				@Override
				public void onChangeDefn(DefineBean defnInfo) {
					if(isStop) {
						return;
					}
					isUserPause= false;
					if(mPlayView.mPlayerStateView != null) {
						if(mPlayView.mPlayerStateView.isShowNotWifiPlay()) {
							return;
						}	
					}
					if(mVideoPlayer != null) {
						isUserChangeDefine= true;
						// Kept so the selection report can record both the previous and the new
						// definition.
						String oldDefine= mdefine;
						try {
							mdefine= defnInfo.getDefine();
							// A paused player is started first. A playing player then switches
							// definition in place; any other state reopens the stream through
							// play() using the new mdefine.
							if(mVideoPlayer.isPausing()) {
								mVideoPlayer.start();
							}
							if(mVideoPlayer.isPlaying()) {
								doSwitchDefine(defnInfo, defnInfos);							
								mPlayView.mPlayerController.setOnStartView();
							} else {
								play();
							}	
							mPlayView.mPlayerStateView.unShowDefinChangeTips();
							TMELog.e(TAG, "defnInfo ； "+ defnInfo);
							mPlayView.mPlayerController.setCurDefine(defnInfo);	
							ReportManager.getInstance().report_DefinitionSelectInfo(Globals.getCurrentRoomId(), oldDefine, defnInfo.getDefine(), ReportManager.SOURCE_LIVING, Globals.mLiveid);			
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onChange(TVideoNetInfo.DefinitionInfo definitionInfo) {

				}

				@Override
				public void onDismiss() {
					if(PlayView.isFullscreen()) {
						mPlayView.delayDismissCtl(3);
					}
				}
				
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * activity resume回调
	 */
	public void onActivityResume() {
		setIsInitCanStartPlay(true);
	}

	/**
	 * activity pause回调
	 */
	public void onActivityPause() {
		setIsInitCanStartPlay(false);
	}

	/**
	 * 设置从初始化到能播放状态的标记，若是出现了设置了不自动开始播放的情况，需要在播放start()方法执行之前设置此标记为true
	 */
	private void setIsInitCanStartPlay(Boolean flag) {
		this.isInitCanStartPlay = flag;
	}
    
    
	/**
	 * Same steps as playSuperPlayerVideoInfoByVid, with the stream format also logged.
	 */
	private void playSuperPlayerVideoInfoByUrl(final SuperPlayerVideoInfo videoInfo) {
		if (null == videoInfo) {
			TMELog.e(TAG, "playSuperPlayerVideoInfo info is null");
			return;
		}
		ISuperPlayer mediaPlayer = mVideoPlayer;
		
		mediaPlayer.stop();
		
		mediaPlayer.reset();
		
		mediaPlayer.setXYaxis(0);
		
		mediaPlayer.updatePlayerVideoView(mVideoView);
		
		TMELog.e(TAG, String.format("Format = %d", videoInfo.getFormat()));
		
		mediaPlayer.openMediaPlayer(mPlayView.getContext(), videoInfo, 0L);
		
	}

	/**
	 * 获取视频当前的Position
	 */
    public long getCurrentPositionMs() {
		TMELog.d(TAG, "getCurrentPosition ");
		if (mVideoPlayer != null) {
			return mVideoPlayer.getCurrentPositionMs();
		} else {
			// Returns -1 when no player exists yet.
			return -1;
		}
    	
    }
    
}
