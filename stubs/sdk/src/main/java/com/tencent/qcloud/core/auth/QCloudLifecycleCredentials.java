// Stand-in for the cloud file-storage SDK (outside code): uploads are copied into a local folder.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    /** Whether now (seconds) lies in the credentials' start..expiry. */
    boolean isValid();
}
