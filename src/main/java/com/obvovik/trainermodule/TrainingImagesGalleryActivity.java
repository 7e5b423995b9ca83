/*
 * Shows a training's photos in a grid, grouped under three tabs (Audience, Event, Training Hall)
 * that map to type ids "1", "2" and "3". onCreate reads the starting tab and training id from the
 * intent and, when online, sends a request through MainController while a loading indicator shows.
 * setScreenData takes the result vector and starts TrainingImageDownloadAsync, which replaces the
 * shared _trainingImagelist, downloads and scales each image off the UI thread, then calls
 * loadData to filter the list by type into a fresh TranierImageAdapter. Tab taps refilter that
 * same shared list, and a grid tap opens the picked bitmap in ShowPhoto.
 */
package com.obvovik.trainermodule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.GPSTracker;
import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.TrainingGalleryModel;
import com.obvovik.utility.Utility;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class TrainingImagesGalleryActivity extends SlidingPanelActivity {

	static final String[] galleryText = new String[] { "12:00 pm", "12:00 pm",
			"12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm",
			"12:00 pm" };

	private static final int CAMERA_RESULT = 0;
	private static final int REFRESH_SCREEN = 1;
	Bitmap bitmap;
	GridView mGridView;
	private GPSTracker gps;
	final Context context = this;
	private RelativeLayout rel_top_delete;
	private SessionManager sessionManager;
	TranierImageAdapter adapter = null;

	private int checkForSelection = -1;
	private String imageType = "";
	Button sendBtn;

	int columnIndex;
	int counter;
	private Cursor cursor;
	int i;
	ImageView imageView;
	ImageView imgVw;
	int pos;

	static Integer[] mThumbIds = new Integer[] { R.drawable.demo_image,
			R.drawable.demo_image, R.drawable.demo_image, R.drawable.demo_image,
			R.drawable.demo_image, R.drawable.demo_image, R.drawable.demo_image,
			R.drawable.demo_image };

	private Gallery gallery;
	private ImageView btnDelete;
	private ImageView btnCancel;

	private TextView txtaudiance;
	ArrayList<String> titleList = new ArrayList<String>();
	/**
	 * Position of the last tapped tab; -1 until a tap. TabAdapter gives the row at this position
	 * the selector background.
	 */
	private int index = -1;
	/**
	 * Set once the first tab row is rendered, so only the first view TabAdapter builds gets the
	 * selector background by default.
	 */
	private boolean firstRowStyled = false;
	private ShowLoading dialog;
	private TabAdapter adapter5;
	/**
	 * Shared list of TrainingGalleryModel entries: empty until the download task's constructor
	 * replaces it with the server result. The task fills in bitmaps, and every tab filter reads
	 * from this list.
	 */
	private Vector _trainingImagelist;
	public static int pcount = 0;
	/**
	 * Starting tab read from the intent's KEY extra, 1 when the extra is absent; values 0 to 2 map
	 * to type ids "1" to "3".
	 */
	private int TAB_POSITION = -1;
	static int count = 0;
	private String itemId = null;
	private String trainingID = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.tr_viewtraininggallery);
		sendBtn = (Button) findViewById(R.id.tr_send);
		rel_top_delete = (RelativeLayout) findViewById(R.id.deletelayout);

		txtaudiance = (TextView) findViewById(R.id.txtaudiance);
		btnDelete = (ImageView) findViewById(R.id.btndelete);
		btnCancel = (ImageView) findViewById(R.id.btncancel);
		dialog = new ShowLoading();

		// Empty until images arrive, so a tab tap before then shows an empty grid.
		_trainingImagelist = new Vector();

		Typeface str = Utility.setRobotoCondensed_Regular(getApplicationContext());
		txtaudiance.setTypeface(str);

		Intent intent = getIntent();
		TAB_POSITION = intent.getIntExtra("KEY", 1);
		this.trainingID = getIntent().getStringExtra("trainingId");
		gallery = (Gallery) findViewById(R.id.Gallery01);

		titleList.add("Audience");
		titleList.add("Event");
		titleList.add("Training Hall");

		mGridView = (GridView) findViewById(R.id.tr_gridView1);

		sessionManager = new SessionManager(getApplicationContext());

		// The send button only closes the screen.
		sendBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TrainingImagesGalleryActivity.this.finish();
			}
		});

		adapter5 = new TabAdapter();

		gallery.setAdapter(adapter5);

		// Each branch selects the starting tab and turns its zero-based position into a one-based
		// type id, e.g. KEY 2 gives type "3". Any other value leaves imageType empty and no tab
		// selected.
		if (TAB_POSITION == 0) {
			gallery.setSelection(TAB_POSITION);
			imageType = Integer.toString(TAB_POSITION + 1);
		}
		if (TAB_POSITION == 1) {
			gallery.setSelection(TAB_POSITION);
			imageType = Integer.toString(TAB_POSITION + 1);
		}
		if (TAB_POSITION == 2) {
			gallery.setSelection(TAB_POSITION);
			imageType = Integer.toString(TAB_POSITION + 1);
		}

		gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Recording the tapped position and notifying the adapter makes TabAdapter redraw
				// with that row highlighted.
				index = position;

				adapter5.notifyDataSetChanged();

				// Positions 0 to 2 pick types "1" to "3" and refilter the downloaded list; any
				// other position leaves the grid as it is.
				if (position == 0) {
					imageType = "1";
					loadData(_trainingImagelist, imageType);

				} else if (position == 1) {
					imageType = "2";
					loadData(_trainingImagelist, imageType);
				} else if (position == 2) {
					imageType = "3";
					loadData(_trainingImagelist, imageType);
				}

			}
		});

		// The request is sent only when online and a training id was passed; without an id nothing
		// loads and no message shows.
		if (Utility.isOnline(getApplicationContext())) {
			if (this.trainingID != null)
				getTrainingImages(trainingID);
		} else {
			Utility.showToast(getApplicationContext(),
					"Network is not available.");
		}

	}

	/**
	 * Inflates the image popup and shows it at the top of the window; returns null if any step
	 * throws, so a caller must check the result.
	 */
	private PopupWindow showOptions(Bitmap bitmap) {

		PopupWindow pw = null;
		try {
			LayoutInflater inflater = (LayoutInflater) getApplicationContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View layout = inflater.inflate(R.layout.imagepopup, null);
			pw = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			pw.setFocusable(true);
			pw.showAtLocation(layout, Gravity.TOP, 0, 0);
			pw.update(0, 0, LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			pw.setContentView(layout);
		} catch (Exception e) {
			e.printStackTrace();
			pw = null;
		}

		return pw;
	}

	/**
	 * Encodes the bitmap as JPEG at quality 100 and returns the bytes; the context argument is not
	 * read.
	 */
	public byte[] getImageUri(Context inContext, Bitmap inImage) {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

		return bytes.toByteArray();

	}

	/**
	 * Reads the file path for a content URI from the first row's MediaStore DATA column, closing
	 * the cursor before returning.
	 */
	public String getRealPathFromURI(Uri contentUri) {

		Cursor cursor = getContentResolver().query(contentUri, null, null,
				null, null);
		cursor.moveToFirst();

		int idx = cursor
				.getColumnIndex(MediaStore.Images.ImageColumns.DATA);

		String path = cursor.getString(idx);
		cursor.close();
		return path;
	}

	/**
	 * Grid adapter over one filtered list of TrainingGalleryModel; items are read straight from
	 * _list, since getItem and getItemId return placeholders.
	 */
	public class TranierImageAdapter extends BaseAdapter {

		private Context mContext;
		Vector _list;

		public TranierImageAdapter(Context c, Vector al) {
			mContext = c;
			_list = al;
		}

		public int getCount() {

			return _list.size();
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

			// Reuses the recycled cell when the grid supplies one and inflates a new cell only
			// otherwise.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.tr_gallery_item, null);
			}

			RelativeLayout im_lay = (RelativeLayout) convertView
					.findViewById(R.id.tr_imagelayout);

			TextView grid_item_label = (TextView) convertView
					.findViewById(R.id.tr_grid_item_label);
			Typeface stre = Utility.setRobotoCondensed_Regular(getApplicationContext());
			grid_item_label.setTypeface(stre);

			imageView = (ImageView) convertView
					.findViewById(R.id.tr_grid_item_image);

			TrainingGalleryModel model = (TrainingGalleryModel) _list.get(position);

			// A model whose download failed has no bitmap; clearing the image and background keeps
			// a recycled cell from showing the previous picture.
			if (model.getTrainingBitmapImage() != null) {
				imageView.setImageBitmap(model.getTrainingBitmapImage());
			} else {
				imageView.setImageDrawable(null);
				convertView.setBackgroundResource(0);
			}

			// The label is blanked when no time is set, for the same recycling reason.
			if (model.getTime() != null)
				grid_item_label.setText(model.getTime());
			else
				grid_item_label.setText("");

			// Set again on each getView call. The listener reads from this adapter's _list, so the
			// tapped position maps into the filtered list, not the full one; only models with a
			// bitmap open a preview.
			mGridView.setOnItemClickListener(new OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View v,
						final int position, long id) {

					TrainingGalleryModel model = (TrainingGalleryModel) _list
							.get(position);
					if (model.getTrainingBitmapImage() != null)
						ShowPhoto(model.getTrainingBitmapImage());

				}
			});

			return convertView;
		}
	}

	/**
	 * Copies into a new vector the models whose type id equals the given string, e.g. "2" keeps
	 * only Event images, and installs a new adapter over that copy; the source vector is left
	 * unchanged.
	 */
	public void loadData(Vector _imagelist, String checkForSelection) {

		Vector tempList = new Vector();

		for (int i = 0; i < _imagelist.size(); i++) {
			TrainingGalleryModel model = (TrainingGalleryModel) _imagelist
					.get(i);

			if (model.getTypeID().equals(checkForSelection)) {
				tempList.add(model);
			}

		}

		adapter = new TranierImageAdapter(TrainingImagesGalleryActivity.this,
				tempList);

		adapter.notifyDataSetChanged();
		mGridView.setAdapter(adapter);

	}

	/**
	 * Sends the training id under TrainingId through MainController and shows the loading
	 * indicator, which setScreenData dismisses.
	 */
	public void getTrainingImages(String trainingId) {

		Hashtable req = new Hashtable();
		req.put("TrainingId", trainingId);
		MainController controller = new MainController(getApplicationContext(),
				this, "trGetTrainingImages_t", (byte) 31);
		controller.RequestService(req);
		dialog.run();
	}

	@Override
	public void setScreenData(Hashtable htRes, byte nIdServiceCode) {

		// The result vector sits under the byte key 0; an empty vector only hides the loading
		// indicator.
		Vector vctLogin = (Vector) htRes.get((byte) 0);
		if (vctLogin.size() != 0) {

			// runOnUiThread makes the indicator dismissal and the AsyncTask start happen on the
			// main thread, where AsyncTask.execute must be called.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					dialog.dismis();
					TrainingImageDownloadAsync imageDownloadAsync = new TrainingImageDownloadAsync(
							vctLogin);
					imageDownloadAsync.execute("Start");
				}
			});

		} else {
			dialog.dismis();

		}
		
	}
	
	@Override
	public void setScreenMessage(String strMessage) {

	}

	@Override
	public void setScreenData(String strMessage) {

		// Dismisses the loading indicator so a string response does not leave it showing.
		dialog.dismis();
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

			}

		});

	}

	private class TrainingImageDownloadAsync extends
			AsyncTask<String, Integer, String> {

		public TrainingImageDownloadAsync(Vector list) {
			// Assigns the server list to the activity's shared field, so later tab taps filter the
			// same models this task fills with bitmaps.
			_trainingImagelist = list;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog.run();
		}

		@Override
		protected String doInBackground(String... arg0) {

			String strg = arg0[0];

			// Images are fetched one after another, and each model is updated in place in the
			// shared vector.
			for (int z = 0; z < _trainingImagelist.size(); z++) {

				TrainingGalleryModel model = (TrainingGalleryModel) _trainingImagelist
						.get(z);

				Log.i("", strg);
				try {
					// Spaces in the path are escaped as %20 before building the URL. A failure is
					// caught per image, leaving that model without a bitmap while the loop goes
					// on.
					URL url = new URL(model.getImagePath().replace(" ", "%20"));
					Bitmap bmp = scaleImage(url);

					model.setTrainingBitmapImage(bmp);
					_trainingImagelist.set(z, model);

				} catch (Exception e) {
					e.printStackTrace();
				}
				// Progress is published once per image, but onProgressUpdate only calls its
				// superclass, so the grid shows nothing until the task ends.
				publishProgress(0);
				System.gc();
			}
			return "Done";
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			dialog.dismis();
			// Shows the type of the starting tab from the intent (TAB_POSITION + 1); imageType set
			// by later taps is not used here.
			loadData(_trainingImagelist, Integer.toString(TAB_POSITION + 1));
		}
	}

	/**
	 * Adapter for the three-title tab strip, drawn as white text on each row.
	 */
	class TabAdapter extends BaseAdapter {

		@Override
		public int getCount() {

			return titleList.size();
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
		public View getView(int pos, View view, ViewGroup p) {

			if (view == null) {
				LayoutInflater inflater = getLayoutInflater();
				view = inflater.inflate(R.layout.listrow, null);
			}

			TextView tv1 = (TextView) view.findViewById(R.id.tabtext);

			tv1.setTextColor(Color.WHITE);

			// Only the first row this adapter renders gets the selector by default; after that,
			// only the row whose position equals index gets it.
			if (!firstRowStyled) {
				tv1.setBackgroundResource(R.drawable.selector);
				firstRowStyled = true;
			}

			try {
				tv1.setText(titleList.get(pos));
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (index == pos) {
				tv1.setBackgroundResource(R.drawable.selector);
			}

			return view;
		}

	}

	/**
	 * Downloads an image from the URL, decodes it and scales it to fit a 250 dp square while
	 * keeping its aspect ratio.
	 */
	@SuppressWarnings("deprecation")
	private Bitmap scaleImage(URL url) {

		Bitmap bitmap = null;

		URLConnection connection;
		try {
			connection = url.openConnection();
		} catch (IOException e1) {

			e1.printStackTrace();
			connection = null;
		}
		try {
			connection.connect();
		} catch (IOException e1) {

			e1.printStackTrace();
		}

		InputStream is;
		try {
			is = connection.getInputStream();
		} catch (IOException e) {

			e.printStackTrace();
			is = null;
		}

		BufferedInputStream bis = new BufferedInputStream(is);

		try {
			// An OutOfMemoryError while decoding is swallowed and leaves bitmap null; the stream
			// is closed in either case.
			bitmap = BitmapFactory.decodeStream(bis);
		} catch (OutOfMemoryError e) {
		} finally {
			try {
				bis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Runtime.getRuntime().gc();
		System.gc();
		int width_tmp, height_tmp;
		width_tmp = bitmap.getWidth();
		height_tmp = bitmap.getHeight();
		// 250 dp converted to pixels for this screen's density.
		int bounding = dpToPx(250);

		Log.i("Test", "original width = " + Integer.toString(width_tmp));
		Log.i("Test", "original height = " + Integer.toString(height_tmp));
		Log.i("Test", "bounding = " + Integer.toString(bounding));

		// Scale by the smaller factor so the image fits inside the
		// bounding box and touches it on one axis.
		float xScale = ((float) bounding) / width_tmp;
		float yScale = ((float) bounding) / height_tmp;
		// Example: density 2.0 gives bounding 500 px; a 1000x400 image gives xScale 0.5 and yScale
		// 1.25, so scale 0.5 yields 500x200. A smaller image is enlarged, e.g. 200x100 gives scale
		// 2.5 and becomes 500x250.
		float scale = (xScale <= yScale) ? xScale : yScale;

		Log.i("Test", "xScale = " + Float.toString(xScale));
		Log.i("Test", "yScale = " + Float.toString(yScale));
		Log.i("Test", "scale = " + Float.toString(scale));

		// Create a matrix for the scaling and add the scaling data
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);

		// Create a new bitmap and convert it to a format understood by the
		// ImageView
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width_tmp,
				height_tmp, matrix, true);
		width_tmp = scaledBitmap.getWidth(); // re-use
		height_tmp = scaledBitmap.getHeight(); // re-use
		BitmapDrawable result = new BitmapDrawable(scaledBitmap);

		Log.i("Test", "scaled width = " + Integer.toString(width_tmp));
		Log.i("Test", "scaled height = " + Integer.toString(height_tmp));

		return scaledBitmap;

	}

	/**
	 * Rounds dp times density to whole pixels, e.g. 250 dp at density 1.5 is 375 px.
	 */
	private int dpToPx(int dp) {
		float density = getResources().getDisplayMetrics().density;
		return Math.round(dp * (density));
	}

	/**
	 * Opens a translucent, title-less dialog whose background layout shows the bitmap, with a
	 * close area that dismisses it; back also dismisses it, since it is cancelable.
	 */
	private void ShowPhoto(Bitmap bi) {

		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		dialog.setContentView(R.layout.photo_dialog);

		LayoutInflater inflater = dialog.getLayoutInflater();

		// The layout inflated here replaces the one set above when setContentView is called again
		// below, so its views are the ones wired up.
		View dialoglayout = inflater.inflate(R.layout.photo_dialog,
				(ViewGroup) findViewById(R.id.photo_layout));
		@SuppressWarnings("deprecation")
		LinearLayout dialog_bg_layout01 = (LinearLayout) dialoglayout
				.findViewById(R.id.dialog_bg_layout01);
		@SuppressWarnings("deprecation")
		Drawable leftDrawable = new BitmapDrawable(getResources(), bi);

		dialog_bg_layout01.setBackgroundDrawable(leftDrawable);

		LinearLayout close_bt_layout01 = (LinearLayout) dialoglayout
				.findViewById(R.id.close_bt_layout01);

		close_bt_layout01.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.setContentView(dialoglayout);
		dialog.setCancelable(true);
		dialog.show();

	}

}
