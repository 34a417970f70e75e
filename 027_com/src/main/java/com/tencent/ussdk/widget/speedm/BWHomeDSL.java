/*
 * Turns a JSON layout description into a tree of plain data objects, and copies the bundled JSON
 * out of the app assets. copyTo writes the asset bwhome.json into the app's internal files
 * directory and returns its absolute path, which can then be passed to load. load reads the whole
 * file, walks the info array and then the theft array, and fills a fresh BWHomeDSL. It never
 * throws: any read or parse error stops the filling and returns what was built so far. The nested
 * classes only hold data.
 */
package com.tencent.ussdk.widget.speedm;

import android.content.Context;

import com.tencent.ussdk.android.tools.log.IMLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BWHomeDSL {
    /**
     * Used both as the asset name and as the destination file name inside getFilesDir, so the copy
     * keeps the same name.
     */
    private static final String configFileName = "bwhome.json";

    public List<Info> info;
    public List<Theft> theft;

    public static class Info {
        public String type;
        /**
         * load always assigns a Status here, even when the entry has no status object; in that
         * case options, times, lock and countdown all stay null.
         */
        public Status status;
        public String icon;
        public String bg;
        public String name;
        public String desc;
        /**
         * Boxed, but load always sets it through optBoolean with a false default, so a parsed Info
         * never holds null.
         */
        public Boolean ignoreDesc;
    }

    public static class Status {
        public List<Option> options;
        public Times times;
        public Lock lock;
        public Countdown countdown;
    }

    public static class Option {
        public int value;
        public String desc;
        public String name;
        public String icon;
        public String bg;
    }

    public static class Times {
        public int value;
    }

    public static class Lock {
        public int value;
    }

    public static class Countdown {
        public int value;
        public String ongoingText;
        public String endText;
    }

    public static class Theft {
        public String type;
        public String title;
        public String desc;
    }

    /**
     * Load and parse a local JSON DSL file, return a BWHomeDSL object
     * @param filePath local JSON file path
     * @return BWHomeDSL object; on read or parse failure it holds whatever was parsed before the error
     */
    public static BWHomeDSL load(String filePath) {
        BWHomeDSL dsl = new BWHomeDSL();
        dsl.info = new ArrayList<>();
        dsl.theft = new ArrayList<>();
        try {
            // Read local JSON file
            File file = new File(filePath);
            // A missing or unreadable file throws here and lands in the catch, so the caller gets
            // an instance whose two lists are empty.
            FileInputStream fis = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            fis.close();
            String jsonString = new String(data, StandardCharsets.UTF_8);
            IMLogger.d("load bwhome dsl: " + jsonString);

            // Parse outer object
            JSONObject root = new JSONObject(jsonString);

            // Parse info array
            JSONArray infoArray = root.getJSONArray("info");
            for (int i = 0; i < infoArray.length(); i++) {
                JSONObject infoObj = infoArray.getJSONObject(i);
                Info info = new Info();
                // type is required, because getString throws when it is missing and that ends the
                // load; the other text fields fall back to empty strings.
                info.type = infoObj.getString("type");
                info.icon = infoObj.optString("icon", "");
                info.bg = infoObj.optString("bg", "");
                info.name = infoObj.optString("name", "");
                info.desc = infoObj.optString("desc", "");
                info.ignoreDesc = infoObj.optBoolean("ignoreDesc", false);

                // Parse status
                JSONObject statusObj = infoObj.optJSONObject("status");
                Status status = new Status();
                if (statusObj != null) {
                    // options
                    JSONArray optionsArray = statusObj.optJSONArray("options");
                    // options becomes an empty list whenever a status object exists, even without
                    // an options array, so null options means the entry had no status at all.
                    status.options = new ArrayList<>();
                    if (optionsArray != null) {
                        for (int j = 0; j < optionsArray.length(); j++) {
                            JSONObject opt = optionsArray.optJSONObject(j);
                            Option option = new Option();
                            option.value = opt.getInt("value");
                            option.desc = opt.optString("desc", "");
                            option.name = opt.optString("name", "");
                            option.icon = opt.optString("icon", "");
                            option.bg = opt.optString("bg", "");
                            status.options.add(option);
                        }
                    }
                    // countdown
                    JSONObject cdObj = statusObj.optJSONObject("countdown");
                    if (cdObj != null) {
                        Countdown countdown = new Countdown();
                        countdown.value = cdObj.getInt("value");
                        // All three countdown keys are required here, unlike the optional text
                        // fields above, so a countdown without endText stops the whole parse.
                        countdown.ongoingText = cdObj.getString("ongoingText");
                        countdown.endText = cdObj.getString("endText");
                        status.countdown = countdown;
                    }
                    // lock
                    JSONObject lockObj = statusObj.optJSONObject("lock");
                    if (lockObj != null) {
                        Lock lock = new Lock();
                        lock.value = lockObj.getInt("value");
                        status.lock = lock;
                    }
                    // times
                    JSONObject timesObj = statusObj.optJSONObject("times");
                    if (timesObj != null) {
                        Times times = new Times();
                        times.value = timesObj.getInt("value");
                        status.times = times;
                    }
                }
                info.status = status;
                // The Info is added only after its status is fully parsed, so an error partway
                // through keeps the earlier entries but drops the one being built.
                dsl.info.add(info);
            }

            // Parse theft array
            JSONArray theftArray = root.getJSONArray("theft");
            for (int i = 0; i < theftArray.length(); i++) {
                JSONObject theftObj = theftArray.getJSONObject(i);
                Theft theft = new Theft();
                theft.type = theftObj.getString("type");
                theft.title = theftObj.getString("title");
                theft.desc = theftObj.getString("desc");
                dsl.theft.add(theft);
            }
        } catch (Exception e) {
            // Both I/O and JSON errors are only logged here, so callers get a partly filled object
            // rather than an exception.
            IMLogger.e("BWHomeDSL load error: " + e.getMessage());
        }
        return dsl;
    }

    /**
     * Copies the asset to internal storage, overwriting any earlier copy, and returns the
     * destination's absolute path, or an empty string on failure.
     */
    public static String copyTo(Context context) {
        File destFile = new File(context.getFilesDir(), configFileName);
        // Resources open in order, so if the asset cannot be opened the output stream is never
        // created and an existing destination file is left as it was.
        try (InputStream is = context.getAssets().open(configFileName);
             FileOutputStream fos = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[4096];
            int read;
            try {
                while ((read = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
                IMLogger.i("DSL copied to internal storage: " + destFile.getAbsolutePath());
            } catch (IOException e) {
                IMLogger.e("Failed to copy DSL from assets: " + e.getMessage());
                // The destination file may then hold only the bytes written before the failure.
                return "";
            }
        } catch (IOException e) {
            // Failures opening or closing either stream end here without a log line.
            return "";
        }
        return destFile.getAbsolutePath();
    }
}
