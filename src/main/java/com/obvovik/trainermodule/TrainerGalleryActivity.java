/*
 * Shows and captures photos for one training, split into three categories chosen from a horizontal
 * tab strip. The selected tab sets imageType to "1", "2" or "3", and loadData queries the database
 * for trainingID and that type, then rebuilds the grid adapter. The camera button writes a capture
 * to a fixed external file. onActivityResult hands that file to loadImages, which decodes,
 * rotates, scales and compresses it off the UI thread, then stores the bytes with location and
 * time and reloads the grid. Long-pressing a grid item keeps its id in itemId and shows a delete
 * bar, which the delete and cancel buttons consume.
 */
package com.obvovik.trainermodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.GPSTracker;
import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.database.DatabaseManager;
import com.obvovik.model.EventImagesModel;
import com.obvovik.utility.ShowLoading;
import com.obvovik.utility.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

public class TrainerGalleryActivity extends Activity {

	final Context context = this;
	TranierImageAdapter adapter = null;
	private int checkForSelection = -1;
	/**
	 * Stays "" when the KEY extra is outside 0–2; loadData and the capture limit check then query
	 * with the empty type.
	 */
	private String imageType = "";
	ArrayList<String> titleList = new ArrayList<String>();
	/**
	 * Tab position that TabAdapter highlights; it starts as TAB_POSITION and is updated on each
	 * tab click.
	 */
	private int index = -1;
	/**
	 * Set after the first tab row is styled, so that styling runs once per activity instance.
	 */
	private boolean tabStyled = false;
	private TabAdapter adapter5;
	GridView mGridView;
	private Cursor cursor;
	private DatabaseManager dbManager;

	private RelativeLayout rel_top_delete;
	private ImageView tr_camera;

	private TextView txtaudiance;
	private ImageView btnDelete,btnCancel;

	static final String[] galleryText = new String[] { "12:00 pm",
			"12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm", "12:00 pm",
			"12:00 pm", "12:00 pm", };
	
	Bitmap bitmap;
	int counter;
	ImageView imageView, imgVw;
	int i, columnIndex;
	static Integer[] mThumbIds = { R.drawable.demo_image,
			R.drawable.demo_image, R.drawable.demo_image,
			R.drawable.demo_image, R.drawable.demo_image,
			R.drawable.demo_image, R.drawable.demo_image,
			R.drawable.demo_image };
	static int count = 0;
	public static int pcount = 0;
	Button sendBtn;
	private Gallery gallery;
	private int TAB_POSITION=-1;
	private static final int REFRESH_SCREEN = 1;
	/**
	 * Id of the long-pressed image. The delete button acts only while this is non-null.
	 */
	private String itemId=null;
	private SessionManager sessionManager;
	private GPSTracker gps;
	private ShowLoading loader;
	private String time=null;
	
	
	private String trainingID=null;
	 private static final int CAMERA_RESULT = 1;
	 String photopath;
	
