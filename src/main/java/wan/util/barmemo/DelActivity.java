/*
 * Shows the memos from the "items" extra with tick boxes: row clicks and the select-all box change
 * the adapter's ticks, and the button image ends the screen with an OK result. While no memo is
 * ticked, pressing it does nothing and the screen stays open.
 */
package wan.util.barmemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

// 削除するメモを選ぶ画面。残ったメモを "items" で返す
public class DelActivity extends Activity {

	CheckBox allCheckBox;
	ImageView toggleView;

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.del);
		ArrayList<ItemData> items=(ArrayList<ItemData>)getIntent().getSerializableExtra("items");
		DelItemAdapter adapter=new DelItemAdapter(this, items, this);
		allCheckBox=findViewById(R.id.checkAll);
		toggleView=findViewById(R.id.imageToggle);
		toggleView.setImageResource(R.drawable.del_off);
		ListView list=findViewById(R.id.listMemo);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id)->{
			adapter.toggleChecked(position);
			adapter.notifyDataSetChanged();
		});
		// getViewが状態を変えるので、クリックだけを受ける
		allCheckBox.setOnClickListener(v->{
			adapter.setAllChecked(allCheckBox.isChecked());
			adapter.notifyDataSetChanged();
		});
		toggleView.setOnClickListener(v->{
			ArrayList<Integer> positions=adapter.getCheckedPositions();
			if(positions.isEmpty())return;
			// Copies the received list, so removals never touch the list the adapter shows.
			ArrayList<ItemData> left=new ArrayList<ItemData>(items);
			// Removes from the last ticked index backwards, and the int cast makes this call
			// remove(int) rather than remove(Object); with positions in ascending order, ticks 0
			// and 2 of A, B, C remove C and then A, leaving B.
			for(int i=positions.size()-1;i>=0;i--)left.remove((int)positions.get(i));
			setResult(RESULT_OK, new Intent().putExtra("items", left));
			finish();
		});
	}
}
