/*
 * Shows the memos from the "items" extra with tick boxes. Pressing the button image with at least
 * one memo ticked builds a plain-text send Intent, opens the system chooser with it and closes the
 * screen.
 */
package wan.util.barmemo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

// 送るメモを選ぶ画面。選んだメモのタイトルと本文をテキストで送る
public class ShareActivity extends Activity {

	CheckBox allCheckBox;
	ImageView toggleView;

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		ArrayList<ItemData> items=(ArrayList<ItemData>)getIntent().getSerializableExtra("items");
		ShareItemAdapter adapter=new ShareItemAdapter(this, items, this);
		allCheckBox=findViewById(R.id.checkAll);
		toggleView=findViewById(R.id.imageToggle);
		toggleView.setImageResource(R.drawable.share_off);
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
			// With nothing ticked the press does nothing and the screen stays open.
			if(positions.isEmpty())return;
			StringBuilder text=new StringBuilder();
			// Each ticked memo adds its title and its content, each followed by a newline, in the
			// order of the returned positions; e.g. A and C give "A\nAの本文\nC\nCの本文\n".
			for(int i : positions)text.append(items.get(i).title).append('\n').append(items.get(i).content).append('\n');
			// The text goes in EXTRA_TEXT, and the chooser wraps this Intent as its EXTRA_INTENT.
			Intent send=new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
			startActivity(Intent.createChooser(send, null));
			finish();
		});
	}
}
