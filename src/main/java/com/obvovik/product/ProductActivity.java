/*
 * Shows product categories as a horizontal tab gallery, with a grid of the chosen category's
 * subcategories and a gallery of product images. onCreate binds the views, marks the products
 * entry in the side menu, starts the category request and, when listselection is not -1, requests
 * subcategories for the intent's categoryid. requestService starts the test task, which parses the
 * reply into dynaminList, rebinds the grid and starts ImageDownloadAsync to fill in bitmaps. Grid
 * taps open SubCategoryActivity with the category and subcategory ids. The handlers and tasks
 * share dynaminList, list, adapter, index and the loading dialog.
 */
package com.obvovik.product;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvovik.ProductSubActivity;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.controller.MyBaseController;
import com.obvovik.model.CategoryModel;
import com.obvovik.parser.CategoryParserHandler;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Request;
import com.obvovik.utility.Utility;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class ProductActivity extends SlidingPanelActivity {

	static final String[] Healthcare_grid = new String[] { "Cardio Care",
			"Diabetes Care", "Joints & Bone repair", "Detox & Rejuvination",
			"Fitness & weight control", "Immunity", };
	
	ViewPager pager;
	ImageView product_detail_image;
	LinearLayout product_detail_layout;
	String p_text,p_value;
	String PRIC_VALUE;
	public static String SmallImagePath;
	private Gallery gallery;
	Gallery myGallery;
	LinearLayout product_grid;
	private Button other_productbtn;
	private TextView product_name,product_descrption,price_value,quantity_text,product_header_text;
	private LinearLayout other_product_expand;
	GridView gridView;
	private ImageAdapter adapter;
	private TabAdapter adapter5;
	private SlidingPanelActivity.ShowLoading dialog;
	private ArrayList<CategoryModel> list;
	Integer[] mImageIds = {R.drawable.expand_image1,
			R.drawable.expand_image2};
	public static final int DIALOG_DOWNLOAD_PROGRESS = 1;
	int height;
	int width;
	int personal =1,oral=1,healthfood=1,agri =1;
	public ArrayList<CategoryModel> healtcare_list = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> personalcare_list = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> Orallist = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> HealthFoodlist = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> Agrilist = new ArrayList<CategoryModel>();
	
	public ArrayList<CategoryModel> commonList = new ArrayList<CategoryModel>();
	
	/*
	 * This list is used for the Gridview adapter and holds the subcategories of the selected category
	 */
	public ArrayList<CategoryModel> dynaminList = new ArrayList<CategoryModel>();
	/**
	 * Id of the category whose subcategories the grid shows. Grid click handlers read it when the
	 * tap happens, not when they are registered.
	 */
	private String categoryid;
	/**
	 * Position of the highlighted tab in TabAdapter. It starts as listselection and changes on tab
	 * taps; -1 matches no position, so no tab is highlighted.
	 */
	private int index=-1;
	/**
	 * The categoryid extra from the launching intent.
	 */
	private String categoryId;
	private boolean b=false;
	int viewCheck=1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout id is handed to the superclass overload, so the findViewById calls below
		// depend on that call having set activity_product as the content.
		super.onCreate(savedInstanceState, R.layout.activity_product);
		gridView=(GridView) findViewById(R.id.gridView1);
		gallery = (Gallery) findViewById(R.id.Gallery01);
		myGallery=(Gallery) findViewById(R.id.gallery);
		product_grid=(LinearLayout) findViewById(R.id.product_grid);
		product_detail_layout=(LinearLayout) findViewById(R.id.product_detail_mainlayout);
		sliderCheck=6;
		other_productbtn=(Button) findViewById(R.id.other_product_id);
		product_name=(TextView) findViewById(R.id.product_name);
		price_value=(TextView) findViewById(R.id.price_value);
		product_descrption=(TextView) findViewById(R.id.product_descrption_text);
		quantity_text=(TextView) findViewById(R.id.quantity_text);
		product_detail_image=(ImageView) findViewById(R.id.prod_detail_image);
		other_product_expand=(LinearLayout) findViewById(R.id.other_product_expand);

		// Pixel width and height feed Utility.returnScreen, which sizes both the detail image here
		// and the cells in ProductImageAdapter.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		height = displaymetrics.heightPixels;
		width = displaymetrics.widthPixels;
		 
		// The launching intent must carry extras with a categoryid. When listselection is not -1
		// that id goes through Integer.parseInt, so it must be numeric.
		Bundle extras = getIntent().getExtras();
		categoryId=extras.getString("categoryid");
		sliderCheck=6;
		
		// sliderCheck was set to 6 just above, so this block runs every time. It resets every
		// side-menu icon and bar to its plain drawable and gives the products entry its selected
		// icon and bar.
		if(sliderCheck==6){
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
		
		other_productbtn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		product_name.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		price_value.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		quantity_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		product_descrption.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		product_header_text=(TextView) findViewById(R.id.product_header_text);
		product_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		adapter5 = new TabAdapter();
		gallery.setAdapter(adapter5);
		// Selection runs from the UI queue rather than inline, so it takes effect after the
		// gallery has been attached with its adapter.
		gallery.post(new Runnable() {
			@Override
			public void run() {
				gallery.setSelection(listselection);
				adapter5.notifyDataSetChanged();
				
			}
		});
        
		// Keeps the highlighted tab in step with the preselected category.
		index=listselection;
		
		// Utility.returnScreen picks the detail image size in pixels: 2 gives 130, 3 gives 180, 4
		// gives 250 and 5 gives 450. Any other value keeps the size from the layout.
		if(Utility.returnScreen(width, height)==2)
		{
			product_detail_image.getLayoutParams().width=130;
			product_detail_image.getLayoutParams().height=130;
		}else if(Utility.returnScreen(width, height)==3)
		{
			product_detail_image.getLayoutParams().width=180;
			product_detail_image.getLayoutParams().height=180;
		}
		else if(Utility.returnScreen(width, height)==4)
		{
			product_detail_image.getLayoutParams().width=250;
			product_detail_image.getLayoutParams().height=250;
		}
		else if(Utility.returnScreen(width, height)==5)
		{
			product_detail_image.getLayoutParams().width=450;
			product_detail_image.getLayoutParams().height=450;
		}
		
		// A tab tap does nothing unless the device is online and flagMenu is 1. It highlights the
		// tapped tab, shows the grid instead of the detail layout, requests that category's
		// subcategories and rebinds the grid.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				if(Utility.isOnline(getApplicationContext())){
					if(flagMenu==1){
						
						index=position;
				         adapter5.notifyDataSetChanged();
						viewCheck=1;
						product_grid.setVisibility(View.VISIBLE);
						product_detail_layout.setVisibility(View.GONE);
						categoryid="1";

						viewCheck=1;
						product_grid.setVisibility(View.VISIBLE);
						product_detail_layout.setVisibility(View.GONE);

						// The id goes through Integer.parseInt for the type argument, so a
						// non-numeric category id throws NumberFormatException here.
						requestService(cat_list.get(position).getCategoryId(),Integer.parseInt(cat_list.get(position).getCategoryId()));
						categoryid=cat_list.get(position).getCategoryId();
						// This adapter wraps dynaminList as it is now, which still holds the
						// previous category's subcategories. test.onPostExecute replaces both the
						// list and the adapter when the reply arrives.
						gridView.setAdapter(new ImageAdapter(getApplicationContext(),Healthcare_grid,dynaminList));
						gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
								if(Utility.isOnline(getApplicationContext())){
									if(flagMenu==1){
												// The extras carry categoryid as it is at tap time
												// and the subcategory id of the tapped cell.
												Intent i = new Intent(getApplicationContext(),SubCategoryActivity.class);
												i.putExtra("categoryid", categoryid);
												i.putExtra("subcategoryid", dynaminList.get(position).getSubCategoryID());
												startActivity(i);
										}
								}else Constant.showMessage(getApplicationContext(),"Network is not available.");
							}
						});

						setGalleryImages(healtcare_list);

					
					}
				}else Constant.showMessage(getApplicationContext(),"Network is not available.");
			}
		});
		
		// The dialog must exist before requestServiceForCategories, because that method calls
		// dialog.run().
		dialog=new ShowLoading();
		requestServiceForCategories();
		// This handler sends "1" as the category id. The handlers set later, on a preselected
		// category or a tab tap, replace it.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				if(Utility.isOnline(getApplicationContext())){
					if(flagMenu==1){
								Intent i = new Intent(getApplicationContext(),SubCategoryActivity.class);
								i.putExtra("categoryid", "1");
								i.putExtra("subcategoryid", dynaminList.get(position).getSubCategoryID());
								startActivity(i);
						}
				}else Constant.showMessage(getApplicationContext(),"Network is not available.");
			}
		});
		
		// A listselection of -1 means no category was preselected, and the grid stays empty until
		// a tab is tapped.
		if(listselection!=-1){
			viewCheck=1;
			product_grid.setVisibility(View.VISIBLE);
			product_detail_layout.setVisibility(View.GONE);
			requestService(categoryId , Integer.parseInt(categoryId));
			categoryid=categoryId;
			gridView.setAdapter(new ImageAdapter(getApplicationContext(),Healthcare_grid,dynaminList));
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					if(Utility.isOnline(getApplicationContext())){
						if(flagMenu==1){
									Intent i = new Intent(getApplicationContext(),SubCategoryActivity.class);
									i.putExtra("categoryid", categoryid);
									i.putExtra("subcategoryid", dynaminList.get(position).getSubCategoryID());
									startActivity(i);
							}
					}else Constant.showMessage(getApplicationContext(),"Network is not available.");
				}
			});
			setGalleryImages(healtcare_list);

		}
	}
	
	/**
	 * Binds myGallery to a ProductImageAdapter over the given list. When an item is selected and
	 * flagMenu is 1, it writes "Price :Rs. " followed by p_text into price_value.
	 */
	public void setGalleryImages(ArrayList<CategoryModel> list){
		myGallery.setAdapter(new ProductImageAdapter(ProductActivity.this, list));
		
		myGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				if(flagMenu==1){
					PRIC_VALUE = "Price :Rs. " + p_text;
					price_value.setText(PRIC_VALUE);				
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
	}
	
	
	/**
	 * The payload comes from MyBaseController with no parameters. The loading dialog is shown
	 * before the getCategories task starts, and that task dismisses it in onPostExecute.
	 */
	public void requestServiceForCategories(){
		Hashtable<String, String> hashTable = new Hashtable<String, String>();
		Request request = new Request();
		String payload = MyBaseController.createNewReq(this, hashTable,
				"GetCategories_t");
		request.setUri(Constant.url("https://tokenmobileapp.example/ws/Services/wsMobileApp.asmx?op=GetCategories"));
		request.setPayload(payload);
		dialog.run();
		new getCategories(request).execute();
	}
	/**
	 * The payload has one key, Category, set to the given id. The type argument is kept by the
	 * task as _type.
	 */
	public void requestService(String categoryId, int type) {
		Hashtable<String, String> hashTable = new Hashtable<String, String>();
		hashTable.put("Category", categoryId);
		Request request = new Request();
		String payload = MyBaseController.createNewReq(this, hashTable, "GetSubProductsCategories_t");
		request.setUri(Constant.url("https://tokenmobileapp.example/ws/Services/wsMobileApp.asmx?op=GetSubProductsCategories"));
		request.setPayload(payload);
		dialog.run();
		new test(request,type).execute();
	}

	/**
	 * Switches the other-products panel and its button so exactly one of the two is visible. Like
	 * the other handlers, it acts only when flagMenu is 1.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.other_product_expand:
			if(flagMenu==1){
				other_product_expand.setVisibility(View.GONE);
				other_productbtn.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.other_product_id:
			if(flagMenu==1){
				other_product_expand.setVisibility(View.VISIBLE);
				other_productbtn.setVisibility(View.GONE);
			}
			break;
		}
	}
	
	/**
	 * Builds one tab per cat_list entry, showing the category name in white. getItem and getItemId
	 * are placeholders that return null and 0.
	 */
	class TabAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cat_list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused, so its text and background are overwritten below.
			if (convertView == null) {
			convertView = getLayoutInflater().inflate(R.layout.listrow, null);
			}
			TextView text = (TextView) convertView.findViewById(R.id.tabtext);
			text.setTextColor(Color.WHITE);
			if(!b){
				text.setBackgroundResource(R.drawable.selector);
				b = true;
			}
			// If reading the name throws, the trace is printed and a recycled row keeps its old
			// text.
			try {
				text.setText(cat_list.get(position).getCategoryName());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Only the tab at index keeps the selector background, and every other row is cleared.
			// This overrides the first-view selector set just above.
			if(index==position){
				text.setBackgroundResource(R.drawable.selector);
			}else{
				text.setBackgroundResource(0);
			}
			return convertView;
		}
	}



	/**
	 * Copies the vector's elements into a new ArrayList. The list structure is separate, but the
	 * CategoryModel objects are shared with the vector.
	 */
	public ArrayList<CategoryModel> toList(Vector<CategoryModel> v) {
		ArrayList<CategoryModel> arrlist = new ArrayList<CategoryModel>(v);

		return arrlist;
	}

	/**
	 * Fetches one category's subcategories. doInBackground stores the reply in data and returns
	 * null, so onPostExecute reads data rather than its result argument.
	 */
	private class test extends AsyncTask<String, Integer, String>{
		Request _req;String data;
		private int _type;

		public test(Request request,int type)	{
			_req = request;
			_type=type;
		}
		@Override
		protected String doInBackground(String... params) {
			data = Utility.connect(_req);
			return null;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// onPostExecute does its work only while MainController.cancelRequest is still true.
			// If other code clears the flag first, the reply is dropped and the dialog is not
			// dismissed here.
			MainController.cancelRequest = true;
		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(MainController.cancelRequest)
			{
				CategoryParserHandler parser = new CategoryParserHandler();
				String xml = data;
				// A null reply leaves the grid as it was, but the loading dialog is still
				// dismissed.
				if (xml != null) {
					// key 5 holds the subcategory list
					Vector<CategoryModel> subcategorylist = (Vector<CategoryModel>) parser.getParseDataByModel(xml).get((byte) 5);
					ArrayList<CategoryModel> list = new ArrayList<CategoryModel>(subcategorylist);

					// dynaminList is replaced with a new list rather than changed in place. Click
					// handlers read the field at tap time, so they index into the new
					// subcategories.
					dynaminList = new ArrayList<CategoryModel>();
					dynaminList=toList(subcategorylist);
					adapter = new ImageAdapter(getApplicationContext(), null,dynaminList);
					// The download task writes bitmaps into these same CategoryModel objects, so
					// the grid picks them up on each rebind.
					new ImageDownloadAsync(dynaminList,gridView,getApplicationContext()).execute("Start");
					gridView.setAdapter(adapter);
				}
				dialog.dismis();
			}
		}
	}
	
	/**
	 * Builds one grid cell per model, showing its subcategory name and its bitmap once downloaded.
	 * getItem and getItemId are placeholders.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<CategoryModel> imageArray = new ArrayList<CategoryModel>();;

		public ImageAdapter(Context context, String[] label,ArrayList<CategoryModel> imageArray) {
			this.context = context;
			this.imageArray=imageArray;
		}

		public int getCount() {
			return imageArray.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}
		

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflator = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			if (convertView == null) {
				convertView = inflator.inflate(R.layout.product_single_item,null);
			}
			TextView textView = (TextView) convertView.findViewById(R.id.grid_item_label);
			textView.setText(imageArray.get(position).getSubCategoryName());
			textView.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			
			ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_item_image);
			// Cells are recycled, so both branches must set the image. Otherwise a cell could keep
			// another subcategory's picture.
			if(imageArray.get(position).getBitmapImage()!=null){
				imageView.setImageBitmap(imageArray.get(position).getBitmapImage());
			}else{
				// With no bitmap the image view and the cell background are cleared.
				imageView.setImageBitmap(null);
				convertView.setBackgroundResource(0);
			}

			return convertView;
		}
	}
	
	/**
	 * Downloads the image for each model in the outer list, stores each bitmap on its model and
	 * rebinds the grid after each success. A progress dialog covers the whole run.
	 */
	public class ImageDownloadAsync extends AsyncTask<String, Integer, String> {
		private Bitmap bitmapimage,bigimage;
		private GridView gridView;
		private ImageAdapter _adapter;
		private ProgressBar _progress;
		private Context c=null;
		public ImageDownloadAsync(ArrayList<CategoryModel> list,GridView gridView,Context c) {
			super();
			// The list goes into the outer activity's field, not into this task, so the loop reads
			// whatever ProductActivity.list holds at each step.
			ProductActivity.this.list = list;
			this.gridView=gridView;
			this.c=c;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			CustomProgressDialog.showProgressDialog(ProductActivity.this, "", true);
		}
		
		@Override
		protected String doInBackground(String... params) {
			String param=params[0];
			for (int i = 0; i < list.size(); i++) {
				CategoryModel category = new CategoryModel();
				category =list.get(i);
				Log.i("",param);
				try {
					// Only spaces are encoded, so a path such as "a b.jpg" becomes "a%20b.jpg".
					// The bitmap is stored on the model even when it is null.
					bitmapimage=Utility.getImageBitmap(new URL(category.getImagePath().replace(" ", "%20")));

					category.setBitmapImage(bitmapimage);
					list.set(i, category);
					
					if(bitmapimage!=null)
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							adapter = new ImageAdapter(getApplicationContext(), null,list);
							gridView.setAdapter(adapter);
						}
					});
				} catch (Exception e) {
					dialog.dismis();
					e.printStackTrace();
				}
			}
			publishProgress(0);
			System.gc();
			return "Done";
		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			CustomProgressDialog.removeDialog();
		}
	}
	
	
	/**
	 * Fetches the category list into data. onPostExecute only dismisses the loading dialog that
	 * requestServiceForCategories showed.
	 */
	private class getCategories extends AsyncTask<String, Integer, String>
	{
		Request _req;String data;

		public getCategories(Request request)
		{
			_req = request;
		}

		@Override
		protected String doInBackground(String... params) {
			data = Utility.connect(_req);
			return null;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismis();
		}
	}

	/**
	 * For DIALOG_DOWNLOAD_PROGRESS it builds and shows a non-cancelable "Please wait..." dialog
	 * before returning it. Any other id gets null.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_DOWNLOAD_PROGRESS : 
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Please wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			return progressDialog;
		default:
			return null;
		}
	}
	/**
	 * Gives each gallery item a new ImageView sized by screen bucket. Views are not recycled, and
	 * getItem and getItemId both return the position.
	 */
	public class ProductImageAdapter extends BaseAdapter{
		
		private Context myContext;
		private ArrayList<CategoryModel> list;

		public ProductImageAdapter(Context initContext, ArrayList<CategoryModel> list) {
			this.myContext = initContext;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView i = new ImageView(myContext);
			int w=0,h=0;
			// Buckets 2 to 5 give 60, 90, 180 and 280 pixel squares; bucket 3, for example, gives
			// 90 by 90. Any other bucket gives 0 by 0, so the item takes no space.
			if(Utility.returnScreen(width, height)==2){
				w=60;h=60;
			}else if(Utility.returnScreen(width, height)==3){
				w=90;h=90;
			}
			else if(Utility.returnScreen(width, height)==4){
				w=180;h=180;
			}
			else if(Utility.returnScreen(width, height)==5){
				w=280;h=280;
			}else
			{
				w=0;h=0;
			}
			// A model without a bitmap still gets an empty view of the bucket's size.
			if(list.get(position).getBitmapImage()!=null)
			{
				i.setImageBitmap(list.get(position).getBitmapImage());
			}
			i.setLayoutParams(new Gallery.LayoutParams(w,h));
			return i;

		}
	}

	/**
	 * Back does not finish normally here. It starts ProductSubActivity with
	 * FLAG_ACTIVITY_CLEAR_TOP, so if that activity is already in the task, the activities above
	 * it, this one included, are closed.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(getApplicationContext(), ProductSubActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
}
