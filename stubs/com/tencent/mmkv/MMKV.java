// Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV: a native key-value store that cannot run on the JVM).
// A real key-value store: one file per id under the root given to initialize(), written on every change.
// Only the members the app calls, including the obfuscated names it calls them by.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    /** Loads the native library in the real MMKV; nothing native is loaded here. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final String DEFAULT_ID = "mmkv.default";
    private static String rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    /** Sets the folder the stores are kept in and returns it. */
    public static synchronized String initialize(Context context, String root) {
        new File(root).mkdirs();
        rootDir = root;
        stores.clear();
        return root;
    }

    public static String initialize(Context context, String root, LibLoader loader) {
        return initialize(context, root);
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV store = stores.get(id);
        if (store == null) {
            store = new MMKV(new File(rootDir, id + ".kv"));
            stores.put(id, store);
        }
        return store;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    /** defaultMMKV() */
    public static MMKV rdnrgia() {
        return defaultMMKV();
    }

    // Each value is kept as a type letter followed by its text.
    private synchronized boolean put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        // Rewrites the whole file on every change, where MMKV appends to a memory-mapped file.
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized String get(String key, char type) {
        String value = values.getProperty(key);
        // A value stored under another type reads as missing here; MMKV keeps no type tag and
        // decodes the stored bytes as asked.
        return value != null && value.charAt(0) == type ? value.substring(1) : null;
    }

    public boolean encode(String key, boolean value) {
        return put(key, "Z" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "I" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "J" + value);
    }

    public boolean encode(String key, double value) {
        return put(key, "D" + value);
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value == null ? null : "S" + value);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key, 'Z');
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key) {
        String value = get(key, 'I');
        return value == null ? 0 : Integer.parseInt(value);
    }

    public long decodeLong(String key) {
        String value = get(key, 'J');
        return value == null ? 0L : Long.parseLong(value);
    }

    public double decodeDouble(String key) {
        String value = get(key, 'D');
        return value == null ? 0.0 : Double.parseDouble(value);
    }

    public String decodeString(String key) {
        return get(key, 'S');
    }

    /** decodeBool(key, defaultValue) */
    public boolean iannr(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    /** encode(key, boolean) */
    public boolean igdanaaa(String key, boolean value) {
        return encode(key, value);
    }

    /** encode(key, long), value first */
    public boolean an(long value, String key) {
        return encode(key, value);
    }

    /** encode(key, String) */
    public boolean airaw(String key, String value) {
        return encode(key, value);
    }

    /** decodeString(key) */
    public String adrwr(String key) {
        return decodeString(key);
    }

    /** encode(key, int), value first */
    public boolean drndggr(int value, String key) {
        return encode(key, value);
    }

    /** decodeInt(key) */
    public int nrdaa(String key) {
        return decodeInt(key);
    }

    /** encode(key, double), value first */
    public boolean awwirrwr(double value, String key) {
        return encode(key, value);
    }
}
