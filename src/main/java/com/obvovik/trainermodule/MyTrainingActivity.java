/*
 * Shows the signed-in trainer's trainings split across six status tabs drawn by a Gallery strip,
 * with one expandable list below whose adapter is replaced on every load. Tapping a tab sets check
 * and checkforedit, swaps in a fresh vector and sends a request through MainController with that
 * tab's status string; onCreate does the same for the Pending tab when a user id is stored. The
 * reply comes back through setScreenData, which reads check, not requestCode, to pick the vector
 * field to fill and the layout code to pass to updateUI, so a reply is filed under whatever tab
 * check names when it arrives. updateUI then builds one of three adapters on the UI thread, and
 * those adapters bind each row and open the budget, feedback, closed-training and gallery screens
 * from it.
 */
package com.obvovik.trainermodule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.HomeActivity;
import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.MyTrainingsModel;
import com.obvovik.model.StateModel;
import com.obvovik.model.TraningModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class MyTrainingActivity extends SlidingPanelActivity  implements AdapterView.OnItemSelectedListener{

	LinearLayout tr_traning_layout;
	ImageView  	 tr_listexpend_btn,tr_listclose_expend_btn;
	ListView listview;
	TextView tr_location_text;
	RelativeLayout layout_list;
	TextView tr_training_header_text,norecordFound;
	/**
	 * Target of every updateUI call; each reply gives it a new adapter, so the rows always reflect
	 * the latest response rather than being merged with earlier ones.
	 */
	ActionSlideExpandableListView tr_mytraning_list = null;
	/**
	 * Latest adapter for layout codes 1 and 2; reassigned on each such reply and read nowhere else
	 * here.
	 */
	MyTrainingsAdapter adapter;
	FeedbackPendingAdapter feedBackPendingadapter;
	MyClosedTrainingsAdapter myClosedTrainingadapter;
	private Gallery gallery;
	/**
	 * Adapter of the tab strip; notified on each tab tap so getView runs again and the highlight
	 * follows index.
	 */
	private TabAdapter adapter5;
	/**
	 * Opened with run() after every request and closed with dismis() in both setScreenData
	 * overloads and again inside the updateUI runnables, so the success path calls dismis() twice.
	 */
	private ShowLoading dialog;
	private SessionManager sessionManager;
	public ArrayList<TraningModel> cn_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> ndes_list = new ArrayList<TraningModel>();
	public ArrayList<TraningModel> des_list = new ArrayList<TraningModel>();
	/**
	 * Tab whose reply is awaited: 1 to 6 for tab positions 0 to 5. It stays 0 until the first
	 * request, and a reply that arrives while it is 0 matches no branch in setScreenData.
	 */
	int check = 0;
	/**
	 * Position of the last tapped tab, or -1 before any tap, in which case no tab passes the index
	 * test in TabAdapter.getView.
	 */
	private int index = -1;
	/**
	 * Lets TabAdapter.getView give the selector background to the first tab view it binds, once
	 * for the life of the activity.
	 */
	private boolean tabBackgroundSet = false;
	/**
	 * Order matters: position 0 to 5 here must line up with the branches of the tab click listener
	 * and the check values read in setScreenData.
	 */
	ArrayList<String> titleList=new ArrayList<String>();
	
	/**
	 * One vector per tab; each is replaced by a new empty one on a tap and then by the vector
	 * taken from the reply.
	 */
	private Vector<MyTrainingsModel> vct_pending,vct_approved,vct_feedbback_pending,vct_feedsent,vct_closed,vct_rejected;
	
	private Hashtable<String, ArrayList<StateModel>> ht_states;
	
	/**
	 * Layout codes handed to updateUI and the adapters: 1 and 2 use MyTrainingsAdapter, 3
	 * FeedbackPendingAdapter, 4 and 5 MyClosedTrainingsAdapter; the Rejected tab reuses code 1.
	 */
	private int SHOW_PROJECTED_LAYOUT = 1; 
	private int SHOW_PROJECTED_AND_BUDGET_LAYOUT = 2;
	private int SHOW_FEED_BACK_PENDING = 3;
	private int SHOW_FEED_BACK_SENT = 4;
	private int SHOW_CLOSED_LAYOUT= 5;
	/**
	 * Set to "1", "2" or "3" by the three buttons of the per-training picture dialog, in the same
	 * order as the KEY extras 0, 1 and 2 that those buttons send.
	 */
	private String imageType  = "";
	/**
	 * Passed to MyTrainingsAdapter; the Pending tab sets it to 1 and every other tab to 0, and the
	 * starting value 1 matches the Pending load made from onCreate.
	 */
	private int checkforedit = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// SlidingPanelActivity receives the layout id here; the menu image and bar fields set
		// below are inherited from it and are only read after this call.
		super.onCreate(savedInstanceState,R.layout.tr_mytraining_list);
		tr_traning_layout  = (LinearLayout) this.findViewById(R.id.tr_traning_layout);
		// Must exist before the first request, because getTrainerTraningsDetail calls dialog.run()
		// at its end.
		dialog = new ShowLoading();
		sessionManager = new SessionManager(getApplicationContext());
		// All six vectors start non-null, so the null checks in the tab listener pass on the first
		// tap of each tab.
		vct_pending = new Vector<MyTrainingsModel>();
		vct_approved = new Vector<MyTrainingsModel>();
		vct_feedbback_pending = new Vector<MyTrainingsModel>();
		vct_feedsent = new Vector<MyTrainingsModel>();
		vct_closed = new Vector<MyTrainingsModel>();
		vct_rejected = new Vector<MyTrainingsModel>();
		
		 
		// sliderCheck is an inherited field; it is set to 12 and then tested, so the block below
		// always runs here.
		sliderCheck =12;
		if(sliderCheck ==12)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			// Only the My Trainings entry gets its selected drawable (select_tr_mytrainings here
			// and select_bar on its bar below); every other menu icon and bar is reset to its
			// plain image.
			tr_My_Trainings_img.setBackgroundResource(R.drawable.select_tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.select_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			
		}
		
		
		// Looked up and given a font; no call here changes its visibility, and an empty reply is
		// reported with a toast in updateUI instead.
		norecordFound   = (TextView)findViewById(R.id.norecord_found);
		
		gallery = (Gallery) findViewById(R.id.Gallery01);
		
		// These labels are what TabAdapter shows; the status strings sent to the server are set
		// separately in the click listener.
		titleList.add("Pending");
		titleList.add("Approved");
		titleList.add("Feedback Pending");
		titleList.add("Feedback Sent");
		titleList.add("Closed");
		titleList.add("Rejected");
		
		 
		layout_list = (RelativeLayout) this.findViewById(R.id.tr_mytraning_list1);
		
		tr_training_header_text = (TextView) this.findViewById(R.id.tr_training_header_text);
		tr_training_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		
		// The list that shows the trainings; both expand button views are looked up next to it.
		tr_mytraning_list = (ActionSlideExpandableListView) this.findViewById(R.id.tr_mytraning_list);
		tr_listexpend_btn     = (ImageView ) this.findViewById(R.id.tr_listexpend_btn);
		
		tr_listclose_expend_btn = (ImageView ) this.findViewById(R.id.tr_listclose_expend_btn);
		norecordFound.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		 // Set after titleList is filled, because TabAdapter.getCount reads its size.
		 adapter5 = new TabAdapter();
		gallery.setAdapter(adapter5);
		
		// Each tab sets check first, because setScreenData reads it when the reply arrives, and
		// only then fires the request through loadData.
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int  position, long arg3) {
				
				// index changes before notifyDataSetChanged so the redraw highlights the tab just
				// tapped.
				index=position;
				adapter5.notifyDataSetChanged();
				if(position == 0) {
					
					check = 1;
					checkforedit = 1;
					if(vct_pending != null){
						// Starts from a fresh instance before the reload, leaving the vector behind
						// the live adapter as it is. setScreenData then replaces the field with the
						// vector from the response.
						vct_pending = new Vector<MyTrainingsModel>();
						loadData(vct_pending,"new",SHOW_PROJECTED_LAYOUT);
					}
				}
				else if (position == 1) {
					
					// Approved tab: status "Approved", shown with code 2, which MyTrainingsAdapter
					// receives along with checkforedit 0.
					check = 2;
					checkforedit= 0;
					if(vct_approved != null){
						vct_approved = new Vector<MyTrainingsModel>();
						loadData(vct_approved,"Approved",SHOW_PROJECTED_AND_BUDGET_LAYOUT);
					}
				}
				else if (position == 2) {
					
					// Feedback Pending tab: status "Feedback Awaited", code 3, so updateUI picks
					// FeedbackPendingAdapter.
					check = 3;
					checkforedit= 0;
					if(vct_feedbback_pending != null){
						vct_feedbback_pending = new Vector<MyTrainingsModel>();
						loadData(vct_feedbback_pending,"Feedback Awaited",SHOW_FEED_BACK_PENDING);
					}
				}
				else if (position == 3) {
					
					// Feedback Sent tab: status "Feedback Received", code 4, so the
					// closed-trainings adapter is used with hideLayout 4.
					check = 4;
					checkforedit= 0;
					if(vct_feedsent != null){
						vct_feedsent = new Vector<MyTrainingsModel>();
						loadData(vct_feedsent,"Feedback Received",SHOW_FEED_BACK_SENT);
					}
				}else if (position == 4) {
					
					// Closed tab: status "closed", code 5, the same adapter as Feedback Sent but
					// with hideLayout 5.
					check = 5;
					checkforedit= 0;
					if(vct_closed != null){
						vct_closed = new Vector<MyTrainingsModel>();
						loadData(vct_closed,"closed",SHOW_CLOSED_LAYOUT);
					}
				}else if (position == 5) {
					// Rejected tab: status "rejected" and check 6, yet the layout code is 1, so
					// its rows look like Pending rows except that checkforedit is 0.
					checkforedit= 0;
					check = 6;
					if(vct_rejected != null){
						vct_rejected = new Vector<MyTrainingsModel>();
						loadData(vct_rejected,"rejected",SHOW_PROJECTED_LAYOUT);
					}
				}
			}
		});
	
		// Without a stored user id no request is made, so the list stays empty until a tab is
		// tapped; the first load also skips the connectivity test that loadData makes.
		if(sessionManager.GetUserID()!= null)
		{
			check = 1;
			// check is set to 1 just before, so this reply fills vct_pending and uses the Pending
			// layout.
			getTrainerTraningsDetail(sessionManager.GetUserID(),"new");
		}
		
		
	}
	
	/**
	 * Only status reaches the request; the vector and layout arguments are not read here, because
	 * setScreenData picks both again from check when the reply arrives.
	 */
	private void loadData(Vector<MyTrainingsModel> vct_my_trainings, String status , int isShowBudgetDetial)
	{
		// When offline no request goes out and no loading dialog opens, but check and the fresh
		// empty vector are already in place, so the list keeps the previous adapter until the next
		// successful load.
		if(Utility.isOnline(getApplicationContext())){
			getTrainerTraningsDetail(sessionManager.GetUserID(),status);
		}
		else
			Constant.showMessage(getApplicationContext(),
					"Network is not available.");
	}

	
