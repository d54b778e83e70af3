/*
 * Drives the app from its launcher entry under Robolectric. launcher() asks the package manager
 * which activity answers MAIN/LAUNCHER in this package, open() builds that class from the intent,
 * and buttons() reads the Buttons of the screen. The entry menu must show six buttons in a fixed
 * order and a banner. Five of its buttons must each start their own screen, which also carries a
 * banner, and Rate must start a VIEW of the app's store page. ChapterTest reuses button() and
 * open().
 */
package draranix.physicsxii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The start: the launcher's activity opens the entry menu, which is printed. */
    @Test
    public void launcherOpensEntryMenu() throws Exception {
        Activity menu = open(launcher());
        List<String> words = new ArrayList<>();
        for (Button b : buttons(menu)) {
            words.add(b.getText().toString());
        }
        // This line only prints the title and words for whoever reads the test output; the
        // assertion below does the checking.
        System.out.println(menu.getTitle() + ": " + words);
        assertEquals("[Theory, Numericals, Rate, About, Study tips, Feedback]", words.toString());
        assertNotNull(menu.findViewById(R.id.adView));
    }

    @Test
    public void entryMenuButtonsOpenTheirScreens() throws Exception {
        Activity menu = open(launcher());
        Class<?>[] screens = {home.class, home_numericals.class, about.class, studytips.class, feedback.class};
        String[] words = {"Theory", "Numericals", "About", "Study tips", "Feedback"};
        for (int i = 0; i < screens.length; i++) {
            button(menu, words[i]).performClick();
            // getNextStartedActivity removes and returns the oldest started intent, so each click
            // is matched with its own intent; a click that starts nothing gives null, and the next
            // line throws.
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertNotNull(open(next).findViewById(R.id.adView));
        }
        button(menu, "Rate").performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=draranix.physicsxii", rate.getDataString());
    }

    static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // Setting the class name fills the component that open() reads; if no launcher activity is
        // declared, resolveActivity gives null and this line throws.
        return intent.setClassName(context, info.activityInfo.name);
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Button button(Activity activity, String word) {
        for (Button b : buttons(activity)) {
            if (b.getText().toString().equals(word)) {
                return b;
            }
        }
        throw new AssertionError("no button " + word);
    }

    private static List<Button> buttons(Activity activity) {
        // Only the direct children of the content root's first view are searched, so a Button
        // nested any deeper is found by neither buttons() nor button().
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v instanceof Button) {
                buttons.add((Button) v);
            }
        }
        return buttons;
    }
}
