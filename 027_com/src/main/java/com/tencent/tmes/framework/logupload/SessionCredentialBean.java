/*
 * Holds the temporary COS secret id, key, session token and the start and expiry times parsed from
 * the server response, for SessionCredentialProvider to hand to the SDK.
 */
package com.tencent.tmes.framework.logupload;

import android.text.TextUtils;

public class SessionCredentialBean {

    private String tmpSecretId;//腾讯云cos临时密钥id
    private String tmpSecretKey;//腾讯云cos临时密钥
    private String sessionToken;//腾讯云cos调用所需的访问凭证token
    private long expiredTime;//密钥过期时间
    private long startTime;//当前时间

    /**
     * Empty bean with null strings and zero times; isValid returns false for it.
     */
    public SessionCredentialBean() {
        this(null, null, null, 0, 0L);
    }

    public SessionCredentialBean(String secret_id, String secret_key,
                                 String sessionToken, long expiredTime, long startTime) {
        this.tmpSecretId = secret_id;
        this.tmpSecretKey = secret_key;
        this.sessionToken = sessionToken;
        this.expiredTime = expiredTime;
        this.startTime = startTime;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Checks presence only: all three strings must be non-empty and both times positive, and
     * expiredTime is not compared with the current time.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(tmpSecretId) &&
                !TextUtils.isEmpty(tmpSecretKey) &&
                !TextUtils.isEmpty(sessionToken) &&
                expiredTime > 0 &&
                startTime > 0;
    }

    // 密钥和令牌不输出明文，避免泄露到日志
    @Override
    public String toString() {
        return "SessionCredentialBean{" +
                "tmpSecretId='" + tmpSecretId + '\'' +
                ", tmpSecretKey='" + (tmpSecretKey == null ? null : "***") + '\'' +
                ", sessionToken='" + (sessionToken == null ? null : "***") + '\'' +
                ", expiredTime=" + expiredTime +
                ", startTime=" + startTime +
                '}';
    }
}
