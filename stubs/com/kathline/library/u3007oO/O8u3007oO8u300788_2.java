package com.kathline.library.u3007oO;

import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * Stand-in for the file picker library's (com.kathline.library) async file search, under the
 * obfuscated names that the app calls: 〇O(String[]) searches off the main thread and hands the
 * files found to the callback's O8〇oO8〇88 on the main thread.
 */
public abstract class O8u3007oO8u300788_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final O8u3007oO8u300788_2.u3007Ooo_2 callBack;

    protected O8u3007oO8u300788_2(O8u3007oO8u300788_2.u3007Ooo_2 callBack) {
        this.callBack = callBack;
    }

    /**
     * filterArray holds file suffixes without dots; null or empty finds every file.
     */
    public void 〇O(String[] filterArray) {
        new Thread(() -> {
            List<ZFileBean> list = search(filterArray);
            handler.post(() -> callBack.O8〇oO8〇88(list));
        }).start();
    }

    protected abstract List<ZFileBean> search(String[] filterArray);

    public interface u3007Ooo_2 {
        void O8〇oO8〇88(List<ZFileBean> list);
    }
}
