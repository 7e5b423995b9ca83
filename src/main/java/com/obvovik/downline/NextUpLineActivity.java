/*
 * Shows the immediate upline of a distributor. onCreate reads the "upline" extra, getUplineSearch
 * sends it with the inherited Distributer_id through MainController, and setScreenData receives
 * the reply and fills the list. A loading dialog is run after the request is sent, and both
 * setScreenData overrides dismiss it. The reply is a Vector of DownlineModel objects held in
 * vctLogin, which the inner DownlineAdapter draws as rows of PV and BV figures formatted by
 * numberFormatter. Buttons on each row start further activities, including a new instance of this
 * one for a row's upline id.
 */
package com.obvovik.downline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.DownlineModel;
import com.obvovik.model.TraningModel;
import com.obvovik.utility.Utility;

import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Extends SlidingPanelActivity, whose menu fields and icons are restyled in onCreate and whose
 * setScreenData and setScreenMessage methods are overridden below to receive request results.
 */
public class NextUpLineActivity extends SlidingPanelActivity implements AdapterView.OnItemSelectedListener {
	ListView listview;
	TextView downline_header_text;	
	/**
	 * Result list from the latest setScreenData call. The heading reads its first entry, and the
	 * adapter keeps this same Vector reference as its _list rather than a copy.
	 */
	Vector vctLogin;
	/**
	 * Adapter installed when the result holds no entries; cn_adapter is used when it holds some.
	 */
	DownlineAdapter adapter;
	int mYear;

	DownlineAdapter cn_adapter = null;
	/**
	 * Expandable list that shows one row per result entry; each result installs a fresh adapter on
	 * it.
	 */
	ActionSlideExpandableListView list = null;
	int check = 0;

	private boolean flagUpline=true;
	String YearMonth="";
	String mon="";
	String curDate="";
	/**
	 * Created once in onCreate and shared by every row's getView, so all PV and BV figures use the
	 * same en-IN grouping.
	 */
	NumberFormat numberFormatter;
	TextView norecordFound;

	private boolean flagDownUpline;
	private TextView txtDownlineheading;
	private TextView txtDownlineName;

	/**
	 * Loading indicator that getUplineSearch runs and the setScreenData paths dismiss.
	 */
	private SlidingPanelActivity.ShowLoading dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is handed to SlidingPanelActivity's two-argument onCreate overload instead of
		// a setContentView call here.
		super.onCreate(savedInstanceState, R.layout.activity_nextdownline);

			// Created before any request is made, so getUplineSearch can run it and the result
			// callbacks can dismiss it.
			dialog=new  SlidingPanelActivity.ShowLoading();
			norecordFound=(TextView) findViewById(R.id.norecord_found);

			// The en-IN locale gives the grouping shown in the adapter's formatting example to
			// every figure this formatter produces.
			numberFormatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
			downline_header_text=(TextView)findViewById(R.id.downline_header_text);
			downline_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			list = (ActionSlideExpandableListView) findViewById(R.id.list);

			ImageView listexpend_btn=(ImageView)findViewById(R.id.listexpend_btn);
			ImageView listclose_expend_btn=(ImageView)findViewById(R.id.listclose_expend_btn);

