/*
 * Reuses CompanyActivityTab's scrolling text view, filled from SampleTabsDefaultCompany.busdata
 * each time the view is created.
 */
package com.obvovik.horizontaltab.company;

/**
 * The Business Opportunity page of SampleTabsDefaultCompany.
 */
public class BusinessCompanyActivityTab extends CompanyActivityTab {

	public static BusinessCompanyActivityTab newInstance(String title) {
		return new BusinessCompanyActivityTab();
	}

	@Override
	protected String pageContent() {
		return SampleTabsDefaultCompany.busdata;
	}
}
