/*
 * Builds the slide-out navigation panel and its shared state for screens that call
 * onCreate(Bundle, int) with a layout holding an app view, a menu view and the menu rows. That
 * method opens the local database and sizes the panel from the display. It shows or hides rows by
 * the session's user type, marks the row named by the static sliderCheck, and wires a click
 * handler on every row. Tapping BtnSlide runs ClickListener, which slides the app view sideways;
 * onAnimationEnd then flips menuOut and re-lays the app view at the bounds stored in animParams. A
 * row tapped while the panel is open stores its own sliderCheck value, finishes this screen,
 * starts the target screen and closes the panel, so the next screen highlights that row. Static
 * fields carry data across screens, since every subclass instance shares them.
 */
package com.obvovik;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.company.CompanyDetailActivity;
import com.obvovik.database.DatabaseManager;
import com.obvovik.downline.DownlineListActivity;
import com.obvovik.funds.FundsHomeActivity;
import com.obvovik.model.EventModel;
import com.obvovik.model.EventNotificationModel;
import com.obvovik.model.NewsModel;
import com.obvovik.model.ProductCategoryModel;
import com.obvovik.model.ProfileDetailModel;
import com.obvovik.point.PointDetailsActivity;
import com.obvovik.trainermodule.MyTrainingActivity;
import com.obvovik.trainermodule.EditPendingTrainingActivity;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;
import com.obvovik.voucher.VoucherHomeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Subclasses inherit the panel, the session, the database handle and the empty DisplableInterface
 * callbacks; they also receive animation callbacks because this class registers itself as the
 * AnimationListener of each slide.
 */
