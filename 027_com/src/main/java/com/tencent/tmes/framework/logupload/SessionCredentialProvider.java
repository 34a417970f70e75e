/*
 * Supplies the COS SDK with session credentials built from one fixed SessionCredentialBean
 * whenever it asks for new ones; no request is made to fetch fresh keys.
 */
package com.tencent.tmes.framework.logupload;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class SessionCredentialProvider extends BasicLifecycleCredentialProvider {

    private final SessionCredentialBean sessionCredentialBean;

    public SessionCredentialProvider(SessionCredentialBean sessionCredentialBean) {
        this.sessionCredentialBean = sessionCredentialBean;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // A null bean falls back to an empty one, giving null strings and zero times instead of a
        // NullPointerException.
        SessionCredentialBean myBean = sessionCredentialBean != null ? sessionCredentialBean
                : new SessionCredentialBean();
        // SessionQCloudCredentials takes the start time before the expiry, the reverse of the
        // bean's field order.
        return new SessionQCloudCredentials(
                myBean.getTmpSecretId(),
                myBean.getTmpSecretKey(),
                myBean.getSessionToken(),
                myBean.getStartTime(),
                myBean.getExpiredTime()
        );
    }
}
