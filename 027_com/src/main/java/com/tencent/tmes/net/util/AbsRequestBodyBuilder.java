/*
 * One builder per process sits in a static slot; getInstance returns null until setInstance has
 * run, and the subclass encodes the arguments into bytes for sending.
 */
package com.tencent.tmes.net.util;

/**
 * Builds the long connection's request bodies; the protocol build installs its subclass.
 */
public abstract class AbsRequestBodyBuilder {
    private static AbsRequestBodyBuilder instance;

    public static AbsRequestBodyBuilder getInstance() {
        return instance;
    }

    public static void setInstance(AbsRequestBodyBuilder builder) {
        instance = builder;
    }

    public abstract byte[] getLongConnectReqBody(String roomId, int i);

    /**
     * Takes every CSHead field except result.
     */
    public abstract byte[] getCSHead(int command, int subCmd, int seq, String accountType, String userId, int clientType,
            int clientVersion, int headFlag, String area, String partition, String gameUid, byte[] lToken, byte[] ext);
}
