/*
 * Shows three company pages (About Us, Management, Business Opportunity) as tabs in a Gallery,
 * each with its own layout and text view, and loads each page's HTML content from the server the
 * first time it is shown. getCompanyDetails sends a request through MainController with type 5,
 * and the controller later calls back setScreenData. That callback stores the first parsed
 * CompanyModel in the list for the tab named by viewCheck and shows its content. A tab click sets
 * viewCheck and the shared index before fetching, and TabAdapter reads index to highlight the
 * chosen tab.
 */
package com.obvovik.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.HomeActivity;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.CompanyModel;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class CompanyDetailActivity extends SlidingPanelActivity {
	private TextView aboutText, manaText, busiText, company_header_text;
	private TextView textvie1, textvie2, textvie3;
	private Gallery gallery;
	private TabAdapter adapter;
	String aboutData, managementData, businessData;
	RelativeLayout about_layout, management_layout, business_layout;
	HorizontalScrollView horizontalScrollView1;
	private WebView mywebView;

	private ShowLoading dialog;

	int about_Page_id = 1, management_Page_id = 2, business_Page_id = 3;

	/**
	 * Which tab the next server response belongs to: 1 About, 2 Management, 3 Business. It starts
	 * at 1 so the request at the end of onCreate fills About, and setScreenData reads it when the
	 * response arrives, not when the request was sent.
	 */
	int viewCheck = 1;
	/**
	 * Each successful response adds one model to the list for its tab, and a non-empty list marks
	 * that tab as loaded, so later clicks show the stored String instead of fetching again.
	 */
	public ArrayList<CompanyModel> about_list = new ArrayList<CompanyModel>();
	public ArrayList<CompanyModel> management_list = new ArrayList<CompanyModel>();
	public ArrayList<CompanyModel> business_list = new ArrayList<CompanyModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_company_about);

		// Tab Functionality
		gallery = (Gallery) findViewById(R.id.Gallery01);
		titleList.add("About Us");
		titleList.add("Management");
		titleList.add("Business Opportunity");

		adapter = new TabAdapter();
		gallery.setAdapter(adapter);
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int index,
					long arg3) {
				// Clicks are ignored unless the inherited flagMenu equals 1.
				if (flagMenu == 1) {

					// Writes the outer field that TabAdapter.getView compares against, not the
					// parameter; notifyDataSetChanged redraws the rows so the highlight follows
					// the click.
					CompanyDetailActivity.this.index = index;
					adapter.notifyDataSetChanged();

					if (index == 0) {
						viewCheck = 1;
						about_layout.setVisibility(View.VISIBLE);
						management_layout.setVisibility(View.GONE);
						business_layout.setVisibility(View.GONE);
						if (about_list.size() != 0) {
							aboutText.setText(Html.fromHtml(aboutData));
						} else {
							getCompanyDetails(about_Page_id);
						}

					} else if (index == 1) {
						viewCheck = 2;
						about_layout.setVisibility(View.GONE);
						management_layout.setVisibility(View.VISIBLE);
						business_layout.setVisibility(View.GONE);
						if (management_list.size() != 0) {
							manaText.setText(Html.fromHtml(managementData));
						} else {
							getCompanyDetails(management_Page_id);
						}

					} else if (index == 2) {
						viewCheck = 3;
						about_layout.setVisibility(View.GONE);
						management_layout.setVisibility(View.GONE);
						business_layout.setVisibility(View.VISIBLE);
						if (business_list.size() != 0) {
							busiText.setText(Html.fromHtml(businessData));
						} else {
							getCompanyDetails(business_Page_id);
						}

					}
				}
			}
		});

		dialog = new ShowLoading();
		// With sliderCheck set to 9 the block below always runs, giving the company entry the
		// selected icon and bar and every other side-menu entry the plain ones.
		sliderCheck = 9;

		if (sliderCheck == 9) {
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.select_company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);

			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.select_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);

		}

		aboutText = (TextView) findViewById(R.id.about_text);
		manaText = (TextView) findViewById(R.id.mana_text);
		busiText = (TextView) findViewById(R.id.business_text);

		company_header_text = (TextView) findViewById(R.id.company_header_text);

		aboutText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		manaText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		busiText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		company_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		about_layout = (RelativeLayout) findViewById(R.id.aboutus_layout);
		management_layout = (RelativeLayout) findViewById(R.id.mangment_layout);
		business_layout = (RelativeLayout) findViewById(R.id.business_layout);

		about_layout.setVisibility(View.VISIBLE);
		management_layout.setVisibility(View.GONE);
		business_layout.setVisibility(View.GONE);

		getCompanyDetails(about_Page_id);
	}

	/**
	 * Sends one page request by putting page_id under "PageId" and building a fresh controller for
	 * GetCompanyPageDetails_t with type 5, so CompanyParserHandler parses the reply. It then shows
	 * the loading dialog, and the result comes back later through setScreenData.
	 */
	public void getCompanyDetails(int page_id) {
		Hashtable<String, Object> ratingData = new Hashtable<String, Object>();

		ratingData.put("PageId", page_id);
		MainController controller = new MainController(getApplicationContext(),
				this, "GetCompanyPageDetails_t",
				(byte) 5);

		controller.RequestService(ratingData);
		dialog.run();
	}

	/**
	 * Reads the Vector under key 3 and keeps only element 0. An empty or missing Vector throws
	 * here, and since the controller calls this inside its try block, that failure ends in
	 * setScreenData(String) with "No Record Found !". Text updates are posted through
	 * runOnUiThread so the views are changed on the UI thread.
	 */
	public void setScreenData(Hashtable res, byte type) {
		// parsed page models are stored under key 3
		if (viewCheck == 1) {
			Vector<CompanyModel> username = (Vector<CompanyModel>) res
					.get(3);
			CompanyModel validateModel = (CompanyModel) username.get(0);

			about_list.add(validateModel);
			aboutData = validateModel.getPage_Content();

			runOnUiThread(new Runnable() {
				public void run() {
					aboutText.setText(Html.fromHtml(aboutData));
				}
			});
		} else if (viewCheck == 2) {
			Vector<CompanyModel> username = (Vector<CompanyModel>) res
					.get(3);
			CompanyModel validateModel = (CompanyModel) username.get(0);

			management_list.add(validateModel);
			managementData = validateModel.getPage_Content();

			runOnUiThread(new Runnable() {
				public void run() {
					manaText.setText(Html.fromHtml(managementData));
				}
			});
		} else if (viewCheck == 3) {
			Vector<CompanyModel> username = (Vector<CompanyModel>) res
					.get(3);
			CompanyModel validateModel = (CompanyModel) username.get(0);

			business_list.add(validateModel);
			businessData = validateModel.getPage_Content();

			runOnUiThread(new Runnable() {
				public void run() {
					busiText.setText(Html.fromHtml(businessData));
				}
			});
		}
		// Reached after whichever branch ran; if viewCheck is outside 1 to 3 the response is
		// dropped but the dialog still closes.
		dialog.dismis();
	}

	/**
	 * Failure path from the controller: closes the loading dialog and shows the message as a short
	 * toast.
	 */
	public void setScreenData(final String res) {
		dialog.dismis();

		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(CompanyDetailActivity.this, res, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Requests from this activity use type 5, and the controller calls setScreenMessage only for
	 * type 0 failures, so nothing reaches this body from here.
	 */
	@Override
	public void setScreenMessage(String message) {

	}

	/**
	 * Becomes true after the first row gets the selector background, so only the first row the
	 * adapter builds gets it unconditionally.
	 */
	private boolean tabBackgroundSet = false;
	/**
	 * Position of the clicked tab; it stays -1 until the first click, so no row matches it before
	 * then.
	 */
	private int index = -1;
	/**
	 * Filled in onCreate before the adapter is attached, and getCount returns its size, so the
	 * Gallery shows three tabs.
	 */
	ArrayList<String> titleList = new ArrayList<String>();

	class TabAdapter extends BaseAdapter {

		public TabAdapter() {
		}

		@Override
		public int getCount() {
			return titleList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.listrow,
						null);
			}
			TextView tabText;
			tabText = (TextView) convertView.findViewById(R.id.tabtext);
			tabText.setTextColor(Color.WHITE);
			if (!tabBackgroundSet) {
				tabText.setBackgroundResource(R.drawable.selector);
				tabBackgroundSet = true;
			}

			try {
				tabText.setText(titleList.get(position));

			} catch (Exception e) {
				e.printStackTrace();
			}

			if (index == position) {
				tabText.setBackgroundResource(R.drawable.selector);
			}
			return convertView;
		}
	}

	@Override
	public void onBackPressed() {
		Intent intentLogin = new Intent(getApplicationContext(), HomeActivity.class);
		intentLogin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivity(intentLogin);

	}
}
