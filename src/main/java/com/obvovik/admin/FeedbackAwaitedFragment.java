/*
 * Requests the trainings with status "Feedback Awaited" and displays them in an expandable list,
 * falling back to a no-record message. The view and list are prepared in onCreateView, and the
 * request goes out in onActivityCreated if the device is online. The reply arrives through
 * setScreenData, either as a Hashtable holding a Vector of models or as an error string. Results
 * are copied into the fragment's list, which the adapter reads by position, and each UI change is
 * posted with runOnUiThread.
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

public class FeedbackAwaitedFragment extends Fragment implements DisplableInterface,PositionListener {

	private ActionSlideExpandableListView boucher_list = null;
	private AllTraningFragmentAdapter adapter;
	int mNum;
	private DisplayPosstionInterface displayPosstionInterface;
	private TextView norecordText;
	private Vector vectorData;
	ArrayList<AllTraningModel> alltraning_list;
	/**
	 * Holds this fragment itself, set in onAttach, and handed to each adapter it creates.
	 */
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
	static FeedbackAwaitedFragment newInstance(int num) {
		FeedbackAwaitedFragment f = new FeedbackAwaitedFragment();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		args.putInt("num", num);
		f.setArguments(args);

		return f;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		listener = this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to 1 when the fragment was created without an arguments bundle.
		mNum = getArguments() != null ? getArguments().getInt("num") : 1;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(Utility.isOnline(getActivity())){
			// This status text is sent as the request's TrainingType and also passed to the
			// adapter as its type.
			getAllNewTrainingData("admin@company.example","Feedback Awaited");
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
		// A fresh list for each created view; a reply appends to it rather than replacing it.
		alltraning_list = new ArrayList<AllTraningModel>();
		norecordText = (TextView) v.findViewById(R.id.norecordText);
		return v;

	}
	

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Nothing extra is saved, so a recreated fragment issues the request again from
		// onActivityCreated.
		super.onSaveInstanceState(outState);
		
	}

	private void getAllNewTrainingData(String loginId,String trainingStatus) {
		Hashtable loginData = new Hashtable();
		loginData.put("LoginId",loginId);
		loginData.put("TrainingType",trainingStatus);
		// The controller is given this fragment, as a DisplableInterface, to call back with the
		// reply.
		MainController loginController = new MainController(getActivity(), this, "AdminLandingPageData_t", (byte) 50);
		loginController.RequestService(loginData);
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);
	}

	@Override
	public void setScreenData(Hashtable hashTable, byte mLaneId) {
		// For a detached fragment, only the dialog is cleared and the data is ignored.
		if (getActivity() == null) {
			CustomProgressDialog.removeDialog();
			return;
		}
		vectorData = (Vector) hashTable
				.get((byte) 9);

		if (vectorData.size() > 0 && vectorData != null) {

			AllTraningModel homePageModel = (AllTraningModel) vectorData.get(0);
		}

		// A reply of two models, for instance, adds two rows in reply order, and getCount on the
		// new adapter then returns the list's new size.
		for (int i=0 ;i<vectorData.size();i++)
		{
			AllTraningModel model = (AllTraningModel)vectorData.get(i);
			alltraning_list.add(model);
		}
		if (vectorData.size() > 0 && vectorData != null) {
			getActivity().runOnUiThread(new Runnable() {


				public void run() {

					// The adapter keeps a reference to this list, so the rows appear once
					// setAdapter binds it.
					adapter = new AllTraningFragmentAdapter(getActivity(), alltraning_list,"Feedback Awaited",displayPosstionInterface,listener);
					boucher_list.setAdapter(adapter);
					CustomProgressDialog.removeDialog();
				}
			});
		}else{
			// The dialog is removed at once on the calling thread, while the view changes wait for
			// the main thread.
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
		// Cleared before checking attachment, so the dialog cannot outlive a failed request.
		CustomProgressDialog.removeDialog();
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {


			public void run() {

				// An error reply looks the same to the user as an empty one.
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
