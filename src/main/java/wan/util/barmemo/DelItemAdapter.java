/*
 * Backs a ListView of memo rows that each carry a selection flag, kept in an array parallel to the
 * memo list. getView inflates a row or reuses one, then draws its icon, title and body from the
 * ItemData at that position. It mirrors the row's flag in a checkbox that cannot be clicked, and
 * updates the owning DelActivity's select-all checkbox and toggle image from all the flags.
 * Callers change the flags through toggleChecked and setAllChecked, then read the chosen indices
 * back with getCheckedPositions.
 */
package wan.util.barmemo;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableRow;

import java.util.ArrayList;

// 削除対象のメモを選択するリストビュー用アダプタ
public class DelItemAdapter extends BaseAdapter {	
	
	/**
	 * The owning screen; every getView call writes to its allCheckBox and toggleView, so both must
	 * exist before the list draws any row.
	 */
	DelActivity activity;
	Context context;
    
    /**
     * One holder field is shared by all rows; it only refers to whichever row getView bound last,
     * so it means nothing between calls.
     */
    private DelItemHolder holder=null;
    LayoutInflater inflater=null;
    ArrayList<ItemData> items;
    
    /**
     * One flag per memo, with the same index as in items. The length is fixed in the constructor,
     * so flags line up with memos only while items keeps the size it had then.
     */
    private boolean[] checked;

    public DelItemAdapter(Context context, ArrayList<ItemData> items, DelActivity activity){	
    	this.activity=activity;
    	this.context=context;
        inflater=LayoutInflater.from(context);
        this.items=items;
        this.checked=new boolean[items.size()];        
    }

    class DelItemHolder{
    	TableRow row=null;
    	ImageView icon=null;
        CheckBox checkBox=null;
    	BarMemoTextView titleView=null;
    	BarMemoTextView contentView=null;    	
    }
    
    // アイテム取得メソッド群 ↓
    public int getBackgroundColor(int position){return items.get(position).backgroundColor;}
    public String getContent(int position){return items.get(position).content;}
    public int getContentColor(int position){return items.get(position).contentColor;}
    public int getContentStyle(int position){return items.get(position).contentStyle;}    
    public int getContentSize(int position){return items.get(position).contentSize;}
    public int getIconRes(int position){return items.get(position).iconRes;}
    public int getIconSize(int position){return items.get(position).iconSize;}
    public String getIconName(int position){return items.get(position).iconName;}
    public String getTitle(int position){return items.get(position).title;}    
    public int getTitleColor(int position){return items.get(position).titleColor;}
    public int getTitleStyle(int position){return items.get(position).titleStyle;}
    public int getTitleSize(int position){return items.get(position).titleSize;}
    
    @Override
    public int getCount(){
    	return items.size();
    }
    
    /**
     * Returns flagged indices in ascending order; for flags {false,true,true} the result is [1,2],
     * and with none set it is an empty list.
     */
    public ArrayList<Integer> getCheckedPositions(){
    	int n=checked.length;
    	ArrayList<Integer> positions=new ArrayList<Integer>();
    	for(int i=0;i<n;i++)if(checked[i])positions.add(i);
    	return positions;    	
    }

