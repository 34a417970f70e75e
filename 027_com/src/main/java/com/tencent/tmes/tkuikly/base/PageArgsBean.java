/*
 * An immutable record of an opened page that crosses Bundles as a Parcelable. writeToParcel writes
 * the name, the instance id and the page data as JSON text; CREATOR reads the three strings back
 * in that same order and parses the JSON again.
 */
package com.tencent.tmes.tkuikly.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/** One opened page: its name, instance id and page data; kept in the page's arguments Bundle. */
public class PageArgsBean implements Parcelable {
    private final String pageName;
    private final String pageInstanceId;
    private final JSONObject pageData;

    public PageArgsBean(String pageName, String pageInstanceId, JSONObject pageData) {
        this.pageName = pageName;
        this.pageInstanceId = pageInstanceId;
        this.pageData = pageData;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageInstanceId() {
        return pageInstanceId;
    }

    public JSONObject getPageData() {
        return pageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageName);
        dest.writeString(pageInstanceId);
        // A null page data is written as a null string, so reading it back gives null rather than
        // an empty object.
        dest.writeString(pageData == null ? null : pageData.toString());
    }

    public static final Creator<PageArgsBean> CREATOR = new Creator<PageArgsBean>() {
        @Override
        public PageArgsBean createFromParcel(Parcel in) {
            String name = in.readString();
            String id = in.readString();
            String data = in.readString();
            JSONObject json = null;
            try {
                // Text that fails to parse leaves the data null instead of failing the read, and
                // the name and id are still kept. Parsing builds a new JSONObject, so the restored
                // bean does not share its data object with the written one.
                json = data == null ? null : new JSONObject(data);
            } catch (JSONException ignored) {
            }
            return new PageArgsBean(name, id, json);
        }

        @Override
        public PageArgsBean[] newArray(int size) {
            return new PageArgsBean[size];
        }
    };
}
