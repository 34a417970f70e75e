/*
 * Wraps the imported CommonPlayer behind a call-and-poll interface: callers Init, Prepare a URL,
 * then Play, Pause, Resume, Stop, SetVolume and GetCurTime, and finally Term to release. No public
 * method throws. Failures set a sticky mHasError with text in mErrorDesc, which callers read
 * through HasError and GetErrorDesc. The wrapper is also the player's listener, so buffering
 * percentage and player state arrive through the callbacks and are returned by the getters. Init
 * also routes the library's log output into a QQMusicWrapperLogger.
 */
package com.tencent.tmgp.speedmobile.qqmusic4nss_androidlibrary;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.tencent.qqmusic.mediaplayer.AudioPlayerConfigure;
import com.tencent.qqmusic.mediaplayer.BaseMediaPlayer;
import com.tencent.qqmusic.mediaplayer.CommonPlayer;
import com.tencent.qqmusic.mediaplayer.ILog;
import com.tencent.qqmusic.mediaplayer.PlayerListenerCallback;

import java.net.MalformedURLException;
import java.net.URL;

public class QQMusicMediaPlayerWrapper implements PlayerListenerCallback
{
    /**
     * Null before Init and after Term. Every control method checks it and records an error instead
     * of acting when it is null.
     */
    private CommonPlayer mInnerPlayer = null;
    private boolean mHasError = false;
    private String mErrorDesc;
    /**
     * Stays -1 until Prepare reads the player state or a state callback arrives.
     */
    private int mCurState = -1;
    private int mBufferPercentage = 0;
    /**
     * Kept even when no player exists, so a volume set before Init is applied when Init creates
     * the player.
     */
    private float mVolume = 1.0f;

    private final String TAG = "QQMusicWrapper";
    private IQQMusicWrapperLogger mCustomLogger;

    public QQMusicMediaPlayerWrapper()
    {
    }

    public void Init(IQQMusicWrapperLogger logger)
    {
        Log.i(TAG, "[Alexlin]calling init. setting log interface." +
                "Log interface is null ? " + (logger == null));

        // The library's ILog calls are forwarded to the logger: d goes to LogVerbose, w to
        // LogWarning, both i forms to LogTrace, and every e form to LogError. When a throwable is
        // present, its message is appended after Throwable:.
        mCustomLogger = new QQMusicWrapperLogger();
        if(null != mCustomLogger) {
            AudioPlayerConfigure.setLog(new ILog() {
                @Override
                public void d(String s, String s1) {
                    if (mCustomLogger != null)
                        mCustomLogger.LogVerbose(s + s1);
                }

                @Override
                public void w(String s, String s1) {
                    if (mCustomLogger != null)
                        mCustomLogger.LogWarning(s + s1);
                }

                @Override
                public void e(String s, String s1) {
                    if (mCustomLogger != null)
                        mCustomLogger.LogError(s + s1);
                }

                @Override
                public void i(String s, String s1) {
                    if (mCustomLogger != null)
                        mCustomLogger.LogTrace(s + s1);
                }

                @Override
                public void i(String s, String s1, Throwable throwable) {
                    if (throwable != null) {
                        if (mCustomLogger != null)
                            mCustomLogger.LogTrace(s + s1 + "Throwable:" + throwable.getMessage());
                    }
                    else
                    {
                        if (mCustomLogger != null)
                            mCustomLogger.LogTrace(s + s1);
                    }
                }

                @Override
                public void e(String s, Throwable throwable) {
                    if (throwable != null) {
                        if (mCustomLogger != null)
                            mCustomLogger.LogError(s + "Throwable:" + throwable.getMessage());
                    }
                    else
                    {
                        if (mCustomLogger != null)
                            mCustomLogger.LogError(s);
                    }
                }

                @Override
                public void e(String s, String s1, Throwable throwable) {
                    if (throwable != null) {
                        if (mCustomLogger != null)
                            mCustomLogger.LogError(s + s1 + "Throwable:" + throwable.getMessage());
                    }
                    else
                    {
                        if (mCustomLogger != null)
                            mCustomLogger.LogError(s + s1);
                    }
                }

                @Override
                public void e(String s, String s1, Object... objects) {
                    // String.format applies the varargs to s1 only; s is prepended unchanged.
                    if (mCustomLogger != null)
                        mCustomLogger.LogError(s + String.format(s1, objects));
                }
            });
        }

        Log.i(TAG, "[Alexlin]init. setting log interface.");

        // A second Init keeps the existing player and only flags the error, so Term must come
        // first to rebuild it.
        if (mInnerPlayer != null)
        {
            mHasError = true;
            mErrorDesc = "Re-initing inner player!";

            if (mCustomLogger != null)
                mCustomLogger.LogError(TAG + mErrorDesc);

            return;
        }

        // Clears any earlier error, including the one SetVolume records when it is called before
        // Init.
        mHasError = false;
        mInnerPlayer = new CommonPlayer(this);
        mInnerPlayer.setVolume(mVolume, mVolume);

        Log.i(TAG,"[Alexlin]init finished.");
    }

    /**
     * Releases the player and nulls the field so Init can create a new one. State, buffer and
     * error fields keep their values.
     */
    public void Term()
    {
        if (mInnerPlayer != null)
        {
            mInnerPlayer.release();
            mInnerPlayer = null;
        }
    }

    public int GetState()
    {
        return mCurState;
    }

    public int GetBufferPercentage()
    {
        return mBufferPercentage;
    }
    public boolean HasError()
    {
        return mHasError;
    }
    public String GetErrorDesc()
    {
        return mErrorDesc;
    }

