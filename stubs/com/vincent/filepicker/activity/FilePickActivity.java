// Stand-in for the file picker library's common picker screen (shared by ImagePickActivity and
// VideoPickActivity): lists the matching files on the device in a checkbox list built in code, lets the
// user check up to the "MaxNumber" extra (starting from the "list" extra, if given) and returns the
// checked files with RESULT_OK from the OK button. "IsNeedCamera" is accepted but there is no camera entry.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vincent.filepicker.filter.entity.BaseFile;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

abstract class FilePickActivity<T extends BaseFile> extends Activity {
    private final List<String> paths = new ArrayList<>();
    private ListView listView;
    private int maxNumber;

    /** MediaStore table listed first. */
    abstract Uri contentUri();

    /** File name endings (lower case, with the dot) taken when scanning the storage directly. */
    abstract String[] extensions();

    abstract String resultKey();

    abstract T newFile(String path);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNumber = getIntent().getIntExtra("MaxNumber", 9);
        queryMediaStore();
        if (paths.isEmpty()) {
            scan(Environment.getExternalStorageDirectory());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        for (String p : paths) {
            names.add(new File(p).getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // Files already chosen by the caller start checked.
        Serializable chosen = getIntent().getSerializableExtra("list");
        if (chosen instanceof List) {
            for (Object f : (List<?>) chosen) {
                int i = paths.indexOf(f instanceof BaseFile ? ((BaseFile) f).getPath() : null);
                if (i >= 0 && listView.getCheckedItemCount() < maxNumber) {
                    listView.setItemChecked(i, true);
                }
            }
        }

        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.isItemChecked(position) && listView.getCheckedItemCount() > maxNumber) {
                if (maxNumber == 1) {
                    // With a single choice the new pick replaces the old one.
                    listView.clearChoices();
                    listView.setItemChecked(position, true);
                } else {
                    listView.setItemChecked(position, false);
                }
            }
        });
        ok.setOnClickListener(v -> {
            ArrayList<T> result = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < paths.size(); i++) {
                if (checked.get(i)) {
                    result.add(newFile(paths.get(i)));
                }
            }
            Intent data = new Intent();
            data.putParcelableArrayListExtra(resultKey(), result);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void queryMediaStore() {
        Cursor c = null;
        try {
            c = getContentResolver().query(contentUri(), new String[]{MediaStore.MediaColumns.DATA},
                    null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) {
                String p = c.getString(0);
                if (p != null && new File(p).isFile()) {
                    paths.add(p);
                }
            }
        } catch (RuntimeException e) {
            // No media provider: the storage scan below is used instead.
        } finally {
            if (c != null) c.close();
        }
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f);
            } else {
                String name = f.getName().toLowerCase();
                for (String ext : extensions()) {
                    if (name.endsWith(ext)) {
                        paths.add(f.getAbsolutePath());
                        break;
                    }
                }
            }
        }
    }
}
