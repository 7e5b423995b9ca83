/*
 * Loads one subcategory's products from a web service and shows them in a grid. onCreate reads the
 * category and subcategory ids from the intent and calls requestService, which runs the network
 * call in the background task test. When the response arrives, test parses it into the static
 * subCategoryList and attaches it to the grid through ImageAdapter. It then starts
 * ImageDownloadAsync, which fills each item's small and big bitmaps and rebuilds the grid adapter
 * as thumbnails arrive. Tapping an item opens SubCategoryDetailActivity with the tapped position.
 */
package com.obvovik.product;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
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

public class SubCategoryActivity extends SlidingPanelActivity {

	GridView gridView;
	ViewPager pager;
	Gallery myGallery;
	int height, width;
	ImageView product_detail_image;

	LinearLayout product_grid, product_detail_layout;
	private LinearLayout other_product_expand;
	Integer[] mImageIds = { R.drawable.expand_image1, R.drawable.expand_image2 };
	private TextView product_header_text;
	private Button other_productbtn;
	private ImageAdapter adapter;
	private ShowLoading dialog;

	int personal = 1, oral = 1, healthfood = 1, agri = 1;

	public ArrayList<CategoryModel> healtcare_list = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> personalcare_list = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> Orallist = new ArrayList<CategoryModel>();
	public ArrayList<CategoryModel> HealthFoodlist = new ArrayList<CategoryModel>();

	private static final String[] CONTENT = new String[] { "Health Care",
			"Personal Care", "Oral Care", "Health Food", "Agri Product" };

	static final String[] Healthcare_grid = new String[] { "Cardio Care",
			"Diabetes Care", "Joints & Bone repair", "Detox & Rejuvination",
			"Fitness & weight control", "Immunity" };

	private TextView product_name, price_value, product_descrption,
			quantity_text;
	String p_text, p_value, PRIC_VALUE;

	private String categoryId, subCategoryId;
	private ArrayList<CategoryItemModel> list;

