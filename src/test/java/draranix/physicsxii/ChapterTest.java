/*
 * Follows one chapter button on the theory list and one on the numericals list to the chapter
 * screens, checking the extra sent, the header and the screen title. It also checks that chap1a's
 * printOutline logs each outline entry with its page and adds one more prefix per level. click()
 * builds the list screen, presses the named button through AppTest.button and returns the intent
 * that was started.
 */
package draranix.physicsxii;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.shockwave.pdfium.PdfDocument.Bookmark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    @Test
    public void theoryButtonOpensItsChapter() throws Exception {
        Intent next = click(home.class, "Chapter 13");
        assertEquals(chap1a.class.getName(), next.getComponent().getClassName());
        // The extra is not the chapter number: Chapter 13 sends "3" and, below, Chapter 20 sends
        // "10".
        assertEquals("3", next.getStringExtra("creatorName1"));
        Activity chapter = AppTest.open(next);
        assertEquals("Chapter 13", ((TextView) chapter.findViewById(R.id.tv_header)).getText().toString());
        assertEquals("theory_13.pdf 1 / 1", chapter.getTitle().toString());
    }

    @Test
    public void numericalsButtonOpensItsChapter() throws Exception {
        Intent next = click(home_numericals.class, "Chapter 20");
        assertEquals(PHYnumericals.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("creatorName1"));
        assertEquals("numericals_20.pdf 1 / 1", AppTest.open(next).getTitle().toString());
    }

    @Test
    public void outlineIsLoggedLevelByLevel() {
        Intent intent = new Intent().putExtra("creatorName1", "1");
        chap1a chapter = Robolectric.buildActivity(chap1a.class, intent).setup().get();
        List<Bookmark> none = Collections.emptyList();
        // One top entry T on page 0 holds one child C on page 1, so the log must read "- T, p 0"
        // and then "-- C, p 1", with the prefix growing from "-" to "--" one level down.
        chapter.printOutline(Arrays.asList(new Bookmark("T", 0, Arrays.asList(new Bookmark("C", 1, none)))), "-");
        List<String> lines = new ArrayList<>();
        // Only lines logged under the MainActivity tag are compared.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            lines.add(item.msg);
        }
        assertEquals(Arrays.asList("- T, p 0", "-- C, p 1"), lines);
    }

    private static Intent click(Class<? extends Activity> list, String word) {
        Activity screen = Robolectric.buildActivity(list).setup().get();
        AppTest.button(screen, word).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
