package app.diag.crash.sdk.upload;

import org.json.JSONObject;

/**
 * A crash upload waiting to be sent: where to, the JSON body, the dump file and whether it is
 * encrypted.
 */
public class DumpRecord {
    private String url;
    private JSONObject body;
    private String dumpFile;
    /**
     * All fields start as null or false, and no setter checks its argument.
     */
    private boolean encrypt;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        // The body is kept by reference, not copied, so later changes to that object show here.
        this.body = body;
    }

    public String getDumpFile() {
        return dumpFile;
    }

    public void setDumpFile(String dumpFile) {
        this.dumpFile = dumpFile;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
