/*
 * Creates events in the device calendar through the calendar content provider and reports each
 * outcome to Unity by sending a string to the GamePubGO object. addCalendarEvent is the only
 * public entry point. It first finds or creates a local calendar owned by a fixed account:
 * checkAndAddCalendarAccount queries with checkCalendarAccount, falls back to addCalendarAccount,
 * then queries again. It then inserts the event row and, when an alarm is requested, an
 * extended-property row and a reminder row tied to the new event id. Each failure stops the
 * sequence and sends a negative code, and success sends 0_Success.
 */
package com.tencent.tmgp.speedmobile;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarReminderUtil {
    /**
     * Provider URIs for the calendars, events and reminders tables. The account query and every
     * insert use these, except the extended-property insert, which uses
     * CalendarContract.ExtendedProperties.CONTENT_URI.
     */
    private static String CALENDER_URL = "content://com.android.calendar/calendars";
    private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";

    /**
     * Identity of this app's local calendar. addCalendarAccount writes the account name and type,
     * and checkCalendarAccount matches on them. Changing either makes the lookup miss calendars
     * created earlier, so a second calendar gets added.
     */
    private static String CALENDARS_NAME = "speedm";
    private static String CALENDARS_ACCOUNT_NAME = "calendar@app.example";
    private static String CALENDARS_ACCOUNT_TYPE = "com.android.speedm";
    private static String CALENDARS_DISPLAY_NAME = "SPEEDM账户";

    /**
     * Inserts a calendar row for the fixed account and returns its row id, or -1 when the provider
     * returns no URI. The calendar is visible, synced, owned by the account, and set to the
     * device's default time zone.
     */
    private static long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.CalendarEntity.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.CalendarEntity.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.CalendarEntity.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.CalendarEntity.VISIBLE, 1);
        value.put(CalendarContract.CalendarEntity.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.CalendarEntity.CALENDAR_ACCESS_LEVEL, CalendarContract.CalendarEntity.CAL_ACCESS_OWNER);
        value.put(CalendarContract.CalendarEntity.SYNC_EVENTS, 1);
        value.put(CalendarContract.CalendarEntity.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.CalendarEntity.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.CalendarEntity.CAN_ORGANIZER_RESPOND, 0);

        // The calendar provider accepts calendar inserts only from sync adapters. The URI
        // therefore carries caller_is_syncadapter=true plus the account name and type of the row
        // being created.
        Uri calendarUri = Uri.parse(CALENDER_URL);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.CalendarEntity.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.CalendarEntity.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the trailing numeric segment of the returned row URI.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    /**
     * Adds one event and, if hasAlarm is set, an alert reminder; the outcome goes to Unity rather
     * than to a return value. Codes: -1003 null context, -1004 no calendar, -1005 event insert
     * failed, -1006 extended property failed, -1007 reminder failed, -1008 exception inside the
     * try. Exceptions thrown during the calendar lookup happen before the try and reach the
     * caller.
     */
    public static void addCalendarEvent(Context context, String eventTitle, String location,
                                        String description, boolean isAllDayEvent, long startTimeStamp, long endTimeStamp,
                                        boolean hasAlarm, long advance) {
        String info = "";
        if (context == null) {
            info = "-1003_context is null";
            Log.i("speedmobile", info);
            UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", info);
            return;
        }
        // Id of this app's calendar, created on first use. A negative value means neither the
        // lookup nor the creation produced one.
        int checkResult = checkAndAddCalendarAccount(context);
        if (checkResult < 0) {
            info = "-1004_checkAndAddCalendarAccountFail";
            Log.i("speedmobile", info);
            UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", info);
            return;
        }
        Log.i("speedmobile", " startTimeStamp:" + startTimeStamp + " endTimeStamp:" + endTimeStamp);
        try {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, checkResult);
            event.put(CalendarContract.Events.TITLE, eventTitle);
            // A null or empty location or description is left out of the row rather than stored as
            // an empty string.
            if (location != null && !location.isEmpty())
                event.put(CalendarContract.Events.EVENT_LOCATION, location);
            if (description != null && !description.isEmpty())
                event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.ALL_DAY, isAllDayEvent ? 1 : 0);

            // The provider requires all-day events to sit on UTC midnight boundaries. Both
            // timestamps are cut to UTC midnight of their own day, and the end moves one day
            // forward so it is exclusive. Example: start and end both 1700000000000 give DTSTART
            // 1699920000000 and DTEND 1700006400000, a one-day event.
            if (isAllDayEvent) {
                Calendar startTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                startTimeCalendar.setTimeInMillis(startTimeStamp);
                startTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startTimeCalendar.set(Calendar.MINUTE, 0);
                startTimeCalendar.set(Calendar.SECOND, 0);
                startTimeCalendar.set(Calendar.MILLISECOND, 0);

                Calendar endTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                endTimeCalendar.setTimeInMillis(endTimeStamp);
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
                endTimeCalendar.set(Calendar.MINUTE, 0);
                endTimeCalendar.set(Calendar.SECOND, 0);
                endTimeCalendar.set(Calendar.MILLISECOND, 0);
                endTimeCalendar.add(Calendar.DAY_OF_MONTH, 1);

                startTimeStamp = startTimeCalendar.getTimeInMillis();
                endTimeStamp = endTimeCalendar.getTimeInMillis();
            }
            Log.i("speedmobile", " late  startTimeStamp:" + startTimeStamp + " endTimeStamp:" + endTimeStamp);
            event.put(CalendarContract.Events.DTSTART, startTimeStamp);
            event.put(CalendarContract.Events.DTEND, endTimeStamp);
            // Timed events also get UTC as their zone. DTSTART and DTEND are absolute epoch
            // milliseconds, so the zone does not shift the stored instants.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "UTC");
            Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), event);
            if (newEvent == null) {
                info = "-1005_insertEventFail";
                Log.i("speedmobile", info);
                UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", info);
                return;
            }

            if (hasAlarm) {
                event.put(CalendarContract.Events.HAS_ALARM, 1);

                // Extended properties are writable only by sync adapters, hence the same
                // caller_is_syncadapter and account parameters as the calendar insert.
                Uri aUri = CalendarContract.ExtendedProperties.CONTENT_URI;
                aUri = aUri.buildUpon()
                        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                        .build();

                ContentValues alarmEvent = new ContentValues();
                // Ties the agenda_info property, holding a small JSON value, to the id parsed from
                // the new event's URI.
                alarmEvent.put(CalendarContract.ExtendedProperties.EVENT_ID, ContentUris.parseId(newEvent));
                alarmEvent.put(CalendarContract.ExtendedProperties.VALUE,"{\"need_alarm\":true}");
                alarmEvent.put(CalendarContract.ExtendedProperties.NAME, "agenda_info");

                Uri newAlarmEvent = context.getContentResolver().insert(aUri, alarmEvent);
                if (newAlarmEvent == null) {
                    info = "-1006_insertAlarmFail";
                    Log.i("speedmobile", info);
                    UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", info);
                    return;
                }

                ContentValues calendarEvent = new ContentValues();
                calendarEvent.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
                // Reminder minutes are advance divided by -60 with integer division. An advance of
                // -600 gives 10, and -90 gives 1 because the remainder is dropped.
                calendarEvent.put(CalendarContract.Reminders.MINUTES, advance / -60);
                calendarEvent.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                Uri newCalendarEvent = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), calendarEvent);
                if (newCalendarEvent == null) {
                    info = "-1007_insertReminderFail";
                    Log.i("speedmobile", info);
                    UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", info);
                    return;
                }
            }
            // The log line carries a leading minus, but the string sent to Unity is 0_Success,
            // which is what the receiver sees.
            info = "-0_Success";//添加日历事件成功
            Log.i("speedmobile", info);
            UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", "0_Success");
        } catch (Exception e) {
            info = "-1008_addEventError";
            Log.i("speedmobile", info + e.getMessage());
            UnityPlayer.UnitySendMessage("GamePubGO", "OnCreateEvent2NatvieCalendarCallBack", info + ": " + e.getMessage());
        }
    }

    /**
     * Returns the existing calendar id if one is found. Otherwise it adds a calendar and queries
     * again, taking the id from that query rather than from the insert. It yields -1 when the
     * insert returns no URI or the second query still finds nothing.
     */
    private static int checkAndAddCalendarAccount(Context context) {
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * Returns the _ID of the first calendar of this app's account, or -1 for a null or empty
     * cursor. The finally closes the cursor on every return path.
     */
    private static int checkCalendarAccount(Context context) {
        // The selection binds account name and type through ? arguments, and a null projection
        // fetches all columns.
        Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null,
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{CALENDARS_ACCOUNT_NAME, CALENDARS_ACCOUNT_TYPE}, null);
        try {
            if (null == cursor) {
                return -1;
            }
            int count = cursor.getCount();
            if (count > 0) {
                // When several calendars share the account, only the first matching row is read.
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }
}
