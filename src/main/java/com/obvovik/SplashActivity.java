/*
 * Shows the splash layout and asks for a set of runtime permissions. Once all are granted, it
 * reads the location and, after a three-second delay, either opens LoginActivity or signs the
 * saved user in automatically. Automatic sign-in copies the stored credentials into
 * SlidingPanelActivity's static fields and obtains a device id. When online, it sends a
 * "LoginAuthenticityV3" request through MainController. The reply arrives in setScreenData, which
 * opens AdminHomeActivity or HomeActivity according to the stored user type, or falls back to
 * LoginActivity with the returned status. The progress dialog is created in gps(), shown in
 * getLogin and dismissed in both setScreenData callbacks, so gps() must run before getLogin.
 */
package com.obvovik;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.obvovik.admin.AdminHomeActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.LoginModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/** Activity class for splash screen. */
public class SplashActivity extends AppCompatActivity implements DisplableInterface {

	SessionManager session;
	/**
	 * latitude, longitude and queryString are static and set only when gps() can get a location.
	 * Otherwise they keep earlier values: 0.0 for the coordinates and null for queryString.
	 */
	public static double latitude;
	public  static double longitude;
	/**
	 * Static and empty until the automatic sign-in path fills it with the device id, or the
	 * Android id when that is empty.
	 */
	public  static String imei = "";
	public static String queryString;
	private ProgressDialog dialog;
	protected boolean gps_enabled,network_enabled;
	GPSTracker gps;
	/**
	 * setScreenData handles the login reply only while this is 0, and getLogin sets it to 0 before
	 * each request.
	 */
	private int check=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		session = new SessionManager(getApplicationContext());
		// Everything after this is driven by the permission result, so the splash stays on screen
		// until all permissions are granted.
		requestPermission();
	}



	/**
	 * The delay is in milliseconds: 3000 gives three seconds. The Handler is created on the main
	 * thread, so run() executes on the UI thread.
	 */
	private void hhandler(){
		int secondsDelayed = 3000;
		new Handler().postDelayed(new Runnable() {
			public void run() {

				String id = session.GetUserID();
				String password = session.getPassword();
				String Dname=session.getDistributerName();
				String Dimage=session.GetDistributerImage();


				// The login screen opens only when both values are null. If just one is null, the
				// flow takes the automatic sign-in branch with that null value.
				if(id==null&&password==null)
				{
					Intent intent = new Intent(SplashActivity.this,
							LoginActivity.class);
					startActivity(intent);
				}
				else
				{
					// These are static fields, so the screens opened later read the credentials
					// from SlidingPanelActivity without a session lookup.
					SlidingPanelActivity.Distributer_id=id;
					SlidingPanelActivity.Passward=password;
					SlidingPanelActivity.ProfileName=Dname;
					SlidingPanelActivity.ProfileImage=Dimage;


					TelephonyManager telMan = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

					// Without READ_PHONE_STATE, run() returns here and no screen is started, so
					// the splash stays open.
					if (ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
						return;
					}
					SplashActivity.imei = telMan.getDeviceId();
					// fall back to the Android id when no device id is available
					if(SplashActivity.imei == null || SplashActivity.imei.length() == 0)
					{
						SplashActivity.imei = Settings.Secure.getString(SplashActivity.this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
					}


					// When offline, LoginActivity gets the string extra "internet" = "true".
					// Splash is not finished on this path.
					if (!Utility.isOnline(getApplicationContext())) {
						Intent intent = new Intent(SplashActivity.this,
								LoginActivity.class);
						intent.putExtra("internet","true");
						startActivity(intent);

					}else{
						// The device token is sent empty and the device type is fixed to
						// "Android".
						getLogin(id,password,SplashActivity.imei,"","Android");
					}
				}


			}
		}, secondsDelayed);
	}



	/**
	 * onSameThread delivers the Dexter callbacks on the calling thread.
	 */
	private void requestPermission() {

		Dexter.withActivity(this)
				.withPermissions(
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.CAMERA,
						Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.ACCESS_NETWORK_STATE,
						Manifest.permission.ACCESS_FINE_LOCATION)
				.withListener(new MultiplePermissionsListener() {
					// Order matters on full grant: gps() creates the dialog that getLogin later
					// shows, and only then is the delayed check scheduled. On a denial that is not
					// permanent, requestPermission runs again, so the prompt repeats until
					// everything is granted or some permission is permanently denied. A permanent
					// denial opens the settings dialog instead.
					@Override
					public void onPermissionsChecked(MultiplePermissionsReport report) {
						// check if all permissions are granted
						if (report.areAllPermissionsGranted()) {
							gps();
							hhandler();

						}

						// check for permanent denial of any permission
						if (report.isAnyPermissionPermanentlyDenied()) {
							// show alert dialog navigating to Settings
							showSettingsDialog();
						} else if (!report.areAllPermissionsGranted()) {
							// ask again for the permissions that were denied
							requestPermission();
						}
					}

					@Override
					public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
						// Continues straight to the system prompt without showing a rationale
						// first.
						token.continuePermissionRequest();
					}
				}).withErrorListener(new PermissionRequestErrorListener() {
			@Override
			public void onError(DexterError error) {
				Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
			}
		})
				.onSameThread()
				.check();
	}


	/**
	 * The dialog is created whether or not a location is available.
	 */
	private void gps(){
		gps = new GPSTracker(SplashActivity.this);
		dialog = new ProgressDialog(SplashActivity.this,3);

		// check if GPS enabled
		if (gps.canGetLocation()) {
			latitude = gps.getLatitude();
			longitude = gps.getLongitude();
			// For example, latitude 12.5 and longitude 77.1 give "12.5,77.1&sensor=true".
			queryString = latitude + "," + longitude + "&sensor=true";
		} else {
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			gps.showSettingsAlert();
		}

	}



	/**
	 * Neither button asks for permissions again. Cancel only closes the dialog and leaves the
	 * splash waiting.
	 */
	private void showSettingsDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Need Permissions");
		builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
		builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				openSettings();
			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.show();

	}



	// navigating user to app settings
	private void openSettings() {
		// Opens this app's own details page in system settings, identified by a package Uri.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		intent.setData(uri);
		startActivityForResult(intent, 101);
	}


	/**
	 * Hashtable.put throws NullPointerException for a null value, so id, pass, deviceId,
	 * deviceToken and deviceType must all be non-null.
	 */
	public void getLogin(String id, String pass, String deviceId, String deviceToken, String deviceType) {
		check = 0;
		Hashtable<String, String> hashdata = new Hashtable<String, String>();
		hashdata.put("DistributorId", id);
		hashdata.put("Password", pass);
		hashdata.put("DeviceId", deviceId);
		hashdata.put("DeviceToken", deviceToken);
		hashdata.put("DeviceType", deviceType);
		// The byte 0 passed here matches the key (byte)0 that setScreenData uses to read the
		// LoginModel vector.
		MainController obj=new MainController(getApplicationContext(),this,"LoginAuthenticityV3",(byte)0);
		obj.RequestService(hashdata);
		// The dialog built in gps() is shown after the request is issued and stays up until a
		// setScreenData callback dismisses it.
		dialog.setMessage("Signing In, please wait.");
		dialog.show();
	}


	/**
	 * Expects a vector with at least one LoginModel under key 0. Only a status equal to "Login
	 * successfully", ignoring case, counts as success.
	 */
	@Override
	public void setScreenData(Hashtable data,byte methodId) {

		dialog.dismiss();

		if(check==0){
			Vector<LoginModel> loginModels= (Vector<LoginModel>) data.get((byte)0);
			LoginModel login = loginModels.get(0);
			final String status = loginModels.get(0).getStatus();

			if (status.equalsIgnoreCase("Login successfully")) {

				Intent i = null;

				// A stored user type of "100" opens AdminHomeActivity and any other value opens
				// HomeActivity. A user type must have been stored, because equals is called on the
				// value that getUserType returns.
				if (session.getUserType().equals("100")) {
					i = new Intent(SplashActivity.this,
							AdminHomeActivity.class);
				} else {
					i = new Intent(SplashActivity.this,
							HomeActivity.class);
				}

				// These extras tell the home screen it was opened from splash and pass on the
				// distributor id and the applicability flag from the reply.
				i.putExtra("isfromsplash", true);
				i.putExtra("isNotyChk", true);
				i.putExtra("dist_id", login.getDistributorId());
				i.putExtra("isapplicable", login.getIsApplicable());
				startActivity(i);
				finish();
			} else {

				// Posts the toast to the UI thread, so it shows no matter which thread delivered
				// the reply.
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(), status,
								Toast.LENGTH_SHORT).show();
					}
				});

				// A failed login goes back to LoginActivity, and finish() keeps Back from
				// returning to the splash.
				startActivity(new Intent(this,
						LoginActivity.class));
				finish();
			}
		}
	}

	/**
	 * Messages from the controller are ignored on this screen.
	 */
	@Override
	public void setScreenMessage(String msg) {

	}

	/**
	 * The error path closes the dialog and shows the problem code through Constant.showMessage. No
	 * screen is started, so the splash stays open.
	 */
	@Override
	public void setScreenData(final String problemCode) {

		dialog.dismiss();
		runOnUiThread(new Runnable() {
			public void run() {
				Constant.showMessage(getApplicationContext(), problemCode);
			}
		});
	}

}
