/*
 * Signs a distributor or an admin in through a remote service, or asks that service to send a
 * password, then stores the account details in the session and opens the matching home screen.
 * onCreate wires the views, opens the local database and registers for push messages, and the
 * sign-in button decides what to do from its current label. Each request method sets the shared
 * check field before it sends its request through MainController, and setScreenData later reads
 * that same field to choose how to parse the reply table, so only one request should be pending at
 * a time. When the reply has a profile image path, ImageDownloadAsync fetches the image off the
 * main thread and finishes the sign-in in onPostExecute; otherwise a runnable on the UI thread
 * finishes it directly. The slide animations report back through onAnimationEnd, which uses check
 * to swap the login and forgot-password layouts.
 */
package com.obvovik;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings.Secure;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.obvovik.admin.AdminHomeActivity;
import com.obvovik.controller.MainController;
import com.obvovik.database.DatabaseManager;
import com.obvovik.model.ForgotPasswordModel;
import com.obvovik.model.LoginModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implements AnimationListener itself so that all four slide animations loaded in onCreate report
 * their end to onAnimationEnd.
 */
public class LoginActivity extends SlidingPanelActivity implements AnimationListener{

	private ShowLoading dialog;
	private Button sign_in_button,adminLoginbutton,showHide;
	private TextView logo_text,txtforgotpassword,appVersion;
	private RelativeLayout loginLayout,forgotpwdlayout;
	SessionManager session;
	String unreadNotiCount,userName, userPassward,email,mobile,address,distributorLevel, isapplicable;
	EditText txtUserName, txtPassword,edusernamefgtpwd;
	private DatabaseManager dbManager;
	private String userType;
	/**
	 * setScreenData reads this to pick the reply key and model type, and onAnimationEnd reads it
	 * to pick which layout becomes visible.
	 */
	private int check = 0;// 0 means login, 1 means forgot password, 3 means admin password
	Animation left_out,left_in, right_out,right_in;
	private boolean text = false;
	
	/** Google cloud messaging **/
	public static String imei = "";
	/**
	 * Static so that the login click can pass the values set in registerOnGcm; if READ_PHONE_STATE
	 * is not granted, registration returns early, imei keeps its previous value (empty at first)
	 * and deviceToken stays null.
	 */
	public static String deviceToken;
	public static AsyncTask<Void, Void, Void> mRegisterTask;
	String regId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		session = new SessionManager(getApplicationContext());
		Utility.initFonts(getApplicationContext());
		logo_text = (TextView) findViewById(R.id.logo_text);
		sign_in_button = (Button) findViewById(R.id.sign_in_button);
		txtUserName = (EditText) findViewById(R.id.user_field);
		txtPassword = (EditText) findViewById(R.id.password_field);
		txtforgotpassword = (TextView) findViewById(R.id.txtforgotpassword);
		appVersion = (TextView) findViewById(R.id.appVersion);
		edusernamefgtpwd = (EditText) findViewById(R.id.edusernamefgtpwd);
		
		showHide = (Button) findViewById(R.id.showHide);
		
		txtUserName.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtPassword.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		edusernamefgtpwd.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		sign_in_button.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		logo_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		txtforgotpassword.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		showHide.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		appVersion.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
		
		getVersionInfo();
		
		txtforgotpassword.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		loginLayout = (RelativeLayout) findViewById(R.id.loginlayout);
		forgotpwdlayout = (RelativeLayout) findViewById(R.id.forgottextbg);

