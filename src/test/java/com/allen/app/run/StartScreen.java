package com.allen.app.run;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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

/**
 * The start command's screen (run by RunApp, not by the test suite): the real BaseApp and
 * MainActivity against the backend stand-in; prints the texts the visible screen shows, and in
 * {@link Native} also writes a PNG of it.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen extends BackendTest {

    @Test
    public void start() throws Exception {
        GlobalRepository.getInstance().setHasAgreemnet(Boolean.getBoolean("agreed"));
        try (ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup().visible()) {
            settle();
            View root = ac.get().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("[screen] MainActivity shows:");
            for (String text : texts) {
                System.out.println("[screen]   " + text);
            }
            if (getClass() == Native.class) {
                Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bmp));
                File out = new File(System.getProperty("screenshot.dir", "target"), "main_activity.png");
                out.getParentFile().mkdirs();
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
                System.out.println("[screen] PNG written to " + out.getAbsolutePath());
            }
        }
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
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
