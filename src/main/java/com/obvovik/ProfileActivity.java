/*
 * Shows and edits a distributor's or trainer's profile in four panels: personal details, contact
 * address, contact details, and PAN/bank details with their document photos. onCreate binds the
 * views, starts loading the PAN and bank thumbnails through ImageLoader, and asks the server for
 * the profile. Every server call builds a parameter Hashtable, hands it to a MainController with a
 * service name and a byte code, and shows the loading dialog. Replies come back through
 * setScreenData, which picks its branch from the shared field check and not from its type
 * argument, so each caller sets check before its request; the initial value 2 sends the first
 * reply to the profile branch. Camera and gallery results arrive in onActivityResult, which
 * decodes, rotates, scales and JPEG-encodes the image before uploading it. Bank and branch lists
 * fetched by IFSC code are cached in bank_List and branch_List and chosen through single-choice
 * dialogs.
 */
package com.obvovik;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sytetia.component.TouchImageView;
import com.obvovik.controller.MainController;
import com.obvovik.database.DatabaseManager;
import com.obvovik.model.CityModel;
import com.obvovik.model.PanBankImageModel;
import com.obvovik.model.ProfileDetailModel;
import com.obvovik.model.ProfileImageModel;
import com.obvovik.model.UpdateContactDetails;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.kobjects.base64.Base64;

public class ProfileActivity extends SlidingPanelActivity 
{
	/**
	 * Labels and values of the read-only panels, all bound in onCreate. pan_valueText is an
	 * EditText so the PAN number can be typed while the PAN/bank panel is in edit mode; its
	 * AllCaps filter is added in onCreate.
	 */
	TextView firstName,lastName;
	TextView email_id,phone_number,mobilenuber,add_text,address_textValue,city_text,city_textValue,country_text,country_textValue,pin_text;
	TextView pin_textValue,go_ifsc_text,pan_text,bank_text,bank_BarncHText,Brance_text,acn_text,ifsc_text;  
	TextView  bank_valueText;
	TextView acn_valueText,ifsc_valueText;
	EditText pan_valueText;
	TextView profile_header_text;
	TextView alteremail,bonus_point,bonus_point_text;
	/**
	 * Widgets of the personal-details form. setScreenData fills them from the profile and disables
	 * them. The personal edit button re-enables only the title fields and the dates of birth;
	 * names, id and upline stay read-only.
	 */
	private EditText edfirstname,edlastname,eddistributorid,edcodistname;
	private TextView eddistributorlevel,txtdistributorspinner,txtcodistributorspinner;
	private TextView distributortitle;
	private TextView eddistributordob;
	private TextView edcodistdob;
	private EditText edupline;
	
	/**
	 * Caption labels of the personal form; onCreate only looks them up and sets their typeface.
	 */
	private TextView txtfirstname;
	private TextView txtlastname;
	private TextView txtdistributordob;
	private TextView txtdistid;
	private TextView txtcodistributortitle;
	private TextView txtcodistributorname;
	private TextView txtcodistributordob;
	private TextView txtupline;
	private TextView txtdistributorlevel;
	// CLASS VARIABLES
	Button cross_btn,delete_btn,edit_btn,personal_detsil_btn,contact_address_btn,contacts_details_btn,cemra_btn,pancemra_btn, bankcemra_btn;
	
	
	/**
	 * Holds the edit, cancel and save buttons of the personal form; after a personal-details reply
	 * (check 3) it is shown again in read-only state.
	 */
	private LinearLayout distributoredit_btn;
	
	/**
	 * Personal-form buttons: the detail button enters edit mode, the cross button leaves it, and
	 * the delete button validates and submits through updatePersonalDetails.
	 */
	Button distributoredit_cross_btn,distributoredit_delete_btn,distributoredit_detail_btn;
	/**
	 * Bar with the edit, cancel and save buttons of the contact fields; the contact-address tab
	 * shows it, and the personal tab hides it.
	 */
	RelativeLayout edit_bar;
	
	/**
	 * Bar with the PAN/bank edit buttons; the profile reply hides it once both the PAN and the
	 * bank document are verified ("1").
	 */
	RelativeLayout panEdit_bar;
	
	/**
	 * Content panels of the tabs; onClick shows one and hides the others, depending on
	 * PROFILE_TYPE for the personal tab.
	 */
	private RelativeLayout personallayout,contactaddresslayout,contactdetailslayout;
	private RelativeLayout BRANCHlayout,bank_layout,acount_layout;
	private RelativeLayout ifsc_layout;
	private RelativeLayout panImage_layout;
	private RelativeLayout bankImage_layout;
	/**
	 * Wraps the edit controls of the address tab: hidden for non-distributor profiles in onCreate
	 * and the personal tab, shown by the contact-address tab.
	 */
	private LinearLayout editOptionLayout;
	ListView listview;
	ArrayAdapter<String> adapter1;
	/**
	 * email, phonenumber and mobilenumber hold the values read when contact details are saved, and
	 * are copied into profileObject and the session only after a successful reply. CoDistbuterNmae
	 * is first and last co-distributor name joined by a space, so it equals " " when both parts
	 * are missing; the co-distributor guards test for exactly that.
	 */
	String email,mobilenumber,phonenumber,altemail,CoDistbuterNmae;
	EditText email_text,phone_numtext,mobile_numtext;
	/**
	 * Root views of the sliding menu and the main content, found in onCreate; the list inside app
	 * is filled with placeholder items there.
	 */
	View menu,app;
	boolean menuOut = false;
	Button view_Details;
	Uri openPan;
	SlidingPanelActivity.AnimParams animParams = new SlidingPanelActivity.AnimParams();
	private final int STORAGE = 0;
	private static final int PICKED_IMAGE = 2;   
	ProfileDetails adapter = null;                    
	private static final int MY_CAMERA_ACTIVITY_REQUEST_CODE = 1;
	/**
	 * These codes pick the branch in onActivityResult, so the case values must stay distinct:
	 * CAMERA_RESULT 0, PAN_CAMERA_RESULT 1, PICKED_IMAGE 2, BANK_CAMERA_RESULT 4, PAN_PICKED_IMAGE
	 * 5, BNK_PICKED_IMAGE 6. onActivityResult compares the result code with Activity.RESULT_OK,
	 * not with the RESULT_OK declared here.
	 */
	private final static int RESULT_OK = 3, PAN_CAMERA_RESULT = 1, BANK_CAMERA_RESULT = 4, CAMERA_RESULT = 0;
	private static final int PAN_PICKED_IMAGE = 5, BNK_PICKED_IMAGE = 6;
	// Tells setScreenData which request the pending response belongs to.
	private int check = 2;
	File destination, camerapic_location;
	Bitmap photo;
	/**
	 * Chooses what ProfileDetails rows show: false shows personal fields, true shows address
	 * fields. The personal tab clears it and the contact-address tab sets it before the list is
	 * rebuilt.
	 */
	boolean flag=false;
	/**
	 * Local store for the profile image; ImageDownloadAsync rewrites it after every download and
	 * reads the bitmap back from it.
	 */
	private DatabaseManager dbManager;
	/**
	 * strFullName is first and last name joined by a space and is stored in the session;
	 * strDistTitle holds the distributor's title text, set from the profile and from the title
	 * dialog.
	 */
	private String strFullName,strDistTitle;
	/**
	 * Co-distributor name parts from the profile reply, turned into "" when null so
	 * CoDistbuterNmae never contains "null".
	 */
	String coDistFirstName,coDistLastName;
	/**
	 * Designation from the profile, saved in the session as the distributor level; row 3 of the
	 * personal list reads it back from the session.
	 */
	private String designationField;
	/**
	 * Row captions for the personal list. getCount returns the array length, so distributors get 5
	 * rows and trainers 4. getView fills a value only for positions 0 to 3 in personal mode, so
	 * the fifth distributor row gets a caption but no value from it.
	 */
	String[] Profiledetails_list_DISTRIBUTOR = {"FIRST NAME :", "LAST NAME :",
			"DISTRIBUTER ID :", "CO-DISTRIBUTER :", "UPLINE :"};
	String[] Profiledetails_list_TRAINER = {"FIRST NAME :", "LAST NAME :",
			"TRAINER ID :", "DESIGNATION :"};
	private ArrayList<ProfileDetailModel> arr_profiledetailsmodal = new ArrayList<ProfileDetailModel>();
	/**
	 * Profile from the last getProfileDetails reply. It starts as an empty model so the tab
	 * handlers have an object before the reply arrives. Successful updates write their new values
	 * back into it, and the panels are refilled from it.
	 */
	ProfileDetailModel profileObject = null;
	/**
	 * Profile kind from the launching intent: "1" gets the distributor captions, the personal form
	 * and the bank rows; "2" gets trainer captions and no bank sections. onCreate calls equals on
	 * it, so the extra must be present.
	 */
	private String PROFILE_TYPE = "0",distributorDobStr,coDistributorDobStr;
	/**
	 * Loading indicator: each service call runs it after sending, and each reply branch or the
	 * error callback dismisses it.
	 */
	private SlidingPanelActivity.ShowLoading dialog;
	private Uri mImageCaptureUri;
	/**
	 * Order matters: indexes 0 to 3 correspond to the server title ids "1" to "4" in getNameTitle,
	 * getNameTitleCodist and getNameTitleId.
	 */
	private ArrayList<String> titleList = null;
	/**
	 * Ids for showDialog; onCreateDialog builds the date picker for the matching person.
	 */
	static final int DIALOG_DATE_DISTRIBUTOR = 1;
	static final int DIALOG_DATE_CO_DISTRIBUTOR = 2;
	/**
	 * Last date picked for the distributor (d_) and co-distributor (co_d_), with months zero-based
	 * as DatePicker reports them; all start at 0 until a date is set.
	 */
	private int d_year;
	private int d_month;
	private int d_day;
	private int co_d_year;
	private int co_d_month;
	private int co_d_day;
	/**
	 * Preselected index in the title dialogs; -1 leaves no item checked. getNameTitle and
	 * getNameTitleCodist set them from the server's title id, and a choice in the dialog updates
	 * them.
	 */
	private int tempCountryPosition = -1,tempCountryPositionCOdist = -1;
	Calendar cal = Calendar.getInstance();
	/**
	 * Content URI handed to the camera app for the capture; photopath is the absolute path of the
	 * same file, which onActivityResult rebuilds to read the photo.
	 */
	Uri outputFileUri;
	String photopath;
	private ImageView BANKCaptionImageThumbnail;
	private ImageView PANCaptionImageThumbnail;
	/**
	 * Rows and labels showing the bank and PAN verification state; trainers ("2") get the bank row
	 * hidden in onCreate.
	 */
	private RelativeLayout bankVerification_layout, panVerification_layout;
	private TextView bankVerification_valueText, panVerification_valueText;
	/**
	 * Full-size document image addresses built from Distributer_id in onCreate; the thumbnails
	 * load them and ShowPhoto reuses them for the zoom view.
	 */
	private String panImageUrl = null, bankImageUrl = null;
	/**
	 * Fades an image in the first time its URI is shown; see AnimateFirstDisplayListener.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private DisplayImageOptions options;
	/**
	 * ImageLoader.getInstance returns the library's single loader, so both fields refer to the
	 * same object.
	 */
	protected ImageLoader imageLoaderPan = ImageLoader.getInstance(), imageLoaderBank = ImageLoader.getInstance();
	
	/**
	 * Container of the PAN/bank edit button; getContactDetail shows or hides it from the
	 * verification codes.
	 */
	private LinearLayout panedit_btnLayout;
	
	Button pan_edit_btn;
	
	Button pan_cross_btn,pan_Save_btn;
	/**
	 * Server ids of the chosen bank and branch. They stay "0" until the profile reply sets them.
	 * bankId changes only when Done is pressed in the bank dialog, and a new id clears the cached
	 * branches.
	 */
	private String bankId = "0", branchId = "0";
	/**
	 * Index of the item last chosen in the bank or branch dialog; both dialogs share it and read
	 * it in their Done handler.
	 */
	int current_position = 0;
	/**
	 * Cached results of the last bank and branch queries. An empty list makes the next tap fetch
	 * from the server; a full one shows the picker at once.
	 */
	public ArrayList<CityModel> bank_List = new ArrayList<CityModel>();
	public ArrayList<CityModel> branch_List = new ArrayList<CityModel>();
	/**
	 * Branch id sent with UpdateBankDetails. It is null until a branch reply arrives or Done is
	 * pressed in the branch dialog.
	 */
	String branchIdCode;
	/**
	 * JPEG bytes of the last camera-captured bank and PAN images. pan_Save_btn Base64-encodes
	 * them, or sends "" while they are null. Only the camera branches of onActivityResult set
	 * them; gallery picks upload at once but leave these unchanged.
	 */
	byte[] bytearrayBankDetailsImage = null, bytearrayPanDetailsImage = null;
	
	private Matrix matrix = new Matrix();
	 private float scale = 1f;
	 private ScaleGestureDetector SGD;
	 
	 /**
	  * Full-size PAN and bank bitmaps loaded by the zoom viewer, kept so a second tap on a
	  * thumbnail shows the image without loading it again.
	  */
	 private Bitmap panLoaded = null, bankLoaded = null;
	 /**
	  * True when the PAN thumbnail was tapped, false for the bank one; ShowPhoto and
	  * DownloadImgPanTask read it to choose between panLoaded and bankLoaded.
	  */
	 boolean flagIMGCheck = false;
	
	/** * On create method ,Called when the activity is first created **/ 
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Hands the layout to the superclass overload; every findViewById below runs after this
		// call.
		super.onCreate(savedInstanceState, R.layout.activity_profile);
		
		
		BANKCaptionImageThumbnail = (ImageView)findViewById(R.id.bankCaptionimageThumbnail);		
		PANCaptionImageThumbnail = (ImageView)findViewById(R.id.panCaptionimageThumbnail);
		
		bankVerification_layout = (RelativeLayout)findViewById(R.id.bankVerification_layout);
		panVerification_layout = (RelativeLayout)findViewById(R.id.panVerification_layout);
		bankVerification_valueText = (TextView)findViewById(R.id.bankVerification_valueText);
		panVerification_valueText = (TextView)findViewById(R.id.panVerification_valueText);
		
		animateFirstListener = new AnimateFirstDisplayListener();
		// Loader settings: no placeholder images, no memory or disc cache, no EXIF handling, and a
		// rounded displayer with radius 0. Each display therefore fetches the image from the
		// network again.
		options = new DisplayImageOptions.Builder()
					.showImageOnLoading(0)
					.showImageForEmptyUri(0)
					.showImageOnFail(0)
					.cacheInMemory(false)
					.cacheOnDisc(false)
					.considerExifParams(false)
					.displayer(new RoundedBitmapDisplayer(0))
					.build();
		
