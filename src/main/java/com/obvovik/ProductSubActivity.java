/*
 * Lists product categories fetched from the server and opens the product screen for the one
 * tapped. onCreate binds the list and header, marks products as selected in the sliding menu,
 * resets cat_list and requests categories through MainController with "GetCategories_t".
 * setScreenData appends each returned ProductCategoryModel to cat_list. When any categories
 * arrive, it attaches a ProductListAdapter over that same list on the UI thread, and it removes
 * the progress dialog either way. A tap passes that row's category id to ProductActivity, but only
 * while the device is online.
 */
package com.obvovik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.controller.MainController;
import com.obvovik.model.ProductCategoryModel;
import com.obvovik.product.ProductActivity;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class ProductSubActivity extends SlidingPanelActivity {

	String[] productList={"Health Care","Personal Care","Oral Care","Health Food","Agri Product"};
	ListView listview;
	TextView product_header_text;
	ArrayAdapter<String> adapter1;
	ProductListAdapter adapter=null;
	/**
	 * Holds the Vector from the latest response; the rows themselves are drawn from cat_list.
	 */
	private Vector vectorData;
	private ShowLoading dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState, R.layout.activity_sub_product);
		listview=(ListView)findViewById(R.id.product_list);
		product_header_text=(TextView)findViewById(R.id.product_header_text);

		product_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		dialog=new ShowLoading();


		// sliderCheck is set to 6 just before the test, so the block runs. It gives the products
		// icon and bar the selected drawables and every other menu entry the plain ones.
		sliderCheck=6;
		if(sliderCheck==6)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.select_product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.select_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}


		// cat_list is replaced before the request, so the response appends to a fresh list and row
		// positions line up with its indexes.
		cat_list=new ArrayList<ProductCategoryModel>();
		getCategries();
		// The tapped position indexes cat_list directly, which holds because the adapter renders
		// that same list in order. listselection records the position before ProductActivity
		// starts. When offline, a message is shown and nothing is started.
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int select,
					long arg3) {

				if(Utility.isOnline(getApplicationContext())){
					listselection=select;
					Intent bonusactivity = new Intent(getApplicationContext(),
							ProductActivity.class);

					bonusactivity.putExtra("categoryid", cat_list.get(select).getCategoryId());

					startActivity(bonusactivity);}
				else
				{
					Constant.showMessage(getApplicationContext(), "Network is not available.");
				}

			}
		});




	}

	/**
	 * Sends an empty parameter table with command byte 52 and shows the loading indicator.
	 */
	private void getCategries() {
		Hashtable ht=new Hashtable();
		MainController taskcontroller= new MainController(getApplicationContext(),this,"GetCategories_t",(byte) 52) ;

		taskcontroller.RequestService(ht);
		dialog.run();

	}

	/**
	 * The key (byte)4 boxes to a Byte, so only an entry stored under a Byte key matches. An
	 * Integer 4 key would return null, and size() would then throw. Items are appended, so a
	 * second response adds to the categories already held rather than replacing them.
	 */
	@Override
	public void setScreenData(Hashtable hTable, byte command) {
		vectorData = new Vector();
		vectorData = (Vector)hTable.get((byte)4);
		for(int i=0;i<vectorData.size();i++)
		{
			ProductCategoryModel cat_model1;
			cat_model1=(ProductCategoryModel)vectorData.get(i);
			cat_list.add(cat_model1);
		}
		// With no categories no adapter is attached, and the only step is removing the progress
		// dialog on the UI thread.
		if(vectorData.size()!=0){
			runOnUiThread(new Runnable(){

				@Override
				public void run() {

					adapter = new ProductListAdapter(getApplicationContext(), cat_list);
					listview.setAdapter(adapter);
					CustomProgressDialog.removeDialog();
				}
			});
		}
		else
		{
			runOnUiThread(new Runnable(){

				@Override
				public void run() {
					CustomProgressDialog.removeDialog();
				}
			});
		}

	}

	/**
	 * Removes the progress dialog without showing the message; the posted Runnable does nothing.
	 */
	@Override
	public void setScreenData(String message) {
		CustomProgressDialog.removeDialog();
		runOnUiThread(new Runnable(){

			@Override
			public void run() {


			}
		});


	}

	@Override
	public void setScreenMessage(String message) {

	}
	/**
	 * Wraps the category list by reference, so getCount follows the size of cat_list. Each row is
	 * one contact_single_item view showing the category name. getItem returns null and getItemId
	 * returns 0 for every row.
	 */
	class ProductListAdapter extends BaseAdapter
	{
		private Context context;
		ArrayList<ProductCategoryModel> contact_list;
		public ProductListAdapter(Context context, ArrayList<ProductCategoryModel> contact_list) {
			this.context = context;
			this.contact_list    = contact_list;
		}

		/**
		 * Inflates a row only when there is no recycled view to reuse. It then looks up the title
		 * view and rewrites its font and text on each call, so recycled rows always show the right
		 * category name.
		 */
		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.contact_single_item, null);
			}

			TextView contact_tittle_text=(TextView)convertView.findViewById(R.id.contact_tittle_text);

			contact_tittle_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


			contact_tittle_text.setText(contact_list.get(position).getCategoryName());

			return  convertView;
		}

		public int getCount()
		{
			return contact_list.size();

		}
		public Object getItem(int position)
		{
			return null;
		}
		public long getItemId(int position) 
		{
			return 0;
		}

	}




}