    /**
     * Loads a source synchronously and records the resulting state. Buffer percentage and the
     * error flag are reset first, so each Prepare that gets past the player check clears an
     * earlier error.
     */
    public void Prepare(Context varContext, String url)
    {
        if (mInnerPlayer == null)
        {
            mHasError = true;
            mErrorDesc = "Please call init before call anyother function.";
            return;
        }
        mBufferPercentage = 0;
        mHasError = false;

        // java.net.URL rejects strings without a known protocol. Bare paths or file names
        // therefore fail here with input url is malformed and never reach the player.
        URL narmalizedUrl = null;
        try
        {
            narmalizedUrl = new URL(url);
        }
        catch (MalformedURLException e) {
            mHasError = true;
            mErrorDesc = "input url is malformed";
        }

        if (mHasError)
            return;

        // Any exception from setDataSource or prepare is reduced to Prepare failed!, and its
        // message is dropped.
        try
        {
            mInnerPlayer.setDataSource(varContext, Uri.parse(narmalizedUrl.toString()));
            mInnerPlayer.prepare();

            mCurState = mInnerPlayer.getPlayerState();
        }
        catch (Exception ex)
        {
            mHasError = true;
            mErrorDesc = "Prepare failed!";
        }
    }


    /**
     * Starts playback at the stored volume. On failure the exception's message becomes the error
     * text, which may be null for exceptions that carry none.
     */
    public void Play() {
        if (null == mInnerPlayer)
        {
            mHasError = true;
            mErrorDesc = "null == mInnerPlayer";

            return;
        }

        try{
            mInnerPlayer.setVolume(mVolume,mVolume);
            mInnerPlayer.start();

            mInnerPlayer.setVolume(mVolume,mVolume);
        }catch(Exception ex){
            mHasError = true;
            mErrorDesc = ex.getMessage();
        }
    }

    public void Pause() {
        if (null == mInnerPlayer)
        {
            mHasError = true;
            mErrorDesc = "null == mInnerPlayer";

            return;
        }
        try
        {
            mInnerPlayer.pause();
        }catch (Exception ex){
            mHasError = true;
            mErrorDesc = ex.getMessage();
        }
    }

    /**
     * Calls the same start as Play, but without reapplying the volume.
     */
    public void Resume() {
        if (null == mInnerPlayer)
        {
            mHasError = true;
            mErrorDesc = "null == mInnerPlayer";

            return;
        }
        try
        {
            mInnerPlayer.start();
        }catch (Exception ex){
            mHasError = true;
            mErrorDesc = ex.getMessage();
        }
    }

    /**
     * Runs stop and then reset on the player; if stop throws, reset is skipped.
     */
    public void Stop(){
        if (null == mInnerPlayer)
        {
            mHasError = true;
            mErrorDesc = "null == mInnerPlayer";

            return;
        }
        try
        {
            mInnerPlayer.stop();
            mInnerPlayer.reset();
        }catch (Exception ex){
            mHasError = true;
            mErrorDesc = ex.getMessage();
        }
    }

    /**
     * Returns the player's position narrowed from long to int, or 0 when there is no player or the
     * read throws.
     */
    public int GetCurTime(){
        if (null == mInnerPlayer)
        {
            mHasError = true;
            mErrorDesc = "null == mInnerPlayer";

            return 0;
        }

        int CurTime = 0;
        try
        {
            CurTime = (int)mInnerPlayer.getCurrentPosition();
        }catch (Exception ex){
            mHasError = true;
            mErrorDesc = ex.getMessage();
            return CurTime;
        }

        return CurTime;
    }

    /**
     * Stores the volume before checking the player, so the value survives to the next Init or Play
     * even when this call records an error. The same value goes to both channels.
     */
    public void SetVolume(float volume){
        mVolume = volume;
        if (null == mInnerPlayer)
        {
            mHasError = true;
            mErrorDesc = "null == mInnerPlayer";

            return;
        }
        try
        {
            mInnerPlayer.setVolume(volume,volume);
        }catch (Exception ex){
            mHasError = true;
            mErrorDesc = ex.getMessage();
        }
    }

    @Override
    public void onBufferingUpdate(BaseMediaPlayer baseMediaPlayer, int percentage)
    {
        // Stored as reported, and reset to 0 by Prepare.
        mBufferPercentage = percentage;
    }

    @Override
    public void onStarted(BaseMediaPlayer baseMediaPlayer)
    {

    }

    @Override
    public void onSeekComplete(BaseMediaPlayer baseMediaPlayer, int i)
    {

    }

    @Override
    public void onCompletion(BaseMediaPlayer baseMediaPlayer)
    {

    }

    @Override
    public void onPrepared(BaseMediaPlayer baseMediaPlayer)
    {
    }

    /**
     * Only logs and leaves the error flag untouched; among the callbacks, only onStateChanged sets
     * the flag.
     */
    @Override
    public void onError(BaseMediaPlayer baseMediaPlayer, int msg, int extraInfo, int errorCode)
    {
        if (mCustomLogger != null)
        {
            mCustomLogger.LogError("[Alexlin]onError called from media player Msg:"
                    + msg + " ExtraInfo:" + extraInfo + " ErrorCode:" + errorCode);
        }
    }

    @Override
    public void onStateChanged(BaseMediaPlayer baseMediaPlayer, int playState)
    {
        if (mCustomLogger != null)
        {
            mCustomLogger.LogTrace("[Alexlin]onStateChanged:" + Integer.toString(playState));
        }

        // This tests the incoming state. A new state of 9 flags an error when it arrives.
        if(playState == 9)
        {
            mHasError = true;
            mErrorDesc = "Play State Error.";
        }

        // Every state change overwrites mCurState, even after an error, and the flag stays set
        // until the next Init or Prepare.
        mCurState = playState;
    }
}
