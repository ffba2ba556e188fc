/*
 * Reads and writes small text files, and stores dump records as one JSON object each, holding a
 * url, a JSON body, an optional dump file path and an encrypt flag. saveDump and saveDumpWithFile
 * build that object and write it through writeFile. loadDump reads it back through readFile into a
 * DumpRecord using the same four keys, so the key names in both places must match. appendLog adds
 * timestamped lines to the file LogFileLocator returns, and every stream is closed through
 * IoUtil.closeQuietly in a finally block.
 */
package app.diag.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.diag.crash.sdk.upload.DumpRecord;

public class FileUtil {

    /**
     * Passes a null separator, so line terminators are dropped and lines run together: a file
     * holding "a\nb" comes back as "ab".
     */
    public static String readFile(String dumpPath) throws IOException {
        return readLines(dumpPath, null);
    }

    public static void writeFile(@NonNull File file, @NonNull String content, boolean append) throws IOException {
        // Null or empty content returns before anything is created, so no empty file or parent
        // directory appears.
        if (TextUtils.isEmpty(content)){
            return;
        }
        //create parent dirs
        file.getParentFile().mkdirs();

        FileOutputStream writer = null;
        try{
            // With append false any existing file is truncated; the bytes use the platform default
            // charset.
            writer = new FileOutputStream(file, append);
            writer.write(content.getBytes());
            writer.flush();
        } finally {
            IoUtil.closeQuietly(writer);
        }
    }

    /**
     * Returns false both when the file is missing and when the delete fails.
     */
    public static boolean deleteFile(File file){
        if (file.exists()){
            return file.delete();
        }
        return false;
    }

    public static String saveDump(File dumpDir, String fileName, String url, JSONObject jsonBody, boolean isEncrypt) {
        return saveDumpWithFile(dumpDir,fileName, url, jsonBody, null,isEncrypt);
    }

    public static String saveDumpWithFile(File dumpDir, String fileName, String url, JSONObject jsonBody, String dump, boolean isEncrypt) {
        if (!dumpDir.exists()){
            dumpDir.mkdirs();
        }

        File dumpFile = new File(dumpDir, fileName);
        JSONObject root = new JSONObject();
        try {
            root.put("url", url);
            root.put("body", jsonBody);
            // A null dump path is stored as an empty string, and loadDump reads it back as that
            // empty string.
            root.put("dump_file", dump == null ? "" : dump);
            root.put("encrypt",isEncrypt);
            writeFile(dumpFile, root.toString(), false);
        } catch (JSONException e){
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return dumpFile.getAbsolutePath();
    }

    /**
     * Returns null for a null or empty path, and a missing file makes FileReader throw. The
     * separator follows every line, including the last, so lines "a" and "b" with "\n" give
     * "a\nb\n".
     */
    public static String readLines(String tracesPath, String separator) throws IOException {
        if (TextUtils.isEmpty(tracesPath)){
            return null;
        }
        File tracesFile = new File(tracesPath);
        StringBuilder sbTraces = new StringBuilder();

        BufferedReader reader = null;
        try{
            reader = new BufferedReader(new FileReader(tracesFile));
            String line = null;
            while((line = reader.readLine()) != null){
                sbTraces.append(line);
                if (separator != null) {
                    sbTraces.append(separator);
                }
            }
        } finally {
            IoUtil.closeQuietly(reader);
        }

        return sbTraces.toString();
    }

    /**
     * Writes one line per call: millis, tag and message separated by spaces, such as "1000 T
     * hi\n". A null tag or message appears as the text null, and IO errors are printed and
     * dropped.
     */
    public static void appendLog(Context context, String tag, String msg) {
        try {
            StringBuilder sbLog = new StringBuilder();
            sbLog.append(System.currentTimeMillis());
            sbLog.append(" ");
            sbLog.append(tag == null ? "null" : tag);
            sbLog.append(" ");
            sbLog.append(msg == null ? "null" : msg);
            sbLog.append("\n");
            FileUtil.writeFile(LogFileLocator.getLogFile(context), sbLog.toString(), true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for an empty path, a missing file or a failed delete.
     */
    public static boolean deleteFileAt(String dumpFile) {
        if (TextUtils.isEmpty(dumpFile)){
            return false;
        }
        File dump = new File(dumpFile);
        if (dump.exists()){
            return dump.delete();
        }
        return false;
    }

    /**
     * Any failure while reading or parsing is caught as Throwable and yields null rather than a
     * partial record. A missing url or dump_file becomes an empty string, a missing body becomes
     * null, and encrypt defaults to false.
     */
    public static DumpRecord loadDump(String dump) {
        String dumpContent = null;
        try {
            dumpContent = FileUtil.readFile(dump);
            JSONObject root = new JSONObject(dumpContent);

            DumpRecord dumpRecord = new DumpRecord();
            dumpRecord.setUrl(root.optString("url"));
            dumpRecord.setBody(root.optJSONObject("body"));
            dumpRecord.setDumpFile(root.optString("dump_file"));
            dumpRecord.setEncrypt(root.optBoolean("encrypt", false));
            return dumpRecord;
        } catch (Throwable ignore) {
            // unreadable or malformed dump
        }
        return null;
    }
}