    @Override
    public Object getItem(int position){
        return items.get(position); 
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){    	
    	if(convertView==null){    		    			
    		holder=new DelItemHolder();
    		convertView=inflater.inflate(R.layout.del_item, null);
    		holder.row=convertView.findViewById(R.id.tableRow1);    		
    		holder.icon=convertView.findViewById(R.id.imageIcon);    		    		    		
    		holder.titleView=convertView.findViewById(R.id.textTitle);
    		holder.contentView=convertView.findViewById(R.id.textContent);
            holder.checkBox=convertView.findViewById(R.id.checkMemo1);
            // The checkbox only shows checked[]; turning off its click and focus lets taps fall
            // through to the list row itself.
            holder.checkBox.setClickable(false);
            holder.checkBox.setFocusable(false);    		
    		// The holder is stored as the tag so a recycled view skips the findViewById lookups in
    		// the else branch.
    		convertView.setTag(holder);
    	}
    	else{    		
    		holder=(DelItemHolder)convertView.getTag();
    	}
    	// 表示にかかわるデータを設定 ↓
    	holder.row.setBackgroundColor(getBackgroundColor(position));
    	// アイコンを設定 ↓
    	int res=getIconRes(position);
    	String resName=getIconName(position);    	
    	// BarMemoUtils maps the stored iconSize to one bound used for both max height and max
    	// width; adjustViewBounds keeps the image's aspect ratio inside that square.
    	int iconBoundSize=BarMemoUtils.getIconBoundSize(getIconSize(position));
		holder.icon.setAdjustViewBounds(true);
		holder.icon.setMaxHeight(iconBoundSize);
		holder.icon.setMaxWidth(iconBoundSize);
		// The name "icon" means the numeric id in iconRes is used; any other name is looked up by
		// name. In both cases the transparent icon hides the view with GONE, and every branch sets
		// visibility because a recycled row may have been hidden.
		if(resName.equals("icon")){    		    			
			if(res==R.drawable.ic_memo_trans){
	    		// 透明アイコン終了
	    		holder.icon.setVisibility(View.GONE);
	    	}
	    	else{
	    		BarMemoUtils.setIconResource(context, holder.icon, res);
	    		holder.icon.setVisibility(View.VISIBLE);
	    	}
    	}
    	else{
	    	if(resName.equals("ic_memo_trans")){
	    		// 透明アイコン終了
	    		holder.icon.setVisibility(View.GONE);
	    	}
	    	else{
		    	// 有効アイコン設定開始 ↓
		    	BarMemoUtils.setIconByName(context,holder.icon, resName);
		    	holder.icon.setVisibility(View.VISIBLE);
	    	}
    	}
   	    		
    	// タイトルを設定 ↓
    	holder.titleView.setText(getTitle(position));
    	holder.titleView.setTextColor(getTitleColor(position));
    	// Text is drawn at 80% of the stored size, so a size of 20 becomes 16.
    	holder.titleView.setTextSize(getTitleSize(position)*0.8F);
    	int titleStyle=getTitleStyle(position);
    	if(BarMemoUtils.isBold(titleStyle))holder.titleView.setTypeface(BarMemoUtils.getTypeface(titleStyle), Typeface.BOLD);
    	else holder.titleView.setTypeface(BarMemoUtils.getTypeface(titleStyle), Typeface.NORMAL);
    	// The underline is set or cleared on each bind, since a recycled view can still carry the
    	// previous memo's underline.
    	if(BarMemoUtils.isUnderlined(titleStyle))holder.titleView.applyUnderline();
    	else holder.titleView.removeUnderline();
    	
    	// 本文を設定 ↓
    	holder.contentView.setText(getContent(position));
    	holder.contentView.setTextColor(getContentColor(position));
    	holder.contentView.setTextSize(getContentSize(position)*0.8F);
    	int contentStyle=getContentStyle(position);
    	if(BarMemoUtils.isBold(contentStyle))holder.contentView.setTypeface(BarMemoUtils.getTypeface(contentStyle), Typeface.BOLD);
    	else holder.contentView.setTypeface(BarMemoUtils.getTypeface(contentStyle),Typeface.NORMAL);
    	if(BarMemoUtils.isUnderlined(contentStyle))holder.contentView.applyUnderline();
    	else holder.contentView.removeUnderline();
    	
    	holder.checkBox.setChecked(checked[position]);
    	
		// An unchecked row proves not all rows are checked, so the select-all box is cleared. It
		// is set only when this row is checked and allChecked(true) confirms every flag, which
		// scans the whole array for each drawn row.
		if(!checked[position]){
			activity.allCheckBox.setChecked(false);
		}
		else if(allChecked(true)){
			activity.allCheckBox.setChecked(true);
		}
		
		// The toggle image shows del_off while no flag is set and del_on as soon as any one is.
		if(allChecked(false)){
			activity.toggleView.setImageResource(R.drawable.del_off);
		}
		else{
			activity.toggleView.setImageResource(R.drawable.del_on);
		}
		
    	return convertView;
    }
    
    /**
     * True when every flag equals b. With flags {true,false}, both allChecked(true) and
     * allChecked(false) are false; with no memos the count 0 equals n 0, so both are true.
     */
    public boolean allChecked(boolean b){
    	int count=0,n=checked.length;
    	for(int i=0;i<n;i++){
    		if(checked[i]==b)count++;
    	}
    	if(count==n)return true;
    	return false;
    }
    
    /**
     * Only the flags change; the rows, the select-all box and the image show the new state the
     * next time getView runs.
     */
    public void setAllChecked(boolean b){
    	int n=checked.length;
    	for(int i=0;i<n;i++){
    		checked[i]=b;
		}
    }
    
    /**
     * Flips one flag; a pos outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
     */
    public void toggleChecked(int pos){    	
        checked[pos]=!checked[pos];
    }    

}
