// Stand-in for AndroidUtilCode's FileUtils (not served): lists files under a folder by name suffix.
package com.blankj.utilcode.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /** Every file under dir and its sub-folders whose name ends with suffix (case ignored). */
    public static List<File> listFilesInDirWithFilter(File dir, String suffix) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return list;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                list.addAll(listFilesInDirWithFilter(file, suffix));
            } else if (file.getName().toUpperCase().endsWith(suffix.toUpperCase())) {
                list.add(file);
            }
        }
        return list;
    }
}
