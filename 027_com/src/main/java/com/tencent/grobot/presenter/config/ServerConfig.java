package com.tencent.grobot.presenter.config;

import com.qq.taf.jce.JceStruct;

import java.util.List;

/**
 * Where the help desk is: the setting grobot.server (a system property), by default the local
 * server on 127.0.0.1.
 */
public class ServerConfig {
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18091";

    public static String getServerDomain() {
        return System.getProperty("grobot.server", DEFAULT_SERVER);
    }

    /** The interface of a request list: the domain and the first request's struct name. */
    public static String getApiInterface(List<JceStruct> requests) {
        String name = requests == null || requests.isEmpty() ? "" : requests.get(0).getClass().getSimpleName();
        return getServerDomain() + "/" + name;
    }
}