public class SlidingPanelActivity extends FragmentActivity implements
		AnimationListener, DisplableInterface {
	/**
	 * Public static, so one value is shared by every screen built on this class; the local height
	 * inside ClickListener hides this field and never writes it.
	 */
	public static int height;
	public static int width;
	public static double latdouble;
	public static double lngdouble;
	static String Passward;
	/**
	 * These lists are static, so their contents outlive any single screen; the news row handler
	 * clears all three before it opens the news screen.
	 */
	static ArrayList<EventModel> event_list = new ArrayList<EventModel>();
	static ArrayList<NewsModel> News_list = new ArrayList<NewsModel>();
	static ArrayList<EventNotificationModel> Notification_list = new ArrayList<EventNotificationModel>();
	static ProfileDetailModel profileObject;
	static EventModel Eventmodel;
	static EventModel evtobj = new EventModel();
	static NewsModel newsOBJ = new NewsModel();
	/**
	 * Copied from the session in every onCreate, so it holds the user ID of the most recently
	 * created panel screen.
	 */
	public static String Distributer_id;
	/**
	 * Selects which row the next onCreate paints as selected; each row handler writes its own code
	 * here before finishing. Codes 1 to 16, 20 and 21 have a branch below; 0, the default for a
	 * static int, and any other value leave the layout's own drawables.
	 */
	protected static int sliderCheck;
	static int event_news_checker = 1;
    /**
     * Dismissed and cleared in onDestroy when it is non-null.
     */
    ProgressDialog dialog = null ;
	/**
	 * Static, so a bitmap loaded by one screen is still shown by the next even if that screen has
	 * no user ID to load with.
	 */
	public static Bitmap bitmapProfile = null;
	public static Bitmap bitmapProfile11 = null;

    /**
     * Static, shared by every screen that uses this class.
     */
    public static ArrayList<ProductCategoryModel> cat_list = new ArrayList<ProductCategoryModel>();
	/**
	 * Set to 0 when the panel starts opening and to 1 when it starts closing; onCreate also sets
	 * it to 1 when sliderCheck is 2.
	 */
	public static int flagMenu = 1;
	static int product_pos;
    static String ProfileName;
    static String ProfileImage;
	protected static int listselection;
	static int rowSize;
	static int imageSize;
	static int activity_Selection;

	/**
	 * True while the app view sits shifted right with the menu showing; it flips only in
	 * onAnimationEnd, so it changes after the 60 ms slide finishes, not when the button is tapped.
	 */
	boolean menuOut = false;
	/**
	 * Holds the bounds that layoutApp gives the app view once a slide ends; ClickListener fills it
	 * before starting each animation.
	 */
	AnimParams animParams = new AnimParams();

	/**
	 * Created in onCreate; it provides the user ID, name and user type read there, and the logout
	 * handler clears its stored values.
	 */
	public SessionManager session;
	/**
	 * Opened in onCreate and closed in onDestroy, so it stays open for the whole life of the
	 * screen.
	 */
	private DatabaseManager dbManager;
	TextView profile_menu_text, bonus_menu_text, branch_menu_text,
			traning_menu_text, news_menu_text, products_menu_text,
			contact_menu_text, feedback_menu_text, downline_menu_text,
			point_menu_text, voucher_optionmenu_menu_text,
			notification_menu_text, company_menu_text,trainer_menu_text;


	/**
	 * app is the content view that slides; menu is the panel revealed behind it, made visible when
	 * opening starts and made invisible once closing ends.
	 */
	View app, menu;
	/**
	 * True only while the panel is open or opening; every row handler and the home image handler
	 * do nothing unless it is true, which stops taps on hidden rows. Each of those handlers sets
	 * it back to false.
	 */
	boolean flag = false;
	String imageString = null;
	protected ImageView home_img, profi_icon_img, bonus_icon_img,
			branch_icon_img, traning_icon_img, news_icon_img,
			company_icon_img, product_icon_img, contact_icon_img,
			notification_optionmenu_img, feedback_icon_img;

	protected ImageView downline_menu_img, point_menu_img, tr_My_Trainings_img, tr_Request_New_Training_img, vbd_store_icon, funds_optionmenu_menu_img, voucher_optionmenu_menu_img, trainer_menu_img, consistency_optionmenu_img;
	/**
	 * Passed to ProfileActivity as the PROFILE_TYPE extra; it stays "0" unless the user type is
	 * "1", "2" or "3".
	 */
	private String PROFILE_TYPE = "0";

	protected ImageView profileImage;
	TextView profile_name;

    /**
     * The panel container whose width is overridden below for some screen classes.
     */
    protected LinearLayout optionmenu_layoout;
    protected LinearLayout voucher_optionmenu;
    protected LinearLayout funds_optionmenu;
    protected LinearLayout bonus_optionmenu , vbd_store_optionmenu;
    protected LinearLayout point_optionmenu , tr_optionmenu_layout;
	protected LinearLayout consistency_optionmenu;
	protected LinearLayout tr_My_Trainings;
	protected LinearLayout tr_Request_New_Training;
	protected LinearLayout tr_home_optionmenu;
	protected LinearLayout profile_menu_layuot, contacts_optionmenu, home_optionmenu,
			branches_optionmenu, traning_optionmenu, news_optionmenu,
			company_optionmenu, products_optionmenu, feedback_optionmenu,
			downline_optionmenu, notification_optionmenu, trainer_optionmenu,
			tr_Approved_Trainings_layout;
	protected ImageView CaptionImageThumbnail;

    /**
     * This is an overload, not the framework's onCreate(Bundle); a subclass must call it itself,
     * passing a layout that contains every view ID looked up here, or the later calls on those
     * views throw NullPointerException.
     */
    public void onCreate(Bundle savedInstanceState, int contentViewResId) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because the window rejects feature requests once content
		// has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(contentViewResId);
		// Both are read from the inflated layout; ClickListener, layoutApp and onAnimationEnd use
		// these two fields.
		app = findViewById(R.id.app);
		menu = findViewById(R.id.menu);
        optionmenu_layoout= (LinearLayout) findViewById(R.id.optionmenu_layout);

		// The application context is used rather than the activity, so the session object does not
		// keep this screen alive.
		session = new SessionManager(getApplicationContext());

		// create object of database
		dbManager = new DatabaseManager(getApplicationContext());

		// open db; a failed creation is ignored
		try {
			dbManager.dbHelper.createDataBase();
		} catch (IOException ioe) {
		}
		// Opened here and closed in onDestroy.
		dbManager.open();
		// Read before the profile image lookup below, which uses it. The BtnSlide listener set
		// next is the only place the slide is started by the user; row handlers reuse it through
		// performClick.
		Distributer_id = session.GetUserID();
		// add onclick listener for menu
		app.findViewById(R.id.BtnSlide).setOnClickListener(new ClickListener());
		home_img = (ImageView) findViewById(R.id.home_img);

		profile_name = (TextView) findViewById(R.id.profile_name);
		
		// Leaves the layout's own text in place when no name is stored.
		if(null!=session.getDistributerName()) {
			profile_name.setText(session.getDistributerName());
		}

		// Each row is a LinearLayout with its own icon ImageView; the row gets the select_bar or
		// menu_bar background and its icon swaps between plain and selected drawables.
		profi_icon_img = (ImageView) findViewById(R.id.profile_menu_img);
		profile_menu_layuot = (LinearLayout) findViewById(R.id.profile_optionmenu);
		profileImage = (ImageView) findViewById(R.id.home_menu_img);
		contact_icon_img = (ImageView) findViewById(R.id.contact_menu_img);
		contacts_optionmenu = (LinearLayout) findViewById(R.id.contacts_optionmenu);
		home_optionmenu = (LinearLayout) findViewById(R.id.home_optionmenu);
		bonus_icon_img = (ImageView) findViewById(R.id.bonus_menu_img);
		bonus_optionmenu = (LinearLayout) findViewById(R.id.bonus_optionmenu);
		branch_icon_img = (ImageView) findViewById(R.id.branch_menu_img);
		branches_optionmenu = (LinearLayout) findViewById(R.id.branches_optionmenu);
		vbd_store_icon = (ImageView) findViewById(R.id.vbd_stores_menu_img);
		vbd_store_optionmenu = (LinearLayout) findViewById(R.id.vbd_stores_optionmenu);

		// The consistency row is shown or hidden by user type and has its own slider code, 21.
		consistency_optionmenu_img = (ImageView) findViewById(R.id.consistency_optionmenu_menu_img);
		consistency_optionmenu = (LinearLayout) findViewById(R.id.consistency_optionmenu);

		traning_icon_img = (ImageView) findViewById(R.id.traning_menu_img);
		traning_optionmenu = (LinearLayout) findViewById(R.id.training_optionmenu);
		news_icon_img = (ImageView) findViewById(R.id.news_menu_img);
		news_optionmenu = (LinearLayout) findViewById(R.id.news_optionmenu);
		company_icon_img = (ImageView) findViewById(R.id.company_menu_img);
		company_optionmenu = (LinearLayout) findViewById(R.id.company_optionmenu);
		product_icon_img = (ImageView) findViewById(R.id.product_menu_img);
		products_optionmenu = (LinearLayout) findViewById(R.id.products_optionmenu);
		feedback_icon_img = (ImageView) findViewById(R.id.feedback_menu_img);
		feedback_optionmenu = (LinearLayout) findViewById(R.id.feedback_optionmenu);

		downline_menu_img = (ImageView) findViewById(R.id.downline_menu_img);
		downline_optionmenu = (LinearLayout) findViewById(R.id.downline_optionmenu);
		point_menu_img = (ImageView) findViewById(R.id.point_menu_img);
		point_optionmenu = (LinearLayout) findViewById(R.id.point_optionmenu);

		// Container for the trainer rows; only user type "1" changes its visibility.
		tr_optionmenu_layout = (LinearLayout) findViewById(R.id.tr_optionmenu_layout);
		voucher_optionmenu = (LinearLayout) findViewById(R.id.voucher_optionmenu);
        funds_optionmenu = (LinearLayout) findViewById(R.id.funds_optionmenu);
		tr_home_optionmenu = (LinearLayout) findViewById(R.id.tr_home_optionmenu);
		tr_My_Trainings_img = (ImageView) findViewById(R.id.mytraning_menu_img);
		voucher_optionmenu_menu_img= (ImageView) findViewById(R.id.voucher_optionmenu_menu_img);
        funds_optionmenu_menu_img= (ImageView) findViewById(R.id.funds_optionmenu_menu_img);
		tr_My_Trainings = (LinearLayout) findViewById(R.id.mytraining_optionmenu);
		tr_Request_New_Training_img = (ImageView) findViewById(R.id.requestNewtraning_menu_img);
		tr_Request_New_Training = (LinearLayout) findViewById(R.id.requestNewtraining_optionmenu);
		notification_optionmenu_img = (ImageView) findViewById(R.id.notification_optionmenu_menu_img);
		notification_optionmenu = (LinearLayout) findViewById(R.id.notification_optionmenu);


		//checking screen is tablet or phone
		DisplayMetrics metrics = new DisplayMetrics();
		// Reads the default display's pixel size so the panel can be sized before the first layout
		// pass.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Raw pixel counts of the default display.
		int lwidth = metrics.widthPixels;
		int lheight = metrics.heightPixels;
		// Utility.returnScreen maps the pixel size to an integer code; codes 2 to 6 override sizes
		// and any other code keeps the XML sizes. The width is a LayoutParams value, so it is in
		// pixels, and changing it in place works here because nothing has been laid out yet.
		if(Utility.returnScreen(lwidth, lheight)==2){
            optionmenu_layoout.getLayoutParams().width=230;
        }else if(Utility.returnScreen(lwidth, lheight)==3){
            // For code 3 only the panel width changes, to 350 px; row heights keep their XML
            // values.
            optionmenu_layoout.getLayoutParams().width=350;
        }else if(Utility.returnScreen(lwidth, lheight)==4){
            // For code 4, for example, the panel becomes 500 px wide and each listed row 120 px
            // high; the home row and images keep their XML sizes.
            optionmenu_layoout.getLayoutParams().width=500;

            // The trainer rows are not in this list, so they keep their XML heights at this code.
            profile_menu_layuot.getLayoutParams().height=120;
            contacts_optionmenu.getLayoutParams().height=120;
            bonus_optionmenu.getLayoutParams().height=120;
            branches_optionmenu.getLayoutParams().height=120;
            vbd_store_optionmenu.getLayoutParams().height=120;
            traning_optionmenu.getLayoutParams().height=120;
            news_optionmenu.getLayoutParams().height=120;
            company_optionmenu.getLayoutParams().height=120;
            products_optionmenu.getLayoutParams().height=120;
            feedback_optionmenu.getLayoutParams().height=120;
            downline_optionmenu.getLayoutParams().height=120;
            point_optionmenu.getLayoutParams().height=120;
            notification_optionmenu.getLayoutParams().height=120;
            voucher_optionmenu.getLayoutParams().height=120;
            funds_optionmenu.getLayoutParams().height=120;
            consistency_optionmenu.getLayoutParams().height=120;


        }else if(Utility.returnScreen(lwidth, lheight)==5){

            // Code 5 uses a 760 px panel with 190 px rows; the home row is 200 px high and its
            // image 100 by 100 px.
            optionmenu_layoout.getLayoutParams().width=760;
            profile_menu_layuot.getLayoutParams().height=190;
            contacts_optionmenu.getLayoutParams().height=190;
            bonus_optionmenu.getLayoutParams().height=190;
            branches_optionmenu.getLayoutParams().height=190;
            vbd_store_optionmenu.getLayoutParams().height=190;
            traning_optionmenu.getLayoutParams().height=190;
            news_optionmenu.getLayoutParams().height=190;
            company_optionmenu.getLayoutParams().height=190;
            products_optionmenu.getLayoutParams().height=190;
            // The home row is set a little taller than the entry rows, 200 against 190 px.
            home_optionmenu.getLayoutParams().height=200;
            home_img.getLayoutParams().height = 100;
            home_img.getLayoutParams().width = 100;
            feedback_optionmenu.getLayoutParams().height=190;
            downline_optionmenu.getLayoutParams().height=190;
            point_optionmenu.getLayoutParams().height=190;
            notification_optionmenu.getLayoutParams().height=190;
            voucher_optionmenu.getLayoutParams().height=190;
            funds_optionmenu.getLayoutParams().height=190;
            consistency_optionmenu.getLayoutParams().height=190;

            // Only code 5 resizes the profile image, to 140 by 140 px.
            profileImage.getLayoutParams().height=140;
            profileImage.getLayoutParams().width=140;


        }else if(Utility.returnScreen(lwidth, lheight)==6){
            // Code 6 matches code 5 but with an 810 px panel, and the profile image keeps its XML
            // size.
            optionmenu_layoout.getLayoutParams().width=810;
            profile_menu_layuot.getLayoutParams().height=190;
            contacts_optionmenu.getLayoutParams().height=190;
            bonus_optionmenu.getLayoutParams().height=190;
            branches_optionmenu.getLayoutParams().height=190;
            vbd_store_optionmenu.getLayoutParams().height=190;
            traning_optionmenu.getLayoutParams().height=190;
            news_optionmenu.getLayoutParams().height=190;
            company_optionmenu.getLayoutParams().height=190;
            products_optionmenu.getLayoutParams().height=190;
            funds_optionmenu.getLayoutParams().height=190;
            consistency_optionmenu.getLayoutParams().height=190;

            // Same home row and home image sizes as code 5.
            home_optionmenu.getLayoutParams().height=200;
            home_img.getLayoutParams().height = 100;
            home_img.getLayoutParams().width = 100;
            feedback_optionmenu.getLayoutParams().height=190;
            downline_optionmenu.getLayoutParams().height=190;
            point_optionmenu.getLayoutParams().height=190;
            notification_optionmenu.getLayoutParams().height=190;
            voucher_optionmenu.getLayoutParams().height=190;
        }


		// Loads the stored image for the current user; with a null ID the static bitmap keeps
		// whatever an earlier screen left in it.
		if (Distributer_id != null) {
			bitmapProfile = dbManager.getProfileImage(Distributer_id);

		}
		// Without a bitmap the layout's default image stays.
		if (bitmapProfile != null) {
			profileImage.setImageBitmap(bitmapProfile);
		}

		// Label TextViews, found so the typeface below can be applied to them.
		profile_menu_text = (TextView) findViewById(R.id.profile_menu_text);
		bonus_menu_text = (TextView) findViewById(R.id.bonus_menu_text);
		branch_menu_text = (TextView) findViewById(R.id.branch_menu_text);
		traning_menu_text = (TextView) findViewById(R.id.traning_menu_text);
		news_menu_text = (TextView) findViewById(R.id.news_menu_text);
		products_menu_text = (TextView) findViewById(R.id.products_menu_text);
		contact_menu_text = (TextView) findViewById(R.id.contact_menu_text);
		feedback_menu_text = (TextView) findViewById(R.id.feedback_menu_text);
		company_menu_text = (TextView) findViewById(R.id.company_menu_text);
        downline_menu_text=(TextView)findViewById(R.id.downline_menu_text);
		point_menu_text=(TextView)findViewById(R.id.point_menu_text);
		trainer_menu_text = (TextView)findViewById(R.id.trainer_menu_text);
		notification_menu_text = (TextView) findViewById(R.id.notification_optionmenu_menu_text);
		voucher_optionmenu_menu_text = (TextView) findViewById(R.id.voucher_optionmenu_menu_text);

		// Each listed label gets the typeface that Utility.setRobotoCondensed_Regular returns for
		// the application context.
		voucher_optionmenu_menu_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		notification_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		profile_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		bonus_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		branch_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		traning_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		news_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		products_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		contact_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		feedback_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
        point_menu_text.setTypeface(Utility
        	.setRobotoCondensed_Regular(getApplicationContext()));
		downline_menu_text.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));


		// The user's name shown in the panel header gets the same typeface as the labels.
		profile_name.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));


		// User types "1" and "3" show the bonus, points, downline, funds, consistency and voucher
		// entries, and type "2" hides them; type "1" hides the trainer entries. Any other value
		// leaves the layout's visibility and PROFILE_TYPE "0". getUserType() must return non-null
		// here, because equals is called on its result.
		if (session.getUserType().equals("1")) {
			bonus_optionmenu.setVisibility(View.VISIBLE);
			point_optionmenu.setVisibility(View.VISIBLE);
			downline_optionmenu.setVisibility(View.VISIBLE);
            funds_optionmenu.setVisibility(View.VISIBLE);
			consistency_optionmenu.setVisibility(View.VISIBLE);
			voucher_optionmenu.setVisibility(View.VISIBLE);
			// Types "2" and "3" do not change the trainer container's visibility.
			tr_optionmenu_layout.setVisibility(View.GONE);
			PROFILE_TYPE="1";
		} else if (session.getUserType().equals("2")) {
			bonus_optionmenu.setVisibility(View.GONE);
			point_optionmenu.setVisibility(View.GONE);
			downline_optionmenu.setVisibility(View.GONE);
            funds_optionmenu.setVisibility(View.GONE);
			consistency_optionmenu.setVisibility(View.GONE);
			voucher_optionmenu.setVisibility(View.GONE);
			// Type "2" leaves the trainer container as the layout defines it.
			PROFILE_TYPE="2";
		} else if (session.getUserType().equals("3")) {
			bonus_optionmenu.setVisibility(View.VISIBLE);
			point_optionmenu.setVisibility(View.VISIBLE);
			downline_optionmenu.setVisibility(View.VISIBLE);
            funds_optionmenu.setVisibility(View.VISIBLE);
			consistency_optionmenu.setVisibility(View.VISIBLE);
			voucher_optionmenu.setVisibility(View.VISIBLE);
			PROFILE_TYPE="3";
		}
		// Each branch below repaints every row icon and row background, giving the selected
		// drawables to one row only. Code 1 marks the profile row.
		if (sliderCheck == 1) {
			profi_icon_img.setBackgroundResource(R.drawable.select_profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.select_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);

		} else if (sliderCheck == 2) {
			// Code 2 marks the bonus row; it is also the only branch that resets flagMenu to 1.
			flagMenu = 1;
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.select_bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.select_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		} else if (sliderCheck == 3) {

			// Code 3 marks the branches row, the one that opens FilterScreen with SCREEN set to
			// BRANCH.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.select_branches_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.select_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		} else if (sliderCheck == 4) {

			// Code 4 marks the training row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.select_traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.select_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		} else if (sliderCheck == 5) {

			// Code 5 marks the news row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.select_news_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		}
		else if (sliderCheck == 6) {
			// Code 6 marks the products row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.select_product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.select_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		else if (sliderCheck == 7) {
			// Code 7 marks the contacts row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.select_contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.select_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		else if (sliderCheck == 8) {
			// Code 8 marks the feedback row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.select_feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.select_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		else if (sliderCheck == 9) {
			// Code 9 marks the company row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.select_company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.select_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}else if (sliderCheck == 10) {
			// Code 10 marks the downline row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.select_downline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.select_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		else if (sliderCheck == 11) {
			// Code 11 marks the points row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.select_point);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.select_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		else if (sliderCheck == 12) {
			// Code 12 marks the My Trainings row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.select_tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		}
		else if (sliderCheck == 13) {
			// Code 13 marks the Request New Training row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.select_tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.select_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		else if (sliderCheck == 14) {
			// Code 14 marks the notification row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.select_noti_icon);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.select_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		else if (sliderCheck == 15) {
			// Code 15 marks the voucher row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.select_voucher);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.select_bar);
		}
		else if (sliderCheck == 16) {
			// Code 16 marks the funds row, using funds_select for the icon.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_select);
			funds_optionmenu.setBackgroundResource(R.drawable.select_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		}else if (sliderCheck == 20) {

			// Code 20 marks the VBD store row; the codes jump from 16 to 20, and 17 to 19 have no
			// branch.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_selected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img
					.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.select_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		}else if (sliderCheck == 21) {
			// Code 21 marks the consistency row.
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
			consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_selected);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			consistency_optionmenu.setBackgroundResource(R.drawable.select_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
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
		}
		// Opens the profile. Like the other row handlers it acts only while flag is true and
		// closes the panel at the end.
		profile_menu_layuot.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
					// The shared pattern: store the slider code, clear flag so a second tap does
					// nothing, finish this screen, start the target, then close the panel.
					if (flag) {
						sliderCheck = 1;
						flag = false;
						// For user type "3" a popup lets the user choose which profile to open;
						// this screen is only finished once a popup button is pressed.
						if (session.getUserType().equals("3")) {
							showProfilePopUp(session.getUserType());
						} else {
							// finish() only marks this screen for removal, so startActivity and
							// the performClick below still run in this call.
							finish();
							Intent intent = new Intent(
									getApplicationContext(),
									ProfileActivity.class);
							// CLEAR_TOP makes an existing ProfileActivity in the task come to the
							// top, dropping the screens above it, instead of stacking a second
							// copy.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.putExtra("PROFILE_TYPE", PROFILE_TYPE);
							startActivity(intent);
						}

						// Runs ClickListener again; menuOut is still true here, so the panel
						// slides closed.
						app.findViewById(R.id.BtnSlide).performClick();

					}
			}
		});

		// Opens the bonus screen and stores code 2.
		bonus_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
					if (flag) {
						sliderCheck = 2;
						flag = false;
						finish();
						Intent intent = new Intent(getApplicationContext(),
								BonusActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						app.findViewById(R.id.BtnSlide).performClick();
					}
			}
		});
		// Opens FilterScreen with SCREEN set to BRANCH and stores code 3.
		branches_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 3;

					flag = false;
					finish();
					Intent intent = new Intent(getApplicationContext(),
							FilterScreen.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("SCREEN", "BRANCH");
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});
		// Opens the VBD store screen with SCREEN set to VBDSTORE and stores code 20.
		vbd_store_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 20;
					flag = false;
					finish();
					Intent intent = new Intent(getApplicationContext(),
							VBDStoreActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("SCREEN", "VBDSTORE");
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});

		// Opens the consistency screen with SCREEN set to CONSISTENCY and stores code 21.
		consistency_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 21;
					flag = false;
					finish();
					Intent intent = new Intent(getApplicationContext(),
							ConsistencyActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("SCREEN", "CONSISTENCY");
					startActivity(intent);

					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});

		// Opens the training list with SCREEN set to TRAINING and stores code 4.
		traning_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 4;

					flag = false;
					finish();
					Intent intent = new Intent(getApplicationContext(),
							TrainingListActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("SCREEN", "TRAINING");
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});

		// Opens the news screen and stores code 5.
		news_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
					if (flag) {
						sliderCheck = 5;
						flag = false;
						// Empties the three static lists so the news screen does not show entries
						// left by an earlier visit.
						event_list.clear();
						News_list.clear();
						Notification_list.clear();
						finish();
						System.out.println("onClick flag= false");
						Intent intent = new Intent(getApplicationContext(),
								NewsActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						app.findViewById(R.id.BtnSlide).performClick();

					}
			}
		});

		// Opens the product screen and stores code 6.
		products_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
					if (flag) {
						sliderCheck = 6;
						flag = false;
						finish();
						// flag was set to false two lines above, so this makes the menu view not
						// clickable.
						menu.setClickable(flag);
						System.out.println("onClick flag= false");
						Intent intent = new Intent(getApplicationContext(),
								ProductSubActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						app.findViewById(R.id.BtnSlide).performClick();

					}
			}
		});
		// Opens the company screen and stores code 9; setting flag before sliderCheck gives the
		// same result as the other order.
		company_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
					if (flag) {
						flag = false;
						sliderCheck = 9;
						finish();
						System.out.println("onClick flag= false");
						Intent intent = new Intent(getApplicationContext(),
								CompanyDetailActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						app.findViewById(R.id.BtnSlide).performClick();

					}
			}
		});

		// Opens the feedback screen and stores code 8.
		feedback_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 8;
					flag = false;
					finish();
					System.out.println("onClick flag= false");
					Intent intent = new Intent(getApplicationContext(),
							HomeFeedbackActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});
		// Opens the downline list and stores code 10.
		downline_optionmenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 10;
					flag = false;
					finish();
					System.out.println("onClick flag= false");
					Intent intent = new Intent(getApplicationContext(),
							DownlineListActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});
		// point details
		point_optionmenu.setOnClickListener(new OnClickListener() {
			// Opens the point details and stores code 11.
			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 11;
					flag = false;
					finish();
					System.out.println("onClick flag= false");
					Intent intent = new Intent(getApplicationContext(),
							PointDetailsActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});

		// MY TRAINING ACTIVITY optionmenu selection
		tr_My_Trainings.setOnClickListener(new OnClickListener() {
			// Opens the trainer's own trainings and stores code 12.
			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 12;
					flag = false;
					finish();
					Intent intent = new Intent(getApplicationContext(),
							MyTrainingActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});

		//REQUEST NEW TRAINER ACTIVITY
		tr_Request_New_Training.setOnClickListener(new OnClickListener() {
			// Opens the screen for a new or pending training and stores code 13.
			@Override
			public void onClick(View arg0) {
				if (flag) {
					sliderCheck = 13;
					flag = false;
					finish();
					System.out.println("onClick flag= false");
					Intent intent = new Intent(getApplicationContext(),
							EditPendingTrainingActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});

		// Opens the contact screen and stores code 7.
		contacts_optionmenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (flag) {
					flag = false;
					sliderCheck = 7;
					finish();
					System.out.println("onClick flag= false");
					Intent intent = new Intent(getApplicationContext(),
							ContactActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});
		//notification menu selection
		notification_optionmenu.setOnClickListener(new OnClickListener() {

			// Opens the notification screen and stores code 14.
			@Override
			public void onClick(View arg0) {
					if (flag) {
						flag = false;
						sliderCheck = 14;
						finish();
						System.out.println("onClick flag= false");
						Intent intent = new Intent(getApplicationContext(),
								NotificationActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);

						app.findViewById(R.id.BtnSlide).performClick();

					}
			}
		});

		//voucher menu selection
		voucher_optionmenu.setOnClickListener(new OnClickListener() {

			// Opens the voucher home screen and stores code 15.
			@Override
			public void onClick(View arg0) {
					if (flag) {
						flag = false;
						sliderCheck = 15;
						finish();
						System.out.println("onClick flag= false");
						Intent intent = new Intent(getApplicationContext(),
								VoucherHomeActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);

						app.findViewById(R.id.BtnSlide).performClick();

					}
			}
		});

        //funds menu selection
        funds_optionmenu.setOnClickListener(new OnClickListener() {

            // Opens the funds home screen and stores code 16.
            @Override
            public void onClick(View arg0) {
                if (flag) {
                    flag = false;
                    sliderCheck = 16;
                    finish();
                    System.out.println("onClick flag= false");
                    Intent intent = new Intent(getApplicationContext(),
							FundsHomeActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    app.findViewById(R.id.BtnSlide).performClick();

                }
            }
        });

		// Goes to the home screen; unlike the rows, it does not finish this screen, sets no intent
		// flags, leaves sliderCheck unchanged and does not close the panel.
		home_img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Resets eleven icons and eleven row backgrounds to their plain drawables before
				// leaving.
				if (flag) {
					profi_icon_img
							.setBackgroundResource(R.drawable.profi_icon);
					contact_icon_img
							.setBackgroundResource(R.drawable.contact_icon);
					bonus_icon_img
							.setBackgroundResource(R.drawable.bonus_icon);
					branch_icon_img
							.setBackgroundResource(R.drawable.branc_icon);
					traning_icon_img
							.setBackgroundResource(R.drawable.traning_icon);
					news_icon_img.setBackgroundResource(R.drawable.new_icon);
					company_icon_img
							.setBackgroundResource(R.drawable.company_icon);
					product_icon_img
							.setBackgroundResource(R.drawable.product_icon);
					feedback_icon_img
							.setBackgroundResource(R.drawable.feedback_icon);
					downline_menu_img
							.setBackgroundResource(R.drawable.smalldownline);
					point_menu_img
							.setBackgroundResource(R.drawable.smalpoint);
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
					// Clearing flag makes further taps on the panel do nothing until BtnSlide
					// opens it again.
					flag = false;
					System.out.println("onClick flag= false");
					// A new HomeActivity is started on top of this screen, which stays in the back
					// stack.
					Intent intent = new Intent(getApplicationContext(),
							HomeActivity.class);
					startActivity(intent);
				}

			}
		});
		// The logout image is not guarded by flag, so it works whether the panel is open or
		// closed.
		ImageView logout=(ImageView) findViewById(R.id.logout);
		logout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder builder;
				// Theme_Material_Dialog_Alert exists only from API 21, so older devices use the
				// default dialog theme.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					builder = new AlertDialog.Builder(SlidingPanelActivity.this, android.R.style.Theme_Material_Dialog_Alert);
				} else {
					builder = new AlertDialog.Builder(SlidingPanelActivity.this);
				}
				// Asks for confirmation; only the positive button changes anything.
				builder.setTitle("Logout")
						.setMessage("Are you sure you want to logout?")
						.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							// Sets each stored session value to null; the user type is not among
							// the cleared values.
							public void onClick(DialogInterface dialog, int which) {
								// clear the stored session and go to login
								session.SavePassword(null);
								session.SaveUserID(null);
								session.setDistributerName(null);
								session.setDistributorAddress(null);
								session.setDistributorEmailId(null);
								session.setDistributorLevel(null);
								session.setDistributorMobileNumber(null);

								Intent intent = new Intent(getApplicationContext(),
										LoginActivity.class);
								// CLEAR_TOP clears the screens above an existing login screen in
								// the task. This screen itself is finished after the start.
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								finish();
							}
						})
						.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
							// Closing the dialog is enough; the session and the screen stay as
							// they are.
							public void onClick(DialogInterface dialog, int which) {
								// do nothing
							}
						})
						.setIcon(android.R.drawable.ic_dialog_alert)
						.show();
			}
		});
	}

	/**
	 * Toggles the panel: each tap slides the app view right to reveal the menu, or back left to
	 * hide it, depending on menuOut.
	 */
	class ClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Requests a redraw of the menu before the slide starts.
			menu.invalidate();

			// The measured sizes come from the last layout pass and decide both the slide distance
			// and the bounds kept for after the slide.
			final int menuSize = app.getMeasuredWidth();
			final int height = app.getMeasuredHeight();
			// The slide distance is 70 percent of the app view's width: with a width of 1080 px,
			// menuRight is (int) 756.0 = 756.
			final int menuRight = (int) ((double) app.getMeasuredWidth() * 0.7);
			Animation animation;
			// Opening: flag becomes true so row taps act, and the menu is made visible before the
			// app view moves off it.
			if (!menuOut) {
				flag = true;
				flagMenu = 0;
				System.out.println("flagMenu..... !menuout " + flagMenu);

				// Moves the app view 756 px right in the example, from its current spot.
				animation = new TranslateAnimation(0, menuRight, 0, 0);
				menu.setVisibility(View.VISIBLE);
				// With the example width the stored bounds are left 756, top 0, right 1080 + 756 =
				// 1836, bottom the measured height.
				animParams.init(menuRight, 0, menuSize + menuRight, height);
			} else {
				// Closing: flag becomes false at once, so rows stop reacting while the slide back
				// runs.
				flag = false;
				flagMenu = 1;
				System.out.println("flagMenu....." + flagMenu);
				// A negative shift of the same 756 px moves the app view from its laid-out left of
				// 756 back to 0.
				animation = new TranslateAnimation(0, -menuRight, 0, 0);
				// Returns the app view to left 0 and its full measured width.
				animParams.init(0, 0, menuSize, height);
			}
			// Each slide lasts 60 ms.
			animation.setDuration(60);
			// This activity receives onAnimationEnd, which commits menuOut and the final layout.
			animation.setAnimationListener(SlidingPanelActivity.this);
			// Keeps the app view drawn at the shifted spot between the end of the animation and
			// the layout call in layoutApp.
			animation.setFillAfter(true);
			// Only the app view moves; the menu stays still underneath it.
			app.startAnimation(animation);

		}
	}

	/**
	 * Places the app view at the bounds ClickListener stored in animParams, so the shift becomes
	 * its real position and its touch area moves with it; the menuOut argument is not read.
	 */
	void layoutApp(boolean menuOut) {

		System.out.println("layout [" + animParams.left + ","
				+ animParams.top + "," + animParams.right + ","
				+ animParams.bottom + "]");

		// layout() sets the view's position directly, without a measure pass.
		app.layout(animParams.left, animParams.top, animParams.right,
				animParams.bottom);

		// Clearing the animations removes the fill-after shift; otherwise the translation would be
		// added again on top of the new layout position.
		app.clearAnimation();
		menu.clearAnimation();
	}

	/**
	 * Runs once per slide, after the 60 ms animation, and completes the toggle ClickListener
	 * started.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		System.out.println("onAnimationEnd");
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);

		// menuOut changes only here, so a second tap during a slide still sees the old value.
		menuOut = !menuOut;
		if (!menuOut) {
			// After a close, the menu is hidden so it cannot be seen or tapped behind the app
			// view.
			menu.setVisibility(View.INVISIBLE);
		}
		// Commits the position in both directions, using the bounds stored before the slide.
		layoutApp(menuOut);
	}

	/**
	 * Only logs; a slide animation is not set to repeat.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
		System.out.println("onAnimationRepeat");
	}

	/**
	 * Only logs; flag and the menu visibility were already set in ClickListener.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
		System.out.println("onAnimationStart");
	}

	/**
	 * Plain holder of the four edges in pixels that layoutApp passes to View.layout.
	 */
	static class AnimParams {
		int left;
		int top;
		int right;
		int bottom;

		/**
		 * Overwrites all four edges at once; the values are read in layoutApp after the slide
		 * ends.
		 */
		void init(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}

	/**
	 * Closes the soft keyboard for the window the app view belongs to.
	 */
	public void hideSoftKeyboard() {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		// A flags value of 0 asks the system to hide the keyboard without extra conditions.
		inputMethodManager.hideSoftInputFromWindow(app.getWindowToken(), 0);
	}

	/**
	 * Shows a popup to choose between the distributor and the trainer profile.
	 */
	protected Dialog showProfilePopUp(final String userType) {
		// A full-screen translucent dialog from the profilecategorypopup layout; it is only
		// reached from the profile row for user type "3".
		final Dialog dialog = new Dialog(SlidingPanelActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar);
		// The title bar is turned off before setContentView, as the dialog window requires.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The layout must contain btnDistributor and btnTrainer, or the listener calls below throw
		// NullPointerException.
		dialog.setContentView(R.layout.profilecategorypopup);
		Button btnDistributor = (Button) dialog
				.findViewById(R.id.btnDistributor);
		Button btnTrainer = (Button) dialog.findViewById(R.id.btnTrainer);

		// Opens the distributor profile, passing "1" as PROFILE_TYPE.
		btnDistributor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Unlike the row handlers, these buttons start ProfileActivity without CLEAR_TOP.
				finish();
				Intent intent = new Intent(getApplicationContext(),
						ProfileActivity.class);
				// The popup's choice replaces the PROFILE_TYPE field the other path would send.
				intent.putExtra("PROFILE_TYPE", "1");
				startActivity(intent);
				dialog.dismiss();
			}
		});

		// Opens the trainer profile, passing "2" as PROFILE_TYPE.
		btnTrainer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent intent = new Intent(getApplicationContext(),
						ProfileActivity.class);
				// "2" here means the trainer choice made in this popup.
				intent.putExtra("PROFILE_TYPE", "2");
				startActivity(intent);
				dialog.dismiss();
			}
		});

		// The dialog is returned after showing, so a caller can dismiss it later.
		dialog.show();
		return dialog;

	}
	/**
	 * Wraps CustomProgressDialog so a screen can show and remove a loading indicator tied to this
	 * activity; run and dismis should be called in pairs.
	 */
	public class ShowLoading {

		ProgressDialog dialog = null;

		/**
		 * Shows the progress dialog with an empty message and true as its third argument.
		 */
		public void run() {
			CustomProgressDialog.showProgressDialog(SlidingPanelActivity.this,
					"", true);
		}

		/**
		 * Removes the dialog through CustomProgressDialog's own static method, which is not tied
		 * to this ShowLoading instance.
		 */
		public void dismis() {
			CustomProgressDialog.removeDialog();
		}
	}

	/**
	 * Releases what onCreate set up: the progress dialog field when it is set, and the database
	 * opened there.
	 */
	@Override
	public void onDestroy() {
		// The framework's cleanup runs first; the dialog and database are closed after it.
		super.onDestroy();
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		// Skipped when onCreate never ran far enough to create the manager.
		if (dbManager != null) {
			dbManager.close();
		}
	}
	/**
	 * No-op here; a subclass can override it to handle the data table and request type.
	 */
	@Override
	public void setScreenData(Hashtable data, byte requestType) {
	}


	/**
	 * No-op here; a subclass can override it to show the message.
	 */
	@Override
	public void setScreenMessage(String message) {
	}

	/**
	 * No-op here; a subclass can override it to handle data passed as a string.
	 */
	@Override
	public void setScreenData(String data) {
	}
}
