/*
 * Shows a distributor's car fund summary. onCreateView binds and styles the fields and, when
 * online, sends a "GetCarFunds_t" request through MainController with this fragment as the
 * callback. The reply comes back through one of the two setScreenData methods, which fill
 * fun_list, put the first row into the summary fields and dismiss the progress dialog shown when
 * the request was sent. Tapping the collapsed details row opens ViewFundDetailsActivity with every
 * row received so far.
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

public class CarFundFragment extends Fragment implements DisplableInterface {

	private Vector vectorData;
	/**
	 * Holds every FundsModel received, in reply order, and is handed whole to the details screen.
	 */
	ArrayList<FundsModel> fun_list;
	private RelativeLayout layoutCollapseViewBudgetdetails;
	TextView headerBusinessDate,txtOpening,txtPaid,txtBalance,txtNew,txtRemarks,
	 openingValueText,paidText,balanceText,newText,remarksText,buttonViewdetails;
	private FundsFragmentAdapter adapter;
	public CarFundFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	      // attachToRoot is false because the fragment manager adds the returned view to the
	      // container itself.
	      View rootView = inflater.inflate(R.layout.fragment_car_fund, container, false);
			
	      headerBusinessDate=(TextView) rootView.findViewById(R.id.txtBusinessDate);
	      txtOpening=(TextView) rootView.findViewById(R.id.txtOpening);
	      txtPaid=(TextView) rootView.findViewById(R.id.txtPaid);
	      txtBalance=(TextView) rootView.findViewById(R.id.txtBalance);
	      txtNew=(TextView) rootView.findViewById(R.id.txtNew);
	      txtRemarks=(TextView) rootView.findViewById(R.id.txtRemarks);
	      buttonViewdetails=(TextView) rootView.findViewById(R.id.buttonViewdetails);
	      openingValueText=(TextView) rootView.findViewById(R.id.openingValueText);
	      paidText=(TextView) rootView.findViewById(R.id.paidText);
	      balanceText=(TextView) rootView.findViewById(R.id.balanceText);
	      newText=(TextView) rootView.findViewById(R.id.newText);
	      remarksText=(TextView) rootView.findViewById(R.id.remarksText);
	      layoutCollapseViewBudgetdetails=(RelativeLayout)  rootView.findViewById(R.id.layoutCollapseViewBudgetdetails);
			
		  // Labels get the bold condensed face and value fields the regular one, all through the
		  // application context.
		  headerBusinessDate.setTypeface(Utility.setRobotoCondensed_Bold(getActivity().getApplicationContext()));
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
			buttonViewdetails.setTypeface(Utility.setRobotoCondensed_Regular(getActivity().getApplicationContext()));
			
			// Created before the request is sent, so both a reply and the click handler find a
			// list, which is empty until rows arrive.
			fun_list=new ArrayList<FundsModel>();
			  // When offline no request is made, the value fields stay as inflated and fun_list
			  // stays empty, so the details tap does nothing.
			  if (Utility.isOnline(getActivity())) {
				    getCarFundData(SlidingPanelActivity.Distributer_id);
					  
		        } else {
		            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
		    }
			  layoutCollapseViewBudgetdetails.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					  if(fun_list.size()>0){
						  Intent i=new Intent(getActivity().getApplicationContext(),ViewFundDetailsActivity.class);
						  // ArrayList is Serializable, so the whole list travels as a Serializable
						  // extra under the key "data".
						  i.putExtra("data", fun_list);
						  startActivity(i);
						}
					}
				});
	      
	      return rootView;
	}
	
	
	
	/**
	 * The controller is given this fragment so it can call back setScreenData, and the progress
	 * dialog shown here is removed only in those callbacks.
	 */
	private void getCarFundData(String distributor_id){
	
		Hashtable params = new Hashtable();
		params.put("DistributorId", distributor_id);
		MainController mcr = new MainController(getActivity(), this,"GetCarFunds_t",(byte) 43);
		mcr.RequestService(params);
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);
	}
	@Override
	public void setScreenData(Hashtable results, byte transID) {
		vectorData = new Vector();
		  vectorData = (Vector)results.get((byte) 6);
		  // Rows are copied into fun_list before the activity check, so the list is filled even
		  // when the fragment is detached.
		  for(int i=0;i<vectorData.size();i++){
			  FundsModel fund_model = (FundsModel)vectorData.get(i);
			  fun_list.add(fund_model);
		  }
		final Activity activity = getActivity();
		// With no host activity there is nothing to post UI work to, but the dialog is still
		// dismissed.
		if (activity == null) {
			CustomProgressDialog.removeDialog();
			return;
		}
		// Only the first row fills the summary: a reply of three rows shows row 0 here, while all
		// three go to the details screen.
		if (vectorData.size()!= 0) {
			final FundsModel model = (FundsModel)vectorData.get(0);
			// Posted through runOnUiThread so the views are changed on the main thread, whatever
			// thread delivered the reply.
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
			// An empty reply still ends the wait: the dialog closes and a no-record toast is
			// shown.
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
		// Dismissed before the activity check, so the dialog closes even if the fragment has been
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
