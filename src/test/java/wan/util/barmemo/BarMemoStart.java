/*
 * A Robolectric test starts DelActivity and then ShareActivity with the same three memos in the
 * "items" extra, and prints the title shown in each list row. Its memos() and list() helpers also
 * serve the other tests as fixtures.
 */
package wan.util.barmemo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

// アプリの他の部分の代わりに、メモを渡して両画面を起動し、リストに出たタイトルを表示する
@RunWith(RobolectricTestRunner.class)
public class BarMemoStart {

	// タイトルごとに本文 "<タイトル>の本文" のメモを作る
	static ArrayList<ItemData> memos(String... titles){
		// The style fields stay 0, so every memo is plain text in the default typeface.
		ArrayList<ItemData> items=new ArrayList<ItemData>();
		for(String title : titles){
			ItemData item=new ItemData();
			item.title=title;
			item.content=title+"の本文";
			item.iconName="icon";
			item.iconRes=R.drawable.del_on;
			item.iconSize=32;
			item.backgroundColor=Color.WHITE;
			item.titleColor=Color.BLACK;
			item.titleSize=20;
			item.contentColor=Color.DKGRAY;
			item.contentSize=15;
			items.add(item);
		}
		return items;
	}

	static ListView list(Activity activity){
		return activity.findViewById(R.id.listMemo);
	}

	@Test
	public void start(){
		Intent intent=new Intent().putExtra("items", memos("買い物", "仕事", "アイデア"));
		for(Class<? extends Activity> screen : new Class[]{DelActivity.class, ShareActivity.class}){
			// setup() takes each screen through create, start and resume, so the list has laid out
			// its rows before they are read.
			ListView list=list(Robolectric.buildActivity(screen, intent).setup().get());
			// getChildCount() counts only the row views attached to the ListView.
			for(int i=0;i<list.getChildCount();i++){
				System.out.println(screen.getSimpleName()+": "+((TextView)list.getChildAt(i).findViewById(R.id.textTitle)).getText());
			}
		}
	}
}
