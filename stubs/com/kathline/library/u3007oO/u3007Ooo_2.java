package com.kathline.library.u3007oO;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the file picker library's (com.kathline.library) file search by suffix, under the
 * obfuscated name that the app calls: it walks the device storage, hidden folders and files left
 * out, and lists the files with a wanted suffix (any case), newest first.
 */
public class u3007Ooo_2 extends O8u3007oO8u300788_2 {

    public u3007Ooo_2(Context context, O8u3007oO8u300788_2.u3007Ooo_2 callBack) {
        super(callBack);
    }

    @Override
    protected List<ZFileBean> search(String[] filterArray) {
        File root = Environment.getExternalStorageDirectory();
        // A file is hidden when a name on its path below root begins with a dot.
        List<File> files = FileUtils.listFilesInDirWithFilter(root, file -> file.isFile()
                        && !file.getPath().substring(root.getPath().length()).contains("/.")
                        && matches(file.getName(), filterArray), true,
                (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<ZFileBean> list = new ArrayList<>();
        for (File file : files) {
            list.add(new ZFileBean(file));
        }
        return list;
    }

    private static boolean matches(String name, String[] filterArray) {
        if (filterArray == null || filterArray.length == 0) {
            return true;
        }
        String lowerName = name.toLowerCase(Locale.ROOT);
        for (String suffix : filterArray) {
            if (lowerName.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
