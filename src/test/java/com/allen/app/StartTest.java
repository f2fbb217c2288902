/*
 * Drives MainActivity under Robolectric against the backend that BackendTest sets up. The home tab
 * must show seeded news and banner titles, and the agreement dialog must appear only until it is
 * accepted. Tabs that need a login must send the user to the SMS login screen first, then open
 * once the user is logged in.
 */
package com.allen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.app.run.StartScreen;
import com.allen.common.contast.GlobalRepository;
import com.allen.module_main.R;
import com.allen.module_main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: MainActivity, its tabs, the first-run agreement and the login gate. */
public class StartTest extends BackendTest {

    /**
     * Collects the visible, non-empty texts under a view, in layout order, through
     * StartScreen.collectTexts.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        StartScreen.collectTexts(root, texts);
        return texts;
    }

    @Test
    public void homeTabShowsBannersAndNewsFromTheBackend() {
        // Marking the agreement as accepted keeps its dialog from covering the home tab.
        GlobalRepository.getInstance().setHasAgreemnet(true);
        try (ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup().visible()) {
            settle();
            List<String> shown = texts(ac.get().getWindow().getDecorView());
            // The whole text list is the failure message, so a miss shows what was on screen.
            assertTrue(shown.toString(), shown.contains(seed("news", 0, "title")));
            assertTrue(shown.toString(), shown.contains(seed("banners", 0, "title")));
            assertEquals(0, ((ViewPager2) ac.get().findViewById(R.id.vp_main)).getCurrentItem());
        }
    }

    @Test
    public void agreementShowsOnTheFirstStartOnly() {
        try (ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup()) {
            settle();
            // The dialog is found by its fragment tag, and accepting it must set the flag that the
            // second start reads.
            DialogFragment dialog = (DialogFragment) ac.get().getSupportFragmentManager().findFragmentByTag("agreement");
            assertNotNull(dialog);
            dialog.getDialog().findViewById(R.id.agreement_agree).performClick();
            settle();
            assertTrue(GlobalRepository.getInstance().getHasAgreemnet());
        }
        // A second start of MainActivity after acceptance must not add the agreement fragment
        // again.
        try (ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup()) {
            settle();
            assertNull(ac.get().getSupportFragmentManager().findFragmentByTag("agreement"));
        }
    }

    @Test
    public void tabsBehindLoginAskForItThenOpen() {
        GlobalRepository.getInstance().setHasAgreemnet(true);
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<MainActivity> ac = Robolectric.buildActivity(MainActivity.class).setup().visible()) {
            ViewPager2 pager = ac.get().findViewById(R.id.vp_main);
            // With no login yet, the tab click starts the login screen instead of moving the
            // pager.
            ac.get().findViewById(R.id.rb_company).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull(next);
            assertEquals("com.allen.module_me.activity.LoginSmsActivity", next.getComponent().getClassName());
            // Coming back without logging in leaves the pager on the first tab.
            ac.pause().resume();
            assertEquals(0, pager.getCurrentItem());

            loginAs("13911112222");
            ac.pause().resume(); // back from the login screen: the tab asked for opens
            // After loginAs, resuming opens the tab that was asked for, index 1.
            assertEquals(1, pager.getCurrentItem());
            ac.get().findViewById(R.id.rb_me).performClick();
            assertEquals(3, pager.getCurrentItem());
            // Once the user is logged in, switching to the last tab starts no activity.
            assertFalse(shadowOf(app).getNextStartedActivity() != null);
        }
    }
}
