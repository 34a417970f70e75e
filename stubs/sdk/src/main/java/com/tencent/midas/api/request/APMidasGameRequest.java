// Stand-in for the billing SDK (outside code): a game-currency pay request.
package com.tencent.midas.api.request;

public class APMidasGameRequest extends APMidasBaseRequest {
}
