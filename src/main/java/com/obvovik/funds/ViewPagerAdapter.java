package com.obvovik.funds;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pager adapter for the car, house and travel fund tabs
 * 
 */

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * variable decalre for hold car,house,travel fund headers
	 */

	CharSequence Titles[];
	/**
	 * getCount returns this as given. It must not exceed Titles.length, since getPageTitle indexes
	 * Titles directly.
	 */
	int NumbOfTabs;
	/**
	 * Build a Constructor and assign the passed Values to appropriate values in
	 * the class
	 */

	public ViewPagerAdapter(FragmentManager fm, CharSequence mTitles[],
			int mNumbOfTabsumb) {
		super(fm);

		this.Titles = mTitles;
		this.NumbOfTabs = mNumbOfTabsumb;

	}

	/**
	 * Return the car, house or travel fragment that will be shown for the
	 * current position
	 */

	@Override
	public Fragment getItem(int position) {

		// A new fragment is built on every call. Any position other than 0 or 1 yields a
		// TravelFundFragment.
		if (position == 0) {
			return new CarFundFragment();

		}

		else if (position == 1) {
			return new HouseFundFragment();
		} else {
			return new TravelFundFragment();

		}

	}

	// This method return the titles for the Tabs in the Tab Strip

	@Override
	public CharSequence getPageTitle(int position) {
		// No bounds check is done here. A position at or past Titles.length throws
		// ArrayIndexOutOfBoundsException.
		return Titles[position];
	}

	// This method return the Number of tabs for the tabs Strip

	@Override
	public int getCount() {
		return NumbOfTabs;
	}

}