		// Hides the soft keyboard; getCurrentFocus can return null this early, and the resulting
		// exception is swallowed by the empty catch.
		try{
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
           }catch(Exception ex){}
		 
		panImageUrl = Constant.url("https://files.example/BankPanDetails/pan/" + Distributer_id + "_pan.png");
		// Loads the PAN thumbnail asynchronously. The listener sets the bitmap once more on
		// completion. On failure it does nothing, so the view stays empty because showImageOnFail
		// has no image.
		imageLoaderPan.displayImage(panImageUrl, PANCaptionImageThumbnail,
									options, new SimpleImageLoadingListener() {
										@Override
										public void onLoadingComplete(String imageUri,
																				View view,
																				Bitmap loadedImage) {
											PANCaptionImageThumbnail.setImageBitmap(loadedImage);
										}

										@Override
										public void onLoadingFailed(
												String imageUri, View view,
												FailReason failReason) {
											}
									});
		
		
		
		// Same loading as for the PAN thumbnail, using the bank image address.
		bankImageUrl = Constant.url("https://files.example/BankPanDetails/bank/" + Distributer_id + "_bank.png");
		imageLoaderBank.displayImage(bankImageUrl, BANKCaptionImageThumbnail,
									options, new SimpleImageLoadingListener() {
										@Override
										public void onLoadingComplete(String imageUri,
																				View view,
																				Bitmap loadedImage) {
											BANKCaptionImageThumbnail.setImageBitmap(loadedImage);
										}

										@Override
										public void onLoadingFailed(
												String imageUri, View view,
												FailReason failReason) {
											}
									});
		
		
		// flagIMGCheck must be set before ShowPhoto, which reads it to decide which cached bitmap
		// to use and where DownloadImgPanTask stores the loaded one.
		PANCaptionImageThumbnail.setOnClickListener(new OnClickListener()
		{ 
			@Override
			public void onClick(View v) {
				flagIMGCheck = true;
				ShowPhoto(panImageUrl);
			}
		});
		
		BANKCaptionImageThumbnail.setOnClickListener(new OnClickListener()
		{ 
			@Override
			public void onClick(View v) {
				flagIMGCheck = false;
				ShowPhoto(bankImageUrl);
			}
		});
		
