/*
 * Admin home screen. Its buttons open the profile, all-trainings, trainer, trainer-type,
 * training-type and request screens, each only when Utility.isOnline reports a connection, and a
 * logout entry clears the saved credentials. When launched with the isfromsplash extra set, it
 * asks the server for the current app version. The reply reaches setScreenData and is stored in
 * the session, and checkUpdate then runs on the UI thread to compare it with the installed
 * version. If the installed version is older, a non-cancelable alert offers the store listing.
 */
package com.obvovik.admin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.obvovik.DisplableInterface;
import com.obvovik.LoginActivity;
import com.obvovik.ProfileActivity;
import com.obvovik.R;
import com.obvovik.SessionManager;
import com.obvovik.controller.MainController;
import com.obvovik.model.AppVersionModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class AdminHomeActivity extends SlidingPanelAdminActivity implements DisplableInterface {

    Button adminprofile_btn, alltranings_btn, trainingType_btn, trainerType_btn, createtrainer_btn, requestnewtrainings_btn;
    SessionManager session;
    /**
     * Sent as the profile type to AdminProfileActivity; the profile popup uses "1" and "2"
     * instead.
     */
    private String PROFILE_TYPE = "0";
    private TextView home_header_text;
    /**
     * isUpdatePopupShow gates the update alert for checkUpdate; isfromsplash records whether the
     * launching intent asked for the version check.
     */
    private boolean isUpdatePopupShow = true,isfromsplash=false;
    private ShowLoading dialog;
    /**
     * Only ever 0 in this class. setScreenData treats a table reply as the version reply while it
     * is 0.
     */
    private int check=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_admin);
        this.session = new SessionManager(getApplicationContext());

        home_header_text = (TextView) findViewById(R.id.home_header_text);
        adminprofile_btn = (Button) findViewById(R.id.adminprofile_btn);
        alltranings_btn = (Button) findViewById(R.id.alltranings_btn);
        createtrainer_btn = (Button) findViewById(R.id.createtrainer_btn);
        trainerType_btn = (Button) findViewById(R.id.trainerType_btn);
        trainingType_btn = (Button) findViewById(R.id.trainingType_btn);
        requestnewtrainings_btn = (Button) findViewById(R.id.requestnewtrainings_btn);

        home_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        adminprofile_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        alltranings_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        createtrainer_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        trainerType_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        trainingType_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        requestnewtrainings_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        this.dialog = new ShowLoading();
        // A missing extra reads as false, so the version request is sent only when the launching
        // intent sets it.
        isfromsplash=getIntent().getBooleanExtra("isfromsplash", false);
        if (isfromsplash){
            checkVersionFromStore();
            check=0;
        }

        // Reset in both onCreate and onResume, so the all-trainings screen opens on its first tab
        // when reached from here.
        AdminAllTrainingActivity.selTabPos = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdminAllTrainingActivity.selTabPos = 0;
    }

    /**
     * Dispatches on the clicked view's id. Each navigation case stores a sliderCheck value for its
     * menu entry (profile 1, all trainings 2, trainer 3, trainer type 4, training type 5, requests
     * 6) and shows a message instead of navigating when offline. In the profile case, sliderCheck
     * is set only when online.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adminprofile_btn:
                if (Utility.isOnline(getApplicationContext())) {
                    sliderCheck = 1;
                    Intent intent = new Intent(getApplicationContext(),
                            AdminProfileActivity.class);
                    intent.putExtra("PROFILE_TYPE", PROFILE_TYPE);
                    startActivity(intent);
                } else {
                    Constant.showMessage(getApplicationContext(), "Network is not available.");
                }
                break;

            case R.id.alltranings_btn:
                sliderCheck = 2;
                if (Utility.isOnline(getApplicationContext())) {
                    Intent intent = new Intent(getApplicationContext(),
                            AdminAllTrainingActivity.class);
                    startActivity(intent);
                } else {
                    Constant.showMessage(getApplicationContext(), "Network is not available.");
                }
                break;
            case R.id.createtrainer_btn:

                sliderCheck = 3;
                if (Utility.isOnline(getApplicationContext())) {
                    Intent createtrainer_btn = new Intent(getApplicationContext(),
                            AdminTrainerActivity.class);
                    // The trainer, trainer-type and training-type screens are all started with
                    // CLEAR_TOP and the SCREEN extra "BRANCH".
                    createtrainer_btn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    createtrainer_btn.putExtra("SCREEN", "BRANCH");
                    startActivity(createtrainer_btn);
                } else {
                    Constant.showMessage(getApplicationContext(), "Network is not available.");
                }
                break;
            case R.id.logout:
                // Saved password and user id are cleared before the login screen starts. finish
                // removes this screen, so back does not return to it.
                session.SavePassword(null);
                session.SaveUserID(null);
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.requestnewtrainings_btn:
                sliderCheck = 6;
                if (Utility.isOnline(getApplicationContext())) {
                    Intent requestNewTr = new Intent(getApplicationContext(),
                            AdminRequestNewTrainerActivity.class);
                    startActivity(requestNewTr);
                } else {
                    Constant.showMessage(getApplicationContext(), "Network is not available.");
                }
                break;
            case R.id.trainerType_btn:
                sliderCheck = 4;
                if (Utility.isOnline(getApplicationContext())) {
                    Intent trainerType = new Intent(getApplicationContext(),
                            AdminTrainerTypeActivity.class);
                    trainerType.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    trainerType.putExtra("SCREEN", "BRANCH");
                    startActivity(trainerType);
                } else {
                    Constant.showMessage(getApplicationContext(), "Network is not available.");
                }
                break;
            case R.id.trainingType_btn:
                sliderCheck = 5;
                if (Utility.isOnline(getApplicationContext())) {
                    Intent trainingType = new Intent(getApplicationContext(),
                            AdminTrainingTypeActivity.class);
                    trainingType.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    trainingType.putExtra("SCREEN", "BRANCH");
                    startActivity(trainingType);
                } else {
                    Constant.showMessage(getApplicationContext(), "Network is not available.");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setScreenData(Hashtable responseDataTable, byte method) {
        if (check==0) {
            // Expects at least one AppVersionModel row under the Integer key 1. The version string
            // is stored in the session so that checkUpdate can read it back.
            String ver = ((AppVersionModel) ((Vector) responseDataTable.get(1)).get(0)).getAppVersion();
            session.setUpdateversion(ver);
            // checkUpdate may build and show an AlertDialog, so it is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkUpdate();
                }
            });
        }
    }

    @Override
    public void setScreenData(String message) {
        // A plain string reply only dismisses the loading dialog.
        dialog.dismis();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void setScreenMessage(String message) {

    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity and sends the user to the device home screen instead of a
        // previous screen.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);

    }

    @Override
    protected Dialog showProfilePopUp(String lunchscreen) {
        // Full-screen translucent dialog with two buttons. Each opens ProfileActivity with its own
        // PROFILE_TYPE, "1" for distributor and "2" for trainer, then closes the dialog.
        final Dialog dialog = new Dialog(AdminHomeActivity.this,
                android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.profilecategorypopup);

        Button btnDistributor = (Button) dialog.findViewById(R.id.btnDistributor);
        Button btnTrainer = (Button) dialog.findViewById(R.id.btnTrainer);

        btnDistributor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                intent.putExtra("PROFILE_TYPE", "1");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        btnTrainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                intent.putExtra("PROFILE_TYPE", "2");
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The dialog is shown here and also returned, so callers need not show it again.
        dialog.show();
        return dialog;

    }

    private void checkUpdate() {
        try {
            // Both versions are compared number by number, so installed "2.9" against store "2.10"
            // shows the alert. A name such as "2.3.1" throws NumberFormatException, which also shows the
            // alert. An installed version parsing to 0 never triggers it through the comparison.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The parsed float is used only for the zero test. Its other effect is throwing for a
            // name that is not a plain number.
            float version = Float.valueOf(versionName);
            // The stored server version goes through the same parse, so a non-numeric server value
            // also ends in the alert. storeVersion itself is not read again.
            float storeVersion = Float.valueOf(session.getUpdateversion());
            // A negative compareVersions result shows the alert, but only while no earlier alert
            // is still waiting for OK.
            if (version != 0 && Utility.compareVersions(versionName, session.getUpdateversion()) < 0 && isUpdatePopupShow) {
                showAlertForUpdate();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If this package's own info cannot be read, the alert is shown rather than the check
            // being skipped.
            showAlertForUpdate();
            e.printStackTrace();
        } catch (NumberFormatException e) {
            showAlertForUpdate();
            e.printStackTrace();
        }
    }

    private void checkVersionFromStore() {
        // Only the device type is sent. MainController calls back this activity for method
        // GetOSVersion with request type 37, and the reply arrives in setScreenData.
        Hashtable<String, String> hashParam = new Hashtable<String, String>();
        hashParam.put("DeviceType", "android");
        MainController controller = new MainController(getApplicationContext(),this, "GetOSVersion",
                (byte) 37);
        controller.RequestService(hashParam);
    }

    private void showAlertForUpdate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("New version is available on Play Store, click ok to upgrade?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                isUpdatePopupShow = true;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obvovik")));
                dialog.dismiss();

            }
        });
        // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way out.
        builder.setCancelable(false);
        // Cleared before showing, so a later checkUpdate skips the alert. OK sets it true again
        // before opening the app's store listing.
        isUpdatePopupShow = false;
        builder.show();
    }
}
