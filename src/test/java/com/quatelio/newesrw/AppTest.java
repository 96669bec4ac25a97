/*
 * Drives the app's screens under Robolectric, following the path from the launcher's splash screen
 * to the main menu, the menu's rating dialog on Back, each menu item opening its section, and a
 * section returning to the menu. Started activities are read back from each activity's shadow as
 * queued intents, so the next screen only runs when a test builds it from that intent.
 */
package com.quatelio.newesrw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // The app starts as a phone's launcher starts it, and goes on to the main menu
    @Test
    public void launchOpensSplashThenMainMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the entry activity from the manifest, so the test fails if another activity
        // becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, as a real launch would.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashScreen);

        ProgressBar progress = splash.findViewById(R.id.progress);
        // The spinner's indeterminate drawable must carry a brand-red filter in SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(context.getColor(R.color.brand_red), PorterDuff.Mode.SRC_IN),
                progress.getIndeterminateDrawable().getCurrent().getColorFilter());
        // The spinner is expected to be hidden once setup has finished.
        assertEquals(ProgressBar.GONE, progress.getVisibility());

        // Back must be ignored on the splash: it neither finishes it nor starts another screen.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Polls up to 100 times at 100 ms, giving the splash about ten seconds to finish on its
        // own.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        // Only after finishing has the splash started the next screen, and that intent then builds
        // the menu.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        Activity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Finding the intro item shows the menu's layout was inflated.
        assertNotNull(menu.findViewById(R.id.intro_rl));
    }

    // Back on the menu asks for a rating: Yes opens the store page, Never only closes, Not Now leaves the app
    @Test
    public void backOnMenuShowsRateDialog() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Each rate() call presses Back afresh, so every button gets its own dialog; Yes must
        // start a view intent for the store page.
        assertEquals("Rate this App..", shadowOf(rate(menu, DialogInterface.BUTTON_POSITIVE)).getTitle().toString());
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.quatelio.newesrw", store.getDataString());

        // Never only dismisses: the dialog closes, the menu stays open, and nothing starts.
        assertFalse(rate(menu, DialogInterface.BUTTON_NEUTRAL).isShowing());
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Not Now finishes the menu and so leaves the app; it runs last because it ends the
        // activity.
        rate(menu, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(menu.isFinishing());
    }

    /**
     * Opens the dialog with Back, clicks the given button, then idles the main looper so posted
     * work such as dismissing or finishing is done before the caller asserts.
     */
    private static AlertDialog rate(Activity menu, int button) {
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    // Each menu item opens its own section, and the menu finishes
    @Test
    public void menuItemsOpenTheirSections() {
        // Parallel arrays: the item at index i must open the section at the same index.
        int[] items = {R.id.intro_rl, R.id.usage, R.id.assoc, R.id.popularity, R.id.model, R.id.manage};
        Class<?>[] sections = {Introduction.class, UsageActivity.class, AssocActivity.class,
                PopularityActivity.class, ModelActivity.class, ManageActivity.class};
        for (int i = 0; i < items.length; i++) {
            // A fresh menu is built for each item because every click finishes the menu it came
            // from.
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            menu.findViewById(items[i]).performClick();
            assertEquals(sections[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    // A section shows its text; Back returns to the menu
    @Test
    public void sectionShowsItsTextAndBackReturnsToMenu() {
        // Usage stands in for all six section classes, which differ only in the string they pass
        // up.
        Activity section = Robolectric.buildActivity(UsageActivity.class).setup().get();
        TextView text = section.findViewById(R.id.text);
        assertEquals(section.getString(R.string.usage_text), text.getText().toString());

        // Back starts MainActivity explicitly and finishes the section, instead of returning
        // through the back stack.
        section.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(section).getNextStartedActivity().getComponent().getClassName());
        assertTrue(section.isFinishing());
    }
}
