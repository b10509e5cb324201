/*
 * Checks that ShareActivity sends nothing while no memo is ticked, and otherwise sends the ticked
 * memos through a chooser as one text in list order.
 */
package wan.util.barmemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

	@Test
	public void sendsTickedMemosAsTextInListOrder(){
		ShareActivity activity=Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("items", BarMemoStart.memos("A", "B", "C"))).setup().get();
		ListView list=BarMemoStart.list(activity);
		// Two clicks tick and then untick every row, so the send press that follows must start
		// nothing and keep the screen open.
		activity.allCheckBox.performClick();
		activity.allCheckBox.performClick();
		activity.toggleView.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		// C is ticked before A, yet the text lists A first because it follows list positions.
		list.performItemClick(null, 2, 2);
		list.performItemClick(null, 0, 0);
		activity.toggleView.performClick();
		Intent chooser=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send=chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("A\nAの本文\nC\nCの本文\n", send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(activity.isFinishing());
	}
}
