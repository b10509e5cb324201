/*
 * Serializable holder of one memo's text, icon and styling values.
 */
package wan.util.barmemo;

import java.io.Serializable;

// メモ1件分の表示データ
public class ItemData implements Serializable {

	/**
	 * Package-private fields: strings default to null and ints to 0.
	 */
	String title,content,iconName;
	int iconRes,iconSize,backgroundColor;
	int titleColor,titleStyle,titleSize;
	int contentColor,contentStyle,contentSize;
}
