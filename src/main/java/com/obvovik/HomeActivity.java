/*
 * Home menu screen that shows or hides menu sections by the session's user type ("1", "2" or "3")
 * and sends each button tap to another screen, most of them only after a network check. Server
 * calls go through MainController, and every reply comes back through the two setScreenData
 * callbacks. The check field tells those callbacks which reply to expect: 0 for the app-version
 * reply and 1 for the unread-notification count. When the screen opens from the splash, the
 * version request goes first, and the count request is chained from its reply if isNotyChk is set.
 * The screen also handles logout, the back key, an update prompt and links out to another app, a
 * Facebook page and the Play Store.
 */
package com.obvovik;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.company.CompanyDetailActivity;
import com.obvovik.controller.MainController;
import com.obvovik.downline.DownlineListActivity;
import com.obvovik.funds.FundsHomeActivity;
import com.obvovik.model.AppVersionModel;
import com.obvovik.model.NotificationCountModel;
import com.obvovik.point.PointDetailsActivity;
import com.obvovik.trainermodule.MyTrainingActivity;
import com.obvovik.trainermodule.EditPendingTrainingActivity;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;
import com.obvovik.voucher.VoucherHomeActivity;

import java.util.Hashtable;
import java.util.Vector;

public class HomeActivity extends SlidingPanelActivity implements DisplableInterface
{

	/**
	 * notiCount shows the unread-notification count, and distId shows the distributor id chosen in
	 * onResume.
	 */
	TextView home_header_text, notiCount, distId;

	Button profile_btn, bonus_btn, branches_btn, consisbtn, feedback_btn, company_btn, products_btn, contacts_btn, training_btn,
			news_btn, downline_btn, point_btn, btn_newTrainingRequest, btn_myTrainings, notification_btn, voucher_btn, funds_btn;

	Button buttonVbdStore;
	private Button buttonVbdApp, buttonVbdFacebook;

	/**
	 * onCreate switches these containers between VISIBLE and GONE according to the user type.
	 */
	protected RelativeLayout menuLayoutforDistributor, menuLayoutforTrainer, distributrTranerOnly, fundLayout;
	/**
	 * This loading helper is only dismissed, in the error callback setScreenData(String); nothing
	 * in this class shows it.
	 */
	private SlidingPanelActivity.ShowLoading dialog;
	Button logout;

	SessionManager session;
	/**
	 * Passed to ProfileActivity as the "PROFILE_TYPE" extra: "1" for user type 1 and "2" for type
	 * 2. It stays "0" otherwise, but type 3 users pick their profile through showProfilePopUp
	 * instead.
	 */
	private String PROFILE_TYPE = "0";
	public static String FACEBOOK_URL = "https://www.facebook.com/examplepage";
	public static String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";
	/**
	 * Set to false when the update alert opens and back to true when its OK is tapped, so
	 * checkUpdate does not open a second alert while one is showing.
	 */
	private boolean isUpdatePopupShow = true;
	private boolean isfromsplash = false;
	private boolean isNotyChk = false;
	/**
	 * Both server replies arrive in the same setScreenData callback, so this state, not
	 * screenType, decides how a reply is read: 0 means version reply, 1 means notification count.
	 * It must be set before the matching request is sent.
	 */
	private int check = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		session = new SessionManager(getApplicationContext());

		home_header_text = (TextView) findViewById(R.id.home_header_text);
		notiCount = (TextView) findViewById(R.id.notiCount);
		distId = (TextView) findViewById(R.id.distId);
		profile_btn = (Button) findViewById(R.id.profile_btn);
		bonus_btn = (Button) findViewById(R.id.bonus_btn);
		branches_btn = (Button) findViewById(R.id.branches_btn);
		feedback_btn = (Button) findViewById(R.id.feedback_btn);
		company_btn = (Button) findViewById(R.id.company_btn);
		// Read early because showDiag below depends on it; only the value "0" triggers the
		// eligibility dialog.
		String isapplicable = getIntent().getStringExtra("isapplicable");
		products_btn = (Button) findViewById(R.id.products_btn);
		contacts_btn = (Button) findViewById(R.id.contacts_btn);
		training_btn = (Button) findViewById(R.id.training_btn);
		news_btn = (Button) findViewById(R.id.news_btn);
		downline_btn = (Button) findViewById(R.id.downline_btn);
		point_btn = (Button) findViewById(R.id.point_btn);
		btn_newTrainingRequest = (Button) findViewById(R.id.requestnewtrainings_btn);
		btn_myTrainings = (Button) findViewById(R.id.mytrainings_btn);
		notification_btn = (Button) findViewById(R.id.notification_btn);
		voucher_btn = (Button) findViewById(R.id.voucher_btn);
		funds_btn = (Button) findViewById(R.id.funds_btn);
		buttonVbdStore = (Button) findViewById(R.id.button_vbd_store);
		buttonVbdApp = (Button) findViewById(R.id.button_vbd_app);
		buttonVbdFacebook = (Button) findViewById(R.id.button_vbd_facebook);
		consisbtn = (Button) findViewById(R.id.consisbtn);

