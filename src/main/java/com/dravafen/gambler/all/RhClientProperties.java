/*
 * Keeps client settings as key and value pairs in rhclient.properties, found relative to the
 * working folder; each read and each write loads the file afresh, so nothing is cached between
 * calls.
 */
package com.dravafen.gambler.all;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Client settings kept in a properties file in the working folder.
 */
public class RhClientProperties {

    private static final File FILE = new File("rhclient.properties");

    /**
     * Returns null both when the key is missing and when the file cannot be read, because the
     * IOException is dropped here.
     */
    public static synchronized String getpro(String key) {
        try {
            return load().getProperty(key);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Loads every setting, changes one and stores the whole set again; the class lock keeps two
     * calls in this process from losing each other's change.
     */
    public static synchronized void setpro(String key, String value) throws IOException {
        Properties pro = load();
        pro.setProperty(key, value);
        try (OutputStream out = new FileOutputStream(FILE)) {
            pro.store(out, null);
        }
    }

    /** The saved settings; none while the file does not exist yet. */
    private static Properties load() throws IOException {
        Properties pro = new Properties();
        if (FILE.exists()) {
            try (InputStream in = new FileInputStream(FILE)) {
                pro.load(in);
            }
        }
        return pro;
    }
}
