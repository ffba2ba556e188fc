package app.diag.util;

import android.content.Context;

import java.io.File;

/**
 * Where the diagnostic log lives: npth/npth.log under the app's private files folder.
 */
public class LogFileLocator {

    public static File getLogFile(Context context) {
        // Only builds the path; neither the npth folder nor the file is created here.
        return new File(new File(context.getFilesDir(), "npth"), "npth.log");
    }
}
