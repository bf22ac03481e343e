/*
 * Hashes a file by streaming it through MessageDigest in 8 KB chunks, so a large file is never
 * loaded whole into memory.
 */
package com.didi.mait.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5Util {

    /**
     * MD5 of the file's bytes as upper-case hex, or null when the file cannot be read.
     */
    public static String getFileMD5(File file) {
        // A null file, a missing path or a directory returns null without opening anything.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two upper-case hex digits with a leading zero, so the result
                // is always 32 characters. For example, 10 prints as 0A and -1 prints as FF.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
