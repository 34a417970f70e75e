/*
 * Builds and sends signed JSON requests to the game's operation host. requestApi picks the host
 * from the hostType setting and prefixes the api with /v2/app/<gameId>/. request then builds the
 * query from the native requestParams through buildUrl, adds the tmes_stoken ticket to a copy of
 * the body and signs path, query and body with signToken. sendRequest sends the result through the
 * current page's network module, with the caller's callback wrapped in ResponseCallback. buildUrl
 * caches the asset config in GameInfoManager when none is held yet.
 */
package app.jalderel.bridge4;

import app.bridge.data.EventData;
import app.bridge.data.JsonException;
import app.bridge.state.GameInfoManager;
import app.bridge.state.TicketsInfoHolder;
import app.common.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kr.view.container.ModuleContainerHolder;
import kr.view.module.NetworkModule;
import kr.view.pager.CurrentPager;
import kr.view.pager.ModuleManager;

public final class HttpClient {
   /**
    * Only the FORMAL code gives the production host; every other value, including unknown ones,
    * falls back to the test host.
    */
   public final String getHost(int envType) {
      String gameId = GameInfoManager.Companion.getInstance().getGameId();
      return envType == EnvType.FORMAL.code ? gameId + "-op.gamehub.example" :  gameId + "-op-test.gamehub.example";
   }

   public final String buildUrl(String requestParams, String api) {
      GameInfoManager mgr = GameInfoManager.Companion.getInstance();
      EventData baseInfo = mgr.config;
      // The bundled asset is read only while no config is cached, and a parse failure leaves it
      // unset, so the next call reads it again.
      if (baseInfo == null) {
         String localConfig = NativeBridge.INSTANCE.readAsset("common/Config.json");
         if (!d.x.f_2.b(localConfig)) {
            try {
               baseInfo = new EventData(localConfig);
               mgr.config = baseInfo;
               String cfg = "getConfig:" + baseInfo.toString();
               NativeBridge.INSTANCE.log("BaseInfo", LogLevel.DEBUG, cfg);
            } catch (JsonException ex) {
               baseInfo = null;
            }
         }
      }

      // "jalderel_version=" is always appended, even without config. Example: api "/v2/app/g1/x",
      // params "a=1", version "1.2" gives "/v2/app/g1/x?a=1&jalderel_version=1.2".
      String params = api + "?" + requestParams + "&jalderel_version=";
      // Without config the URL ends in an empty value, e.g. "/v2/app/g1/x?a=1&jalderel_version=".
      if (baseInfo != null) {
         NativeBridge.INSTANCE.log("JalderelHttpManager", LogLevel.INFO, baseInfo.toString());

         String ver = baseInfo.getString("ProductVersion");
         params += ver;
      }

      return params;
   }

   public final void request(String host, String api, EventData data,
         Function3<? super EventData, ? super Boolean, ? super String, Unit> responseCallback) {
      // Any exception from here on is printed and reported to responseCallback as a failure.
      String queryParams = NativeBridge.INSTANCE.getNativeData("requestParams");

      try {
         // The native requestParams JSON becomes the query string; if parsing it throws, the catch
         // below reports the failure to the callback.
         String urlParams = buildUrl(CommonUtils.toQueryString(new EventData(queryParams)), api);

         // The body is rebuilt from its JSON text, so adding tmes_stoken below leaves the caller's
         // data object untouched.
         EventData bodyEventData = new EventData(data.toString());

         String tmesStoken = TicketsInfoHolder.Companion
            .getInstance().getTicketsInfo()
            .getString("tmesStoken");

         bodyEventData.put("tmes_stoken", (Object) tmesStoken);
         String bodyContent = NativeBridge.INSTANCE.toJsonPostBody(bodyEventData.toString());
         // The sign value is computed from urlParams and the serialized body, so both must be
         // final before this line.
         String url = "https://" + host + urlParams + "&sign=" + signToken(urlParams, bodyContent);
         sendRequest(url, bodyEventData, responseCallback);
         String uiLog = url + "----------" + bodyContent;
         NativeBridge.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, uiLog);
      } catch (Exception ex) {
         ex.printStackTrace();
         responseCallback.invoke(new EventData(), false, String.valueOf(ex.getMessage()));
      }
   }

   public final void requestApi(String api, EventData param,
         Function3<? super EventData, ? super Boolean, ? super String, Unit> responseCallback) {
      // The api name becomes the last path segment; e.g. api "draw" in game g1 gives
      // "/v2/app/g1/draw".
      int envType = GameInfoManager.Companion.getInstance().getBaseInfo().getInt("hostType");
      String gameId = GameInfoManager.Companion.getInstance().getGameId();

      String finalUrl = "/v2/app/" + gameId + "/" + api;
      request(getHost(envType), finalUrl, param, responseCallback);
   }

   public final void sendRequest(String url, EventData requestData,
         Function3<? super EventData, ? super Boolean, ? super String, Unit> requestCallback) {
      // ResponseCallback unwraps the response's data object before the caller sees it.
      ResponseCallback httpCallback = new ResponseCallback(requestCallback);

      EventData extData = new EventData();
      extData.map.put("Content-Type", "application/json");
      extData.map.put("Accept", "application/json");

      // The network module is looked up on each call, from whichever page is current at that
      // moment.
      NetworkModule info =
         (NetworkModule)((ModuleContainerHolder) ModuleManager.Companion.getContainer(CurrentPager.INSTANCE.getCurrent()))
            .getModule("KRNetworkModule");

      info.request(url, true, requestData, extData, null, 10, httpCallback);
   }


   public final String signToken(String urlParams, String bodyInfo) {
      String clientKey = GameInfoManager.Companion.getInstance().getBaseInfo().getString("httpKey");
      // The key follows path and body before hashing; e.g. "/p?a=1", "{}" and key K hash the
      // string "/p?a=1{}K".
      String content = urlParams + bodyInfo + clientKey;
      // The key itself is left out of the log line
      String sInfo = "buildToken=" + urlParams + bodyInfo;
      NativeBridge.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, sInfo);

      // The hash is computed on the native side and its string is used directly as the sign
      // parameter.
      String token = NativeBridge.INSTANCE.hash(content);
      return token;
   }

   public static final HttpClient INSTANCE = new HttpClient();
}
