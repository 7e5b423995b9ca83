/*
 * Shows one news item or one event in detail; the inherited event_news_checker flag picks the
 * source (1 reads News_list, 2 reads event_list) and the "pos" intent extra picks the item. A
 * Gallery, backed by one of two adapters over the same shared static list, drives the screen. Each
 * selection refills the counter, title, date and description and loads the large image through
 * Picasso, or else through a background download task. The arrow buttons only move the gallery
 * selection and leave the refresh to the selection listener. Tapping the description passes the
 * clipboard's text to WhatsApp.
 */
package com.obvovik;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.obvovik.model.EventModel;
import com.obvovik.model.NewsModel;
import com.obvovik.utility.Utility;

import java.net.URL;
import java.util.ArrayList;

public class NewsDetalisActivity extends SlidingPanelActivity {

	ImageView bulletin_detail_image;

	TextView selected_value, total_value, bulletin_name, bulletin_date_location;
	ImageView decrese_arrow, increse_arrow;
	Context context;
	TextView bulletin_descrption_text, headet_text;
	int height, width;
	/**
	 * posi is the opened index. btnchange and btnchangenews hold the last shown event and news
	 * positions that the arrows step from. incresnews and fornewsmodule are the working targets
	 * for event and news mode.
	 */
	int posi, incresnews, btnchange, fornewsmodule, news, btnchangenews;
	NewsActivity.NewsAdapter news_adapter;
	NewsActivity.EventAdapter newsadapter;
	private Gallery gallery;

