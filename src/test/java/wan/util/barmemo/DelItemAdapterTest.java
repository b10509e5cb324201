/*
 * Tests how DelItemAdapter binds rows and how it keeps the select-all box and button image in
 * step, using a DelActivity started with memos A and B as context and list parent.
 */
package wan.util.barmemo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DelItemAdapterTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets a fresh activity with nothing
	 * ticked.
	 */
	DelActivity activity=Robolectric.buildActivity(DelActivity.class, new Intent().putExtra("items", BarMemoStart.memos("A", "B"))).setup().get();
	ListView list=BarMemoStart.list(activity);

	@Test
	public void iconComesFromResourceIdForIconElseByNameAndTransparentHides(){
		ArrayList<ItemData> items=BarMemoStart.memos("id", "trans id", "trans name", "name");
		items.get(1).iconRes=R.drawable.ic_memo_trans;
		items.get(2).iconName="ic_memo_trans";
		items.get(3).iconName="share_on";
		DelItemAdapter adapter=new DelItemAdapter(activity, items, activity);
		// Expected icon per row, with 0 meaning hidden: row 0 keeps iconRes del_on, rows 1 and 2
		// carry the transparent drawable by id or by name and are hidden, and row 3 shows share_on
		// from its name although its iconRes is still del_on.
		int[] shown={R.drawable.del_on, 0, 0, R.drawable.share_on};
		for(int i=0;i<shown.length;i++){
			ImageView icon=adapter.getView(i, null, list).findViewById(R.id.imageIcon);
			assertEquals(shown[i]==0 ? View.GONE : View.VISIBLE, icon.getVisibility());
			if(shown[i]!=0)assertEquals(shown[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void recycledRowClearsBoldAndUnderline(){
		ArrayList<ItemData> items=BarMemoStart.memos("bold underlined", "plain");
		// Style 3 sets both the bold bit and the underline bit.
		items.get(0).titleStyle=3;
		items.get(0).contentStyle=3;
		DelItemAdapter adapter=new DelItemAdapter(activity, items, activity);
		View row=adapter.getView(0, null, list);
		// The first pass checks the styled row. The getView call then rebinds the same view to the
		// plain memo, so the second pass expects a normal typeface and no underline.
		for(int i=0;i<2;i++){
			for(int id : new int[]{R.id.textTitle, R.id.textContent}){
				BarMemoTextView text=row.findViewById(id);
				assertEquals(i==0 ? Typeface.BOLD : Typeface.NORMAL, text.getTypeface().getStyle());
				assertEquals(i==0, (text.getPaintFlags()&Paint.UNDERLINE_TEXT_FLAG)!=0);
			}
			assertSame(row, adapter.getView(1, row, list));
		}
	}

	@Test
	public void selectAllBoxAndButtonFollowTheRows(){
		list.performItemClick(null, 0, 0);
		ShadowLooper.idleMainLooper();
		// One ticked row out of two does not tick the select-all box.
		assertFalse(activity.allCheckBox.isChecked());
		list.performItemClick(null, 1, 1);
		ShadowLooper.idleMainLooper();
		assertTrue(activity.allCheckBox.isChecked());
		// Unticking both rows clears the box and turns the button image back to del_off.
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 1, 1);
		ShadowLooper.idleMainLooper();
		assertFalse(activity.allCheckBox.isChecked());
		assertEquals(R.drawable.del_off, shadowOf(activity.toggleView.getDrawable()).getCreatedFromResId());
	}
}
