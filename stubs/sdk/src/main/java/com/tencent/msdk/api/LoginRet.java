// Stand-in for the sign-in SDK (MSDK 3) login record (outside code, not rebuilt).
package com.tencent.msdk.api;

import java.util.HashMap;
import java.util.Map;

public class LoginRet {
    public int platform;
    public String open_id = "";
    final Map<Integer, String> tokens = new HashMap<>();

    /** The token of the given type; "" when the user holds none. */
    public String getTokenByType(int type) {
        String token = tokens.get(type);
        return token == null ? "" : token;
    }
}
