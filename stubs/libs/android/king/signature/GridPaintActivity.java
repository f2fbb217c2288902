// Stand-in for the handwriting-signature pad android.king.signature.GridPaintActivity, which no registry here serves: a drawing pad that saves a PNG and answers its path.
package android.king.signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A pad to sign on with a finger. "完成" saves the strokes as an image file (extra format "PNG" or
 * "JPEG", on the colour of extra background, cut to the strokes when extra crop is set) and
 * answers RESULT_OK with the file's "path"; "清除" starts over. Back answers RESULT_CANCELED.
 */
public class GridPaintActivity extends Activity {

    private PadView pad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pad = new PadView(this);
        root.addView(pad, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button clear = new Button(this);
        clear.setText("清除");
        clear.setOnClickListener(v -> pad.clear());
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> save());
        buttons.addView(clear, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    private void save() {
        if (pad.path.isEmpty()) {
            return;
        }
        Intent in = getIntent();
        boolean jpeg = "JPEG".equalsIgnoreCase(in.getStringExtra("format"));
        RectF bounds = new RectF(0, 0, Math.max(1, pad.getWidth()), Math.max(1, pad.getHeight()));
        if (in.getBooleanExtra("crop", false)) {
            pad.path.computeBounds(bounds, true);
            bounds.inset(-pad.paint.getStrokeWidth(), -pad.paint.getStrokeWidth());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) bounds.width()), Math.max(1, (int) bounds.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(in.getIntExtra("background", Color.TRANSPARENT));
        canvas.translate(-bounds.left, -bounds.top);
        canvas.drawPath(pad.path, pad.paint);
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }

    /** Collects the finger's strokes into one path and draws it. */
    static class PadView extends View {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PadView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(e.getX(), e.getY());
            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(e.getX(), e.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
