/*
 * Shows the static help layout with the host activity's search bar hidden and the shared profile
 * toolbar titled "Help". onCreateView sets up that toolbar, whose back arrow calls the activity's
 * onBackPressed. onPause shows the search bar again and onResume hides it, so the bar is hidden
 * only while this screen is in the foreground.
 */
package com.soltabex.fomc_pune.fragment.Infomation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;

public class Fragment_Help extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MainActivity.layout_Search.setVisibility(View.GONE);
        setupToolbar();
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        return view;
    }

    /**
     * The toolbar comes from a static field on the profile activity, so this changes the title and
     * navigation of a toolbar shared with every screen that calls the same setup.
     */
    private void setupToolbar() {
        Toolbar toolbar = com.soltabex.fomc_pune.activity.Profile.ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleTextView = toolbar.findViewById(com.soltabex.fomc_pune.R.id.toolbar_title);
        titleTextView.setText("Help");
        toolbar.setNavigationIcon(com.soltabex.fomc_pune.R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.layout_Search.setVisibility(View.GONE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the hide from onCreateView and onResume whenever the fragment stops being in the
        // foreground.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }
}
