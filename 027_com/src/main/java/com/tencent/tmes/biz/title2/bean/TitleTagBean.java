/*
 * Builds one title tab descriptor from a schema string. parse accepts two forms. A standard schema
 * goes to parseStdSchema, which reads the fields from the page-params JSON. A string starting with
 * tmes_mspeed is read as a URI with decoded query parameters. Both paths read the same keys; id
 * and type default to -1 and the red dot to false. Empty or unrecognised input is logged and gives
 * null.
 */
package com.tencent.tmes.biz.title2.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.uitl.FileUtils;
import com.tencent.tmes.uitl.StdSchema;

import org.json.JSONObject;

public class TitleTagBean {

    private static final String TAG = "TitleTagBean";

    public String name;
    public String url;

    public String backUrl;

    public String activeBackUrl;
    private String schema;
    /**
     * -1 means no type was given; both parse paths keep it when the key is absent.
     */
    private int type = -1;


    public int id;
    public boolean isRedPotVisible;

    public static TitleTagBean parse(String schema) {

        if (TextUtils.isEmpty(schema)) {
            TMELog.e(TAG, "schema:" + schema);
            return null;
        }

        // Strings that are neither a standard schema nor prefixed with tmes_mspeed are rejected
        // here.
        if (!schema.startsWith("tmes_mspeed") && !StdSchema.isStandardSchema(schema)) {
            TMELog.e(TAG, "schema:" + schema);
            return null;
        }

        // The standard check runs first, so a string matching both forms takes the JSON path.
        if (StdSchema.isStandardSchema(schema)) {
            return parseStdSchema(schema);
        }


        // A null Uri from getUriSafe is logged and gives null rather than an empty bean.
        Uri uri = FileUtils.getUriSafe(schema);
        if (uri == null) {
            TMELog.e(TAG, "schema:" + schema);
            return null;
        }

        TitleTagBean tag = new TitleTagBean();
        // Numeric keys fall back to -1 and isRedPotVisible to false when absent from the query.
        tag.id = FileUtils.queryDecodeParameterInt(uri, "tabid", -1);
        tag.type = FileUtils.queryDecodeParameterInt(uri, "type", -1);

        tag.name = FileUtils.queryDecodeParameter(uri, "title");
        tag.url = FileUtils.queryDecodeParameter(uri, "url");
        tag.schema = FileUtils.queryDecodeParameter(uri, "schema");
        tag.backUrl = FileUtils.queryDecodeParameter(uri, "back");
        tag.activeBackUrl = FileUtils.queryDecodeParameter(uri, "actBack");
        tag.isRedPotVisible = FileUtils.queryDecodeParameterBoolean(uri,"isRedPotVisible",false);

        return tag;
    }

    private static TitleTagBean parseStdSchema(String schema) {
        TitleTagBean tag = new TitleTagBean();
        // Any exception while reading the params, including a null params object, is logged. The
        // bean is then returned with the fields set up to that point and defaults for the rest.
        JSONObject obj = StdSchema.getSchemaPageParams(schema);
        try {
            tag.id = obj.optInt("tabid", -1);
            tag.type = obj.optInt("type", -1);
            tag.name = obj.optString("title");
            tag.url = obj.optString("url");
            tag.schema = obj.optString("schema", "");
            tag.backUrl = obj.optString("back");
            tag.activeBackUrl = obj.optString("actBack");
            tag.isRedPotVisible = obj.optBoolean("isRedPotVisible",false);
        } catch (Exception e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
        return tag;
    }

    /**
     * type and schema have no setters; only the two parse paths fill them.
     */
    public int getType() {
        return type;
    }

    public String getSchema() {
        return schema;
    }


    public int getId() {
        return id;
    }


    @Override
    public String toString() {
        // backUrl is printed as icon and activeBackUrl as act_icon; type and schema are left out.
        return "TitleTagBean{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", url='" + url + '\'' +
                ", icon='" + backUrl + '\'' +
                ", act_icon='" + activeBackUrl + '\'' +
                ", isRedPotVisible=" + isRedPotVisible +
                '}';
    }
}
