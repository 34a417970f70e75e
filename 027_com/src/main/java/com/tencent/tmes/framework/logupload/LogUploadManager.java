/*
 * Gathers local log files for a date range into one zip and uploads it to COS object storage with
 * temporary credentials, then reports the outcome to a server callback. A feedback object or
 * explicit call is parsed into region, bucket, report id and a SessionCredentialBean. uploadToCos
 * throttles requests and checks inputs on a background thread, then builds a COS client and has
 * getSrcPath produce the archive. compressLogs packs the live log file and dated log files, newest
 * days first, up to a fixed count. The set of in-flight zip paths is shared by compression and the
 * upload listeners, so clearing old archives skips ones still being sent.
 */
package com.tencent.tmes.framework.logupload;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.proxy.HttpLogBiz;
import com.tencent.tmes.uitl.FileUtils;
import com.tencent.tmes.uitl.TextUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

/**
 * Process-wide singleton; the throttle timestamp and in-flight set below are shared by every
 * caller.
 */
public class LogUploadManager {
    private static final String TAG = "LogUploadManager";
    private static volatile LogUploadManager sInstance;


    /**
     * Counts the live log file too; zipDateLogFile is given one slot fewer when that file was
     * already added.
     */
    private static final int MAX_UPLOAD_FILE_NUM = 20;//最多上传文件的个数

    /**
     * Millisecond time of the last accepted upload, written only inside the synchronized
     * allowUpload; starting at 0 means the first call always passes.
     */
    private volatile long currentUploadTime = 0;

    /**
     * Absolute paths of archives whose upload has not finished yet. They are kept when old zips are cleared.
     */
    private final Set<String> uploadingZipPaths = Collections.synchronizedSet(new HashSet<>());

    /**
     * Double-checked lazy creation; the volatile field lets threads that skip the lock see a fully
     * built instance.
     */
    public static LogUploadManager getInstance() {
        if (sInstance == null) {
            synchronized (LogUploadManager.class) {
                if (sInstance == null) {
                    sInstance = new LogUploadManager();
                }
            }
        }
        return sInstance;
    }

