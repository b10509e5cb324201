/*
 * Drives DelActivity through its controls with memos A, B and C, and checks the button image, when
 * the screen finishes and which memos come back.
 */
package wan.util.barmemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DelActivityTest {

	@Test
	@SuppressWarnings("unchecked")
	public void deletesTickedMemosAndHandsBackTheRest(){
		DelActivity activity=Robolectric.buildActivity(DelActivity.class, new Intent().putExtra("items", BarMemoStart.memos("A", "B", "C"))).setup().get();
		ListView list=BarMemoStart.list(activity);
		assertEquals(R.drawable.del_off, shadowOf(activity.toggleView.getDrawable()).getCreatedFromResId());
		// Nothing is ticked yet, so this press must not finish the screen.
		activity.toggleView.performClick();
		assertFalse(activity.isFinishing());

		// Select-all ticks all three memos, and the row click then unticks B; idling the main
		// looper runs pending work so the button image shows del_on.
		activity.allCheckBox.performClick();
		list.performItemClick(null, 1, 1);
		ShadowLooper.idleMainLooper();
		assertEquals(R.drawable.del_on, shadowOf(activity.toggleView.getDrawable()).getCreatedFromResId());
		activity.toggleView.performClick();
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		ArrayList<ItemData> left=(ArrayList<ItemData>)shadowOf(activity).getResultIntent().getSerializableExtra("items");
		// A and C are removed, leaving only B.
		assertEquals(1, left.size());
		assertEquals("B", left.get(0).title);
	}
}
