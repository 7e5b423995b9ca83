/*
 * Shows training records of the "New" type and opens a detail screen for a chosen record. After
 * the activity is created, if the device is online, a request is sent through MainController and a
 * progress dialog is shown. setScreenData then fills alltraning_list and binds an
 * AllTraningFragmentAdapter on the UI thread, or shows the no-record text. getPosition starts
 * ViewDetailsPageAdmin with request code 1. onActivityResult passes the int returned under "Data"
 * on to the DisplayPosstionInterface given in newInstance.
 */
package com.obvovik.admin;

import android.app.Activity;
import android.content.Intent;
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

public class NewTraningsFragments extends Fragment implements DisplableInterface, PositionListener {

    private ActionSlideExpandableListView boucher_list = null;
    /**
     * Holds the Vector taken from the latest reply table.
     */
    private Vector vectorData;
    int mNum;
    /**
     * Set in newInstance; it is forwarded to the adapter and receives the detail screen's result.
     */
    private DisplayPosstionInterface displayPosstionInterface;
    /**
     * Created fresh in onCreateView, filled by setScreenData and handed to the adapter.
     */
    ArrayList<AllTraningModel> alltraning_list;
    private TextView norecordText;
    private AllTraningFragmentAdapter adapter;
    /**
     * Set to this fragment in onAttach and passed to the adapter as its PositionListener.
     */
    private PositionListener listener;

    public DisplayPosstionInterface getDisplayPosstionInterface() {
        return displayPosstionInterface;
    }

    public void setDisplayPosstionInterface(DisplayPosstionInterface displayPosstionInterface) {
        this.displayPosstionInterface = displayPosstionInterface;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = this;
    }

    /**
     * Create a new instance of this fragment, providing "num"
     * as an argument.
     */
    static NewTraningsFragments newInstance(int num, DisplayPosstionInterface displayPosstionInterface) {
        NewTraningsFragments f = new NewTraningsFragments();
        // The interface is kept only in a field and not in the arguments Bundle, so a fragment
        // rebuilt from its arguments has it null, a case onActivityResult checks.
        f.setDisplayPosstionInterface(displayPosstionInterface);
        // Supply num input as an argument.
        Bundle args = new Bundle();
        // The key "num" must match the key read back in onCreate.
        args.putInt("num", num);
        f.setArguments(args);

        return f;
    }

    /**
     * When creating, retrieve this instance's number from its arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mNum falls back to 1.
        mNum = getArguments() != null ? getArguments().getInt("num") : 1;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view itself.
        View v = inflater.inflate(R.layout.new_traning_fragments, container,
                false);
        boucher_list = (ActionSlideExpandableListView) v
                .findViewById(R.id.new_mytraning_list);
        // A new list per view keeps a recreated view from appending onto older models.
        alltraning_list = new ArrayList<AllTraningModel>();
        norecordText = (TextView) v.findViewById(R.id.norecordText);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Offline, only a toast is shown and no request or dialog follows.
        if (Utility.isOnline(getActivity())) {
            getAllNewTrainingData("admin@company.example", "New");
        } else {
            Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    // ===========================================
    // requesting for service
    // ===========================================
    private void getAllNewTrainingData(String LoginId, String type) {
        // Hashtable rejects null values, so a null LoginId or type throws NullPointerException.
        Hashtable dataTable = new Hashtable();
        dataTable.put("LoginId", LoginId);
        dataTable.put("TrainingType", type);
        // This fragment is passed in as the DisplayableInterface callback that receives the reply.
        new MainController(getActivity(), this,
                "AdminLandingPageData_t", (byte) 50)
                .RequestService(dataTable);
        CustomProgressDialog.showProgressDialog(getActivity(),
                "", true);
    }

    public void setScreenData(Hashtable pTable, byte pMessageId) {
        // When detached there is no activity for UI work, so only the dialog is dismissed.
        if (getActivity() == null) {
            CustomProgressDialog.removeDialog();
            return;
        }
        // The key is the boxed Byte 9; an Integer 9 key would not match.
        vectorData = (Vector) pTable.get((byte) 9);

        // ======================================
        // Adding all data in List
        // ======================================
        for (int iCount = 0; vectorData != null && iCount < vectorData.size(); iCount++) {
            AllTraningModel allTraningModel = (AllTraningModel) vectorData
                    .get(iCount);
            alltraning_list.add(allTraningModel);

        }
        // With 2 models in the reply, the adapter shows those 2; null or empty shows the no-record
        // text and hides the list.
        if ((vectorData != null) && (vectorData.size() > 0)) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A new adapter is built per reply, over the same list instance.
                    adapter = new AllTraningFragmentAdapter(getActivity(),
                            alltraning_list, "New", displayPosstionInterface, listener);
                    boucher_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    CustomProgressDialog.removeDialog();

                }
            });
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CustomProgressDialog.removeDialog();
                    norecordText.setVisibility(View.VISIBLE);
                    boucher_list.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    public void setScreenData(String message) {

        // The dialog is dismissed before the detach check, so it closes either way.
        CustomProgressDialog.removeDialog();
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Unlike an empty data reply, a message reply leaves the list visible and only
                // shows a toast.
                Toast.makeText(getActivity(), "No Record Is available !", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void setScreenMessage(String message) {

    }

    @Override
    public void getPosition(String position, String type) {


        // The clicked record's id string goes under "TraningId" and its type under "Type".
        Intent in = new Intent(getActivity(), ViewDetailsPageAdmin.class);
        in.putExtra("TraningId", position);
        in.putExtra("Type", type);
        // Request code 1 is the case that onActivityResult handles.
        startActivityForResult(in, 1);

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Nothing is forwarded when no result Intent is returned or no interface is set.
                // A missing "Data" extra passes 0.
                if (data != null && displayPosstionInterface != null) {
                    displayPosstionInterface.selectionPossition(data.getIntExtra("Data", 0));
                }

                break;

        }
    }
}
