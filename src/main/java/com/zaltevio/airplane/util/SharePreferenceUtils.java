/*
 * Wraps one named SharedPreferences file (default "sf_datas", private mode) behind typed static
 * put and get helpers. Every put and get overload funnels into the private put or get, which pick
 * the typed SharedPreferences call from the runtime class of the value or default. Writes go
 * through one cached static Editor, created lazily on the first write and committed synchronously
 * after each change; reads and contains look the file up by mName afresh on every call. Overloads
 * without a Context use SfApp.context.
 */
package com.zaltevio.airplane.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaltevio.airplane.SfApp;

/**
 * @desc SharedPreferences 数据存储工具类
 */
public class SharePreferenceUtils {
    static private String mName = "sf_datas";
    /**
     * Bound to whichever file mName named when it was created; setSharePreferenceName resets it to
     * null so the next write, remove or clear rebinds it to the new file.
     */
    static private SharedPreferences.Editor mEditor;

    public static void setSharePreferenceName(String name) {
        mName = name;
        mEditor = null;
    }

    public static void putString(String key, String value) {
        put(SfApp.context, key, value);
    }

    public static void putString(Context ctx, String key, String value) {
        put(ctx, key, value);
    }

    /**
     * Returns "" rather than null when the key is absent.
     */
    public static String getString(String key) {
        return (String) get(SfApp.context, key, "");
    }

    public static String getString(Context ctx, String key) {
        return (String) get(ctx, key, "");
    }

    public static String getString(String key, String defValue) {
        return (String) get(SfApp.context, key, defValue);
    }

    public static String getString(Context ctx, String key, String defValue) {
        return (String) get(ctx, key, defValue);
    }

    public static void putInt(Context ctx, String key, int v) {
        put(ctx, key, v);
    }

    /**
     * The Integer default makes get call sp.getInt, so a key stored as another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static int getInt(Context ctx, String key) {
        return (Integer) get(ctx, key, 0);
    }

    public static int getInt(Context ctx, String key, int defValue) {
        return (Integer) get(ctx, key, defValue);
    }


    public static void putBool(Context ctx, String key, Boolean v) {
        put(ctx, key, v);
    }

    public static boolean getBool(Context ctx, String key) {
        return (Boolean) get(ctx, key, false);
    }

    public static boolean getBool(Context ctx, String key, Boolean defValue) {
        return (Boolean) get(ctx, key, defValue);
    }

    public static void putFloat(Context ctx, String key, Float v) {
        put(ctx, key, v);
    }

    public static float getFloat(Context ctx, String key) {
        return (Float) get(ctx, key, 0f);
    }

    public static float getFloat(Context ctx, String key, Float defValue) {
        return (Float) get(ctx, key, defValue);
    }

    public static void putLong(Context ctx, String key, Long v) {
        put(ctx, key, v);
    }

    public static long getLong(Context ctx, String key) {
        return (Long) get(ctx, key, 0L);
    }

    public static long getLong(Context ctx, String key, Long defValue) {
        return (Long) get(ctx, key, defValue);
    }

    /**
     * 删除某个值
     */
    public static void remove(Context ctx, String key) {
        // Same lazy Editor setup as put; commit writes synchronously and its boolean result is
        // discarded.
        if (null == mEditor) {
            setEditor(ctx);
        }
        mEditor.remove(key);
        mEditor.commit();
    }

    /**
     * 删除所有值
     */
    public static void clear(Context ctx) {
        if (null == mEditor) {
            setEditor(ctx);
        }
        mEditor.clear(); //移除所有
        mEditor.commit();
    }

    /**
     * 查找某个key是否存在
     */
    public static boolean contains(Context ctx, String key) {
        SharedPreferences sp = ctx.getSharedPreferences(mName, Context.MODE_PRIVATE);
        // 查看某个key是否存在
        return sp.contains(key);
    }

    private static void setEditor(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(mName, Context.MODE_PRIVATE);
        mEditor = sp.edit();
    }

    /**
     * Branches on defValue's class, so getLong(ctx, k) passes 0L and reads with getLong; a null
     * default matches no branch and falls through to getString(key, null), so getBool(ctx, k,
     * null) on a missing key yields null and unboxing it throws NullPointerException.
     */
    private static Object get(Context ctx, String key, Object defValue) {
        SharedPreferences sp = ctx.getSharedPreferences(mName, Context.MODE_PRIVATE);
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        // 重载的类型无法处理，默认返回String类型，有需求可以添加其他类型的重载
        return sp.getString(key, null);
    }

    private static void put(Context ctx, String key, Object v) {
        if (null == mEditor) {
            setEditor(ctx);
        }
        if (v instanceof String) {
            mEditor.putString(key, (String) v);
        } else if (v instanceof Integer) {
            mEditor.putInt(key, (Integer) v);
        } else if (v instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) v);
        } else if (v instanceof Float) {
            mEditor.putFloat(key, (Float) v);
        } else if (v instanceof Long) {
            mEditor.putLong(key, (Long) v);
        } else {
            // Any other type is saved as its toString() text; a null value throws
            // NullPointerException here.
            mEditor.putString(key, v.toString());
        }
        // Each put commits at once, so a run of puts costs one disk write per call.
        mEditor.commit();
    }
}
