/*
 * Holds what is known about one installed app. Icon, label and package name are public fields that
 * callers can read directly. The other fields are private, and of those only the source directory
 * and size can be read back.
 */
package com.tool.filetransfer17.entitys;

import android.graphics.Bitmap;

/**
 * 一个已安装的应用
 */
public class AppInfo {
    public Bitmap icon;
    public String label;
    public String package_name;
    private int uid;
    private String classname;
    private String sourceDir;
    /**
     * Kept as text; this class neither parses nor formats it.
     */
    private String size;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
