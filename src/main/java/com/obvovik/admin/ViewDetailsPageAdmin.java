/*
 * Shows one training record to an admin and lets the admin approve, reject or amend its budget, or
 * enter its actual expenses, depending on the status string passed in. onCreate reads the training
 * id and status from the intent, asks MainController to load the record, and wires the buttons.
 * The controller reports back through setScreenData, and the field check tells it which request
 * the response answers. A load response fills every price view and then sets editability and
 * visibility for the status. A save response sets AdminAllTrainingActivity.selTabPos, finishes
 * this screen and brings the training list back to the top.
 */
package com.obvovik.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetia.admininterface.DisplayPosstionInterface;
import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.model.AdminSaveApprovedBudget;
import com.obvovik.model.AdminTraningDataById;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

public class ViewDetailsPageAdmin extends Activity implements DisplableInterface, Animation.AnimationListener {
	View app;
	

	private LinearLayout actuallayout;

	/**
	 * Holds the list taken from the most recent response; only its first element is read.
	 */
	private Vector vectorData;
	private TextView trainerText, cotrainerText, venueText, cityText,
			stateText, countryText, targetcityText, targetSalesText,
			citysalesText, trainingtypeText, dateText, fromText, toText;

	/**
	 * Read-only amounts per expense head: the requested budget in this row and, in the Sec row,
	 * the actual amounts reported for the training.
	 */
	private TextView venueRentPrice, miscPrice, foodPrice, travelPrice,
			hotelPrice, HonorariumPrice;
	/**
	 * Approved budget per head. The load step fills them from the model's approved values; for
	 * status New they are cleared so the admin types fresh amounts.
	 */
	private EditText venueRentEditPrice, miscEditPrice, foodEditPrice,
			travelEditPrice, hotelEditPrice, HonorariumEditPrice;
	private TextView venueRentPriceSec, miscPriceSec, foodPriceSec,
			travelPriceSec, hotelPriceSec, HonorariumPricesec;
	/**
	 * Second editable row, filled from the model's assigned amounts, cleared and enabled only for
	 * Feedback Received, where its values are sent as the approved expense.
	 */
	private EditText venueRentEditPriceSec, miscEditPriceSec, foodEditPriceSec,
			travelEditPriceSec, hotelEditPriceSec, HonorariumEditPriceSec;

	/**
	 * Request mode that setScreenData uses to read a response: 0 for the training load, 1 for
	 * approve or update, 2 for reject, 3 for the expense save. It must be set before the matching
	 * request is sent, because the callback's tag argument is not consulted.
	 */
	private int check = 0;

	/**
	 * HTML snippet passed through Html.fromHtml in front of every amount the load step writes; the
	 * Approved update path strips the symbol again before parsing.
	 */
	private String PRE_FIX_RUPEES = "<string name=\"Rs\">\u20b9</string> ";

	/**
	 * Feedback value and training id from the loaded model, passed to the photo gallery; both stay
	 * null until the load response has been handled.
	 */
	private String feedback;

	private TextView TrainingIdText, contact_header_text, viewPhotos, approved;
	private Button approveBtn, rejectBtn;
	public DisplayPosstionInterface disPlayPos;

	/**
	 * Training id as a string from the TraningId extra; Integer.parseInt is applied to it for
	 * every request, so the extra must hold a decimal integer.
	 */
	private String id = "";
	/**
	 * Status string from the Type extra, compared case-insensitively against New, Approved,
	 * Feedback Awaited, Feedback Received, Rejected and Closed to choose the layout and the
	 * approve-button action.
	 */
	private String typeClasi = "";
	private String trId;

	/**
	 * From the appChk extra; after a successful approve it picks list tab 2 when true and tab 1
	 * when false.
	 */
	private boolean appChkForSelection = false;