	/**
	 * Public and static, so its contents outlive this activity instance. onCreate clears it only
	 * when both ids are present, and onPostExecute replaces it with a new list.
	 */
	public static ArrayList<CategoryItemModel> subCategoryList = new ArrayList<CategoryItemModel>();
	public static String SmallImagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState, R.layout.subproduct_activity_product);

		gridView = (GridView) findViewById(R.id.gridView1);
		myGallery = (Gallery) findViewById(R.id.gallery);

		product_grid = (LinearLayout) findViewById(R.id.product_grid);

		product_detail_layout = (LinearLayout) findViewById(R.id.product_detail_mainlayout);

		sliderCheck = 6;

		product_name = (TextView) findViewById(R.id.product_name);
		price_value = (TextView) findViewById(R.id.price_value);
		product_descrption = (TextView) findViewById(R.id.product_descrption_text);
		quantity_text = (TextView) findViewById(R.id.quantity_text);

		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

		height = outMetrics.heightPixels;
		width = outMetrics.widthPixels;

		product_header_text = (TextView) findViewById(R.id.product_header_text);
		product_header_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		dialog = new ShowLoading();

		/** Product catetegory data */
		Intent intent = getIntent();
		categoryId = intent.getExtras().getString("categoryid");
		subCategoryId = intent.getExtras().getString("subcategoryid");

		// If either extra is missing, no request is sent and the grid shows whatever
		// subCategoryList still holds from an earlier load.
		if (categoryId != null && subCategoryId != null) {
			SubCategoryActivity.subCategoryList.clear();
			requestService(categoryId, subCategoryId);
		}

		// Attaches a placeholder adapter at once, so the grid can draw before the response
		// arrives. The labels array is accepted by ImageAdapter but never stored.
		gridView.setAdapter(new ImageAdapter(getApplicationContext(),
				Healthcare_grid, subCategoryList));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View v,
					final int position, final long id) {
				// Checks the network before every tap and only shows a message when offline.
				if (!Utility.isOnline(SubCategoryActivity.this
						.getApplicationContext())) {
					Constant.showMessage(
							SubCategoryActivity.this.getApplicationContext(),
							"Network is not available.");
				} else {
					// Taps are ignored unless the shared flagMenu equals 1. The position passed as
					// "pos" is the index into the list the grid is showing.
					if (SlidingPanelActivity.flagMenu == 1) {
						
						Intent intent = new Intent(SubCategoryActivity.this
								.getApplicationContext(),
								SubCategoryDetailActivity.class);
						intent.putExtra("pos", position);
						startActivity(intent);
					}
				}
			}
		});
	}

	/**
	 * Builds a payload from the two ids under the keys Category and SubCategory and sets the
	 * endpoint. dialog.run() comes before execute so that the dismis() in onPostExecute closes the
	 * same loading indicator.
	 */
	public void requestService(String categoryId, String subCategoryId) {

		Hashtable<String, Object> subCagegoryHash = new Hashtable<String, Object>();

		subCagegoryHash.put("Category", categoryId);
		subCagegoryHash.put("SubCategory", subCategoryId);

		Request request = new Request();

		String createReq = MyBaseController.createNewReq(this, subCagegoryHash,
				"GetSubProductsCategoryDetailsV1_t");
		request.setUri(Constant.url("http://service.example/ws/Services/wsMobileApp.asmx?op=GetSubProductsCategoryDetailsV1"));
		request.setPayload(createReq);
		dialog.run();
		new test(request).execute();
	}

	/**
	 * Runs the blocking service call on a worker thread. doInBackground saves the raw response in
	 * the field data and returns null. onPostExecute, on the UI thread, reads data instead of its
	 * result argument.
	 */
	private class test extends AsyncTask<String, Integer, String> {

		Request _req;
		String data;

		public test(Request req) {

			_req = req;
		}

		@Override
		protected String doInBackground(String... arg0) {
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
			CategoryItemParserHandler parse = new CategoryItemParserHandler();
			// The parser returns a Hashtable, and the item vector is read from it under the byte
			// key 13.
			Hashtable data2 = parse.getParseDataByModel(data);
			Vector<CategoryItemModel> vector = (Vector<CategoryItemModel>) data2
					.get((byte) 13);
			// Reassigning the static field leaves the placeholder adapter pointing at the old
			// list, which is why a new adapter is built and attached here.
			subCategoryList = toList(vector);
			adapter = new ImageAdapter(SubCategoryActivity.this
					.getApplicationContext(), null, subCategoryList);
			/**
			 * Start image downloading thread.
			 */
			ImageDownloadAsync downloadAsync = new ImageDownloadAsync(subCategoryList, gridView, getApplicationContext());
			// The download task is given the same list object the new adapter shows, so bitmaps it
			// stores on the models appear the next time the grid redraws.
			downloadAsync.execute("Start");

			gridView.setAdapter(adapter);
			dialog.dismis();
		}
	}

	/**
	 * Copies the vector into a new ArrayList in the same order. The CategoryItemModel elements are
	 * shared with the vector, not copied.
	 */
	public ArrayList<CategoryItemModel> toList(
			Vector<CategoryItemModel> vcCatParam) {
		ArrayList<CategoryItemModel> objList = new ArrayList<CategoryItemModel>(
				vcCatParam);
		return objList;
	}

	/**
	 * Works through the list one item at a time, downloading the small image and then the big one.
	 * The bitmaps are written into each model. The bitmapimage and bigimage fields are overwritten
	 * on every pass, so they hold only the most recent item's images.
	 */
	public class ImageDownloadAsync extends AsyncTask<String, Integer, String> {
		private Bitmap bitmapimage;
		private Bitmap bigimage;
		private GridView gridView;
		private Context c = null;
		private ImageAdapter _adapter;
		private ProgressBar _progress;

		public ImageDownloadAsync(ArrayList<CategoryItemModel> list,
				GridView gridView, Context c) {
			// Stores the list in the enclosing activity's list field, not in the task, and
			// doInBackground iterates that field.
			SubCategoryActivity.this.list = list;
			this.gridView = gridView;
			this.c = c;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Shown here and removed in onPostExecute, so it stays up for the whole download loop.
			CustomProgressDialog.showProgressDialog(SubCategoryActivity.this,
					"", true);
		}

		@Override
		protected String doInBackground(String... arg0) {
			String startValue = arg0[0];

			for (int i = 0; i < list.size(); i++) {
				CategoryItemModel model2 = new CategoryItemModel();
				model2 = list.get(i);

				Log.i("", startValue);
				try {
					// Only spaces are encoded, so "a b.png" becomes "a%20b.png". Any other
					// character that is not valid in a URL is left unchanged.
					URL url = new URL(model2.getSmallImagePath().replace(" ",
							"%20"));
					bitmapimage = Utility.getImageBitmap(url);

					URL bigurl = new URL(model2.getBigImagePath().replace(" ",
							"%20"));
					bigimage = Utility.getImageBitmap(bigurl);

					// Both downloads finish before either bitmap is stored. If the big-image
					// request throws, the item keeps no small image either.
					model2.setBitmapSmallImage(bitmapimage);
					model2.setBitmapBigImage(bigimage);
					list.set(i, model2);

					// Each item with a thumbnail causes a full adapter rebuild on the UI thread.
					// With N such items, the grid's adapter is replaced N times.
					if (bitmapimage != null) {
						runOnUiThread(new Runnable() {
							public void run() {

								adapter = new ImageAdapter(
										SubCategoryActivity.this
												.getApplicationContext(), null,
										list);
								gridView.setAdapter(adapter);
							}
						});
					}
				} catch (Exception e) {

					// An exception affects only the current item. The loop continues with the next
					// index.
					dialog.dismis();
					e.printStackTrace();
				}
			}

			// The matching onProgressUpdate only calls super, so this call has no visible effect.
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
	 * Adapter Class
	 */
	public class ImageAdapter extends BaseAdapter {

		private ArrayList<CategoryItemModel> imageArray = new ArrayList<CategoryItemModel>();
		private Context context;

		/**
		 * Keeps the caller's list reference rather than a copy, so later changes to the bitmaps in
		 * those models show up on redraw.
		 */
		public ImageAdapter(Context c, String[] labels,
				ArrayList<CategoryItemModel> imageArray) {
			context = c;
			this.imageArray = imageArray;
		}

		@Override
		public int getCount() {
			// The grid shows one cell per list entry, and an empty list gives an empty grid.
			return imageArray.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		// Inflates or reuses the item view and binds its label and thumbnail
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A recycled view is reused as is, so every field must be set below to avoid showing
			// the previous item's data.
			if (convertView == null) {
				convertView = inflater
						.inflate(R.layout.product_single_item, null);
			}

			TextView view = (TextView) convertView
					.findViewById(R.id.grid_item_label);
			// Item names are parsed as HTML, so entities and simple tags in names render formatted
			// rather than as raw text.
			view.setText(Html.fromHtml(imageArray.get(position).getItemName()));
			view.setTypeface(Utility
					.setRobotoCondensed_Regular(SubCategoryActivity.this
							.getApplicationContext()));

			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.grid_item_image);
			if (imageArray.get(position).getBitmapSmallImage() != null) {

				imageView.setImageBitmap(imageArray.get(position)
						.getBitmapSmallImage());
			} else {
				imageView.setImageDrawable(null);
				convertView.setBackgroundResource(0);
			}

			return convertView;
		}
	}

	/**
	 * Progress Dialog
	 */
	public static final int DIALOG_DOWNLOAD_PROGRESS = 1;

	/**
	 * Only DIALOG_DOWNLOAD_PROGRESS builds a dialog, and any other id returns null. The dialog
	 * cannot be cancelled by the user and is shown before it is returned.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_DOWNLOAD_PROGRESS:
			ProgressDialog p = new ProgressDialog(SubCategoryActivity.this);
			p.setMessage("Please wait...");
			p.setCancelable(false);
			p.show();
			return p;
		default:
			return null;
		}
	}

}
