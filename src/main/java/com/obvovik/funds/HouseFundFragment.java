/*
 * Shows a distributor's house fund summary in the same fragment_car_fund layout that the car fund
 * screen uses. onCreateView binds and styles the fields, registers the details tap and, when
 * online, sends a "GetHouseFunds_t" request through MainController with this fragment as the
 * callback. The reply arrives in one of the setScreenData methods. These add rows to fun_list,
 * show the first row in the summary fields and dismiss the progress dialog raised when the request
 * was sent.
 */
package com.obvovik.funds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.FundsModel;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class HouseFundFragment extends Fragment implements DisplableInterface{

	private Vector vectorData;
	TextView headerBusinessDate,txtOpening,txtPaid,txtBalance,txtNew,txtRemarks,
	 openingValueText,paidText,balanceText,newText,remarksText,buttonViewdetails;
	private FundsFragmentAdapter adapter;
	 /**
	  * Collects every FundsModel from replies and is the list sent to ViewFundDetailsActivity.
	  */
	 ArrayList<FundsModel> fun_list;
		private RelativeLayout layoutCollapseViewBudgetdetails;

	public HouseFundFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	      // Reuses the car fund layout, so every view id below is one that layout defines.
	      View rootView = inflater.inflate(R.layout.fragment_car_fund, container, false);
		 
	      headerBusinessDate=(TextView) rootView.findViewById(R.id.txtBusinessDate);
	      txtOpening=(TextView) rootView.findViewById(R.id.txtOpening);
	      txtPaid=(TextView) rootView.findViewById(R.id.txtPaid);
	      txtBalance=(TextView) rootView.findViewById(R.id.txtBalance);
	      txtNew=(TextView) rootView.findViewById(R.id.txtNew);
	      txtRemarks=(TextView) rootView.findViewById(R.id.txtRemarks);
	  	  // Created during view setup, before the listener is registered or any request is sent,
	  	  // so neither can meet a null list.
	  	  fun_list=new ArrayList<FundsModel>();
		  
	      openingValueText=(TextView) rootView.findViewById(R.id.openingValueText);
	      paidText=(TextView) rootView.findViewById(R.id.paidText);
	      balanceText=(TextView) rootView.findViewById(R.id.balanceText);
	      newText=(TextView) rootView.findViewById(R.id.newText);
	      remarksText=(TextView) rootView.findViewById(R.id.remarksText);
	      
	      // Labels get the bold condensed face, while the values and the details button get the
	      // regular one.
	      headerBusinessDate.setTypeface(Utility.setRobotoCondensed_Bold(getActivity().getApplicationContext()));
		  layoutCollapseViewBudgetdetails=(RelativeLayout)  rootView.findViewById(R.id.layoutCollapseViewBudgetdetails);
	      
	      txtOpening.setTypeface(Utility.setRobotoCondensed_Bold(getActivity().getApplicationContext()));
	      txtPaid.setTypeface(Utility.setRobotoCondensed_Bold(getActivity().getApplicationContext()));
	      txtBalance.setTypeface(Utility.setRobotoCondensed_Bold(getActivity().getApplicationContext()));
	      txtNew.setTypeface(Utility.setRobotoCondensed_Bold(getActivity().getApplicationContext()));
	      txtRemarks.setTypeface(Utility.setRobotoCondensed_Bold(getActivity().getApplicationContext()));
	      
	      openingValueText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity().getApplicationContext()));
	      paidText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity().getApplicationContext()));
	      balanceText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity().getApplicationContext()));
	      newText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity().getApplicationContext()));
	      remarksText.setTypeface(Utility.setRobotoCondensed_Regular(getActivity().getApplicationContext()));
			buttonViewdetails=(TextView) rootView.findViewById(R.id.buttonViewdetails);
			
			buttonViewdetails.setTypeface(Utility.setRobotoCondensed_Regular(getActivity().getApplicationContext()));
			
			// Registered before the request is sent, so a tap before any reply finds an empty list
			// and is ignored.
			layoutCollapseViewBudgetdetails.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					if(fun_list.size()>0){
					  Intent i=new Intent(getActivity().getApplicationContext(),ViewFundDetailsActivity.class);
					  // The list goes as a Serializable extra under "data", the same key the car
					  // fund screen uses.
					  i.putExtra("data", fun_list);
					  startActivity(i);
					}
				}
			});
		  if (Utility.isOnline(getActivity())) {
			  getCarFundData(SlidingPanelActivity.Distributer_id);
		  } else {
	            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
	      }
	      
	      return rootView;
	}
	
	
	/**
	 * Puts the id under "DistributorId", passes this fragment as the callback, then shows the
	 * progress dialog that the setScreenData callbacks dismiss.
	 */
	private void getCarFundData(String distributor_id){
		
		Hashtable params = new Hashtable();
		params.put("DistributorId", distributor_id);
		MainController mcr = new MainController(getActivity(), this,"GetHouseFunds_t",(byte) 43);
		mcr.RequestService(params);
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);
	}
	@Override
	public void setScreenData(Hashtable results, byte transID) {
		  // Reads the rows from the results table under byte key 6. They are appended to fun_list
		  // even when the fragment no longer has an activity.
		  vectorData = (Vector)results.get((byte) 6);
		  for(int i=0;i<vectorData.size();i++){
			  FundsModel fund_model = (FundsModel)vectorData.get(i);
			  fun_list.add(fund_model);
		  }
		final Activity activity = getActivity();
		// When detached there is nothing to post to, so the only step taken is dismissing the
		// dialog.
		if (activity == null) {
			CustomProgressDialog.removeDialog();
			return;
		}
		// For example, with two rows, row 0 fills the opening, month, paid, balance, new and
		// remarks fields, and both rows stay in fun_list for the details screen.
		if (vectorData.size()!= 0) {
			final FundsModel model = (FundsModel)vectorData.get(0);
			// Runs through runOnUiThread, and the dialog is removed in the same runnable after the
			// texts are set.
			activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
					openingValueText.setText(model.getOpening());
					headerBusinessDate.setText(model.getBusinessMonth());
					paidText.setText(model.getPaid());
					balanceText.setText(model.getBalance());
					newText.setText(model.getNewAmount());
					remarksText.setText(model.getRemarks());
					CustomProgressDialog.removeDialog();
	             }
	         });
			
		}else{
			// With no rows, the dialog is closed and a no-record toast is shown on the main
			// thread.
			activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
					CustomProgressDialog.removeDialog();
					Toast.makeText(activity, "No Record Is available !",Toast.LENGTH_SHORT).show();	
	            }
			});
		}
		
		
	}
	
	@Override
	public void setScreenMessage(String message) {
		
	}

	@Override
	public void setScreenData(String message) {
		// Closed before the detach check, so the dialog goes away even when the fragment is
		// detached.
		CustomProgressDialog.removeDialog();
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
				Toast.makeText(getActivity(), "No Record Is available !",Toast.LENGTH_SHORT).show();	
             }
         });
		
		
	}

}
