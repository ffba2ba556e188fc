package me.rosuh.filepicker.u3007oO;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidFilePicker's picker screen: lists every file on the device's storage by its
 * path there; a tap picks it (see Oo0) and returns RESULT_OK, back returns RESULT_CANCELED.
 */
public class FilePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File root = Environment.getExternalStorageDirectory();
        List<File> files = FileUtils.listFilesInDirWithFilter(root, File::isFile, true, File::compareTo);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getPath().substring(root.getPath().length() + 1));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Oo0.O8〇oO8〇88.picked.add(files.get(position).getPath());
            setResult(RESULT_OK);
            finish();
        });
        setContentView(list);
    }
}
