/*
 * Gives callers one entry point to the robot's messaging features. Message loading and sending go
 * straight to MessageCenter. Gift claiming, likes and click reporting each use an engine that is
 * created on first use. One ReqTransport instance is shared by the MessageCenter and every engine,
 * and each engine request carries the certificate from MessageCenter. Gift and like results are
 * posted to the main thread and delivered to the callback stored by the most recent call.
 */
package com.tencent.grobot.presenter;

import com.qq.taf.jce.JceStruct;
import com.tencent.grobot.common.HandlerUtils;
import com.tencent.grobot.common.TLog;
import com.tencent.grobot.core.IService;
import com.tencent.grobot.core.IServiceCallback;
import com.tencent.grobot.core.PresenterCallback;
import com.tencent.grobot.presenter.business.MessageCenter;
import com.tencent.grobot.presenter.business.callback.EngineCallback;
import com.tencent.grobot.presenter.business.callback.ReportCallback;
import com.tencent.grobot.presenter.business.engine.LikesEngine;
import com.tencent.grobot.presenter.business.engine.ObtainGiftEngine;
import com.tencent.grobot.presenter.business.engine.ReportEngine;
import com.tencent.grobot.presenter.jce.AnswerItem;
import com.tencent.grobot.presenter.jce.OptionItem;
import com.tencent.grobot.presenter.transport.ReqTransport;

import java.util.ArrayList;
import java.util.List;

/**
 * 与GRobot库有关的所有操作封装在这里
 */
public class PresenterService implements IService {
    private MessageCenter msgCenter;
    /**
     * Passed to MessageCenter in the constructor and to each engine when it is registered.
     */
    private ReqTransport transport = new ReqTransport();
    private ObtainGiftEngine obtainGiftEngine;
    private LikesEngine likesEngine;
    /**
     * Overwritten on each obtainGift call, so a result that arrives after a newer call goes to the
     * newer callback.
     */
    private IServiceCallback giftServiceCallback;
    private IServiceCallback likeServiceCallback;
    private ReportEngine reportEngine;

    public PresenterService(){
        msgCenter = new MessageCenter(transport);
    }

    /**
     * Named integer codes 0 through 9 for robot message kinds; the inline comments give the
     * meaning of each.
     */
    public static class RobotType{
        public final static int DEFAULT = 0;//默认文本类型
        public final static int FIRST_QUES = 1;//首次问题
        public final static int OPTION = 2;//选项类
        public final static int CONTAINER = 3;//容器类
        public final static int INPUT_PLUS = 4;//猜你想问追问
        public final static int ASK_EXTRA = 5;//追问
        public final static int INPUT_RECOMMAND = 6;//猜你想问推荐
        public final static int TEXT_CLICK = 7;//文本点击
        public final static int ANS_RESULT = 8;//回答图
        public final static int VOICE = 9;//语音
    }

    /**
     * 功能:调用拉取流程
     * @param isHistory
     * @param msgCallback 信息回调
     * @return
     */
    public int initMessage(boolean isHistory,PresenterCallback msgCallback){
        return msgCenter.initMessage(isHistory,msgCallback);
    }

    public void sendUnfilteredMessage(String message,int type){
        msgCenter.sendUnfilteredMessage(message,type);
    }

    /**
     * 功能:发送消息
     * @param message
     * @param questionId 问题ID
     * @param answerId   答案ID
     * @param type       类型
     * @return
     */
    public int sendValidMessage(String message,String questionId,int answerId,int type){
        return msgCenter.sendValidMessage(message,questionId,answerId,type);
    }

    public void loadNextDataFromCache(int needNum){
        msgCenter.loadNextDataFromCache(needNum);
    }

    public String getCertificate(){
        // Returns an empty string when no MessageCenter exists; the engines send this value with
        // each request.
        if(msgCenter != null){
            return msgCenter.getCertificate();
        }
        return "";
    }

    private ObtainGiftEngine.GiftActionCallback giftActionCallback = new ObtainGiftEngine.GiftActionCallback() {
        @Override
        public void onLoadFinish(int requestSeq,final int errorCode, final String msg) {
            // Runs on whatever thread the engine calls it from, so delivery to the caller is moved
            // to the main thread; the empty string is the only extra argument.
            TLog.d("PresenterService","seq:"+requestSeq+",errorCode:"+errorCode+",msg:"+msg);
            HandlerUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if(giftServiceCallback != null){
                        giftServiceCallback.onResult(errorCode,msg,"");
                    }
                }
            });
        }
    };

    public int obtainGift(String activityId,String giftId,IServiceCallback callback){
        // The engine is created and registered once and keeps giftActionCallback, which reads
        // giftServiceCallback only when a result arrives.
        if(obtainGiftEngine == null){
            obtainGiftEngine = new ObtainGiftEngine();
            obtainGiftEngine.register(giftActionCallback,transport);
        }
        // Set before the request is sent, so a result that arrives early already finds this call's
        // callback.
        giftServiceCallback = callback;
        return obtainGiftEngine.obtainGift(activityId,giftId,getCertificate());
    }

    /**
     * 功能:发送点赞请求消息
     * @param questionId 问题ID
     * @param answerId 答案ID
     * @param likeType 点赞类型
     * @param likeCallback 返回回调
     */
    public void sendLikeMessage(String questionId,String answerId,byte likeType,final IServiceCallback likeCallback){
        // The engine and its callback are registered only once. Results go to the likeCallback
        // of the latest call, read at delivery time.
        if(likesEngine == null){
            likesEngine = new LikesEngine();
            likesEngine.register(new EngineCallback() {
                @Override
                public void onLoadSucceed(int requestSeq, String msgId, String same, ArrayList<AnswerItem> rawData, ArrayList<OptionItem> retData, boolean hasMore, long perTimeStamp, JceStruct rsp) {
                    // Records the like answer through MessageCenter, passing the byte value 1,
                    // before success is posted to the main thread with code 0 and an empty
                    // message.
                    msgCenter.buildLikeAnswer(same,msgId,(byte) 1,perTimeStamp,rawData,retData);
                    HandlerUtils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if(likeServiceCallback != null){
                                likeServiceCallback.onResult(0,"","");
                            }
                        }
                    });
                }

                // Failures are posted to the main thread with their error code and message.
                @Override
                public void onLoadFail(int requestSeq, final int errorCode, final String msg,JceStruct data) {
                    HandlerUtils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if(likeServiceCallback != null){
                                likeServiceCallback.onResult(errorCode,msg,"");
                            }
                        }
                    });
                }
            },transport);
        }
        likeServiceCallback = likeCallback;
        likesEngine.sendLikeReq(questionId,answerId,likeType,getCertificate());
    }

    /**
     * 功能:上报点击日志
     * @param item 子项
     * @param callback 回调
     */
    public void reportActionInfo(List<String> item,final IServiceCallback callback){
        // The engine is registered once, with the callback from the first call; callbacks passed
        // on later calls are not used. The stored callback is invoked directly on the thread where
        // onReportFinish runs, not posted to the main thread.
        if(reportEngine == null){
            reportEngine = new ReportEngine();
            reportEngine.register(new ReportCallback() {
                @Override
                public void onReportFinish(int requestSeq, int errorCode) {
                    if(callback != null){
                        callback.onResult(errorCode,null,"");
                    }
                }
            },transport);
        }
        // Each call sends the given items together with the current certificate.
        reportEngine.reportActionInfo(item,getCertificate());
    }

}
