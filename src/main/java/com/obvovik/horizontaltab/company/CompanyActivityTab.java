/*
 * Builds a scrolling text view whose HTML text is read from a static field of
 * SampleTabsDefaultCompany each time the view is created. Subclasses override pageContent to pick
 * another field.
 */
package com.obvovik.horizontaltab.company;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The About us page of SampleTabsDefaultCompany: the page content that the activity fetched.
 */
public class CompanyActivityTab extends Fragment {

	public static CompanyActivityTab newInstance(String title) {
		return new CompanyActivityTab();
	}

	protected String pageContent() {
		return SampleTabsDefaultCompany.data;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		// setPadding takes pixels, so the space around the text is not scaled by screen density.
		text.setPadding(16, 16, 16, 16);
		// A null field shows an empty page. A value set later shows only when the view is created
		// again.
		text.setText(Html.fromHtml(pageContent() == null ? "" : pageContent()));
		ScrollView scroll = new ScrollView(getActivity());
		scroll.addView(text);
		return scroll;
	}
}