	/**
	 * Slide animations for showing and hiding the budget panel; the listener callbacks this class
	 * registers on them are empty.
	 */
	private Animation bottomUp, upbottom;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.viewdetails_admin);
		ImageView backBtn = (ImageView) findViewById(R.id.backBtn);
		// Both animations are loaded once here and reused on every panel toggle.
		bottomUp = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bottom_to_top);
		upbottom = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.top_to_bottom);
		bottomUp.setAnimationListener(this);
		upbottom.setAnimationListener(this);

		final LinearLayout layout1 = (LinearLayout) findViewById(R.id.firstlayout);
		final LinearLayout layout2 = (LinearLayout) findViewById(R.id.budgetlayout);

		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with at least the appChk, TraningId and Type extras.
		Bundle extras = getIntent().getExtras();

		// getBoolean yields false when appChk is absent, which selects tab 1 after an approve.
		appChkForSelection = extras.getBoolean("appChk");
		// A missing TraningId leaves id at its initial value, and the parseInt call below then
		// throws NumberFormatException.
		if (extras.getString("TraningId") != null) {
			id = extras.getString("TraningId");
		}

		if (extras.getString("Type") != null) {
			typeClasi = extras.getString("Type");
		}
		// Starts the load only when online; offline, the screen keeps its layout defaults and
		// nothing retries the request later.
		if (Utility.isOnline(getApplicationContext())) {
			getTrainingData(Integer.parseInt(id));
		} else {
			Toast.makeText(getApplicationContext(),
					"No Internet Connection", Toast.LENGTH_SHORT).show();
		}

		// The view fields are looked up after the load request is sent; the load callback writes
		// to them inside runOnUiThread.
		actuallayout = (LinearLayout) findViewById(R.id.actuallayout);
		RelativeLayout expend = (RelativeLayout) findViewById(R.id.layoutExpendViewBudgetdetails);
		LinearLayout collapse = (LinearLayout) findViewById(R.id.layoutCollapseViewBudgetdetails);
		TextView txtid = (TextView) findViewById(R.id.txtTrainingId);
		TrainingIdText = (TextView) findViewById(R.id.TrainingIdText);
		TextView txttrainer = (TextView) findViewById(R.id.Trainer);
		trainerText = (TextView) findViewById(R.id.trainerText);
		TextView txtcotrainer = (TextView) findViewById(R.id.coTrainer);
		cotrainerText = (TextView) findViewById(R.id.cotrainerText);

		TextView buttonViewdetails = (TextView) findViewById(R.id.buttonViewdetails);
		contact_header_text = (TextView) findViewById(R.id.contact_header_text);
		// Header shows the status followed by " Tranings", for example "Approved Tranings".
		contact_header_text.setText(typeClasi + " Tranings");
		viewPhotos = (TextView) findViewById(R.id.viewPhotos);
		TextView txttargetcity = (TextView) findViewById(R.id.targetcity);

		viewPhotos.setTypeface(Utility.tfBold);
		targetcityText = (TextView) findViewById(R.id.targetcityText);
		TextView txtdate = (TextView) findViewById(R.id.date);
		dateText = (TextView) findViewById(R.id.dateText);
		TextView txtfrom = (TextView) findViewById(R.id.from);
		fromText = (TextView) findViewById(R.id.fromText);
		TextView txtto = (TextView) findViewById(R.id.to);
		toText = (TextView) findViewById(R.id.toText);
		TextView txtvenue = (TextView) findViewById(R.id.venue);
		venueText = (TextView) findViewById(R.id.venueText);
		cityText = (TextView) findViewById(R.id.cityText);
		TextView txtcity = (TextView) findViewById(R.id.city);
		TextView txtstate = (TextView) findViewById(R.id.state);
		stateText = (TextView) findViewById(R.id.stateText);
		TextView txtcoutry = (TextView) findViewById(R.id.country);
		countryText = (TextView) findViewById(R.id.countryText);
		TextView txtTargetSales = (TextView) findViewById(R.id.targetSales);
		targetSalesText = (TextView) findViewById(R.id.targetSalesText);
		TextView txtCitysales = (TextView) findViewById(R.id.citysales);
		citysalesText = (TextView) findViewById(R.id.citysalesText);
		TextView txtTrainingType = (TextView) findViewById(R.id.txttrainingtype);
		trainingtypeText = (TextView) findViewById(R.id.trainingtypeText);

		TextView txtExpenses = (TextView) findViewById(R.id.Expenses);
		TextView txtBudgeted = (TextView) findViewById(R.id.Budgeted);
		approved = (TextView) findViewById(R.id.approved);

		TextView txtVenueRent = (TextView) findViewById(R.id.venueRent);
		venueRentPrice = (TextView) findViewById(R.id.venueRentPrice);
		TextView txtTravel = (TextView) findViewById(R.id.travel);
		travelPrice = (TextView) findViewById(R.id.travelPrice);
		TextView txtHotel = (TextView) findViewById(R.id.hotel);
		hotelPrice = (TextView) findViewById(R.id.hotelPrice);
		TextView txtFood = (TextView) findViewById(R.id.food);
		foodPrice = (TextView) findViewById(R.id.foodPrice);
		TextView txtMisc = (TextView) findViewById(R.id.misc);
		miscPrice = (TextView) findViewById(R.id.miscPrice);

		venueRentPriceSec = (TextView) findViewById(R.id.venueRentPriceSec);
		travelPriceSec = (TextView) findViewById(R.id.travelPriceSec);
		hotelPriceSec = (TextView) findViewById(R.id.hotelPriceSec);
		foodPriceSec = (TextView) findViewById(R.id.foodPriceSec);
		HonorariumPricesec = (TextView) findViewById(R.id.HonorariumPricesec);
		miscPriceSec = (TextView) findViewById(R.id.miscPriceSec);
		// The Sec text views use the regular condensed face, while every editable price field
		// below uses the bold one.
		venueRentPriceSec.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		travelPriceSec.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		hotelPriceSec.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		foodPriceSec.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		HonorariumPricesec.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));
		miscPriceSec.setTypeface(Utility
				.setRobotoCondensed_Regular(getApplicationContext()));

		TextView txtHonorarium = (TextView) findViewById(R.id.Honorarium);
		HonorariumPrice = (TextView) findViewById(R.id.HonorariumPrice);
		approveBtn = (Button) findViewById(R.id.ApproveBtn);
		rejectBtn = (Button) findViewById(R.id.RejectBtn);
		TextView txtVenueRentSec = (TextView) findViewById(R.id.venueRentSec);
		TextView txtTravelSec = (TextView) findViewById(R.id.travelSec);
		TextView txtHotelSec = (TextView) findViewById(R.id.hotelSec);
		TextView txtFoodSec = (TextView) findViewById(R.id.foodSec);
		TextView txtHonorariumSec = (TextView) findViewById(R.id.Honorariumsec);
		TextView txtMiscSec = (TextView) findViewById(R.id.miscSec);

		venueRentEditPriceSec = (EditText) findViewById(R.id.venueRentEditPriceSec);
		travelEditPriceSec = (EditText) findViewById(R.id.travelEditPriceSec);
		hotelEditPriceSec = (EditText) findViewById(R.id.hotelEditPriceSec);
		foodEditPriceSec = (EditText) findViewById(R.id.foodEditPriceSec);
		miscEditPriceSec = (EditText) findViewById(R.id.miscEditPriceSec);
		HonorariumEditPriceSec = (EditText) findViewById(R.id.HonorariumEditPriceSec);

		venueRentEditPriceSec.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		travelEditPriceSec.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		hotelEditPriceSec.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		foodEditPriceSec.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		miscEditPriceSec.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		HonorariumEditPriceSec.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		venueRentEditPrice = (EditText) findViewById(R.id.venueRentEditPrice);
		travelEditPrice = (EditText) findViewById(R.id.travelEditPrice);
		hotelEditPrice = (EditText) findViewById(R.id.hotelEditPrice);
		foodEditPrice = (EditText) findViewById(R.id.foodEditPrice);
		miscEditPrice = (EditText) findViewById(R.id.miscEditPrice);
		HonorariumEditPrice = (EditText) findViewById(R.id.HonorariumEditPrice);

		venueRentEditPrice.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		travelEditPrice.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		hotelEditPrice.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		foodEditPrice.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		HonorariumEditPrice.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));
		miscEditPrice.setTypeface(Utility
				.setRobotoCondensed_Bold(getApplicationContext()));

		
		// A second connectivity check, showing a message through Constant.showMessage when offline
		// in addition to the Toast from the load step.
		boolean status = Utility.isOnline(getApplicationContext());
		if (status == false) {
			Constant.showMessage(getApplicationContext(),
					"Network is not available.");
		}
		
		/*
		 * Admin Rejects
		 */
		rejectBtn.setOnClickListener(new View.OnClickListener() {

			// Reject submits the approved-budget fields with status 2, but only when the status is
			// New; for any other status the click changes check to 2 and sends nothing.
			@Override
			public void onClick(View arg0) {
				if (Utility.isOnline(getApplicationContext())) {
					// check is set before the request so the reply is routed to the reject branch
					// of setScreenData.
					check = 2;
					// Under status New the load step cleared these fields, so they hold only what
					// the admin typed and are parsed with no symbol stripping. Any non-empty entry
					// must be a number Double.parseDouble accepts, such as "1500" or "1500.50".
					if (typeClasi.equalsIgnoreCase("New")) {
						double venuerentvalue = 0.0, travelvalue = 0.0, hotelvalue = 0.0, foodvalue = 0.0, miscvalue = 0.0, honorariumValue = 0.0;
						if (!venueRentEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							venuerentvalue = Double
									.parseDouble(venueRentEditPrice.getText()
											.toString());
						}
						if (!travelEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							travelvalue = Double
									.parseDouble(travelEditPrice.getText()
											.toString());
						}
						if (!hotelEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							hotelvalue = Double
									.parseDouble(hotelEditPrice.getText()
											.toString());
						}
						if (!foodEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							foodvalue = Double
									.parseDouble(foodEditPrice.getText()
											.toString());
						}
						if (!miscEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							miscvalue = Double
									.parseDouble(miscEditPrice.getText()
											.toString());
						}
						if (!HonorariumEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							honorariumValue = Double
									.parseDouble(HonorariumEditPrice.getText()
											.toString());
						}
						// Empty fields count as 0.0. With venue rent 1000 and travel 500 the total
						// is 1500 and the request goes out with the other four heads as 0.0.
						double tot = venuerentvalue + travelvalue + hotelvalue
								+ foodvalue + honorariumValue + miscvalue;
						// Only a positive total is sent. All fields empty gives 0.0 and shows the
						// toast; 500 and -500 also sum to 0.0 and are refused, while 200 and -50
						// give 150.0 and are sent.
						if (tot > 0.0) {
							// Sends approveRejectStatus 2 with LoginId 2 to the budget service.
							getAdminSaveApprovedBudget(Integer.parseInt(id),
									venuerentvalue, travelvalue, hotelvalue,
									foodvalue, miscvalue, honorariumValue, 2, 2);
						} else {
							Toast.makeText(getApplicationContext(),
									"Please re-check the approved budget amount!",
									Toast.LENGTH_SHORT).show();
						}
					}
				} else {
					Constant.showMessage(getApplicationContext(), "Network is not available.");
				}

			}
		});

		/*
		 * If Admin Accepts
		 */
		approveBtn.setOnClickListener(new View.OnClickListener() {

			// Approve runs up to three independent status branches: New submits a fresh approved
			// budget, Approved toggles between Edit and Update, and Feedback Received submits
			// actual expenses.
			@Override
			public void onClick(View v) {

				// check becomes 1 on every click, even when no request is sent; the Feedback
				// Received branch below overwrites it with 3.
				check = 1;
				// Same parsing and positive-total rule as the reject handler, but here
				// connectivity is tested only after the total passes, and the request carries
				// status 1.
				if (typeClasi.equalsIgnoreCase("New")) {
					double venuerentvalue = 0.0, travelvalue = 0.0, hotelvalue = 0.0, foodvalue = 0.0, miscvalue = 0.0, honorariumValue = 0.0;
					if (!venueRentEditPrice.getText().toString()
							.equalsIgnoreCase("")) {
						venuerentvalue = Double.parseDouble(venueRentEditPrice
								.getText().toString());
					}
					if (!travelEditPrice.getText().toString()
							.equalsIgnoreCase("")) {
						travelvalue = Double.parseDouble(travelEditPrice
								.getText().toString());
					}
					if (!hotelEditPrice.getText().toString()
							.equalsIgnoreCase("")) {
						hotelvalue = Double.parseDouble(hotelEditPrice
								.getText().toString());
					}
					if (!foodEditPrice.getText().toString()
							.equalsIgnoreCase("")) {
						foodvalue = Double.parseDouble(foodEditPrice.getText()
								.toString());
					}
					if (!miscEditPrice.getText().toString()
							.equalsIgnoreCase("")) {
						miscvalue = Double.parseDouble(miscEditPrice.getText()
								.toString());
					}
					if (!HonorariumEditPrice.getText().toString()
							.equalsIgnoreCase("")) {
						honorariumValue = Double
								.parseDouble(HonorariumEditPrice.getText()
										.toString());
					}
					// For example, hotel 2000 and food 750 with the rest empty gives 2750.0, which
					// passes and is sent with status 1.
					double tot = venuerentvalue + travelvalue + hotelvalue
							+ foodvalue + honorariumValue + miscvalue;
					if (tot > 0.0) {
						boolean status = Utility.isOnline(getApplicationContext());
						if (status) {
							getAdminSaveApprovedBudget(Integer.parseInt(id),
									venuerentvalue, travelvalue, hotelvalue,
									foodvalue, miscvalue, honorariumValue, 1, 2);
						} else {
							Constant.showMessage(getApplicationContext(),
									"Network is not available.");
						}
					} else {
						Toast.makeText(getApplicationContext(),
								"Please re-check the approved budget amount!",
								Toast.LENGTH_SHORT).show();
					}

				}

				/*
				 * If Status is Approved
				 */

				if (typeClasi.equalsIgnoreCase("Approved")) {
					// Each click under status Approved re-enables the approved fields and restores
					// the edit background that the load step removed.
					venueRentEditPrice
							.setBackgroundResource(R.drawable.edittext_background);
					miscEditPrice
							.setBackgroundResource(R.drawable.edittext_background);
					foodEditPrice
							.setBackgroundResource(R.drawable.edittext_background);
					travelEditPrice
							.setBackgroundResource(R.drawable.edittext_background);
					hotelEditPrice
							.setBackgroundResource(R.drawable.edittext_background);
					HonorariumEditPrice
							.setBackgroundResource(R.drawable.edittext_background);
					venueRentEditPrice.setEnabled(true);
					miscEditPrice.setEnabled(true);
					foodEditPrice.setEnabled(true);
					travelEditPrice.setEnabled(true);
					hotelEditPrice.setEnabled(true);
					HonorariumEditPrice.setEnabled(true);

					// The Update test runs before the Edit test, so a click that renames the
					// button does not also submit. First click: text is Edit, fields unlock, text
					// becomes Update, nothing is sent. Second click: text is Update, values are
					// parsed and sent with status 1.
					if (approveBtn.getText().toString()
							.equalsIgnoreCase("Update")) {
						// These fields still hold the "₹ …" text written by the fill step unless
						// the user replaced it. The prefix is dropped before Double.parseDouble.
						double venuerentvalue = 0.0, travelvalue = 0.0, hotelvalue = 0.0, foodvalue = 0.0, miscvalue = 0.0, honorariumValue = 0.0;
						// Example: a field still showing the loaded "₹ 1500" becomes " 1500" after
						// the replace, and Double.parseDouble ignores leading and trailing
						// whitespace, giving 1500.0; a value the admin retyped as "1800" has no
						// symbol and parses directly.
						if (!venueRentEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							venuerentvalue = Double
									.parseDouble(venueRentEditPrice.getText()
											.toString().replace("\u20b9", ""));
						}
						if (!travelEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							travelvalue = Double
									.parseDouble(travelEditPrice.getText()
											.toString().replace("\u20b9", ""));
						}
						if (!hotelEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							hotelvalue = Double
									.parseDouble(hotelEditPrice.getText()
											.toString().replace("\u20b9", ""));
						}
						if (!foodEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							foodvalue = Double
									.parseDouble(foodEditPrice.getText()
											.toString().replace("\u20b9", ""));
						}
						if (!miscEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							miscvalue = Double
									.parseDouble(miscEditPrice.getText()
											.toString().replace("\u20b9", ""));
						}
						if (!HonorariumEditPrice.getText().toString()
								.equalsIgnoreCase("")) {
							honorariumValue = Double
									.parseDouble(HonorariumEditPrice.getText()
											.toString().replace("\u20b9", ""));
						}
						double tot = venuerentvalue + travelvalue + hotelvalue
								+ foodvalue + honorariumValue + miscvalue;

						if (tot > 0.0) {
							boolean status = Utility
									.isOnline(getApplicationContext());
							if (status) {
								getAdminSaveApprovedBudget(Integer.parseInt(id),
										venuerentvalue, travelvalue,
										hotelvalue, foodvalue, miscvalue,
										honorariumValue, 1, 2);
							} else {
								Constant.showMessage(getApplicationContext(),
										"Network is not available.");
							}
						} else {
							Toast.makeText(getApplicationContext(),
									"Please re-check the approved budget amount!",
									Toast.LENGTH_SHORT).show();
						}
					}
					// Only the relabel happens here; the next click takes the Update path above.
					if (approveBtn.getText().toString()
							.equalsIgnoreCase("Edit")) {
						approveBtn.setText("Update");

					}
				}
				// Under Feedback Received the approve button (labelled Update by the load step)
				// submits the Sec row as actual expenses.
				if (typeClasi.equalsIgnoreCase("Feedback Received")) {
					check = 3;
					double venuerentvalue = 0.0, travelvalue = 0.0, hotelvalue = 0.0, foodvalue = 0.0, miscvalue = 0.0, honorariumValue = 0.0;
					// The Sec fields were cleared by the load step for this status, so they hold
					// only typed input and are parsed without stripping the currency symbol.
					if (!venueRentEditPriceSec.getText().toString()
							.equalsIgnoreCase("")) {
						venuerentvalue = Double.parseDouble(venueRentEditPriceSec
								.getText().toString());
					}
					if (!travelEditPriceSec.getText().toString()
							.equalsIgnoreCase("")) {
						travelvalue = Double.parseDouble(travelEditPriceSec
								.getText().toString());
					}
					if (!hotelEditPriceSec.getText().toString()
							.equalsIgnoreCase("")) {
						hotelvalue = Double.parseDouble(hotelEditPriceSec
								.getText().toString());
					}
					if (!foodEditPriceSec.getText().toString()
							.equalsIgnoreCase("")) {
						foodvalue = Double.parseDouble(foodEditPriceSec
								.getText().toString());
					}
					if (!miscEditPriceSec.getText().toString()
							.equalsIgnoreCase("")) {
						miscvalue = Double.parseDouble(miscEditPriceSec.getText()
								.toString());
					}
					if (!HonorariumEditPriceSec.getText().toString()
							.equalsIgnoreCase("")) {
						honorariumValue = Double
								.parseDouble(HonorariumEditPriceSec.getText()
										.toString());
					}

					// An all-empty Sec row sums to 0.0 and is refused with the same toast text as
					// the budget paths.
					double tot = venuerentvalue + travelvalue + hotelvalue
							+ foodvalue + honorariumValue + miscvalue;
					if (tot > 0.0) {

						boolean status = Utility.isOnline(getApplicationContext());
						if (status) {
							// Goes to the expense service with approveRejectStatus 3 and LoginId
							// 2; check was set to 3 above so the reply is handled by the expense
							// branch.
							AdminSaveApprovedExpense(Integer.parseInt(id),
									venuerentvalue, travelvalue, hotelvalue,
									foodvalue, miscvalue, honorariumValue, 3, 2);
						} else {
							Constant.showMessage(getApplicationContext(),
									"Network is not available.");
						}
					} else {
						Toast.makeText(getApplicationContext(),
								"Please re-check the approved budget amount!",
								Toast.LENGTH_SHORT).show();
					}
				}
				
			}
		});

		// Opens the photo gallery with KEY 0 and the training id and feedback saved by the load
		// step; the link is shown only for Feedback Received and Closed.
		viewPhotos.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				boolean status = Utility.isOnline(getApplicationContext());
				if (status) {
					Intent intent = new Intent(getApplicationContext(),
							AdminTraningImagesGalleryActivity.class);
					intent.putExtra("KEY", 0);
					intent.putExtra("trainingId", trId);
					intent.putExtra("feedback", feedback);
					startActivity(intent);
				} else {
					Constant.showMessage(getApplicationContext(),
							"Network is not available.");
				}

			}
		});

		collapse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clicking the collapse header shows the budget panel with the bottom-to-top
				// slide.
				layout2.startAnimation(bottomUp);
				layout2.setVisibility(View.VISIBLE);

			}
		});

		expend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicking the expand header hides the panel with the top-to-bottom slide and
				// closes the soft keyboard, which may still be open over one of the price fields
				// inside it.
				layout2.startAnimation(upbottom);
				layout2.setVisibility(View.GONE);

				InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
			            Context.INPUT_METHOD_SERVICE);

			    // The clicked view's window token identifies the window whose keyboard is
			    // dismissed.
			    imm.hideSoftInputFromWindow(v
			            .getWindowToken(), 0);
			}
		});

		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back only finishes this activity; no result is returned.
				finish();
				
			}
		});
		
		
	}

	
	/**
	 * Requests the full training record. It resets check to 0 first so the response takes the fill
	 * branch of setScreenData, passes this activity as the callback, and shows a progress dialog
	 * that the fill step removes.
	 */
	private void getTrainingData(int id) {
		check = 0;
		Hashtable obj = new Hashtable();
		obj.put("TrainingId", id);
		// Uses the application context, while both save requests pass the activity itself as the
		// first argument.
		MainController controller = new MainController(
				getApplicationContext(),
				ViewDetailsPageAdmin.this,
				"AdminTrainingDataByTrainingId_t",
				(byte) 51);
		controller.RequestService(obj);
		// The dialog opens after RequestService returns; it is removed only inside the fill
		// runnable.
		CustomProgressDialog.showProgressDialog(
				ViewDetailsPageAdmin.this, "", true);

	}

	@Override
	protected void onResume() {
		super.onResume();

	}
	
	/*
	 * Sends the approved actual expenses
	 */

	private void AdminSaveApprovedExpense(int trid, double venuerentvalue,
			double travelvalue, double hotelvalue, double foodvalue,
			double miscvalue, double honorariumValue, int status, int loginid) {
		// Sends the actual expenses from the Sec row. Apart from the service name and tag this
		// builds the same nine-key table as getAdminSaveApprovedBudget, so the server
		// distinguishes them by service, not by keys.
		Hashtable obj = new Hashtable();
		obj.put("trainingId", trid);
		obj.put("AprvdVenueRent", venuerentvalue);
		obj.put("AprvdTravel", travelvalue);
		obj.put("AprvdHotel", hotelvalue);
		obj.put("AprvdFood", foodvalue);
		obj.put("AprvdMisc", miscvalue);
		obj.put("AprvdHonorariumCharges", honorariumValue);
		// Status and login id are passed through exactly as the caller gives them; the only caller
		// here uses 3 and 2.
		obj.put("approveRejectStatus", status);
		obj.put("LoginId", loginid);
		MainController controller = new MainController(ViewDetailsPageAdmin.this,
				ViewDetailsPageAdmin.this, "AdminSaveApprovedExpense_t",
				(byte) 59);
		controller.RequestService(obj);
		CustomProgressDialog.showProgressDialog(ViewDetailsPageAdmin.this, "",
				true);
	}

	/*
	 * Sends the approved budget with its approve/reject status
	 */

	private void getAdminSaveApprovedBudget(int trid, double venuerentvalue,
			double travelvalue, double hotelvalue, double foodvalue,
			double miscvalue, double honorariumValue, int status, int loginid) {
		// Sends the approved budget for approve (status 1) or reject (status 2); check must
		// already match so the reply reaches the right branch of setScreenData.
		Hashtable obj = new Hashtable();
		obj.put("trainingId", trid);
		obj.put("AprvdVenueRent", venuerentvalue);
		obj.put("AprvdTravel", travelvalue);
		obj.put("AprvdHotel", hotelvalue);
		obj.put("AprvdFood", foodvalue);
		obj.put("AprvdMisc", miscvalue);
		obj.put("AprvdHonorariumCharges", honorariumValue);
		obj.put("approveRejectStatus", status);
		obj.put("LoginId", loginid);
		MainController controller = new MainController(ViewDetailsPageAdmin.this,
				ViewDetailsPageAdmin.this, "AdminSaveApprovedBudget_t",
				(byte) 58);
		controller.RequestService(obj);
		CustomProgressDialog.showProgressDialog(ViewDetailsPageAdmin.this, "",
				true);

	}

	/**
	 * No-op; this screen reacts only to Hashtable responses.
	 */
	@Override
	public void setScreenData(String str) {

	}

	/**
	 * No-op, so any message the controller reports through this method does not show on this
	 * screen.
	 */
	@Override
	public void setScreenMessage(String str) {

	}

	/**
	 * Dispatches on check rather than on tag, so a response is read according to the last request
	 * this screen sent. Each branch posts its view work with runOnUiThread so it runs on the UI
	 * thread whichever thread delivers the response.
	 */
	@Override
	public void setScreenData(Hashtable obj, byte tag) {
		// After an approve or update, the list reopens on tab 2 or 1 depending on
		// appChkForSelection.
		if (check == 1) {
			// obj.get(2) boxes the key as an Integer, so it matches only an entry stored under an
			// Integer 2; an empty list skips navigation and leaves the progress dialog showing.
			vectorData = (Vector) obj.get(2);

			if (vectorData.size() != 0) {
				final AdminSaveApprovedBudget model = (AdminSaveApprovedBudget) vectorData
						.get(0);
				runOnUiThread(new Runnable() {
					public void run() {

						boolean status = Utility
								.isOnline(getApplicationContext());
						if (status) {
							// The tab position is a static field on AdminAllTrainingActivity and
							// must be set before that activity is started.
							if (appChkForSelection) {
								AdminAllTrainingActivity.selTabPos = 2;
							} else {
								AdminAllTrainingActivity.selTabPos = 1;
							}
							// finish is called before the list is started; FLAG_ACTIVITY_CLEAR_TOP
							// brings an existing list instance to the top instead of stacking a
							// new one above it.
							finish();
							Intent intent = new Intent(
									getApplicationContext(),
									AdminAllTrainingActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						} else {
							Constant.showMessage(getApplicationContext(),
									"Network is not available.");
						}
						// The dialog is removed whether navigation happened or the offline message
						// was shown.
						CustomProgressDialog.removeDialog();

					}
				});
			}

		}

		// After a reject the list opens on tab 4.
		if (check == 2) {

			vectorData = (Vector) obj.get(2);

			if (vectorData.size() != 0) {
				final AdminSaveApprovedBudget model = (AdminSaveApprovedBudget) vectorData
						.get(0);
				runOnUiThread(new Runnable() {
					public void run() {

						boolean status = Utility
								.isOnline(getApplicationContext());
						if (status) {
							AdminAllTrainingActivity.selTabPos = 4;
							finish();
							Intent intent = new Intent(
									getApplicationContext(),
									AdminAllTrainingActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);

						} else {
							Constant.showMessage(getApplicationContext(),
									"Network is not available.");
						}
						CustomProgressDialog.removeDialog();

					}
				});

			}

		}
		// After an actual-expense save the list opens on tab 5.
		if (check == 3) {

			vectorData = (Vector) obj.get(2);

			if (vectorData.size() != 0) {
				final AdminSaveApprovedBudget model = (AdminSaveApprovedBudget) vectorData
						.get(0);
				runOnUiThread(new Runnable() {
					public void run() {

						boolean status = Utility
								.isOnline(getApplicationContext());
						if (status) {
							AdminAllTrainingActivity.selTabPos = 5;
							finish();
							Intent intent = new Intent(
									getApplicationContext(),
									AdminAllTrainingActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
						} else {
							Constant.showMessage(getApplicationContext(),
									"Network is not available.");
						}
						CustomProgressDialog.removeDialog();

					}
				});

			}

		}

		// Load response: fills every view from the first AdminTraningDataById and then applies the
		// layout for the status.
		if (check == 0) {

			// This key is boxed as a Byte, so it matches only an entry stored under a Byte 20, not
			// an Integer 20, since Byte and Integer never compare equal.
			vectorData = (Vector) obj.get((byte) 20);
			if (vectorData.size() != 0) {
				final AdminTraningDataById model = (AdminTraningDataById) vectorData
						.get(0);
				// An empty list skips the whole update, including
				// CustomProgressDialog.removeDialog.
				runOnUiThread(new Runnable() {
					public void run() {
						// Saved for the gallery link; trId is also the text shown as the training
						// id.
						feedback = model.getFeedback();
						trId = model.getTrainingId();
						TrainingIdText.setText(model.getTrainingId());

						trainerText.setText(model.getTrainerName());

						cotrainerText.setText(model.getCoTrainersNames());

						dateText.setText(model.getTrainingDate());
						fromText.setText(model.getTimeFrom());

						toText.setText(model.getTimeTo());

						venueText.setText(model.getVenue());

						cityText.setText(model.getCityName());

						stateText.setText(model.getStateName());

						countryText.setText(model.getCountryName());

						targetcityText.setText(model.getTargetCities());

						targetSalesText.setText(model.getTargetSale());

						citysalesText.setText(model.getCitySale());

						trainingtypeText.setText(model.getTrainingTypeName());

						// Requested budget per head, each prefixed with the currency snippet.
						venueRentPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getBudgetForVenueRent()));
						miscPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getBudgetForMisc()));
						foodPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getBudgetForFood()));
						travelPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getBudgetForTravel()));
						hotelPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getBudgetForHotel()));
						HonorariumPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getBudgetForHonorariumCharges()));

						// Approved budget per head; the status blocks below may clear or lock
						// these.
						venueRentEditPrice.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAprvdBudgetForVenueRent()));
						miscEditPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getAprvdBudgetForMisc()));

						foodEditPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getAprvdBudgetForFood()));
						travelEditPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getAprvdBudgetForTravel()));
						hotelEditPrice.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getAprvdBudgetForHotel()));
						HonorariumEditPrice.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAprvBudgetForHonorariumCharges()));

						// The Sec edit fields start with the assigned amounts; Feedback Received
						// clears them for fresh entry.
						venueRentEditPriceSec.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAssignedBudgetForVenueRent()));
						miscEditPriceSec.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAssignedBudgetForMisc()));
						foodEditPriceSec.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAssignedBudgetForFood()));
						travelEditPriceSec.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAssignedBudgetForTravel()));
						hotelEditPriceSec.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAssignedBudgetForHotel()));
						HonorariumEditPriceSec.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getAssignedBudgetForHonorariumCharges()));

						// Actual amounts per head go to the read-only Sec text views.
						venueRentPriceSec
								.setText(Html.fromHtml(PRE_FIX_RUPEES
										+ model.getActualBudgetForVenueRent()));
						miscPriceSec.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getActualBudgetForMisc()));
						foodPriceSec.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getActualBudgetForFood()));
						travelPriceSec.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getActualBudgetForTravel()));
						hotelPriceSec.setText(Html.fromHtml(PRE_FIX_RUPEES
								+ model.getActualBudgetForHotel()));
						HonorariumPricesec.setText(Html
								.fromHtml(PRE_FIX_RUPEES
										+ model.getActualBudgetForHonorariumCharges()));

						/*
						 * on Click New Record
						 */
						if (typeClasi.equalsIgnoreCase("New")) {

							// New: approved fields become editable and empty, the actual-expense
							// block and photo link are hidden, and both buttons keep their layout
							// defaults.
							venueRentEditPrice
									.setBackgroundResource(R.drawable.edittext_background);
							miscEditPrice
									.setBackgroundResource(R.drawable.edittext_background);
							foodEditPrice
									.setBackgroundResource(R.drawable.edittext_background);
							travelEditPrice
									.setBackgroundResource(R.drawable.edittext_background);
							hotelEditPrice
									.setBackgroundResource(R.drawable.edittext_background);
							HonorariumEditPrice
									.setBackgroundResource(R.drawable.edittext_background);
							venueRentEditPrice.setEnabled(true);
							miscEditPrice.setEnabled(true);
							foodEditPrice.setEnabled(true);
							travelEditPrice.setEnabled(true);
							hotelEditPrice.setEnabled(true);
							HonorariumEditPrice.setEnabled(true);
							actuallayout.setVisibility(View.GONE);
							viewPhotos.setVisibility(View.GONE);
							// Clearing removes the currency text just written, so the New approve
							// and reject paths can parse the input without stripping the symbol.
							venueRentEditPrice.setText("");
							miscEditPrice.setText("");
							foodEditPrice.setText("");
							travelEditPrice.setText("");
							hotelEditPrice.setText("");
							HonorariumEditPrice.setText("");
							venueRentEditPrice.setVisibility(View.VISIBLE);
							miscEditPrice.setVisibility(View.VISIBLE);
							foodEditPrice.setVisibility(View.VISIBLE);
							travelEditPrice.setVisibility(View.VISIBLE);
							hotelEditPrice.setVisibility(View.VISIBLE);
							HonorariumEditPrice.setVisibility(View.VISIBLE);
							approved.setVisibility(View.VISIBLE);

						}
						/*
						 * On Approved
						 */
						if (typeClasi.equalsIgnoreCase("Approved")) {

							// Approved: amounts are shown locked with no background, reject is
							// hidden, and the approve button reads Edit so its first click unlocks
							// the fields.
							venueRentEditPrice.setBackgroundResource(0);
							miscEditPrice.setBackgroundResource(0);
							foodEditPrice.setBackgroundResource(0);
							travelEditPrice.setBackgroundResource(0);
							hotelEditPrice.setBackgroundResource(0);
							HonorariumEditPrice.setBackgroundResource(0);
							venueRentEditPrice.setEnabled(false);
							miscEditPrice.setEnabled(false);
							foodEditPrice.setEnabled(false);
							travelEditPrice.setEnabled(false);
							hotelEditPrice.setEnabled(false);
							HonorariumEditPrice.setEnabled(false);
							actuallayout.setVisibility(View.GONE);
							viewPhotos.setVisibility(View.GONE);
							approveBtn.setText("Edit");
							rejectBtn.setVisibility(View.GONE);
							venueRentEditPrice.setVisibility(View.VISIBLE);
							miscEditPrice.setVisibility(View.VISIBLE);
							foodEditPrice.setVisibility(View.VISIBLE);
							travelEditPrice.setVisibility(View.VISIBLE);
							hotelEditPrice.setVisibility(View.VISIBLE);
							HonorariumEditPrice.setVisibility(View.VISIBLE);
							approved.setVisibility(View.VISIBLE);

						}
						/*
						 * On Feedback Awaited
						 */

						if (typeClasi.equalsIgnoreCase("Feedback Awaited")) {
							// Feedback Awaited: amounts are shown locked, and both buttons are
							// hidden, so nothing on this screen can be submitted.
							venueRentEditPrice.setBackgroundResource(0);
							miscEditPrice.setBackgroundResource(0);
							foodEditPrice.setBackgroundResource(0);
							travelEditPrice.setBackgroundResource(0);
							hotelEditPrice.setBackgroundResource(0);
							HonorariumEditPrice.setBackgroundResource(0);
							venueRentEditPrice.setEnabled(false);
							miscEditPrice.setEnabled(false);
							foodEditPrice.setEnabled(false);
							travelEditPrice.setEnabled(false);
							hotelEditPrice.setEnabled(false);
							HonorariumEditPrice.setEnabled(false);
							actuallayout.setVisibility(View.GONE);
							viewPhotos.setVisibility(View.GONE);
							approveBtn.setVisibility(View.GONE);
							rejectBtn.setVisibility(View.GONE);
							venueRentEditPrice.setVisibility(View.VISIBLE);
							miscEditPrice.setVisibility(View.VISIBLE);
							foodEditPrice.setVisibility(View.VISIBLE);
							travelEditPrice.setVisibility(View.VISIBLE);
							hotelEditPrice.setVisibility(View.VISIBLE);
							HonorariumEditPrice.setVisibility(View.VISIBLE);
							approved.setVisibility(View.VISIBLE);

						}

						/*
						 * On Feedback Received
						 */
						if (typeClasi.equalsIgnoreCase("Feedback Received")) { // Actual
							// Feedback Received: the actual-expense block and photo link are
							// shown, approved amounts are locked, and the Sec row is the only
							// editable input.
							actuallayout.setVisibility(View.VISIBLE);
							venueRentEditPrice.setBackgroundResource(0);
							miscEditPrice.setBackgroundResource(0);
							foodEditPrice.setBackgroundResource(0);
							travelEditPrice.setBackgroundResource(0);
							hotelEditPrice.setBackgroundResource(0);
							HonorariumEditPrice.setBackgroundResource(0);
							venueRentEditPrice.setEnabled(false);
							miscEditPrice.setEnabled(false);
							foodEditPrice.setEnabled(false);
							travelEditPrice.setEnabled(false);
							hotelEditPrice.setEnabled(false);
							HonorariumEditPrice.setEnabled(false);

							// The Sec fields are enabled but keep their layout background, unlike
							// the Closed block, which clears it.
							venueRentEditPriceSec.setEnabled(true);
							miscEditPriceSec.setEnabled(true);
							foodEditPriceSec.setEnabled(true);
							travelEditPriceSec.setEnabled(true);
							hotelEditPriceSec.setEnabled(true);
							HonorariumEditPriceSec.setEnabled(true);
							viewPhotos.setVisibility(View.VISIBLE);
							// The button is relabelled Update, but the Feedback Received branch of
							// the approve handler does not read the label.
							approveBtn.setText("Update");
							rejectBtn.setVisibility(View.GONE);
							approved.setVisibility(View.VISIBLE);
							// Clearing the Sec row means a save sends only what the admin typed,
							// with no currency text to strip.
							venueRentEditPriceSec.setText("");
							miscEditPriceSec.setText("");
							foodEditPriceSec.setText("");
							travelEditPriceSec.setText("");
							hotelEditPriceSec.setText("");
							HonorariumEditPriceSec.setText("");
							venueRentEditPrice.setVisibility(View.VISIBLE);
							miscEditPrice.setVisibility(View.VISIBLE);
							foodEditPrice.setVisibility(View.VISIBLE);
							travelEditPrice.setVisibility(View.VISIBLE);
							hotelEditPrice.setVisibility(View.VISIBLE);
							HonorariumEditPrice.setVisibility(View.VISIBLE);

						}
						/*
						 * On Rejected
						 */
						if (typeClasi.equalsIgnoreCase("Rejected")) {
							// Rejected: approved amounts and their heading become INVISIBLE rather
							// than GONE, so they keep their space in the layout, and both buttons
							// are hidden.
							venueRentEditPrice.setBackgroundResource(0);
							miscEditPrice.setBackgroundResource(0);
							foodEditPrice.setBackgroundResource(0);
							travelEditPrice.setBackgroundResource(0);
							hotelEditPrice.setBackgroundResource(0);
							HonorariumEditPrice.setBackgroundResource(0);
							venueRentEditPrice.setEnabled(false);
							miscEditPrice.setEnabled(false);
							foodEditPrice.setEnabled(false);
							travelEditPrice.setEnabled(false);
							hotelEditPrice.setEnabled(false);
							HonorariumEditPrice.setEnabled(false);
							actuallayout.setVisibility(View.GONE);
							viewPhotos.setVisibility(View.GONE);
							approveBtn.setVisibility(View.GONE);
							rejectBtn.setVisibility(View.GONE);
							venueRentEditPrice.setVisibility(View.INVISIBLE);
							miscEditPrice.setVisibility(View.INVISIBLE);
							foodEditPrice.setVisibility(View.INVISIBLE);
							travelEditPrice.setVisibility(View.INVISIBLE);
							hotelEditPrice.setVisibility(View.INVISIBLE);
							HonorariumEditPrice.setVisibility(View.INVISIBLE);
							approved.setVisibility(View.INVISIBLE);

						}

						/*
						 * On Close Training
						 */

						if (typeClasi.equalsIgnoreCase("Closed")) { // Actual
							// Closed: approved and actual amounts are all shown locked with no
							// background, photos stay reachable, and both buttons are hidden.
							venueRentEditPrice.setVisibility(View.VISIBLE);
							miscEditPrice.setVisibility(View.VISIBLE);
							foodEditPrice.setVisibility(View.VISIBLE);
							travelEditPrice.setVisibility(View.VISIBLE);
							hotelEditPrice.setVisibility(View.VISIBLE);
							HonorariumEditPrice.setVisibility(View.VISIBLE);
							actuallayout.setVisibility(View.VISIBLE);
							venueRentEditPrice.setBackgroundResource(0);
							miscEditPrice.setBackgroundResource(0);
							foodEditPrice.setBackgroundResource(0);
							travelEditPrice.setBackgroundResource(0);
							hotelEditPrice.setBackgroundResource(0);
							HonorariumEditPrice.setBackgroundResource(0);
							venueRentEditPrice.setEnabled(false);
							miscEditPrice.setEnabled(false);
							foodEditPrice.setEnabled(false);
							travelEditPrice.setEnabled(false);
							hotelEditPrice.setEnabled(false);
							HonorariumEditPrice.setEnabled(false);
							approved.setVisibility(View.VISIBLE);
							venueRentEditPriceSec.setBackgroundResource(0);
							miscEditPriceSec.setBackgroundResource(0);
							foodEditPriceSec.setBackgroundResource(0);
							travelEditPriceSec.setBackgroundResource(0);
							hotelEditPriceSec.setBackgroundResource(0);
							HonorariumEditPriceSec.setBackgroundResource(0);
							venueRentEditPriceSec.setEnabled(false);
							miscEditPriceSec.setEnabled(false);
							foodEditPriceSec.setEnabled(false);
							travelEditPriceSec.setEnabled(false);
							hotelEditPriceSec.setEnabled(false);
							HonorariumEditPriceSec.setEnabled(false);
							viewPhotos.setVisibility(View.VISIBLE);
							approveBtn.setVisibility(View.GONE);
							rejectBtn.setVisibility(View.GONE);

						}

						// Runs after every status block, whichever one matched, including when
						// none did.
						CustomProgressDialog.removeDialog();


					}
				});
			}
		}
	}

	/**
	 * The three animation callbacks are empty; the panel's visibility is set directly in the click
	 * handlers when each slide starts.
	 */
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
