package com.allen.app.run;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.app.BackendTest;
import com.allen.common.contast.GlobalRepository;
import com.allen.module_main.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's screen (run by RunApp, not by the test suite): the real BaseApp and
 * MainActivity against the backend stand-in; prints the texts on screen, with those of an open
 * dialog over it, and in {@link Native} also writes a PNG of both.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen extends BackendTest {

    @Test
    public void start() throws Exception {
        GlobalRepository.getInstance().setHasAgreemnet(Boolean.getBoolean("agreed"));
        try (ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup().visible()) {
            settle();
            View root = ac.get().getWindow().getDecorView();
            print("MainActivity shows:", root);
            List<View> dialogs = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    View window = dialog.getWindow().getDecorView();
                    dialogs.add(window);
                    print("over it, a dialog shows:", window);
                }
            }
            if (getClass() == Native.class) {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                root.draw(canvas);
                for (View dialog : dialogs) {
                    // dimmed behind, centred as the dialog's window is
                    canvas.drawColor(0x99000000);
                    canvas.save();
                    canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
                    dialog.draw(canvas);
                    canvas.restore();
                }
                File out = new File(System.getProperty("screenshot.dir", "target"), "main_activity.png");
                out.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                System.out.println("[screen] PNG written to " + out.getAbsolutePath());
            }
        }
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[screen] " + title);
        for (String text : texts) {
            System.out.println("[screen]   " + text.replace('\n', ' '));
        }
    }

    /** The texts of the TextViews under view that are on screen, in layout order. */
    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The same with native graphics, which draw the PNG (they load on Linux x86_64 here). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Native extends StartScreen {
    }
}
