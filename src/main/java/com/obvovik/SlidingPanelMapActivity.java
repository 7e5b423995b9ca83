/*
 * Android activity that shows a slide-out side menu beside a main content view and routes menu
 * taps to other screens. onCreate(Bundle, int) inflates the given layout, sizes the menu rows by
 * the screen class from Utility.returnScreen, highlights the row chosen by the static sliderCheck,
 * and wires each row to start its activity. The BtnSlide button's ClickListener plays a short
 * TranslateAnimation of the app view and stores the view's final bounds in animParams.
 * onAnimationEnd then flips menuOut and moves the view to those bounds with a real layout call.
 * Row taps act only while flag is true, and each tap closes the menu again by clicking the slide
 * button from code.
 */
package com.obvovik;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.company.CompanyDetailActivity;
import com.obvovik.downline.DownlineActivity;
import com.obvovik.model.EventModel;
import com.obvovik.model.EventNotificationModel;
import com.obvovik.model.NewsModel;
import com.obvovik.point.PointDetailsActivity;
import com.obvovik.traning.TraningTabactivity;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

/**
 * Implements AnimationListener so that the slide animation started in ClickListener reports back
 * to this activity. onAnimationEnd is where the real layout change happens. The three
 * DisplableInterface callbacks are declared below with empty bodies.
 */
public class SlidingPanelMapActivity extends Activity implements Animation.AnimationListener, DisplableInterface {

	/**
	 * These statics are shared by every instance of this activity and keep their values while the
	 * process lives, so one screen can set them and another can read them.
	 */
	static String mapProfileName;
	static double latdouble;
	static double lngdouble;
	/**
	 * Selects which menu row onCreate highlights: 1 profile, 2 bonus, 3 branches, 4 training, 5
	 * news, 6 products, 7 contacts, 8 feedback, 9 company, 10 downline, 11 point. Any other value,
	 * including the default 0, leaves the drawables set by the layout. Row click handlers write it
	 * before starting the next screen.
	 */
	protected static int sliderCheck;

	/**
	 * app is the content view that slides sideways, and menu is the panel it uncovers. Both are
	 * looked up by id in onCreate, which must run before any click or animation callback uses
	 * them.
	 */
	View app;
	/**
	 * menuOut is true once the open animation has finished and the view has been laid out at the
	 * shifted position. It flips only in onAnimationEnd.
	 */
	boolean menuOut = false;
	/**
	 * Gate for menu row taps. ClickListener sets it true when it begins opening the menu and false
	 * when it begins closing it, so rows hidden behind the content do nothing. Each row handler
	 * also clears it before navigating.
	 */
	boolean flag = false;
	View menu;

	protected LinearLayout optionmenu_layoout;
	protected LinearLayout profile_menu_layuot, contacts_optionmenu, bonus_optionmenu, branches_optionmenu,
	traning_optionmenu, news_optionmenu, company_optionmenu, products_optionmenu, feedback_optionmenu,
	home_optionmenu, downline_optionmenu, point_optionmenu;
	protected TextView profile_menu_text, bonus_menu_text,branch_menu_text,traning_menu_text,news_menu_text,
	products_menu_text,contact_menu_text,feedback_menu_text,company_menu_text , downline_menu_text,point_menu_text;
	protected ImageView profi_icon_img,contact_icon_img, bonus_icon_img,branch_icon_img,traning_icon_img,
	news_icon_img,company_icon_img,product_icon_img,feedback_icon_img,home_img,downline_menu_img,point_menu_img;
	ImageView profileImage;


	protected ImageView CaptionImageThumbnail;

	TextView profile_name;
	SessionManager session;

	/**
	 * Shared lists and selection state. The news row clears all three lists before it opens
	 * NewsActivity, so that screen starts with empty lists.
	 */
	static ArrayList<EventModel> event_list=new ArrayList<EventModel>();
	static ArrayList<NewsModel> News_list=new ArrayList<NewsModel>();
	static ArrayList<EventNotificationModel> Notification_list=new ArrayList<EventNotificationModel>();
	static EventModel evtobj=new EventModel();
	static int listselection;
	/**
	 * Profile picture shown in the menu header. It is read only in onCreate, so an image set later
	 * appears only in instances created after that.
	 */
	public static Bitmap mapbitmapProfile = null;