	private ImageAdapterNews imageAdapterNews;
	private ImageAdapterEvent imageAdapterEvent;
	/**
	 * Static, so it is shared by every download task: a task writes it on its worker thread and
	 * reads it back on the UI thread.
	 */
	static Bitmap bannerbitmapimage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.news_bulletin_details);
		gallery = (Gallery) findViewById(R.id.Gallery01);
		bulletin_detail_image = (ImageView) findViewById(R.id.bulletin_detail_image);
		decrese_arrow = (ImageView) findViewById(R.id.prev_arrow);
		increse_arrow = (ImageView) findViewById(R.id.next_arrow);
		selected_value = (TextView) findViewById(R.id.decrese_num);
		total_value = (TextView) findViewById(R.id.increse_num);
		bulletin_name = (TextView) findViewById(R.id.bulletin_name);
		bulletin_date_location = (TextView) findViewById(R.id.bulletin_date_location);
		bulletin_descrption_text = (TextView) findViewById(R.id.bulletin_descrption_text);

		headet_text = (TextView) findViewById(R.id.news_header_text);
		headet_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		selected_value.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		total_value.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		bulletin_name.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		bulletin_date_location.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		bulletin_descrption_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		// Tapping the description shares the current clipboard text via WhatsApp
		bulletin_descrption_text.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clip = myClipboard.getPrimaryClip();
				// Returns without sharing when the clipboard holds no clip or no items, or when
				// its first item carries no text (for example a clip holding only a URI).
				if (clip == null || clip.getItemCount() == 0
						|| clip.getItemAt(0).getText() == null) {
					return;
				}
				String text = clip.getItemAt(0)
						.getText().toString();
				onClickWhatsApp(text);
			}

		});

		// The position arrives as a string extra, so a missing or non-numeric value throws here.
		// It also seeds both arrow bases, so the first arrow press steps from the opened item.
		posi = Integer.parseInt(getIntent().getStringExtra("pos"));
		news = posi;
		btnchangenews = btnchange = news;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		height = metrics.heightPixels;
		width = metrics.widthPixels;
		// Utility.returnScreen maps the display size to a category. Categories 2 to 5 get fixed
		// pixel heights for the image (category 3 also gets width 420). Any other result keeps the
		// size from the layout.
		if (Utility.returnScreen(width, height) == 2) {
			bulletin_detail_image.getLayoutParams().height = 200;
		} else if (Utility.returnScreen(width, height) == 3) {
			bulletin_detail_image.getLayoutParams().width = 420;
			bulletin_detail_image.getLayoutParams().height = 260;
		} else if (Utility.returnScreen(width, height) == 4) {
			bulletin_detail_image.getLayoutParams().height = 440;
		} else if (Utility.returnScreen(width, height) == 5) {
			bulletin_detail_image.getLayoutParams().height = 640;
		}

		// The loop only acts when i equals posi, so it fills the fields once if posi lies inside
		// event_list and does nothing otherwise. For example, posi 2 with five events shows "3" of
		// "5".
		if (event_news_checker == 2) {
			for (int i = 0; i < SlidingPanelActivity.event_list.size(); i++) {
				if (posi == i) {
					selected_value.setText(posi + 1 + "");
					total_value.setText("" + SlidingPanelActivity.event_list.size());
					bulletin_name
							.setText(SlidingPanelActivity.event_list.get(posi)
									.getEventName());
					bulletin_date_location
							.setText(SlidingPanelActivity.event_list.get(posi)
									.getEventDate());
					bulletin_descrption_text
							.setText(SlidingPanelActivity.event_list.get(posi)
									.getEventTitle());
					// keep stores the Target as the view's tag so it stays reachable until Picasso
					// calls back. The loaded bitmap then replaces the view's background.
					Picasso.get()
							.load((SlidingPanelActivity.event_list
									.get(posi)).getEventLargeImage())
							.placeholder(R.drawable.logo).into(keep(bulletin_detail_image, new Target() {
								@Override
								public void onPrepareLoad(
										Drawable placeHolderDrawable) {
								}

								@Override
								public void onBitmapLoaded(Bitmap bitmap,
										Picasso.LoadedFrom from) {
									Drawable d = new BitmapDrawable(bitmap);
									bulletin_detail_image
											.setBackgroundDrawable(d);
									bulletin_detail_image
											.setScaleType(ImageView.ScaleType.FIT_XY);
								}

								@Override
								public void onBitmapFailed(
										Exception e,
										Drawable errorDrawable) {
								}
							}));
				}
			}

			increse_arrow.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Steps forward from the last shown event index. Any exception from
					// setSelection is dropped, and the selection listener does the actual refresh.
					incresnews = btnchange + 1;

					try {
						gallery.setSelection(incresnews);
					} catch (Exception e1) {
					}
				}
			});
			decrese_arrow.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Steps back one from the last shown event index. btnchange only changes once
					// the selection listener has shown the new item.
					incresnews = btnchange;
					incresnews = incresnews - 1;
					try {
						gallery.setSelection(incresnews);
					} catch (Exception e1) {
					}
				}
			});

		}
		// News mode fills the same fields from News_list. The brief is parsed as HTML, so markup
		// in it renders as styled text.
		if (event_news_checker == 1) {

			for (int i = 0; i < SlidingPanelActivity.News_list.size(); i++) {
				if (posi == i) {
					selected_value.setText(posi + 1 + "");
					total_value.setText("" + SlidingPanelActivity.News_list.size());
					bulletin_name
							.setText(SlidingPanelActivity.News_list.get(posi)
									.getNews_Title());
					bulletin_descrption_text.setText(Html
							.fromHtml(SlidingPanelActivity.News_list.get(posi)
									.getNews_Brief()));
					bulletin_date_location
							.setText(SlidingPanelActivity.News_list.get(posi)
									.getNews_Date());
					// With a thumbnail URL Picasso loads it. Otherwise the download task runs for
					// this index and sets the image when it finishes.
					if (SlidingPanelActivity.News_list.get(posi)
							.getThumb_Image() != null) {
						Picasso.get()
								.load((SlidingPanelActivity.News_list
										.get(posi))
										.getThumb_Image())
								.placeholder(R.drawable.logo)
								.into(new Target() {
									@Override
									public void onPrepareLoad(
											Drawable placeHolderDrawable) {
									}

									@Override
									public void onBitmapLoaded(Bitmap bitmap,
											Picasso.LoadedFrom from) {
										Drawable d = new BitmapDrawable(bitmap);
										bulletin_detail_image
												.setBackgroundDrawable(d);
										bulletin_detail_image
												.setScaleType(ImageView.ScaleType.FIT_XY);
									}

									@Override
									public void onBitmapFailed(
											Exception e,
											Drawable errorDrawable) {
									}
								});
					} else
						new EventImageDownloadAsync(posi,
								getApplicationContext())
								.execute(new String[] { "Start" });
				}
			}

			increse_arrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fornewsmodule = btnchangenews + 1;

					// Moves forward only while the next index is still inside News_list. For
					// example, with 4 items and btnchangenews at 3, the press does nothing.
					if (fornewsmodule < SlidingPanelActivity.News_list.size()) {
						gallery.setSelection(fornewsmodule);
					}
				}
			});

			decrese_arrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Steps back one from the last shown news index. btnchangenews is updated by
					// the selection listener, not here.
					fornewsmodule = btnchangenews;
					fornewsmodule = fornewsmodule - 1;
					gallery.setSelection(fornewsmodule);
				}

			});

		}
		
		// The adapter is attached after the arrow listeners. Both adapters read the same static
		// list as the text fields, so a gallery position equals a list index.
		if (event_news_checker == 1) {
			imageAdapterNews = new ImageAdapterNews(getApplicationContext(),
					SlidingPanelActivity.News_list);
			gallery.setAdapter(imageAdapterNews);
		} else if (event_news_checker == 2) {
			imageAdapterEvent = new ImageAdapterEvent(getApplicationContext(),
					SlidingPanelActivity.event_list);
			gallery.setAdapter(imageAdapterEvent);
		}

		// Every selection refreshes the screen for that position and records it as the arrow base.
		// This includes swipes, arrow presses and the initial setSelection at the end of onCreate.
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				if (event_news_checker == 1) {
					fornewsmodule = position;
					// The bound check keeps get from being called with an index past the end of
					// News_list.
					if (fornewsmodule < SlidingPanelActivity.News_list.size()) {
						selected_value.setText(fornewsmodule + 1 + "");
						total_value.setText(""
								+ SlidingPanelActivity.News_list.size());
						bulletin_name
								.setText(SlidingPanelActivity.News_list.get(
										fornewsmodule).getNews_Title());
						bulletin_descrption_text.setText(Html
								.fromHtml(SlidingPanelActivity.News_list.get(
										fornewsmodule).getNews_Brief()));
						bulletin_date_location
								.setText(SlidingPanelActivity.News_list.get(
										fornewsmodule).getNews_Date());
						if (SlidingPanelActivity.News_list.get(fornewsmodule)
								.getThumb_Image() != null) {
							Picasso.get()
									.load((SlidingPanelActivity.News_list
											.get(fornewsmodule))
											.getThumb_Image())
									.placeholder(R.drawable.logo)
									.into(new Target() {
										@Override
										public void onPrepareLoad(
												Drawable placeHolderDrawable) {
										}

										@Override
										public void onBitmapLoaded(
												Bitmap bitmap, Picasso.LoadedFrom from) {
											Drawable d = new BitmapDrawable(
													bitmap);
											bulletin_detail_image
													.setBackgroundDrawable(d);
											bulletin_detail_image
													.setScaleType(ImageView.ScaleType.FIT_XY);
										}

										@Override
										public void onBitmapFailed(
												Exception e,
												Drawable errorDrawable) {
										}
									});
						} else {
							new EventImageDownloadAsync(fornewsmodule,
									getApplicationContext())
									.execute(new String[] { "Start" });
						}

						// Recorded only after the fields are refilled, so the arrows step from the
						// item actually on screen.
						btnchangenews = fornewsmodule;
					}
				} else if (event_news_checker == 2) {
					// The event branch mirrors the news branch but reads getEventLargeImage and
					// records its base in btnchange. The total counter keeps the value set in
					// onCreate.
					incresnews = position;

					if (incresnews < SlidingPanelActivity.event_list.size()) {
						selected_value.setText(incresnews + 1 + "");
						bulletin_name.setText(""
								+ SlidingPanelActivity.event_list.get(
										incresnews).getEventName());
						bulletin_date_location
								.setText(SlidingPanelActivity.event_list.get(
										incresnews).getEventDate());
						bulletin_descrption_text
								.setText(SlidingPanelActivity.event_list.get(
										incresnews).getEventTitle());
						if (SlidingPanelActivity.event_list.get(incresnews)
								.getEventLargeImage() != null) {
							Picasso.get()
									.load(SlidingPanelActivity.event_list.get(
											incresnews).getEventLargeImage())
									.placeholder(R.drawable.logo)
									.into(new Target() {
										@Override
										public void onPrepareLoad(
												Drawable placeHolderDrawable) {
										}

										@Override
										public void onBitmapLoaded(
												Bitmap bitmap, Picasso.LoadedFrom from) {
											Drawable d = new BitmapDrawable(
													bitmap);
											bulletin_detail_image
													.setBackgroundDrawable(d);
											bulletin_detail_image
													.setScaleType(ImageView.ScaleType.FIT_XY);
										}

										@Override
										public void onBitmapFailed(
												Exception e,
												Drawable errorDrawable) {
										}
									});
						}

						else {
							new EventImageDownloadAsync(incresnews,
									getApplicationContext())
									.execute(new String[] { "Start" });
						}
						// The next arrow press in event mode starts from this index.
						btnchange = incresnews;
					}
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
				return;
			}
		});

		// Integer.parseInt(posi + "") gives posi back. The selection makes the listener refill the
		// fields and set the arrow bases for the opened item.
		gallery.setSelection(Integer.parseInt(posi + ""));

	}


	/**
	 * Builds a plain-text send intent limited to the WhatsApp package and opens it in a chooser.
	 * The package lookup runs before the intent is started, so a missing app ends in a short toast
	 * rather than a failed start.
	 */
	public void onClickWhatsApp(String text) {

		PackageManager pm = getPackageManager();
		try {

			Intent waIntent = new Intent(Intent.ACTION_SEND);
			waIntent.setType("text/plain");

			// Throws NameNotFoundException when WhatsApp is not installed
			pm.getPackageInfo("com.whatsapp",
					PackageManager.GET_META_DATA);

			waIntent.setPackage("com.whatsapp");

			waIntent.putExtra(Intent.EXTRA_TEXT, text);
			startActivity(Intent.createChooser(waIntent, "Share with"));

		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
					.show();
		}

	}

	/**
	 * Stores the target as the view's tag so it stays reachable while Picasso loads into it.
	 */
	private static Target keep(ImageView view, Target target) {
		view.setTag(target);
		return target;
	}

	/**
	 * Gallery adapter over the news list. It builds one ImageView per position from the thumbnail
	 * URL through Picasso, or uses a fixed drawable when there is no thumbnail. getItem and
	 * getItemId return null and 0, so only positions carry meaning.
	 */
	public class ImageAdapterNews extends BaseAdapter {

		private Context mContext;

		private ArrayList<NewsModel> _news_list;

		public ImageAdapterNews(Context c, ArrayList<NewsModel> lis) {
			mContext = c;
			_news_list = lis;

		}

		public int getCount() {
			return _news_list.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * convertView is never reused; a new ImageView is created on every call.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new Gallery.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			// Any exception from the lookup or the load is dropped, and the view is returned as it
			// stands.
			try {
				
				if (_news_list.get(position).getThumb_Image() != null){
					Picasso.get()
					.load((_news_list.get(position)).getThumb_Image())
					.placeholder(R.drawable.logo)
					.into(keep(imageView, new Target() {
						@Override
						public void onPrepareLoad(
								Drawable placeHolderDrawable) {
						}

						@Override
						public void onBitmapLoaded(Bitmap bitmap,
								Picasso.LoadedFrom from) {
							Drawable d = new BitmapDrawable(bitmap);
							imageView.setBackgroundDrawable(d);
							imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						}

						@Override
						public void onBitmapFailed(
								Exception e,
								Drawable errorDrawable) {
						}
					}));
				}
				else 
					imageView.setBackgroundResource(R.drawable.bulletin_detail_image);
			} catch (Exception e) {

			}

			return imageView;
		}

	}

	/**
	 * Gallery adapter over the event list. It works like the news adapter but loads
	 * getEventLargeImage, and its Picasso targets are not tagged onto the view.
	 */
	public class ImageAdapterEvent extends BaseAdapter {

		private Context mContext;

		private ArrayList<EventModel> _event_list;

		public ImageAdapterEvent(Context c, ArrayList<EventModel> lis) {
			mContext = c;
			_event_list = lis;

		}

		public int getCount() {
			return _event_list.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ImageView imageView = new ImageView(mContext);
			imageView.setLayoutParams(new Gallery.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			if (position <= _event_list.size()){
			try {
				
				if (_event_list.get(position).getEventLargeImage()!= null){
					Picasso.get()
					.load((_event_list.get(position)).getEventLargeImage())
					.placeholder(R.drawable.logo)
					.into(new Target() {
						@Override
						public void onPrepareLoad(
								Drawable placeHolderDrawable) {
						}

						@Override
						public void onBitmapLoaded(Bitmap bitmap,
								Picasso.LoadedFrom from) {
							Drawable d = new BitmapDrawable(bitmap);
							imageView.setBackgroundDrawable(d);
							imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						}

						@Override
						public void onBitmapFailed(
								Exception e,
								Drawable errorDrawable) {
						}
					});
				}
				else
					imageView.setBackgroundResource(R.drawable.bulletin_detail_image);

			} catch (IndexOutOfBoundsException e) {
				if (_event_list.get(position - 1).getEventLargeImage()!= null){
					Picasso.get()
					.load((_event_list.get(position)).getEventLargeImage())
					.placeholder(R.drawable.logo)
					.into(new Target() {
						@Override
						public void onPrepareLoad(
								Drawable placeHolderDrawable) {
						}

						@Override
						public void onBitmapLoaded(Bitmap bitmap,
								Picasso.LoadedFrom from) {
							Drawable d = new BitmapDrawable(bitmap);
							imageView.setBackgroundDrawable(d);
							imageView.setScaleType(ImageView.ScaleType.FIT_XY);
						}

						@Override
						public void onBitmapFailed(
								Exception e,
								Drawable errorDrawable) {
						}
					});
				}
				else
					imageView.setBackgroundResource(R.drawable.bulletin_detail_image);
			}
			}
			return imageView;
		}
	}

	/**
	 * Fallback image loader. On a worker thread it downloads the item's image with
	 * Utility.getImageBitmap and attaches the bitmap to the model in the shared list. It also
	 * stores the bitmap in bannerbitmapimage and shows it in the detail view. The Context argument
	 * is not stored.
	 */
	private class EventImageDownloadAsync extends AsyncTask<String, Integer, String> {

		int _pos;
		private String _imgPath = "";

		public EventImageDownloadAsync(int pos, Context context) {
			_pos = pos;
		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			// Logs the first argument with an empty tag; callers pass "Start".
			Log.i("", params[0]);
			try {

				// Both flag checks run one after the other, but event_news_checker holds a single
				// value, so at most one download happens.
				if (event_news_checker == 2) {

					EventModel e1 = new EventModel();
					e1 = event_list.get(_pos);
					// Only spaces are percent-encoded as %20 before the URL is built; other
					// characters pass through unchanged. For example, "a b.jpg" becomes
					// "a%20b.jpg".
					bannerbitmapimage = Utility.getImageBitmap(new URL(e1
							.getEventLargeImage().replace(" ", "%20")));
					e1.setBannerImage(bannerbitmapimage);
					// get returns the model at that index and set writes it back, so the list
					// keeps the model with its bitmap attached.
					event_list.set(_pos, e1);
				}
				if (event_news_checker == 1) {
					NewsModel e1 = new NewsModel();
					e1 = News_list.get(_pos);
					bannerbitmapimage = Utility.getImageBitmap(new URL(e1
							.getThumb_Image().replace(" ", "%20")));
					e1.setBannerbigImage(bannerbitmapimage);
					News_list.set(_pos, e1);
				}
				
				// Views may only be touched on the UI thread, so the result is posted there. A
				// loaded bitmap becomes the image; a null bitmap falls back to the fixed
				// placeholder background.
				runOnUiThread(new Runnable() {
					public void run() {

						if (bannerbitmapimage != null) {

							bulletin_detail_image
									.setImageBitmap(bannerbitmapimage);
						} else {
							bulletin_detail_image
									.setBackgroundResource(R.drawable.bulletin_detail_image);
						}

					}
				});
			} catch (Exception e) {
				// Any failure is only printed and skips the UI post above. Examples are a null
				// image string, a malformed URL or a network error.
				e.printStackTrace();
			}

			// publishProgress runs onProgressUpdate on the UI thread. That sets the bitmap again,
			// or clears the background with resource 0 when the bitmap is null.
			publishProgress(0);
			// Only requests a garbage collection after the bitmap work; the runtime may ignore the
			// request.
			System.gc();
			return "Done";
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);

			// Reads the shared static bitmap. If another task finished in between, this shows that
			// task's bitmap.
			if (bannerbitmapimage != null)
				bulletin_detail_image.setImageBitmap(bannerbitmapimage);
			else
				bulletin_detail_image.setBackgroundResource(0);
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}

	}
	

}
