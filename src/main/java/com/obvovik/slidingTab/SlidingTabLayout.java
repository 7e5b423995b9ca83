/*
 * Builds a row of text tabs from a ViewPager's adapter titles and keeps the row and the pager in
 * step both ways. A tab click sets the pager's page, and a page change scrolls the row to that tab
 * and marks it selected. Throughout, a tab's child index is its page position, which selectTab and
 * drawIndicator both rely on. The underline is painted after the tabs, in the strip's own draw
 * pass.
 */
package com.obvovik.slidingTab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip over a ViewPager: one TextView tab for each page title. A tap on a tab selects its
 * page, and the selected tab (isSelected) is underlined in the colour that the TabColorizer gives.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	public interface TabColorizer {
		int getIndicatorColor(int position);
	}

	/**
	 * The single child of this scroll view; tab i is child i.
	 */
	private final LinearLayout tabStrip;
	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	/**
	 * Read only while setViewPager builds the tabs, so it must be set before that call to take
	 * effect.
	 */
	private boolean distributeEvenly;
	private TabColorizer tabColorizer;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener pageChangeListener;

	public SlidingTabLayout(Context context) {
		this(context, null);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		// Lets the strip stretch to the full width, which evenly weighted tabs need in order to
		// fill the row.
		setFillViewport(true);
		// 3 dp in pixels, for example 6 px at density 2.
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
				getResources().getDisplayMetrics());
		tabStrip = new LinearLayout(context) {
			@Override
			protected void dispatchDraw(Canvas canvas) {
				super.dispatchDraw(canvas);
				// Drawn after the children so the underline sits on top of the tab text.
				drawIndicator(canvas);
			}
		};
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	public void setCustomTabColorizer(TabColorizer tabColorizer) {
		this.tabColorizer = tabColorizer;
		tabStrip.invalidate();
	}

	public void setViewPager(ViewPager viewPager) {
		if (this.viewPager != null) {
			// Detaches from the old pager so that it no longer drives this strip.
			this.viewPager.removeOnPageChangeListener(pageChangeListener);
		}
		this.viewPager = viewPager;
		tabStrip.removeAllViews();
		if (viewPager == null) {
			return;
		}
		pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				View tab = tabStrip.getChildAt(position);
				if (tab != null) {
					smoothScrollTo(tab.getLeft(), 0);
				}
				selectTab(position);
			}
		};
		viewPager.addOnPageChangeListener(pageChangeListener);
		PagerAdapter adapter = viewPager.getAdapter();
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
				getResources().getDisplayMetrics());
		// The pager must already have its adapter. The tabs are built only once, so later changes
		// to the titles or the count need another setViewPager call.
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, padding, padding, padding);
			tab.setText(adapter.getPageTitle(i));
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					SlidingTabLayout.this.viewPager.setCurrentItem(position);
				}
			});
			// A width of 0 with a weight of 1 gives each tab an equal share of the row.
			LinearLayout.LayoutParams params = distributeEvenly
					? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			tabStrip.addView(tab, params);
		}
		selectTab(viewPager.getCurrentItem());
	}

	private void selectTab(int position) {
		for (int i = 0; i < tabStrip.getChildCount(); i++) {
			tabStrip.getChildAt(i).setSelected(i == position);
		}
		tabStrip.invalidate();
	}

	private void drawIndicator(Canvas canvas) {
		if (viewPager == null || tabColorizer == null) {
			return;
		}
		int position = viewPager.getCurrentItem();
		View tab = tabStrip.getChildAt(position);
		if (tab == null) {
			return;
		}
		indicatorPaint.setColor(tabColorizer.getIndicatorColor(position));
		// Example: a 120 px strip with a 6 px indicator gets a bar from y 114 to y 120 under the
		// current tab.
		canvas.drawRect(tab.getLeft(), tabStrip.getHeight() - indicatorHeight, tab.getRight(),
				tabStrip.getHeight(), indicatorPaint);
	}
}
