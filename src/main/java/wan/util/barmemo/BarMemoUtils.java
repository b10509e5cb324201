/*
 * Shared helpers that scale icon sizes from dp to pixels, set ImageView icons by resource id or
 * drawable name, and decode the style bitmask into bold, underline and typeface.
 */
package wan.util.barmemo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.ImageView;

// アイコンと文字スタイルの共通処理
public class BarMemoUtils {

	// スタイルはビットマスク: 1 太字, 2 下線, style/4 がフォント (0 標準, 1 sans serif, 2 serif, 3 monospace)
	private static final Typeface[] TYPEFACES={Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

	// iconSize (dp) を画面のピクセルに直す
	public static int getIconBoundSize(int iconSize){
		// Uses the system display density, not the context's; e.g. 32 dp at density 2.0 gives 64
		// px.
		return Math.round(iconSize*Resources.getSystem().getDisplayMetrics().density);
	}

	public static void setIconResource(Context context, ImageView view, int res){
		view.setImageResource(res);
	}

	// アプリのパッケージのdrawableを名前で探して設定
	public static void setIconByName(Context context, ImageView view, String name){
		view.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
	}

	public static boolean isBold(int style){return (style&1)!=0;}
	public static boolean isUnderlined(int style){return (style&2)!=0;}
	/**
	 * style/4 drops the two flag bits, so style must stay within 0..15 to index the array; e.g. 6
	 * is not bold, is underlined and uses SANS_SERIF.
	 */
	public static Typeface getTypeface(int style){return TYPEFACES[style/4];}
}
