/*
 * Shows the vendor list handed in through the fragment arguments and opens a category screen for
 * the tapped vendor. onCreateView makes MainActivity's shared search layout visible, reads
 * "fromHome" and calls initUi. Without a network connection, initUi shows a snackbar and binds no
 * list; otherwise it binds the parcelable "vendor_List" to a VendorsAdapter. onVendor passes the
 * vendor id, and fromHome when it is true, to a new CategoriesFragment added on top with a back
 * stack entry. The arguments must be non-null.
 */
package com.soltabex.fomc_pune.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.adapter.VendorsAdapter;
import com.soltabex.fomc_pune.model.GetCitiesDataModel;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.FOMCPreferences;
import com.soltabex.fomc_pune.utility.UtilityClass1;

import java.util.ArrayList;

public class VendorListFragment extends Fragment implements VendorsAdapter.OnVendorListClickListener {

    private View view;
    private ArrayList<GetCitiesDataModel.Category> vendorArrayList;
    private FOMCPreferences preferences;
    /**
     * Copied from the arguments in onCreateView and forwarded by onVendor.
     */
    public boolean fromHome = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vendor_list, container, false);
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
        preferences = FOMCPreferences.getInstance(getContext());
        fromHome = getArguments().getBoolean("fromHome");
        initUi();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so the shared search layout is visible whenever this fragment
        // becomes active.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Calls this fragment's own onResume, so detaching also makes the shared search layout
        // visible.
        onResume();

    }

    private void initUi() {
        if (!ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
            View rootView = getActivity().findViewById(android.R.id.content);
            UtilityClass1.showNoInternetSnackbar(rootView, getActivity());
        } else {
            vendorArrayList = getArguments().getParcelableArrayList("vendor_List");
            RecyclerView vendorList = view.findViewById(R.id.vendor_List);
            // GridLayoutManager extends LinearLayoutManager, which explains the declared type; a
            // span count of 1 gives a single column.
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 1);
            vendorList.setLayoutManager(linearLayoutManager);
            VendorsAdapter adapter = new VendorsAdapter(getContext(), vendorArrayList, this);
            vendorList.setAdapter(adapter);
        }

    }


    @Override
    public void onVendor(String vendorId) {
        Fragment f1 = new CategoriesFragment();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The key is written only when fromHome is true; getBoolean on a missing key returns
        // false, so CategoriesFragment reads the same value either way.
        if (fromHome) {
            bundle.putBoolean("fromHome", fromHome);
        }
        bundle.putString("vendorId", vendorId);
        f1.setArguments(bundle);
        FragmentTransaction fr = manager.beginTransaction();
        // Adding instead of replacing keeps this list underneath, and the back stack entry lets
        // Back return to it.
        fr.add(R.id.fragmentLayout, f1);
        fr.addToBackStack(null);
        fr.commit();
    }

}
