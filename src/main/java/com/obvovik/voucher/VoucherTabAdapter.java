package com.obvovik.voucher;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Supplies the fragment, title and count for each voucher tab.
 */
public class VoucherTabAdapter extends FragmentStatePagerAdapter {

	CharSequence Titles[]; // This will Store the Titles of the Tabs which are
	// Going to be passed when VoucherTabAdapter
	// object is created
	int NumbOfTabs; // Store the number of tabs, this will also be passed when
					// the VoucherTabAdapter object is created

	// Build a Constructor and assign the passed Values to appropriate values in
	// the class
	public VoucherTabAdapter(FragmentManager fm, CharSequence mTitles[], int mNumbOfTabsumb) {
		super(fm);

		this.Titles = mTitles;
		this.NumbOfTabs = mNumbOfTabsumb;

	}

	// This method return the fragment for the every position in the View Pager
	@Override
	public Fragment getItem(int position) {

		// A new fragment is built on every call, because the state pager may destroy off-screen
		// pages and ask for them again.
		if (position == 0) // if the position is the Bonus Pay Order tab
		{

			return new BonusPayOrderFragment();
		} else // any other position gets the Product Voucher tab
		{
			// Every position other than 0 lands here, so a count above 2 repeats this tab.
			return new ProductVoucherFragment();
		}

	}

	// This method return the titles for the Tabs in the Tab Strip

	@Override
	public CharSequence getPageTitle(int position) {
		// There is no bounds check: a position at or past Titles.length throws
		// ArrayIndexOutOfBoundsException.
		return Titles[position];
	}

	// This method return the Number of tabs for the tabs Strip

	@Override
	public int getCount() {
		return NumbOfTabs;
	}
}
