/*
 * Reads and writes Android system properties by loading android.os.SystemProperties through
 * reflection and calling its static get and set methods. When loading the class, finding the
 * method or calling it fails, each getter returns a fallback: the caller's default, or an empty
 * string for the one-argument getString. set prints such failures instead of throwing them.
 */
package com.talmerel.happybook.util;

import android.content.Context;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Method;

/**
 * 有能力的实现了SystemProperties API接口访问。让应用程序更容易。
 */
public class SystemProperitiesProxy {
    public static final String TAG = "SystemPropertiesProxy";

    /**
     *得到一个由键的值。返回的类型为布尔值。
     */
    public static Boolean getBoolean(Context context, String key, boolean def) {
        // invoke gets the Class object as its target, which a static method ignores. An
        // IllegalArgumentException leaves ret at def because the assignment never ran, and a null
        // key fails in new String(key) and also returns def.
        Boolean ret = def;
        try {
            Class<?> sp = context.getClassLoader().loadClass("android.os.SystemProperties");

            Method get = sp.getMethod("getBoolean", new Class<?>[] { String.class, boolean.class } );
            ret = (Boolean) get.invoke(sp, new Object[] { new String(key), new Boolean(def) } );

        } catch (IllegalArgumentException iAE) {
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }

    /**
     *得到一个由键的值。返回的类型为整型。
     */
    public static Integer getInt(Context context, String key, int def) {
        // Follows the same reflective path as getBoolean, but looks up getInt(String, int) and
        // unboxes the result as an Integer.
        Integer ret = def;
        try {
            Class<?> sp = context.getClassLoader().loadClass("android.os.SystemProperties");

            Method get = sp.getMethod("getInt", new Class<?>[] { String.class, int.class } );
            ret = (Integer) get.invoke(sp, new Object[] { new String(key), new Integer(def) } );

        } catch (IllegalArgumentException iAE) {
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }

    /**
     *得到一个由键的值。该返回类型为长。
     */
    public static Long getLong(Context context, String key, long def) {
        Long ret = def;
        try {
            Class<?> sp = context.getClassLoader().loadClass("android.os.SystemProperties");

            Method get = sp.getMethod("getLong", new Class<?>[] { String.class, long.class } );
            ret = (Long) get.invoke(sp, new Object[] { new String(key), new Long(def) } );

        } catch (IllegalArgumentException iAE) {
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }

    /**
     * 得到一个由键的值。该返回类型为String
     */

    public static String getString(Context context, String key) {
        // With no caller default, any failure yields an empty string.
        String ret = "";
        Class<?> sp = null;

        try {
            sp = context.getClassLoader().loadClass("android.os.SystemProperties");

            Method get = sp.getMethod("get",new Class<?>[] { String.class } );
            ret = (String) get.invoke(sp, new Object[] { key });
        } catch (Exception e) {
            ret = "";
        }
        return ret;
    }

    /**
     * 得到一个由键的值。该返回类型为String
     */
    public static String getString(Context context, String key, String def) {
        String ret = def;
        try{
            Class<?> sp = context.getClassLoader().loadClass("android.os.SystemProperties");

            Method get = sp.getMethod("get",new Class<?>[] { String.class, String.class } );
            // A null def makes new String(def) throw. The catch below then returns def itself,
            // which is null.
            ret = (String) get.invoke(sp, new Object[] { new String(key), new String(def) } );
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }

    /**
     * 设置一个由键的字符串值
     */
    public static void set(Context context, String key, String value) {
        try {

            // The Settings.apk DexFile is opened and closed before the lookup; if that file can't
            // be read, the set call still goes ahead.
            DexFile dexFile = null;
            try {
                dexFile = new DexFile(new File("/system/app/Settings.apk"));
                dexFile.close();
            } catch (Exception dexE) {
            }
            ClassLoader systemLoader = context.getClassLoader();
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method setMethod = systemProperties.getMethod("set", new Class<?>[]{String.class, String.class} );
            // Any exception thrown inside set arrives wrapped in InvocationTargetException and is
            // printed by the outer catch, not rethrown.
            setMethod.invoke(systemProperties, new String(key), new String(value) );

        } catch (IllegalArgumentException iAE) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