		home_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		profile_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonus_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		branches_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		feedback_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		company_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		consisbtn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		products_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		contacts_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		training_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		news_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		downline_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		point_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		btn_newTrainingRequest.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		btn_myTrainings.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		voucher_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		funds_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		notification_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

		// Kept as a field so setScreenData(String) can dismiss it.
		dialog = new SlidingPanelActivity.ShowLoading();
		activity_Selection = 1;
		menuLayoutforDistributor = (RelativeLayout) findViewById(R.id.relativeLayout4);
		menuLayoutforTrainer = (RelativeLayout) findViewById(R.id.relativeLayout5);
		distributrTranerOnly = (RelativeLayout) findViewById(R.id.distributrTranerOnly);
		fundLayout = (RelativeLayout) findViewById(R.id.fundLayout);

		// The null check must come first so equalsIgnoreCase is never called on null. A null,
		// empty or other value skips the dialog, and "0" in any letter case shows it.
		if(isapplicable != null && !(isapplicable.equalsIgnoreCase("")) && isapplicable.equalsIgnoreCase("0"))
			showDiag();
		// For type 1 only the distributor menu is shown, and type 2 gets the trainer menu with
		// voucher, funds and consistency hidden. Type 3 shows both menus and leaves
		// distributrTranerOnly and fundLayout as the layout defines them. Any other type changes
		// nothing and keeps PROFILE_TYPE at "0".
		if (session.getUserType().equals("1"))
		{
			menuLayoutforDistributor.setVisibility(View.VISIBLE);
			menuLayoutforTrainer.setVisibility(View.GONE);
			distributrTranerOnly.setVisibility(View.VISIBLE);
			fundLayout.setVisibility(View.GONE);
			PROFILE_TYPE = "1";
		}
		else if (session.getUserType().equals("2"))
		{
			menuLayoutforDistributor.setVisibility(View.GONE);
			menuLayoutforTrainer.setVisibility(View.VISIBLE);
			voucher_btn.setVisibility(View.GONE);
			btn_myTrainings.setVisibility(View.VISIBLE);
			funds_btn.setVisibility(View.GONE);
			distributrTranerOnly.setVisibility(View.GONE);
			consisbtn.setVisibility(View.GONE);
			PROFILE_TYPE = "2";
		}
		else if (session.getUserType().equals("3"))
		{
			menuLayoutforDistributor.setVisibility(View.VISIBLE);
			menuLayoutforTrainer.setVisibility(View.VISIBLE);
			btn_myTrainings.setVisibility(View.VISIBLE);
			funds_btn.setVisibility(View.VISIBLE);
			voucher_btn.setVisibility(View.VISIBLE);
			consisbtn.setVisibility(View.VISIBLE);

		}

		// Opened from the splash: the version check goes first, and its reply (read with check 0)
		// may then start the count request.
		isfromsplash = getIntent().getBooleanExtra("isfromsplash", false);
		if (isfromsplash)
		{
			checkVersionFromStore();
			check = 0;
		}

		isNotyChk = false;
		isNotyChk = getIntent().getBooleanExtra("isNotyChk", false);
		// The badge shows "0" until a count reply arrives, or for good if no count is requested.
		notiCount.setText("0");
		// The count is requested here only when the version check was not started. On the splash
		// path setScreenData case 0 sends it instead, so the two requests never share the single
		// check value at the same time.
		if (isNotyChk && !isfromsplash)
		{
			check = 1;
			getCount(session.GetUserID());
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Runs on every resume. A "dist_id" extra on the launching intent wins; without one the
		// session's user ID is shown.
		String selectDistId = getIntent().getStringExtra("dist_id");
		if (selectDistId != null)
			distId.setText(selectDistId);
		else
			distId.setText(session.GetUserID());

	}

