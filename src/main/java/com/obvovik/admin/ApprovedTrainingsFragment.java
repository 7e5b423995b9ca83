/*
 * Loads the trainings whose status is "Approved" and shows them in an expandable list, or a
 * no-record message when there are none. onCreateView inflates the layout and creates the lists.
 * onActivityCreated then starts the request through MainController when the device is online. The
 * controller reports back through one of the two setScreenData callbacks. View changes there are
 * posted with runOnUiThread, so they run on the main thread whichever thread delivers the reply,
 * and every path dismisses the progress dialog opened by the request.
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

public class ApprovedTrainingsFragment extends Fragment implements DisplableInterface ,PositionListener{

	/**
	 * Receives the adapter, and is hidden when there is nothing to show.
	 */
	private ActionSlideExpandableListView boucher_list = null;
	private AllTraningFragmentAdapter adapter;
	int mNum;
	private DisplayPosstionInterface displayPosstionInterface;
	private TextView norecordText;
	private Vector vectorData;
	/**
	 * Rows from the reply are appended here; the list is created anew only in onCreateView, so it
	 * starts empty for each new view.
	 */
	ArrayList<AllTraningModel> alltraning_list;
	private ArrayList<AllTraningModel> dummyAlltraning_list;
	ArrayList<AllTraningModel> dummyArray_list;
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
	static ApprovedTrainingsFragment newInstance(int num) {
		ApprovedTrainingsFragment f = new ApprovedTrainingsFragment();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		args.putInt("num", num);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The fragment is its own PositionListener; the reference is set here so it exists before
		// setScreenData hands it to the adapter.
		listener =  this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, as when the fragment is built directly rather than through
		// newInstance, mNum falls back to 1.
		mNum = getArguments() != null ? getArguments().getInt("num") : 1;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Offline, only a short toast appears: no request is made, no dialog opens, and the list
		// stays as inflated.
		if(Utility.isOnline(getActivity())){
			getAllNewTrainingData("admin@company.example","Approved");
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
		dummyAlltraning_list = new ArrayList<AllTraningModel>();
		alltraning_list = new ArrayList<AllTraningModel>();
		dummyArray_list = new ArrayList<AllTraningModel>();
		norecordText = (TextView) v.findViewById(R.id.norecordText);
		return v;

	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	private void getAllNewTrainingData(String loginId,String trainingStatus) {
		Hashtable loginData = new Hashtable();
		// Request parameters: the login id and the status text under the key "TrainingType".
		loginData.put("LoginId",loginId);
		loginData.put("TrainingType",trainingStatus);
		MainController loginController = new MainController(getActivity(), this, "AdminLandingPageData_t", (byte) 50);
		loginController.RequestService(loginData);
		// Dismissed by whichever setScreenData callback handles the reply.
		CustomProgressDialog.showProgressDialog(getActivity(), "", true);
	}

	@Override
	public void setScreenData(Hashtable hashTable, byte mLaneId) {
		// A detached fragment has no activity to post to, so the dialog is closed and the reply is
		// dropped.
		if (getActivity() == null) {
			CustomProgressDialog.removeDialog();
			return;
		}
		// Rows arrive as a Vector stored under this byte key, and each element is cast to
		// AllTraningModel when copied below.
		vectorData = (Vector) hashTable
				.get((byte) 9);
		
		// With no rows, an adapter over an empty list is bound. On this path the no-record text
		// is shown.
		if(vectorData.size() == 0){
			getActivity().runOnUiThread(new Runnable() {

				public void run() {
					adapter = new AllTraningFragmentAdapter(getActivity(), dummyAlltraning_list,"Approved",displayPosstionInterface,listener);
					boucher_list.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					CustomProgressDialog.removeDialog();
					norecordText.setVisibility(View.VISIBLE);
					boucher_list.setVisibility(View.GONE);
				}
			});
		}else{
			if (vectorData.size() > 0 && vectorData != null) {

				AllTraningModel homePageModel = (AllTraningModel) vectorData.get(0);
			}

			// Each model is appended in reply order; for example, a reply of three rows adds three
			// entries after whatever the list already held.
			for (int i=0 ;i<vectorData.size();i++)
			{
				AllTraningModel model = (AllTraningModel)vectorData.get(i);
				alltraning_list.add(model);
				
			}
			if (vectorData.size() > 0 && vectorData != null) {
				// The activity is captured once, so the adapter is built with the same instance
				// that runs the Runnable.
				final Activity activity = getActivity();
				activity.runOnUiThread(new Runnable() {
					

					public void run() {

						// A new adapter wraps the shared list, and setAdapter makes the list view
						// draw its rows from it.
						adapter = new AllTraningFragmentAdapter(activity, alltraning_list,"Approved",displayPosstionInterface,listener);
						boucher_list.setAdapter(adapter);
						CustomProgressDialog.removeDialog();
					}
				});
			}else{
				CustomProgressDialog.removeDialog();
				norecordText.setVisibility(View.VISIBLE);
				boucher_list.setVisibility(View.GONE);
			}
			
			
			
			
		}
		
	}
	@Override
	public void setScreenData(String errorMessage) {
		// Closed before the attachment check, so the dialog goes away even if the fragment has
		// been detached.
		CustomProgressDialog.removeDialog();
		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {


			public void run() {

				// A failure reply is shown the same way as an empty result.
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
