// Stand-in for the cloud file-storage SDK (outside code): uploads are copied into a local folder.
// The folder is the setting "cos.local.dir" (default: the app's files folder + /cos).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {
    final CosXmlServiceConfig config;
    final BasicLifecycleCredentialProvider credentials;
    final File root;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentials) {
        this.config = config;
        this.credentials = credentials;
        String dir = System.getProperty("cos.local.dir");
        root = dir != null ? new File(dir) : new File(context.getFilesDir(), "cos");
    }

    /** Where an object of the bucket is kept. */
    public File objectFile(String bucket, String cosPath) {
        return new File(new File(new File(root, config.region == null ? "" : config.region), bucket), cosPath);
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentials;
    }
}
