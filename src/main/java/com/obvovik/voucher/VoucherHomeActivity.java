/*
 * Builds the voucher screen: it opens the shared sliding-panel layout, marks the voucher entry as
 * the selected item in the side menu, and then fills a two-tab pager. The tab labels and tab count
 * go into a VoucherTabAdapter, which gives a BonusPayOrderFragment at position 0 and a
 * ProductVoucherFragment at any other position. The SlidingTabLayout is bound to the pager only
 * after the adapter is set, so the strip can read the page titles from it.
 */
package com.obvovik.voucher;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.slidingTab.SlidingTabLayout;
import com.obvovik.utility.Utility;

public class VoucherHomeActivity extends SlidingPanelActivity {

	/**
	 * The adapter's getPageTitle indexes this array by position, so it must hold at least
	 * numberOfTabs entries.
	 */
	private CharSequence Titles[] = { "Bonus Pay Order", "Product Voucher" };
	/**
	 * The adapter returns this from getCount; a value of 3 would make getPageTitle(2) read past
	 * the two titles.
	 */
	private int numberOfTabs = 2;

	private ViewPager pager;
	private VoucherTabAdapter adapter;
	private SlidingTabLayout tabs;
	TextView voucher_header_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState,
				R.layout.activity_voucher_home);

		// Setting sliderCheck to 15 makes the menu-highlighting block below always run on this
		// screen.
		sliderCheck = 15;
		
		if(sliderCheck==15)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			// Only the voucher entry gets the selected icon and the select_bar background; every
			// other entry gets its plain icon and menu_bar.
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.select_voucher);
			
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);;
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);;
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);;
			voucher_optionmenu.setBackgroundResource(R.drawable.select_bar);;
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		
		// Fragments are created per position by the adapter, not here.
		adapter = new VoucherTabAdapter(getSupportFragmentManager(), Titles, numberOfTabs);

		voucher_header_text=(TextView)findViewById(R.id.voucher_header_text);
		voucher_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		
		// Assigning ViewPager View and setting the adapter
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);

		// Assiging the Sliding Tab Layout View
		tabs = (SlidingTabLayout) findViewById(R.id.tabs);
		// With two tabs, each one takes half the strip width.
		tabs.setDistributeEvenly(true);

		// Setting Custom Color for the Scroll bar indicator of the Tab View
		tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				// The indicator colour ignores position, so both tabs show the same
				// tabsScrollColor.
				return getResources().getColor(R.color.tabsScrollColor);
			}
		});

		// Setting the ViewPager For the SlidingTabsLayout
		tabs.setViewPager(pager);

	}
}
