/*
 * Supplies a ViewPager with one training-list fragment per tab position and with the tab titles.
 * The titles and the tab count come from the constructor, and getCount reports that count as
 * given. Only position 0 receives the DisplayPosstionInterface. Positions 1 to 4 map to fixed
 * fragment classes, and any other position maps to ClosedFragment.
 */
package com.obvovik.admin;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sytetia.admininterface.DisplayPosstionInterface;

public class ViewPagerAllTraningsAdapter extends FragmentPagerAdapter {
	CharSequence[] Titles;
	int NumbOfTabs;
	DisplayPosstionInterface  displayPosstionInterface;
	public ViewPagerAllTraningsAdapter(FragmentManager fm,
			CharSequence[] titles, int numbOfTabs, DisplayPosstionInterface pInterface ) {
		super(fm);
		this.Titles = titles;
		this.NumbOfTabs = numbOfTabs;
		this.displayPosstionInterface = pInterface;
		
	}

	@Override
	public Fragment getItem(int position) {
		// The position is also passed as each fragment's "num" argument.
		if (position == 0) {
			return NewTraningsFragments.newInstance(position,displayPosstionInterface);
		} else if (position == 1) {
			return ApprovedTrainingsFragment.newInstance(position);
		} else if (position == 2) {
			return FeedbackAwaitedFragment.newInstance(position);
		} 
		else if (position == 3) {
			return FeedbackReceivedFragment.newInstance(position);
		} else if (position == 4) {
			return RejectedFragment.newInstance(position);
		}
		
		// For a count of 6, position 5 lands here; so would any position above 5.
		return ClosedFragment.newInstance(position);
		
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles must hold at least NumbOfTabs entries, or this throws
		// ArrayIndexOutOfBoundsException.
		return Titles[position];
	}

	@Override
	public int getCount() {
		return NumbOfTabs;
	}
	
	
}
