/*
 * Adapts one raw response object into a call on the wrapped four-argument callback: it parses the
 * "data" string as JSON, falling back to wrapping the raw text, parses "headers", reads the
 * success flag, error message and optional status code, then passes data, success, errorMsg and a
 * Response built from headers and status.
 */
package app.bridge6;

import app.json2.JsonObject;

public final class ResponseCallback extends d.p.c.h implements d.p.b.l {
   public final d.p.b.r callback;

   public ResponseCallback(d.p.b.r callback) {
      super(1);
      this.callback = callback;
   }

   @Override
   public Object a(Object value) {
      JsonObject it = (JsonObject) value;
      // A null input skips the callback entirely.
      if (it != null) {
         String dataString = it.optString("data", "");
         JsonObject data;
         try {
            data = new JsonObject(dataString);
         } catch (Throwable e) {
            // non-JSON payloads are wrapped under "data"
            data = new JsonObject();
            data.put("data", (Object) dataString);
         }

         // Stays null when the headers text fails to parse; the Response then gets a fresh empty
         // JsonObject instead.
         JsonObject headers = null;
         try {
            headers = new JsonObject(it.optString("headers", "{}"));
         } catch (Throwable e) {
         }

         boolean success = false;
         // Any nonzero value counts as success, so 2 or -1 are treated like 1.
         if (it.optInt("success") != 0) {
            success = true;
         }

         String errorMsg = it.optStringOrNull("errorMsg");
         // Null only when the key is absent, so a present statusCode of 0 still reaches Response
         // as 0.
         Integer statusCode = it.map.containsKey("statusCode") ? Integer.valueOf(it.optInt("statusCode")) : null;
         Response response = new Response(headers == null ? new JsonObject() : headers, statusCode);
         this.callback.a(data, success, errorMsg, response);
      }

      return d.m.a;
   }
}
