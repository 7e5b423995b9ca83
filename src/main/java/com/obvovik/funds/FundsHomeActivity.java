/*
 * Hosts the funds section. It builds the sliding-panel screen with the funds layout, marks the
 * funds entry as the selected item in the side menu, and then wires a ViewPager with three titled
 * tabs to a SlidingTabLayout. The menu views styled here are inherited from SlidingPanelActivity.
 * The super.onCreate overload that takes the layout runs first, before any of them is touched.
 */
package com.obvovik.funds;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.slidingTab.SlidingTabLayout;

public class FundsHomeActivity extends SlidingPanelActivity{
     
    // Declaring Your View and Variables
    private CharSequence Titles[]={"Car Fund","House Fund","Travel Fund"};
    /**
     * Keep this equal to the length of Titles. ViewPagerAdapter receives the count separately from
     * the title array.
     */
    private int numberOfTabs =3;
    private ViewPagerAdapter adapter;
    private ViewPager pager;
    private SlidingTabLayout tabs;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_funds_home);
        // sliderCheck is set to 16 just before the test, so the block below runs every time this
        // activity is created.
        sliderCheck = 16;
		if (sliderCheck == 16) {
			// Every menu icon gets its normal drawable except the funds icon, which gets
			// funds_select.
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
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_select);

			// Likewise the funds row gets select_bar while every other row set here gets menu_bar,
			// so among these rows only funds looks selected.
			funds_optionmenu.setBackgroundResource(R.drawable.select_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			
			
		}
        // Creating The ViewPagerAdapter and Passing Fragment Manager, Titles fot the Tabs and Number Of Tabs.
        adapter =  new ViewPagerAdapter(getSupportFragmentManager(),Titles,numberOfTabs);
 
        // Assigning ViewPager View and setting the adapter
        pager = (ViewPager) findViewById(R.id.pager);
        // The adapter is set on the pager before setViewPager below attaches the tabs to this
        // pager.
        pager.setAdapter(adapter);
 
        // Assiging the Sliding Tab Layout View
        tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        tabs.setDistributeEvenly(true); // To make the Tabs Fixed set this true, This makes the tabs Space Evenly in Available width
 
        // Setting Custom Color for the Scroll bar indicator of the Tab View
        tabs.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                // Returns the same indicator colour whatever the position.
                return getResources().getColor(R.color.tabsScrollColor);
            }
        });
 
        // Setting the ViewPager For the SlidingTabsLayout
        tabs.setViewPager(pager);
 
    }
}
