/*
 * Turns the underline paint flag on or off for a TextView built from layout XML, keeping its other
 * paint flags as they are; repeating either call changes nothing.
 */
package wan.util.barmemo;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

// 下線を付け外しできるTextView
public class BarMemoTextView extends TextView {

	public BarMemoTextView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public void applyUnderline(){
		setPaintFlags(getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
	}

	public void removeUnderline(){
		setPaintFlags(getPaintFlags()&~Paint.UNDERLINE_TEXT_FLAG);
	}
}
