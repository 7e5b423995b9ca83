/*
 * Shows an admin's first name, last name and email, and lets the admin switch on one screen
 * between a read-only view, an edit form for the two name fields and a password reset form.
 * onCreate wires the buttons and then requests the profile. Each request method builds a Hashtable
 * of parameters, records in check which request is pending, hands the parameters to a
 * MainController with a request name and byte code, and starts the loading dialog. Replies arrive
 * in setScreenData, which uses check to decide how to read them and updates the views on the UI
 * thread.
 */
package com.obvovik.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.model.AdminDeleteTrainerModel;
import com.obvovik.model.AdminProfileModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

/**
 * AdminProfileActivity handles the functionality of Admin Profile.
 */
public class AdminProfileActivity extends SlidingPanelAdminActivity implements
		DisplableInterface {
	private LinearLayout profileLayout;
	private LinearLayout passwordLayout;
	private LinearLayout editProfileLayout;
	private LinearLayout savecancelLayout;
	private TextView profile_header_text;
	private TextView viewProfile;
	private TextView oldpassword;
	private TextView newPassword;
	private TextView confirmPass;
	private TextView firstName;
	private TextView regis_email;
	private TextView lastname;
	private EditText regis_emailText;
	private EditText fNameText;
	private EditText lastnameText;
	/**
	 * Values captured when the edit or reset form opens, so Cancel can put the profile fields back
	 * as they were.
	 */
	private String f_name;
	private String l_name;
	private String e_mail;
	private EditText oldpassText;
	private EditText newpassText;
	private EditText confirmPassText;
	private Button editProfileBtn;
	private Button ResetPassBtn;
	private Button saveBtn;
	private Button cancelBtn;
	/**
	 * Result list taken from the latest reply; it is overwritten on each profile or password
	 * reply.
	 */
	private Vector vectorData = null;
	private ShowLoading dialog;
	/**
	 * Marks which request is pending so setScreenData knows how to read the reply: 0 loads the
	 * profile, 1 updates the profile, 2 changes the password. It must be set before the request is
	 * sent, because the reply is interpreted by this value alone.
	 */
	private int check = 0;
	/**
	 * Form that Save acts on: 0 for the profile edit form, 1 for the password form.
	 */
	private int laylick = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The parent's onCreate receives the layout id, and every findViewById lookup below relies
		// on that layout being in place.
		super.onCreate(savedInstanceState, R.layout.admin_profile_activity);
		// With sliderCheck set to 3 just above, the block below always runs. It highlights the
		// profile entry of the inherited side menu and shows every other entry as unselected.
		sliderCheck = 3;

		if (sliderCheck == 3) {
			admin_profile_menu_img.setBackgroundResource(R.drawable.adminsel_profile_icon);
			alltranings_menu_img.setBackgroundResource(R.drawable.alltraininf_unsselect);
			createtrainer_menu_img.setBackgroundResource(R.drawable.trainer_unselected);
			trainerType_menu_img.setBackgroundResource(R.drawable.trainertype_unselectedd);
			trainingType_menu_img.setBackgroundResource(R.drawable.trainingtype_unselected);
			requestNewtraning_menu_img.setBackgroundResource(R.drawable.admin_requestnewtrainings);
			
			admin_profile_optionmenu.setBackgroundResource(R.drawable.select_bar);
			alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainerType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			requestNewtraining_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}

		// Created once and reused by every request method, each of which calls run() after sending
		// its request.
		dialog = new ShowLoading();

		editProfileLayout = (LinearLayout) findViewById(R.id.editProfileLayout);
		savecancelLayout = (LinearLayout) findViewById(R.id.savecancelLayout);
		profileLayout = (LinearLayout) findViewById(R.id.profileLayout);
		passwordLayout = (LinearLayout) findViewById(R.id.passwordLayout);

		editProfileBtn = (Button) findViewById(R.id.editProfileBtn);
		editProfileBtn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		ResetPassBtn = (Button) findViewById(R.id.ResetPassBtn);
		ResetPassBtn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		saveBtn = (Button) findViewById(R.id.saveBtn);
		saveBtn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		cancelBtn = (Button) findViewById(R.id.cancelBtn);
		cancelBtn.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		profile_header_text = (TextView) findViewById(R.id.profile_header_text);
		profile_header_text.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		viewProfile = (TextView) findViewById(R.id.viewProfile);
		viewProfile.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		viewProfile.setText("View Your Profile");

		firstName = (TextView) findViewById(R.id.firstName);
		firstName.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		lastname = (TextView) findViewById(R.id.lastname);
		lastname.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		regis_email = (TextView) findViewById(R.id.regis_email);
		regis_email.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		oldpassword = (TextView) findViewById(R.id.oldpassword);
		oldpassword.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		newPassword = (TextView) findViewById(R.id.newPassword);
		newPassword.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		confirmPass = (TextView) findViewById(R.id.confirmPass);
		confirmPass.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		fNameText = (EditText) findViewById(R.id.fNameText);

		lastnameText = (EditText) findViewById(R.id.lastnameText);

		regis_emailText = (EditText) findViewById(R.id.regis_emailText);

		oldpassText = (EditText) findViewById(R.id.oldpassText);

		newpassText = (EditText) findViewById(R.id.newpassText);

		confirmPassText = (EditText) findViewById(R.id.confirmPassText);
		fNameText.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		lastnameText.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		regis_emailText.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		oldpassText.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		newpassText.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		confirmPassText.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		// The profile starts read-only: with the background cleared the fields look like plain
		// text, and disabling them blocks typing until Edit is pressed.
		fNameText.setBackgroundResource(0);
		lastnameText.setBackgroundResource(0);
		regis_emailText.setBackgroundResource(0);
		regis_emailText.setEnabled(false);
		lastnameText.setEnabled(false);
		fNameText.setEnabled(false);

		// Opens the profile edit form. The current text is captured first, so Cancel can restore
		// it after the user has typed.
		editProfileBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				f_name = fNameText.getText().toString();
				l_name = lastnameText.getText().toString();
				e_mail = regis_emailText.getText().toString();
				// Save will now validate and send the name fields rather than the password fields.
				laylick = 0;
				editProfileLayout.setVisibility(View.GONE);
				savecancelLayout.setVisibility(View.VISIBLE);
				fNameText.setBackgroundResource(R.drawable.edittext_background);
				lastnameText.setBackgroundResource(R.drawable.edittext_background);
				profileLayout.setVisibility(View.VISIBLE);
				passwordLayout.setVisibility(View.GONE);
				// Email stays read-only even in edit mode; only first and last name become
				// editable.
				regis_emailText.setBackgroundResource(0);
				regis_emailText.setEnabled(false);
				lastnameText.setEnabled(true);
				fNameText.setEnabled(true);
				viewProfile.setText("Edit Your Profile");
			}
		});
		// Opens the password form in place of the profile fields. The profile text is captured
		// here too, so Cancel can restore the same three fields whichever form was open.
		ResetPassBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				laylick = 1;
				f_name = fNameText.getText().toString();
				l_name = lastnameText.getText().toString();
				e_mail = regis_emailText.getText().toString();

				profileLayout.setVisibility(View.GONE);
				passwordLayout.setVisibility(View.VISIBLE);
				editProfileLayout.setVisibility(View.GONE);
				savecancelLayout.setVisibility(View.VISIBLE);
				viewProfile.setText("Reset Your Password");
			}
		});
		// Save checks connectivity first, then validates and sends whichever form laylick selects.
		// The first empty field stops the chain and shows its own message.
		saveBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (Utility.isOnline(getApplicationContext())) {

					if (laylick == 0) {

						// equalsIgnoreCase("") only rejects an empty string, so a field of spaces
						// passes and is sent.
						if (!fNameText.getText().toString().equalsIgnoreCase("")) {
							if (!lastnameText.getText().toString().equalsIgnoreCase("")) {
								if (!regis_emailText.getText().toString().equalsIgnoreCase("")) {

									// Only first and last name can be changed in the form, yet all
									// three fields are sent, so the email that was loaded goes out
									// again unchanged.
									AdminUpdateUserDetails("2", fNameText.getText().toString(), lastnameText
											.getText().toString(), regis_emailText
											.getText().toString());

								} else {
									Toast.makeText(getApplicationContext(),
											"Please enter your correct email id!",
											Toast.LENGTH_SHORT).show();
								}

							} else {
								Toast.makeText(getApplicationContext(),
										"Please enter your last name!",
										Toast.LENGTH_SHORT).show();
							}

						} else {
							Toast.makeText(getApplicationContext(),
									"Please enter your first name!",
									Toast.LENGTH_SHORT).show();
						}
					}
					// Each of the three password fields must be non-empty, checked in order (old,
					// new, confirm), before the new and confirm values are compared.
					if (laylick == 1) {

						if (!oldpassText.getText().toString().equalsIgnoreCase("")) {
							if (!newpassText.getText().toString()
									.equalsIgnoreCase("")) {
								if (!confirmPassText.getText().toString()
										.equalsIgnoreCase("")) {

									// The comparison is exact and case-sensitive, unlike the
									// emptiness checks. For example, "Abc1" and "abc1" are
									// rejected as not matching.
									if(confirmPassText.getText().toString().equals(newpassText.getText().toString()))
									{
										AdminUpdateUserPasswod("2", oldpassText.getText()
												.toString(), newpassText.getText()
												.toString());
									}
									else
									{
										Toast.makeText(getApplicationContext(),
												"New password and Confirm password should be same!",
												Toast.LENGTH_SHORT).show();
									}
									

								} else {
									Toast.makeText(getApplicationContext(),
											"Please enter your confirm password!",
											Toast.LENGTH_SHORT).show();
								}

							} else {
								Toast.makeText(getApplicationContext(),
										"Please enter your new password!",
										Toast.LENGTH_SHORT).show();
							}

						} else {
							Toast.makeText(getApplicationContext(),
									"Please enter your old password!",
									Toast.LENGTH_SHORT).show();
						}
					}

				} else {

					// Without a network nothing is validated or sent, and the form stays open.
					Constant.showMessage(getApplicationContext(),
							"Network is not available.");
				}
			}
		});

		// Returns to the read-only view: it writes back the values captured when the form opened,
		// clears the field backgrounds, disables the fields and shows the Edit/Reset buttons
		// again.
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				fNameText.setText(f_name);
				lastnameText.setText(l_name);
				regis_emailText.setText(e_mail);
				viewProfile.setText("View Your Profile");
				fNameText.setBackgroundResource(0);
				lastnameText.setBackgroundResource(0);
				regis_emailText.setBackgroundResource(0);
				regis_emailText.setEnabled(false);
				lastnameText.setEnabled(false);
				fNameText.setEnabled(false);
				profileLayout.setVisibility(View.VISIBLE);
				passwordLayout.setVisibility(View.GONE);
				editProfileLayout.setVisibility(View.VISIBLE);
				savecancelLayout.setVisibility(View.GONE);
			}
		});
		// Fetches the profile as the last step of onCreate, after all views are bound, so the
		// reply can fill the fields.
		adminGetProfileDetails("2");

	}

	/* It Retrieve detail of Admin Profile. */
	public void adminGetProfileDetails(String UserId) {

		// Set before the request is sent so the reply is read as profile data.
		check = 0;
		Hashtable param = new Hashtable();
		param.put("UserId", UserId);

		// The request name and byte code go to MainController along with this activity as the
		// callback, and the reply comes back through setScreenData.
		MainController controller = new MainController(getApplicationContext(),
				this, "AdminGetProfileDetails", (byte) 60);

		controller.RequestService(param);

		dialog.run();
	}

	/* It provides admin to update profile information. */
	public void AdminUpdateUserDetails(String UserId, String  Fname, String Lname, String Email){
		
		// Setting 1 makes setScreenData treat any reply to this request as a successful update.
		check = 1;
		Hashtable param = new Hashtable();
		param.put("UserId", UserId);
		param.put("Fname", Fname);
		param.put("Lname", Lname);
		param.put("Email", Email);

		MainController controller = new MainController(getApplicationContext(),
				this, "AdminUpdateUserDetails", (byte) 61);

		controller.RequestService(param);

		dialog.run();
	}

	/* It helps admin to update of his password. */
	public void AdminUpdateUserPasswod(String UserId, String oldPwd, String newPwd){
		// Setting 2 makes setScreenData read the reply as a result message to show the user.
		check = 2;

		Hashtable param = new Hashtable();
		param.put("UserId", UserId);
		param.put("oldPwd", oldPwd);
		param.put("newPwd", newPwd);

		MainController controller = new MainController(getApplicationContext(),
				this, "AdminUpdateUserPasswod", (byte) 62);

		controller.RequestService(param);

		dialog.run();


	}

	/**
	 * Replies may arrive off the UI thread, so every view change below is wrapped in
	 * runOnUiThread. The branch is chosen by check, not by requestType.
	 */
	@Override
	public void setScreenData(Hashtable arrResp, byte requestType) {

		if (check == 0) {
			// The profile reply carries its list under the byte key 18, and only the first element
			// is used.
			vectorData = (Vector) arrResp
					.get((byte) 18);

			// With an empty list the fields keep their current text and removeDialog is not called
			// in this branch.
			if (vectorData.size() != 0) {

				final AdminProfileModel model = (AdminProfileModel) vectorData
						.get(0);

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						fNameText.setText(model.getFirstName());
						lastnameText.setText(model.getLastName());
						regis_emailText.setText(model.getEmailID());
						CustomProgressDialog.removeDialog();
					}

				});
			}
		}
		// The reply content is not read here. Receiving the callback alone shows the success
		// message and puts the screen back into read-only mode.
		if(check == 1){
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(getApplicationContext(),
							"Profile updated successfully!",
							Toast.LENGTH_SHORT).show();

					viewProfile.setText("View Your Profile");
					fNameText.setBackgroundResource(0);
					lastnameText.setBackgroundResource(0);
					regis_emailText.setBackgroundResource(0);
					regis_emailText.setEnabled(false);
					lastnameText.setEnabled(false);
					fNameText.setEnabled(false);
					profileLayout.setVisibility(View.VISIBLE);
					passwordLayout.setVisibility(View.GONE);
					editProfileLayout.setVisibility(View.VISIBLE);
					savecancelLayout.setVisibility(View.GONE);
					// Reloads the profile so the fields show what the server now holds. This call
					// also sets check back to 0, so the next reply is read as profile data.
					adminGetProfileDetails("2");
					CustomProgressDialog.removeDialog();
				}

			});
		}

		if (check == 2) {
			// Read with the int key 22, which boxes to an Integer, while the profile branch uses a
			// byte key.
			vectorData = (Vector) arrResp
					.get(22);

			// The server's result is shown whenever the vector holds at least one entry.
			if (vectorData.size() != 0) {

				final AdminDeleteTrainerModel model = (AdminDeleteTrainerModel) vectorData
						.get(0);

				runOnUiThread(new Runnable() {

					@Override
					public void run() {

						// The text shown comes from the server's reply rather than a fixed
						// message. After it, the screen is put back into read-only mode.
						Toast.makeText(getApplicationContext(),
								model.getResult(),
								Toast.LENGTH_SHORT).show();

						viewProfile.setText("View Your Profile");
						fNameText.setBackgroundResource(0);
						lastnameText.setBackgroundResource(0);
						regis_emailText.setBackgroundResource(0);
						regis_emailText.setEnabled(false);
						lastnameText.setEnabled(false);
						fNameText.setEnabled(false);
						profileLayout.setVisibility(View.VISIBLE);
						passwordLayout.setVisibility(View.GONE);
						editProfileLayout.setVisibility(View.VISIBLE);
						savecancelLayout.setVisibility(View.GONE);
						CustomProgressDialog.removeDialog();
					}

				});
			}

		}

	}

	/**
	 * Replies delivered as a single string are ignored on this screen.
	 */
	@Override
	public void setScreenData(String arrResp) {
	}

	/**
	 * Status messages from the controller are not shown on this screen.
	 */
	@Override
	public void setScreenMessage(String strResp) {
	}
}