/*******************************************************************************
 * Requests the trainer's trainings for the given status
 */

	
	private void getTrainerTraningsDetail(String TrainerId, String TrainingStatus) {

		// Keys and values sent to the service; the service name and the byte code are passed
		// separately to MainController below.
		String trId = TrainerId;
		// Hashtable rejects null keys and values, so a null TrainerId throws here; onCreate checks
		// for that before its own call.
		Hashtable<String, String> request = new Hashtable<String, String>();
		request.put("TrainerId", trId);
		request.put("TrainingStatus", TrainingStatus);
		// The remaining four keys are always sent, each with an empty value.
		request.put("CountryId", "");
		request.put("StateID", "");
		request.put("CityId", "");
		request.put("YearMonth", "");
		// This activity is passed along with the service name and byte code 29; its setScreenData
		// overloads handle the outcome.
		new MainController(getApplicationContext(), this,
				"trGetAllTrainingsDetails_t", (byte) 29).RequestService(request);
		// Opened after the request is started; both setScreenData overloads close it.
		dialog.run();
	}
	
	/******************************************************************************
	 * Method to set Data on Screen
	 ******************************************************************************/
	@SuppressWarnings("unchecked")
	@Override
	public void setScreenData(Hashtable dataHash, byte requestCode) {
		
		 // Closes the loading dialog first, then files the reply by check: 1 Pending, 2 Approved,
		 // 3 Feedback Pending, 4 Feedback Sent, 5 Closed, 6 Rejected.
		 dialog.dismis();
		 if(check==1){
			 // The list sits under the boxed byte key 0, so looking it up with an int 0 would find
			 // nothing; updateUI calls size() on it, so the reply must hold a vector under this
			 // key.
			 vct_pending = (Vector<MyTrainingsModel>) dataHash.get((byte)0);
			 updateUI(vct_pending,SHOW_PROJECTED_LAYOUT);
		     
		 }
		 else if(check==2){
			 
			 vct_approved= (Vector<MyTrainingsModel>) dataHash.get((byte)0);
			 updateUI(vct_approved,SHOW_PROJECTED_AND_BUDGET_LAYOUT);
		 }
		 else if(check==3){
			 
			 vct_feedbback_pending = (Vector<MyTrainingsModel>) dataHash.get((byte)0);
			 updateUI(vct_feedbback_pending,SHOW_FEED_BACK_PENDING);
		 }
		 else if(check==4){
			 
			 vct_feedsent= (Vector<MyTrainingsModel>) dataHash.get((byte)0);
			 updateUI(vct_feedsent,SHOW_FEED_BACK_SENT);
		 }
		 else if(check==5){

			 vct_closed= (Vector<MyTrainingsModel>) dataHash.get((byte)0);
			 updateUI(vct_closed,SHOW_CLOSED_LAYOUT);
		 }
		 else if(check==6){
		
			 vct_rejected= (Vector<MyTrainingsModel>) dataHash.get((byte)0);
			 // Rejected reuses code 1, the Pending layout, as the tab listener does for its
			 // request.
			 updateUI(vct_rejected,SHOW_PROJECTED_LAYOUT);
		 }
	}
 
	/**
	 * Picks the adapter from the layout code and sets it on the list on the UI thread: codes 1 and
	 * 2 use MyTrainingsAdapter with checkforedit, 3 uses FeedbackPendingAdapter, 4 and 5 use
	 * MyClosedTrainingsAdapter with the code passed on. For example, tapping Feedback Sent gives
	 * check 4, then code 4, then a closed adapter whose detail screen receives hiddenlayout 4. An
	 * empty vector still gets an adapter, so rows from the previous tab are cleared, and it also
	 * shows a "Record not available." toast.
	 */
	public void updateUI(
			final  Vector<MyTrainingsModel> trainings, final int hideLayout) {


		// Both branches set the same adapter; the only difference is the toast shown when the
		// vector is empty.
		if(trainings.size()!=0){
			// runOnUiThread runs the block at once when already on the main thread and posts it
			// otherwise, so this works whichever thread delivers the reply.
			runOnUiThread(new Runnable() {
				public void run() {
					// The code checks are separate if statements, not else-if, but the codes are
					// distinct, so only one adapter is built per call; any other code leaves the
					// current adapter in place.
					if (hideLayout==1 || 
						hideLayout == 2) {
						
						// MyTrainingActivity.this is passed, not the application context, so that
						// adapter holds the activity itself.
						adapter=new MyTrainingsAdapter(
								MyTrainingActivity.this,trainings,hideLayout,checkforedit);
						tr_mytraning_list.setAdapter(adapter);
					}
					
					// The feedback adapter also gets the activity as its context, which lets its
					// budget button call context.startActivity without a new-task flag.
					if (hideLayout == 3) {
						feedBackPendingadapter = new FeedbackPendingAdapter(MyTrainingActivity.this,trainings);
						tr_mytraning_list.setAdapter(feedBackPendingadapter);
					}
					
					// Here the application context is passed; this adapter uses it only for
					// inflation and fonts and starts screens through the outer activity.
					if (hideLayout == 4) {
						myClosedTrainingadapter = new MyClosedTrainingsAdapter(getApplicationContext(),trainings,hideLayout);
						tr_mytraning_list.setAdapter(myClosedTrainingadapter);
					}
					if (hideLayout == 5) {
						myClosedTrainingadapter = new MyClosedTrainingsAdapter(getApplicationContext(),trainings,hideLayout);
						tr_mytraning_list.setAdapter(myClosedTrainingadapter);
					}
					// Closed a second time, after setScreenData has already called dismis().
					dialog.dismis();
				}
			});
		
			
		}else {
			
			// Same adapter choice as the non-empty branch, so an empty reply still swaps out
			// whatever the previous tab showed.
			runOnUiThread(new Runnable() {
				public void run() {
					
					if (hideLayout==1 || 
						hideLayout == 2) {
						
						adapter=new MyTrainingsAdapter(
								MyTrainingActivity.this,trainings,hideLayout,checkforedit);
						tr_mytraning_list.setAdapter(adapter);
					}
					
					if (hideLayout == 3) {
						feedBackPendingadapter = new FeedbackPendingAdapter(MyTrainingActivity.this,
								trainings);
						tr_mytraning_list.setAdapter(feedBackPendingadapter);
					}
					
					if (hideLayout == 4) {
						myClosedTrainingadapter = new MyClosedTrainingsAdapter(getApplicationContext(),trainings,hideLayout);
						tr_mytraning_list.setAdapter(myClosedTrainingadapter);
					}
					if (hideLayout == 5) {
						myClosedTrainingadapter = new MyClosedTrainingsAdapter(getApplicationContext(),trainings,hideLayout);
						tr_mytraning_list.setAdapter(myClosedTrainingadapter);
					}
					dialog.dismis();
					// Reports the empty reply as a toast; the list itself stays empty under the
					// new adapter.
					Toast.makeText(getApplicationContext(), "Record not available.", Toast.LENGTH_SHORT).show();
				}
			});
		
		}
		
		
	}
	
	
	/**
	 * Failure path: only the loading dialog is closed, so the list keeps the adapter it had before
	 * the request.
	 */
	@Override
	public void setScreenData(String errorMessage) {

		// Closed on the calling thread, before the posted runnable, which does no work.
		dialog.dismis();
		runOnUiThread(new Runnable() {
			public void run() {

			}
		});

	}
	
	
	

	/**
	 * Builds a translucent, title-less dialog from imagecategorypopup with three buttons; each
	 * closes it and opens a gallery with KEY 0, 1 or 2. No training id is sent, and the first
	 * button opens TrainingImagesGalleryActivity while the other two open TrainerGalleryActivity.
	 */
	protected Dialog showTakePictureDialog() {

		// This local Dialog hides the ShowLoading field of the same name, so every
		// dialog.dismiss() in the listeners below closes this popup, not the loading indicator.
		final Dialog dialog = new Dialog(MyTrainingActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// The title feature is requested before setContentView, the order Dialog requires.
		dialog.setContentView(R.layout.imagecategorypopup);
		

				
		Button btnAudience = (Button) dialog.findViewById(R.id.btnAudience);
		Button btnEvent = (Button) dialog.findViewById(R.id.btnEvent);
		Button btnhall= (Button) dialog.findViewById(R.id.btnHall);
		
		// Each handler dismisses the popup before starting the gallery, so the popup is not left
		// behind it.
		btnAudience.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				// KEY 0 goes to TrainingImagesGalleryActivity; the event and hall buttons send 1
				// and 2 to TrainerGalleryActivity.
				Intent iGallery = new Intent(getApplicationContext(),TrainingImagesGalleryActivity.class);
				iGallery.putExtra("KEY", 0);
				startActivity(iGallery);
			}
		});
		
		btnEvent.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				Intent iGallery = new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				iGallery.putExtra("KEY", 1);
				startActivity(iGallery);
			}
		});
		btnhall.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				Intent iGallery = new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				iGallery.putExtra("KEY", 2);
				startActivity(iGallery);
			}
		});

		// Shown here and also returned, so callers need not call show() again.
		dialog.show();
		return dialog;

	}
	
	
	/**
	 * Per-training variant used by the feedback-pending rows: all three buttons open
	 * TrainerGalleryActivity with the row's trainingId, and each also stores its category in
	 * imageType ("1", "2" or "3") before launching.
	 */
	protected Dialog showTakePictureDialog(final String trainingId) {

		// As in the other overload, this local dialog hides the ShowLoading field inside the
		// listeners below.
		final Dialog dialog = new Dialog(MyTrainingActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		dialog.setContentView(R.layout.imagecategorypopup);
		

				
		Button btnAudience = (Button) dialog.findViewById(R.id.btnAudience);
		Button btnEvent = (Button) dialog.findViewById(R.id.btnEvent);
		Button btnhall= (Button) dialog.findViewById(R.id.btnHall);
		
		// Audience maps to KEY 0 and imageType "1"; the event button below sends 1 and "2", the
		// hall button 2 and "3".
		btnAudience.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				imageType= "1";
				Intent iGallery = new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				iGallery.putExtra("KEY", 0);
				// trainingId is captured from the final parameter, so each popup carries the id of
				// the row that opened it.
				iGallery.putExtra("trainingId", trainingId);
				startActivity(iGallery);
			}
		});
		
		btnEvent.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				imageType= "2";
				Intent iGallery = new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				iGallery.putExtra("KEY", 1);
				iGallery.putExtra("trainingId", trainingId);
				startActivity(iGallery);
			}
		});
		btnhall.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				imageType = "3";
				Intent iGallery = new Intent(getApplicationContext(),TrainerGalleryActivity.class);
				iGallery.putExtra("KEY", 2);
				iGallery.putExtra("trainingId", trainingId);
				startActivity(iGallery);
			}
		});

		dialog.show();
		return dialog;

	}
	
	/**
	 * FeedbackPendingAdapter
	 *
	 */
	class FeedbackPendingAdapter extends BaseAdapter implements Animation.AnimationListener
	{
		// Declare Variables
		private Context context;
		Animation bottomUp;
		Animation upbottom;
		/**
		 * The vector handed in by updateUI, kept by reference; every row reads its model from it
		 * by position.
		 */
		Vector<MyTrainingsModel> _list;
		private int checkPoint  = 0; 
			
		/**
		 * Rows use the tr_expanded_approved_item layout and offer budget details, take photo and
		 * feedback actions for trainings awaiting feedback.
		 */
		public FeedbackPendingAdapter(Context context,Vector<MyTrainingsModel> list){
			this.context   = context;	
			this._list  = list;
			bottomUp   = AnimationUtils.loadAnimation(context,R.anim.bottom_to_top);
			upbottom   = AnimationUtils.loadAnimation(context,R.anim.top_to_bottom);
			
			bottomUp.setAnimationListener(this);
			upbottom.setAnimationListener(this);
		}

		@Override
		public int getCount() {
			// Row count follows the reply vector, so an empty vector gives an empty list without
			// error.
			return _list.size();
		}

		@Override
		public Object getItem(int position) {
			// Rows read their data straight from _list by position, not through getItem.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		

		@Override
		//Method form setting and holding view
		public View getView(final int position, View view, ViewGroup parent) {
		
			// The inflater comes from the context given to the constructor, which updateUI sets to
			// the activity for this adapter.
			LayoutInflater mInflater = (LayoutInflater)
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// A recycled row keeps the text and listeners of the training it showed before; every
			// field below is written on each call, with "" when the value is null, so nothing from
			// the old training is left behind.
			View holder = view;
			
			// Inflates only when no view is offered for reuse; the null parent means the root
			// layout parameters of the item are not applied.
			if (view == null) {
				holder = mInflater.inflate(R.layout.tr_expanded_approved_item,null);
			}
                   
			LinearLayout firstlayout = (LinearLayout)holder.findViewById(R.id.firstlayout);
			LinearLayout budgetlayout = (LinearLayout)holder.findViewById(R.id.budgetlayout);
			RelativeLayout takephotolayout = (RelativeLayout)holder.findViewById(R.id.takephotolayout);
			
			RelativeLayout layoutCollapseViewBudgetdetails = (RelativeLayout)holder.findViewById(R.id.layoutCollapseViewBudgetdetails);
			RelativeLayout layoutExpendViewBudgetdetails = (RelativeLayout)holder.findViewById(R.id.layoutExpendViewBudgetdetails);
			
			// common data
			 TextView date_text = (TextView) holder.findViewById(R.id.date_text);
			 TextView cityname_text = (TextView) holder.findViewById(R.id.cityname_text);
			 
			 // The take-photo button id ends in 2 in this layout; its visibility is set later from
			 // the model flag.
			 Button btntakephoto = (Button)holder.findViewById(R.id.btntakephoto2);
			 Button btnFeedBack = (Button)holder.findViewById(R.id.btnfeedback);
			 
			 TextView txtdate  = (TextView) holder.findViewById(R.id.txtdate); 
			 TextView txttime   = (TextView) holder.findViewById(R.id.txttime); 
			 TextView txtvenue  = (TextView) holder.findViewById(R.id.txtvenue); 
			 TextView txtcountry  = (TextView) holder.findViewById(R.id.txtcountry);
			 TextView txtstate  = (TextView) holder.findViewById(R.id.txtstate); 
			 TextView txtcity   = (TextView) holder.findViewById(R.id.txtcity); 
			 TextView txttrainingtype  = (TextView) holder.findViewById(R.id.txttrainingtype);
			 TextView txttrainingapprovedby  = (TextView) holder.findViewById(R.id.txttrainingapprovedby); 
			 
			 // Heading and caption views that only get a font; their text comes from the layout.
			 TextView buttonViewDetails  = (TextView) holder.findViewById(R.id.buttonViewdetails);
			 TextView txtviewdetailsbudget  = (TextView) holder.findViewById(R.id.txtviewdetailsbudget);
			 TextView headingprojectedbudget  = (TextView) holder.findViewById(R.id.headingprojectedbudget);
			 TextView headingapprovedbudget  = (TextView) holder.findViewById(R.id.headingapprovedbudget);

			 
			 // Label views for the projected budget lines; the ed views that follow hold the
			 // values.
			 TextView txtvenuerent  = (TextView) holder.findViewById(R.id.txtvenuerent); 
			 TextView txttravel  = (TextView) holder.findViewById(R.id.txttravel); 
			 TextView txthotel  = (TextView) holder.findViewById(R.id.txthotel); 
			 TextView txtfood   = (TextView) holder.findViewById(R.id.txtfood); 
			 TextView txtMisc  = (TextView) holder.findViewById(R.id.txtMisc); 
			 TextView txtHonorariumCharges  = (TextView) holder.findViewById(R.id.txtHonorariumCharges); 
			 
			 
			 // Value views for the projected budget, filled from the getBudgetFor getters.
			 TextView edvenuerent  = (TextView) holder.findViewById(R.id.edvenuerent); 
			 TextView edtravel = (TextView) holder.findViewById(R.id.edtravel); 
			 TextView edhotel  = (TextView) holder.findViewById(R.id.edhotel); 
			 TextView edfood   = (TextView) holder.findViewById(R.id.edfood); 
			 TextView edmisc   = (TextView) holder.findViewById(R.id.edmisc); 
			 TextView edHonorariumCharges  = (TextView) holder.findViewById(R.id.edHonorariumCharges);
			 
			 // Approved budget
			 TextView txtvenuerentApproved  = (TextView) holder.findViewById(R.id.txtvenuerentApproved); 
			 TextView txttravelApproved  = (TextView) holder.findViewById(R.id.txttravelApproved); 
			 TextView txthotelApproved  = (TextView) holder.findViewById(R.id.txthotelApproved); 
			 TextView txtfoodApproved   = (TextView) holder.findViewById(R.id.txtfoodApproved); 
			 TextView txtMiscApproved  = (TextView) holder.findViewById(R.id.txtMiscApproved); 
			 TextView txtHonorariumChargesApproved  = (TextView) holder.findViewById(R.id.txtHonorariumChargesApproved); 
			 
			 
			 // Value views for the approved budget, filled from the getAprvd getters.
			 TextView edvenuerentApproved  = (TextView) holder.findViewById(R.id.edvenuerentApproved); 
			 TextView edtravelApproved = (TextView) holder.findViewById(R.id.edtravelApproved); 
			 TextView edhotelApproved  = (TextView) holder.findViewById(R.id.edhotelApproved); 
			 TextView edfoodApproved   = (TextView) holder.findViewById(R.id.edfoodApproved); 
			 TextView edmiscApproved   = (TextView) holder.findViewById(R.id.edmiscApproved); 
			 TextView edHonorariumChargesApproved  = (TextView) holder.findViewById(R.id.edHonorariumChargesApproved);
			 
			 
			/*************************** Set view Data  *****************************************/
			 
			 TextView eddate = (TextView)holder.findViewById(R.id.eddate); 
			 TextView edtime = (TextView)holder.findViewById(R.id.edtime); 
			 TextView edvenue = (TextView)holder.findViewById(R.id.edvenue); 
			 TextView edcountry = (TextView)holder.findViewById(R.id.edcountry); 
			 TextView edstate = (TextView)holder.findViewById(R.id.edstate); 
			 TextView edcity = (TextView)holder.findViewById(R.id.edcity); 
			 TextView edtrainingtype = (TextView)holder.findViewById(R.id.edtrainingtype); 
			 TextView edtrainingapprovedby = (TextView)holder.findViewById(R.id.edtrainingapprovedby);
			 
			 
			 
			//set font family
			 
			txtdate.setTypeface(Utility.setRobotoCondensed_Bold(context));
			// Each setTypeface call asks Utility for a typeface again on every bind; labels use
			// the bold face and values the regular one.
			txttime.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtvenue.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtcountry.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtstate.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtcity.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txttrainingtype.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txttrainingapprovedby.setTypeface(Utility.setRobotoCondensed_Bold(context));
					
					
			eddate.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edtime.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edvenue.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edcountry.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edstate.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edcity.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edtrainingtype.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edtrainingapprovedby.setTypeface(Utility.setRobotoCondensed_Regular(context));		
			
			buttonViewDetails.setTypeface(Utility.setRobotoCondensed_Regular(context));
			txtviewdetailsbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
			headingprojectedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
			headingapprovedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
			
			txtvenuerent.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txttravel.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txthotel.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtfood.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtMisc.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 
			 
			 edvenuerent.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edtravel.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edhotel.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edfood.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edmisc.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 
			 
			 txtvenuerentApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txttravelApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txthotelApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtfoodApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtMiscApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 
			 
			 edvenuerentApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edtravelApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edhotelApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edfoodApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edmiscApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));			 

			 // date_text is the row heading; eddate below shows the same date in the expanded
			 // part.
			 if (_list.get(position).getTrainingDate() != null) {
				 date_text.setText(_list.get(position).getTrainingDate());
			 }else {
				 date_text.setText("");	
			 }
			 
				// The heading city and edcity below both come from getCityName.
				if (_list.get(position).getCityName() != null) {
					cityname_text.setText(_list.get(position).getCityName());
				}else {
					cityname_text.setText("");	
				}
				
			 
			 
			/* Common Data */
			
			if (_list.get(position).getTrainingDate() != null) {
				// Each text below follows one rule: show the model value, or "" when it is null,
				// so recycled rows never keep stale text.
				eddate.setText(_list.get(position).getTrainingDate());	
			}else {
				eddate.setText("");	
			}
			
			
			
			// Time needs both ends: "10:00" and "12:00" become "10:00 - 12:00", and if either is
			// null the field is left empty.
			if (_list.get(position).getStartTime() != null
					&& _list.get(position).getEndTime() != null) {
				edtime.setText(_list.get(position).getStartTime() + " - "
						+  _list.get(position).getEndTime());	
			}else {
				edtime.setText("");	
			}
			
				
			// Venue, country, state, city, training type and approver below follow the same
			// null-to-empty rule.
			if (_list.get(position).getVenue() != null) {
				edvenue.setText(_list.get(position).getVenue());	
			}else {
				edvenue.setText("");	
			}
			
			if (_list.get(position).getCountryName() != null) {
				edcountry.setText(_list.get(position).getCountryName());	
			}else {
				edcountry.setText("");	
			}
			
			if (_list.get(position).getStateName() != null) {
				edstate.setText(_list.get(position).getStateName());	
			}else {
				edstate.setText("");	
			}
			
			if (_list.get(position).getCityName() != null) {
				edcity.setText(_list.get(position).getCityName());	
			}else {
				edcity.setText("");	
			}
			
			
			if (_list.get(position).getTrainingTypeName() != null) {
				edtrainingtype.setText(_list.get(position).getTrainingTypeName());	
			}else {
				edtrainingtype.setText("");	
			}
			
			
			//Approved By
			
			if (_list.get(position).getApprovedBy() != null) {
				edtrainingapprovedby.setText(_list.get(position).getApprovedBy());	
			}else {
				edtrainingapprovedby.setText("");	
			}
			
			/**************************************************/
			
			if (_list.get(position).getBudgetForVenueRent() != null) {
				// This first write is replaced by the approved venue rent further down, so the
				// approved field ends up holding the approved value, or "" when that is null.
				edvenuerentApproved.setText(_list.get(position).getBudgetForVenueRent());	
			}else {
				edvenuerentApproved.setText("");	
			}				
			
			// budget details 
			
			/*************************************************/			

			if (_list.get(position).getBudgetForVenueRent() != null) {
				// Projected budget values come from the getBudgetFor getters; the approved ones
				// after them come from getAprvd.
				edvenuerent.setText(_list.get(position).getBudgetForVenueRent());	
			}else {
				edvenuerent.setText("");	
			}
			
			
			if (_list.get(position).getBudgetForTravel() != null) {
				edtravel.setText(_list.get(position).getBudgetForTravel());	
			}else {
				edtravel.setText("");	
			}
			
			if (_list.get(position).getBudgetForHotel() != null) {
				edhotel.setText(_list.get(position).getBudgetForHotel());	
			}else {
				edhotel.setText("");	
			}
			
			if (_list.get(position).getBudgetForFood() != null) {
				edfood.setText(_list.get(position).getBudgetForFood());	
			}else {
				edfood.setText("");	
			}
			
			if (_list.get(position).getBudgetForMisc() != null) {
				edmisc.setText(_list.get(position).getBudgetForMisc());	
			}else {
				edmisc.setText("");	
			}
			
			if (_list.get(position).getBudgetForHonorariumCharges() != null) {
				edHonorariumCharges.setText(_list.get(position).getBudgetForHonorariumCharges());	
			}else {
				edHonorariumCharges.setText("");	
			}	
			
		
			/***********************************************/
			
			// Approved Budget 
			if (_list.get(position).getAprvdBudgetForVenueRent() != null) {
				// Runs after the earlier write to the same view, so it decides what is finally
				// shown.
				edvenuerentApproved.setText(_list.get(position).getAprvdBudgetForVenueRent());	
			}else {
				edvenuerentApproved.setText("");	
			}
			
			
			if (_list.get(position).getAprvdBudgetForTravel() != null) {
				edtravelApproved.setText(_list.get(position).getAprvdBudgetForTravel());	
			}else {
				edtravelApproved.setText("");	
			}
			
			
			if (_list.get(position).getAprvdBudgetForHotel() != null) {
				edhotelApproved.setText(_list.get(position).getAprvdBudgetForHotel());	
			}else {
				edhotelApproved.setText("");	
			}
			
			if (_list.get(position).getAprvdBudgetForFood() != null) {
				edfoodApproved.setText(_list.get(position).getAprvdBudgetForFood());	
			}else {
				edfoodApproved.setText("");	
			}
			
			if (_list.get(position).getAprvdBudgetForMisc() != null) {
				edmiscApproved.setText(_list.get(position).getAprvdBudgetForMisc());	
			}else {
				edmiscApproved.setText("");	
			}
			
			if (_list.get(position).getAprvBudgetForHonorariumCharges() != null) {
				edHonorariumChargesApproved.setText(_list.get(position).getAprvBudgetForHonorariumCharges());	
			}else {
				edHonorariumChargesApproved.setText("");	
			}			
			
			// take photo button is shown only when the flag is "1"
			if (_list.get(position).getIsTakePhotoVisible().equals("1")) {
				// equals is called on the flag itself, so the model must return a non-null value;
				// any value other than "1" uses GONE, which also removes the button's space from
				// the row.
				btntakephoto.setVisibility(View.VISIBLE);
			}else {
				btntakephoto.setVisibility(View.GONE);
			}			
			
		     /*****  view budget details clicked *****/
			layoutCollapseViewBudgetdetails.setOnClickListener(new View.OnClickListener() {
			     // Opens the budget screen for this row; passing the model as an extra compiles
			     // only because MyTrainingsModel is Serializable or Parcelable.
			     @Override
			     public void onClick(View v) {
			    	 
			    	 // context is the activity here, since updateUI passes
			    	 // MyTrainingActivity.this, so no new-task flag is needed for startActivity.
			    	 Intent logoutIntent = new Intent(context, BudgetDetailsLayout.class);
			    	 logoutIntent.putExtra("data", _list.get(position));
			    	 // Tells the budget screen which layout to use: 3, the feedback-pending code.
			    	 logoutIntent.putExtra("hiddenlayout", SHOW_FEED_BACK_PENDING);
			    	 context.startActivity(logoutIntent);
			    	 
			     }
			});
		     
		     
		     /***  Btn take photo button clicked ***/
			btntakephoto.setOnClickListener(new View.OnClickListener() {
			     // Opens the per-training picture popup for this row's id.
			     @Override
			     public void onClick(View v) {
			    	 
			    	 // position is final and the listener is set again on every bind, so a
			    	 // recycled row's buttons always act on the training it shows now.
			    	 showTakePictureDialog(_list.get(position).getTrainingId());
			    	 
			     }
			});
		     
		     
		     
		     /***  feed back button clicked ***/
		     
			
			btnFeedBack.setOnClickListener(new View.OnClickListener() {
				     // Opens FeedbackFormActivity with the row's details; CLEAR_TOP removes any
				     // activities above an existing instance in the task.
				     @Override
				     public void onClick(View v) {
				    	 Intent logoutIntent = new Intent(getApplicationContext(), FeedbackFormActivity.class);
				    	 logoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	 // Extras carry raw model values; only the time is built here, as start
				    	 // and end joined with " - ".
				    	 logoutIntent.putExtra("trainingid", _list.get(position).getTrainingId());
				    	 logoutIntent.putExtra("date", _list.get(position).getTrainingDate());
				    	 logoutIntent.putExtra("time", (_list.get(position).getStartTime() + " - " + _list.get(position).getEndTime()));
				    	 logoutIntent.putExtra("venue", _list.get(position).getVenue());
				    	 logoutIntent.putExtra("country", _list.get(position).getCountryName());
				    	 logoutIntent.putExtra("state", _list.get(position).getStateName());
				    	 logoutIntent.putExtra("city", _list.get(position).getCityName());
				    	 logoutIntent.putExtra("trainingtype", _list.get(position).getTrainingTypeName());
				    	 logoutIntent.putExtra("targetcities", _list.get(position).getTargetCities());
				    	 // Called on the outer activity, not on context, so this launch does not
				    	 // depend on which context the adapter holds.
				    	 startActivity(logoutIntent);

				  	 
				     }
		     });
			// The same view, reused or freshly inflated, is returned for the list to display.
			return holder;
		}
		@Override
		public void onAnimationEnd(Animation animation) {
			
		}
		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}
		@Override
		public void onAnimationStart(Animation animation) {
			
		}		
		private class ViewHolder	
		{
		}			
	}
	
	/**
	 * MyClosedTrainingsAdapter
	 * 
	 */
	class MyClosedTrainingsAdapter extends BaseAdapter implements Animation.AnimationListener
	{
		// Declare Variables
		private Context context;
		/**
		 * The two animations are loaded and given this adapter as listener, whose three callbacks
		 * do nothing.
		 */
		Animation bottomUp;
		Animation upbottom;
		/**
		 * Reply vector from updateUI, held by reference; rows read models from it by position.
		 */
		Vector<MyTrainingsModel> _list;
		private int checkPoint  = 0; 
		/**
		 * Layout code 4 (Feedback Sent) or 5 (Closed), passed to CloseTrainingDetailsScreen as
		 * "hiddenlayout".
		 */
		private int _hideLayout = 0; 	
			
		/**
		 * Rows use tr_myclosedtrainings_item and show projected, approved and assigned budgets,
		 * with a button to view the training's images.
		 */
		public MyClosedTrainingsAdapter(Context context,Vector<MyTrainingsModel> list ,int hideLayout){
			this.context   = context;	
			this._list  = list;
			this._hideLayout = hideLayout;
			bottomUp   = AnimationUtils.loadAnimation(context,R.anim.bottom_to_top);
			upbottom   = AnimationUtils.loadAnimation(context,R.anim.top_to_bottom);
			
			bottomUp.setAnimationListener(this);
			upbottom.setAnimationListener(this);
		}

		@Override
		public int getCount() {
			// Empty reply vector gives zero rows.
			return _list.size();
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
		//Method form setting and holding view
		public View getView(final int position, View view, ViewGroup parent) {
		
			// context is the application context here; it is used only for inflating and fonts,
			// because launches go through the outer activity.
			LayoutInflater mInflater = (LayoutInflater)
					context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			View holder = view;
			
			// Reuses the offered view when there is one; all text below is rewritten on each bind,
			// so recycled rows show only current data.
			if (view == null) {
				// The null parent means the item's root layout parameters are not applied.
				holder = mInflater.inflate(R.layout.tr_myclosedtrainings_item,null);
			}
                   
			LinearLayout firstlayout = (LinearLayout)holder.findViewById(R.id.firstlayout);
			LinearLayout budgetlayout = (LinearLayout)holder.findViewById(R.id.budgetlayout);
			RelativeLayout layoutCollapseViewBudgetdetails = (RelativeLayout)holder.findViewById(R.id.layoutCollapseViewBudgetdetails);
			RelativeLayout layoutExpendViewBudgetdetails = (RelativeLayout)holder.findViewById(R.id.layoutExpendViewBudgetdetails);
			
			// common data
			 TextView date_text = (TextView) holder.findViewById(R.id.date_text);
			 TextView cityname_text = (TextView) holder.findViewById(R.id.cityname_text);
			 
			 // The only action button in this layout; it opens the image gallery for the row's
			 // training.
			 Button btnViewgallery = (Button)holder.findViewById(R.id.btnViewgallery);
			 
			 
			 TextView txtdate  = (TextView) holder.findViewById(R.id.txtdate); 
			 TextView txttime   = (TextView) holder.findViewById(R.id.txttime); 
			 TextView txtvenue  = (TextView) holder.findViewById(R.id.txtvenue); 
			 TextView txtcountry  = (TextView) holder.findViewById(R.id.txtcountry);
			 TextView txtstate  = (TextView) holder.findViewById(R.id.txtstate); 
			 TextView txtcity   = (TextView) holder.findViewById(R.id.txtcity); 
			 TextView txttrainingtype  = (TextView) holder.findViewById(R.id.txttrainingtype);
			 TextView txttrainingapprovedby  = (TextView) holder.findViewById(R.id.txttrainingapprovedby); 
			 
			 TextView eddate = (TextView)holder.findViewById(R.id.eddate); 
			 TextView edtime = (TextView)holder.findViewById(R.id.edtime); 
			 TextView edvenue = (TextView)holder.findViewById(R.id.edvenue); 
			 TextView edcountry = (TextView)holder.findViewById(R.id.edcountry); 
			 TextView edstate = (TextView)holder.findViewById(R.id.edstate); 
			 TextView edcity = (TextView)holder.findViewById(R.id.edcity); 
			 TextView edtrainingtype = (TextView)holder.findViewById(R.id.edtrainingtype); 
			 TextView edtrainingapprovedby = (TextView)holder.findViewById(R.id.edtrainingapprovedby);
			 
			 TextView buttonViewDetails  = (TextView) holder.findViewById(R.id.buttonViewdetails);
			 TextView txtviewdetailsbudget  = (TextView) holder.findViewById(R.id.txtviewdetailsbudget);
			 TextView headingprojectedbudget  = (TextView) holder.findViewById(R.id.headingprojectedbudget);
			 TextView headingapprovedbudget  = (TextView) holder.findViewById(R.id.headingapprovedbudget);

			 
			 TextView txtvenuerent  = (TextView) holder.findViewById(R.id.txtvenuerent); 
			 TextView txttravel  = (TextView) holder.findViewById(R.id.txttravel); 
			 TextView txthotel  = (TextView) holder.findViewById(R.id.txthotel); 
			 TextView txtfood   = (TextView) holder.findViewById(R.id.txtfood); 
			 TextView txtMisc  = (TextView) holder.findViewById(R.id.txtMisc); 
			 TextView txtHonorariumCharges  = (TextView) holder.findViewById(R.id.txtHonorariumCharges); 
			 
			 
			 TextView edvenuerent  = (TextView) holder.findViewById(R.id.edvenuerent); 
			 TextView edtravel = (TextView) holder.findViewById(R.id.edtravel); 
			 TextView edhotel  = (TextView) holder.findViewById(R.id.edhotel); 
			 TextView edfood   = (TextView) holder.findViewById(R.id.edfood); 
			 TextView edmisc   = (TextView) holder.findViewById(R.id.edmisc); 
			 TextView edHonorariumCharges  = (TextView) holder.findViewById(R.id.edHonorariumCharges);
			 
			 // Approved budget
			 TextView txtvenuerentApproved  = (TextView) holder.findViewById(R.id.txtvenuerentApproved); 
			 TextView txttravelApproved  = (TextView) holder.findViewById(R.id.txttravelApproved); 
			 TextView txthotelApproved  = (TextView) holder.findViewById(R.id.txthotelApproved); 
			 TextView txtfoodApproved   = (TextView) holder.findViewById(R.id.txtfoodApproved); 
			 TextView txtMiscApproved  = (TextView) holder.findViewById(R.id.txtMiscApproved); 
			 TextView txtHonorariumChargesApproved  = (TextView) holder.findViewById(R.id.txtHonorariumChargesApproved); 
			 
			 
			 TextView edvenuerentApproved  = (TextView) holder.findViewById(R.id.edvenuerentApproved); 
			 TextView edtravelApproved = (TextView) holder.findViewById(R.id.edtravelApproved); 
			 TextView edhotelApproved  = (TextView) holder.findViewById(R.id.edhotelApproved); 
			 TextView edfoodApproved   = (TextView) holder.findViewById(R.id.edfoodApproved); 
			 TextView edmiscApproved   = (TextView) holder.findViewById(R.id.edmiscApproved); 
			 TextView edHonorariumChargesApproved  = (TextView) holder.findViewById(R.id.edHonorariumChargesApproved);
			 
			
			 // A third budget block found only in this layout, holding the assigned amounts.
			 TextView txtvenuerentAssigned  = (TextView) holder.findViewById(R.id.txtvenuerentAssigned); 
			 TextView txttravelAssigned  = (TextView) holder.findViewById(R.id.txttravelAssigned); 
			 TextView txthotelAssigned  = (TextView) holder.findViewById(R.id.txthotelAssigned); 
			 TextView txtfoodAssigned   = (TextView) holder.findViewById(R.id.txtfoodAssigned); 
			 TextView txtMiscAssigned  = (TextView) holder.findViewById(R.id.txtMiscAssigned); 
			 TextView txtHonorariumChargesAssigned  = (TextView) holder.findViewById(R.id.txtHonorariumChargesAssigned); 
			 
			 // Values for the assigned budget, filled from the getAssignedBudgetFor getters.
			 TextView edvenuerentAssigned  = (TextView) holder.findViewById(R.id.edvenuerentAssigned); 
			 TextView edtravelAssigned = (TextView) holder.findViewById(R.id.edtravelAssigned); 
			 TextView edhotelAssigned  = (TextView) holder.findViewById(R.id.edhotelAssigned); 
			 TextView edfoodAssigned   = (TextView) holder.findViewById(R.id.edfoodAssigned); 
			 TextView edmiscAssigned   = (TextView) holder.findViewById(R.id.edmiscAssigned); 
			 TextView edHonorariumChargesAssigned  = (TextView) holder.findViewById(R.id.edHonorariumChargesAssigned);
		 
			 																																											
			/*************************** Set view Data  *****************************************/
			
			//set font family
			 
			txtdate.setTypeface(Utility.setRobotoCondensed_Bold(context));
			// Same font rule as the feedback adapter: labels bold, values regular.
			txttime.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtvenue.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtcountry.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtstate.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txtcity.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txttrainingtype.setTypeface(Utility.setRobotoCondensed_Bold(context));
			txttrainingapprovedby.setTypeface(Utility.setRobotoCondensed_Bold(context));
					
					
			eddate.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edtime.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edvenue.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edcountry.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edstate.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edcity.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edtrainingtype.setTypeface(Utility.setRobotoCondensed_Regular(context));
			edtrainingapprovedby.setTypeface(Utility.setRobotoCondensed_Regular(context));		
			
			buttonViewDetails.setTypeface(Utility.setRobotoCondensed_Regular(context));
			txtviewdetailsbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
			headingprojectedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
			headingapprovedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
			
			txtvenuerent.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txttravel.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txthotel.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtfood.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtMisc.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 
			 
			 edvenuerent.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edtravel.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edhotel.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edfood.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edmisc.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 
			 
			 txtvenuerentApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txttravelApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txthotelApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtfoodApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtMiscApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 
			 
			 edvenuerentApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edtravelApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edhotelApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edfoodApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edmiscApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));		
			 
			 
			 // Assigned-budget labels and values take the same bold and regular pairing as the
			 // other budget blocks.
			 txtvenuerentAssigned.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txttravelAssigned.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txthotelAssigned.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtfoodAssigned.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtMiscAssigned.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 txtHonorariumChargesAssigned.setTypeface(Utility.setRobotoCondensed_Bold(context));
			 
			 
			 edvenuerentAssigned.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edtravelAssigned.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edhotelAssigned.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edfoodAssigned.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edmiscAssigned.setTypeface(Utility.setRobotoCondensed_Regular(context));
			 edHonorariumChargesAssigned.setTypeface(Utility.setRobotoCondensed_Regular(context));		
			 
			 /**** Common Data *******/

			 if (_list.get(position).getTrainingDate() != null) {
				 // Same null-to-empty rule as the feedback adapter, applied to every text field
				 // below.
				 date_text.setText(_list.get(position).getTrainingDate());
			 }else {
				 date_text.setText("");	
			 }

			 if (_list.get(position).getCityName() != null) {
					cityname_text.setText(_list.get(position).getCityName());
				}else {
					cityname_text.setText("");	
				}
			 
				if (_list.get(position).getTrainingDate() != null) {
					eddate.setText(_list.get(position).getTrainingDate());	
				}else {
					eddate.setText("");	
				}
				
				
				
				// Both ends must be non-null: "09:30" and "11:00" give "09:30 - 11:00", otherwise
				// the field is left empty.
				if (_list.get(position).getStartTime() != null
						&& _list.get(position).getEndTime() != null) {
					edtime.setText(_list.get(position).getStartTime() + " - "
							+  _list.get(position).getEndTime());	
				}else {
					edtime.setText("");	
				}
				
					
				if (_list.get(position).getVenue() != null) {
					edvenue.setText(_list.get(position).getVenue());	
				}else {
					edvenue.setText("");	
				}
				
				if (_list.get(position).getCountryName() != null) {
					edcountry.setText(_list.get(position).getCountryName());	
				}else {
					edcountry.setText("");	
				}
				
				if (_list.get(position).getStateName() != null) {
					edstate.setText(_list.get(position).getStateName());	
				}else {
					edstate.setText("");	
				}
				
				if (_list.get(position).getCityName() != null) {
					edcity.setText(_list.get(position).getCityName());	
				}else {
					edcity.setText("");	
				}
				
				
				if (_list.get(position).getTrainingTypeName() != null) {
					edtrainingtype.setText(_list.get(position).getTrainingTypeName());	
				}else {
					edtrainingtype.setText("");	
				}
				
				
				
				//Approved By
				if (_list.get(position).getApprovedBy() != null) {
					edtrainingapprovedby.setText(_list.get(position).getApprovedBy());	
				}else {
					edtrainingapprovedby.setText("");	
				}	

				// Projected Budget and Approved  budget 
				if (_list.get(position).getBudgetForVenueRent() != null) {
					// Replaced below by the approved venue rent, so the projected value never
					// stays in this view.
					edvenuerentApproved.setText(_list.get(position).getBudgetForVenueRent());	
				}else {
					edvenuerentApproved.setText("");	
				}
				
				if (_list.get(position).getBudgetForVenueRent() != null) {
					edvenuerent.setText(_list.get(position).getBudgetForVenueRent());	
				}else {
					edvenuerent.setText("");	
				}
				
				
				if (_list.get(position).getBudgetForTravel() != null) {
					edtravel.setText(_list.get(position).getBudgetForTravel());	
				}else {
					edtravel.setText("");	
				}
				
				if (_list.get(position).getBudgetForHotel() != null) {
					edhotel.setText(_list.get(position).getBudgetForHotel());	
				}else {
					edhotel.setText("");	
				}
				
				if (_list.get(position).getBudgetForFood() != null) {
					edfood.setText(_list.get(position).getBudgetForFood());	
				}else {
					edfood.setText("");	
				}
				
				if (_list.get(position).getBudgetForMisc() != null) {
					edmisc.setText(_list.get(position).getBudgetForMisc());	
				}else {
					edmisc.setText("");	
				}
				
				if (_list.get(position).getBudgetForHonorariumCharges() != null) {
					edHonorariumCharges.setText(_list.get(position).getBudgetForHonorariumCharges());	
				}else {
					edHonorariumCharges.setText("");	
				}
				
				if (_list.get(position).getAprvdBudgetForVenueRent() != null) {
					// This later write decides the approved venue rent text, or "" when it is
					// null.
					edvenuerentApproved.setText(_list.get(position).getAprvdBudgetForVenueRent());	
				}else {
					edvenuerentApproved.setText("");	
				}
			
				
				if (_list.get(position).getAprvdBudgetForTravel() != null) {
					edtravelApproved.setText(_list.get(position).getAprvdBudgetForTravel());	
				}else {
					edtravelApproved.setText("");	
				}
				
				
				if (_list.get(position).getAprvdBudgetForHotel() != null) {
					edhotelApproved.setText(_list.get(position).getAprvdBudgetForHotel());	
				}else {
					edhotelApproved.setText("");	
				}
				
				if (_list.get(position).getAprvdBudgetForFood() != null) {
					edfoodApproved.setText(_list.get(position).getAprvdBudgetForFood());	
				}else {
					edfoodApproved.setText("");	
				}
				
				if (_list.get(position).getAprvdBudgetForMisc() != null) {
					edmiscApproved.setText(_list.get(position).getAprvdBudgetForMisc());	
				}else {
					edmiscApproved.setText("");	
				}
				
				if (_list.get(position).getAprvBudgetForHonorariumCharges() != null) {
					edHonorariumChargesApproved.setText(_list.get(position).getAprvBudgetForHonorariumCharges());	
				}else {
					edHonorariumChargesApproved.setText("");	
				}		
				
				
				
				// Assigned values follow the same null-to-empty rule as the projected and approved
				// blocks.
				if (_list.get(position).getAssignedBudgetForVenueRent() != null) {
					edvenuerentAssigned.setText(_list.get(position).getAssignedBudgetForVenueRent());	
				}else {
					edvenuerentAssigned.setText("");	
				}
				
				
				if (_list.get(position).getAssignedBudgetForTravel() != null) {
					edtravelAssigned.setText(_list.get(position).getAssignedBudgetForTravel());	
				}else {
					edtravelAssigned.setText("");	
				}
				
				
				if (_list.get(position).getAssignedBudgetForHotel() != null) {
					edhotelAssigned.setText(_list.get(position).getAssignedBudgetForHotel());	
				}else {
					edhotelAssigned.setText("");	
				}
				
				if (_list.get(position).getAssignedBudgetForFood() != null) {
					edfoodAssigned.setText(_list.get(position).getAssignedBudgetForFood());	
				}else {
					edfoodAssigned.setText("");	
				}
				
				if (_list.get(position).getAssignedBudgetForMisc() != null) {
					edmiscAssigned.setText(_list.get(position).getAssignedBudgetForMisc());	
				}else {
					edmiscAssigned.setText("");	
				}
				
				if (_list.get(position).getAssignedBudgetForHonorariumCharges() != null) {
					edHonorariumChargesAssigned.setText(_list.get(position).getAssignedBudgetForHonorariumCharges());	
				}else {
					edHonorariumChargesAssigned.setText("");	
				}		
				
				
			/***********************************************/
								
				/*   opens the closed training details screen */
				layoutCollapseViewBudgetdetails.setOnClickListener(new View.OnClickListener() {
				     // Opens the closed-training details screen with the row's model and this
				     // adapter's layout code.
				     @Override
				     public void onClick(View v) {
				    	 
				    	 // The application context is enough to name the target class;
				    	 // startActivity here belongs to the outer activity.
				    	 Intent clodeTraining = new Intent(getApplicationContext(), CloseTrainingDetailsScreen.class);
				    	 clodeTraining.putExtra("data", _list.get(position));
				    	 // Sends 4 or 5, so the details screen can tell a Feedback Sent row from a
				    	 // Closed one.
				    	 clodeTraining.putExtra("hiddenlayout", _hideLayout);
						 startActivity(clodeTraining);
				     }
				});
				
				layoutExpendViewBudgetdetails.setOnClickListener(new View.OnClickListener() {
				     @Override
				     public void onClick(View v) {

				     }
				});
				
				/** Btn view gallery button clicked  ***/
				btnViewgallery.setOnClickListener(new View.OnClickListener() {
				     // Opens the training's image gallery with KEY 0 and the row's training id,
				     // through the outer activity's startActivity.
				     @Override
				     public void onClick(View v) {

	        
				    	 // Unlike the per-training picture popup, this goes to
				    	 // TrainingImagesGalleryActivity and sets no imageType.
				    	 Intent iGallery = new Intent(getApplicationContext(),TrainingImagesGalleryActivity.class);
							iGallery.putExtra("KEY", 0);
							iGallery.putExtra("trainingId", _list.get(position).getTrainingId());
							startActivity(iGallery);	
				    	 
				     }
				});
			
			// Returned whether reused or inflated, with every field and listener rebound for this
			// position.
			return holder;
			
		}
		
		
		
		@Override
		public void onAnimationEnd(Animation animation) {
			
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			
		}

		@Override
		public void onAnimationStart(Animation animation) {
			
		}		
	}
	
	/**
	 * Feeds the Gallery tab strip: one white-text row per label in titleList, with the selector
	 * background on the first bound view and on the tab at index.
	 */
	class TabAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// Six tabs, one per label added in onCreate.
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
			// Inflates listrow through the activity's inflater only when no view is offered for
			// reuse.
			if (convertView == null) {
				convertView = (View) (getLayoutInflater()).inflate(
						R.layout.listrow, null);
			}
			// The label view inside listrow; its text and background are set on each call.
			TextView textView = (TextView) convertView.findViewById(R.id.tabtext);
			// Set on every bind, so reused views keep white text.
			textView.setTextColor(Color.WHITE);
			// Runs on the first bind only, because the flag is a field of the activity and is
			// never reset.
			if (!tabBackgroundSet) {
				textView.setBackgroundResource(R.drawable.selector);
				tabBackgroundSet = true;
			}
			// get throws for a position outside titleList; the exception is printed and the view
			// keeps whatever text it had.
			try {
				textView.setText(titleList.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// index is -1 until a tab is tapped, so at first only the row that got the one-time
			// background is highlighted.
			if (index == position) {
				textView.setBackgroundResource(R.drawable.selector);
			}
			return convertView;
		}
	}
	
	/**
	 * Opens HomeActivity with CLEAR_TOP instead of calling super, so back goes to the home screen,
	 * and if HomeActivity is already in the task the activities above it are closed.
	 */
	@Override
	public void onBackPressed() {
		// Built with the application context; it only names the target class.
		Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	/**
	 * Required by OnItemSelectedListener; it does nothing.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

	}
	
	/**
	 * Second method of the same interface; also empty.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * Override of a base-class callback; any message passed in is ignored.
	 */
	@Override
	public void setScreenMessage(String Message) {
	}
}
