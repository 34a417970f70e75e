// Stand-in for the cloud file-storage SDK (outside code): uploads are copied into a local folder.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