		dialog = new ShowLoading();
		left_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_left_out);
		left_in = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_left_in);
		right_out = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_right_out);
		right_in =  AnimationUtils.loadAnimation(getApplicationContext(),R.anim.push_right_in);
		
		left_out.setAnimationListener(this);
		left_in.setAnimationListener(this);
		right_out.setAnimationListener(this);
		right_in.setAnimationListener(this);

		dbManager = new DatabaseManager(getApplicationContext());


		try {			
			// The database file is created before open() so that open finds it; an IOException is
			// only logged, and open still runs.
			dbManager.dbHelper.createDataBase();
		} catch (IOException e) {
			Log.d("+++++++++++++++", "Error in database opening = " + e);
		}
		Log.d("+++++++++++++++","Before open database");
		dbManager.open();
		Log.d("+++++++++++++++","After open database");
		
		// On a fresh instance both fields are still null here, so the text boxes are set to empty
		// text.
		txtUserName.setText(userName);
		txtPassword.setText(userPassward);
		
		//** Code to display last login distributor Id and password if data connection is off **/
		showLoginDetails();
		/**Google cloud messaging api call**/
		registerOnGcm();

		sign_in_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (Utility.isOnline(getApplicationContext()) == true) {

					// The button label doubles as mode state: onAnimationEnd switches it between
					// "Log In" and "Send Password", so these literals must match the ones set
					// there.
					if(sign_in_button.getText().toString().equals("Log In")){
						userName = txtUserName.getText().toString();
						// The password is lowercased before it is sent and before it is saved in
						// the session, so "Secret1" is sent as "secret1".
						userPassward = txtPassword.getText().toString()
								.toLowerCase();

						// Three cases: a user name with no password asks for the password, both
						// empty asks for both, and a password with no user name falls to the last
						// branch.
						if (userName.trim().length() > 0){
							if(userPassward.trim().length() > 0)
								getLogin(userName, userPassward, imei, deviceToken, "Android");
							else
								Constant.showMessage(getApplicationContext(),"Enter password!");
						}
						else if((userName.trim().length() <= 0) && (userPassward.trim().length() <= 0)){
							Constant.showMessage(getApplicationContext(),"Please enter distributor id/username and password.");
						}
						else {
							text = isRooted();
							Constant.showMessage(getApplicationContext(),"Please enter distributor id/username.");
						}
					}
					else if(sign_in_button.getText().toString().equals("Send Password")){
						String distributerId = edusernamefgtpwd.getText().toString();
						if (distributerId.trim().length() > 0){
							// Ids that contain the admin portal address go to the admin password
							// request; all other ids go to the distributor request.
							if(distributerId.contains("admin@portal.example"))
								GetSytetiaAdminPwd(distributerId);
							else
								getForgotPassword(distributerId);
						}
						else Constant.showMessage(getApplicationContext(), "Please enter distributor id/username.");
					}
				}
				else
					Constant.showMessage(getApplicationContext(),
							"Network is not available.");

			}
		});


		txtforgotpassword.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only acts while the label reads "Forgot Password ?", and opens the separate
				// ForgotPassword screen instead of sliding the layouts.
				if(txtforgotpassword.getText().toString().equals("Forgot Password ?")){
					check = 0;
					startActivity(new Intent(getApplicationContext(),ForgotPassword.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
			}
		});

		showHide.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Does nothing on an empty field; the label "Hide" means the password is currently
				// shown in clear text, and the cursor is moved back to the end after each switch.
				if(txtPassword.length() != 0){
					if(showHide.getText().equals("Hide")){
						showHide.setText("Show");
						txtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
						txtPassword.setSelection(txtPassword.getText().length());
					}else if(showHide.getText().equals("Show")){
						showHide.setText("Hide");
						txtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
						txtPassword.setSelection(txtPassword.getText().length());
					}
				}
			}
		});

	}
	
	private void showLoginDetails(){
		
		// Only when the launching intent carries "internet" equal to "true", ignoring case, are
		// the fields filled from the saved session, or cleared if no user id was saved.
		String isNetworkNotAvailable = getIntent().getStringExtra("internet");
		
		if (isNetworkNotAvailable !=null && isNetworkNotAvailable.equalsIgnoreCase("true")) {
			
			if (session.GetUserID() != null) {
				Constant.showMessage(getApplicationContext(), "Network is not available.");
				txtUserName.setText(session.GetUserID());
				txtPassword.setText(session.getPassword());
			}else {
				txtUserName.setText("");
				txtPassword.setText("");
			}
		}
	}
	
	/**
	 * Returns true at the first check that succeeds: build tags containing "test-keys", a
	 * superuser package file at a fixed system path, or any of three "which su" commands exiting
	 * with status 0.
	 */
	public static boolean isRooted() {    
		// get from build info
		String buildTags = Build.TAGS;
		if (buildTags != null && buildTags.contains("test-keys")) {
			return true;
		}    
		// check if /system/app/Superuser.apk is present
		try {
			File file = new File("/system/app/Superuser.apk");
			if (file.exists()) return true;    
		} catch (Exception e1) { }    
		// try executing commands
		return canExecuteCommand("/system/xbin/which su") || canExecuteCommand("/system/bin/which su") || canExecuteCommand("which su");

	}    

	// executes a command on the system
	private static boolean canExecuteCommand(String command) {    
		// Any exception, such as an unknown command or an interrupted wait, leaves the result
		// false; the process is destroyed in every case once it has been started.
		boolean retval = false;    
		Process process = null;
		try {
			process = Runtime.getRuntime().exec(command);
			retval = process.waitFor() == 0;    
		} catch (Exception e) {
		} finally {
			if (process != null) process.destroy();
		}    

		return retval;
	}  

	public void animationLogin(EditText component1, EditText component2) {

		// Slides both fields 400 pixels right and back; repeat count 5 in reverse mode plays six
		// passes of 5000 ms, about 30 seconds in all.
		TranslateAnimation anim = new TranslateAnimation(0, 400, 0, 0);
		anim.setDuration(5000);
		anim.setRepeatCount(5);
		anim.setRepeatMode(Animation.REVERSE);

		component1.startAnimation(anim);
		component2.startAnimation(anim);
	}

	/* Method to login via web service */
	public void getLogin(String distributorId, String password, String deviceId, String deviceToken,String deviceType) {
		// Set before the request so that setScreenData parses the reply as a login.
		check = 0;
		Hashtable<String, String> hastable = new Hashtable<String, String>();
		hastable.put("DistributorId", distributorId);// distributorId
		hastable.put("Password", password);
		hastable.put("DeviceId", deviceId);
		hastable.put("DeviceToken", deviceToken);
		hastable.put("DeviceType", deviceType);

		new MainController(getApplicationContext(), this, "LoginAuthenticityV3",
				(byte) 0).RequestService(hastable);
		// The loading dialog is shown after the request starts; setScreenData or the exception
		// overload dismisses it.
		dialog.run();

	}

	public void getForgotPassword(String distributorId) {
		check = 1;
		Hashtable<String, String> hastable = new Hashtable<String, String>();
		hastable.put("DistributorId", distributorId);
		new MainController(getApplicationContext(), this, "GetForgotPassword_t",
				(byte) 32).RequestService(hastable);
		dialog.run();
	}
	
	public void GetSytetiaAdminPwd(String LoginEmail) {
		check = 3;
		Hashtable<String, String> hastable = new Hashtable<String, String>();
		hastable.put("LoginEmail", LoginEmail);
		new MainController(getApplicationContext(), this, "GetSytetiaAdminPwd_t",
				(byte) 65).RequestService(hastable);
		dialog.run();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void setScreenData(Hashtable table, byte identifer) {
		if(check == 0){

			// The login reply is read from key (byte) 0, and only its first model is used, so an
			// empty vector would throw here.
			Vector<LoginModel> vtr = (Vector<LoginModel>) table
					.get((byte) 0);
			LoginModel loginModel = null;
			loginModel = vtr.get(0);

			userType = loginModel.getIsTrainer_Distributor();
			email =  loginModel.getDistributorEmailId();
			mobile =  loginModel.getDistributorMobileNumber();
			address =  loginModel.getDistributorAddress();
			distributorLevel = loginModel.getDistributorLevel();
			unreadNotiCount = loginModel.getUnreadnotification();
			// These values are kept in fields because the runnables and ImageDownloadAsync read
			// them later to fill the session and the intents.
			ProfileName = loginModel.getDistributorName();
			ProfileImage = loginModel.getProfileImagePath();
			
			session.setDistributerName(ProfileName);
			final String status = loginModel.getStatus();
			Distributer_id = loginModel.getDistributorId();
			isapplicable = loginModel.getIsApplicable();
			// The user type is tested first, so a reply with type "100" opens the admin screen
			// even when its distributor id is "0"; only for other types does id "0" mean the
			// sign-in was refused.
			if (userType.equals("100")) {
				// go to AdminHomeActivity
				// download image here first set it throgh asynctask
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// With an image path the download task saves the session and navigates
						// when it finishes; without one, both are done right here.
						if(ProfileImage != null){
							ImageDownloadAsync imgTask = new ImageDownloadAsync(ProfileImage, status);
							imgTask.execute("Start");
						}else{					
							session.SaveUserID(userName);
							session.SavePassword(userPassward);
							session.setDistributerName(ProfileName);
							session.setUserType(userType);
							session.setDistributorEmailId(email);
							session.setDistributorMobileNumber(mobile);
							session.setDistributorAddress(address);
							session.setDistributorLevel(distributorLevel);
							session.setUnreadNotification(unreadNotiCount);
							Constant.showMessage(getApplicationContext(),status);
							
							Intent i = new Intent(getApplicationContext(), AdminHomeActivity.class);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.putExtra("isfromsplash", true);
							i.putExtra("imagepath", ProfileImage);
							i.putExtra("distributer_id", Distributer_id);
							// The fields are cleared before leaving so the typed credentials do
							// not stay on screen.
							txtUserName.setText("");
							txtPassword.setText("");
							startActivity(i);
							finish();
							dialog.dismis();
						}
					}
				});
			}
			else if (!Distributer_id.equals("0")) {
				// user is valid goto Home Activity Screen
				// download image here first set it through asynctask
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if(ProfileImage != null){
							ImageDownloadAsync imgTask = new ImageDownloadAsync(ProfileImage, status);
							imgTask.execute("Start");
						}else{					
							session.SaveUserID(userName);
							session.SavePassword(userPassward);
							session.setDistributerName(ProfileName);
							session.setUserType(userType);
							session.setDistributorEmailId(email);
							session.setDistributorMobileNumber(mobile);
							session.setDistributorAddress(address);
							session.setDistributorLevel(distributorLevel);
							session.setUnreadNotification(unreadNotiCount);
							Constant.showMessage(getApplicationContext(),status);
							
							Intent i = new Intent(getApplicationContext(), HomeActivity.class);
							i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							i.putExtra("isfromsplash", true);
							i.putExtra("imagepath", ProfileImage);
							i.putExtra("distributer_id", Distributer_id);
							i.putExtra("dist_id", Distributer_id);
							i.putExtra("isapplicable", isapplicable);
							txtUserName.setText("");
							txtPassword.setText("");
							startActivity(i);
							finish();
							dialog.dismis();
						}
					}
				});
			}
			else if (Distributer_id.equals("0")) {
				// user is not valid or distributor is not active, show the status
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// The dialog is dismissed first so that the status message is not hidden
						// behind it.
						dialog.dismis();
						Constant.showMessage(getApplicationContext(), status);
					}
				});
			}
		}
		else if (check == 1){
			
			// The password reply is read from key 1, and the first model carries the status text
			// shown to the user.
			Vector<ForgotPasswordModel> vtr = (Vector<ForgotPasswordModel>) table.get(1);
			final String status = vtr.get(0).getForgotPassword();
			dialog.dismis();
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (edusernamefgtpwd != null){
						edusernamefgtpwd.setText("");
					}
					// With check at 1, the end of these slides makes onAnimationEnd show the login
					// layout and restore the "Log In" and "Forgot Password ?" labels.
					check = 1;
					forgotpwdlayout.startAnimation(right_out);
					loginLayout.startAnimation(right_in);
					Constant.showMessage(getApplicationContext(), status);
				}
			});
		}
		else if (check == 3){
			
			Vector<ForgotPasswordModel> vtr = (Vector<ForgotPasswordModel>) table.get(1);
			final String status = vtr.get(0).getForgotPassword();
			dialog.dismis();
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (edusernamefgtpwd != null){
						edusernamefgtpwd.setText("");
					}
					check = 3;
					forgotpwdlayout.startAnimation(right_out);
					loginLayout.startAnimation(right_in);
					Constant.showMessage(getApplicationContext(), status);
				}
			});
		}
	}

	@Override
	public void setScreenMessage(String message) {

	}

	@Override
	public void setScreenData(final String exceptionMessage) {
		// Called for a failed request: the loading dialog is closed and the error text is shown on
		// the UI thread.
		dialog.dismis();

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Constant.showMessage(getApplicationContext(), exceptionMessage);
			}
		});

	}

	@Override
	public void onBackPressed() {
		// super is not called, so this activity is not finished; the launcher home screen is
		// brought to the front instead.
		Intent HomeIntent = new Intent( Intent.ACTION_MAIN );
		HomeIntent.addCategory( Intent.CATEGORY_HOME );
		startActivity(HomeIntent);
	}
	
	/** Code to implement google cloud messaging third party api **/
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Wakes the device briefly for each broadcast on the display-message action; the lock
			// is released right after it is acquired.
			intent.getExtras().getString("message");
			// Waking up mobile if it is sleeping
			WakeLocker.acquire(getApplicationContext());

			WakeLocker.release();
		}
	};

	public void registerOnGcm() {

		TelephonyManager tManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);

		// Returning here skips receiver registration, so unregisterReceiver in onDestroy throws
		// and is caught there, and GCMRegistrar.onDestroy in the same try is skipped.
		if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
		LoginActivity.imei = tManager.getDeviceId();
		// Falls back to the ANDROID_ID when the telephony device id is null or empty.
		if (imei == null || imei.length() == 0) {

			imei = Secure.getString(getApplicationContext()
					.getContentResolver(), Secure.ANDROID_ID);
		}

		// These checks throw if the device or the manifest cannot use the messaging library, which
		// would end onCreate here.
		GCMRegistrar.checkDevice(this);
		GCMRegistrar.checkManifest(this);

		registerReceiver(mHandleMessageReceiver, new IntentFilter(
				"com.obvovik.DISPLAY_MESSAGE"));
		
		regId = GCMRegistrar.getRegistrationId(this);
		
		deviceToken = Secure.getString(getApplicationContext()
				.getContentResolver(), Secure.ANDROID_ID);
		
		// An empty id means the device is not registered yet; registration finishes
		// asynchronously, so regId may still be empty after it.
		if (regId.equals("")) {
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
			regId = GCMRegistrar.getRegistrationId(this);
			// The token sent at login is the ANDROID_ID in both paths, not the registration id.
			deviceToken = Secure.getString(getApplicationContext()
					.getContentResolver(), Secure.ANDROID_ID);
		}
	}
	

	@Override
	public void onDestroy() {
		// The dialog is nulled after dismissal so that no later callback reuses it after
		// destruction.
		if (dialog != null) {
			dialog.dismis();
			dialog = null;
		}
		if (mRegisterTask != null) {
			mRegisterTask.cancel(true);
		}
		try {
			unregisterReceiver(mHandleMessageReceiver);
			GCMRegistrar.onDestroy(this);
		} catch (Exception e) {
			Log.e("UnRegisterReceiverError", "> " + e.getMessage());
		}
		super.onDestroy();
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// Two animations start together, so this runs twice per swap; both runs set the same
		// state, and any other check value leaves the layouts as they are.
		if (check == 0){
			loginLayout.setVisibility(View.INVISIBLE);
			forgotpwdlayout.setVisibility(View.VISIBLE);
			txtforgotpassword.setText("< Log In");
			sign_in_button.setText("Send Password");
		}
		else if(check == 1){
			loginLayout.setVisibility(View.VISIBLE);
			forgotpwdlayout.setVisibility(View.INVISIBLE);
			txtforgotpassword.setText("Forgot Password ?");
			sign_in_button.setText("Log In");
		}
	}
	
	/**
	 * Downloads the profile image in the background, then finishes the sign-in on the main thread:
	 * it saves the session, stores the image and opens the home screen.
	 */
	private class ImageDownloadAsync extends AsyncTask<String, Integer, String> {

		private String _imgPath = "", _status = "";
		byte[] imagebytes = null;

		public ImageDownloadAsync(String imgPath, String status) {
			super();
			_imgPath = imgPath;
			_status = status;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... arg0) {
			Log.i("", arg0[0]);
			try {
				// Spaces are escaped so the URL is accepted, e.g. "a b.png" becomes "a%20b.png";
				// this escaped path is also what gets stored with the image.
				_imgPath = _imgPath.replace(" ", "%20");
				// A malformed URL is only logged, so imagebytes stays null and onPostExecute still
				// runs and stores it.
				imagebytes = Utility.getImageBytes(new URL(_imgPath));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			publishProgress(0);
			System.gc();
			return "Done";
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Constant.showMessage(getApplicationContext(), _status);
			
			if(session!=null)
			{
				session.SaveUserID(userName);
				session.SavePassword(userPassward);
				session.setUserType(userType);
				session.setDistributorEmailId(email);
				session.setDistributorMobileNumber(mobile);
				session.setDistributorAddress(address);
				session.setDistributorLevel(distributorLevel);
				session.setUnreadNotification(unreadNotiCount);
				// The old profile image is deleted before the new one is inserted under the typed
				// user name.
				dbManager.deleteProfileImage();
				dbManager.insertProfileImages(userName, _imgPath, imagebytes);
			}
			finish();
			if (userType.equals("100")) {
				Intent i = new Intent(getApplicationContext(), AdminHomeActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("imagepath", ProfileImage);
				i.putExtra("isfromsplash", true);
				startActivity(i);
			}
			else{
				Intent i = new Intent(getApplicationContext(), HomeActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("imagepath", ProfileImage);
				i.putExtra("isfromsplash", true);
				// Here dist_id carries the typed user name, while the no-image path passes the id
				// from the login reply.
				i.putExtra("dist_id", userName);
				i.putExtra("isapplicable", isapplicable);
				startActivity(i);
			}
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
	
	
	private void getVersionInfo(){


		PackageInfo info;
		// If the package is not found, versionName stays empty and the label reads "App Version:
		// ".
		String versionName = "";
		int versionCode;
		try {

			info = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = info.versionName;
			versionCode = info.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// display the app version info
		appVersion.setText("App Version: " + versionName);

	}

}
