/*
 * Reuses CompanyActivityTab's scrolling text view, filled from SampleTabsDefaultCompany.mandata
 * each time the view is created.
 */
package com.obvovik.horizontaltab.company;

/**
 * The Management page of SampleTabsDefaultCompany.
 */
public class ManagementCompanyActivityTab extends CompanyActivityTab {

	public static ManagementCompanyActivityTab newInstance(String title) {
		return new ManagementCompanyActivityTab();
	}

	@Override
	protected String pageContent() {
		return SampleTabsDefaultCompany.mandata;
	}
}
