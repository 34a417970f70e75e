/*
 * Converts a JSON object into a new instance of a class by reflection, recursing through value()
 * for each field, list element and map value; the declared generic type of each field chooses how
 * its JSON value is converted.
 */
package com.tencent.ussdk.android.tools;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fills an object's public fields from JSON keys of the same name: numbers, strings, booleans,
 * BigInteger, nested objects, List and Map (string keys). Absent keys leave the field as it was.
 */
public class JsonUtils {
    public static <T> T parse(String json, Class<T> type) throws Exception {
        // The text must hold a JSON object at the top; a top-level array throws from the
        // JSONObject constructor.
        return type.cast(value(new JSONObject(json), type));
    }

    private static Object value(Object json, Type type) throws Exception {
        if (json == null || json == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        // Any JSON value becomes its text here, so 12 gives "12".
        if (raw == String.class) return json.toString();
        if (raw == BigInteger.class) return new BigInteger(json.toString());
        // Numeric targets require a JSON number; a quoted "5" fails the cast. Fractions are cut,
        // so 3.9 gives 3.
        if (raw == int.class || raw == Integer.class) return ((Number) json).intValue();
        if (raw == long.class || raw == Long.class) return ((Number) json).longValue();
        if (raw == short.class || raw == Short.class) return ((Number) json).shortValue();
        if (raw == double.class || raw == Double.class) return ((Number) json).doubleValue();
        if (raw == float.class || raw == Float.class) return ((Number) json).floatValue();
        if (raw == boolean.class || raw == Boolean.class) return json;
        // List fields must be declared with a type argument; List<Long> with [1,2] gives a list of
        // 1L and 2L.
        if (List.class.isAssignableFrom(raw)) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(value(array.get(i), ((ParameterizedType) type).getActualTypeArguments()[0]));
            }
            return list;
        }
        JSONObject object = (JSONObject) json;
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Keys stay strings; the second type argument converts each value.
                map.put(key, value(object.get(key), ((ParameterizedType) type).getActualTypeArguments()[1]));
            }
            return map;
        }
        // Any other class needs a no-argument constructor; getFields covers public fields only,
        // inherited ones included, and statics are skipped below.
        Object result = raw.getDeclaredConstructor().newInstance();
        for (Field field : raw.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && object.has(field.getName())) {
                field.set(result, value(object.get(field.getName()), field.getGenericType()));
            }
        }
        return result;
    }
}
