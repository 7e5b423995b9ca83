/*
 * Shows the photos of one training in three tabs (Audience, Event, Training Hall) and can swap the
 * photo grid for a map of where the photos were taken. onCreate reads the "KEY", "trainingId" and
 * "feedback" extras and, when online, calls getTrainingImages, which sends a request through
 * MainController and shows a loading indicator. The reply reaches setScreenData(Hashtable, byte),
 * which keeps the records for the map and starts TrainingImageDownloadAsync. That task downloads
 * and scales each image on a background thread, then calls loadData. loadData filters the shared
 * record list by type ID "1" to "3" into a fresh TranierImageAdapter; tapping a tab refilters the
 * list the same way.
 */
package com.obvovik.admin;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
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

/**
 * Passed as the callback target to MainController, so the controller's reply arrives in
 * setScreenData or setScreenMessage on this activity.
 */
public class AdminTraningImagesGalleryActivity extends SlidingPanelActivity
{
	GridView mGridView;
	Button sendBtn;
	static int count = 0;
	private ImageView map_image;
	static final String[] galleryText = { "12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm" };
	ImageView imageView;
	ImageView imgVw;
	private TextView txtaudiance;
	private RelativeLayout rel_top_delete;
	private ImageView btnDelete;
	private ImageView btnCancel;
	private static final int CAMERA_RESULT = 0;
	int pos;
	Bitmap bitmap;
	private static final int REFRESH_SCREEN = 1;
	/**
	 * Used by TranierImageAdapter to get the layout inflater from the activity.
	 */
	final Context context = this;
	public static int pcount = 0;
	private SessionManager sessionManager;
	TranierImageAdapter adapter = null;
	private int checkForSelection = -1;
	private RelativeLayout grid_layout;
	private LinearLayout map_lyout;
	private Cursor cursor;
	int columnIndex;
	int counter;
	private String imageType = "";
	/** The string array to support gallery. */
	ArrayList<String> titleList = new ArrayList<String>();
	private Gallery gallery;
	private TabAdapter adapter5;
	/**
	 * Position of the tab last tapped, or -1 before any tap; TabAdapter gives the tab at this
	 * position the selector background.
	 */
	private int index = -1;
	/**
	 * Becomes true after TabAdapter builds its first tab view, so only that view gets the selector
	 * background without matching index.
	 */
	private boolean selectorSet = false;
    private GPSTracker gps;
    private LatLng LOCATION_SURRREY;
    private ImageView back_image;
	/**
	 * Tab chosen by the caller: positions 0, 1 and 2 map to image types "1", "2" and "3". The same
	 * value picks which type is shown once downloads finish.
	 */
	private int TAB_POSITION = -1;
    private TextView headerText,feedbackText;
    private String itemId = null;
    static Integer[] mThumbIds = { R.drawable.demo_image, R.drawable.demo_image,R.drawable.demo_image,R.drawable.demo_image,R.drawable.demo_image,R.drawable.demo_image, R.drawable.demo_image, R.drawable.demo_image};
    /**
     * Scratch values for the map loop, overwritten for each record whose coordinates parse.
     */
    public double latdouble;
    public double lngdouble;
    /**
     * Loading indicator shared by the request and the download task; run shows it and dismis hides
     * it.
     */
    private ShowLoading dialog;
    /**
     * Holds all records of every type; the download task replaces it and fills in each record's
     * bitmap, and loadData filters it per tab.
     */
    private Vector _trainingImagelist;
    private String trainingID=null;
    private String feedback=null;
    /**
     * Holds the same record objects as the server reply, in reply order; the map reads their
     * coordinates from here.
     */
    private ArrayList<TrainingGalleryModel> trGalList = new ArrayList<TrainingGalleryModel>();
	@Override
	public void onCreate(Bundle savedInstancestate)
	{
		super.onCreate(savedInstancestate);
		setContentView(R.layout.admin_viewtrainiggallery);

		sendBtn = (Button) findViewById(R.id.tr_send);
		rel_top_delete = (RelativeLayout) findViewById(R.id.deletelayout);
		txtaudiance = (TextView) findViewById(R.id.txtaudiance);
		btnDelete = (ImageView) findViewById(R.id.btndelete);
		btnCancel = (ImageView) findViewById(R.id.btncancel);
		feedbackText=(TextView)findViewById(R.id.txtFeedback);
		headerText=(TextView)findViewById(R.id.headerText);
		feedbackText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		headerText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		map_lyout=(LinearLayout)findViewById(R.id.map_lyout);
		grid_layout=(RelativeLayout)findViewById(R.id.grid_layout);
		dialog=new ShowLoading();
		back_image=(ImageView)findViewById(R.id.back_image);
		map_image=(ImageView)findViewById(R.id.map_image);
		_trainingImagelist=new Vector();
		// Without the extra the default is 1, so the Event tab (type "2") is used. A value outside
		// 0 to 2 leaves imageType empty and sets no gallery selection.
		TAB_POSITION = getIntent().getIntExtra("KEY", 1);
		 trainingID=getIntent().getStringExtra("trainingId");
		 feedback=getIntent().getStringExtra("feedback");
		headerText.setText("Photos");
		if(feedback!=null){
			feedbackText.setText(feedback);
		}
		gallery = (Gallery) findViewById(R.id.Gallery01);
		titleList.add("Audience");
		titleList.add("Event");
		titleList.add("Training Hall");
		mGridView = (GridView) findViewById(R.id.tr_gridView1);
		sessionManager = new SessionManager(getApplicationContext());
		// ******** set listeners and adapters ********//

		sendBtn.setOnClickListener(new View.OnClickListener()
		{

			public void onClick(View v)
			{
				finish();

			}
		});

		
		adapter5 = new TabAdapter();
		gallery.setAdapter(adapter5);
		// For example, KEY = 2 selects the third tab and sets imageType to "3".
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

		// The tapped position is stored in index before notifyDataSetChanged, so the rebuilt tab
		// views highlight the new tab. The grid is then refiltered from the records already held,
		// without a new request.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				index = position;
				adapter5.notifyDataSetChanged();

				if (position == 0) {
					imageType = "1";
					loadData(_trainingImagelist,imageType);
				} else if (position == 1) {
					imageType = "2";
					loadData(_trainingImagelist,imageType);
				}
				else if (position == 2) {
					imageType = "3";
					loadData(_trainingImagelist,imageType);
				}
			}
		});
		// With no network or no training ID, nothing is requested, and the grid and map stay
		// empty.
		if (Utility.isOnline(getApplicationContext()))
		{
			if(trainingID!=null){
				getTrainingImages(trainingID);
			}
		}
		else
		{
			Utility.showToast(getApplicationContext(), "Network is not available.");

		}
        
        // Hides the grid and shows the map with one marker per record that has valid coordinates.
        // The back image reverses this switch.
        map_image.setOnClickListener(new View.OnClickListener() {
		
			public void onClick(View v) {
				headerText.setText("Map");
				map_lyout.setVisibility(View.VISIBLE);
				grid_layout.setVisibility(View.GONE);
				back_image.setVisibility(View.VISIBLE);
				map_image.setVisibility(View.GONE);
				
				SupportMapFragment supportMapFragment = (SupportMapFragment) (getSupportFragmentManager().findFragmentById(R.id.location_mapsec));
				GoogleMap googleMap = supportMapFragment.getMap();
				googleMap.clear();
				googleMap.setMyLocationEnabled(true);
				// Each latitude and longitude string is parsed with Double.valueOf, and a record
				// with a missing or non-numeric value is skipped. The camera moves to each marker
				// in turn at zoom 15 and ends on the last one.
				if(trGalList!=null&&trGalList.size()>0){
					// Markers are added in the order of trGalList.
					for(int i=0;i<trGalList.size();i++){
						try{
							latdouble=Double.valueOf((trGalList.get(i).getLatitude().trim()));
							lngdouble=Double.valueOf((trGalList.get(i).getLongitude().trim()));
						}catch(RuntimeException e){
							continue;
						}
						LatLng LOCATION_SURRREY=new LatLng(latdouble,lngdouble);
					
						LatLng points[]=new LatLng[trGalList.size()];
							points[i]=new LatLng(latdouble,lngdouble);
							googleMap.addMarker(new MarkerOptions().position(points[i]).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon)));
						
			        
					googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LOCATION_SURRREY,15));
					}
				}
			}
		});
        // Undoes each visibility change and the header text set by the map icon's click handler.
        back_image.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				back_image.setVisibility(View.GONE);
				map_image.setVisibility(View.VISIBLE);
				headerText.setText("Photos");
				map_lyout.setVisibility(View.GONE);
				grid_layout.setVisibility(View.VISIBLE);
			}
		});
        
	}
	
	
	/**
	 * Inflates the image popup and shows it at the top of the window. It returns null if any step
	 * throws.
	 */
	private PopupWindow showOptions(Bitmap b)
	{

		try {

			LayoutInflater layoutInflater=(LayoutInflater)getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			View popupView = layoutInflater.inflate(R.layout.imagepopup, null);
			final PopupWindow popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,	  ViewGroup.LayoutParams.WRAP_CONTENT);

			// Closes the popup window when touch outside.
			popupWindow.setFocusable(true);
			popupWindow.showAtLocation(popupView, Gravity.TOP, 0, 0);
			popupWindow.update(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setContentView(popupView);
			return popupWindow;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

	
	/**
	 * Compresses the bitmap to JPEG at quality 100 and returns the encoded bytes, not a URI.
	 */
	public byte[] getImageUri(Context inContext, Bitmap inImage)
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		byte[] array = bytes.toByteArray();
		return array;
	}

	/**
	 * Expects the query to return at least one row with a MediaStore DATA column. It reads that
	 * column from the first row and closes the cursor before returning.
	 */
	public String getRealPathFromURI(Uri contentUri)
	{
		Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
		cursor.moveToFirst();
		String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
		cursor.close();
		return path;

	}

	// /-----------------------------------------------------//
	public void loadData(Vector list,String typeID)
	{
		Vector ilist=new Vector();
		for(int i=0;i<list.size();i++){
			TrainingGalleryModel m=(TrainingGalleryModel)list.get(i);
			if(m.getTypeID().equals(typeID)){
				ilist.add(m);
			}
		}
		
		adapter = new TranierImageAdapter(this,ilist);
		adapter.notifyDataSetChanged();
		mGridView.setAdapter(adapter);
	}

	 /**
	  * Supplies the tab headings from titleList to the gallery. Rows are told apart only by
	  * position, since getItem returns null and every ID is 0.
	  */
	 class TabAdapter extends BaseAdapter {

			/* Array Adapter for tab headings */
			public TabAdapter() {

			}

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
			public View getView(int position, View convertView, ViewGroup parent) {

				View v = convertView;
				if (v == null) {
					LayoutInflater vi = getLayoutInflater();
					v = vi.inflate(R.layout.listrow, null);
				}
				TextView tabtext = (TextView) v.findViewById(R.id.tabtext);
				tabtext.setTextColor(Color.WHITE);

				// Only the first view built takes this branch; after that, a tab gets the selector
				// only when it matches index.
				if (!selectorSet) {
					tabtext.setBackgroundResource(R.drawable.selector);
					selectorSet = true;
				}

				 {

					try {

						tabtext.setText(titleList.get(position));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				if (index == position) {
					tabtext.setBackgroundResource(R.drawable.selector);
				}

				return v;
			}

		}
	/**
	 * Shows a filtered list of records as grid cells, each with the record's scaled bitmap and
	 * creation date.
	 */
	public class TranierImageAdapter extends BaseAdapter
	{
		Vector _list;

		private Context mContext;
		

		public TranierImageAdapter(Context c,Vector list)
		{

			mContext = c;
			_list=list;

		}

		public int getCount()
		{
			return _list.size();
		}

		public Object getItem(int position)
		{
			return null;
		}

		public long getItemId(int position)
		{
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{

			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.tr_gallery_item, null);
			}
			
			
				
			 RelativeLayout imglayout = (RelativeLayout) convertView.findViewById(R.id.tr_imagelayout);
			 TextView textView = (TextView) convertView.findViewById(R.id.tr_grid_item_label);
			 textView.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			// The activity-level imageView field is reassigned on every call, so it only refers to
			// the row built last.
			imageView = (ImageView) convertView.findViewById(R.id.tr_grid_item_image);
			
			
			
			TrainingGalleryModel TrImg=(TrainingGalleryModel)_list.get(position);
			
			if(TrImg.getTrainingBitmapImage()!=null){
				imageView.setImageBitmap(TrImg.getTrainingBitmapImage());
			}else{
				// With no bitmap the row's background and the ImageView are cleared, so a
				// recycled row never shows a previous item's photo.
				convertView.setBackgroundResource(0);
				imageView.setImageDrawable(null);
			}
			// An empty label is set when the date is null, so a recycled row does not keep an
			// older date.
			if(TrImg.getCreatedDate()!=null){
				textView.setText(TrImg.getCreatedDate());
			}else{
				textView.setText("");
			}
		
			// Reset on each getView. The position indexes this adapter's filtered list, and only a
			// record whose bitmap downloaded opens the full-size dialog.
			mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				  public void onItemClick(AdapterView<?> parent,
				    View v, int position, long id) {
					  TrainingGalleryModel TrImg=(TrainingGalleryModel)_list.get(position);
					  if(TrImg.getTrainingBitmapImage()!=null){
						  ShowPhoto(TrImg.getTrainingBitmapImage());
					  }
				  }
				 });
			
			return convertView;

		}

	}

	
    /**
     * Sends the training ID under the key "TrainingId" with operation "trGetTrainingImages_t" and
     * command byte 31. The loading indicator is shown after the request is handed to the
     * controller, and setScreenData dismisses it.
     */
    public void getTrainingImages(String trainingId){
		Hashtable<String, String> hashData = new Hashtable<String, String>();
		hashData.put("TrainingId", trainingId);
		new MainController(getApplicationContext(), this, "trGetTrainingImages_t", (byte) 31).RequestService(hashData);
		dialog.run();
	}
	/**
	 * Expects the reply table to hold, under key (byte) 0, a Vector of TrainingGalleryModel
	 * records. trGalList is rebuilt from that vector.
	 */
	public void setScreenData(final Hashtable hResultTable, byte command)
	{

			final Vector vctLogin = (Vector) hResultTable.get((byte) 0);
			
			trGalList = new ArrayList<TrainingGalleryModel>();
			
			for (int i = 0; i < vctLogin.size(); i++)
			{
				 
				TrainingGalleryModel trData = (TrainingGalleryModel) vctLogin.get(i);
						trGalList.add(trData);

			}
			if(vctLogin.size()!=0){
				// The download task is created and started inside runOnUiThread, which also hides
				// the indicator before the task's onPreExecute shows it again.
				runOnUiThread(new Runnable() {
					
					public void run() {
						dialog.dismis();
						new TrainingImageDownloadAsync(vctLogin).execute("Start");
					}
				});
			}else{
				// With no records, only the indicator is hidden and the grid keeps its current
				// adapter.
				dialog.dismis();
			}

	}
	/**
	 * Reply path that carries a string result; it only hides the loading indicator.
	 */
	public void setScreenData(String result)
	{
		
		dialog.dismis();
		runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				
				
			}
		});
		

	}


	public void setScreenMessage(String message)
	{

	}
	/**
	 * Downloads every record's image in list order and attaches the scaled bitmap to the record.
	 * It then shows the type chosen by TAB_POSITION.
	 */
	private class TrainingImageDownloadAsync extends AsyncTask<String, Integer, String> {
		public TrainingImageDownloadAsync(Vector vector) {
			// Swaps the activity's shared list for the reply vector, so later tab taps filter
			// these same records.
			_trainingImagelist = vector;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog.run();
		}
		@Override
		protected String doInBackground(String[] params) {
			// The argument passed to execute ("Start" in setScreenData) is only logged.
			String itemId = params[0];
			for(int i=0;i<_trainingImagelist.size();i++){
				TrainingGalleryModel trImg = (TrainingGalleryModel)_trainingImagelist.get(i);
				Log.i("", itemId);
				try{
					// Spaces in the image path are encoded as %20 before the URL is built.
					URL url=new URL(trImg.getImagePath().replace(" ", "%20"));
		            Bitmap b = scaleImage(url);
					trImg.setTrainingBitmapImage(b);
					_trainingImagelist.set(i, trImg);	
				}catch (Exception e)
				{
					e.printStackTrace();
				}
				// A progress tick is sent after each record, but onProgressUpdate only calls
				// super.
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
			// Runs on the UI thread after every record has been tried, so the grid is built with
			// the bitmaps in place.
			loadData(_trainingImagelist, Integer.toString(TAB_POSITION+1));
		}
	}
	
	/**
	 * Downloads the image at the URL, decodes it, and scales it by one factor so the image fits a
	 * 250 dp square. Small images are enlarged as well as large ones reduced.
	 */
	private Bitmap scaleImage(URL in) {

		URL url = in;// path of the input image
		URLConnection conn = null;
        try {
            conn = url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            conn.connect();

        } catch (IOException e) {
            e.printStackTrace();
        }
        InputStream in1=null;
        try {
            in1 = conn.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedInputStream o1 = new BufferedInputStream(in1);

		Bitmap srcBitmap = null;
		try {
			srcBitmap = BitmapFactory.decodeStream(o1);
		} catch (OutOfMemoryError e) {

		}
		try {
			o1.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Runtime.getRuntime().gc();
		System.gc();
		// Determine how much to scale down the image
		int srcWidth = srcBitmap.getWidth();
		int srcHeight = srcBitmap.getHeight();
		int bounding = dpToPx(250);
		Log.i("Test", "original width = " + Integer.toString(srcWidth));
		Log.i("Test", "original height = " + Integer.toString(srcHeight));
		Log.i("Test", "bounding = " + Integer.toString(bounding));
		float xScale = (float) bounding / srcWidth;
		float yScale = (float) bounding / srcHeight;
		// The smaller factor keeps both sides within the bound. At density 2 the bound is 500 px:
		// a 1000x2000 image gives factors 0.5 and 0.25, so 0.25 is used and the result is 250x500.
		// A 200x100 image gives 2.5 and 5, so 2.5 is used and the result is 500x250.
		float scale = (xScale <= yScale) ? xScale : yScale;
		Log.i("Test", "xScale = " + Float.toString(xScale));
		Log.i("Test", "yScale = " + Float.toString(yScale));
		Log.i("Test", "scale = " + Float.toString(scale));
		// Create a matrix for the scaling and add the scaling data
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		
		// Create a new bitmap and convert it to a format understood by the
		// ImageView
		Bitmap scaledBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcWidth,
				srcHeight, matrix, true);
		
		int width = scaledBitmap.getWidth();
		int height = scaledBitmap.getHeight();
		BitmapDrawable result = new BitmapDrawable(scaledBitmap);
		Log.i("Test", "scaled width = " + Integer.toString(width));
		Log.i("Test", "scaled height = " + Integer.toString(height));
		return scaledBitmap;
	}
	
	/**
	 * Rounds dp times display density to whole pixels; for example, 250 dp at density 1.5 gives
	 * 375 px.
	 */
	private int dpToPx(int dp) {
	    float density = getResources().getDisplayMetrics().density;
	    return Math.round((float) dp * density);
	}
	/**
	 * Opens a full-screen translucent dialog with the bitmap as its background and a close area
	 * that dismisses it. The local dialog hides the loading-indicator field inside this method.
	 */
	private void ShowPhoto(Bitmap b){
		final Dialog dialog =new Dialog(AdminTraningImagesGalleryActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.setContentView(R.layout.photo_dialog);
		LayoutInflater layoutInflater = dialog.getLayoutInflater();
		View layout = layoutInflater.inflate(R.layout.photo_dialog,(ViewGroup) findViewById(R.id.photo_layout));
		LinearLayout imageBgLayout = (LinearLayout) layout.findViewById(R.id.dialog_bg_layout01);
		Drawable bmp = new BitmapDrawable(getResources(),b);
		imageBgLayout.setBackgroundDrawable(bmp);
		LinearLayout closelyt = (LinearLayout) layout.findViewById( R.id.close_bt_layout01 );
		closelyt.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss(); 
			}
		});
		// Replaces the content set earlier with the inflated layout that carries the bitmap and
		// the close listener.
		dialog.setContentView(layout);
		dialog.setCancelable(true);
		dialog.show();		
}
	
}
