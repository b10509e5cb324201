/*
 * Checks how the style bitmask decodes and how icon sizes scale from dp to pixels.
 */
package wan.util.barmemo;

import static org.junit.Assert.*;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BarMemoUtilsTest {

	@Test
	public void styleBitsAreBoldUnderlineThenFontFamily(){
		assertTrue(BarMemoUtils.isBold(1));
		assertFalse(BarMemoUtils.isBold(2));
		assertTrue(BarMemoUtils.isUnderlined(2));
		assertFalse(BarMemoUtils.isUnderlined(1));
		// Only style/4 picks the typeface, so 3, which is bold and underlined, still gives
		// DEFAULT, 10 gives SERIF and 15 gives MONOSPACE.
		assertSame(Typeface.DEFAULT, BarMemoUtils.getTypeface(3));
		assertSame(Typeface.SANS_SERIF, BarMemoUtils.getTypeface(5));
		assertSame(Typeface.SERIF, BarMemoUtils.getTypeface(10));
		assertSame(Typeface.MONOSPACE, BarMemoUtils.getTypeface(15));
	}

	@Test
	@Config(qualifiers="xhdpi")
	public void iconBoundIsDpInScreenPixels(){
		// The xhdpi qualifier sets density 2.0, so 32 dp becomes 64 px.
		assertEquals(64, BarMemoUtils.getIconBoundSize(32));
	}
}
