/*
 * Provides the shared base for admin screens: a content view ("app") that slides sideways to
 * uncover a menu panel ("menu") holding six admin entries, a home image and a logout row. A
 * subclass calls onCreate(Bundle, int) with a layout that has all these ids; it opens the session
 * and database, shows the stored profile name and image, sizes the menu for the screen class,
 * highlights the row chosen by the static sliderCheck and attaches click handlers. Tapping
 * BtnSlide runs ClickListener, which starts a translate animation and sets flag; onAnimationEnd
 * then flips menuOut and moves the content to the bounds saved in animParams. Menu row handlers
 * act only while flag is true: they record sliderCheck, finish this activity, start the target
 * screen and close the panel. State passed between screens lives in static fields, so each new
 * subclass instance sees the values the previous one left.
 */
package com.obvovik.admin;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.DisplableInterface;
import com.obvovik.LoginActivity;
import com.obvovik.ProfileActivity;
import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.ViewUtils;
import com.obvovik.database.DatabaseManager;
import com.obvovik.model.EventModel;
import com.obvovik.model.EventNotificationModel;
import com.obvovik.model.NewsModel;
import com.obvovik.model.ProfileDetailModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Implements AnimationListener so the panel animation started in ClickListener reports back here;
 * the three DisplableInterface methods are empty in this class.
 */
