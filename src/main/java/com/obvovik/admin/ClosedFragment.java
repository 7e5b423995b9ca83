/*
 * Fetches the trainings with status "Closed" and lists them with AllTraningFragmentAdapter, or
 * shows a no-record text when the reply is empty or failed. Calls run in a fixed order. First
 * onCreateView sets up the views and the backing list. Then onActivityCreated checks the network
 * and sends the request through MainController with a progress dialog. Finally one of the
 * setScreenData callbacks answers. All view updates go through runOnUiThread, and every callback
 * path ends by removing the progress dialog.
 */
package com.obvovik.admin;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetia.admininterface.DisplayPosstionInterface;
import com.sytetia.admininterface.PositionListener;
import com.obvovik.DisplableInterface;
import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.AllTraningModel;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class ClosedFragment extends Fragment implements DisplableInterface ,PositionListener{

	private ActionSlideExpandableListView boucher_list = null;
	private AllTraningFragmentAdapter adapter;
	int mNum;
	private DisplayPosstionInterface displayPosstionInterface;
	private TextView norecordText;
	private Vector vectorData;
	ArrayList<AllTraningModel> alltraning_list;
	private PositionListener listener;

	public DisplayPosstionInterface getDisplayPosstionInterface() {
		return displayPosstionInterface;
	}

	public void setDisplayPosstionInterface(
			DisplayPosstionInterface displayPosstionInterface) {
		this.displayPosstionInterface = displayPosstionInterface;
	}
	/**
	 * Create a new instance of this fragment, providing "num"
	 * as an argument.
	 */
	static ClosedFragment newInstance(int num) {
		ClosedFragment f = new ClosedFragment();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		args.putInt("num", num);
		f.setArguments(args);

		return f;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Set here so the adapter built in setScreenData receives this fragment as its
		// PositionListener.
		listener = this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mNum is 1 when no arguments bundle was supplied.
		mNum = getArguments() != null ? getArguments().getInt("num") : 1;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The request starts only when Utility.isOnline reports a connection; otherwise a toast is
		// the only feedback.
		if(Utility.isOnline(getActivity())){
			getAllNewTrainingData("admin@company.example","Closed");
		}else{
			Toast.makeText(getActivity(),"No Internet Connection",Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = inflater.inflate(R.layout.new_traning_fragments, container, false);
		boucher_list = (ActionSlideExpandableListView) v.findViewById(R.id.new_mytraning_list);
		// Created with the view, so a recreated view starts with an empty list before the next
		// reply fills it.
		alltraning_list = new ArrayList<AllTraningModel>();
		norecordText = (TextView) v.findViewById(R.id.norecordText);
		return v;

	}

	private void getAllNewTrainingData(String loginId,String trainingStatus) {
		Hashtable loginData = new Hashtable();
		loginData.put("LoginId",loginId);
		loginData.put("TrainingType",trainingStatus);
		MainController loginController = new MainController(getActivity(), this, "AdminLandingPageData_t", (byte) 50);
		loginController.RequestService(loginData);
		// Shown after the request is issued, and removed in whichever setScreenData callback
		// answers it.
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);
	}

	@Override
	public void setScreenData(Hashtable hashTable, byte mLaneId) {
		// Without an activity there is no main thread to post to, so only the dialog is cleared.
		if (getActivity() == null) {
			CustomProgressDialog.removeDialog();
			return;
		}
		vectorData = (Vector) hashTable
				.get((byte) 9);

		if (vectorData.size() > 0 && vectorData != null) {

			AllTraningModel homePageModel = (AllTraningModel) vectorData.get(0);
		}

		// Elements are cast one by one; an entry that is not an AllTraningModel stops the copy
		// with a ClassCastException.
		for (int i=0 ;i<vectorData.size();i++)
		{
			AllTraningModel model = (AllTraningModel)vectorData.get(i);
			alltraning_list.add(model);
		}
		if (vectorData.size() > 0 && vectorData != null) {
			getActivity().runOnUiThread(new Runnable() {


				public void run() {

					// "Closed" becomes the Type extra that the adapter sends to the details
					// screen.
					adapter = new AllTraningFragmentAdapter(getActivity(), alltraning_list,"Closed",displayPosstionInterface,listener);
					boucher_list.setAdapter(adapter);
					// notifyDataSetChanged follows setAdapter, asking the list view to redraw from
					// the list once more.
					adapter.notifyDataSetChanged();
					CustomProgressDialog.removeDialog();
				}
			});
		}else{
			// In this branch the dialog is removed on the calling thread, and only the visibility
			// change is posted to the main thread.
			CustomProgressDialog.removeDialog();
			getActivity().runOnUiThread(new Runnable() {

				public void run() {
					norecordText.setVisibility(View.VISIBLE);
					boucher_list.setVisibility(View.GONE);
				}
			});
		}

	}
	@Override
	public void setScreenData(String errorMessage) {
		// Removed before the activity check, so a failure reply clears the dialog even after
		// detach.
		CustomProgressDialog.removeDialog();
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {


			public void run() {

				norecordText.setVisibility(View.VISIBLE);
				boucher_list.setVisibility(View.GONE);
			}
		});

	}
	@Override
	public void setScreenMessage(String screenMessage) {

	}
	@Override
	public void getPosition(String opened, String view) {
		
	}

}
