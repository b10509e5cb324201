/*
 * Page-change listener that can also be given the ViewPager it follows.
 */
package wan.util.barmemo;

import androidx.viewpager.widget.ViewPager;

// ViewPagerを受け取るインターフェース
public interface ViewPagerAware extends ViewPager.OnPageChangeListener{
	public void setViewPager(ViewPager viewPager);
}