	/**
	 * Sends the distributor id under the key "DistributorId"; the reply is read by setScreenData
	 * case 1, so callers set check to 1 first.
	 */
	public void getCount(String mod_DistributorId)
	{
		Hashtable payload = new Hashtable();
		payload.put("DistributorId", mod_DistributorId);

		MainController controller = new MainController(getApplicationContext(), this, "GetNotificationUnreadCount_t",
				(byte) 42);
		controller.RequestService(payload);

	}

	/**
	 * Shared click handler for the screen's buttons, chosen by view id. Most targets check
	 * connectivity first and only toast "Network is not available." when offline. Bonus, feedback
	 * and logout skip that check. Most cases also set the inherited sliderCheck before opening
	 * their screen.
	 */
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.profile_btn:
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				// Set only when online here, unlike company, products and the others, which set it
				// before the network check.
				sliderCheck = 1;
				// Users of type 3 are both distributor and trainer, so a popup asks which profile
				// to open.
				if (session.getUserType().equals("3"))
				{
					showProfilePopUp(session.getUserType());
				}
				else
				{
					Intent profile = new Intent(getApplicationContext(), ProfileActivity.class);
					profile.putExtra("PROFILE_TYPE", PROFILE_TYPE);
					startActivity(profile);
				}
			}
			break;

		case R.id.bonus_btn:
			sliderCheck = 2;
			Intent bonus = new Intent(getApplicationContext(), BonusActivity.class);
			startActivity(bonus);
			break;

		case R.id.branches_btn:
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent branches = new Intent(getApplicationContext(), FilterScreen.class);
				// FLAG_ACTIVITY_CLEAR_TOP reuses an existing FilterScreen in the stack, and the
				// "SCREEN" extra selects the branch view.
				branches.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				branches.putExtra("SCREEN", "BRANCH");
				startActivity(branches);
			}
			break;

		case R.id.feedback_btn:
			sliderCheck = 8;
			Intent feedback = new Intent(getApplicationContext(), HomeFeedbackActivity.class);
			startActivity(feedback);
			break;

		case R.id.company_btn:
			sliderCheck = 9;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent company = new Intent(getApplicationContext(), CompanyDetailActivity.class);
				startActivity(company);
			}
			break;

		case R.id.products_btn:
			sliderCheck = 6;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent product = new Intent(getApplicationContext(), ProductSubActivity.class);
				startActivity(product);
			}
			break;

		case R.id.contacts_btn:
			sliderCheck = 7;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent contacts = new Intent(getApplicationContext(), ContactActivity.class);
				startActivity(contacts);
			}
			break;

		case R.id.training_btn:
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent training = new Intent(getApplicationContext(), TrainingListActivity.class);
				training.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				training.putExtra("SCREEN", "TRAINING");
				startActivity(training);
			}
			break;

		case R.id.news_btn:
			sliderCheck = 5;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				// Empties the three inherited lists before NewsActivity opens.
				event_list.clear();
				News_list.clear();
				Notification_list.clear();
				Intent news = new Intent(getApplicationContext(), NewsActivity.class);
				startActivity(news);
			}
			break;

		case R.id.downline_btn:
			sliderCheck = 10;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent downLine = new Intent(getApplicationContext(), DownlineListActivity.class);
				startActivity(downLine);
			}
			break;

		case R.id.point_btn:
			sliderCheck = 11;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent point = new Intent(getApplicationContext(), PointDetailsActivity.class);
				startActivity(point);
			}
			break;

		case R.id.requestnewtrainings_btn:
			sliderCheck = 13;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent requestNewtraining = new Intent(getApplicationContext(), EditPendingTrainingActivity.class);
				startActivity(requestNewtraining);
			}
			break;

		case R.id.mytrainings_btn:
			sliderCheck = 12;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent myTraining = new Intent(getApplicationContext(), MyTrainingActivity.class);
				startActivity(myTraining);
			}
			break;
		case R.id.voucher_btn:
			sliderCheck = 15;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent voucher = new Intent(getApplicationContext(), VoucherHomeActivity.class);
				startActivity(voucher);
			}
			break;
		case R.id.notification_btn:
			sliderCheck = 15;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent notification = new Intent(getApplicationContext(), NotificationActivity.class);
				startActivity(notification);
			}
			break;
		case R.id.funds_btn:
			sliderCheck = 16;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent funds = new Intent(getApplicationContext(), FundsHomeActivity.class);
				startActivity(funds);
			}
			break;
		case R.id.consisbtn:
			sliderCheck = 17;
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				Intent consis = new Intent(getApplicationContext(), ConsistencyActivity.class);
				startActivity(consis);
			}
			break;
		case R.id.logout:
			logoutApp();
			break;

		case R.id.button_vbd_store:
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				startActivity(new Intent(getApplicationContext(), VBDStoreActivity.class));
			}
			break;
		case R.id.button_vbd_app:
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				// Opens the separate deals app, or its store page if it is not installed.
				openDealsApp();
			}
			break;
		case R.id.button_vbd_facebook:
			if (!Utility.isOnline(getApplicationContext()))
				Constant.showMessage(getApplicationContext(), "Network is not available.");
			else
			{
				// Builds and starts the Facebook page intent; nothing is returned.
				getFacebookPageURL(HomeActivity.this);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
	 * activity, and then the Play Store listing opens instead. Any exception, such as no activity
	 * to handle the view intent, is only printed.
	 */
	public void openDealsApp()
	{
		try
		{
			String appPackage = "com.myvestige.vestigedeal";
			Intent intent = this.getPackageManager().getLaunchIntentForPackage(appPackage);
			if (intent == null)
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
			else
				startActivity(intent);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The context only supplies the PackageManager used to look for the Facebook app.
	 */
	public void getFacebookPageURL(Context context)
	{
		Intent fasebookIntent = newFacebookIntent(context.getPackageManager(), FACEBOOK_URL);
		startActivity(fasebookIntent);
	}

	public static Intent newFacebookIntent(PackageManager pm, String url)
	{
		Uri uri = Uri.parse(url);
		try
		{
			ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
			if (applicationInfo.enabled)
			{
				// open the page inside the installed Facebook app
				uri = Uri.parse("fb://facewebmodal/f?href=" + url);
			}
		}
		catch (PackageManager.NameNotFoundException ignored)
		{
			ignored.printStackTrace();
		}
		return new Intent(Intent.ACTION_VIEW, uri);
	}

	/**
	 * Asks for confirmation before logging out, using the Material alert theme on API 21 and above
	 * and the default theme below it.
	 */
	public void logoutApp()
	{
		AlertDialog.Builder alert = null;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			alert = new AlertDialog.Builder(HomeActivity.this, android.R.style.Theme_Material_Dialog_Alert);
		else
			alert = new AlertDialog.Builder(HomeActivity.this);

		alert.setTitle("Logout").setMessage("Are you sure you want to logout?")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Clearing the saved password and user ID ends the stored session. The
						// login screen opens with CLEAR_TOP and this activity finishes, so back
						// does not return to the menu.
						session.SavePassword(null);
						session.SaveUserID(null);
						Intent it = new Intent(getApplicationContext(), LoginActivity.class);
						it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(it);
						finish();
					}
				}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{

					}
				}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	/**
	 * Success callback from MainController. UI work is wrapped in runOnUiThread so it runs on the
	 * main thread whatever thread delivers the reply.
	 */
	@Override
	public void setScreenData(Hashtable hashData, byte screenType)
	{
		switch (check)
		{
		case 0:
			// The version reply is a Vector under key 1 whose first element is an AppVersionModel;
			// an empty Vector would throw here.
			Vector datas = (Vector) hashData.get(1);
			final AppVersionModel model = (AppVersionModel) datas.get(0);
			// Stored in the session before checkUpdate runs, because checkUpdate reads the version
			// back from the session.
			session.setUpdateversion(model.getAppVersion());
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// Skips the dialog if the activity is already closing, since showing a dialog
					// on a finishing activity fails.
					if (!isFinishing())
					{
						checkUpdate();
					}
				}
			});
			// Chains the count request after the version reply. check is switched to 1 first so
			// the next reply is read as a count.
			if (isNotyChk)
			{
				check = 1;
				getCount(session.GetUserID());
			}

			break;

		case 1:
			@SuppressWarnings("unchecked")
			Vector<NotificationCountModel> countData = (Vector<NotificationCountModel>) hashData.get(2);
			final NotificationCountModel countModel = countData.get(0);
			runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					System.out.println("COUNT+++++++++++>>> " + countModel.getGetNotificationUnreadCountResult());
					// The count is saved to the session and the badge is filled from the session
					// value.
					session.setUnreadNotification(countModel.getGetNotificationUnreadCountResult());
					notiCount.setText(session.getUnreadNotification());
				}
			});

			break;
		}
	}

	@Override
	public void setScreenData(String serverMessage)
	{
		// Error path for either request: the loading helper is dismissed and the badge falls back
		// to "0".
		dialog.dismis();
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				notiCount.setText("0");
			}
		});

	}

	@Override
	public void setScreenMessage(String message)
	{
	}

	/**
	 * Back goes to the device home screen rather than an earlier screen in this app. The activity
	 * finishes before the home intent starts.
	 */
	@Override
	public void onBackPressed()
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// flag to remove activity from stack
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);
	}

	/**
	 * Full-screen translucent dialog with two choices. Each choice opens ProfileActivity with
	 * PROFILE_TYPE "1" (distributor) or "2" (trainer) and then closes the dialog.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected Dialog showProfilePopUp(String msg)
	{
		final Dialog dialog = new Dialog(HomeActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.profilecategorypopup);
		Button distributor = (Button) dialog.findViewById(R.id.btnDistributor);
		Button trainer = (Button) dialog.findViewById(R.id.btnTrainer);

		distributor.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent profile = new Intent(getApplicationContext(), ProfileActivity.class);
				profile.putExtra("PROFILE_TYPE", "1");
				startActivity(profile);
				dialog.dismiss();
			}
		});

		trainer.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent profile = new Intent(getApplicationContext(), ProfileActivity.class);
				profile.putExtra("PROFILE_TYPE", "2");
				startActivity(profile);
				dialog.dismiss();
			}
		});

		dialog.show();
		return dialog;
	}

	/**
	 * Compares the installed versionName with the version saved by setScreenData. The alert opens
	 * only when the installed version does not compare equal to "0", compareVersions ranks the
	 * stored version above the installed one (positive result), and no alert is already showing.
	 * If the package lookup or number parsing fails, the alert opens anyway.
	 */
	private void checkUpdate()
	{
		try
		{
			String versionNumber = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			String updateVersion = session.getUpdateversion();
			if (Utility.compareVersions(versionNumber, "0") != 0 && Utility.compareVersions(updateVersion, versionNumber) > 0 && isUpdatePopupShow)
				showAlertForUpdate();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			showAlertForUpdate();
			e.printStackTrace();
		}
		catch (NumberFormatException e)
		{
			showAlertForUpdate();
			e.printStackTrace();
		}

	}

	/**
	 * Asks the server for the current version with DeviceType "android"; the reply is read by
	 * setScreenData case 0, so check must be 0.
	 */
	private void checkVersionFromStore()
	{
		Hashtable payload = new Hashtable();
		payload.put("DeviceType", "android");
		MainController controller = new MainController(getApplicationContext(), this, "GetOSVersion_t", (byte) 37);
		controller.RequestService(payload);
	}

	/**
	 * The alert cannot be cancelled, so only OK closes it, and OK opens the app's Play Store page.
	 * isUpdatePopupShow stays false while it is open.
	 */
	private void showAlertForUpdate()
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setMessage("New version is available on Play Store, click ok to upgrade?");
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				isUpdatePopupShow = true;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obvovik")));
				dialog.dismiss();
			}
		});
		alertDialog.setCancelable(false);
		isUpdatePopupShow = false;
		alertDialog.show();
	}
	
	/**
	 * One-button notice shown when the "isapplicable" extra is "0"; OK only dismisses it.
	 */
	private void showDiag()
	{
		AlertDialog.Builder builder = null;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			builder = new AlertDialog.Builder(HomeActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
		else
			builder = new AlertDialog.Builder(HomeActivity.this);

		builder.setMessage("You are eligible for the Double PV Scheme.").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		}).show();
	}
}