			txtDownlineheading=(TextView)findViewById(R.id.txtDownline);
			txtDownlineName=(TextView)findViewById(R.id.txtnameofdownline);
			txtDownlineheading.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
			txtDownlineName.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));	
			norecordFound.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			getIntent().getStringExtra("userid");
			getIntent().getStringExtra("username");
			// Only the upline id is kept from the extras; it becomes the DistributorId of the
			// request.
			String UplineId=getIntent().getStringExtra("upline");

			// Hashtable.put throws NullPointerException on a null value, so the request is sent
			// only when both ids are present. Otherwise no request is made, the dialog is never
			// run and the list gets no adapter.
			if(UplineId!=null&& Distributer_id!=null){
				getUplineSearch(UplineId, Distributer_id);
			}

			// Sets the inherited menu marker to 10, the value the block below tests for.
			sliderCheck = 10;

			// Highlight the downline entry in the sliding menu
			if(sliderCheck==10){

				// Every menu icon is first set to its normal drawable, so only the downline icon
				// shows its selected form.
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

				// The menu rows follow the same pattern: each gets menu_bar except
				// downline_optionmenu, which gets select_bar.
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

	}


	/**
	 * Builds the request with DistributorId set to the upline id and ClientId set to the caller's
	 * id, then hands it to MainController under the service name getDistributorImmediateUpline_t
	 * and method byte 44. The dialog is run after the request is issued, and the setScreenData
	 * overrides dismiss it. Both arguments must be non-null, because Hashtable rejects null
	 * values.
	 */
	public void getUplineSearch(String UplineId, String distId){

		Hashtable hash = new Hashtable();
		hash.put("DistributorId", UplineId);
		hash.put("ClientId", distId);
		MainController obj = new MainController(getApplicationContext(),this, "getDistributorImmediateUpline_t",(byte) 44);
		obj.RequestService(hash);
		dialog.run();

	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	/**
	 * Reads the Vector stored under key (byte) 13. methodName is not consulted, so every Hashtable
	 * result is handled as an upline list, and the result must hold a Vector at that key. View
	 * changes go through runOnUiThread so they run on the UI thread whichever thread makes this
	 * call.
	 */
	@Override
	public void setScreenData(Hashtable result, byte methodName) {

		vctLogin=(Vector)result.get((byte) 13);
		if(vctLogin.size()!=0){
			// Only the first entry feeds the heading, while all entries become rows. For example,
			// a two-entry result shows entry 0's getUplineDownLine as the name, with two rows
			// below it.
			final DownlineModel downlinemodel=(DownlineModel)vctLogin.get(0);
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					txtDownlineName.setText(downlinemodel.getUplineDownLine());
					// A new adapter over vctLogin replaces whatever the list showed before.
					cn_adapter=new DownlineAdapter(getApplicationContext(), vctLogin);					
					list.setAdapter(cn_adapter);						
					dialog.dismis();

				}
			});
		}else{
			// An empty Vector still gets an adapter, so the list shows zero rows, and the
			// no-record text is made visible beneath it.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {

					adapter = new DownlineAdapter(getApplicationContext(),vctLogin);
					list.setAdapter(adapter);					
					norecordFound.setVisibility(View.VISIBLE);

				}
			});
			dialog.dismis();
			Toast.makeText(getApplicationContext(), "No Record Is available !", Toast.LENGTH_SHORT).show();
		}


	}

	/**
	 * A String result ends the screen. After the dialog is dismissed, the posted Runnable shows a
	 * toast and calls finish(), which closes this activity.
	 */
	@Override
	public void setScreenData(String result) {
		dialog.dismis();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), "No Record Is available !", Toast.LENGTH_SHORT).show();
				finish();
			}
		});

	}



	@Override
	public void setScreenMessage(String result) 
	{

	}



	/**
	 * A non-static inner class, so getView can use the activity's numberFormatter, getResources
	 * and startActivity. Rows read their entries directly from _list by position.
	 */
	class DownlineAdapter extends BaseAdapter {

		Vector<DownlineModel> _list;
		private Context context;

		public DownlineAdapter(Context contex, Vector<DownlineModel> layer) {
			this.context = contex;
			_list = layer;

		}

		/**
		 * Calls size() on the stored Vector, so the constructor must receive a non-null list; an
		 * empty one gives zero rows.
		 */
		@Override
		public int getCount() {
			return _list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Reuses convertView when the list passes one and inflates downline_single_item otherwise.
		 * Because rows are recycled, every text, visibility and colour below is set on each call,
		 * so nothing carries over from the position the row showed before.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			final TraningModel entry = (TraningModel) getItem(position);
			View row = convertView;

			LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if(row == null){

				row = vi.inflate(R.layout.downline_single_item,null);

			}

			final ImageView listexpend_btn=(ImageView)row.findViewById(R.id.listexpend_btn);
			LinearLayout linearLastMonthLayout=(LinearLayout)row.findViewById(R.id.linearLastMonthLayout);
			// The last-month block and, further down, relative_actual_PV are hidden on every row,
			// so neither appears on this screen.
			linearLastMonthLayout.setVisibility(View.GONE);
			final ImageView listclose_expend_btn=(ImageView)row.findViewById(R.id.listclose_expend_btn);

			final LinearLayout expandable=(LinearLayout)row.findViewById(R.id.expandable);


			final RelativeLayout downline_item=(RelativeLayout)row.findViewById(R.id.downline_item);			


			final TextView PrevCumText=(TextView)row.findViewById(R.id.PrevCumText);

			final TextView exclvText=(TextView)row.findViewById(R.id.exclvText);					
			final TextView selfText=(TextView)row.findViewById(R.id.selfText);
			final TextView groupText=(TextView)row.findViewById(R.id.groupText);
			final TextView totalText=(TextView)row.findViewById(R.id.totalText);				
			final TextView totalCumText=(TextView)row.findViewById(R.id.TotalCumText);


			final TextView dstNumberText=(TextView)row.findViewById(R.id.dst_number_text);					
			final TextView dstDegree=(TextView)row.findViewById(R.id.dstdegree);
			final TextView pect=(TextView)row.findViewById(R.id.pect);
			final TextView pvValues=(TextView)row.findViewById(R.id.pvValues);
			final TextView bvValues=(TextView)row.findViewById(R.id.bvValues);				
			final TextView pvHeaderText=(TextView)row.findViewById(R.id.pvheader_text);
			final TextView bvHeaderText=(TextView)row.findViewById(R.id.Bvheader_text);


			// Each label and value view gets the regular condensed face from Utility, set again on
			// every getView call, including for recycled rows.
			PrevCumText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			exclvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			selfText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			groupText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalCumText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			dstNumberText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			dstDegree.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			pect.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			pvValues.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			bvValues.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			pvHeaderText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			bvHeaderText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


			final TextView dstNameText=(TextView)row.findViewById(R.id.dst_name_text);					
			final TextView totalPvTextHeader=(TextView)row.findViewById(R.id.totalpv_text_header);
			final TextView dstDegText=(TextView)row.findViewById(R.id.dstdeg_text);
			final TextView pectText=(TextView)row.findViewById(R.id.pect_text);
			final TextView prevCumPvText=(TextView)row.findViewById(R.id.PrevCumPV_text);
			final TextView exclPvText=(TextView)row.findViewById(R.id.exclpv_text);
			final TextView selfPvText=(TextView)row.findViewById(R.id.selfpv_text);
			final TextView groupPvText=(TextView)row.findViewById(R.id.grouppv_text);				
			final TextView totalPvText=(TextView)row.findViewById(R.id.totalpv_text);
			final TextView totalCumPvText=(TextView)row.findViewById(R.id.TotalCumPV_text);

			dstNameText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalPvTextHeader.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			dstDegText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			pectText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			prevCumPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			exclPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			selfPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			groupPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalCumPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


			final TextView nextText=(TextView)row.findViewById(R.id.nextText);					
			final TextView shortPointText=(TextView)row.findViewById(R.id.shortpointText);
			final TextView nextPvText=(TextView)row.findViewById(R.id.nextpv_text);				
			final TextView shortPvText=(TextView)row.findViewById(R.id.shortpv_text);

			nextText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			shortPointText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			nextPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			shortPvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));



			final TextView PrevCumBVText=(TextView)row.findViewById(R.id.PrevCumBV_text);
			final TextView ExclBVText=(TextView)row.findViewById(R.id.ExclBV_text);					
			final TextView selfBVText=(TextView)row.findViewById(R.id.selfbv_text);
			final TextView groupBvText=(TextView)row.findViewById(R.id.groupbv_text);
			final TextView totalBVText=(TextView)row.findViewById(R.id.totalbv_text);					
			final TextView totalCumBVText=(TextView)row.findViewById(R.id.TotalCumBV_text);
			final TextView totalBv_text_header=(TextView)row.findViewById(R.id.totalBv_text_header);

			PrevCumBVText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			ExclBVText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			selfBVText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			groupBvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalBVText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalCumBVText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			totalBv_text_header.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			final RelativeLayout relative_actual_PV=(RelativeLayout)row.findViewById(R.id.relative_actual_PV);
			relative_actual_PV.setVisibility(View.GONE);

			// Downline, Upline and Main upline buttons
			Button btnDownline=(Button)row.findViewById(R.id.btnDownline);
			Button btnUpline=(Button)row.findViewById(R.id.btnUpline);
			Button btnMainupline=(Button)row.findViewById(R.id.btnMainupline);				

			btnDownline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			btnUpline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			btnMainupline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


			// PV and BV fields are strings. A null field leaves its view empty. Any other value must parse
			// with Double.parseDouble, or a NumberFormatException escapes getView. For example,
			// "152340.5" is shown as 1,52,340.5.
			totalPvTextHeader.setText("");
			// The blanking must come before the null checks. Without it, a recycled row that
			// showed figures for another entry would keep them when this entry's field is null.
			dstNumberText.setText("");
			dstNameText.setText("");
			dstDegText.setText("");
			pectText.setText("");
			totalBv_text_header.setText("");
			prevCumPvText.setText("");
			exclPvText.setText("");
			selfPvText.setText("");
			groupPvText.setText("");
			totalPvText.setText("");
			totalCumPvText.setText("");
			PrevCumBVText.setText("");
			ExclBVText.setText("");
			selfBVText.setText("");
			groupBvText.setText("");
			totalBVText.setText("");
			totalCumBVText.setText("");
			// getTotalpvdownLine fills both this header figure and totalPvText further down, so
			// the two show the same value or are both blank.
			if(_list.get(position).getTotalpvdownLine()!=null){
				totalPvTextHeader.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalpvdownLine())));
			}

			// Ids, names, designation and bonus percent are shown as received, without number
			// formatting.
			if(_list.get(position).getDistributorId() !=null){
				dstNumberText.setText(_list.get(position).getDistributorId());
			}
			if(_list.get(position).getDistributorName() !=null){
				dstNameText.setText(_list.get(position).getDistributorName());
			}
			if(_list.get(position).getDesignationDownLine() !=null){
				dstDegText.setText(_list.get(position).getDesignationDownLine());

			}
			if(_list.get(position).getBonuspercent()!=null){
				pectText.setText(_list.get(position).getBonuspercent());
			}
			// Like the PV total, getTotalBvDownLine feeds both totalBv_text_header here and
			// totalBVText below.
			if(_list.get(position).getTotalBvDownLine()!=null){
				totalBv_text_header.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalBvDownLine())));
			}

			if(_list.get(position).getPrevCumPV()!=null){
				prevCumPvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPrevCumPV())));
			}
			if(_list.get(position).getExclpvDownLine()!=null){
				exclPvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getExclpvDownLine())));
			}
			if(_list.get(position).getSelfPVDownLine()!=null){
				selfPvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getSelfPVDownLine())));
			}
			if(_list.get(position).getGrouppvdownLine()!=null){
				groupPvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getGrouppvdownLine())));
			}
			if(_list.get(position).getTotalpvdownLine()!=null){
				totalPvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalpvdownLine())));
			}
			if(_list.get(position).getTotalCumPV()!=null){
				totalCumPvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalCumPV())));
			}

			if(_list.get(position).getPrevCumBV()!=null){
				PrevCumBVText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPrevCumBV())));
			}
			if(_list.get(position).getExclBV()!=null){
				ExclBVText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getExclBV())));
			}
			if(_list.get(position).getSelfBV()!=null){
				selfBVText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getSelfBV())));
			}
			if(_list.get(position).getGroupBvDownLine()!=null){
				groupBvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getGroupBvDownLine())));
			}


			if(_list.get(position).getTotalBvDownLine()!=null){
				totalBVText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalBvDownLine())));
			}

			if(_list.get(position).getTotalCumBV()!=null){
				totalCumBVText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalCumBV())));
			}

			// The next-level views appear only when next_level is present and not the string "0".
			// In that case short_point must also be non-null and numeric, since it is parsed with
			// no null check of its own. For example, next_level "12" with short_point "850" shows
			// "12 %" and 850, while next_level "0" or null hides all four views.
			if(_list.get(position).getNext_level()!=null && !_list.get(position).getNext_level().equals("0")){
				nextPvText.setVisibility(View.VISIBLE);
				shortPvText.setVisibility(View.VISIBLE);
				nextText.setVisibility(View.VISIBLE);
				shortPointText.setVisibility(View.VISIBLE);
				nextPvText.setText(_list.get(position).getNext_level()+" %");
				shortPvText.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getShort_point())));
			}else{
				nextPvText.setVisibility(View.GONE);
				shortPvText.setVisibility(View.GONE);
				nextText.setVisibility(View.GONE);
				shortPointText.setVisibility(View.GONE);

			}



			// Status "1" or "4" makes the name, id, PV header and total PV header red, and any
			// other status makes them gray. Both branches set all four views, so a recycled row
			// never keeps the other colour. The status is compared without a null check, so each
			// entry must carry one.
			if(_list.get(position).getDistributorStatus().equals("1") || _list.get(position).getDistributorStatus().equals("4")){
				dstNameText.setTextColor(getResources().getColor(R.color.list_red_color));
				dstNumberText.setTextColor(getResources().getColor(R.color.list_red_color));
				totalPvTextHeader.setTextColor(getResources().getColor(R.color.list_red_color));
				pvHeaderText.setTextColor(getResources().getColor(R.color.list_red_color));

			}else{
				dstNameText.setTextColor(getResources().getColor(R.color.list_gray_color));
				dstNumberText.setTextColor(getResources().getColor(R.color.list_gray_color));
				totalPvTextHeader.setTextColor(getResources().getColor(R.color.list_gray_color));
				pvHeaderText.setTextColor(getResources().getColor(R.color.list_gray_color));

			}


			if(_list.get(position).getDistributorStatus().equals("1") || _list.get(position).getDistributorStatus().equals("4")){
				dstNameText.setTextColor(getResources().getColor(R.color.list_red_color));
				dstNumberText.setTextColor(getResources().getColor(R.color.list_red_color));
				totalPvTextHeader.setTextColor(getResources().getColor(R.color.list_red_color));
				pvHeaderText.setTextColor(getResources().getColor(R.color.list_red_color));

			}else{
				dstNameText.setTextColor(getResources().getColor(R.color.list_gray_color));
				dstNumberText.setTextColor(getResources().getColor(R.color.list_gray_color));
				totalPvTextHeader.setTextColor(getResources().getColor(R.color.list_gray_color));
				pvHeaderText.setTextColor(getResources().getColor(R.color.list_gray_color));

			}

			// Each listener reads _list.get(position) when tapped, using the final position
			// captured for this getView call, so it acts on the entry the row showed when it was
			// bound.
			btnDownline.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Opens NextDownlineListActivity for this row's distributor, passing its id,
					// name and upline id as the userid, username and upline extras.
					Intent intent=new Intent(getApplicationContext(),NextDownlineListActivity.class);
					intent.putExtra("userid", _list.get(position).getDistributorId());
					intent.putExtra("username",_list.get(position).getDistributorName());
					intent.putExtra("upline",_list.get(position).getUplineid());
					startActivity(intent);

				}
			});
			btnUpline.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Starts a new instance of this activity. Its onCreate uses only the upline
					// extra, so the next screen sends this row's getUplineid as DistributorId in a
					// fresh request.
					Intent intent=new Intent(getApplicationContext(),NextUpLineActivity.class);
					intent.putExtra("userid", _list.get(position).getDistributorId());
					intent.putExtra("username",_list.get(position).getUplineDownLine());
					intent.putExtra("upline",_list.get(position).getUplineid());
					startActivity(intent);

				}
			});
			btnMainupline.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Opens DownlineListActivity with FLAG_ACTIVITY_SINGLE_TOP and no extras.
					Intent intent=new Intent(getApplicationContext(),DownlineListActivity.class);  
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);						

				}
			});

			return row;

		}

		private class ViewHolder{

		}

	}

}
