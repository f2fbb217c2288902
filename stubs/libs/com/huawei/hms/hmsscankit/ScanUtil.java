// Stand-in for the HMS scan kit (com.huawei.hms): the camera scanner is a device that cannot be had here.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * Starts the scanner for a result. With no camera here, the scanner screen takes the code's text
 * typed in and answers it as an HmsScan under the extra {@link #RESULT}.
 */
public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanActivity.class), requestCode);
        return 0;
    }

    /** The scanner screen (registered in the app's manifest). */
    public static class ScanActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            EditText code = new EditText(this);
            code.setId(android.R.id.input);
            code.setHint("Scanned code");
            Button ok = new Button(this);
            ok.setId(android.R.id.button1);
            ok.setText("OK");
            ok.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra(RESULT, new HmsScan(code.getText().toString())));
                finish();
            });
            root.addView(code);
            root.addView(ok);
            setContentView(root);
        }
    }
}
