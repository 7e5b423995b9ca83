/*
 * Shows one product from the list that SubCategoryActivity fills, and lets the user switch
 * products by tapping a horizontal gallery of small images. onCreate binds the views and sizes the
 * big image for the screen class, then reads the "pos" extra and fills the name, prices, net
 * content, description, image and video icon for that item. onResume fills the same fields again,
 * preferring the gallery item tapped last, and closes the activity when the shared list is empty.
 * setGalleryImages builds the gallery, and its tap handler rewrites those fields for the tapped
 * item. A second path starts at requestService: the test task posts a request and parses the reply
 * into a grid, and ImageDownloadAsync then fetches each item's small and big bitmaps in the
 * background.
 */
package com.obvovik.product;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvovik.ProductVideoActivity;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MyBaseController;
import com.obvovik.model.CategoryItemModel;
import com.obvovik.model.CategoryModel;
import com.obvovik.parser.CategoryItemParserHandler;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Request;
import com.obvovik.utility.Utility;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class SubCategoryDetailActivity extends SlidingPanelActivity{


	static final String[] Healthcare_grid = new String[] {
		"Cardio Care", "Diabetes Care","Joints & Bone repair",
		"Detox & Rejuvination", "Fitness & weight control","Immunity"
	};
	private String categoryId;
	private String subCategoryId;
	/**
	 * Set by the ImageDownloadAsync constructor and read by that task's doInBackground loop.
	 */
	private ArrayList<CategoryItemModel> list;
	private ProductImageAdapter galleryAdapter;
	private TextView product_name,
	price_value,
	product_header_text,
	product_descrption,
	quantity_text,mrpValue,netContent;
	/**
	 * Grid adapter, replaced by the test task and again from the download loop each time a small
	 * image arrives.
	 */
	private ImageAdapter adapter;
	GridView gridView;
	Gallery myGallery;
	LinearLayout product_grid;
	private Button other_productbtn;
	private LinearLayout other_product_expand;
	ImageView product_detail_image;
	LinearLayout product_detail_layout,product_detail_imagelayout;
	Integer[] mImageIds = { R.drawable.expand_image1 ,
			R.drawable.expand_image2 };
	int personal =1;
	int oral =1;
	int healthfood =1;
	int agri =1;
	/**
	 * Started in requestService and dismissed by the test task or when a single image download
	 * throws.
	 */
	private ShowLoading dialog;
	public ArrayList<CategoryModel> healtcare_list = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> personalcare_list = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> Orallist = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> HealthFoodlist = new ArrayList<CategoryModel>();
	public ArrayList<CategoryItemModel> subCategoryList =new ArrayList<CategoryItemModel>();
	/**
	 * Screen size in pixels, captured in onCreate and passed to Utility.returnScreen to pick sizes
	 * for the image and the gallery items.
	 */
	int  width;
	int height;
	float alpha = 0.45f;
	/**
	 * Image Download
	 * */
	public static final int DIALOG_DOWNLOAD_PROGRESS = 1;
	ViewPager pager;
	private static final String[] CONTENT = new String[] { "Health Care",
		"Personal Care", "Oral Care", "Health Food", "Agri Product" };
	/**
	 * Index into templist of the product on screen; being static, its value is shared by every
	 * instance of this activity.
	 */
	public static int positionindex = -1;
	public static String SmallImagePath;
	/**
	 * Holds a reference to SubCategoryActivity.subCategoryList, so items read here are the ones
	 * that activity holds.
	 */
	public ArrayList<CategoryItemModel> templist = new ArrayList<CategoryItemModel>();
	ImageView youTubeIcn;
	String p_text,p_value;
	String PRIC_VALUE;
	/**
	 * Stays -1 until setGalleryImages runs; after that it holds the highlighted gallery index,
	 * which onResume prefers over the intent's "pos".
	 */
	private int checkForSelection =-1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.subproduct_detail_activity_product);
		gridView = (GridView) findViewById(R.id.gridView1);
		myGallery = (Gallery) findViewById(R.id.gallery);
		product_grid=(LinearLayout) findViewById(R.id.product_grid);
		netContent = (TextView) findViewById(R.id.product_net_content);
		mrpValue = (TextView) findViewById(R.id.price_value_mrp);	
		product_detail_layout = (LinearLayout) findViewById(R.id.product_detail_mainlayout);
		sliderCheck = 6;
		other_productbtn = (Button) findViewById(R.id.other_product_id);
		product_name = (TextView) findViewById(R.id.product_name);
		price_value = (TextView) findViewById(R.id.price_value);
		product_descrption = (TextView) findViewById(R.id.product_descrption_text);
		quantity_text = (TextView) findViewById(R.id.quantity_text);
		product_detail_image =(ImageView) findViewById(R.id.prod_detail_image);
		youTubeIcn= (ImageView) findViewById(R.id.youTubeIcn);
		other_product_expand=(LinearLayout) findViewById(R.id.other_product_expand);
		product_detail_imagelayout=(LinearLayout) findViewById(R.id.product_detail_imagelayout);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		height = displayMetrics.heightPixels;
		width = displayMetrics.widthPixels;
		product_header_text = (TextView) findViewById(R.id.product_header_text);
		product_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		other_productbtn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		product_name.setTypeface(Utility.setRegularMedium(getApplicationContext()));
		price_value.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		netContent.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		mrpValue.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		quantity_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		product_descrption.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		// Screen classes 2 to 5 get square sizes of 130, 180, 250 and 550 pixels; any other class
		// keeps the size from the layout.
		if(Utility.returnScreen(width, height)==2)
		{
			product_detail_image.getLayoutParams().width = 130;
			product_detail_image.getLayoutParams().height = 130;
		}
		else if(Utility.returnScreen(width, height)==3)
		{
			product_detail_image.getLayoutParams().width = 180;
			product_detail_image.getLayoutParams().height = 180;
		}
		else if(Utility.returnScreen(width, height)==4)
		{
			product_detail_image.getLayoutParams().width = 250;
			product_detail_image.getLayoutParams().height = 250;
		}
		else if(Utility.returnScreen(width, height)==5)
		{
			product_detail_image.getLayoutParams().width = 550;
			product_detail_image.getLayoutParams().height = 550;
		}
		Intent i=getIntent();
		// A missing "pos" extra falls back to the first item.
		positionindex=i.getExtras().getInt("pos",0);
		templist=SubCategoryActivity.subCategoryList;
		dialog = new ShowLoading();
		youTubeIcn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (Utility.isOnline(getApplicationContext())) {
					 Intent vedio=new Intent(getApplicationContext(), ProductVideoActivity.class);
					 // The item's video id is appended to the YouTube embed path, and the index is
					 // passed along too.
					 vedio.putExtra("VedioUrl","https://www.youtube.com/embed/"+templist.get(positionindex).getVedioUrl());
					 vedio.putExtra("pos", positionindex);
					 startActivity(vedio);
			   } else {
				   Constant.showMessage(getApplicationContext(),"Network is not available.");
			   }
				
			}
		});
		// With an empty list, the fields keep their layout defaults here, and onResume then
		// finishes the activity.
		if(templist.size()>0){
			product_descrption.setText(Html.fromHtml(templist.get(positionindex).getDescription()));
			PRIC_VALUE = "DP "+getString(R.string.Rs);
			 p_text = templist.get(positionindex).getPrice();
			// The label is built in pieces, for example a price of "250" gives "DP", the currency
			// string, "250", then the tax string, separated by spaces.
			PRIC_VALUE = PRIC_VALUE +" "+p_text +" "+ getString(R.string.included_all_tax);
			price_value.setText(PRIC_VALUE);
			// A null net content is shown as "NA" rather than the word null.
			if(templist.get(positionindex).getNetContent()!=null){
				String net_value= "Net Content: "+templist.get(positionindex).getNetContent();
				netContent.setText(net_value);
			}else{
				String v= "Net Content: "+"NA";
				netContent.setText(v);
			}
			String mrp_value = "MRP "+getString(R.string.Rs) + " "+templist.get(positionindex).getMRP()+" "+getString(R.string.included_all_tax);
			mrpValue.setText(mrp_value);
			product_name.setText(Html.fromHtml(templist.get(positionindex).getItemName()));
			quantity_text.setText("");
			// With no big bitmap downloaded, no image is set and the view's background is cleared.
			if(templist.get(positionindex).getBitmapBigImage()!=null)
			{
				product_detail_image.setImageBitmap(templist.get(positionindex).getBitmapBigImage());
			}else
			{
				product_detail_image.setBackgroundResource(0);
				product_detail_image.invalidate();
			}
			// Also copies positionindex into checkForSelection, so the gallery highlights this
			// item.
			setGalleryImages(templist);	
			// The video icon only shows when the item has a video id.
			if(templist.get(positionindex).getVedioUrl()==null)
			{
				youTubeIcn.setVisibility(View.GONE);
			}else
			{
				youTubeIcn.setVisibility(View.VISIBLE);
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		Intent i=getIntent();
		// Android runs onResume after onCreate, so the fields are filled twice on first start; on
		// later resumes, such as coming back from the video page, the last tapped gallery item
		// wins over the intent's index.
		positionindex=checkForSelection>=0?checkForSelection:i.getExtras().getInt("pos",0);
		templist=SubCategoryActivity.subCategoryList;
		if(templist.size()>0){
			product_descrption.setText(Html.fromHtml(templist.get(positionindex).getDescription()));
			PRIC_VALUE = "DP "+getString(R.string.Rs);
			 p_text = templist.get(positionindex).getPrice();
			PRIC_VALUE = PRIC_VALUE +" "+p_text +" "+ getString(R.string.included_all_tax);
			price_value.setText(PRIC_VALUE);
			if(templist.get(positionindex).getNetContent()!=null){
				String net_value= "Net Content: "+templist.get(positionindex).getNetContent();
				netContent.setText(net_value);
			}else{
				String v= "Net Content: "+"NA";
				netContent.setText(v);
			}
			String mrp_value = "MRP "+getString(R.string.Rs) + " "+templist.get(positionindex).getMRP()+" "+getString(R.string.included_all_tax);
			mrpValue.setText(mrp_value);
			product_name.setText(Html.fromHtml(templist.get(positionindex).getItemName()));
			quantity_text.setText("");
			if(templist.get(positionindex).getBitmapBigImage()!=null)
			{
				product_detail_image.setImageBitmap(templist.get(positionindex).getBitmapBigImage());
			}else
			{
				product_detail_image.setBackgroundResource(0);
				product_detail_image.invalidate();
			}
			setGalleryImages(templist);	
			if(templist.get(positionindex).getVedioUrl()==null)
			{
				youTubeIcn.setVisibility(View.GONE);
			}else
			{
				youTubeIcn.setVisibility(View.VISIBLE);
			}
		}else{
			// An empty shared list leaves nothing to show, so the activity closes.
			finish();
		}
	}
	public void setGalleryImages(final ArrayList<CategoryItemModel> list){
		// Must be set before the adapter is built, because getView compares each position with
		// checkForSelection to choose its opacity.
		checkForSelection = positionindex;
		galleryAdapter=new ProductImageAdapter(this,list);
		myGallery.setAdapter(galleryAdapter);
		// Scrolls the gallery so the current product is centred, with animation.
		myGallery.setSelection(checkForSelection, true);
		myGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Taps are acted on only while the inherited flagMenu equals 1.
				if (SlidingPanelActivity.flagMenu == 1) {
					checkForSelection = position;
					positionindex = position;
					// Makes the gallery call getView again, so the tapped item turns fully opaque
					// and the rest are dimmed.
					galleryAdapter.notifyDataSetChanged();
					product_descrption.setText(Html.fromHtml(list.get(position).getDescription()));
					PRIC_VALUE = "DP "+getString(R.string.Rs);
					p_text = list.get(position).getPrice();
					PRIC_VALUE = PRIC_VALUE +" "+p_text +" "+ getString(R.string.included_all_tax);
					price_value.setText(PRIC_VALUE);
					// Reads templist at positionindex, which was just set to position; onCreate
					// and onResume pass templist itself as list.
					if(templist.get(positionindex).getNetContent()!=null){
						String net_value= "Net Content: "+templist.get(positionindex).getNetContent();
						netContent.setText(net_value);
					}else{
						String v= "Net Content: "+"NA";
						netContent.setText(v);
					}
					String mrp_value = "MRP "+getString(R.string.Rs) + " "+templist.get(positionindex).getMRP()+" "+getString(R.string.included_all_tax);
					mrpValue.setText(mrp_value);
					product_name.setText(Html.fromHtml(list.get(position).getItemName()));
					quantity_text.setText("");
					if(list.get(position).getBitmapBigImage()!=null)
					{
						product_detail_image.setBackgroundResource(0);
						product_detail_image.setImageBitmap(list.get(position).getBitmapBigImage());
						product_detail_image.refreshDrawableState();
					}else
					{
						// With no big bitmap, the old bitmap is cleared and the event_image
						// drawable is shown as a placeholder background.
						product_detail_image.setImageBitmap(null);
						product_detail_image.setBackgroundResource(0);
						product_detail_image.setBackgroundResource(R.drawable.event_image);
						product_detail_image.refreshDrawableState();
					}	
					if(list.get(position).getVedioUrl()==null)
					{
						youTubeIcn.setVisibility(View.GONE);
					}else
					{
						youTubeIcn.setVisibility(View.VISIBLE);
					}
				}
			}
		});

	}
	
	/**
	 * Sends the category and subcategory ids to the service; the reply is handled on the UI thread
	 * by the test task.
	 */
	public void requestService(String categoryId,String subcategoryId){
		Hashtable<String, String> hashtable=new Hashtable<String,String>();
		hashtable.put("Category", categoryId);
		hashtable.put("SubCategory", subcategoryId);
		Request req=new Request();
		// The payload is built from the two parameters and the operation name.
		String payload = MyBaseController.createNewReq(this, hashtable, "GetSubProductsCategoryDetailsV1_t");
		String uri = Constant.url("http://service.example/ws/Services/wsApp.asmx?op=GetSubProductsCategoryDetailsV1");
		req.setUri(uri);
		req.setPayload(payload);
		// The loading dialog starts before the task, and test.onPostExecute dismisses it once the
		// reply is parsed.
		dialog.run();
		new test(req).execute();
		
	}
	/**
	 * Gallery adapter that draws one framed thumbnail per item in list.
	 */
	public class ProductImageAdapter extends BaseAdapter{
		  private ArrayList<CategoryItemModel> list;
		  private Context myContext;
		    public ProductImageAdapter(Context context, ArrayList<CategoryItemModel> list) {
		        myContext = context;
		        this.list = list;
		    }
		    public int getCount() {
		        return list.size();
		    }
		    /**
		     * Returns the boxed position, not the item model.
		     */
		    public Object getItem(int position) {
		        return position;
		    }

		    public long getItemId(int position) {
		        return position;
		    }
		    public View getView(int position, View arg1, ViewGroup arg2) {
		        int ele = (list.size());
		        LinearLayout ll = new LinearLayout(myContext);
		        ImageView img = new ImageView(myContext);
		        Drawable d = getResources().getDrawable(R.drawable.photo_container);
		        ll.setGravity(Gravity.CENTER);
		        ll.setBackgroundDrawable(d);
				// Defaults are 300 by 280. Screen class 2 gives 60 by 60, 3 gives 90 by 90, 4
				// gives 180 by 180, 5 gives 280 by 280, 6 gives 300 by 300, and any other class
				// gives 0 by 0.
				int itemWidth = 300;
				int itemHeight = 280;
				if(Utility.returnScreen(width, height)==2)
				{
					
					itemHeight = 60;
					itemWidth=60;
				}
				else if(Utility.returnScreen(width, height)==3)
				{
					itemWidth = 90;
					itemHeight = 90;
				}
				else if(Utility.returnScreen(width, height)==4)
				{
					itemWidth = 180;
					itemHeight = 180;
				}
				else if(Utility.returnScreen(width, height)==5)
				{
					itemWidth = 280;
				}
				else if(Utility.returnScreen(width, height)==6)
				{
					itemHeight = 300;
				}
				else
				{
					itemWidth = 0;
					itemHeight = 0;
				}
        		DisplayMetrics displayMetrics = new DisplayMetrics();
        		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		        // Set the images into image view from array
		        if(list.get(position).getBitmapSmallImage()!=null)
		        {
		        	img.setImageBitmap(list.get(position).getBitmapSmallImage());	
		        }
		        else
		        {
		        	img.setBackgroundResource(R.drawable.event_image);
		        }
		        // Every getView call sets the gallery's left margin to minus the screen width less
		        // 200; on a 720-pixel screen that is -520. The other margins are unchanged.
		        ViewGroup.MarginLayoutParams mlp=(ViewGroup.MarginLayoutParams)myGallery.getLayoutParams();
		        mlp.setMargins(-(displayMetrics.widthPixels-100-100), mlp.topMargin, mlp.rightMargin, mlp.bottomMargin);
		        ll.setLayoutParams(new Gallery.LayoutParams(itemWidth, itemHeight));
		        ll.addView(img);
		        // Dim every item except the selected one
		        if (checkForSelection == position) {
					AlphaAnimation alpha = new AlphaAnimation(1.0F, 1.0F);
					alpha.setFillAfter(true);
					ll.startAnimation(alpha);
				} else {
					AlphaAnimation alpha = new AlphaAnimation(0.5F, 0.5F);
					alpha.setFillAfter(true);
					ll.startAnimation(alpha);
				}
		        return ll;
		    }
		}
	/**
	 * Toggles between the expanded other-products panel and its button, but only while flagMenu
	 * equals 1.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.other_product_expand:
			if (flagMenu == 1) {
				other_product_expand.setVisibility(View.GONE);
				other_productbtn.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.other_product_id:
			if (flagMenu == 1) {		
				other_product_expand.setVisibility(View.VISIBLE);
				other_productbtn.setVisibility(View.GONE);
			}
			break;		
		}

	}
	/**
	 * Downloads the small and big bitmap for each item in turn, storing them on the models so that
	 * both adapters can draw them.
	 */
	public class ImageDownloadAsync extends AsyncTask<String, Integer, String> {
		private GridView gridView;
		private ImageAdapter _adapter;
		private ProgressBar _progress;
		private Context c = null;
		private Bitmap bitmapimage,bigimage;

		public ImageDownloadAsync(ArrayList<CategoryItemModel> list,
				GridView gridView, Context c) {
			// Stores the list in the activity's list field, not in the task, so doInBackground
			// reads it from there.
			SubCategoryDetailActivity.this.list = list;
			this.gridView = gridView;
			this.c = c;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// This progress dialog is removed in onPostExecute.
			CustomProgressDialog.showProgressDialog(
					SubCategoryDetailActivity.this, "", true);
		}

		@Override
		protected String doInBackground(String... str) {
			String str1 = str[0];
			int size = list.size();
			// Each path has its spaces replaced with %20 before the URL is built, for example "a
			// b.png" becomes "a%20b.png".
			for (int i = 0; i < size; i++) {
				CategoryItemModel model = new CategoryItemModel();
				model = list.get(i);
				Log.i("", str1);
				try {

					bitmapimage = Utility.getImageBitmap(new URL(model.getSmallImagePath().replace(" ","%20")));
					model.setBitmapSmallImage(bitmapimage);
					bigimage = Utility.getImageBitmap(new URL(model.getBigImagePath().replace(" ","%20")));
					model.setBitmapBigImage(bigimage);
					list.set(i, model);
					// Each time a small image arrives, a new ImageAdapter is posted to the UI
					// thread, so the grid updates while the loop is still running.
					if (bitmapimage != null) {
						runOnUiThread(new Runnable() {

							@Override
							public void run() {

								adapter = new ImageAdapter(
										getApplicationContext(), null, list);
								gridView.setAdapter(adapter);
							}
						});

					}
					

				} catch (Exception e) {
					// A failure on one item dismisses the loading dialog, and the loop goes on
					// with the next item.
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
			// Runs on the UI thread and refreshes whichever grid adapter was set last.
			adapter.notifyDataSetChanged();
			CustomProgressDialog.removeDialog();
		}
	}

	/**
	 * Adapter class for the GridView
	 * */
	public class ImageAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<CategoryItemModel> imageArray=new ArrayList<CategoryItemModel>();

		public ImageAdapter(Context c, String[] strArray,ArrayList<CategoryItemModel> list) {
			
			this.context = c;
			imageArray=list;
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
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View gridView = convertView;
			// Reuses the recycled row and only inflates product_single_item when there is none to
			// reuse.
			if (gridView == null) {
				gridView = inflater.inflate(R.layout.product_single_item, null);
			}

			// set value into textview
			TextView textView = (TextView) gridView
					.findViewById(R.id.grid_item_label);
			textView.setText(Html.fromHtml(imageArray.get(position).getItemName()));
			textView.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			ImageView imageView = (ImageView) gridView
					.findViewById(R.id.grid_item_image);
			if(imageArray.get(position).getBitmapSmallImage()!=null)
			{
				imageView.setImageBitmap(imageArray.get(position).getBitmapSmallImage());
			}
			else
			{
				// With no small image, the item background and the image view are cleared.
				imageView.setImageBitmap(null);
				gridView.setBackgroundResource(0);
			}

			return gridView;
		}
	}

	/**
	 * Convert vector to Arraylist
	 * @param vector
	 * @return list
	 * */
	public ArrayList<CategoryItemModel> toList(Vector<CategoryItemModel> vector) {
		ArrayList<CategoryItemModel> list = new ArrayList<CategoryItemModel>(
				vector);
		return list;
	}
	/**
	 * Posts the prepared request off the UI thread, then parses the reply and fills the grid on
	 * the UI thread.
	 */
	private class test extends AsyncTask<String, Integer, String>
	{
		Request _req;
		String data;
		public test(Request req)
		{
			_req = req;
		}
		@Override
		protected String doInBackground(String... params) {
			// The reply text is kept in the data field for onPostExecute, rather than returned.
			data = Utility.connect(_req);        	   
			return null;
		}
		protected void onPreExecute()
		{
			super.onPreExecute();
		}
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			CategoryItemParserHandler parser = new CategoryItemParserHandler();
			Hashtable hash=parser.getParseDataByModel(data);
			// The cast to byte makes the key a boxed Byte, so the lookup only matches entries the
			// parser stored under a Byte key of 13.
			Vector vec = (Vector)hash.get((byte) 13);
			subCategoryList=toList(vec);
			adapter = new ImageAdapter(
					getApplicationContext(), null, subCategoryList);
			// The download task starts before the grid gets this adapter, and its UI-thread
			// runnable later swaps in a new adapter over the same list.
			new ImageDownloadAsync(subCategoryList, gridView, getApplicationContext())
		       	.execute("Start");
			gridView.setAdapter(adapter);
			// Dismisses the loading dialog that requestService started.
			dialog.dismis();
		}
	}
	/**
	 * For DIALOG_DOWNLOAD_PROGRESS, builds a "Please wait..." progress dialog that cannot be
	 * cancelled and shows it at once; for any other id it returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_DOWNLOAD_PROGRESS:
			ProgressDialog progrDialog1 = new ProgressDialog(this);
			progrDialog1.setMessage("Please wait...");
			progrDialog1.setCancelable(false);
			progrDialog1.show();
			return progrDialog1;
		default:
			return null;
		}
	}

}
