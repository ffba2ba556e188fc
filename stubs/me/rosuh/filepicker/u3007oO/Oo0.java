package me.rosuh.filepicker.u3007oO;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidFilePicker's manager (me.rosuh.filepicker.config.FilePickerManager), under
 * the obfuscated names that the app calls: O8〇oO8〇88(activity) starts a pick, 〇Ooo() asks for one
 * file, 〇O8(requestCode) opens the picker for a result; the field O8〇oO8〇88 is the manager, whose
 * 〇oO() gives the paths picked last.
 */
public class Oo0 {

    public static final Oo0 O8〇oO8〇88 = new Oo0();

    final List<String> picked = new ArrayList<>();

    public static Config O8〇oO8〇88(Context activity) {
        return new Config((Activity) activity);
    }

    public List<String> 〇oO() {
        return picked;
    }

    public static class Config {
        private final Activity activity;

        Config(Activity activity) {
            this.activity = activity;
        }

        /**
         * One file: the picker always returns one.
         */
        public Config 〇Ooo() {
            return this;
        }

        public void 〇O8(int requestCode) {
            O8〇oO8〇88.picked.clear();
            activity.startActivityForResult(new Intent(activity, FilePickerActivity.class), requestCode);
        }
    }
}