    public void uploadLogByFeedBack(JSONObject object) {
        // Only feedback-driven uploads are gated by this remote switch; direct uploadLog calls are
        // not.
        boolean feedbackReportLogSwitch = ConfigInfo.getConfig("feedback_report_log_switch");
        if (!feedbackReportLogSwitch) {
            TMELog.d(TAG,"feedbackReportLogSwitch is off");
            return;
        }
        if (object != null) {
            // Range runs from yesterday to today in local time: endTime is today's yyyyMMdd, then
            // the calendar steps back one day for startTime.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Calendar calendar = Calendar.getInstance();
            String endTime = format.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1); // 减去一天
            String startTime = format.format(calendar.getTime());
            uploadLog(object, startTime, endTime);
        }
    }

    //startTime 格式为 yyyyMMdd
    public void uploadLog(JSONObject object, String startTime, String endTime) {
        // optString and optLong give empty strings or 0 for missing keys, so a partial object
        // still reaches uploadToCos, whose checks reject it; a null object does nothing.
        if (object != null) {
            String reportLogId = object.optString("report_log_id");//log上报ID，上传日志回调需要此字段
            String region = object.optString("region");//地域
            String bucket = object.optString("bucket");//对象存储桶，用于上传日志文件的桶
            String token = object.optString("token");//临时密钥令牌
            long current_time = object.optLong("current_time");//当前时间
            long expired_time = object.optLong("expired_time");//密钥过期时间
            String secret_key = object.optString("secret_key");//临时密钥
            String secret_id = object.optString("secret_id");//临时密钥ID

            // Each value is local midnight of that day in seconds, so consecutive days differ by
            // 86400 outside daylight-saving changes; an empty or unparsable string becomes -1.
            long beginTime = convertToUnixTimestamp(startTime);
            long finishTime = convertToUnixTimestamp(endTime);

            uploadToCos(region, bucket, reportLogId, beginTime, finishTime,
                    new SessionCredentialBean(secret_id, secret_key, token, expired_time, current_time));
        }
    }

    // 将字符串形式的日期转换为 Unix 时间戳
    private long convertToUnixTimestamp(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return -1L;
        }
        // 定义日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

        try {
            // 解析字符串到日期对象
            Date date = dateFormat.parse(dateString);
            // 将日期对象转换为 Unix 时间戳
            long timestamp = date.getTime() / 1000; // 转换为秒级时间戳
            return timestamp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1L;
    }

    /**
     * Accepts a call only if more than 10 s have passed since the last accepted one, and only
     * accepted calls move the mark. Example: accepted at t, a call at t+5 s is refused and leaves
     * the mark at t, so a call at t+10.5 s is accepted. synchronized keeps check and update
     * atomic.
     */
    private synchronized boolean allowUpload() {
        boolean ret;
        long now = System.currentTimeMillis();
        //只有与上一次上传时间间隔10s以上才允许
        ret = (now - currentUploadTime) > 10 * 1000;
        if (ret) {
            currentUploadTime = now;
        }
        return ret;
    }

    private void uploadToCos(String region, String bucket, String reportLogId, long startTime, long endTime,
                             SessionCredentialBean sessionCredentialBean) {
        // The throttle is consumed here on the caller's thread before any validation, so a request
        // that later fails its checks still blocks others for 10 s.
        if (!allowUpload()) {
            TMELog.e(TAG, "uploadToCos failed because allowUpload is false");
            return;
        }
        // Compression, file I/O and client setup all run on a new thread per accepted request, so
        // the caller returns at once.
        new Thread(() -> {
            Context context = null;
            // The application context comes from the live activity; with no activity the upload is
            // abandoned.
            if (LivePlayerEvent.Companion.getLiveActivity() != null) {
                context = LivePlayerEvent.Companion.getLiveActivity().getApplicationContext();
            }
            String openid = Globals.getGameBeanSafe().openid;
            String gameId = Configs.tmeGameId;
            //检验通知CosXmlSimpleService上传的必要参数
            if (context == null || TextUtils.isEmpty(openid) || TextUtils.isEmpty(gameId)) {
                TMELog.e(TAG, "context or openid or gameId is null");
                return;
            }
            if (sessionCredentialBean == null || !sessionCredentialBean.isValid()) {
                TMELog.e(TAG, "sessionCredentialBean is null or unValid");
                return;
            }
            // Failures up to here only log, because the server callback needs a report id; from
            // the region check onward each failure is reported through callbackErrorToServer.
            if (TextUtils.isEmpty(reportLogId)) {
                TMELog.e(TAG, "reportLogId is empty");
                return;
            }
            final String safeReportId = TextUtil.safeStr(reportLogId);//保证不为空，否则后面回调不好处理
            if (TextUtils.isEmpty(region)) {
                TMELog.e(TAG, "region is empty");
                callbackErrorToServer(safeReportId, "region is empty");
                return;
            }
            if (TextUtils.isEmpty(bucket)) {
                TMELog.e(TAG, "bucket is empty");
                callbackErrorToServer(safeReportId, "bucket is empty");
                return;
            }
            // Rejects the -1 from a failed parse and a reversed range; equal start and end is
            // allowed and covers a single day.
            if (startTime <= 0 || endTime <= 0 || startTime > endTime) {
                TMELog.e(TAG, "startTime or endTime is unValid");
                callbackErrorToServer(safeReportId, "startTime or endTime is unValid");
                return;
            }
            CosXmlSimpleService cosXmlSimpleService = getCosXmlService(context, region, sessionCredentialBean);
            if (cosXmlSimpleService == null) {
                TMELog.e(TAG, "cosXmlSimpleService is null");
                callbackErrorToServer(safeReportId, "cosXmlSimpleService is null");
                return;
            }
            // Default transfer settings; the manager wraps the client built with the temporary
            // credentials.
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            TransferManager transferManager = new TransferManager(cosXmlSimpleService, transferConfig);
            // One generated name serves both the object key and the local archive file, so the
            // uploaded object keeps the archive's name.
            String logZipName = getFileZipName(openid);
            String cosPath = getCosPath(gameId, logZipName);
            // getSrcPath builds the zip synchronously on this thread and returns null when nothing
            // was archived.
            String srcPath = getSrcPath(context, logZipName, startTime, endTime);

            if (TextUtils.isEmpty(srcPath)) {
                TMELog.e(TAG, "log srcPath is null");
                callbackErrorToServer(safeReportId, "log zip is empty");
                return;
            }

            // These details are logged only when Configs.isDebug is set, and the bean's toString
            // masks the key and token.
            TMELogInitial.printDebugLog(TAG, "region:" + region +
                    ",bucket:" + bucket + ",startTime:" + startTime +
                    ",endTime:" + endTime);
            if (sessionCredentialBean != null) {
                TMELogInitial.printDebugLog(TAG, "sessionCredentialBean:" + sessionCredentialBean);
            }


            //上传文件
            COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, null);
            // Both outcomes drop the archive from the in-flight set, after which a later
            // compressLogs run may delete it.
            cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    uploadingZipPaths.remove(new File(srcPath).getAbsolutePath());
                    // The eTag exists only on the upload-task result type, so any other result is
                    // reported as an error despite the success callback.
                    if (result != null && result instanceof COSXMLUploadTask.COSXMLUploadTaskResult) {
                        String eTag = ((COSXMLUploadTask.COSXMLUploadTaskResult) result).eTag;
                        String accessUrl = result.accessUrl;
                        // Success layout is report id, eTag, empty error, URL; error callbacks
                        // fill only the message.
                        HttpLogBiz.postLogCallback(safeReportId, eTag, "", accessUrl);
                        TMELog.d(TAG, "log uploadSuccess eTag:" + eTag + ",url:" + accessUrl);
                    } else {
                        callbackErrorToServer(safeReportId, "uploadSuccess but result is unValid");
                        TMELog.d(TAG, "log uploadSuccess but result is unValid");
                    }
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception,
                                   CosXmlServiceException serviceException) {
                    TMELog.d(TAG, "log uploadFailed ======");
                    uploadingZipPaths.remove(new File(srcPath).getAbsolutePath());
                    String msg = "";
                    // A client exception wins over a service exception and adds the SDK error
                    // code; if both are null the server gets an empty message.
                    if (exception != null) {
                        msg = String.format("[code]%s,[msg]%s", exception.errorCode, exception.getMessage());
                        exception.printStackTrace();
                    } else if (serviceException != null) {
                        msg = String.format("[msg]%s", serviceException.getMessage());
                        serviceException.printStackTrace();
                    }
                    callbackErrorToServer(safeReportId, msg);
                }
            });

            cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {

                }
            });
        }).start();
    }

    /**
     * Fills eTag and URL with empty strings so the callback has the same shape as the success
     * case.
     */
    final void callbackErrorToServer(String reportId, String errorMsg) {
        HttpLogBiz.postLogCallback(reportId, "", errorMsg, "");
    }

    /**
     * Returns null only when context or credentials are missing; the client uses HTTPS and obtains
     * keys from SessionCredentialProvider rather than from fixed values.
     */
    private CosXmlSimpleService getCosXmlService(Context context, String region, SessionCredentialBean sessionCredentialBean) {
        if (context == null || sessionCredentialBean == null) {
            TMELog.e(TAG, "sessionCredentialBean is null");
            return null;
        }
        SessionCredentialProvider qCloudCredentialProvider = new SessionCredentialProvider(sessionCredentialBean);
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();

        return new CosXmlSimpleService(context, cosXmlServiceConfig, qCloudCredentialProvider);
    }

    /**
     * Key is user_log/<gameId>/<today's yyyyMMdd>/<fileName>; the date is the upload day, not the
     * log range.
     */
    private String getCosPath(String gameId, String fileName) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentDate = sdf.format(new Date());
        return String.format("user_log/%s/%s/%s", gameId, currentDate, fileName);
    }

    /**
     * Builds the archive under the external-cache zip directory and returns its path only if the
     * file exists afterwards.
     */
    private String getSrcPath(Context context, String fileZipName, long startTime, long endTime) {
        String srcPath = TMELogInitial.getPluginLogPath(context);
        String zipPath = TMELogInitial.getLogZipPath(context);//作为zip之后的地址
        String zipFilePath = String.format("%s/%s", zipPath, fileZipName);
        File zipFilePathFile = new File(zipPath);
        if (!zipFilePathFile.exists()) {
            zipFilePathFile.mkdirs();//创建文件夹
        }
        // getPluginLogPath gives an empty string, not null, when external cache is unavailable;
        // compressLogs then finds no such directory and returns.
        if (srcPath != null) {
            compressLogs(startTime, endTime, srcPath, zipFilePath);
        }
        if (FileUtils.isFileExist(zipFilePath)) {
            return zipFilePath;
        }
        // No archive came out (nothing in range or a failure), so the reservation compressLogs
        // made is released here, since no upload listener will ever run for it.
        uploadingZipPaths.remove(new File(zipFilePath).getAbsolutePath());
        return null;
    }


    private String getFileZipName(String openid) {
        long timestamp = System.currentTimeMillis() / 1000;
        return String.format("%s_%s_android.zip", openid, timestamp);//openid_上传时间戳_平台.zip
    }

    // 将指定日期范围的日志文件打包到一个压缩文件中
    private void compressLogs(long startTime, long endTime, String srcPath, String srcZipFilePath) {
        // Log file days and the live file's modification day are compared as yyyy-MM-dd strings;
        // zero-padded fields make string order match calendar order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            File logDir = new File(srcPath);

            // 检查指定的日志文件夹是否存在
            if (!logDir.exists() || !logDir.isDirectory()) {
                System.err.println("The specified log directory does not exist or is not a directory: " + srcPath);
                return;
            }

            File zipFile = new File(srcZipFilePath);
            File zipDir = zipFile.getParentFile();
            // Deletes earlier archives in the zip directory except those still registered as in
            // flight, so stale zips do not pile up while pending uploads keep their files.
            if (zipDir.exists() && zipDir.isDirectory()) {
                // 删除目录中已有的zip文件
                File[] files = zipDir.listFiles((dir, name) -> name.endsWith(".zip")
                        && !uploadingZipPaths.contains(new File(dir, name).getAbsolutePath()));
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }

            // Registered before writing, so a concurrent run's cleanup skips this file while it is
            // being built and uploaded.
            uploadingZipPaths.add(zipFile.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(srcZipFilePath);
            ZipOutputStream zos = new ZipOutputStream(fos);

            // The live file goes first; if it was added the dated files get one slot fewer,
            // keeping the total at MAX_UPLOAD_FILE_NUM, and |= still runs the dated pass.
            boolean added = zipCurrentEditLogFile(logDir, zos, sdf, startTime, endTime);

            added |= zipDateLogFile(logDir, zos, sdf,
                    startTime, endTime, added ? MAX_UPLOAD_FILE_NUM - 1 : MAX_UPLOAD_FILE_NUM);

            // An archive with no entries is removed so getSrcPath reports nothing to upload.
            if (!added) {
                zipFile.delete();//删除文件
            }

            zos.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the live file tmesLive only when it exists and its last-modified day lies in the range,
     * inclusive at both ends. Example: for yesterday-to-today, a file last written today is added,
     * one untouched for three days is not.
     */
    private boolean zipCurrentEditLogFile(File logDir, ZipOutputStream zos, SimpleDateFormat sdf,
                                          long startTime, long endTime) {
        File currentLogFile = new File(logDir, "tmesLive"); // 当前正在写入的日志文件

        // A missing file reports 0 here, but the exists() check below rejects it anyway.
        long lastDateLong = currentLogFile.lastModified();
        String lastDate = sdf.format(new Date(lastDateLong));//返回当前文件最后修改时间

        Date startDate = new Date(startTime * 1000);//startTime为秒级时间戳
        Date endDate = new Date(endTime * 1000);

        String startDateStr = sdf.format(startDate);
        String endDateStr = sdf.format(endDate);

        if (currentLogFile.exists()
                && lastDate.compareTo(startDateStr) >= 0
                && lastDate.compareTo(endDateStr) <= 0) {
            addToZipFile(currentLogFile, zos);
            return true;
        }
        return false;
    }

    // 将日期范围内的日志文件打包到zip文件
    private boolean zipDateLogFile(File logDir, ZipOutputStream zos, SimpleDateFormat sdf,
                                   long startTime, long endTime, int maxUploadFileNum) {
        // 遍历日期范围内的每个日志文件，并将其添加到zip文件
        List<Date> dates = new ArrayList<>();
        // Collects one entry per day from startTime to endTime inclusive, keeping startTime's time
        // of day. Example: yesterday's midnight to today's midnight yields two dates.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endTime * 1000);//endTime 为秒级时间戳，需要转换问毫秒
        Date endTimeDate = calendar.getTime();
        calendar.setTimeInMillis(startTime * 1000);//startTime 为秒级时间戳，需要转换问毫秒

        //首先按时间顺序从小到大排列
        while (!calendar.getTime().after(endTimeDate)) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        //然后按时间顺序从大到小排列，先获取最新的，避免超出数量上限时最新的无法打包
        Collections.sort(dates, (date1, date2) -> {
            return date2.compareTo(date1);
        });

        // count spans all days, so the cap applies to the whole archive; a day with rotated files
        // such as name_<day>.log and name_<day>.log.1 uses several slots.
        int count = 0;
        for (Date date : dates) {
            if (count >= maxUploadFileNum) {
                break;
            }
            String dateString = sdf.format(date);
            // Matches names ending in _<day>.log with an optional numeric suffix; tmesLive has no
            // such ending, so the live file is not added twice.
            String regex = ".*_" + dateString + "\\.log(\\.[0-9]+)?$";
            // 遍历文件夹中的所有文件
            File[] files = logDir.listFiles((dir, name) -> name.matches(regex));
            if (files != null) {
                for (File file : files) {
                    if (count >= maxUploadFileNum) {
                        break;
                    }
                    addToZipFile(file, zos);
                    count++;
                }
            }
        }
        return count > 0;
    }

    // 将文件添加到zip文件
    private void addToZipFile(File file, ZipOutputStream zos) {
        // Each file becomes a top-level entry named by its file name alone; an IOException is
        // printed rather than passed to the caller.
        try (FileInputStream fis = new FileInputStream(file)) {
            ZipEntry zipEntry = new ZipEntry(file.getName());

            zos.putNextEntry(zipEntry);

            byte[] bytes = new byte[1024];
            int length;
            // read returns -1 at end of file; each pass copies exactly the bytes read into the 1
            // KB buffer.
            while ((length = fis.read(bytes)) >= 0) {
                zos.write(bytes, 0, length);
            }

            zos.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
