/*
 * A static file helper. deleteFile removes a tree depth-first, recursing into the children before
 * deleting the node itself.
 */
package com.didi.mait.sdk.utils;

import java.io.File;

public class FileUtil {

    /**
     * Deletes a file, or a folder with its content; true when nothing is left at path. Never
     * throws.
     */
    public static boolean deleteFile(String path) {
        try {
            if (path == null) {
                return false;
            }
            File file = new File(path);
            // listFiles returns null for plain files and missing paths, so those go straight to
            // the delete.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getPath());
                }
            }
            // The children's results are ignored. A folder that still holds a child fails its
            // delete, so false is returned.
            return !file.exists() || file.delete();
        } catch (Exception e) {
            return false;
        }
    }
}