	 Uri outputFileUri;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tr_trainergridactivity);
		sendBtn = (Button) findViewById(R.id.tr_send);
		tr_camera=(ImageView)findViewById(R.id.tr_camera);
		rel_top_delete=(RelativeLayout)findViewById(R.id.deletelayout);
		txtaudiance=(TextView)findViewById(R.id.txtaudiance);
		btnDelete=(ImageView)findViewById(R.id.btndelete);
		btnCancel=(ImageView)findViewById(R.id.btncancel);
		loader=new ShowLoading(this);
		
		txtaudiance.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		// Defaults to 1 when the extra is missing, which selects the second tab and imageType "2".
		TAB_POSITION=getIntent().getIntExtra("KEY",1);
		trainingID=getIntent().getStringExtra("trainingId");

		gallery = (Gallery) findViewById(R.id.Gallery01);
		titleList.add("Audience");
		titleList.add("Event");
		titleList.add("Training Hall");

		mGridView = (GridView) findViewById(R.id.tr_gridView1);

		sessionManager = new SessionManager(getApplicationContext());

		dbManager = new DatabaseManager(getApplicationContext());
		try {
			// The copy step and open must run before any query. Both loadData below and the camera
			// listener depend on dbManager being open.
			dbManager.dbHelper.createDataBase();
		} catch (IOException ioe) {
			Log.d("+++++++++++++++", "Error in database opening = " + ioe);
		}
		Log.d("+++++++++++++++", "Before open database");
		dbManager.open();
		Log.d("+++++++++++++++", "After open database");
		
		tr_camera.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// At most two images are kept per image type
				ArrayList<EventImagesModel> _list=new ArrayList<EventImagesModel>();
				_list=dbManager.getResultFROM_DATABASE(trainingID,imageType);
				// Counts stored rows for the current trainingID and imageType, so 0 or 1 existing
				// images allow a capture and 2 or more refuse it.
				if(_list.size()<2)
				{
					if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
					{
						// Every capture targets the same file, so a new photo overwrites the
						// previous one before it is processed.
						photopath = Environment.getExternalStorageDirectory() + File.separator + "myvestige.jpg";
						File file1 = new File(photopath);
						outputFileUri = Uri.fromFile(file1);
						Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
						startActivityForResult(photoCaptureIntent, CAMERA_RESULT);
					}
					else
					{
						Toast.makeText(getBaseContext(), "Camera is not available", 1).show();
					}
				}
				else
				{
					Utility.showToast(getApplicationContext(),"Please remove at least one image.");
				}
			}
		});

		index = TAB_POSITION;
		adapter5 = new TabAdapter();
		gallery.setAdapter(adapter5);
		
		// Each branch maps the tab position to a one-based type, for example KEY 2 gives imageType
		// "3". Any other value leaves the strip's default selection and the empty type.
		if(TAB_POSITION==0)
		{
			gallery.setSelection(TAB_POSITION);
			imageType=Integer.toString(TAB_POSITION+1);
		}
		if(TAB_POSITION==1)
		{
			gallery.setSelection(TAB_POSITION);
			imageType=Integer.toString(TAB_POSITION+1);
		}
		if(TAB_POSITION==2)
		{
			gallery.setSelection(TAB_POSITION);
			imageType=Integer.toString(TAB_POSITION+1);
		}

		gallery.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
				// index must change before notifyDataSetChanged so TabAdapter redraws the
				// highlight on the clicked tab.
				index = position;
				adapter5.notifyDataSetChanged();

				if (position == 0) {
					imageType="1";
					loadData();
				}
				else if (position == 1) {
				    imageType="2";
					loadData();
				} else if (position == 2) {
								
					imageType="3";
					loadData();

				}
			}

		});
		
		sendBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		btnDelete.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(itemId!=null)
				{
					dbManager.deleteEventImage(itemId);
					loadData();
					// After deleting, the delete bar is hidden and the audience label restored, as
					// cancel does.
					rel_top_delete.setVisibility(View.GONE);
					txtaudiance.setVisibility(View.VISIBLE);
				}
			}
		});
		
		btnCancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				rel_top_delete.setVisibility(View.GONE);
				txtaudiance.setVisibility(View.VISIBLE);
				itemId=null;
				
			}
		});
		
		// Fills the grid for the tab chosen from the intent extras.
		loadData();

	}

	
	private String getCurrentTime() {
    	  // Formats the current time as a 12-hour clock with an AM/PM marker, for example "03:07
    	  // pm" or "03:07 PM" depending on locale. The result is stored as the image's time label.
    	  return (String) DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime());
   	}
	 
	
	 private void ShowPhoto(Bitmap _bitmap)
	    {
	        // Translucent, untitled full-screen dialog that shows the given bitmap as the
	        // background of the photo layout.
	        final Dialog dialog = new Dialog(TrainerGalleryActivity.this,android.R.style.Theme_Translucent_NoTitleBar);
	        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	        dialog.setContentView(R.layout.photo_dialog);
	        LayoutInflater inflater = dialog.getLayoutInflater();
	        // A second copy of photo_dialog is inflated here and replaces the first content view
	        // at setContentView below. Only this copy gets the bitmap and the close handler.
	        View dialogLayout = inflater.inflate(R.layout.photo_dialog, (ViewGroup) findViewById(R.id.photo_layout));
	        LinearLayout dialog_bg_layout = (LinearLayout) dialogLayout.findViewById(R.id.dialog_bg_layout01);
	        dialog_bg_layout.setBackgroundDrawable(new BitmapDrawable(getResources(), _bitmap));
	        LinearLayout dialog_cancel_bt = (LinearLayout) dialogLayout.findViewById(R.id.close_bt_layout01);
	        dialog_cancel_bt.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
	        dialog.setContentView(dialogLayout);
	        dialog.setCancelable(true);
	        dialog.show();
	        
	    }
	
	
	 @Override
	   protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	        // Only RESULT_OK starts processing; any other result code shows the same toast and
	        // stores nothing.
	        if (requestCode == CAMERA_RESULT)
	    {
	            if (resultCode == RESULT_OK)
	            {
	                 // Rebuilds the same fixed path the camera listener passed as EXTRA_OUTPUT.
	                 photopath = Environment.getExternalStorageDirectory() + File.separator + "myvestige.jpg";
	                // Load image data in background
	                new loadImages(photopath).execute("Start");
	            }
	            else if (resultCode == RESULT_CANCELED)
	            {
	                Toast.makeText(this, " Picture was not taken ", Toast.LENGTH_SHORT).show();
	            }
	            else
	            {
	                Toast.makeText(this, " Picture was not taken ", Toast.LENGTH_SHORT).show();
	            }
	        }
	    	
	    }
	 
	 
	 
	 
	 /**
	  * Decodes a sampled-down copy of the captured file and rotates it to match its EXIF
	  * orientation. If decodeFile returns null, the call to getWidth throws, and
	  * loadImages.doInBackground catches it. If createBitmap runs out of memory, the decoded
	  * image is returned without rotation.
	  */
	 public Bitmap setImage( String photopath) {
			
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			// BitmapFactory rounds the sample size down to a power of two, so 3 behaves as 2: a
			// 4000×3000 photo decodes at about 2000×1500.
			bmOptions.inSampleSize = 3;
			Bitmap bitmap = BitmapFactory.decodeFile(photopath, bmOptions);
			int height = bmOptions.outHeight;
			int width = bmOptions.outWidth;
			Matrix matrix = new Matrix();
			matrix.setRotate(getScreenRotation(photopath));
			try {
		
			// Copies the decoded bitmap through the rotation matrix; an angle of 0 yields an
			// unrotated copy.
			this.bitmap= Bitmap.createBitmap(bitmap, 0, 0,bitmap.getWidth(), bitmap.getHeight(), matrix, false);
			} catch (OutOfMemoryError ex) {
				this.bitmap = bitmap;
			}
			
			return this.bitmap;
		}
	 
	 /**
	  * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270 for the matching rotate
	  * codes. A missing tag defaults to NORMAL, and any other value or an IOException leaves the
	  * result at 0.
	  */
	 public int getScreenRotation(String photopath) {
			int rotate = 0;

			try {

				File imageFile = new File(photopath);
				ExifInterface exif = new ExifInterface(
						imageFile.getAbsolutePath());
				String orientString = exif
						.getAttribute(ExifInterface.TAG_ORIENTATION);

				int orientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotate = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotate = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotate = 270;
					break;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return rotate;

		}
	 
	 /**
	  * Builds a new adapter on every call rather than updating the old one. Each new adapter
	  * re-registers the grid's click and long-click listeners when it draws rows.
	  */
	 public void loadData()
	    {
		 ArrayList<EventImagesModel> _list=new ArrayList<EventImagesModel>();
		 _list=dbManager.getResultFROM_DATABASE(trainingID,imageType);
			adapter = new TranierImageAdapter(TrainerGalleryActivity.this, _list);
			adapter.notifyDataSetChanged();
			mGridView.setAdapter(adapter);
	    }
	 
	/**
	 * Only the row at index keeps the selector background; every other row has it cleared.
	 */
	class TabAdapter extends BaseAdapter {
		
		@Override
		public int getCount() {
			return titleList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				LayoutInflater inflater = getLayoutInflater();
				row = inflater.inflate(R.layout.listrow, null);
			}
			TextView titleTextView = (TextView) row.findViewById(R.id.tabtext);
			titleTextView.setTextColor(Color.WHITE);
			// This one-time styling is always overridden by the index check further down, which
			// sets or clears the same background.
			if (!tabStyled) {
				titleTextView.setBackgroundResource(R.drawable.selector);
				tabStyled = true;
			}

			try {
				titleTextView.setText(titleList.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Because views are recycled, the background must be set or cleared explicitly on
			// every bind or stale highlights would remain.
			if (index == position)
				titleTextView.setBackgroundResource(R.drawable.selector);
			else
				titleTextView.setBackgroundResource(0);

			return row;
		}

	}

	/**
	 * Runs setImage and compression on a worker thread, then inserts and reloads on the UI thread
	 * while a loading indicator is shown.
	 */
	private class loadImages extends AsyncTask<String, Integer, String> {
		private String _photopathTemp = null;
		/**
		 * Stays null if anything in doInBackground throws. onPostExecute then skips GPS and
		 * insertion but still reloads and dismisses the loader.
		 */
		private byte[] bytearray=null;
		public loadImages(String _photopath) {
			this._photopathTemp = _photopath;
		}
 
		/**
		 * When location is unavailable these stay 0.0. The image is still saved, with "0.0" as
		 * both coordinates, after the settings alert is shown.
		 */
		double latitude=0.0,longitude=0.0;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (loader == null) {
				loader = new ShowLoading(TrainerGalleryActivity.this);
			}
			loader.run();
		}

		@Override
		protected String doInBackground(String... params) {
			Bitmap _bitmap = null;
			try {
				 //== Scale Bitmap==//
				 Bitmap scale=Utility.scaleImage(setImage(_photopathTemp), 700);
				 
				 _bitmap=scale;
				
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
		        // Compress image to lower quality scale 1 - 100
				_bitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
		        bytearray = stream.toByteArray();

			} catch (Exception e) {
				e.printStackTrace();
			}

			return "Done";
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(bytearray!=null)
			{
			gps = new GPSTracker(TrainerGalleryActivity.this);

			// check if GPS enabled
			if (gps.canGetLocation()) {
								
					latitude = gps.getLatitude();
					longitude = gps.getLongitude();
			
			} else {
				// can't get location
				// GPS or Network is not enabled
				// Ask user to enable GPS/network in settings
				gps.showSettingsAlert();
			}
			
			// Time is taken when the insert happens, not when the photo was shot.
			time=getCurrentTime();
				if(bytearray!=null)
				{
					// Coordinates are stored as strings by concatenation, for example 12.5 becomes
					// "12.5".
					dbManager.insertEventImages(trainingID, imageType, bytearray, ""+latitude, ""+longitude, 0, time);
				}
			}
			loadData();
			// The loader is recreated if it was cleared so that dismis is never called on null.
			if (loader == null) {
				loader = new ShowLoading(TrainerGalleryActivity.this);
			}
			loader.dismis();
		}

	}

	/**
	 * Grid adapter over the rows returned by loadData. Position indexes _list directly; getItem
	 * returns null and getItemId 0, so click handlers read _list instead.
	 */
	public class TranierImageAdapter extends BaseAdapter {
		private Context mContext;

		ArrayList<EventImagesModel> _list=new ArrayList<EventImagesModel>();

		public TranierImageAdapter(Context c,ArrayList<EventImagesModel> _list1) {
			mContext = c;
			_list=_list1;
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

		public View getView(final int position, View convertView, ViewGroup parent) {
			View v;

				// Inflates through the activity's context field, not mContext.
				LayoutInflater vi = (LayoutInflater)    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);   
				
				if (convertView == null) {
					v = vi.inflate(R.layout.tr_gallery_item, null);
				}else{
					v = convertView;
				}
				
				RelativeLayout relLayout = (RelativeLayout) v.findViewById(R.id.tr_imagelayout);
				
				TextView tvGridText = (TextView) v
						.findViewById(R.id.tr_grid_item_label);
				if(_list.get(position).getTime()!=null)
				{
					tvGridText.setText(_list.get(position).getTime());
				}
				tvGridText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

				imageView = (ImageView) v
						.findViewById(R.id.tr_grid_item_image);
				
				try {
					// An in-memory bitmap takes precedence. Otherwise the stored bytes are decoded
					// on every bind, and a row with neither has its background cleared.
					if (_list.get(position).getImageBitmap() == null) {
						if(_list.get(position).getImagebytes()!=null)
						{
							Bitmap bitmap = BitmapFactory.decodeByteArray(_list.get(position).getImagebytes(), 0, _list.get(position).getImagebytes().length);
							imageView.setImageBitmap(bitmap);
						}
						else
						{
							v.setBackgroundResource(0);
						}
			    	
					} else if (_list.get(position).getImageBitmap() != null) {
						imageView.setImageBitmap(_list.get(position).getImageBitmap());
					} else {
						v.setBackgroundResource(0);
					}
				} catch (OutOfMemoryError ex) {
					ex.printStackTrace();
				}
				// Requests garbage collection after every row bind to reclaim decoded bitmaps.
				Runtime.getRuntime().gc();
				System.gc();
				
				// Re-registered on each bind. The handler captures this adapter's _list, so arg2
				// indexes the rows currently shown.
				mGridView.setOnItemLongClickListener(new OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> arg0,
							View arg1, int arg2, long arg3) {
						rel_top_delete.setVisibility(View.VISIBLE);
						txtaudiance.setVisibility(View.GONE);
						// The delete bar stays visible and itemId stays set until delete or cancel
						// is pressed.
						itemId=_list.get(arg2).getItemId();
					
						return true;
					}
				});
				
				mGridView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0,
							View arg1, int pos, long arg3) {
						// Tapping a row with no stored bytes does nothing, and an out-of-memory
						// failure while decoding is swallowed, so no dialog appears.
						try {
							if(_list.get(pos).getImagebytes()!=null)
							{
							Bitmap _bitmap = BitmapFactory.decodeByteArray(_list.get(pos).getImagebytes(), 0, _list.get(pos).getImagebytes().length);
							ShowPhoto(_bitmap);
							}
						} catch (OutOfMemoryError ex) {
						}

					}
				});

			return v;
		}
	
	}

}
