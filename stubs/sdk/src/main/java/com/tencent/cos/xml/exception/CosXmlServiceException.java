// Stand-in for the cloud file-storage SDK (outside code): uploads are copied into a local folder.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
