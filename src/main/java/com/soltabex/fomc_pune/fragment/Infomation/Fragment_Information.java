/*
 * Lists information entries and opens each one in the same container. onCreateView inflates the
 * layout into a field, sets the shared toolbar title to "Information", hides the search bar and
 * wires four rows in initUi. Each tap replaces whatever is in fragmentLay with a new About Us,
 * Help, Policy or Terms fragment and records that on the back stack, so back returns here. Terms
 * opens only when a network check passes.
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
import androidx.fragment.app.FragmentTransaction;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;
import com.soltabex.fomc_pune.utility.ApiConstants;
import com.soltabex.fomc_pune.utility.UtilityClass1;

public class Fragment_Information extends Fragment {

    /**
     * Kept so initUi can find the clickable rows after onCreateView has inflated them.
     */
    private View view;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_information, container, false);
        // A replace destroys this view and popping the back stack recreates it, so this runs again
        // on return and restores the "Information" title that the child screen overwrote.
        setupToolbar();
        MainActivity.layout_Search.setVisibility(View.GONE);

        initUi();

        return view;
    }

    private void setupToolbar() {
        Toolbar toolbar = com.soltabex.fomc_pune.activity.Profile.ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleTextView = toolbar.findViewById(com.soltabex.fomc_pune.R.id.toolbar_title);
        titleTextView.setText("Information");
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
        // When a child screen replaces this one, that child's onCreateView and onResume hide the
        // bar again, so it stays hidden across the child screens.
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }

    /**
     * All four handlers follow one pattern: a new fragment per tap, replacing the contents of
     * fragmentLay, with the transaction added to the back stack under no name so that one back
     * press undoes one tap.
     */
    private void initUi() {
        view.findViewById(R.id.txt_aboutus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_AboutUs fragment_aboutUs = new Fragment_AboutUs();

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragmentLay, fragment_aboutUs);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        view.findViewById(R.id.txt_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_Help fragment_help = new Fragment_Help();

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragmentLay, fragment_help);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        view.findViewById(R.id.txt_policies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_Policy fragment_policy = new Fragment_Policy();

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragmentLay, fragment_policy);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        view.findViewById(R.id.txt_terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry alone is gated on connectivity; when isNetAvailable returns false no
                // transaction is made and a no-internet snackbar is anchored to the activity's
                // root content view instead.
                if (ApiConstants.connectionUtilities.isNetAvailable(getActivity())) {
                    Fragment_Terms fragment_terms = new Fragment_Terms();

                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.fragmentLay, fragment_terms);
                    ft.addToBackStack(null);
                    ft.commit();
                } else {
                    UtilityClass1.showNoInternetSnackbar(getActivity().findViewById(android.R.id.content), getActivity());
                }
            }
        });
    }
}
