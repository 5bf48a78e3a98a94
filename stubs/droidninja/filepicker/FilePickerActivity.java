// Stand-in for FilePicker (droidninja.filepicker): opens the system's document picker and hands
// back at most the requested number of picked documents as an ArrayList<Uri> under
// "SELECTED_DOCS" (RESULT_OK), or RESULT_CANCELED when nothing was picked.
package droidninja.filepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public class FilePickerActivity extends Activity {
    private static final int REQUEST_DOCS = 1;

    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(FilePickerBuilder.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX_COUNT, 1);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("*/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(pick, REQUEST_DOCS);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可以选择文件的应用", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_DOCS) {
            return;
        }
        ArrayList<Uri> docs = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Picks beyond maxCount are dropped without notice here, while the library's own
                // picker does not let a selection go past the maximum.
                for (int i = 0; i < clip.getItemCount() && docs.size() < maxCount; i++) {
                    docs.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                docs.add(data.getData());
            }
        }
        if (docs.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS, docs));
        }
        finish();
    }
}
