/*
 * Shows a screen with a horizontal Gallery of three tab titles above an image grid. TabAdapter
 * draws the titles, and a tap records the tab in index and rebinds the gallery so that tab gets
 * the selector background. TranierImageAdapter fills grid cells from EventImagesModel items, each
 * with a time label and an image taken from a cached bitmap or decoded from bytes. Tapping a cell
 * decodes its bytes again and opens them full screen through ShowPhoto. The send button only
 * closes the activity.
 */
package com.obvovik.admin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.GPSTracker;
import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.model.EventImagesModel;
import com.obvovik.utility.ShowLoading;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;

public class AdminTrainerGalleryActivity extends Activity {

	GridView mGridView;
	TranierImageAdapter imageAdapter = null;
	private String imageType = "";
	private ShowLoading loader;
	ArrayList<String> titleList = new ArrayList<String>();
	private Gallery gallery;
	/**
	 * Last tapped tab position. At -1, no tab matches it until the first tap.
	 */
	private int index = -1;
	private SessionManager sessionManager;
	/**
	 * Shared by every tab view, so the unconditional selector background is applied to just the
	 * first view TabAdapter builds.
	 */
	private boolean selectorApplied = false;
	/**
	 * Starts at 1, so of the three checks in onCreate only the middle one matches: tab 1 ("Event")
	 * is preselected and imageType becomes "2".
	 */
	private int TAB_POSITION = 1;
	private TabAdapter tabAdapter;
	private GPSTracker gps;
	final Context context = this;
	String photopath;
	Uri outputFileUri;
	int pos;
	Bitmap bitmap;
	Button sendBtn;
	private String itemId = null;
	private String trainingID = null;
	private TextView txtaudiance;
	ImageView imageView;
	private String time = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tr_trainergridactivity);
		sendBtn = (Button) findViewById(R.id.tr_send);
		txtaudiance = (TextView)findViewById(R.id.txtaudiance);
		loader=new ShowLoading(this);
		txtaudiance.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		// Null when the starting intent has no "trainingId" extra.
		trainingID = getIntent().getStringExtra("trainingId");
		/* Get Reference for Gallery */
		gallery = (Gallery) findViewById(R.id.Gallery01);

		/* Create an array of TabList that has only the text to display. */
		titleList.add("Audience");
		titleList.add("Event");
		titleList.add("Training Hall");

		mGridView = (GridView) findViewById(R.id.tr_gridView1);

		sessionManager = new SessionManager(getApplicationContext());

		/* Set the TabAdapter Object as Adapter for the gallery.. */
		tabAdapter = new TabAdapter();

		gallery.setAdapter(tabAdapter);

		// imageType is one-based: position p gives Integer.toString(p + 1), so 0, 1 and 2 map to
		// "1", "2" and "3".
		if(TAB_POSITION == 0){
			gallery.setSelection(TAB_POSITION);
			imageType = Integer.toString(TAB_POSITION+1);
		}

		if(TAB_POSITION == 1){
			gallery.setSelection(TAB_POSITION);
			imageType = Integer.toString(TAB_POSITION+1);

		}

		if(TAB_POSITION == 2){
			gallery.setSelection(TAB_POSITION);
			imageType = Integer.toString(TAB_POSITION+1);

		}
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The tap is stored before notifyDataSetChanged so that the rebind in getView
				// compares each row against the new index.
				index = position;
				tabAdapter.notifyDataSetChanged();
			}
		});

		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private String getCurrentTime() {
		// The pattern gives 12-hour time with an AM/PM marker, so 14:05 formats as "02:05 PM".
		String str = (String) DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime());
		return str;
	}

	class TabAdapter extends BaseAdapter{
		public View getView(final int arg0, View convertView, ViewGroup arg2) {
			if(convertView==null){
				convertView = getLayoutInflater().inflate(R.layout.listrow, null);
			}
			TextView tabtext = (TextView)convertView.findViewById(R.id.tabtext);
			tabtext.setTextColor(Color.WHITE);
			// Nothing here clears the background, so a view keeps the selector once set, even when
			// it is recycled for another position.
			if(!selectorApplied){
				tabtext.setBackgroundResource(R.drawable.selector);
				selectorApplied = true;
			}
			// An out-of-range position is caught and logged, and the view keeps whatever text it
			// had.
			try{
				tabtext.setText(titleList.get(arg0));
			}catch(Exception e){
				e.printStackTrace();
			}
			if(index == arg0)
				tabtext.setBackgroundResource(R.drawable.selector);
			return convertView;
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
		public int getCount() {
			return titleList.size();
		}
	}

	private void ShowPhoto(Bitmap bmp) {

		// Uses a translucent full-screen theme with no title bar, and keeps the soft keyboard
		// hidden while the dialog is up.
		final Dialog mDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// This content is replaced at the end by the separately inflated view that carries the
		// bitmap and the close handler.
		mDialog.setContentView(R.layout.photo_dialog);
		LayoutInflater li = mDialog.getLayoutInflater();
		View layout = li.inflate(R.layout.photo_dialog, (ViewGroup) findViewById(R.id.photo_layout));

		LinearLayout dialog_bg_layout = (LinearLayout) layout.findViewById(R.id.dialog_bg_layout01);

		// Set as a background, the bitmap is scaled to fill dialog_bg_layout01 rather than kept at
		// its own size.
		BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
		dialog_bg_layout.setBackgroundDrawable(drawable);

		LinearLayout closeBtn = (LinearLayout) layout.findViewById(R.id.close_bt_layout01);
		closeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mDialog.dismiss();
			}
		});

		mDialog.setContentView(layout);
		// Besides the close layout, the back key also dismisses the dialog.
		mDialog.setCancelable(true);
		mDialog.show();
	}

	public class TranierImageAdapter extends BaseAdapter {

		private Context mContext;
		ArrayList<EventImagesModel> _list;
		public TranierImageAdapter(Context c,  ArrayList<EventImagesModel> _list) {
			mContext = c;
			this._list = _list;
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
			// The inflater comes from the activity's context field, not from mContext.
			LayoutInflater inflater = (LayoutInflater) (context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null)
				convertView = inflater.inflate(R.layout.tr_gallery_item, null);


			RelativeLayout llll = (RelativeLayout) convertView.findViewById(R.id.tr_imagelayout);
			TextView time = (TextView)  convertView.findViewById(R.id.tr_grid_item_label);
			// A null time is shown as an empty label, so a recycled cell does not keep the
			// previous item's time.
			if(_list.get(position).getTime() != null)
			time.setText(_list.get(position).getTime());
			else
			time.setText("");
			time.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			imageView = (ImageView)  convertView.findViewById(R.id.tr_grid_item_image);

			// Order: a cached bitmap first, then bytes decoded on every bind (the result is not
			// stored back), then a cleared cell. An OutOfMemoryError is logged and leaves the
			// image view as it was.
			try {
				if(_list.get(position).getImageBitmap() == null)
				{
					if(_list.get(position).getImagebytes() != null){
						Bitmap bmp = BitmapFactory.decodeByteArray(_list.get(position).getImagebytes(), 0, _list.get(position).getImagebytes().length);
						imageView.setImageBitmap(bmp);
					}
					else {
						// Clears both the background and the drawable so a recycled cell shows no
						// earlier image.
						convertView.setBackgroundResource(0);
						imageView.setImageDrawable(null);
					}
				}

				else
				{
					if(null != _list.get(position).getImageBitmap())
						imageView.setImageBitmap(_list.get(position).getImageBitmap());
					else
						convertView.setBackgroundResource(0);
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
			Runtime.getRuntime().gc();
			System.gc();

			// Set again on every bind. Only items with image bytes open: they are decoded into a
			// new bitmap for ShowPhoto, and an OutOfMemoryError during that step is silently
			// ignored.
			mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					{
						try{
							if(_list.get(position).getImagebytes() != null)
							{
								Bitmap bmp = BitmapFactory.decodeByteArray(_list.get(position).getImagebytes(), 0, _list.get(position).getImagebytes().length);

								ShowPhoto(bmp);
							}
						}
						catch(OutOfMemoryError e){

						}
					}
				}
			});
			return convertView;
		}
	}

}
