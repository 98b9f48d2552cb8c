/*
 * Loads a bundled terms page into a WebView under the shared toolbar titled "Terms & Conditions".
 * The progress dialog field is set before the page load starts, because the WebView client's
 * finish callback and onDestroyView both dismiss it. Search bar visibility follows the same pause
 * and resume pairing as the other information screens.
 */
package com.soltabex.fomc_pune.fragment.Infomation;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.MainActivity;

/**
 * Shows the terms from a bundled asset in a WebView. A progress dialog stays up until the page
 * finishes loading or is left.
 */
public class Fragment_Terms extends Fragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_term, container, false);

        setupToolbar();
        MainActivity.layout_Search.setVisibility(View.GONE);

        WebView wv = view.findViewById(R.id.webview);
        // A transparent background lets the fragment's own layout show behind the page.
        wv.setBackgroundColor(Color.TRANSPARENT);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Created before the client is attached and before loadUrl, because onPageFinished reads
        // this field and would find it null if it ran first.
        progressDialog = ProgressDialog.show(getActivity(), "", "Please wait...");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links tapped in the page load in this same WebView rather than being handed to
                // another app; returning true tells the WebView that the load has been handled
                // here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can run again for later navigations; the isShowing check makes
                // those later calls do nothing once the dialog is gone.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

        wv.loadUrl("file:///android_asset/terms.html");


        return view;
    }

    /**
     * Assigned only in onCreateView, and read by the page callback and by onDestroyView.
     */
    private ProgressDialog progressDialog;

    private void setupToolbar() {
        Toolbar toolbar = com.soltabex.fomc_pune.activity.Profile.ActivityProfile.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleTextView = toolbar.findViewById(com.soltabex.fomc_pune.R.id.toolbar_title);
        titleTextView.setText("Terms & Conditions");
        toolbar.setNavigationIcon(com.soltabex.fomc_pune.R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Covers leaving before the page finishes loading, so the dialog does not outlive the
        // fragment's view; if onPageFinished already closed it, this call has no further visible
        // effect.
        progressDialog.dismiss();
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
        MainActivity.layout_Search.setVisibility(View.VISIBLE);
    }
}
