// Stand-in for the cloud file-storage SDK (outside code): uploads are copied into a local folder.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;

public class COSXMLUploadTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String eTag;
    }

    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlResultListener listener;
    private TransferStateListener stateListener;
    private Object outcome;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        this.listener = listener;
        deliver();
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Unlike the library's upload, nothing goes over the network. The source file is copied to the
     * local object path, eTag is the MD5 hex of that copy, and accessUrl is a file URI.
     */
    void run() {
        Object result;
        try {
            if (service.getCredentialProvider() != null && !service.getCredentialProvider().getCredentials().isValid()) {
                throw new CosXmlServiceException("credentials expired");
            }
            File target = service.objectFile(request.bucket, request.cosPath);
            target.getParentFile().mkdirs();
            Files.copy(new File(srcPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            byte[] md5 = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(target.toPath()));
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) {
                sb.append(String.format("%02x", b));
            }
            COSXMLUploadTaskResult ok = new COSXMLUploadTaskResult();
            ok.eTag = sb.toString();
            ok.accessUrl = target.toURI().toString();
            result = ok;
        } catch (CosXmlServiceException e) {
            result = e;
        } catch (Exception e) {
            result = new CosXmlClientException(-1, String.valueOf(e.getMessage()));
        }
        synchronized (this) {
            outcome = result;
            if (stateListener != null) {
                // Only COMPLETED or FAILED is ever reported here, whereas the library's state
                // listener also hears states such as WAITING and IN_PROGRESS.
                stateListener.onStateChanged(result instanceof CosXmlResult ? TransferState.COMPLETED : TransferState.FAILED);
            }
            deliver();
        }
    }

    private void deliver() {
        if (listener == null || outcome == null) {
            return;
        }
        Object o = outcome;
        outcome = null;
        if (o instanceof CosXmlResult) {
            listener.onSuccess(request, (CosXmlResult) o);
        } else if (o instanceof CosXmlServiceException) {
            listener.onFail(request, null, (CosXmlServiceException) o);
        } else {
            listener.onFail(request, (CosXmlClientException) o, null);
        }
    }
}