	/**
	 * An overload, not the framework callback: Android invokes only onCreate(Bundle), so this runs
	 * only when code calls it explicitly with a layout resource id. That layout must contain every
	 * id looked up below, or the casts and method calls on the found views fail.
	 */
	public void onCreate(Bundle savedInstanceState, int layoutResID) {

		super.onCreate(savedInstanceState);

		// The content view must be set before any findViewById call. Otherwise the lookups return
		// null and the listener setup below throws.
		setContentView(layoutResID);
		app = findViewById(R.id.app);
		menu = findViewById(R.id.menu);

		
		// The slide button is found inside app, the moving view, so it travels with the content
		// when the menu opens.
		app.findViewById(R.id.BtnSlide).setOnClickListener(new ClickListener());
		System.out.println("globalllllllll "+flag);

		optionmenu_layoout = (LinearLayout)findViewById(R.id.optionmenu_layout);
		profile_name = (TextView)findViewById(R.id.profile_name);
		session = new SessionManager(getApplicationContext());
		// The name text is changed only when the session holds a distributor name. If it is null,
		// the text from the layout stays.
		if(session.getDistributerName()!=null)
			profile_name.setText(session.getDistributerName());


		home_img = (ImageView)findViewById(R.id.home_img);
		profileImage = (ImageView)findViewById(R.id.home_menu_img);
		if(mapbitmapProfile!=null)
			profileImage.setImageBitmap(mapbitmapProfile);

		profi_icon_img = (ImageView)findViewById(R.id.profile_menu_img);
		profile_menu_layuot = (LinearLayout)findViewById(R.id.profile_optionmenu);
		home_optionmenu = (LinearLayout)findViewById(R.id.home_optionmenu);

		contact_icon_img = (ImageView)findViewById(R.id.contact_menu_img);
		contacts_optionmenu = (LinearLayout)findViewById(R.id.contacts_optionmenu);

		bonus_icon_img = (ImageView)findViewById(R.id.bonus_menu_img);
		bonus_optionmenu = (LinearLayout)findViewById(R.id.bonus_optionmenu);

		branch_icon_img = (ImageView)findViewById(R.id.branch_menu_img);
		branches_optionmenu = (LinearLayout)findViewById(R.id.branches_optionmenu);

		traning_icon_img = (ImageView)findViewById(R.id.traning_menu_img);
		traning_optionmenu = (LinearLayout)findViewById(R.id.training_optionmenu);

		news_icon_img = (ImageView)findViewById(R.id.news_menu_img);
		news_optionmenu = (LinearLayout)findViewById(R.id.news_optionmenu);

		company_icon_img = (ImageView)findViewById(R.id.company_menu_img);
		company_optionmenu = (LinearLayout)findViewById(R.id.company_optionmenu);

		product_icon_img = (ImageView)findViewById(R.id.product_menu_img);
		products_optionmenu = (LinearLayout)findViewById(R.id.products_optionmenu);

		feedback_icon_img = (ImageView)findViewById(R.id.feedback_menu_img);
		feedback_optionmenu = (LinearLayout)findViewById(R.id.feedback_optionmenu);

		downline_menu_img = (ImageView)findViewById(R.id.downline_menu_img);
		downline_optionmenu = (LinearLayout)findViewById(R.id.downline_optionmenu);

		point_menu_img = (ImageView)findViewById(R.id.point_menu_img);
		point_optionmenu = (LinearLayout)findViewById(R.id.point_optionmenu);

		// Reads the full display size in pixels so that Utility.returnScreen can pick a screen
		// class for sizing the menu.
		DisplayMetrics metrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		// Fixed pixel sizes per screen class. Class 2 and class 3 only widen the menu container.
		// Class 4 also sets eleven row heights to 120. Class 5 uses 190 for those rows, plus
		// larger sizes for the home row and the two header images. Any other result keeps the
		// sizes from the layout. The changes are made before the first layout pass, so they take
		// effect without a requestLayout call.
		if(Utility.returnScreen(width, height)==2){
			optionmenu_layoout.getLayoutParams().width = 230;
		}else if(Utility.returnScreen(width, height)==3){
			optionmenu_layoout.getLayoutParams().width = 350;
		}else if(Utility.returnScreen(width, height)==4){
			optionmenu_layoout.getLayoutParams().width = 500;
			profile_menu_layuot.getLayoutParams().height = 120;
			contacts_optionmenu.getLayoutParams().height = 120;
			bonus_optionmenu.getLayoutParams().height = 120;
			branches_optionmenu.getLayoutParams().height = 120;
			traning_optionmenu.getLayoutParams().height = 120;
			news_optionmenu.getLayoutParams().height = 120;
			company_optionmenu.getLayoutParams().height = 120;
			products_optionmenu.getLayoutParams().height = 120;
			feedback_optionmenu.getLayoutParams().height = 120;
			downline_optionmenu.getLayoutParams().height = 120;
			point_optionmenu.getLayoutParams().height = 120;
		}else if(Utility.returnScreen(width, height)==5){
			optionmenu_layoout.getLayoutParams().width = 760;
			profile_menu_layuot.getLayoutParams().height = 190;
			contacts_optionmenu.getLayoutParams().height = 190;
			bonus_optionmenu.getLayoutParams().height = 190;
			branches_optionmenu.getLayoutParams().height = 190;
			traning_optionmenu.getLayoutParams().height = 190;
			news_optionmenu.getLayoutParams().height = 190;
			company_optionmenu.getLayoutParams().height = 190;
			products_optionmenu.getLayoutParams().height = 190;
			home_optionmenu.getLayoutParams().height = 200;
			home_img.getLayoutParams().height = 100;
			home_img.getLayoutParams().width = 100;
			feedback_optionmenu.getLayoutParams().height = 190;
			downline_optionmenu.getLayoutParams().height = 190;
			point_optionmenu.getLayoutParams().height = 190;
			profileImage.getLayoutParams().height = 140;
			profileImage.getLayoutParams().width = 140;
		}	


		profile_menu_text = (TextView)findViewById(R.id.profile_menu_text);
		bonus_menu_text = (TextView)findViewById(R.id.bonus_menu_text);
		branch_menu_text = (TextView)findViewById(R.id.branch_menu_text);
		traning_menu_text = (TextView)findViewById(R.id.traning_menu_text);
		news_menu_text = (TextView)findViewById(R.id.news_menu_text);
		products_menu_text = (TextView)findViewById(R.id.products_menu_text);
		contact_menu_text = (TextView)findViewById(R.id.contact_menu_text);
		feedback_menu_text = (TextView)findViewById(R.id.feedback_menu_text);
		company_menu_text = (TextView)findViewById(R.id.company_menu_text);
		downline_menu_text = (TextView)findViewById(R.id.downline_menu_text);
		point_menu_text = (TextView)findViewById(R.id.point_menu_text);

		// Every label gets the same Roboto Condensed typeface, built through Utility from the
		// application context. The company label is an exception: it is looked up but not restyled
		// here.
		profile_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		bonus_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		branch_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		traning_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		news_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		products_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		contact_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		feedback_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		point_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		downline_menu_text.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));
		profile_name.setTypeface(Utility.setRobotoCondensed_Regular
				(getApplicationContext()));



		// Each branch sets all eleven icons and all eleven row backgrounds. Exactly one row gets
		// its select_ drawable and select_bar, and the others get the plain icon and menu_bar.
		// Setting every view, rather than only the chosen one, overwrites whatever the layout had.
		// For example, sliderCheck 5 gives the news row select_news_icon and select_bar, and every
		// other row the normal pair. The home row is not touched in any branch.
		if(sliderCheck==1)
		{
			profi_icon_img.setBackgroundResource(R.drawable.select_profi_icon);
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


			profile_menu_layuot.setBackgroundResource(R.drawable.select_bar);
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

		}else if(sliderCheck==2)
		{ 
			// Only the bonus branch also resets the static flagMenu to 1. The other branches leave
			// it as it was.
			flagMenu=1;
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.select_bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);


			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.select_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);

		}else if(sliderCheck==3)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.select_branches_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);



			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.select_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);

		}else if(sliderCheck==4)
		{	
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.select_traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);


			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.select_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);

		}else if(sliderCheck==5)
		{	
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.select_news_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);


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

		}else if(sliderCheck==6)
		{	
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.select_product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);


			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.select_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);


		}else if(sliderCheck==7)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.select_contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);


			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.select_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);

		}else if(sliderCheck==8)
		{	
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.select_feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);



			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.select_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);


		}else if(sliderCheck==9)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.select_company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);


			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.select_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);


		}
		else if(sliderCheck==10)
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
			downline_menu_img.setBackgroundResource(R.drawable.select_downline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);

			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.select_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);

		}
		else if(sliderCheck==11)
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
			point_menu_img.setBackgroundResource(R.drawable.select_point);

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
			point_optionmenu.setBackgroundResource(R.drawable.select_bar);

		}

		// The profile row highlights itself at once instead of setting sliderCheck. All other rows
		// except bonus rely on sliderCheck being read the next time onCreate runs.
		profile_menu_layuot.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				// The flag guard means a tap counts only while the menu is opening or open, so a
				// hidden row cannot navigate.
				if(flag){

					profi_icon_img.setBackgroundResource(R.drawable.select_profi_icon);
					profile_menu_layuot.setBackgroundResource(R.drawable.select_bar);
					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), ProfileActivity.class);
					startActivity(in);

					// Clicking the slide button from code runs ClickListener. With menuOut true
					// this plays the close animation, so the menu is tucked away behind the new
					// screen.
					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});

		// Bonus both records sliderCheck 2 and swaps its own drawables immediately. The other
		// rows' drawables stay as they were until onCreate runs again.
		bonus_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=2;

					bonus_icon_img.setBackgroundResource(R.drawable.select_bonus_icon);
					bonus_optionmenu.setBackgroundResource(R.drawable.select_bar);

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), BonusActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});


		// Same pattern as the rows below: record the row number in sliderCheck, close the gate,
		// start the target activity, then slide the menu shut.
		branches_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=3;

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), BranchActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});
		traning_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=4;

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), TraningTabactivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});
		news_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				// Clearing the three static lists here, before startActivity, means NewsActivity
				// never sees entries from an earlier visit.
				if(flag){
					sliderCheck=5;
					event_list.clear();
					News_list.clear();
					Notification_list.clear();
					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), NewsActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}

			}
		});
		products_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=6;

					flag = false;
					// Only this handler also makes the menu panel non-clickable, using the flag
					// value just set to false.
					menu.setClickable(flag);
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), ProductSubActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();

				}
			}
		});

		company_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=9;

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), CompanyDetailActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});

		feedback_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=8;

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), HomeFeedbackActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});

		downline_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=10;

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), DownlineActivity.class);
					// With FLAG_ACTIVITY_CLEAR_TOP, if a DownlineActivity is already in the task,
					// the activities above it are finished and that instance comes to the front,
					// instead of another copy being stacked.
					in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});
		point_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=11;

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), PointDetailsActivity.class);
					// Same CLEAR_TOP behavior as the downline row, applied to
					// PointDetailsActivity.
					in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});


		contacts_optionmenu.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){
					sliderCheck=7;

					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), ContactActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});
		// The home icon resets every row to its unselected drawables before it leaves, because the
		// home screen has no row of its own. It does not change sliderCheck, so the next onCreate
		// still highlights the last row recorded there.
		home_img.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				if(flag){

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


					flag = false;
					System.out.println("onClick flag= false");
					Intent in = new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(in);

					app.findViewById(R.id.BtnSlide).performClick();
				}
			}
		});

		ImageView logoutImg = (ImageView)findViewById(R.id.logout);
		// Logout works regardless of flag. It clears the saved password and user id in the
		// session, brings LoginActivity forward with CLEAR_TOP, and finishes this activity so Back
		// does not return here.
		logoutImg.setOnClickListener(new View.OnClickListener() {	

			@Override
			public void onClick(View v) {

				session.SavePassword(null);
				session.SaveUserID(null);
				Intent in = new Intent(getApplicationContext(), LoginActivity.class);		
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);
				finish();

			}
		});

	}//=========End onCreate==========







	/**
	 * Toggles the menu. The direction comes from menuOut, which is flipped only when the animation
	 * ends. Because of that, a second tap during the 60 ms animation repeats the same direction.
	 */
	class ClickListener implements View.OnClickListener {	

		@Override
		public void onClick(View v) {

			// Hides any open soft keyboard first, so it does not cover the menu or stay over the
			// shifted content.
			hideSoftKeyboard();
			System.out.println("onClick "+new Date());
			int width  = app.getMeasuredWidth();
			int height = app.getMeasuredHeight();
			TranslateAnimation anim;

			// The menu slides the app view by 70% of its width
			int margin;
			double percent=0.7;
			// Worked example: a measured width of 1000 px gives a margin of (int)(1000 * 0.7) =
			// 700. The width and height captured above are read before the view is laid out again,
			// so they are the current bounds.
			margin=(int)(app.getMeasuredWidth() * percent);




			// Opening: flag becomes true at once, the menu is made visible beneath, and the target
			// bounds are (700, 0, 1700, height), the same size shifted right. Closing: the view,
			// already laid out at left 700, is translated by -700 and the target becomes (0, 0,
			// 1000, height).
			if (!menuOut) {
				flag = true;

				flagMenu=0;
				anim = new TranslateAnimation(0, margin, 0, 0);
				menu.setVisibility(View.VISIBLE);
				animParams.init(margin, 0, width+margin,height);

			} else {
				flag = false;

				flagMenu=1;
				anim = new TranslateAnimation(0,-margin, 0, 0);

				animParams.init(0, 0, width, height);
			}
			// fillAfter keeps the translated image on screen after the 60 ms run. Without it the
			// view would snap back for a frame before onAnimationEnd lays it out at the new
			// position.
			anim.setDuration(60);
			anim.setAnimationListener(SlidingPanelMapActivity.this);
			anim.setFillAfter(true);
			app.startAnimation(anim);

		}

	}

	/**
	 * Static, so its value is shared across instances. It starts at 1, becomes 0 when the menu
	 * starts opening, and becomes 1 when it starts closing or when onCreate highlights the bonus
	 * row.
	 */
	static int flagMenu=1;

	/**
	 * Holds the bounds the app view should take once the current slide animation ends.
	 * ClickListener writes it, and layoutApp reads it.
	 */
	AnimParams animParams = new AnimParams();

	/**
	 * A plain box of left, top, right and bottom values in the parent's pixel coordinates, passed
	 * straight to View.layout. init overwrites all four values together.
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
	 * A TranslateAnimation moves only where the view is drawn, not its real bounds or touch area.
	 * So the view is moved with layout to the stored box, and the animation is then cleared so its
	 * fill-after shift is not added on top of the new position. The open argument is not
	 * consulted; the bounds come only from animParams.
	 */
	void layoutApp(boolean open) {
		System.out.println("layout [" + animParams.left + "," + animParams.top + "," + animParams.right
				+ "," + animParams.bottom + "]");

		app.layout(animParams.left, animParams.top,

				animParams.right, animParams.bottom);

		app.clearAnimation();

	}
	@Override
	public void onAnimationEnd(Animation animation) {
		System.out.println("onAnimationEnd");

		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);

		// XOR with true inverts the boolean: false becomes true after an open, and true becomes
		// false after a close.
		menuOut^=true;
		if (!menuOut) 
			menu.setVisibility(View.INVISIBLE);
		layoutApp(menuOut);

	}



	@Override
	public void onAnimationRepeat(Animation animation) {
		System.out.println("onAnimationRepeat");
	}



	@Override
	public void onAnimationStart(Animation animation) {
		System.out.println("onAnimationStart");
	}



	/**
	 * Asks the input method service to hide the keyboard tied to app's window. The flag value 0
	 * adds no extra conditions.
	 */
	public void hideSoftKeyboard(){
		InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(app.getWindowToken(), 0);

	}


	/**
	 * Always returns false.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}

	/**
	 * Empty DisplableInterface callbacks: data, events or messages delivered to this activity
	 * through them are dropped.
	 */
	@Override
	public void setScreenData(String data) {

	}

	@Override
	public void setScreenData(Hashtable controllerEvent, byte status) {

	}

	@Override
	public void setScreenMessage(String event) {

	}



	/**
	 * Thin wrapper over CustomProgressDialog. run shows the dialog for this activity with an empty
	 * message and the flag true, and dismis removes it through the same helper. Calls should be
	 * paired so the dialog does not stay on screen.
	 */
	public class ShowLoading
	{
		ProgressDialog dialog = null;
		public  void run()
		{
			CustomProgressDialog.showProgressDialog(SlidingPanelMapActivity.this, "", true);
		}

		public void dismis()
		{	
			CustomProgressDialog.removeDialog();
		}
	}

}