		profileObject = new ProfileDetailModel();
		// Marks the profile entry as the current menu item; since the value is set just above, the
		// block below always runs here and highlights the profile icon while resetting every other
		// menu entry.
		sliderCheck = 1;
		dialog = new ShowLoading();
		// Title choices shown in the title dialogs; the position of each entry encodes its server
		// id.
		titleList = new ArrayList<String>();
		titleList.add("Mr.");
		titleList.add("Ms.");
		titleList.add("Dr.");
		titleList.add("M/s.");
		dbManager = new DatabaseManager(getApplicationContext());
		if (sliderCheck == 1) {
			this.profi_icon_img.setBackgroundResource(R.drawable.select_profi_icon);
			this.contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			this.bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			this.branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			this.traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			this.news_icon_img.setBackgroundResource(R.drawable.new_icon);
			this.company_icon_img.setBackgroundResource(R.drawable.company_icon);
			this.product_icon_img.setBackgroundResource(R.drawable.product_icon);
			this.feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			this.downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			this.point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			this.tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			this.tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			this.notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			this.voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			this.funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon); 
			this.funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.profile_menu_layuot.setBackgroundResource(R.drawable.select_bar);
			this.bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			this.tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar); 
			this.notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			this.voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		
		// ViewUtils.printView receives a tag and each root view.
		menu = findViewById(R.id.menu);
		app = findViewById(R.id.app);
		ViewUtils.printView("menu", menu);
		ViewUtils.printView("app", app);
		
	
		
		
		personallayout = (RelativeLayout) findViewById(R.id.personallayout);
		contactaddresslayout=(RelativeLayout) findViewById(R.id.contactaddresslayout);
		contactdetailslayout=(RelativeLayout) findViewById(R.id.contactdetailslayout);
		bank_layout=(RelativeLayout)findViewById(R.id.bank_layout);
		acount_layout=(RelativeLayout)findViewById(R.id.acount_layout);
		ifsc_layout=(RelativeLayout)findViewById(R.id.ifsc_layout);
		BRANCHlayout=(RelativeLayout)findViewById(R.id.BRANCHlayout);
		panImage_layout=(RelativeLayout)findViewById(R.id.panImage_layout);
		bankImage_layout=(RelativeLayout)findViewById(R.id.bankImage_layout);
		
		editOptionLayout=(LinearLayout)findViewById(R.id.editOptionLayout);

		personal_detsil_btn = (Button) findViewById(R.id.personal_details_btn);
		contact_address_btn = (Button) findViewById(R.id.contact_address_btn);
		contacts_details_btn = (Button) findViewById(R.id.contact_detail_btn);

		cross_btn = (Button) findViewById(R.id.edit_cross_btn);
		view_Details = (Button) findViewById(R.id.view_detail_button);
		delete_btn = (Button) findViewById(R.id.edit_delete_btn);
		edit_btn = (Button) findViewById(R.id.edit_detail_btn);
		cemra_btn = (Button) findViewById(R.id.cemra_btn);
		pancemra_btn=(Button)findViewById(R.id.pan_cemra_btn);
		bankcemra_btn=(Button)findViewById(R.id.bank_cemra_btn);

		
		
		distributoredit_btn=(LinearLayout)findViewById(R.id.distributoredit_btn);
		
		distributoredit_detail_btn=(Button)findViewById(R.id.distributoredit_detail_btn);
		distributoredit_cross_btn=(Button)findViewById(R.id.distributoredit_cross_btn);
		distributoredit_delete_btn=(Button)findViewById(R.id.distributoredit_delete_btn);
		
		panedit_btnLayout = (LinearLayout)findViewById(R.id.panedit_btnLayout);
		pan_edit_btn = (Button)findViewById(R.id.pan_edit_btn);
		pan_cross_btn = (Button)findViewById(R.id.pan_cross_btn);
		pan_Save_btn = (Button)findViewById(R.id.pan_Save_btn);
		
		distributoredit_detail_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		distributoredit_cross_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		distributoredit_delete_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		
		pan_edit_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		pan_cross_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		pan_Save_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		personal_detsil_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		contact_address_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		contacts_details_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		cross_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		view_Details.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		delete_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edit_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		

		edit_bar=(RelativeLayout)findViewById(R.id.edit_bar);
		
		
		panEdit_bar=(RelativeLayout)findViewById(R.id.panEdit_bar);
		
		
		CaptionImageThumbnail = (ImageView)findViewById(R.id.CaptionimageThumbnail);
		email_text = (EditText) findViewById(R.id.email_idtext);
		phone_numtext = (EditText) findViewById(R.id.phone_numtext);
		mobile_numtext = (EditText) findViewById(R.id.mobile_numtext);
		firstName = (TextView) findViewById(R.id.first_name);
		lastName = (TextView) findViewById(R.id.last_name);
		profile_header_text = (TextView) findViewById(R.id.profile_header_text);
		email_id = (TextView) findViewById(R.id.email_id);
		phone_number = (TextView) findViewById(R.id.phone_num); 
		mobilenuber = (TextView) findViewById(R.id.mobile_num);
		add_text=(TextView)findViewById(R.id.add_text);
		address_textValue=(TextView)findViewById(R.id.address_textValue);
		city_text=(TextView)findViewById(R.id.city_text);
		city_textValue=(TextView)findViewById(R.id.city_textValue);
		country_text=(TextView)findViewById(R.id.country_text);
		country_textValue=(TextView)findViewById(R.id.country_textValue);
		pin_text=(TextView)findViewById(R.id.pin_text);
		pin_textValue=(TextView)findViewById(R.id.pin_textValue);
		go_ifsc_text=(TextView)findViewById(R.id.go_ifsc_text);
		
		add_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		address_textValue.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		city_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		city_textValue.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		country_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		country_textValue.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		pin_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		pin_textValue.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		go_ifsc_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		pan_text=(TextView)findViewById(R.id.pan_text);
		pan_valueText=(EditText)findViewById(R.id.pan_valueText);
		// Forces capital letters as the PAN number is typed.
		pan_valueText.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
		bank_text=(TextView)findViewById(R.id.bank_text);
		bank_valueText=(TextView)findViewById(R.id.bank_valueText);
		Brance_text=(TextView)findViewById(R.id.Brance_text);
		bank_BarncHText=(TextView)findViewById(R.id.bank_BarncHText);
		acn_text=(TextView)findViewById(R.id.acn_text);
		acn_valueText=(TextView)findViewById(R.id.acn_valueText);
		ifsc_text=(TextView)findViewById(R.id.ifsc_text);
		ifsc_valueText=(TextView)findViewById(R.id.ifsc_valueText);
		
		
		
		
		pan_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		pan_valueText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bank_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bank_valueText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		acn_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		acn_valueText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		ifsc_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		ifsc_valueText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bank_BarncHText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		Brance_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			
		
		edfirstname=(EditText)findViewById(R.id.edfirstname);
		edlastname=(EditText)findViewById(R.id.edlastname);
		eddistributordob=(TextView)findViewById(R.id.eddistributordob);
		eddistributorid=(EditText)findViewById(R.id.eddistributorid);
		edcodistname=(EditText)findViewById(R.id.edcodistname);
		edcodistdob=(TextView)findViewById(R.id.edcodistdob);
		edupline=(EditText)findViewById(R.id.edupline);
		eddistributorlevel=(TextView)findViewById(R.id.eddistributorlevel);
		
		distributortitle=(TextView)findViewById(R.id.distributortitle);
		
		txtdistributorspinner=(TextView)findViewById(R.id.txtdistributorspinner);
		txtcodistributorspinner=(TextView)findViewById(R.id.txtcodistributorspinner);

		txtfirstname=(TextView)findViewById(R.id.txtfirstname);
		txtlastname=(TextView)findViewById(R.id.txtlastname);
		txtdistributordob=(TextView)findViewById(R.id.txtdistributordob);
		txtdistid=(TextView)findViewById(R.id.txtdistid);
		txtcodistributortitle=(TextView)findViewById(R.id.txtcodistributortitle);
		txtcodistributorname=(TextView)findViewById(R.id.txtcodistributorname);
		txtcodistributordob=(TextView)findViewById(R.id.txtcodistributordob);
		txtupline=(TextView)findViewById(R.id.txtupline);
		txtdistributorlevel=(TextView)findViewById(R.id.txtdistributorlevel);

		
		
		// The visible-password variation with the no-suggestions flag keeps the keyboard from
		// offering corrections for names; sentence caps still capitalise the first letter.
		edfirstname.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		edlastname.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		edcodistname.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		
		edfirstname.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edlastname.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		eddistributordob.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		eddistributorid.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edcodistname.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edcodistdob.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edupline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		eddistributorlevel.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		// Removing the background makes the level field look like plain text; the same is done for
		// the other form fields below until edit mode restores their backgrounds.
		eddistributorlevel.setBackgroundResource(0);
		distributortitle.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtcodistributorspinner.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtdistributorspinner.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		txtfirstname.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtlastname.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtdistributordob.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtdistid.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtcodistributortitle.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtcodistributorname.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtcodistributordob.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtupline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtdistributorlevel.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		
		
		email_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		phone_numtext.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		mobile_numtext.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		lastName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		firstName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		profile_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		email_id.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		phone_number.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		mobilenuber.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		PROFILE_TYPE = getIntent().getStringExtra("PROFILE_TYPE");

		personal_detsil_btn.setBackgroundResource(R.drawable.profilebg1_select);
		listview = (ListView) findViewById(R.id.personal_details_list);
		// The detail button, which opens BonusActivity, is kept only for distributor profiles.
		if (!PROFILE_TYPE.equals("1")) {
			
			view_Details.setVisibility(View.GONE);
		}
		
		// Trainer profiles ("2") hide the bank document image and the bank verification row; every
		// other type shows them.
		if (PROFILE_TYPE.equals("2")) {
			bankImage_layout.setVisibility(View.GONE);
			bankVerification_layout.setVisibility(View.GONE);
		}else {
			bankImage_layout.setVisibility(View.VISIBLE);
			bankVerification_layout.setVisibility(View.VISIBLE);
		}

		// The first panel shown matches the personal tab: the personal form for distributors, and
		// for the others the address layout with the personal list.
		if (PROFILE_TYPE.equals("1")) {
			personallayout.setVisibility(View.VISIBLE);
			contactaddresslayout.setVisibility(View.GONE);
			
		} else {
			contactaddresslayout.setVisibility(View.VISIBLE);
			personallayout.setVisibility(View.GONE);
			editOptionLayout.setVisibility(View.GONE);
			listview.setVisibility(View.VISIBLE);
		}

		
		//Call get profile details to display profile information..........
		
		if (Distributer_id!=null) {
			// getProfileDetails leaves check unchanged, so this reply is handled by the profile
			// branch only because check still holds its starting value 2.
			getProfileDetails(Distributer_id);
		}
		
		if (session.getDistributorLevel()!=null) {
			eddistributorlevel.setText(session.getDistributorLevel());
		}
		
		// check is set to 6 before any request so the reply goes to the bank-list branch. The
		// server is queried only when no banks are cached and the IFSC text has exactly 11
		// characters; with a cached list the picker opens at once. Example: a 10-character code
		// shows the invalid-IFSC toast and sends nothing.
		bank_valueText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check = 6;
				String ifscCode = ifsc_valueText.getText().toString();
				
				if (Utility.isOnline(getApplicationContext())) {
					
					if (bank_List.size() == 0) {
						if (ifscCode.length() == 11) {
							getBankListByIFSC(ifscCode);
						}else {
							Toast.makeText(getApplicationContext(), "Please enter valid IFSC code!", Toast.LENGTH_SHORT).show();
						}
					} else {
						AlertDialogViewForBankList(bank_List, bank_valueText,0);	
					}
				} else {
					Toast.makeText(getApplicationContext(), "Network is not available.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		// check is set to 7 so the reply fills branch_List. The query uses the current bankId with
		// the IFSC text and runs only when no branches are cached; otherwise the cached branches
		// are listed.
		bank_BarncHText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check = 7;
				
				if (Utility.isOnline(getApplicationContext())) {
					if (branch_List.size() == 0) {
						GetBranchListByBankIdIFSC(bankId, ifsc_valueText.getText().toString());
					} else {
						AlertDialogViewForBranchList(branch_List, bank_BarncHText,0);	
					}
				} else {
					Toast.makeText(getApplicationContext(), "Network is not available.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		// Unlike the bank field, this always queries the server for an 11-character IFSC, ignoring
		// the cache; the bank-list reply then clears both cached lists.
		go_ifsc_text.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				check = 6;
				String ifscCode = ifsc_valueText.getText().toString();
				
				if (Utility.isOnline(getApplicationContext())) {
					if (ifscCode.length() == 11) {
						getBankListByIFSC(ifscCode);
					}else {
						Toast.makeText(getApplicationContext(), "Please enter valid IFSC code!", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(), "Network is not available.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Fills the list inside the content view with 30 items labelled with the "Item " prefix,
		// using the platform's one-line row layout.
		ViewUtils.initListView(this, (ListView) app.findViewById(R.id.list), "Item ",
				30, android.R.layout.simple_list_item_1);
		
		// The three camera buttons open the same three-choice dialog and differ only in which
		// capture or pick method they call.
		cemra_btn.setOnClickListener(Cameralistener);
		pancemra_btn.setOnClickListener(PanCameralistener);
		bankcemra_btn.setOnClickListener(BankCameralistener);
		// Shows the inherited profile bitmap at once when one is already held, before any download
		// finishes.
		if (bitmapProfile != null)
			CaptionImageThumbnail.setImageBitmap(bitmapProfile);
	
		
		txtdistributorspinner
		.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialogView(titleList, txtdistributorspinner, "");
			}
		});
		
		// setOnClickListener below makes the view clickable again, so the guard inside the
		// listener is what keeps the co-distributor title dialog closed when no co-distributor
		// exists.
		txtcodistributorspinner.setClickable(false);
		
		txtcodistributorspinner
		.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// CoDistbuterNmae is " " when both name parts were empty, so the dialog opens only
				// for a real co-distributor name.
				if (((CoDistbuterNmae != null && CoDistbuterNmae.length() > 0) && (!CoDistbuterNmae.equals(" ")))) {
					AlertDialogViewCoDist(titleList, txtcodistributorspinner, "");
				}
			}
		});

		txtdistributorspinner.setBackgroundResource(0);
		edfirstname.setBackgroundResource(0);
		edlastname.setBackgroundResource(0);
		eddistributordob.setBackgroundResource(0);
		eddistributorid.setBackgroundResource(0);
		txtcodistributorspinner.setBackgroundResource(0);
		edcodistname.setBackgroundResource(0);
		edcodistdob.setBackgroundResource(0);
		edupline.setBackgroundResource(0);
		
		// showDialog builds the picker through onCreateDialog with DIALOG_DATE_DISTRIBUTOR; the
		// listener writes the chosen date back into this field.
		eddistributordob.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				showDialog(DIALOG_DATE_DISTRIBUTOR);
			}
		});
		
		edcodistdob.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Same co-distributor guard as the title field: with a name of " " the date dialog
				// is not opened.
				if (((CoDistbuterNmae != null && CoDistbuterNmae.length() > 0) && (!CoDistbuterNmae.equals(" ")))) {
					showDialog(DIALOG_DATE_CO_DISTRIBUTOR);
				}
			}
		});
		
	}
	
	/**
	 * Profile photo source chooser. Items are matched by their label text, so changing a label in
	 * the array also needs the matching equals test changed.
	 */
	private OnClickListener Cameralistener = new OnClickListener() 
	{
		@Override
		public void onClick(View v)
		{
			// The string compared in each branch below must match these labels exactly.
			final CharSequence[] options = { "Take Photo", "Choose from Gallery", "Cancel" };
			AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);  
			
			builder.setTitle("Add Photo!");
			builder.setItems(options, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					if (options[item].equals("Take Photo")) 
					{
						openCamera();
						dialog.dismiss();
					} 
					else if (options[item].equals("Choose from Gallery")) 
					{
						openGallery();
						dialog.dismiss();
					} 
					else if (options[item].equals("Cancel")) 
					{
						dialog.dismiss();
					}
				}
			});
			builder.show();
		}
	};
	
	/**
	 * Same chooser as the profile photo, but the choices go to the PAN capture or gallery methods,
	 * whose results carry the PAN request codes.
	 */
	private OnClickListener PanCameralistener = new OnClickListener() 
	{
			@Override
			public void onClick(View v)
			{
				final CharSequence[] options = { "Take Photo", "Choose from Gallery", "Cancel" };
				AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);  
				
				builder.setTitle("Add Photo!");
				builder.setItems(options, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int item) {
								if (options[item].equals("Take Photo")) 
								{
									openPanCamera();
									dialog.dismiss();	
								} 
								else if (options[item].equals("Choose from Gallery")) 
								{
									openPanGallery();
									dialog.dismiss();
								} 
								else if (options[item].equals("Cancel")) 
								{
									dialog.dismiss();
								}
						}
					});
					builder.show();
			}
		};
		
		/**
		 * Same chooser for the bank document, using the bank request codes.
		 */
		private OnClickListener BankCameralistener = new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				final CharSequence[] options = { "Take Photo", "Choose from Gallery", "Cancel" };
				AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);  
				
				builder.setTitle("Add Photo!");
				builder.setItems(options, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						if (options[item].equals("Take Photo")) 
						{
							openBankCamera();
							dialog.dismiss();
						} 
						else if (options[item].equals("Choose from Gallery")) 
						{
							openBankGallery();
							dialog.dismiss();
						} 
						else if (options[item].equals("Cancel")) 
						{
							dialog.dismiss();
						}
					}
				});
				builder.show();
			}
		};
	
		
		/********************
		 * This method open camera for take photo, when click Take Photo button from alert dialog .
		 */
		private void openCamera() 
		{
			// Capture runs only when the inherited flagMenu is 1; otherwise the tap does nothing.
			// The contact fields are disabled first so they are not left editable while the camera
			// is open.
			if(flagMenu == 1)
			{
			email_text.setEnabled(false);
             phone_numtext.setEnabled(false);
             mobile_numtext.setEnabled(false);
         if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
	         	            		   // Fixed external-storage path for the profile photo;
	         	            		   // onActivityResult rebuilds the same path for
	         	            		   // CAMERA_RESULT, so both must stay identical.
	         	            		   photopath = Environment.getExternalStorageDirectory() + File.separator + "myvestigeProfile.jpg";
	            		   File file = new File(photopath);
	            		   // The file is created before the URI is made; createNewFile failures
	            		   // are ignored, and the camera app writes into whatever the URI names.
	            		   if(!file.exists()){
	            		    try {
	            		     file.createNewFile();
	            		    } catch (IOException e) {
	            		    }
	            		}
	            		
	            				// FileProvider turns the file into a content URI under the app's
	            				// provider authority, which must match the provider declared for
	            				// the app and cover this path.
	            				outputFileUri = FileProvider.getUriForFile(ProfileActivity.this, "com.obvovik.provider", file);
	            				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	            				intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
	            				startActivityForResult(intent, CAMERA_RESULT);
	            		  
	        } else {
         // A duration of 1 is Toast.LENGTH_LONG.
         Toast.makeText(getBaseContext(), "Camera is not available", 1).show();
        }
    }
}

	/********************
	 * This method open gallery for choose photo from gallery, when click Choose from Gallery button from alert dialog .
	 */
	public void openGallery() 
	{
	    // Picks an image from the device's media store; onActivityResult turns the returned URI
	    // into a file path through the DATA column.
	    Intent i = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);                 
	    startActivityForResult(i, PICKED_IMAGE);
	    
	}
	
	
	
	private void openPanCamera() 
	{
		if(flagMenu == 1)
		{
			// check is set here and again in ChangePanBankImages, so the upload reply goes to the
			// PAN/bank image branch. Unlike openCamera, this method does not create the file
			// before building the URI.
			check = 5;
             email_text.setEnabled(false);
             phone_numtext.setEnabled(false);
             mobile_numtext.setEnabled(false);
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // onActivityResult reads the PAN photo back from this same path, so the two must
            // match.
            photopath = Environment.getExternalStorageDirectory() + File.separator + "myvestigePanImage.jpg";
		    outputFileUri = FileProvider.getUriForFile(ProfileActivity.this, "com.obvovik.provider", new File(photopath));
		    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
		    startActivityForResult(intent, PAN_CAMERA_RESULT);
            
        } else {
            Toast.makeText(getBaseContext(), "Camera is not available",
                    Toast.LENGTH_LONG).show();
        }
    }
	}
	
	private void openBankCamera() 
	{
		if(flagMenu == 1)
		{
             email_text.setEnabled(false);
             phone_numtext.setEnabled(false);
             mobile_numtext.setEnabled(false);
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // The bank photo path, rebuilt in the BANK_CAMERA_RESULT branch.
            photopath = Environment.getExternalStorageDirectory() + File.separator + "myvestigeBankImage.jpg";
		    outputFileUri = FileProvider.getUriForFile(ProfileActivity.this, "com.obvovik.provider", new File(photopath));
		    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
		    startActivityForResult(intent, BANK_CAMERA_RESULT);
            
        } else {
            Toast.makeText(getBaseContext(), "Camera is not available",
                    Toast.LENGTH_LONG).show();
        }
        }
	}
	
	
	
	private void openPanGallery() 
	{
	     // The PAN_PICKED_IMAGE code sends the result to the PAN gallery branch, which uploads the
	     // image with PAN_TYPE.
	     Intent i = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);                 
	     startActivityForResult(i, PAN_PICKED_IMAGE);
	    
	}
	
	private void openBankGallery() 
	{
	     // The BNK_PICKED_IMAGE code sends the result to the bank gallery branch.
	     Intent i = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);                 
	     startActivityForResult(i, BNK_PICKED_IMAGE);
	    
	}
	
	 /*********************
	  * Handles the images returned by the camera and the gallery.
	  */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data)
	{
	    super.onActivityResult(requestCode, resultCode, data);
	    // A cancelled or failed capture or pick returns here, so nothing is shown or uploaded.
	    if (resultCode != Activity.RESULT_OK)
	        return;
	    
	     switch (requestCode) 
	     {
	      // Profile photo from the camera. It is read from the fixed path, rotated by its EXIF
	      // orientation, scaled with a limit of 300, and compressed as JPEG at quality 50. If any
	      // step throws, the inner catch leaves the bitmap and bytes null, and the code after it
	      // still runs with those values.
	      case CAMERA_RESULT :
	          try
	          {
	        	  String imagePath = Environment.getExternalStorageDirectory() + File.separator + "myvestigeProfile.jpg";
	        	  
	        	  Bitmap bitmapThumbnailImage = null;
	        	  
	        	  byte [] imagebytes = null;
	        	  
	        	  try
	        	  {
	        		  bitmapThumbnailImage = setImage(imagePath);
	        		  
	        		  bitmapThumbnailImage = Utility.scaleImage(bitmapThumbnailImage, 300);
	        		  
	        		  ByteArrayOutputStream out = new ByteArrayOutputStream();
	        		  bitmapThumbnailImage.compress(Bitmap.CompressFormat.JPEG, 50, out);
	        		  imagebytes = out.toByteArray();
	        	  } catch (Exception e) {
	        		  e.printStackTrace();
	        	  }
	        	  
	        	  CaptionImageThumbnail.setImageBitmap(bitmapThumbnailImage);
	        	  // onCreate shows bitmapProfile when it is non-null, so the new photo also
	        	  // appears when the screen is opened again.
	        	  bitmapProfile = bitmapThumbnailImage;
	        	  
	        	  if (bitmapProfile != null)
	        		  profileImage.setImageBitmap(bitmapProfile);
	        	  
	        	  // Selects the profile-image branch of setScreenData; ChangeProfileImages does
	        	  // not set check itself.
	        	  check = 1;
	        	  ChangeProfileImages(Distributer_id, imagebytes);
	          }catch (Exception e){
	              e.printStackTrace();
	          }
	          break;
	          
	      case PAN_CAMERA_RESULT :
	          if (requestCode == PAN_CAMERA_RESULT) 
	          {
	              try
	              {
	            	  String imagePath = Environment.getExternalStorageDirectory() + File.separator + "myvestigePanImage.jpg"; 
	            	  
	                  Bitmap bitmapThumbnailImage = null;
	                  
	                  byte [] imagebytes = null;
	                  
	  				try
	  				{
	  					bitmapThumbnailImage = setImage(imagePath);
	  					
	  					bitmapThumbnailImage = Utility.scaleImage(bitmapThumbnailImage, 300);
	                  	
	                  	ByteArrayOutputStream out = new ByteArrayOutputStream();
	              		bitmapThumbnailImage.compress(Bitmap.CompressFormat.JPEG, 50, out);
	              		imagebytes = out.toByteArray();
	  			
	  			    	// Besides the immediate upload, the bytes are kept so pan_Save_btn can
	  			    	// send them Base64-encoded with the PAN details.
	  			    	bytearrayPanDetailsImage = out.toByteArray();
	  				} catch (Exception e) {
	  					e.printStackTrace();
	  				}
	                
	                PANCaptionImageThumbnail.setImageBitmap(bitmapThumbnailImage);
	                
	                
	                // Uploads at once as a PAN picture; ChangePanBankImages sets check to 5 for
	                // the reply.
	                ChangePanBankImages(imagebytes, Distributer_id, Constant.PAN_TYPE);
	                
	                
	                
	              }catch (Exception e){
	                  e.printStackTrace();
	              }
	          }
	          break;
	      case BANK_CAMERA_RESULT:
	          if (requestCode == BANK_CAMERA_RESULT) 
	          {
	              try
	              { 
	            	  String imagePath = Environment.getExternalStorageDirectory() + File.separator + "myvestigeBankImage.jpg";
	                  
	            	  Bitmap bitmapThumbnailImage = null;
	            	  
	            	  byte [] imagebytes = null;
	                  
	  				try
	  				{
	  					bitmapThumbnailImage = setImage(imagePath);
	  					
	  					bitmapThumbnailImage = Utility.scaleImage(bitmapThumbnailImage, 300);
	                  	
	                  	ByteArrayOutputStream out = new ByteArrayOutputStream();
	              		bitmapThumbnailImage.compress(Bitmap.CompressFormat.JPEG, 50, out);
	              		imagebytes = out.toByteArray();
	  				
	  			    	// Kept for the bank save in pan_Save_btn, as the PAN bytes are for the PAN
	  			    	// save.
	  			    	bytearrayBankDetailsImage = out.toByteArray();

	  				} catch (Exception e) {
	  					e.printStackTrace();
	  				}
	  				
	                BANKCaptionImageThumbnail.setImageBitmap(bitmapThumbnailImage);	
	                
	                // Same upload as the PAN case, with BANK_TYPE as the picture type.
	                ChangePanBankImages(imagebytes, Distributer_id, Constant.BANK_TYPE);
	                
	            }catch (Exception e){
	                e.printStackTrace();
	            }
	        }
	        break;
	        
	      // Gallery profile photo. The chosen URI is queried for its DATA column to get a file
	      // path, which goes through the same decode, rotate, scale and compress steps as the
	      // camera branch. A null cursor skips everything, and any exception is printed and
	      // ignored.
	      case PICKED_IMAGE :
	          try 
	          {
	            Uri selectedImage = data.getData();
	            
	            String[] filePath = { android.provider.MediaStore.Images.Media.DATA };
	            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
	            
	            if(c != null) 
	            {
	            // The result of moveToFirst is not checked; with no rows, getString throws and the
	            // catch below ends the branch.
	            c.moveToFirst(); 
	            int columnIndex = c.getColumnIndex(filePath[0]);
	            String picturePath = c.getString(columnIndex);
	            Bitmap bitmapThumbnailImage = null;
	            byte [] imagebytes = null;
	            
	            	bitmapThumbnailImage = setImage(picturePath);
	            	bitmapThumbnailImage = Utility.scaleImage(bitmapThumbnailImage, 300);
	            	ByteArrayOutputStream out = new ByteArrayOutputStream();
	        		bitmapThumbnailImage.compress(Bitmap.CompressFormat.JPEG, 50, out);
	        		imagebytes = out.toByteArray();	
	            
	            
	            c.close();
	            
	            // Upload and display happen only when decoding produced a bitmap; check is set to
	            // 1 first so the reply reaches the profile-image branch.
	            if(bitmapThumbnailImage != null){
	            	Log.v("combine image", "not null");
	            	CaptionImageThumbnail.setImageBitmap(bitmapThumbnailImage);
	            	profileImage.setImageBitmap(bitmapThumbnailImage);
		                
		            	check = 1;
		            	ChangeProfileImages(Distributer_id, imagebytes);
	            	}
	     	          										
	                }
	          }catch (Exception e){
	              e.printStackTrace();
	              System.out.println(e);
	          }
	          break;
	          
	      // PAN document from the gallery: same path lookup and encoding as the profile case, then
	      // an immediate upload with PAN_TYPE. bytearrayPanDetailsImage is not set here.
	      case PAN_PICKED_IMAGE: 
                  try 
                  {
                    Uri selectedImage = data.getData();
                    
                    String[] filePath = { android.provider.MediaStore.Images.Media.DATA };
                    Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                    
	                if(c != null) 
	                {
	                	c.moveToFirst(); 
	                	int columnIndex = c.getColumnIndex(filePath[0]);
	                	String picturePath = c.getString(columnIndex);
			                Bitmap bitmapThumbnailImage = null;
			                byte [] imagebytes = null;
			                	
		                	bitmapThumbnailImage = setImage(picturePath);
		                	bitmapThumbnailImage = Utility.scaleImage(bitmapThumbnailImage, 300);
		                	
		                	ByteArrayOutputStream out = new ByteArrayOutputStream();
	                		bitmapThumbnailImage.compress(Bitmap.CompressFormat.JPEG, 50, out);
	                		imagebytes = out.toByteArray();
			                
			                
	                	c.close();
	                	
			            if(bitmapThumbnailImage != null){
			            	Log.v("combine image", "not null");
			                
			            	PANCaptionImageThumbnail.setImageBitmap(bitmapThumbnailImage);	
				                
			            	ChangePanBankImages(imagebytes, Distributer_id, Constant.PAN_TYPE);
			            	
			        	}
	                }
            }catch (Exception e){
                e.printStackTrace();
                System.out.println(e);
            }
            break;
            
	      // Bank document from the gallery, uploaded with BANK_TYPE; bytearrayBankDetailsImage is
	      // not set here.
	      case BNK_PICKED_IMAGE: 
            try {
              Uri selectedImage = data.getData();
              
              String[] filePath = { android.provider.MediaStore.Images.Media.DATA };
              Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
              
              if(c != null) 
              {
              c.moveToFirst(); 
              int columnIndex = c.getColumnIndex(filePath[0]);
              String picturePath = c.getString(columnIndex);
              Bitmap bitmapThumbnailImage = null;
              byte [] imagebytes = null;
              	
              	bitmapThumbnailImage = setImage(picturePath);
              	bitmapThumbnailImage = Utility.scaleImage(bitmapThumbnailImage, 300);
              	
                ByteArrayOutputStream out = new ByteArrayOutputStream();
          		bitmapThumbnailImage.compress(Bitmap.CompressFormat.JPEG, 50, out);
          		imagebytes = out.toByteArray();
              
                
              
              c.close();
              
              if(bitmapThumbnailImage != null){
              	Log.v("combine image", "not null");
              	
                BANKCaptionImageThumbnail.setImageBitmap(bitmapThumbnailImage);
                
                ChangePanBankImages(imagebytes, Distributer_id, Constant.BANK_TYPE);
                
	            	
	            	
            	}
         	          										
            }
		  }catch (Exception e){
		      e.printStackTrace();
		      System.out.println(e);
		  }
		  break;
	  }
	    
	}
	
	/**
	 * Decodes a file subsampled and turns it upright. The parameter is a file path despite its
	 * name.
	 */
	public Bitmap setImage(String outputFileUri)
  {
    BitmapFactory.Options options = new BitmapFactory.Options();
    
    // The decoder uses powers of two, so 3 acts as 2: a 4000×3000 photo decodes to 2000×1500,
    // which keeps the bitmap small enough for memory.
    options.inSampleSize = 3;
    
    Bitmap bitmapThumbnailImage = BitmapFactory.decodeFile(outputFileUri,options);
    
    int width = options.outWidth;
    int height = options.outHeight;
    
    Matrix matrix = new Matrix();
    // EXIF rotation in degrees (0, 90, 180 or 270); the matrix rotates the bitmap back upright.
    int rotation = getScreenRotation(outputFileUri);
    matrix.setRotate(rotation);
    
    Bitmap rotatedBitmap = null;

	try
	{
		// Builds the rotated copy. An OutOfMemoryError leaves rotatedBitmap null and the method
		// returns null. If decodeFile returned null, getWidth throws a NullPointerException, which
		// this catch does not handle, so it reaches the caller's try.
		rotatedBitmap = Bitmap.createBitmap(bitmapThumbnailImage, 0, 0, bitmapThumbnailImage.getWidth(), bitmapThumbnailImage.getHeight(), matrix, false);
	}catch(OutOfMemoryError ex)
	{
		
	}
   
  return rotatedBitmap;
  }
	
	/** 
	 * this method get the degree of rotation for image 
	 * @param path
	 * @return
	 */
	public int getScreenRotation(String path) {
		 // Maps the EXIF orientation tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180,
		 // ROTATE_270 gives 270. Any other value, a missing tag (read as ORIENTATION_NORMAL) or an
		 // IOException gives 0.
		 int degree = 0;
		
		 ExifInterface exifInterfaceObj;
		try 
		{
			File file = new File(path);
			exifInterfaceObj = new ExifInterface(file.getAbsolutePath());
			String ratationStr = exifInterfaceObj.getAttribute(ExifInterface.TAG_ORIENTATION);
		    int orientation = exifInterfaceObj.getAttributeInt(ExifInterface.TAG_ORIENTATION,
			     ExifInterface.ORIENTATION_NORMAL);
		    switch(orientation) 
		    {
		        case ExifInterface.ORIENTATION_ROTATE_90:
		            degree = 90;
		            break;
		        case ExifInterface.ORIENTATION_ROTATE_180:
		            degree = 180;
		            break;
		        case ExifInterface.ORIENTATION_ROTATE_270:
		            degree = 270;
		            break;
		    }
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return degree;
	 }
	
	/**
	 * Compresses the bitmap as JPEG at quality 100 and returns the bytes, despite the method name.
	 */
	public byte [] getImageUri(Context inContext, Bitmap inImage) {
	    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	    int compressionLevel = 100;
	    inImage.compress(Bitmap.CompressFormat.JPEG, compressionLevel, bytes);
	    return bytes.toByteArray();
	}
	
	/**
	 * Reads the DATA column of the URI's first row as a file path. It assumes a non-null cursor
	 * with at least one row.
	 */
	public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }
 
	/**
	 * Handles the tab, edit, cancel and save buttons by view id.
	 */
	public void onClick(View view) 
	{
		switch (view.getId()) 
		{
		// Personal tab. It works only when flagMenu is 1. flag is cleared before
		// getPersonalDetails so the rebuilt list shows personal fields. The contact edit bar is
		// hidden and the contact fields are disabled.
		case R.id.personal_details_btn:
		    try{
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
               }catch(Exception ex){}
	         
			if (flagMenu == 1) 
			{
			flag=false;
			
			contactdetailslayout.setVisibility(View.GONE);
			personal_detsil_btn
					.setBackgroundResource(R.drawable.profilebg1_select);
			contact_address_btn
					.setBackgroundResource(R.drawable.profilebg2);
			contacts_details_btn
					.setBackgroundResource(R.drawable.profilebg3);
			edit_bar.setVisibility(View.GONE);
			cross_btn.setVisibility(View.GONE);
			delete_btn.setVisibility(View.GONE);
			edit_btn.setVisibility(View.GONE);

			email_text.setEnabled(false);
			phone_numtext.setEnabled(false);
			mobile_numtext.setEnabled(false);
			
			if (PROFILE_TYPE.equals("1")) {
				personallayout.setVisibility(View.VISIBLE);
				contactaddresslayout.setVisibility(View.GONE);
				
			} else {
				contactaddresslayout.setVisibility(View.VISIBLE);
				personallayout.setVisibility(View.GONE);
				editOptionLayout.setVisibility(View.GONE);
				listview.setVisibility(View.VISIBLE);
			}
			getPersonalDetails();
			}
			break;
		case R.id.contact_address_btn:
		try{
           InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
           imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
          }catch(Exception ex){}

		// Address tab. flag becomes true so list rows show address values, and it runs regardless
		// of flagMenu. getContactAddress copies the stored values into the fields, which are then
		// disabled with their edit backgrounds removed.
		flag=true;
		editOptionLayout.setVisibility(View.VISIBLE);
		
		personallayout.setVisibility(View.GONE);
		listview.setVisibility(View.GONE);
		contactaddresslayout.setVisibility(View.VISIBLE);
		contactdetailslayout.setVisibility(View.GONE);
		personal_detsil_btn.setBackgroundResource(R.drawable.profilebg1);
		contact_address_btn
				.setBackgroundResource(R.drawable.profilebg2_select);
		contacts_details_btn
				.setBackgroundResource(R.drawable.profilebg3);
		edit_bar.setVisibility(View.VISIBLE);
		edit_btn.setVisibility(View.VISIBLE);
		cross_btn.setVisibility(View.GONE);
		delete_btn.setVisibility(View.GONE);
		
		email_text.setEnabled(false);
		phone_numtext.setEnabled(false);
		mobile_numtext.setEnabled(false);

		getContactAddress();
		
		email_text.setEnabled(false);
		phone_numtext.setEnabled(false);
		email_text.setBackgroundResource(0);
		phone_numtext.setBackgroundResource(0);
		mobile_numtext.setBackgroundResource(0);
		mobile_numtext.setEnabled(false);

		break;

		// Contact-details tab. It shows the PAN/bank panel, and getContactDetail fills it and sets
		// the verification labels.
		case R.id.contact_detail_btn:
	    try{
           InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
           imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
          }catch(Exception ex){}
			listview.setVisibility(View.GONE);
			personallayout.setVisibility(View.GONE);
			contactaddresslayout.setVisibility(View.GONE);
			contactdetailslayout.setVisibility(View.VISIBLE);
			personal_detsil_btn.setBackgroundResource(R.drawable.profilebg1);
			contact_address_btn
					.setBackgroundResource(R.drawable.profilebg2);
			contacts_details_btn
					.setBackgroundResource(R.drawable.profilebg3_select);
		
			getContactDetail();

			break;
		
		
		// Personal edit mode: only the title fields and dates of birth are enabled. The
		// co-distributor fields get edit backgrounds only when a co-distributor name exists; a
		// name of " " keeps them looking plain.
		case R.id.distributoredit_detail_btn:
			distributoredit_cross_btn
			.setBackgroundResource(R.drawable.cross_bg);
	distributoredit_delete_btn
			.setBackgroundResource(R.drawable.delete_bg);
	distributoredit_detail_btn
			.setBackgroundResource(R.drawable.edit_button);
	distributoredit_cross_btn.setVisibility(View.VISIBLE);
	distributoredit_delete_btn.setVisibility(View.VISIBLE);
	distributoredit_detail_btn.setVisibility(View.GONE);
	email_text.setBackgroundResource(R.drawable.edittext_background);
	phone_numtext.setBackgroundResource(R.drawable.edittext_background);
	mobile_numtext.setBackgroundResource(R.drawable.edittext_background);
	
	txtdistributorspinner.setEnabled(true);
	eddistributordob.setEnabled(true);
	txtcodistributorspinner.setEnabled(true);
	edcodistdob.setEnabled(true);
	
	if (CoDistbuterNmae.equals(" ")) {
		txtcodistributorspinner.setBackgroundResource(0);
		edcodistdob.setBackgroundResource(0);
		txtdistributorspinner.setBackgroundResource(R.drawable.navsmall);
		eddistributordob.setBackgroundResource(R.drawable.edittext_background);
	} else {
		txtdistributorspinner.setBackgroundResource(R.drawable.navsmall);
		eddistributordob.setBackgroundResource(R.drawable.edittext_background);
		txtcodistributorspinner.setBackgroundResource(R.drawable.navsmall);
		edcodistdob.setBackgroundResource(R.drawable.edittext_background);
	}
	
	break;
		
		
		// Leaves personal edit mode and disables the editable fields; values chosen but not saved
		// stay shown.
		case R.id.distributoredit_cross_btn:
			distributoredit_cross_btn
			.setBackgroundResource(R.drawable.cross_bg);
			distributoredit_delete_btn
			.setBackgroundResource(R.drawable.delete_bg);
			distributoredit_detail_btn
			.setBackgroundResource(R.drawable.edit_button);
			email_text.setBackgroundResource(0);
			phone_numtext.setBackgroundResource(0);
			mobile_numtext.setBackgroundResource(0);
			distributoredit_cross_btn.setVisibility(View.GONE);
			distributoredit_delete_btn.setVisibility(View.GONE);
			distributoredit_detail_btn.setVisibility(View.VISIBLE);
			txtdistributorspinner.setEnabled(false);
			eddistributordob.setEnabled(false);
			txtcodistributorspinner.setEnabled(false);
			edcodistdob.setEnabled(false);
			
			txtdistributorspinner.setBackgroundResource(0);
			eddistributordob.setBackgroundResource(0);
			txtcodistributorspinner.setBackgroundResource(0);
			edcodistdob.setBackgroundResource(0);
			break;
			
		// Saves personal details. It checks, in order, distributor title, distributor birth date,
		// co-distributor title and co-distributor birth date, and the first empty one gets a
		// toast. Titles go to the server as ids from getNameTitleId. The dates sent are
		// distributorDobStr and coDistributorDobStr, not the displayed text: a pick of 5 March
		// 1990 shows "05 03 1990" but sends "1990-03-05".
		case R.id.distributoredit_delete_btn:
			
		String strDistFirstName = txtdistributorspinner.getText().toString();
		String strCodDistFirstName = txtcodistributorspinner.getText().toString();
		String strDistDob = eddistributordob.getText().toString();
		String strCodDistDob = edcodistdob.getText().toString();
		
		if (strDistFirstName == null || strDistFirstName.length()<=0) {
			Utility.showToast(getApplicationContext(), "Please select title.");
		}
		
		else if (strDistDob == null || strDistDob.length()<=0) {
			Utility.showToast(getApplicationContext(), "Please select distributor date of birth.");
		}
		
		else if (strCodDistFirstName == null || strCodDistFirstName.length()<=0) {
			Utility.showToast(getApplicationContext(), "Please select co distributor title.");
		}
		
		else if (strCodDistDob == null || strCodDistDob.length()<=0) {
			Utility.showToast(getApplicationContext(), "Please select co distributor date of birth.");
		}
		
		else {
			String distTitleId = getNameTitleId(strDistFirstName);
			String codistTitleId = getNameTitleId(strCodDistFirstName);
			
			updatePersonalDetails(Distributer_id, distTitleId, distributorDobStr, codistTitleId, coDistributorDobStr);
		}
			
			break;

		// Leaves contact edit mode, disables the contact fields and calls getContactDetail.
		case R.id.edit_cross_btn:
			cross_btn.setBackgroundResource(R.drawable.cross_bg);
			delete_btn.setBackgroundResource(R.drawable.delete_bg);
			edit_btn.setBackgroundResource(R.drawable.edit_button);
			email_text.setBackgroundResource(0);
			phone_numtext.setBackgroundResource(0);
			mobile_numtext.setBackgroundResource(0);
			cross_btn.setVisibility(View.GONE);
			delete_btn.setVisibility(View.GONE);
			edit_btn.setVisibility(View.VISIBLE);
			edit_bar.setVisibility(View.VISIBLE);
			
			email_text.setEnabled(false);
			phone_numtext.setEnabled(false);
			mobile_numtext.setEnabled(false);

			getContactDetail();
			break;

		// Saves contact details with check set to 0. The email must be present and valid, and the
		// phone present and numeric. The mobile must be non-empty, exactly 10 digits long, start
		// with 7, 8 or 9, and not be one repeated digit. Example: "9876543210" is sent, while
		// "9999999999" is refused as all one digit.
		case R.id.edit_delete_btn:
			check = 0;
			email = email_text.getText().toString();
			phonenumber = phone_numtext.getText().toString();
			mobilenumber=mobile_numtext.getText().toString();

			if (email == null || email.length()<=0) {
				Toast.makeText(this, "Please enter email.", Toast.LENGTH_LONG).show();
			}
			else if(!checkValidation(email_text))
			  {
			   Toast.makeText(this, "Please enter valid email.", Toast.LENGTH_LONG).show();
			  }else if (phonenumber == null || phonenumber.length()<=0) {
			   Toast.makeText(this, "Please enter phone number.", Toast.LENGTH_LONG).show();
				}
			
			else if (Utility.isNumeric(phonenumber)==false) {
				Toast.makeText(this, "Please enter numeric values.", Toast.LENGTH_LONG).show();
			}

			else if (mobilenumber.length()>0) {
				if(mobilenumber.length()==10)
				{
					
					if(checkMobilenumber(mobilenumber))
					{
						if(!checkMobilenumberforSameDigit(mobilenumber))
								{
						upDateContactDetails(Distributer_id, phonenumber, email, mobilenumber);
					}
					else
					{
						 Toast.makeText(getApplicationContext(), "Any mobile no having all the same digit not allowed." , Toast.LENGTH_SHORT).show();

					}
					}
					else
					{
						 Toast.makeText(getApplicationContext(), "Mobile number should be start with 7, 8 or 9." , Toast.LENGTH_SHORT).show();
					}
				
				}
				else
				{
				Toast.makeText(this, "Mobile number should be of 10 digit only.", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, "Please enter mobile number.", Toast.LENGTH_LONG).show();
			}
			
			
			
			break;

		// Contact edit mode: shows cancel and save, hides edit, and enables the three contact
		// fields with edit backgrounds.
		case R.id.edit_detail_btn:

			cross_btn.setBackgroundResource(R.drawable.cross_bg);
			delete_btn.setBackgroundResource(R.drawable.delete_bg);
			edit_btn.setBackgroundResource(R.drawable.edit_button);
			cross_btn.setVisibility(View.VISIBLE);
			delete_btn.setVisibility(View.VISIBLE);
			edit_btn.setVisibility(View.GONE);
			email_text
					.setBackgroundResource(R.drawable.edittext_background);
			phone_numtext
					.setBackgroundResource(R.drawable.edittext_background);
			mobile_numtext.setBackgroundResource(R.drawable.edittext_background);
			email_text.setEnabled(true);
			phone_numtext.setEnabled(true);
			mobile_numtext.setEnabled(true);

			break;
		
		
		// Shows the PAN/bank notice, then enters edit mode without waiting for it. Show is not
		// blocking, so the buttons switch at once behind the alert.
		case R.id.pan_edit_btn:
			AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
			builder.setMessage(R.string.pan_ban_alert);
			builder.setCancelable(true);
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			           @Override
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			           }
			       });
			AlertDialog alert22 = builder.create();
			alert22.show();
			// Edit mode, which the Cancel and Save buttons below leave again.
			pan_cross_btn.setVisibility(View.VISIBLE);
			pan_Save_btn.setVisibility(View.VISIBLE);
			pan_edit_btn.setVisibility(View.GONE);
			go_ifsc_text.setVisibility(View.VISIBLE);
			pancemra_btn.setVisibility(View.VISIBLE);
			bankcemra_btn.setVisibility(View.VISIBLE);
			ifsc_valueText.setEnabled(true);
			bank_valueText.setEnabled(true);
			pan_valueText.setEnabled(true);
			bank_BarncHText.setEnabled(true);
			acn_valueText.setEnabled(true);
			break;
		
		
		
		// Leaves PAN/bank edit mode: hides the camera buttons and the IFSC lookup, and disables
		// the fields without sending anything.
		case R.id.pan_cross_btn:
			pan_cross_btn.setBackgroundResource(R.drawable.cross_bg);
			pan_Save_btn.setBackgroundResource(R.drawable.delete_bg);
			pan_edit_btn.setBackgroundResource(R.drawable.edit_button);
			pancemra_btn.setVisibility(View.GONE);
			bankcemra_btn.setVisibility(View.GONE);
			pan_cross_btn.setVisibility(View.GONE);
			pan_Save_btn.setVisibility(View.GONE);
			pan_edit_btn.setVisibility(View.VISIBLE);
			panEdit_bar.setVisibility(View.VISIBLE);
			go_ifsc_text.setVisibility(View.GONE);
			ifsc_valueText.setEnabled(false);
			bank_valueText.setEnabled(false);
			pan_valueText.setEnabled(false);
			bank_BarncHText.setEnabled(false);
			acn_valueText.setEnabled(false);
			pan_valueText.setBackgroundResource(0);
			bank_valueText.setBackgroundResource(0);
			bank_BarncHText.setBackgroundResource(0);
			acn_valueText.setBackgroundResource(0);
			ifsc_valueText.setBackgroundResource(0);
			break;
			
			
		// Saves PAN/bank details after leaving edit mode. Images are Base64-encoded camera
		// captures, or "" when none was taken. The PAN update is sent only while the PAN document
		// is unverified ("0"). The bank update also needs the bank document at "0", a non-trainer
		// profile and an 11-character IFSC. Each update sets its own check value.
		case R.id.pan_Save_btn:
		
			pan_cross_btn.setBackgroundResource(R.drawable.cross_bg);
			pan_Save_btn.setBackgroundResource(R.drawable.delete_bg);
			pan_edit_btn.setBackgroundResource(R.drawable.edit_button);
			pan_cross_btn.setVisibility(View.GONE);
			pan_Save_btn.setVisibility(View.GONE);
			pan_edit_btn.setVisibility(View.VISIBLE);
			panEdit_bar.setVisibility(View.VISIBLE);
			pan_valueText.setBackgroundResource(0);
			bank_valueText.setBackgroundResource(0);
			bank_BarncHText.setBackgroundResource(0);
			acn_valueText.setBackgroundResource(0);
			ifsc_valueText.setBackgroundResource(0);
			ifsc_valueText.setEnabled(false);
			bank_valueText.setEnabled(false);
			pan_valueText.setEnabled(false);
			bank_BarncHText.setEnabled(false);
			acn_valueText.setEnabled(false);
			go_ifsc_text.setVisibility(View.GONE);
			String bankImage = "", panImage = "";
			
			if(bytearrayBankDetailsImage == null)
			{
				bankImage = "";
			}
			else 
			{
				bankImage = Base64.encode(bytearrayBankDetailsImage);
			}
			
			if(bytearrayPanDetailsImage == null)
			{
				panImage = "";
			}
			else 
			{
				panImage = Base64.encode(bytearrayPanDetailsImage);
			}
			
			if (profileObject.getIsVerifyPanDoc().equalsIgnoreCase("0")) {
				UpdatePanDetails(Distributer_id, pan_valueText.getText().toString(), panImage);
			}
			
			if (profileObject.getIsVerifyBankDoc().equalsIgnoreCase("0")
					&& (!PROFILE_TYPE.equals("2"))) {

				if (ifsc_valueText.getText().toString().length() == 11) {
					UpdateBankDetails(Distributer_id, bankId, bank_valueText
							.getText().toString(), branchIdCode,
							bank_BarncHText.getText().toString(), acn_valueText
									.getText().toString(),
							ifsc_valueText.getText().toString(), bankImage);
				}
			}
			
			// Unlike the cancel button, saving leaves the two camera buttons visible.
			pancemra_btn.setVisibility(View.VISIBLE);
			bankcemra_btn.setVisibility(View.VISIBLE);
			
			break;
			
		case R.id.view_detail_button:
			// activity_Selection is an inherited field reset to 0 before BonusActivity is opened.
			activity_Selection=0;
			Intent intent_Bono_Activity = new Intent(getApplicationContext(),BonusActivity.class);
			startActivity(intent_Bono_Activity);

			break;

	
		default:
			break;
		}

	}
	
	private void UpdateBankDetails(String distID, String bankid, String bankname,
			 String branchid, String branchname, String acnumber,
			 String ifsccode,String imgstring)
	{
		// Selects the bank-update branch of setScreenData, which reports success only for an exact
		// message text.
		check = 8;
		MainController sct;
		// The keys are the parameter names the "UpdateBankDetails_t" service receives; branchid
		// comes from branchIdCode and may be null if no branch was chosen.
		Hashtable param = new Hashtable();
		param.put("DistributorId", distID);
		param.put("BankId", bankid);
		param.put("BankName", bankname);
		param.put("BranchId", branchid);
		param.put("BranchName", branchname);
		param.put("AccountNo", acnumber);
		param.put("IFSCCode", ifsccode);
		param.put("bankImage", imgstring);
		
		sct = new MainController(getApplicationContext(), ProfileActivity.this, "UpdateBankDetails_t", (byte) 47);
		sct.RequestService(param);
		dialog.run();
	}
	
	private void UpdatePanDetails(String distID, String pannumber,String imgstring)
	{
		// Selects the PAN-update branch of setScreenData.
		check = 9;
		MainController sct;
		Hashtable param = new Hashtable();
		param.put("DistributorId", distID);
		param.put("PanNo", pannumber);
		param.put("PanImage", imgstring);
		
		sct = new MainController(getApplicationContext(), ProfileActivity.this, "UpdatePanDetails_t", (byte) 48);
		sct.RequestService(param);
		dialog.run();
	}
	
	private void getBankListByIFSC(String ifscCode)
	{
		
		
		// Sends the IFSC query. check is not set here; both callers set it to 6 first. Any
		// exception is swallowed, and the loading dialog is then not shown.
		try {
			MainController sct;
			Hashtable param = new Hashtable();
			param.put("IFSCCode", ifscCode);

			sct = new MainController(getApplicationContext(),
					ProfileActivity.this, "getBankListByIFSC_t", (byte) 45);
			sct.RequestService(param);
			dialog.run();
		} catch (Exception e) {

		}
	}
	public void updatePersonalDetails(String distID, String distName, String distDOB, String
			codistName, String codistDOB)
	{
		// Selects the personal-update branch, which restores read-only state after the reply.
		check = 3;
		MainController sct;
		Hashtable param = new Hashtable();
		// The title arguments are ids "1" to "4" from getNameTitleId, and the dates are the
		// strings kept by the date pickers or taken from the profile.
		param.put("DistributorId", distID);
		param.put("DistributorTitleId", distName);
		param.put("DistributorDOB", distDOB);
		param.put("CoDistributorTitleId", codistName);
		param.put("CoDistributorDOB", codistDOB);
		
		sct = new MainController(getApplicationContext(), ProfileActivity.this, "UpdateDistributorContactDetails_V1_t", (byte) 3);
		sct.RequestService(param);
		dialog.run();
	}
	
	public void getProfileDetails(String distID)
	{
		// Requests the profile. It does not set check, so the reply reaches the profile branch
		// only while check is 2, as it is before any other request. Exceptions are swallowed.
		try 
		{
			MainController sct;
			Hashtable param = new Hashtable();
			param.put("DistributorId", distID);

			sct = new MainController(getApplicationContext(), ProfileActivity.this,
					"getProfileDetails_V1_t", (byte) 1);
			sct.RequestService(param);

			dialog.run();
		} catch (Exception e) 
		{

		}
	}
	
	public void ChangeProfileImages(String distID, byte[] imgstring)
	{
		try 
		{
			MainController sct;
			Hashtable param = new Hashtable();
			param.put("DistributorId", distID);
			// Sends the image Base64-encoded. The caller must set check to 1 first so
			// setScreenData treats the reply as a profile-image result.
			param.put("ImageByteArray", Base64.encode(imgstring));
			
			sct = new MainController(getApplicationContext(), ProfileActivity.this, "ChangeProfileImages", (byte) 4);
			sct.RequestService(param);
			
			dialog.run();
		} catch (Exception e)
		{
		}
	}
	
	public void ChangePanBankImages(byte[] imgstring, String distID, String type)
	{
		try 
		{
			// Sets check to 5 so the reply goes to the PAN/bank image branch; type is
			// Constant.PAN_TYPE or Constant.BANK_TYPE.
			check = 5;
			MainController sct;
			Hashtable param = new Hashtable();
			param.put("stream", Base64.encode(imgstring));
			param.put("DistributorId", distID);
			param.put("PictureType", type);
			sct = new MainController(getApplicationContext(), ProfileActivity.this, "PostBankPanImage_String_t", (byte) 41);
			sct.RequestService(param);
			
			dialog.run();
		} catch (Exception e)
		{
		}
	}
	
	 public void upDateContactDetails(String strDistId,String strPhone,
			 String strEmail,String strAlterNateMobile)
	 {
		 // Sends phone, email and the mobile number as "MobileNo". The caller sets check to 0, and
		 // the success branch copies these same values into profileObject and the session.
		 Hashtable param=new Hashtable();
		 param.put("DistributorId", strDistId);
		 param.put("PhoneNo", strPhone);
		 param.put("UserEmail", strEmail);
		 param.put("MobileNo", strAlterNateMobile);
		 MainController  mainActivities= new MainController(getApplicationContext(),ProfileActivity.this ,"UpdateDistributorContactDetails_v2_t",  (byte) 3);
		  mainActivities.RequestService(param);
		  dialog.run();
		 
	 }

	@Override
	public void setScreenData(Hashtable result, byte type) 
	{
		// Branches by check: 0 contact update, 1 profile image, 2 profile details, 3 personal
		// update, 5 PAN/bank image upload, 6 bank list, 7 branch list, 8 bank update, 9 PAN
		// update. The branches do not change check, so only one of them runs per reply, and other
		// values are ignored.
		if(check == 2)
		{
			// The profile is the first element of the Vector stored under key 13; an empty Vector
			// throws here.
			profileObject = (ProfileDetailModel) ((Vector) result.get((byte) 13)).get(0);
			
			runOnUiThread(new Runnable() {
				@Override
				public void run() 
				{
					// getNameTitle also sets tempCountryPosition, so the title dialog later opens
					// with the current title checked.
					strDistTitle = getNameTitle(titleList, profileObject.getDistributorTitle());
					
					strFullName = profileObject.getFirstName_Text() + " " + profileObject.getLastName_Text();
					
					session.setDistributerName(strFullName);
					
					firstName.setText(profileObject.getFirstName_Text());
					lastName.setText(profileObject.getLastName_Text());
					designationField = profileObject.getDesignation();
					
					session.setDistributorLevel(designationField);
					coDistFirstName = profileObject.getCo_distributer_Text();
					coDistLastName = profileObject.getCo_distributer_lastname();
					
					// Null parts become "" so the joined name below is " " rather than containing
					// "null" when both are missing.
					if (coDistFirstName == null) {
						coDistFirstName = "";
					}
					
					if (coDistLastName == null) {
						coDistLastName = "";
					}
					
					try {
						
						CoDistbuterNmae = coDistFirstName + " " + coDistLastName;
					} catch (Exception e) {
					}
					
					// Seeds the bank and branch ids from the profile; the bank dialog compares
					// against bankId to decide whether cached branches are still valid.
					bankId = profileObject.getDistributorBankId();
					branchId = profileObject.getDistributorBranchCode();
					
					profileObject.setFirstName_Text(profileObject.getFirstName_Text());
					profileObject.setLastName_Text(profileObject.getLastName_Text());
					profileObject.setDistributerid_Text(profileObject.getDistributerid_Text());
					// The co-distributor text is replaced by the joined first and last name, which
					// edcodistname then shows.
					profileObject.setCo_distributer_Text(CoDistbuterNmae);
					profileObject.setUpline_Text(profileObject.getUpline_Text());
					
					// Only "1" and "2" get an adapter; any other type leaves the previous one,
					// which is null on the first reply.
					if (PROFILE_TYPE.equals("1"))
					{
					   
					   adapter = new ProfileDetails(getApplicationContext(),Profiledetails_list_DISTRIBUTOR, profileObject);
					  } 
					else if(PROFILE_TYPE.equals("2")) 
					{
					   adapter = new ProfileDetails(getApplicationContext(),Profiledetails_list_TRAINER, profileObject);
					  }
					  listview.setAdapter(adapter);
					
					
					if (profileObject.getCoDistributorDOB()!=null) {
						
						
						// "01 Jan 1900" is treated as no date and shown empty; any other value is
						// shown and also kept as the string sent on save.
						coDistributorDobStr = (profileObject.getCoDistributorDOB().equalsIgnoreCase("01 Jan 1900")) ? "" : profileObject.getCoDistributorDOB();
						edcodistdob.setText(coDistributorDobStr);
					}
				
					distributorDobStr = profileObject.getDistributorDOB();
					// Same empty-date rule for the distributor birth date.
					if (distributorDobStr.equalsIgnoreCase("01 Jan 1900")) {
						distributorDobStr = "";
					} else {
						distributorDobStr=profileObject.getDistributorDOB(); 
					}
					
					eddistributordob.setText(distributorDobStr);
					
					txtdistributorspinner.setText(getNameTitle(titleList, profileObject.getDistributorTitle()));
					
					bank_BarncHText.setText(profileObject.getDistributorBranchName());
					
					edfirstname.setText(profileObject.getFirstName_Text());
					edlastname.setText(profileObject.getLastName_Text());
					eddistributorid.setText(profileObject.getDistributerid_Text());
					txtcodistributorspinner.setText(getNameTitleCodist(titleList, profileObject.getCoDistributorTitle()));
					edcodistname.setText(profileObject.getCo_distributer_Text());
					edupline.setText(profileObject.getUpline_Text());
					
					
					// Everything starts read-only; the edit buttons enable only the title, date
					// and PAN/bank fields.
					txtdistributorspinner.setEnabled(false);
					edfirstname.setEnabled(false);
					edlastname.setEnabled(false);
					eddistributordob.setEnabled(false);
					eddistributorid.setEnabled(false);
					txtcodistributorspinner.setEnabled(false);
					edcodistname.setEnabled(false);
					edcodistdob.setEnabled(false);
					edupline.setEnabled(false);
					
					//pan panel.
					pan_valueText.setEnabled(false);
					pan_valueText.setBackgroundResource(0);
					ifsc_valueText.setBackgroundResource(0);
					ifsc_valueText.setEnabled(false);
					bank_valueText.setEnabled(false);
					bank_valueText.setBackgroundResource(0);
					bank_BarncHText.setEnabled(false);
					bank_BarncHText.setBackgroundResource(0);
					acn_valueText.setEnabled(false);
					acn_valueText.setBackgroundResource(0);
					
					
					txtdistributorspinner.setBackgroundResource(0);
					edfirstname.setBackgroundResource(0);
					edlastname.setBackgroundResource(0);
					eddistributordob.setBackgroundResource(0);
					eddistributorid.setBackgroundResource(0);
					txtcodistributorspinner.setBackgroundResource(0);
					edcodistname.setBackgroundResource(0);
					edcodistdob.setBackgroundResource(0);
					edupline.setBackgroundResource(0);
					
					// Downloads the profile image when the profile has a path. A null status means
					// ImageDownloadAsync shows no message.
					if (profileObject.getProfileImagePath() != null)
						new ImageDownloadAsync(profileObject.getProfileImagePath(), null).execute("Start");
					
					dialog.dismis();
					
					// With both documents verified ("1"), the PAN/bank edit bar is hidden, so
					// neither can be edited again from this screen.
					if (profileObject.getIsVerifyPanDoc().equalsIgnoreCase("1")
							&& profileObject.getIsVerifyBankDoc().equalsIgnoreCase("1")) {
						panEdit_bar.setVisibility(View.GONE);
					}

				}
			});
			
		}
		if(check == 0)
		{
			// Contact-update reply. Success is detected by the words "successfully" or
			// "Successfully" in the status. Only then is edit mode left and the saved values
			// copied into profileObject and the session. The status message is shown in every
			// case.
			UpdateContactDetails upd = (UpdateContactDetails) ((Vector) result.get((byte) 3)).get(0);
			String Status = upd.getStatus();
			
			runOnUiThread(new Runnable() 
			{
				@Override
				public void run() 
				{
					if((Status.indexOf("successfully") != -1) || (Status.indexOf("Successfully") != -1) || (Status.equalsIgnoreCase("Successfully")))
						{
						
							cross_btn.setBackgroundResource(R.drawable.cross_bg);
							delete_btn.setBackgroundResource(R.drawable.delete_bg);
							edit_btn.setBackgroundResource(R.drawable.edit_button);
							cross_btn.setVisibility(View.GONE);
							delete_btn.setVisibility(View.GONE);
							edit_btn.setVisibility(View.VISIBLE);
							edit_bar.setVisibility(View.VISIBLE);
							email_text.setBackgroundResource(0);
							phone_numtext.setBackgroundResource(0);
							mobile_numtext.setBackgroundResource(0);
							email_text.setEnabled(false);
							phone_numtext.setEnabled(false);
							mobile_numtext.setEnabled(false);
							
							profileObject.setEmailText(email);
							profileObject.setAltemaiText(profileObject.getAltemaiText());
							profileObject.setPhonenumText(phonenumber);
							profileObject.setMobilenumTExt(mobilenumber);
							
							session.setDistributorEmailId(email);
							session.setDistributorMobileNumber(mobilenumber);
							
						}
					
					Constant.showMessage(getApplicationContext(), Status);
				
				dialog.dismis();
				
				}
			});
			
		}
		if(check == 1)
		{
			// Profile-image reply, read from the model under key 1.
			ProfileImageModel profile = (ProfileImageModel) ((Vector) result.get((byte) 1)).get(0);
			
			
			String result1 = profile.getChangeProfileImagesResult();
			
			// The result holds the image path and the status message separated by "||".
			final StringTokenizer tokens = new StringTokenizer(result1,"||");
			// StringTokenizer treats each '|' as a separator, so "a/b.jpg||Image updated
			// Successfully" yields "a/b.jpg" then "Image updated Successfully". A result with
			// fewer than two tokens makes nextToken throw.
			final String first = tokens.nextToken();
			final String second = tokens.nextToken();
			
			// On success the new image is downloaded from the first token and the second is shown
			// as the status. Otherwise the loading dialog is closed and the first token is shown
			// as the error.
			if(result1.indexOf("Successfully")!=-1){
				
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						new ImageDownloadAsync(first,second).execute("Start");
					}
				});
				
			}else{
				
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						dialog.dismis();
						Toast.makeText(getApplicationContext(), first, Toast.LENGTH_LONG).show();
					}
				});
			}
			
		}
		
		
		if(check == 3)
		{
			// Personal-update reply. The message is always shown and the form goes back to
			// read-only, whatever the status says.
			UpdateContactDetails upd = (UpdateContactDetails) ((Vector) result.get((byte) 3)).get(0);
			final String Status = upd.getStatus();
			
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Constant.showMessage(getApplicationContext(),Status);
					
					dialog.dismis();
					
					distributoredit_btn.setVisibility(View.VISIBLE);
					distributoredit_detail_btn.setVisibility(View.VISIBLE);
					distributoredit_delete_btn.setVisibility(View.GONE);
					distributoredit_cross_btn.setVisibility(View.GONE);
					txtdistributorspinner.setEnabled(false);
					eddistributordob.setEnabled(false);
					txtcodistributorspinner.setEnabled(false);
					edcodistdob.setEnabled(false);
					
					txtdistributorspinner.setBackgroundResource(0);
					eddistributordob.setBackgroundResource(0);
					txtcodistributorspinner.setBackgroundResource(0);
					edcodistdob.setBackgroundResource(0);
					
					
					
				}
			});
			
			
		}
		
		if(check == 5)
		{
			// PAN/bank image reply: the model's message is shown and the loading dialog closed; no
			// state is changed.
			PanBankImageModel flag = (PanBankImageModel) ((Vector) result.get(2)).get(0);
			final String message = flag.getGetBankResult();
			
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Constant.showMessage(getApplicationContext(),message);
		
					dialog.dismis();
				}
			});
			
		}
		
		if(check == 6)
		{

			// Bank-list reply under key 4. Both cached lists are replaced because branches belong
			// to the previous bank. The first bank's name is shown, but bankId changes only when
			// Done is pressed in the bank dialog.
			Vector ParentList = (Vector) result.get((byte) 4);
			// Reads element 0 before the loop, so an empty Vector throws here before the size
			// check further down.
			CityModel parents = (CityModel) ParentList.get(0);
			
			bank_List.clear();
			branch_List.clear();

			for (int i = 0; i < ParentList.size(); i++) 
			{
					parents = (CityModel) ParentList.get(i);
					bank_List.add(parents);
			}
			
			dialog.dismis();
			
			
			if (ParentList.size() != 0) {
				
				runOnUiThread(new Runnable() {
				
						@Override
						public void run() {
							bank_valueText.setText(bank_List.get(0).getCityName());
						}
					});
				}
			

		}
		
		if(check == 7)
		{
			// Branch-list reply: replaces the cache, then shows the first branch and takes its id
			// as branchIdCode, so saving without opening the branch dialog sends that first
			// branch.
			Vector ParentList = (Vector) result.get((byte) 4);
			CityModel parents = (CityModel) ParentList.get(0);
			
			branch_List.clear();

			for (int i = 0; i < ParentList.size(); i++) 
			{
					parents = (CityModel) ParentList.get(i);
					branch_List.add(parents);
			}
		
			dialog.dismis();
			
			
			if (ParentList.size() != 0) {
					
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							bank_BarncHText.setText(branch_List.get(0).getCityName());
							branchIdCode = branch_List.get(0).getCityId();
								
							}
						});
				
				}
			
		}
		
		if(check == 8)
		{
			// Bank-update reply. The message is always shown; the bank fields are copied into
			// profileObject only when the status contains the exact success sentence, so other
			// server wording changes nothing locally.
			UpdateContactDetails upd = (UpdateContactDetails) ((Vector) result.get((byte) 3)).get(0);
			final String Status = upd.getStatus();

			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
				      Constant.showMessage(getApplicationContext(),Status);
				      if((Status.indexOf("Bank details updated successfully.") != -1) || (Status.indexOf("Bank details updated successfully.") != -1) || (Status.equalsIgnoreCase("Bank details updated successfully.")))
				      {
				    	  profileObject.setPannumber_text(pan_valueText.getText().toString());
				    		profileObject.setIFSCCode(ifsc_valueText.getText().toString());
				    		profileObject.setBankAcNumber(acn_valueText.getText().toString());
				    		profileObject.setDistributorBranchName(bank_BarncHText.getText().toString());
				    		profileObject.setDistributorBankName(bank_valueText.getText().toString());
				      }
				      
				      dialog.dismis();
				}
			});
			
		}
		
		if(check == 9)
		{
			
			// PAN-update reply, matched the same way on the PAN success sentence. It also copies
			// the bank and account fields from the screen into profileObject.
			UpdateContactDetails upd = (UpdateContactDetails) ((Vector) result.get((byte) 3)).get(0);
			final String Status = upd.getStatus();

			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
				      Constant.showMessage(getApplicationContext(),Status);
				      
				      if((Status.indexOf("Pan details updated successfully.") != -1) || (Status.indexOf("Pan details updated successfully.") != -1) || (Status.equalsIgnoreCase("Pan details updated successfully.")))
				      {
				    		
				    		profileObject.setBankAcNumber(acn_valueText.getText().toString());
				    		profileObject.setDistributorBranchName(bank_BarncHText.getText().toString());
				    		profileObject.setDistributorBankName(bank_valueText.getText().toString());
				    		profileObject.setPannumber_text(pan_valueText.getText().toString());
				    		
				      }
				      
				      dialog.dismis();
				}
			});
			
		}
		
	}

	@Override
	public void setScreenData(String errorMessage) {
		// Error callback. It closes the loading dialog before the message is posted to the UI
		// thread, and check keeps its value for the next reply.
		dialog.dismis();
		
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 Constant.showMessage(getApplicationContext(),errorMessage);
				
			}
		});
		
	}
	
	public void getPersonalDetails()
	{

		// Rebuilds the personal list from profileObject; the caller clears flag first so rows show
		// personal values.
		profileObject.setFirstName_Text(profileObject.getFirstName_Text());
		profileObject.setLastName_Text(profileObject.getLastName_Text());
		profileObject.setDistributerid_Text(profileObject.getDistributerid_Text());
		profileObject.setCo_distributer_Text(CoDistbuterNmae);
		profileObject.setUpline_Text(profileObject.getUpline_Text());
		

		if (PROFILE_TYPE.equals("1")) 
		{
			
			adapter = new ProfileDetails(getApplicationContext(),Profiledetails_list_DISTRIBUTOR, profileObject);
		} else if (PROFILE_TYPE.equals("2")) {
			adapter = new ProfileDetails(getApplicationContext(),Profiledetails_list_TRAINER, profileObject);
		}

		listview.setAdapter(adapter);

	}

	public void getContactAddress()
	{
		profileObject.setAddress_Text(profileObject.getAddress_Text());
		profileObject.setCity_Text(profileObject.getCity_Text());
		profileObject.setCountry_text(profileObject.getCountry_text());
		profileObject.setPincode_Text(profileObject.getPincode_Text());
		profileObject.setPannumber_text(profileObject.getPannumber_text());
		profileObject.setEmailText(profileObject.getEmailText());
		profileObject.setAltemaiText(profileObject.getAltemaiText());
		profileObject.setPhonenumText(profileObject.getPhonenumText());
		profileObject.setMobilenumTExt(profileObject.getMobilenumTExt());
		
		// Copies the stored email, phone, mobile and address values into their fields; the caller
		// disables them afterwards.
		email_text.setText(profileObject.getEmailText());
		phone_numtext.setText(profileObject.getPhonenumText());
		mobile_numtext.setText(profileObject.getMobilenumTExt());
		address_textValue.setText(profileObject.getAddress_Text());
		city_textValue.setText(profileObject.getCity_Text());
		country_textValue.setText(profileObject.getCountry_text());
		pin_textValue.setText(profileObject.getPincode_Text());
		
		
		

	}

	public void getContactDetail()
	{
		// Distributors ("1") get the bank rows filled from the profile, and trainers ("2") get
		// them hidden with only the PAN shown. The verification texts set here are replaced below
		// whenever a verification code is present.
		if (PROFILE_TYPE.equals("1"))
		{
			
			bank_layout.setVisibility(View.VISIBLE);
			acount_layout.setVisibility(View.VISIBLE);
			ifsc_layout.setVisibility(View.VISIBLE);
			BRANCHlayout.setVisibility(View.VISIBLE);
			
			pan_valueText.setText(profileObject.getPannumber_text());
			
			bank_valueText.setText(profileObject.getDistributorBankName());
			acn_valueText.setText(profileObject.getBankAcNumber());
			ifsc_valueText.setText(profileObject.getIFSCCode());
			
			pan_valueText.setText(profileObject.getPannumber_text());
			
			bankVerification_valueText.setText(profileObject.getBankVerificationStatus());
			panVerification_valueText.setText(profileObject.getPanVerificationStatus());
			
			
			
		} else if (PROFILE_TYPE.equals("2")) {
			bank_layout.setVisibility(View.GONE);
			acount_layout.setVisibility(View.GONE);
			BRANCHlayout.setVisibility(View.GONE);
			ifsc_layout.setVisibility(View.GONE);
			pan_valueText.setText(profileObject.getPannumber_text());

			
		}
		

		// Bank verification codes: "0" Pending, "1" Verified, "2" Rejected, "3" Deleted. Only "1"
		// hides the edit buttons, and an unknown code leaves them as they were. An empty or null
		// code shows a toast.
		if (!TextUtils.isEmpty(profileObject.getIsVerifyBankDoc())) {
			
			if (profileObject.getIsVerifyBankDoc().equalsIgnoreCase("0")) {
				panedit_btnLayout.setVisibility(View.VISIBLE);
				pan_edit_btn.setVisibility(View.VISIBLE);
				bankVerification_valueText.setText("Pending");
			}
			else if (profileObject.getIsVerifyBankDoc().equalsIgnoreCase("1")) {
				panedit_btnLayout.setVisibility(View.GONE);
				bankVerification_valueText.setText("Verified");
			}
			else if (profileObject.getIsVerifyBankDoc().equalsIgnoreCase("2")) {
				panedit_btnLayout.setVisibility(View.VISIBLE);
				pan_edit_btn.setVisibility(View.VISIBLE);
				bankVerification_valueText.setText("Rejected");
			}
			
			else if (profileObject.getIsVerifyBankDoc().equalsIgnoreCase("3")) {
				panedit_btnLayout.setVisibility(View.VISIBLE);
				pan_edit_btn.setVisibility(View.VISIBLE);
				bankVerification_valueText.setText("Deleted");
			}
			
		} else
		{
			Toast.makeText(this, "No record found", Toast.LENGTH_SHORT).show();
		}
		
		// PAN codes use the same mapping. They run after the bank check on the same button layout,
		// so the PAN result decides its visibility. Example: bank "1" hides it, then PAN "0" shows
		// it again.
		if (!TextUtils.isEmpty(profileObject.getIsVerifyPanDoc())) {
			
			if (profileObject.getIsVerifyPanDoc().equalsIgnoreCase("0")) {
				panedit_btnLayout.setVisibility(View.VISIBLE);
				pan_edit_btn.setVisibility(View.VISIBLE);
				panVerification_valueText.setText("Pending");
			}
			else if (profileObject.getIsVerifyPanDoc().equalsIgnoreCase("1")) {
				panedit_btnLayout.setVisibility(View.GONE);
				panVerification_valueText.setText("Verified");
			}
			else if (profileObject.getIsVerifyPanDoc().equalsIgnoreCase("2")) {
				panedit_btnLayout.setVisibility(View.VISIBLE);
				pan_edit_btn.setVisibility(View.VISIBLE);
				panVerification_valueText.setText("Rejected");
			}else if (profileObject.getIsVerifyPanDoc().equalsIgnoreCase("3")) {
				panedit_btnLayout.setVisibility(View.VISIBLE);
				pan_edit_btn.setVisibility(View.VISIBLE);
				panVerification_valueText.setText("Deleted");
			}
			
		} else
		{
			Toast.makeText(this, "No record found", Toast.LENGTH_SHORT).show();
		}
		
		

	}
	
	private boolean checkValidation(EditText ets) 
	{
		// Delegates the email format check to Validation with the EditText itself.
		return Validation.isEmailAddresswithoutmessage(ets, true);
	}
  private boolean checkMobilenumber(String mobilestring)
  {
      // Tests only the first character: "9123456789" passes, while "6123456789" fails.
      return mobilestring.startsWith("7")|| mobilestring.startsWith("8")|| mobilestring.startsWith("9");
      
   
  }
  private boolean checkMobilenumberforSameDigit(String mobilestring)
{
      // Turns each character into a digit by subtracting 48, the code of '0'. Callers pass only
      // 10-character strings, so the empty-array exception is not reached from this screen.
      int arr1[] = new int[mobilestring.length()];
      for(int i=0;i<mobilestring.length();i++)
      {
         arr1[i] = (int)mobilestring.charAt(i)-48;
      }
      if (arr1.length == 0) {
          throw new IllegalArgumentException("Array is empty");
      }
     int firstElement = arr1[0];
      // Returns false at the first digit that differs from the first one. Example: "7777777778"
      // fails at the last position, and "7777777777" returns true.
      for (int i = 0; i < arr1.length; i++) {
          if (firstElement != arr1[i]) {
              // since two elements are not same, entire array cannot all be same
              return false;
          }
      }
      return true; 
}
  final void AlertDialogView(final ArrayList<String> strlist,
			final TextView spinner, String extra) {
		// Copies the titles into an array for the single-choice list. tempCountryPosition
		// preselects the current title, or nothing when it is -1.
		final String[] str = new String[strlist.size()];

		for (int i = 0; i < strlist.size(); i++) {
			str[i] = strlist.get(i);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(ProfileActivity.this,
						R.style.AlertDialogCustom));

		builder.setSingleChoiceItems(str, tempCountryPosition,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						// A choice updates the shown text, the preselection for the next opening
						// and strDistTitle, then closes the dialog at once without a confirm
						// button.
						tempCountryPosition = item;
						spinner.setText(str[item]);

						strDistTitle = str[item];
						
						dialog.dismiss();
					}
				});
		AlertDialog alert11 = builder.create();
		alert11.show();
	}
	
	final void AlertDialogViewCoDist(final ArrayList<String> strlist,
			final TextView spinner, String extra) {
		// Same dialog for the co-distributor title, using tempCountryPositionCOdist and leaving
		// strDistTitle untouched.
		final String[] str = new String[strlist.size()];

		for (int i = 0; i < strlist.size(); i++) {
			str[i] = strlist.get(i);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				new ContextThemeWrapper(ProfileActivity.this,
						R.style.AlertDialogCustom));

		builder.setSingleChoiceItems(str, tempCountryPositionCOdist,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						tempCountryPositionCOdist = item;
						spinner.setText(str[item]);
						dialog.dismiss();
					}
				});
		AlertDialog alert11 = builder.create();
		alert11.show();
	}

	
	/**
	 * Maps a server title id to its text: "1" gives "Mr.", "2" "Ms.", "3" "Dr.", "4" "M/s.". Null
	 * or any other id returns null. As a side effect it sets both dialog preselections.
	 */
	public String getNameTitle(ArrayList<String> strlist, String Titlevalue) {
		String strNameTitle = null;
		
		if (Titlevalue != null) 
		{
	
				if (Titlevalue.equals("1")) 
				{
					tempCountryPosition = 0;
					tempCountryPositionCOdist = 0;
					strNameTitle = titleList.get(0);
				} 
				else if (Titlevalue.equals("2")) 
				{
					tempCountryPosition = 1;
					tempCountryPositionCOdist = 1;
					strNameTitle = titleList.get(1);
				} 
				else if (Titlevalue.equals("3")) 
				{
					tempCountryPosition = 2;
					tempCountryPositionCOdist = 2;
					strNameTitle = titleList.get(2);
				}
				else if (Titlevalue.equals("4"))
				{
					tempCountryPosition = 4;
					tempCountryPositionCOdist = 4;
					strNameTitle = titleList.get(3);
				}

			
		}

		return strNameTitle;

	}

	
	/**
	 * Adapter for the personal and address list. Captions come from the label array, and values
	 * come from the model and the session, chosen by the outer flag when each row is bound.
	 */
	class ProfileDetails extends BaseAdapter {
		private Context context;
		String[] profiledetails_list;
		ProfileDetailModel detailModel;

		public ProfileDetails(Context context, String[] profiledetails_list,
				ProfileDetailModel detailModel1) {
			this.context = context;
			this.profiledetails_list = profiledetails_list;
			this.detailModel = detailModel1;
		}

		@Override  
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a row only when no recycled view is given; recycled rows are overwritten
			// below.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.profile_listrow, null);
			}
   
			TextView title_text = (TextView) convertView
					.findViewById(R.id.title_text);
			EditText description_text = (EditText) convertView
					.findViewById(R.id.description_text);
			
			title_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			description_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			

			if(!flag)
			{
			if (position == 0) {
				description_text.setText(detailModel.getFirstName_Text());
				}

			if (position == 1) {
				description_text.setText(detailModel.getLastName_Text());
			}

			if (position == 2) {
				description_text.setText(detailModel.getDistributerid_Text());
			}
			
			if (position == 3) 
			{
				  
				  // Row 3 shows the distributor level stored in the session, not a model field,
				  // and only when the session has one.
				  if(session.getDistributorLevel()!=null){

				  description_text.setText(session.getDistributorLevel());
				  }
			}
			
			}
			// Address mode fills rows with address, city, country, pincode, PAN, bank name,
			// account number and IFSC, in that order, up to getCount.
			if(flag){
			if (position == 0) {
				description_text.setText(detailModel.getAddress_Text());
				}

			if (position == 1) {
				description_text.setText(detailModel.getCity_Text());
			}

			if (position == 2) {
				description_text.setText(detailModel.getCountry_text());
			}
			
			if (position == 3) {
				description_text.setText(detailModel.getPincode_Text());
			}
			if (position == 4) {
				description_text.setText(detailModel.getPannumber_text());
			}
			if (position == 5) {
				description_text.setText(detailModel.getDistributorBankName());
			}
			if (position == 6) {
				description_text.setText(detailModel.getBankAcNumber());
			}
			if (position == 7) {
				description_text.setText(detailModel.getIFSCCode());
			}
			}

			// The caption is always taken from the label array, so getCount must not exceed its
			// length.
			title_text.setText(profiledetails_list[position]);

			return convertView;
		}

		@Override
		public int getCount() { 
			// Row count equals the caption count: 5 for distributors and 4 for trainers.
			return profiledetails_list.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		} 

		@Override
		public long getItemId(int position) {
			return 0;
		}
	}

	/**
	 * Downloads the profile image off the UI thread, then stores and shows it. _status is shown as
	 * a message when non-null, so the profile-load path, which passes null, stays silent.
	 */
	private class ImageDownloadAsync extends AsyncTask<String, Integer, String> {

		private String _imgPath = "",_status="";
		byte[] imagebytes = null;

		public ImageDownloadAsync(String imgPath,String status) {
			this._imgPath = imgPath;
			this._status=status;

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) 
		{
			String strResult = params[0];

			try 
			{
				// Only spaces are escaped: "img/a b.jpg" becomes "img/a%20b.jpg". A malformed URL
				// leaves imagebytes null, and the task still finishes normally.
				_imgPath = _imgPath.replace(" ", "%20");
				imagebytes = Utility.getImageBytes(new URL(_imgPath));
			} catch (MalformedURLException e1) 
			{
				e1.printStackTrace();
			}

			publishProgress(0);

			System.gc();
			return "Done";
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);

			// Closes the loading dialog that the upload or profile request left open.
			dialog.dismis();
			
			if(_status != null){
				Constant.showMessage(getApplicationContext(),_status);
            }
			if(session != null) 
			{
				// Calls deleteProfileImage before inserting the new bytes under the session user
				// id, then reads the bitmap back by Distributer_id. The thumbnail and the
				// inherited profileImage change only when that read returns a bitmap.
				dbManager.deleteProfileImage();
				dbManager.insertProfileImages(session.GetUserID(),_imgPath, imagebytes);
				
				if(Distributer_id != null){
				 bitmapProfile = dbManager.getProfileImage(Distributer_id);
				}
				if(bitmapProfile != null)
				{
					profileImage.setImageBitmap(bitmapProfile);
					
					CaptionImageThumbnail.setImageBitmap(bitmapProfile);
				}
			}
		}
	}
	
	/**
	 * Drives the zoom viewer's image load. The background step does nothing, and the actual load
	 * runs through the shared ImageLoader from onPostExecute. The progress bar is shown before the
	 * load and hidden on success or failure.
	 */
	class DownloadImgPanTask extends AsyncTask<String, Void, String>	
	{
		
		private ImageView imgPan;
		String imageUrl;
		
		ProgressBar progressBar;
		
		public DownloadImgPanTask(String imageUrl, ImageView imgSocial, ProgressBar progressBar)
		{
			this.imgPan = imgSocial;
			this.imageUrl = imageUrl;
			this.progressBar = progressBar;
		}
		
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... urls) 
		{
			return "";
		}

		@Override
		protected void onPostExecute(String result) 
		{
			
			imageLoaderPan.displayImage(imageUrl, imgPan,
					options, new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri,
																View view,
																Bitmap loadedImage) {
							
							// The loaded bitmap is cached by flagIMGCheck as read when loading
							// completes, so a different thumbnail tapped meanwhile would change
							// where it is stored.
							if (flagIMGCheck)
				               panLoaded = loadedImage;
				            else
				               bankLoaded = loadedImage;
							
							imgPan.setImageBitmap(loadedImage);
							progressBar.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingFailed(
								String imageUri, View view,
								FailReason failReason) {
							
							progressBar.setVisibility(View.GONE);
						}
					});
		}
		
	}
	
	/**
	 * Opens a translucent full-screen dialog with a zoomable image. A cached bitmap is shown at
	 * once; otherwise DownloadImgPanTask loads the image from the given address.
	 */
	private void ShowPhoto(String image)
	{
		final Dialog dialog = new Dialog(ProfileActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar);

		Window window = dialog.getWindow();
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		dialog.setContentView(R.layout.profile_pandialog);

		LayoutInflater inflater = dialog.getLayoutInflater();
		// The layout is inflated separately so its views can be found here; setContentView with
		// this instance further down replaces the copy set from the resource id above.
		View layout = inflater.inflate(R.layout.profile_pandialog, (ViewGroup) findViewById(R.id.photo_layout));
		
		TouchImageView panImg = (TouchImageView) layout.findViewById(R.id.dialog_bg_layout01);
		// Allows zooming up to ten times the fitted size.
		panImg.setMaxZoom(10f);
		
		LinearLayout linearLayoutClose = (LinearLayout) layout.findViewById(R.id.close_bt_layout01);
		
		linearLayoutClose.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
				
			}
		});
		
		
		final ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.progressBarPan);
		
		// flagIMGCheck, set by the thumbnail's click handler, chooses between the PAN and bank
		// caches.
		if(flagIMGCheck){
			
			if(panLoaded == null)
			{
				new DownloadImgPanTask(image, panImg, progressBar).execute();
			}
			
			else
			{
				panImg.setImageBitmap(panLoaded);
				progressBar.setVisibility(View.GONE);
			}
			
		}
		
		else
		{
			if(bankLoaded == null)
			{
				new DownloadImgPanTask(image, panImg, progressBar).execute();
			}
			
			else
			{
				panImg.setImageBitmap(bankLoaded);
				progressBar.setVisibility(View.GONE);
			}
		}
		
		panImg.setBackgroundDrawable(new BitmapDrawable(getResources(),image));
	
		dialog.setContentView(layout);
		// The dialog closes on a tap outside the image, on back, or on the close layout.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		dialog.show();
		

	}
	
	/**
	 * OTP entry dialog. The send button checks for exactly 10 characters and then sends the number
	 * with the distributor's full name through SendOTP.
	 */
	private void ShowOtpDialog()
	{
		final Dialog dialog = new Dialog(ProfileActivity.this,
				android.R.style.Theme_Translucent_NoTitleBar);

		Window window = dialog.getWindow();
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		dialog.setContentView(R.layout.otp_dialog);
		LayoutInflater inflater = dialog.getLayoutInflater();
		View layout = inflater.inflate(R.layout.otp_dialog, (ViewGroup) findViewById(R.id.otp_layout));
		
		final EditText mobileNumForOtp = (EditText) layout.findViewById(R.id.mobileNumForOtp);
		
		TextView sendOtpButton = (TextView) layout.findViewById(R.id.sendOtp_button);
		sendOtpButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String distributorName = profileObject.getFirstName_Text() + " " + profileObject.getLastName_Text();
				String mobileNo = mobileNumForOtp.getText().toString();
				
				if (mobileNo.length() == 10)
					SendOTP(mobileNo, distributorName);
				else
					Toast.makeText(ProfileActivity.this, "Please enter valid number!", Toast.LENGTH_SHORT).show();
			}
		});
		
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		dialog.show();
	}
	
	/**
	 * Requests an OTP for the number. No check value is set here, so setScreenData handles the
	 * reply under whatever value check already holds. Exceptions are swallowed.
	 */
	private void SendOTP(String mobileNo, String distributorName)
	{
		try
		{
			MainController sct;
			Hashtable param = new Hashtable();
			param.put("MobileNo", mobileNo);
			param.put("DistributorId", Distributer_id);
			param.put("DistributorName", distributorName);
			
			sct = new MainController(getApplicationContext(), ProfileActivity.this, "SendOTP", (byte) 49);
			sct.RequestService(param);
			
			dialog.run();
		} catch (Exception e)
		{
		}
	}
	
	/**
	 * Co-distributor version of getNameTitle: same id-to-text mapping, but it sets only
	 * tempCountryPositionCOdist.
	 */
	public String getNameTitleCodist(ArrayList<String> strlist, String Titlevalue) {
		String strNameTitle = null;
		
		if (Titlevalue != null) 
		{
	
				if (Titlevalue.equals("1")) 
				{
					tempCountryPositionCOdist = 0;
					strNameTitle = titleList.get(0);
				} 
				else if (Titlevalue.equals("2")) 
				{
					tempCountryPositionCOdist = 1;
					strNameTitle = titleList.get(1);
				} 
				else if (Titlevalue.equals("3")) 
				{
					tempCountryPositionCOdist = 2;
					strNameTitle = titleList.get(2);
				}
				else if (Titlevalue.equals("4"))
				{
					tempCountryPositionCOdist = 4;
					strNameTitle = titleList.get(3);
				}

			
		}

		return strNameTitle;

	}
	
	final void AlertDialogViewForBankList(
			final ArrayList<CityModel> strlist, final TextView spinner, int tempPosition) {
		
		
		// Bank names and ids in matching order, so an index chosen in the list also picks the id.
		final String[] str = new String[strlist.size()];
		final String[] strId = new String[strlist.size()];

		for (int i = 0; i < strlist.size(); i++) {
			str[i] = strlist.get(i).getCityName();
			strId[i] = strlist.get(i).getCityId();
		}
		// Starts from the bank whose name matches the current text, or from index 0 when none
		// matches (indexOf gives -1). Example: with no tap in the list, Done picks the first bank.
		current_position = Math.max(0, Arrays.asList(str).indexOf(spinner.getText().toString()));

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

		// -1 leaves no item checked; a tap updates the text and current_position but keeps the
		// dialog open until Done.
		builder.setSingleChoiceItems(str, -1, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				spinner.setText(str[which]);
				
				current_position = which;
			}
		});
		
		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A different bank makes the cached branches stale, so they are dropped before the
				// id is replaced. check becomes 7 for the branch fetch that follows when the cache
				// is empty. With branches still cached, the first one is shown but branchIdCode
				// keeps its value.
				if (!strId[current_position].equals(bankId))
					branch_List.clear();
				bankId = strId[current_position];
				check = 7;
				
				if (branch_List.size() == 0) {
					GetBranchListByBankIdIFSC(bankId, ifsc_valueText.getText().toString());
				} else {
					bank_BarncHText.setText(branch_List.get(0).getCityName());
				}
				

			}
		});

		AlertDialog alert11 = builder.create();
		alert11.show();

	}
	
	final void AlertDialogViewForBranchList(
			final ArrayList<CityModel> strlist, final TextView spinner, int tempPosition) {
		// Same list setup as the bank dialog, using branch names and ids.
		final String[] str = new String[strlist.size()];
		final String[] strId = new String[strlist.size()];

		for (int i = 0; i < strlist.size(); i++) {
			str[i] = strlist.get(i).getCityName();
			strId[i] = strlist.get(i).getCityId();
		}
		current_position = Math.max(0, Arrays.asList(str).indexOf(spinner.getText().toString()));

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

		builder.setSingleChoiceItems(str, -1, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				spinner.setText(str[which]);
				
				current_position = which;
			}
		});
			
		builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Done stores the chosen id in both branchId and branchIdCode; branchIdCode is the
				// one sent by UpdateBankDetails.
				branchId = branchIdCode = strId[current_position];
				
				bank_BarncHText.setText(str[current_position]);
				
				System.out.println("branch code-------------------------------------->>>>>>>" + branchId
						+ str[current_position]);
			
		}
		});

		AlertDialog alert11 = builder.create();
		alert11.show();

	}
	
	private void GetBranchListByBankIdIFSC(String bankIdz, String ifscCode)
	{	
		// Requests the branches for a bank and IFSC code. check is not set here; every caller sets
		// 7 first. Exceptions are swallowed.
		try
		{
			MainController sct;
			Hashtable param = new Hashtable();
			param.put("BankId", bankIdz);
			param.put("IFSCCode", ifscCode);
			
			sct = new MainController(getApplicationContext(), ProfileActivity.this, "GetBranchListByBankIdIFSC_t", (byte) 46);
			sct.RequestService(param);
			
			dialog.run();
		} catch (Exception e)
		{
		}
	}
	
	/**
	 * Inverse of getNameTitle, ignoring case: "mr." gives "1" and "M/S." gives "4". Null or any
	 * other text returns null, which is then sent as the title id.
	 */
	public String getNameTitleId(String Titlevalue) 
	{
		String strNameTitle = null;
		
		if (Titlevalue != null) 
		{
			
				if (Titlevalue
						.equalsIgnoreCase(titleList.get(0))) {
					strNameTitle = "1";
				} else if (Titlevalue
						.equalsIgnoreCase(titleList.get(1))) {
					strNameTitle = "2";
				} else if (Titlevalue
						.equalsIgnoreCase(titleList.get(2))) {
					strNameTitle = "3";
				} else if (Titlevalue
						.equalsIgnoreCase(titleList.get(3))) {
					strNameTitle = "4";
				}

			
		}
		return strNameTitle;

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// showDialog caches the dialog per id, so this runs once per id and later openings reuse
		// the picker with its last date. The stored month is passed minus one to updateDate.
		switch (id) 
		{
		case DIALOG_DATE_DISTRIBUTOR:
			DatePickerDialog dialogDate_Distributor = new DatePickerDialog(this,
					datePickerListenerDist, d_year, d_month, d_day);
			dialogDate_Distributor.getDatePicker().updateDate(d_year, d_month-1,
					d_day);
			return dialogDate_Distributor;
		case DIALOG_DATE_CO_DISTRIBUTOR:
			DatePickerDialog dialogDate_CoDistributor = new DatePickerDialog(this,
					datePickerListenerCoDist, co_d_year, co_d_month, co_d_day);
			dialogDate_CoDistributor.getDatePicker().updateDate(co_d_year, co_d_month-1,
					co_d_day);
			return dialogDate_CoDistributor;
		}
		return null;
	}

	/**
	 * Keeps the picked date, with a zero-based month. The server string is yyyy-MM-dd and the
	 * shown one is "dd MM yyyy": year 1990, month 2 and day 5 give "1990-03-05" and "05 03 1990".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListenerDist = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			d_year = selectedYear;
			d_month = selectedMonth;
			d_day = selectedDay;
			
			distributorDobStr = d_year + "-" + pad(d_month + 1) + "-"
					+ pad(d_day);
			
			// set selected date into textview
			eddistributordob.setText(new StringBuilder()
					.append(pad(d_day)).append(" ")
					.append(pad((d_month + 1))).append(" ").append(d_year)
					.append(""));

		}
	};
	
	/**
	 * Same handling for the co-distributor date, writing coDistributorDobStr and edcodistdob.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListenerCoDist = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			co_d_year = selectedYear;
			co_d_month = selectedMonth;
			co_d_day = selectedDay;
			
			coDistributorDobStr = co_d_year + "-" + pad(co_d_month + 1) + "-" + pad(co_d_day);
			
			// set selected date into textview
			edcodistdob.setText(new StringBuilder()
					.append(pad(co_d_day)).append(" ")
					.append(pad((co_d_month + 1))).append(" ").append(co_d_year)
					.append(""));

		}
	};
	
	
	/**
	 * Two-digit form for date parts: 7 gives "07", 12 stays "12".
	 */
	private static String pad(int c) {
		if (c >= 10)
			return String.valueOf(c);
		else
			return "0" + String.valueOf(c);
	}

	@Override
	public void setScreenMessage(String errorMessage) {
	}
	
	/**
	 * Fades an image in for 500 ms the first time its URI is displayed. The URI list is static and
	 * synchronized, so it is shared by every instance and only grows.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener
	{
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) 
		{
			if (loadedImage != null) 
			{
				ImageView imageView = (ImageView) view;
				// A URI already in the list is shown without the fade; null bitmaps are skipped
				// and not recorded.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				
				if (firstDisplay) 
				{
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
