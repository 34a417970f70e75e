/*
 * Fluent contract for configuring an outgoing download request; each setter returns the builder,
 * so header, priority, user agent, timeouts and tag calls can be chained.
 */
package com.tencent.tmes.framework.download.netcore.request;

import com.tencent.tmes.framework.download.netcore.Priority;

public interface RequestBuilder {


    RequestBuilder setHeader(String name, String value);


    RequestBuilder setPriority(Priority priority);


    RequestBuilder setUserAgent(String userAgent);


    RequestBuilder setReadTimeout(int readTimeout);


    RequestBuilder setConnectTimeout(int connectTimeOut);


    RequestBuilder setTag(Object tag);

}