public class SlidingPanelAdminActivity extends FragmentActivity implements
		Animation.AnimationListener, DisplableInterface {

	/**
	 * "menu" is the panel that is uncovered and "app" is the content that slides; only app is
	 * animated and moved, while menu is just shown or hidden.
	 */
	View menu;
	View app;
	/**
	 * Toggled only in onAnimationEnd, so during the 60 ms slide it still holds the state from
	 * before the tap; ClickListener reads it to pick the slide direction.
	 */
	boolean menuOut = false;
	protected LinearLayout optionmenu_layoout;
	public SessionManager session;

	/*
	 * main menu of admin
	 */

	protected ImageView home_img;
	protected LinearLayout home_optionmenu;
	protected ImageView admin_profile_menu_img;
	protected LinearLayout admin_profile_optionmenu;
	protected ImageView alltranings_menu_img;
	protected LinearLayout alltranings_optionmenu;
	protected ImageView createtrainer_menu_img;
	protected LinearLayout createtrainer_optionmenu;
	protected ImageView trainerType_menu_img;
	protected LinearLayout trainerType_optionmenu;
	protected ImageView trainingType_menu_img;
	protected LinearLayout trainingType_optionmenu;
	protected ImageView requestNewtraning_menu_img;
	protected LinearLayout requestNewtraining_optionmenu;
	protected ImageView CaptionImageThumbnail;

	protected TextView profile_name;
	/**
	 * True from the moment the panel starts opening until it starts closing or a row is chosen;
	 * every menu row and the home image check it, so taps on them do nothing while the panel is
	 * closed.
	 */
	boolean flag = false;
	/**
	 * Static so the value survives finish() and is read by the next admin activity's onCreate to
	 * highlight rows 1 to 6; any other value, including the initial 0, leaves the backgrounds from
	 * the layout.
	 */
	protected static int sliderCheck;

	protected static int listselection = 0;
	/**
	 * Loaded in onCreate from the database, keyed by Distributer_id; when Distributer_id is null
	 * it is not reloaded, so whatever bitmap an earlier screen left here is shown.
	 */
	public static Bitmap bitmapProfile = null;
	public static Bitmap bitmapProfile11 = null;

	private DatabaseManager dbManager;
	/**
	 * Holds the target bounds for app: ClickListener fills it before the animation starts and
	 * layoutApp applies it once the animation ends.
	 */
	AnimParams animParams = new AnimParams();
	protected ImageView profileImage;
	public static int width, height;
	static int event_news_checker;
	ProgressDialog dialog = null;

	String imageString = null;
	static int activity_Selection;
	static int imageSize, rowSize;
	static ArrayList<EventModel> event_list = new ArrayList<EventModel>();
	static ArrayList<NewsModel> News_list = new ArrayList<NewsModel>();
	static ArrayList<EventNotificationModel> Notification_list = new ArrayList<EventNotificationModel>();
	static EventModel evtobj = new EventModel();
	static NewsModel newsOBJ = new NewsModel();
	static EventModel Eventmodel;
	static String Passward;
	static String ProfileImage;
	static String ProfileName;

	static ProfileDetailModel profileObject;
	static int product_pos;
	public static double latdouble = 0.0;
	public static double lngdouble = 0.0;
	/**
	 * Reread from the session on every onCreate and used as the key for the profile image lookup.
	 */
	public static String Distributer_id;
	/**
	 * Set to 0 while the panel is opening or open and to 1 while it is closing or closed; it is
	 * static, so other classes see the state of the most recent panel.
	 */
	public static int flagMenu=1;
    /**
     * Sent as the "PROFILE_TYPE" extra when the admin profile row opens AdminProfileActivity; it
     * stays "0" here.
     */
    private  String PROFILE_TYPE="0";

	/*
	 * menu item labels
	 */
	protected TextView admin_profile_menu_text;
	protected TextView alltranings_menu_text;
	protected TextView createtrainer_menu_text;
	protected TextView trainerType_menu_text;
	protected TextView trainingType_menu_text;
	protected TextView requestNewtraning_menu_text;
    
    private boolean  keyboardChk=false;
	/**
	 * Not the framework onCreate(Bundle): a subclass must call this from its own onCreate and pass
	 * its layout id, and all view lookups below depend on setContentView having run first.
	 */
	public void onCreate(Bundle savedInstanceState, int sliderId) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the framework rejects window feature requests
		// once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(sliderId);
		app = findViewById(R.id.app);
		menu = findViewById(R.id.menu);

		optionmenu_layoout = (LinearLayout) findViewById(R.id.optionmenu_layout);

		session = new SessionManager(getApplicationContext());

		dbManager = new DatabaseManager(getApplicationContext());
		// An IOException from createDataBase is caught with no action, so execution goes on to
		// open() either way.
		try {
			dbManager.dbHelper.createDataBase();
		} catch (IOException e) {
		}
		dbManager.open();
		Distributer_id = session.GetUserID();

		// BtnSlide is looked up under app, so it has to sit inside the sliding content and moves
		// with it.
		app.findViewById(R.id.BtnSlide).setOnClickListener(new ClickListener());

		// menu top
		home_img = (ImageView) findViewById(R.id.home_img);
		home_optionmenu = (LinearLayout) findViewById(R.id.home_optionmenu);
		profileImage = (ImageView) findViewById(R.id.home_menu_img);
		profile_name = (TextView) findViewById(R.id.profile_name);
		profile_name.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		// When the session has no name, the text from the layout is left in place.
		if (session.getDistributerName() != null)
			profile_name.setText(session.getDistributerName());

		// admin menu labels
		admin_profile_menu_text=(TextView) findViewById(R.id.admin_profile_menu_text);
		alltranings_menu_text=(TextView) findViewById(R.id.alltranings_menu_text);
		createtrainer_menu_text=(TextView) findViewById(R.id.createtrainer_menu_text);
		trainerType_menu_text=(TextView) findViewById(R.id.trainerType_menu_text);
		trainingType_menu_text=(TextView) findViewById(R.id.trainingType_menu_text);
		requestNewtraning_menu_text=(TextView) findViewById(R.id.requestNewtraning_menu_text);
		//set typeface roboto condensed regular
		admin_profile_menu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		alltranings_menu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		createtrainer_menu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		trainerType_menu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		trainingType_menu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		requestNewtraning_menu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		
		admin_profile_menu_img = (ImageView) findViewById(R.id.admin_profile_menu_img);
		admin_profile_optionmenu = (LinearLayout) findViewById(R.id.admin_profile_optionmenu);
		alltranings_menu_img = (ImageView) findViewById(R.id.alltranings_menu_img);
		alltranings_optionmenu = (LinearLayout) findViewById(R.id.alltranings_optionmenu);
		createtrainer_optionmenu = (LinearLayout) findViewById(R.id.createtrainer_optionmenu);
		createtrainer_menu_img = (ImageView) findViewById(R.id.createtrainer_menu_img);
		trainerType_optionmenu = (LinearLayout) findViewById(R.id.trainerType_optionmenu);
		trainerType_menu_img = (ImageView) findViewById(R.id.trainerType_menu_img);
		trainingType_optionmenu = (LinearLayout) findViewById(R.id.trainingType_optionmenu);
		trainingType_menu_img = (ImageView) findViewById(R.id.trainingType_menu_img);
		requestNewtraining_optionmenu = (LinearLayout) findViewById(R.id.requestNewtraining_optionmenu);
		requestNewtraning_menu_img = (ImageView) findViewById(R.id.requestNewtraning_menu_img);

		// The pixel size of the display is passed to Utility.returnScreen, and the class it
		// returns picks fixed pixel sizes; for example, a result of 4 makes the menu 500 px wide
		// and each of the six admin rows 120 px high, leaves the home row and images as the layout
		// sets them, and any result outside 2 to 6 changes nothing.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		// size the menu according to the screen class
		if (Utility.returnScreen(width, height) == 2) {
			// The sizes are written into the existing LayoutParams before the first layout pass,
			// so they take effect when the window is first laid out.
			optionmenu_layoout.getLayoutParams().width = 230;

		} else if (Utility.returnScreen(width, height) == 3) {
			optionmenu_layoout.getLayoutParams().width = 350;

		} else if (Utility.returnScreen(width, height) == 4) {
			optionmenu_layoout.getLayoutParams().width = 500;
			admin_profile_optionmenu.getLayoutParams().height = 120;
			alltranings_optionmenu.getLayoutParams().height = 120;
			createtrainer_optionmenu.getLayoutParams().height = 120;
			trainerType_optionmenu.getLayoutParams().height = 120;
			trainingType_optionmenu.getLayoutParams().height = 120;
			requestNewtraining_optionmenu.getLayoutParams().height = 120;

		} else if (Utility.returnScreen(width, height) == 5) {
			optionmenu_layoout.getLayoutParams().width = 760;
			admin_profile_optionmenu.getLayoutParams().height = 190;
			alltranings_optionmenu.getLayoutParams().height = 190;
			createtrainer_optionmenu.getLayoutParams().height = 190;
			trainerType_optionmenu.getLayoutParams().height = 190;
			trainingType_optionmenu.getLayoutParams().height = 190;
			requestNewtraining_optionmenu.getLayoutParams().height = 190;
			home_optionmenu.getLayoutParams().height = 200;
			home_img.getLayoutParams().height = 100;
			home_img.getLayoutParams().width = 100;
			// Only class 5 resizes profileImage; class 6 sizes the home image and rows but leaves
			// the profile image as laid out.
			profileImage.getLayoutParams().height = 140;
			profileImage.getLayoutParams().width = 140;
		} else if (Utility.returnScreen(width, height) == 6) {
			optionmenu_layoout.getLayoutParams().width = 810;
			admin_profile_optionmenu.getLayoutParams().height = 190;
			alltranings_optionmenu.getLayoutParams().height = 190;
			createtrainer_optionmenu.getLayoutParams().height = 190;
			trainerType_optionmenu.getLayoutParams().height = 190;
			trainingType_optionmenu.getLayoutParams().height = 190;
			requestNewtraining_optionmenu.getLayoutParams().height = 190;
			home_optionmenu.getLayoutParams().height = 200;
			home_img.getLayoutParams().height = 100;
			home_img.getLayoutParams().width = 100;
		}

		// The lookup runs only when a user id is stored; a null result keeps the image the layout
		// gives profileImage.
		if (Distributer_id != null)
			bitmapProfile = dbManager.getProfileImage(Distributer_id);
		if (bitmapProfile != null) {
			profileImage.setImageBitmap(bitmapProfile);
		}

		// Admin.
		createtrainer_optionmenu = (LinearLayout) findViewById(R.id.createtrainer_optionmenu);
		createtrainer_menu_img = (ImageView) findViewById(R.id.createtrainer_menu_img);
		trainerType_optionmenu = (LinearLayout) findViewById(R.id.trainerType_optionmenu);
		trainerType_menu_img = (ImageView) findViewById(R.id.trainerType_menu_img);
		trainingType_optionmenu = (LinearLayout) findViewById(R.id.trainingType_optionmenu);
		trainingType_menu_img = (ImageView) findViewById(R.id.trainingType_menu_img);
		requestNewtraining_optionmenu = (LinearLayout) findViewById(R.id.requestNewtraining_optionmenu);
		requestNewtraning_menu_img = (ImageView) findViewById(R.id.requestNewtraning_menu_img);

		// highlight the currently selected menu item
		if (sliderCheck == 1) {
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminsel_profile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu
					.setBackgroundResource(R.drawable.select_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);

		} else if (sliderCheck == 2) {
			// Only this branch resets flagMenu to 1 when the layout is built.
			flagMenu=1;
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_select);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu
					.setBackgroundResource(R.drawable.select_bar);
			createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);

		} else if (sliderCheck == 3) {
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_selected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu
					.setBackgroundResource(R.drawable.select_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);

		} else if (sliderCheck == 4) {
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_selected);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.select_bar);
			trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);

		} else if (sliderCheck == 5) {
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_selected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu
					.setBackgroundResource(R.drawable.select_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);

		} else if (sliderCheck == 6) {
			admin_profile_menu_img
					.setBackgroundResource(R.drawable.adminprofile_icon);
			alltranings_menu_img
					.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img
					.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img
					.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img
					.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img
					.setBackgroundResource(R.drawable.admin_requestnewtrainings);

			admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu
					.setBackgroundResource(R.drawable.select_bar);
		}

		// Admin Profile.

		admin_profile_optionmenu
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// All six row handlers follow this order: check flag, check the network,
						// record sliderCheck, clear flag, finish, start the target with CLEAR_TOP,
						// then simulate a BtnSlide tap. Offline, only a message is shown and the
						// panel stays open.
						if (flag) {
							if (Utility.isOnline(getApplicationContext())) {

								// Written before the next screen starts, because its onCreate
								// reads this static value to highlight row 1.
								sliderCheck = 1;

								flag = false;
								// finish() only marks this activity to close and returns, so the
								// intent below is still built and started from it.
								finish();
								Intent intent = new Intent(
										getApplicationContext(),
										AdminProfileActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("PROFILE_TYPE", PROFILE_TYPE);

								startActivity(intent);

								// menuOut is still true here, so the simulated tap runs the
								// closing branch of ClickListener: it sets the static flagMenu
								// back to 1 and slides the content back while this activity is
								// finishing.
								app.findViewById(R.id.BtnSlide).performClick();
							} else {
								Constant.showMessage(
										getApplicationContext(),
										"Network is not available.");
							}
						}
					}

				});
		
		alltranings_optionmenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flag) {

					if (Utility.isOnline(getApplicationContext())) {
						sliderCheck = 2;
						// Resets AdminAllTrainingActivity's static selTabPos to 0 before that
						// activity starts.
						AdminAllTrainingActivity.selTabPos = 0;
						flag = false;

						finish();
						Intent intent = new Intent(getApplicationContext(),
									AdminAllTrainingActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);

						app.findViewById(R.id.BtnSlide).performClick();
					} else {
						Constant.showMessage(
								getApplicationContext(),
								"Network is not available.");
					}
				}
			}

		});

		createtrainer_optionmenu
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (flag) {

							if (Utility.isOnline(getApplicationContext())) {
								sliderCheck = 3;
								flag = false;

								finish();
								Intent intent = new Intent(
										getApplicationContext(),
										AdminTrainerActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								// This row and the trainer type row differ only in target class,
								// sliderCheck value and the "SCREEN" extra ("BRANCH" here,
								// "TRAINING" there).
								intent.putExtra("SCREEN", "BRANCH");
								startActivity(intent);

								app.findViewById(R.id.BtnSlide).performClick();
							} else {
								Constant.showMessage(
										getApplicationContext(),
										"Network is not available.");
							}
						}
					}

				});

		trainerType_optionmenu
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (flag) {

							if (Utility.isOnline(getApplicationContext())) {
								sliderCheck = 4;
								flag = false;

								finish();
								Intent intent = new Intent(
										getApplicationContext(),
										AdminTrainerTypeActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("SCREEN", "TRAINING");
								startActivity(intent);

								app.findViewById(R.id.BtnSlide).performClick();
							} else {
								Constant.showMessage(
										getApplicationContext(),
										"Network is not available.");
							}
						}
					}

				});
		trainingType_optionmenu
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (flag) {

							if (Utility.isOnline(getApplicationContext())) {
								sliderCheck = 5;
								flag = false;
								// These lists are static and shared, so clearing them here empties
								// them for any screen that reads them afterwards.
								event_list.clear();
								News_list.clear();
								Notification_list.clear();

								finish();
								System.out.println("onClick flag= false");
								Intent intent = new Intent(
										getApplicationContext(),
										AdminTrainingTypeActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);

								app.findViewById(R.id.BtnSlide).performClick();
							} else {
								Constant.showMessage(
										getApplicationContext(),
										"Network is not available.");
							}
						}
					}

				});
		requestNewtraining_optionmenu
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (flag) {

							if (Utility.isOnline(getApplicationContext())) {
								sliderCheck = 6;
								flag = false;

								finish();
								System.out.println("onClick flag= false");
								Intent intent = new Intent(
										getApplicationContext(),
										AdminRequestNewTrainerActivity.class);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);

								app.findViewById(R.id.BtnSlide).performClick();
							} else {
								Constant.showMessage(
										getApplicationContext(),
										"Network is not available.");
							}
						}
					}

				});

		home_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flag) {

					// Unlike the menu rows, this handler keeps this activity in the back stack: it
					// does not finish, set sliderCheck, use CLEAR_TOP or close the panel, so
					// menuOut stays true while flag becomes false. It also swaps every row icon to
					// a different set of drawables and clears all bars.
					if (Utility.isOnline(getApplicationContext())) {

						admin_profile_menu_img
								.setBackgroundResource(R.drawable.profi_icon);
						alltranings_menu_img
								.setBackgroundResource(R.drawable.contact_icon);
						createtrainer_menu_img
								.setBackgroundResource(R.drawable.bonus_icon);
						trainerType_menu_img
								.setBackgroundResource(R.drawable.branc_icon);
						trainingType_menu_img
								.setBackgroundResource(R.drawable.traning_icon);
						requestNewtraning_menu_img
								.setBackgroundResource(R.drawable.new_icon);

						admin_profile_optionmenu
								.setBackgroundResource(R.drawable.menu_bar);
						alltranings_optionmenu
								.setBackgroundResource(R.drawable.menu_bar);
						createtrainer_optionmenu
								.setBackgroundResource(R.drawable.menu_bar);
						trainerType_optionmenu
								.setBackgroundResource(R.drawable.menu_bar);
						trainingType_optionmenu
								.setBackgroundResource(R.drawable.menu_bar);
						requestNewtraining_optionmenu
								.setBackgroundResource(R.drawable.menu_bar);

						flag = false;
						System.out.println("onClick flag= false");
						Intent intent = new Intent(getApplicationContext(),
								AdminHomeActivity.class);
						startActivity(intent);
					} else {
						Constant.showMessage(
								getApplicationContext(),
								"Network is not available.");
					}

				}
			}

		});

		
		// Logout works whether or not the panel is open, because it does not check flag, but it
		// needs the network; offline, the session is left unchanged.
		findViewById(R.id.logout).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Utility.isOnline(getApplicationContext())) {

					// clear the stored session before returning to login
					session.SavePassword(null);
					session.SaveUserID(null);
					session.setDistributerName(null);
					session.setDistributorAddress(null);
					session.setDistributorEmailId(null);
					session.setDistributorLevel(null);
					session.setDistributorMobileNumber(null);
					Intent intent = new Intent(getApplicationContext(),
				              LoginActivity.class);
					// CLEAR_TOP removes the activities above LoginActivity only if it is still in
					// the task. This activity is finished here.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);					
					startActivity(intent);
					finish();
				} else {
					Constant.showMessage(getApplicationContext(),
							"Network is not available.");
				}
			}
		});

	}

	/**
	 * Sets app's real position to the bounds saved in animParams; the menuOut argument is not
	 * read. clearAnimation is needed because fillAfter keeps the translation applied, and without
	 * clearing it the offset would be added a second time on top of the new layout position.
	 */
	void layoutApp(boolean menuOut) {
		System.out.println("layout [" + animParams.left + ","
				+ animParams.top + "," + animParams.right + ","
				+ animParams.bottom + "]");
		app.layout(animParams.left, animParams.top,
				animParams.right, animParams.bottom);
		app.clearAnimation();
		menu.clearAnimation();
	}

	/**
	 * Opens or closes the panel on each BtnSlide tap, depending on menuOut.
	 */
	class ClickListener implements View.OnClickListener {

		public void onClick(View v) {
			menu.invalidate();
			final int w = app.getMeasuredWidth();
			final int h = app.getMeasuredHeight();
			// the menu slides out to 70% of the app width
			int x = (int) (app.getMeasuredWidth() * 0.7);
			Animation anim;
			if (!menuOut) {
				// flag is set when opening starts, so rows respond during the slide; menu is made
				// visible before the animation so the uncovered area is not blank.
				flag = true;
				flagMenu=0;
				System.out.println("flagMenu..... !menuout "+flagMenu);
				anim = new TranslateAnimation(0, x, 0, 0);
				menu.setVisibility(View.VISIBLE);
				animParams.init(x, 0, w + x, h);
			} else {
				flag = false;
				flagMenu=1;
				System.out.println("flagMenu....." + flagMenu);
				anim = new TranslateAnimation(0, -x, 0, 0);
				animParams.init(0, 0, w, h);
			}

			// A fixed 60 ms slide; fillAfter keeps app at its end offset until onAnimationEnd
			// moves it for real.
			anim.setDuration(60);
			anim.setAnimationListener(SlidingPanelAdminActivity.this);
			anim.setFillAfter(true);
			app.startAnimation(anim);

		}
	}

	/**
	 * menuOut is flipped only here, once the slide has finished; the menu is hidden only after a
	 * closing slide, so it stays visible while the content moves back over it.
	 */
	public void onAnimationEnd(Animation a) {
		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);

		menuOut = !menuOut;
		if (!menuOut) {
			menu.setVisibility(View.INVISIBLE);
		}
		layoutApp(menuOut);
	}

	public void onAnimationRepeat(Animation animation) {
		System.out.println("onAnimationRepeat");
	}

	public void onAnimationStart(Animation animation) {
		System.out.println("onAnimationStart");
	}

	/**
	 * Plain holder for the four bounds passed to View.layout.
	 */
	static class AnimParams {
		int left;
		int top;
		int right;
		int bottom;

		void init(int l, int t, int r, int b) {
			left = l;
			top = t;
			right = r;
			bottom = b;
		}
	}

	/**
	 * Hides the soft keyboard of the window that holds the given view, using that view's window
	 * token, and records this in keyboardChk.
	 */
	public void hideSoftKeyboard(View view){
		       InputMethodManager imm = (InputMethodManager)getSystemService(
		                            Context.INPUT_METHOD_SERVICE);
		       imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		       keyboardChk=true;
		    }

	/**
	 * Thin wrapper over CustomProgressDialog: run() shows a dialog tied to this activity and
	 * dismis() removes it, so callers pair the two calls.
	 */
	public class ShowLoading {

		ProgressDialog dialog = null;

		public ShowLoading() {

		}

		public void run() {

			CustomProgressDialog.showProgressDialog(
					SlidingPanelAdminActivity.this, "", true);
		}

		public void dismis() {
			CustomProgressDialog.removeDialog();
		}
	}

	/**
	 * Shows a full-screen translucent dialog with two buttons. Each button finishes this activity,
	 * opens ProfileActivity with PROFILE_TYPE "1" (distributor button) or "2" (trainer button),
	 * and then dismisses the dialog. The dialog is already showing when it is returned.
	 */
	protected Dialog showProfilePopUp(
			final String editTextSetterhint) {
		final Dialog dialog = new Dialog(SlidingPanelAdminActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		dialog.setContentView(R.layout.profilecategorypopup);
		Button btnDistributior = (Button) dialog.findViewById(R.id.btnDistributor);
		Button btnTrainer = (Button)dialog.findViewById(R.id.btnTrainer);
		
		btnDistributior.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// finish() comes first but does not stop the handler, so the intent below is still
				// started from this activity.
				finish();
				Intent intent = new Intent(getApplicationContext(),
						ProfileActivity.class);
			
				intent.putExtra("PROFILE_TYPE", "1");
				startActivity(intent);
				
				dialog.dismiss();
			}
		});
		
		btnTrainer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(getApplicationContext(),
						ProfileActivity.class);
			
				intent.putExtra("PROFILE_TYPE", "2");
				startActivity(intent);
				
				dialog.dismiss();
				
			}
		});

		dialog.show();
		return dialog;
	}
	/**
	 * The three DisplableInterface callbacks do nothing here; a subclass that needs screen
	 * messages or data overrides them.
	 */
	@Override
	public void setScreenMessage(String text) {
		
	}
	@Override
	public void setScreenData(String method_name) {
		
	}
	@Override
	public void setScreenData(Hashtable hashvalue, byte request_name) {
		
	}
}
