/*
 * Shows a two-tab screen of news and events in one ListView, built on SlidingPanelActivity, whose
 * side-menu views and shared static lists it uses. On creation it fetches news in a background
 * task, parses the reply into the static News_list and binds a NewsAdapter. Events are fetched
 * only when the Events tab is picked while the shared event list is empty. After a list is bound,
 * a second background task loads each item's image with Picasso, stores the bitmap on its model
 * and refreshes the adapter after every item. Tapping a row opens NewsDetalisActivity with that
 * row's position.
 */
package com.obvovik;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.obvovik.controller.MyBaseController;
import com.obvovik.model.EventModel;
import com.obvovik.model.NewsModel;
import com.obvovik.parser.EventParserHandler;
import com.obvovik.parser.NewsParserHandler;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Request;
import com.obvovik.utility.Utility;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Depends on inherited state: the static event_list and News_list, the menu views, flagMenu,
 * sliderCheck and event_news_checker, all of which this class reads or writes.
 */
public class NewsActivity extends SlidingPanelActivity {
	private ShowLoading dialog;
	/**
	 * Both lists start empty. Each image task's constructor points the matching field at the list
	 * it is given, so from then on the field refers to the same shared list the adapter shows.
	 */
	private ArrayList<EventModel> eventlist = new ArrayList<EventModel>();
	private ArrayList<NewsModel> newslist = new ArrayList<NewsModel>();
	private Gallery gallery;
	EventAdapter newsadapter;
	NewsAdapter news_adapter;
	LinearLayout imageView;
	Bitmap thumbbitmapimage = null, bannerbitmapimage = null;
	TextView headet_text;
	public static final int DIALOG_DOWNLOAD_PROGRESS = 1;
	private TabAdapter tabAdapter;
	/**
	 * A value of -1 matches no tab position, so no tab is marked as clicked until the first tap
	 * stores its position here.
	 */
	private int index = -1;
	/**
	 * Lets only the first row that TabAdapter.getView ever draws get the selector background by
	 * default; after that a row gets it only by matching index.
	 */
	private boolean tabBackgroundSet = false;
	ArrayList<String> titleList = new ArrayList<String>();
	ArrayAdapter<String> adapter1;
	ListView listViewEvent;
	/**
	 * Display size in pixels, read once in onCreate, and passed to Utility.returnScreen in
	 * EventAdapter to pick the event image box size.
	 */
	int height, width;
	/**
	 * Each flag is 1 until a tab tap starts that tab's image task, then 2. Later taps on the same
	 * tab rebind the adapter without starting another download. Tasks started from the fetch
	 * callbacks do not change these flags.
	 */
	int eventcheck = 1,newscheck=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_event);
		listViewEvent = (ListView) findViewById(R.id.event_list);
		headet_text = (TextView) findViewById(R.id.news_header_text);
		gallery = (Gallery) findViewById(R.id.Gallery01);
		// The order here fixes the tab positions: 0 is News and 1 is Events, which the click
		// handler below depends on.
		titleList.add("News");
		titleList.add("Events");
		headet_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		dialog = new ShowLoading();
		// Nothing in this class declares event_list; it is the field also used as
		// SlidingPanelActivity.event_list. Each creation of this activity therefore empties the
		// shared events, and the Events tab fetches them again.
		event_list = new ArrayList<EventModel>();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		height = displaymetrics.heightPixels;
		width = displaymetrics.widthPixels;
		tabAdapter = new TabAdapter();
		gallery.setAdapter(tabAdapter);
		// sliderCheck is set just before it is tested, so this branch always runs. The news icon
		// and news bar get their selected drawables, and every other menu entry gets its plain
		// one.
		sliderCheck = 5;
		if (sliderCheck == 5) {
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img
					.setBackgroundResource(R.drawable.select_news_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img
					.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img
					.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img
					.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img
					.setBackgroundResource(R.drawable.voucher_lefticon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.select_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			funds_optionmenu_menu_img
					.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}

		// Records that news is on screen; the Events tab sets it to 2.
		event_news_checker = 1;
		// Runs on every creation with no online check, unlike the tab paths below, which check
		// Utility.isOnline first.
		requestServiceNews();

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Taps are ignored unless flagMenu is 1; in that case the tab highlight and the
				// list stay as they are.
				if (SlidingPanelActivity.flagMenu == 1) {
					index = position;
					tabAdapter.notifyDataSetChanged();
					if (position == 0) {
						listViewEvent.setVisibility(View.VISIBLE);
						event_news_checker = 1;
						// News_list is static and may still hold items from the fetch in onCreate,
						// so a non-empty list is rebound without a network call.
						if(SlidingPanelActivity.News_list.size()!=0){
							news_adapter =new NewsAdapter(
									getApplicationContext(), SlidingPanelActivity.News_list);
							listViewEvent.setAdapter(news_adapter);
							if(newscheck==1){
								NewsImageDownloadAsync newsImageAsyn=new NewsImageDownloadAsync(SlidingPanelActivity.News_list, listViewEvent, getApplicationContext());
								newsImageAsyn.execute(new String[] {"Start" });
								newscheck=2; 
							}
						
						}else{
							// Empty list and online: the data is fetched again, and
							// testnews.onPostExecute binds it.
							if (Utility.isOnline(getApplicationContext())) {
								requestServiceNews();
								
							}
							else{
								Constant.showMessage(getApplicationContext(),
										"Network is not available.");
							}
						}
					} else if (position == 1) {
						listViewEvent.setVisibility(View.VISIBLE);
						event_news_checker = 2;
						if (event_list.size() != 0) {
							newsadapter = new EventAdapter(
									getApplicationContext(), event_list);
							listViewEvent.setAdapter(newsadapter);
							
							if(eventcheck==1){
								// On API 11 and up the task runs on the thread pool instead of the
								// default serial executor, so it does not wait behind other
								// AsyncTasks. Below 11, execute already runs tasks in parallel.
								// The inner version check repeats the outer one.
								if (Build.VERSION.SDK_INT >= 11) {
									EventImageDownloadAsync eventImageAsyn=new EventImageDownloadAsync(event_list, listViewEvent, getApplicationContext());
									if (Build.VERSION.SDK_INT >= 11) 
										{
										eventImageAsyn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[] {"Start" });
										}
									  
								} else {
									EventImageDownloadAsync eventImageAsyn=new EventImageDownloadAsync(event_list, listViewEvent, getApplicationContext());
									eventImageAsyn.execute(new String[] {"Start" });
								
								}
								eventcheck=2;
							}
							
						}else{
							if (Utility.isOnline(getApplicationContext())) {
								// Only reached while event_list is empty, so the append in
								// test.onPostExecute fills an empty list.
								requestService();
							}
							else{
								Constant.showMessage(getApplicationContext(),
										"Network is not available.");
							}
							
						}

					}

				}
			}
		});
	}
	
	/**
	 * Builds an empty parameter table, wraps the payload from MyBaseController.createNewReq and
	 * the address from Constant.url in a Request, shows the loading indicator, and starts
	 * testnews. That task's onPostExecute dismisses the indicator.
	 */
	public void requestServiceNews() {
		Hashtable reqtable = new Hashtable();
		String method = "GetNewsdetails_t";
		Request request = new Request();

		String soapEnvelope = MyBaseController.createNewReq(this, reqtable, method);
		String serviceURL = Constant.url("http://service.example/ws/Services/wsApp.asmx?op=GetNewsdetails");
		request.setUri(serviceURL);
		request.setPayload(soapEnvelope);
		dialog.run();
		testnews ntpserver = new testnews(request);
		ntpserver.execute();
	}

	/**
	 * Same flow as requestServiceNews but for events, handled by test. It also logs the outgoing
	 * payload.
	 */
	public void requestService() {
		Hashtable reqtable = new Hashtable();
		String method = "GetEventsdetail_t";
		Request request = new Request();

		String soapEnvelope = MyBaseController.createNewReq(this, reqtable, method);
		String serviceURL = Constant.url("http://service.example/ws/Services/wsApp.asmx?op=GetEventsdetail");
		Log.v("Request=> ", soapEnvelope);
		request.setUri(serviceURL);
		request.setPayload(soapEnvelope);
		dialog.run();
		test ntpserver = new test(request);
		ntpserver.execute();
	}

	/**
	 * One tab per titleList entry. getItem returns null and getItemId returns 0, so tabs are told
	 * apart only by position.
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
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated only when the Gallery offers no recycled view; a recycled row
			// keeps the background it already had.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.listrow,
						null);
			}

			TextView tabText = (TextView) convertView.findViewById(R.id.tabtext);
			tabText.setTextColor(Color.WHITE);
			if (tabBackgroundSet == false) {
				tabText.setBackgroundResource(R.drawable.selector);
				tabBackgroundSet = true;
			}
			try {
				tabText.setText(titleList.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The tapped tab gets the selector background. Because index starts at -1, nothing
			// matches before the first tap.
			if (index == position) {
				tabText.setBackgroundResource(R.drawable.selector);
			}
			return convertView;
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
	    switch (id) {
	    case DIALOG_DOWNLOAD_PROGRESS:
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
	  * Fetches the events reply on a worker thread. The reply is kept in the data field rather
	  * than returned, so onPostExecute reads it from there.
	  */
	 private class test extends AsyncTask<String, Integer, String> {
		    String data;
			Request _req;

		    public test(Request request) {
		    	_req = request;
		    }

			@Override
			protected String doInBackground(String... args) {
			    // Blocking call, allowed here because doInBackground runs off the main thread. A
			    // null result makes onPostExecute skip parsing, so the event list stays as it was.
			    data = Utility.connect(_req);
			    return null;
			}

		    @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		       
		    }

		    @Override
		    protected void onProgressUpdate(Integer... progress) {
		        super.onProgressUpdate(progress);
		        newsadapter.notifyDataSetChanged();
		        
		    }

		    @Override
		    protected void onPostExecute(String t) {
		        super.onPostExecute(t);
		        if (data != null) {
		        	   EventParserHandler pars=new EventParserHandler();
	        		   Hashtable v=pars.getParseDataByModel(data);
	        		   // The parser returns a Hashtable, and the event models are read from key 7.
	        		   Vector vectr=(Vector)v.get(7);
	        		   for(int i=0;i<vectr.size();i++){
	        			   EventModel evenobj=(EventModel)vectr.get(i);
	        			   // Appends without clearing, so a second fetch into a non-empty list
	        			   // would add copies. The tab handler only requests events when the list
	        			   // is empty.
	        			   SlidingPanelActivity.event_list.add(evenobj);
	        		   }
	        		   // The adapter is created before the image task starts. The task's progress
	        		   // updates call newsadapter.notifyDataSetChanged on the main thread, and
	        		   // they can only run after this method has returned and setAdapter has bound
	        		   // the list.
	        		   newsadapter=new EventAdapter(getApplicationContext(), event_list);
	        		   
	        		   if (Build.VERSION.SDK_INT >= 11) {
								EventImageDownloadAsync eventImageAsyn=new EventImageDownloadAsync(event_list, listViewEvent, getApplicationContext());
								if (Build.VERSION.SDK_INT >= 11) 
									{
									eventImageAsyn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[] {"Start" });
									}
								  
							} else {
								EventImageDownloadAsync eventImageAsyn=new EventImageDownloadAsync(event_list, listViewEvent, getApplicationContext());
								eventImageAsyn.execute(new String[] {"Start" });
							
							}
	        		   listViewEvent.setAdapter(newsadapter);	   
		        }
		        // Runs whether or not data arrived, so the loading indicator started by
		        // requestService is always dismissed.
		        dialog.dismis();
		    }
		}

		@Override
		public void setScreenData(String data) {
			
		}

		@Override
		public void setScreenData(Hashtable map, byte request_id) {
			
		}

		@Override
		public void setScreenMessage(String message) {
			
		}
	
	
	 /**
	  * Same pattern as test, but for news: the reply is stored in data by doInBackground and
	  * parsed in onPostExecute.
	  */
	 private class testnews extends AsyncTask<String, Integer, String> {
		    String data;
			Request _req;
		    public testnews(Request request) {
		    	_req = request;
		    }

			@Override
			protected String doInBackground(String... args) {
			    data = Utility.connect(_req);
			    return null;
			}

		    @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
		       
		    }

		    @Override
		    protected void onProgressUpdate(Integer... progress) {
		        super.onProgressUpdate(progress);
		        news_adapter.notifyDataSetChanged();
		        
		    }

		    @Override
		    protected void onPostExecute(String t) {
		        super.onPostExecute(t);
		        if (data != null) {
		        	 NewsParserHandler pars=new NewsParserHandler();
	        		   Hashtable v=pars.getParseDataByModel(data);
	        		   // For news, the models are read from key 10 of the parsed Hashtable.
	        		   Vector vectr=(Vector)v.get(10);
	        		   // Cleared before refilling, so each fetch, including the one on every
	        		   // creation, replaces the shared news instead of adding to it.
	        		   SlidingPanelActivity.News_list.clear();
	        		   for(int i=0;i<vectr.size();i++){
	        			   NewsModel evenobj=(NewsModel)vectr.get(i);
	        			   SlidingPanelActivity.News_list.add(evenobj);
	        		   }
	        		   news_adapter=new NewsAdapter(getApplicationContext(), SlidingPanelActivity.News_list);
	        		   NewsImageDownloadAsync newsImageAsyn=new NewsImageDownloadAsync(SlidingPanelActivity.News_list, listViewEvent, getApplicationContext());
	        		   // Uses plain execute, so on API 11 and up this download waits its turn on
	        		   // the default serial executor, unlike the event download.
	        		   newsImageAsyn.execute(new String[] {"Start" });
	        		   listViewEvent.setAdapter(news_adapter);	   
		        }
		        dialog.dismis();
		    }
		}
	
	 // Loads each event's banner image into its model and refreshes the list.
	 private class EventImageDownloadAsync extends AsyncTask<String, Integer, String> {
		 /**
		  * Kept from the constructor, but doInBackground and onProgressUpdate do not read it.
		  */
		 private ListView _listview;
		 private String _imgPath="";
			
			/**
			 * Repoints the outer eventlist at the given list, so the loop below reads and updates
			 * the same models the EventAdapter shows.
			 */
			public EventImageDownloadAsync(ArrayList<EventModel> list,ListView listview,Context context){
				_listview=listview;
				eventlist=list;
			}
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				
			}

			@Override
			protected String doInBackground(String... params) {
				// Callers always pass "Start", and the value is only written to the log.
				String imgPath = params[0];
				for(int i=0;i<eventlist.size();i++){
					final EventModel evtModel=(EventModel)eventlist.get(i);
					// Publishes the item being processed through a shared static.
					SlidingPanelActivity.evtobj=evtModel;
					Log.i("", imgPath);
					try {
					
						// Picasso's get() loads synchronously and must not run on the main thread,
						// which is why it is called here. Each failure is caught per item, so one
						// bad URL does not stop the rest of the loop.
						evtModel.setBannerImage(Picasso.get()
		          		.load(evtModel.getEventLargeImage())
		          		.placeholder(R.drawable.logo)
		          		.get());
						eventlist.set(i, evtModel);
					} 
		            catch (Exception e) {
					        e.printStackTrace();
		          }
					
					// Called after every item, including failed ones. For example, 5 events
					// produce 5 adapter refreshes on the main thread as the images arrive.
					publishProgress(0);
					System.gc();
					
				}
				return "Done";
			}
			

			@Override
			protected void onProgressUpdate(Integer... values) {
				super.onProgressUpdate(values);
				 newsadapter.notifyDataSetChanged();
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
			}
			
		}
	 
	 
		
	 // Loads each news item's thumbnail into its model and refreshes the list.
	 private class NewsImageDownloadAsync extends AsyncTask<String, Integer, String> {
		 /**
		  * Kept from the constructor, but doInBackground and onProgressUpdate do not read it.
		  */
		 private ListView _newwslistview;
		 private String _imgPath="";
			
			/**
			 * Repoints the outer newslist at the given list, so the loop updates the models the
			 * NewsAdapter shows.
			 */
			public NewsImageDownloadAsync(ArrayList<NewsModel> list,ListView listview,Context context){
				_newwslistview=listview;
				newslist=list;
			}
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				
			}

			@Override
			protected String doInBackground(String... params) {
                String imgPath = params[0];
				for(int i=0;i<newslist.size();i++){
					// The shared static newsOBJ holds the current item; the load, the store and
					// the write-back below all go through it.
					SlidingPanelActivity.newsOBJ=(NewsModel)newslist.get(i);
					Log.i("", imgPath);
					try {
						// Synchronous thumbnail load off the main thread. A failure skips only
						// this item.
						SlidingPanelActivity.newsOBJ.setThumbImage(Picasso.get()
	          		    .load(SlidingPanelActivity.newsOBJ.getThumb_Image())
	          			.placeholder(R.drawable.logo)
	          			.get());
						newslist.set(i, SlidingPanelActivity.newsOBJ);
					} 
		            catch (Exception e) {
					        e.printStackTrace();
		          }
					
					// One refresh per item, as in the event task, which redraws the news rows
					// through news_adapter.
					publishProgress(0);
					System.gc();
					
				}
				return "Done";
			}
			

			@Override
			protected void onProgressUpdate(Integer... values) {
				super.onProgressUpdate(values);
				news_adapter.notifyDataSetChanged();
			
			}

			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
			}
			
		}
	 
	   private Bitmap scaleImage(URL filePath) {
		   System.out.println(filePath);
		    URLConnection ucon = null;
		    try {
		        ucon = filePath.openConnection();
		    } catch (IOException e2) {
		        e2.printStackTrace();
		    }
		    try {
		        ucon.connect();
		    } catch (IOException e1) {
		        e1.printStackTrace();
		    }
		    InputStream is = null;
		    try {
		        is = ucon.getInputStream();
		    } catch (IOException e2) {
		        e2.printStackTrace();
		    }
		  Bitmap scaleImage=null;
		    if (is != null) {
		        BufferedInputStream bis = null;
		        try {
		            try{
		                bis = new BufferedInputStream(is);
		                scaleImage = BitmapFactory.decodeStream(bis);
		            }catch(OutOfMemoryError ex)
		            {
		                scaleImage=null;
		            }  
		        } finally {
		            if (bis != null) {
		                try {
		                    bis.close();
		                    Runtime.getRuntime().gc();
		                    System.gc();
		                } catch (IOException e1) {
		                    e1.printStackTrace();
		                } 
		            }
		        }

		        if (scaleImage != null) {
		            int originalWidth = scaleImage.getWidth();
		            int originalHeight = scaleImage.getHeight();
		            // The bounding box is 250dp converted to pixels, for example 500 at density
		            // 2.0.
		            int bounding = dpToPx(250);
		            // Determine how much to scale: the dimension requiring less scaling is
		            // closer to the its side. This way the image always stays inside
		            // your bounding box AND either x/y axis touches it.
		            Log.i("Test", "original width = " + Integer.toString(originalWidth));
		            Log.i("Test", "original height = " + Integer.toString(originalHeight));
		            Log.i("Test", "bounding = " + Integer.toString(bounding));
		            float xScale = ((float) bounding) / originalWidth;
		            float yScale = ((float) bounding) / originalHeight;
		            // The smaller ratio wins. For a 1000x500 image with a 500 bound: xScale is
		            // 0.5, yScale is 1.0, scale is 0.5, giving a 500x250 result.
		            float scale = (xScale <= yScale) ? xScale : yScale;
		            Log.i("Test", "xScale = " + Float.toString(xScale));
		            Log.i("Test", "yScale = " + Float.toString(yScale));
		            Log.i("Test", "scale = " + Float.toString(scale));

		            // Create a matrix for the scaling and add the scaling data
		            Matrix matrix = new Matrix();
		            matrix.postScale(scale, scale);

		            Bitmap scaledBitmap = Bitmap.createBitmap(scaleImage, 0, 0, originalWidth, originalHeight, matrix, true);
		            int width = scaledBitmap.getWidth();
		            int height = scaledBitmap.getHeight();
		            BitmapDrawable result = new BitmapDrawable(scaledBitmap);
		            Log.i("Test", "scaled width = " + Integer.toString(width));
		            Log.i("Test", "scaled height = " + Integer.toString(height));
		            return scaledBitmap;
		        }
		    }
		    return scaleImage;
		}
	 /**
	  * Rounds dp times density. For example, dp 250 at density 1.5 gives 375.
	  */
	 private int dpToPx(int dp) {
		    float density = getResources().getDisplayMetrics().density;
		    return Math.round((float) dp * density);
		}
	 
	 /**
	  * Keeps the reference it is given, here the static News_list, so changes made to that list
	  * appear after notifyDataSetChanged.
	  */
	 class NewsAdapter  extends BaseAdapter{
			private Context context;
			private ArrayList<NewsModel> News_LIST=new ArrayList<NewsModel>();

			
		public NewsAdapter(Context con,ArrayList<NewsModel>  storelist) {
				this.context=con;
				News_LIST=storelist;
			}
		
		@Override
		public int getCount() {
			return News_LIST.size();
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater =  (LayoutInflater)context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			View view=convertView;
			if(convertView==null){
				view = inflater.inflate(R.layout.news_single_item, null);
				
			}
			// The bar is shown on every bind, because a recycled row may have hidden it earlier.
			final ProgressBar pBar=(ProgressBar)view.findViewById(R.id.progressBar1);
			pBar.setVisibility(View.VISIBLE);
			TextView date=(TextView)view.findViewById(R.id.news_date);
			TextView title=(TextView)view.findViewById(R.id.title_news);
			TextView desc=(TextView)view.findViewById(R.id.description_news);
			date.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			desc.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			title.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			title.setText(News_LIST.get(position).getNews_Title());
			desc.setText(News_LIST.get(position).getNews_Brief());
			date.setText(News_LIST.get(position).getNews_Date());
			final LinearLayout imageView=(LinearLayout)view.findViewById(R.id.thumb_imageView);
			// A row with no thumbnail URL gets the fixed bulletin drawable and skips Picasso.
			if(News_LIST.get(position).getThumb_Image()!=null){
				Picasso.get()
        		.load(News_LIST.get(position).getThumb_Image())
        		.placeholder(R.drawable.logo)
        		.into(new Target() {
        		  // The row view keeps this target reachable while Picasso holds it weakly.
        		  { imageView.setTag(this); }
        		  @Override 
        		  public void onBitmapLoaded (final Bitmap bitmap, Picasso.LoadedFrom from){
        			  BitmapDrawable drawable = new BitmapDrawable(bitmap);
        			  imageView.setBackgroundDrawable(drawable);
        		  }

        				        @Override
        				        public void onBitmapFailed(Exception e, Drawable errorDrawable) { }

        				        @Override
        				        public void onPrepareLoad(Drawable placeHolderDrawable) { }
		  });
				
        	// Hidden as soon as the asynchronous load is requested, not when the bitmap arrives.
        	pBar.setVisibility(View.GONE);
			}else{
				imageView.setBackgroundResource(R.drawable.bulletin_detail_image);	
			}
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View clicked) {
					System.out.println("Click");
					if (Utility.isOnline(getApplicationContext())) {
						// The row position is sent as a string extra under "pos". For example, row
						// 3 sends "3".
						int evetid=position;
						Intent intent = new Intent(getApplicationContext(),NewsDetalisActivity.class);
						intent.putExtra("pos", ""+evetid);
						startActivity(intent);
					}else{
 						Constant.showMessage(getApplicationContext(),"Network is not available.");
					}
				 
				}
			});
			return view;
		}
	 }
	
	/**
	 * Keeps the reference it is given, the shared event_list, so models updated by
	 * EventImageDownloadAsync show after each refresh.
	 */
	class EventAdapter  extends BaseAdapter{
		private Context context;
		private ArrayList<EventModel> Event_LIST=new ArrayList<EventModel>();

		
	public EventAdapter(Context con,ArrayList<EventModel>  storelist) {
			this.context=con;
			Event_LIST=storelist;
		}
	
	@Override
	public int getCount() {
		return Event_LIST.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater =  (LayoutInflater)context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		View view=convertView;
		if(convertView==null){
			view = inflater.inflate(R.layout.event_single_item, null);
		}
		// Shown again on every bind, since a recycled row may have hidden it.
		final ProgressBar pBar=(ProgressBar)view.findViewById(R.id.progressBar1);
		pBar.setVisibility(View.VISIBLE);
		TextView date=(TextView)view.findViewById(R.id.news_date);
		TextView title=(TextView)view.findViewById(R.id.title_news);
		TextView desc=(TextView)view.findViewById(R.id.description_news);
		date.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		desc.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		title.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		title.setText(Event_LIST.get(position).getEventName());
		desc.setText(Event_LIST.get(position).getEventTitle());
		date.setText(Event_LIST.get(position).getEventDate());
		final LinearLayout imageView=(LinearLayout)view.findViewById(R.id.thumb_imageView);
		// Sets the image box in pixels from the screen class that returnScreen gives for the
		// display size. For example, class 3 gives 470x320. Class 5 and any other value both give
		// 900x600.
		if (Utility.returnScreen(width,height)==2) {
			imageView.getLayoutParams().width = 310;
			imageView.getLayoutParams().height = 200;
		} else if (Utility.returnScreen(width,height)==3) {
			imageView.getLayoutParams().width = 470;
			imageView.getLayoutParams().height = 320;

		} else if (Utility.returnScreen(width,height)==4) {
			imageView.getLayoutParams().width = 700;
			imageView.getLayoutParams().height = 440;

		}else if (Utility.returnScreen(width,height)==5) {
			imageView.getLayoutParams().width = 900;
			imageView.getLayoutParams().height = 600;

		}else{
			imageView.getLayoutParams().width = 900;
			imageView.getLayoutParams().height = 600;

		}
		// Rows load getEventImage through Picasso directly. The banner bitmap that
		// EventImageDownloadAsync stores on the model is not read here.
		if(Event_LIST.get(position).getEventImage()!=null){
			Picasso.get()
    		.load(Event_LIST.get(position).getEventImage())
    		.placeholder(R.drawable.logo)
    		.into(new Target() {
    		  @Override 
    		  public void onBitmapLoaded (final Bitmap bitmap, Picasso.LoadedFrom from){
    			  BitmapDrawable drawable = new BitmapDrawable(bitmap);
    			  imageView.setBackgroundDrawable(drawable);
    		  }

    				        @Override
    				        public void onBitmapFailed(Exception e, Drawable errorDrawable) { }

    				        @Override
    				        public void onPrepareLoad(Drawable placeHolderDrawable) { }
	  });
			// Hidden once the load is requested, as in NewsAdapter.
			pBar.setVisibility(View.GONE);
		}else{
			imageView.setBackgroundResource(R.drawable.bulletin_detail_image);	
		}
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View clicked) {
				if (Utility.isOnline(getApplicationContext())) {
					int evetid=position;
					// Event rows also open NewsDetalisActivity with their position as the "pos"
					// string, just as news rows do.
					Intent intent = new Intent(getApplicationContext(),NewsDetalisActivity.class);
					intent.putExtra("pos", ""+evetid);
					startActivity(intent);
				}else{
					Constant.showMessage(getApplicationContext(),"Network is not available.");
				}
			 
			}
		});
		return view;
	}
 }
	
}
